/*
 * Turns a string into gzip-compressed UTF-8 bytes encoded as single-line Base64, and back again,
 * so decompress undoes compress. The shared instance holds no state.
 */
package com.midazo.gamesstore.tool;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressStrUtil {
    private static CompressStrUtil instance;

    private CompressStrUtil() {
    }

    /**
     * 单例模式
     *
     * @return
     */
    public static CompressStrUtil getInstance() {
        if (instance == null) {
            synchronized (CompressStrUtil.class) {
                if (instance == null) {
                    instance = new CompressStrUtil();
                }
            }
        }
        return instance;
    }

    /**
     * gzip compress
     *
     * @param unCompressData uncompress String data
     * @return String data
     */
    public String compress( String unCompressData) throws IOException {
        // to byte stream
        byte[] dataByte = unCompressData.getBytes("UTF-8");
        ByteArrayInputStream in = new ByteArrayInputStream(dataByte);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gout;
        gout = new GZIPOutputStream(out);
        try {
            byte[] buffer = new byte[4096];
            int count;
            // Copies the input in 4096-byte chunks; read gives -1 at the end, which ends the loop.
            while ((count = in.read(buffer, 0, buffer.length)) > 0) {
                gout.write(buffer, 0, count);
            }
        } finally {
            // Closing finishes the deflate data and writes the gzip trailer into out; toByteArray
            // below must come after it, or the result would be cut short.
            gout.close();
        }
        in.close();
        out.close();
        // NO_WRAP leaves out line breaks, so the result is one line of Base64.
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
    }

    /**
     * gzip uncompress
     *
     * @param compressData compressData String
     * @return String uncompress data
     */

    public String decompress( String compressData) throws IOException {
        // DEFAULT decoding accepts the unwrapped output of compress. Input that isn't valid Base64
        // makes decode throw IllegalArgumentException, and bytes without a gzip header make the
        // GZIPInputStream constructor throw an IOException.
        byte[] data = android.util.Base64.decode(compressData, android.util.Base64.DEFAULT);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        GZIPInputStream gin;
        gin = new GZIPInputStream(in);
        try {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = gin.read(buffer, 0, buffer.length)) > 0) {
                out.write(buffer, 0, count);
            }
        } finally {
            gin.close();
        }
        in.close();
        out.close();
        // Bytes are read back as UTF-8, matching the encoding used by compress.
        return out.toString("UTF-8");
    }
}
