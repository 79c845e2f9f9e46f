/*
 * Static helpers that copy a file, delete a file or directory tree, read a whole file into memory
 * and write a string to a file. Failures are reported through a false or null return while the
 * exception is only printed, so callers must check the result.
 */
package com.midazo.gamesstore.tool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

/**
 * 描述：文件流工具类
 */
public class FileUtils {

    /**
     * 复制文件
     * @param fromPath 复制前地址
     * @param toPath 复制后地址
     * @return 是否复制成功
     */
    public static boolean copy(String fromPath,String toPath){
        return copy(new File(fromPath),new File(toPath));
    }

    public static boolean copy(File from, File to){

        // An existing target is deleted first; if that deletion fails, or the source is missing,
        // nothing is copied and false is returned.
        if (!from.exists() || (to.exists() && !to.delete())){
            return false;
        }

        try {
            final File parentFile = to.getParentFile();
            // A relative path with no parent directory, such as "out.bin", has a null parent and
            // is rejected instead of being created in the working directory.
            if (parentFile == null){
                return false;
            }
            parentFile.mkdirs();
            if (!to.createNewFile()){
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        try(FileChannel fromChannel = new FileInputStream(from).getChannel();
            FileChannel toChannel = new FileOutputStream(to).getChannel()
        ){
            // The whole source is handed to the target channel in one transferTo call starting at
            // offset 0.
            fromChannel.transferTo(0,fromChannel.size(),toChannel);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }


    /**
     * 删除文件或者文件夹
     * @param file 文件或者文件夹
     * @return 是否删除成功
     */
    public static boolean delete(File file){

        if (!file.exists()){
           return false;
        }

        // Children are removed depth-first before the directory itself; the first failing child
        // stops the walk and returns false, and entries already deleted stay gone.
        if (file.isDirectory()){
            final File[] fileList = file.listFiles();
            if (fileList == null){
                return false;
            }
            for (File f : fileList){
                if (f.isDirectory()){
                    if (!delete(f)){return false;}
                    continue;
                }

                if (!f.delete()){return false;}
            }
        }

        return file.delete();
    }

    /**
     * 读取文件信息
     * @param file 文件
     * @return 文件信息 读取失败返回null
     */
    public static byte[] read(File file){
        byte[] bytes;
        try(FileChannel fileChannel = new RandomAccessFile(file,"r").getChannel()){
            final long size = fileChannel.size();
            final MappedByteBuffer map = fileChannel.map(FileChannel.MapMode.READ_ONLY,0,size);
            // The mapped size is cast to int, so the file must fit in a Java array; an empty file
            // yields a zero-length array.
            bytes = new byte[(int)size];
            map.get(bytes,0,map.remaining());
        } catch (IOException e) {
            e.printStackTrace();
            bytes = null;
        }
        return bytes;
    }

    /**
     * 写入文件信息
     * @param file 文件
     * @param sequence 文件信息
     * @return 是否写入成功
     */
    public static boolean write(File file, String sequence){

        // As in copy, an existing file is replaced rather than appended to.
        if (file.exists() && !file.delete()){
            return false;
        }

        try {
            final File parentFile = file.getParentFile();
            if (parentFile == null){
                return false;
            }
            parentFile.mkdirs();
            if (!file.createNewFile()){
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        try(
                FileChannel fileChannel = new FileOutputStream(file).getChannel()
        ) {
            // The string is encoded as UTF-8 and written with a single channel write.
            final ByteBuffer encode = StandardCharsets.UTF_8.encode(sequence);
            fileChannel.write(encode);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }
}
