/*
 * Loads an asset fully into memory. Other variants pass the bytes through AndroidDes3Util.decrypt
 * and decode the result as UTF-8 text.
 */
package com.midazo.gamesstore.tool;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetUtils {

    public static byte[] openFile(AssetManager manager, String file) throws IOException {
        byte buffer[] = null;
        try (InputStream is = manager.open(file)) {
            // The buffer is sized from available(), so this relies on it reporting the whole asset
            // length. More bytes than that make arraycopy throw, and fewer leave trailing zeros.
            buffer = new byte[is.available()];
            int offset = 0;
            byte[] temp = new byte[4096];
            int readBytes;
            while ((readBytes = is.read(temp)) != -1) {
                System.arraycopy(temp, 0, buffer, offset, readBytes);
                offset += readBytes;
            }
        }
        return buffer;
    }

    public static byte[] openEncryptedFile(AssetManager manager, String file) throws Exception {
        byte[] bytes = openFile(manager, file);
        return AndroidDes3Util.decrypt(bytes);
    }

    public static String openEncryptedString(AssetManager manager, String file) throws Exception {
        byte[] bytes = openEncryptedFile(manager, file);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
