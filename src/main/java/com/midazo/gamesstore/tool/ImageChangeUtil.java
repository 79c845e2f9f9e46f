/*
 * Re-encodes an image file as JPEG at quality 100 and, once the write succeeds, deletes the source
 * if the destination path differs. The two public methods run identical steps and differ only in
 * taking the destination as a String or a File. The singleton holds no state.
 */
package com.midazo.gamesstore.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageChangeUtil {
    private static ImageChangeUtil instance;
    private ImageChangeUtil(){}
    public static ImageChangeUtil getInstance() {
        if (instance == null) {
            synchronized (ImageChangeUtil.class) {
                if (instance == null) {
                    instance = new ImageChangeUtil();
                }
            }
        }
        return instance;
    }
    /***
     * 将图片转换为JPG格式保存到新路径，路径不同时删除原文件
     */
    public void convertToJpg(String path, String newPath) {
        Bitmap image = BitmapFactory.decodeFile(path);
        // decodeFile gives null for unreadable or non-image files; nothing is then written or
        // deleted.
        if (image == null)
            return;
        boolean isSuccess = false;
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newPath));
            try {
                isSuccess = image.compress(Bitmap.CompressFormat.JPEG,100,bos);
                if (isSuccess)
                    bos.flush();
            } finally {
                // The inner finally closes the stream even if compress throws; an IOException from
                // opening or closing lands in the outer catch and clears isSuccess.
                bos.close();
            }

        } catch (IOException e) {
            isSuccess = false;
            e.printStackTrace();
        }finally {
            image.recycle();
        }
        // Deletion needs both a successful write and a different path; with equal paths the file
        // was overwritten in place and is kept.
        if(isSuccess && !path.equals(newPath)){
            File file = new File(path);
            file.delete();
        }
    }

    public void convertToJpgTemp(String path, File newPath) {
        Bitmap image = BitmapFactory.decodeFile(path);
        if (image == null)
            return;
        boolean isSuccess = false;
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newPath));
            try {
                isSuccess = image.compress(Bitmap.CompressFormat.JPEG,100,bos);
                if (isSuccess)
                    bos.flush();
            } finally {
                bos.close();
            }

        } catch (IOException e) {
            isSuccess = false;
            e.printStackTrace();
        }finally {
            image.recycle();
        }
        if(isSuccess && !path.equals(newPath.getPath())){
            File file = new File(path);
            file.delete();
        }
    }
}
