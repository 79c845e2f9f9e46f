/*
 * Turns a Bitmap into a Base64 string of its JPEG encoding. Two public entry points differ only in
 * compression quality, and both go through one private helper.
 */
package com.midazo.gamesstore.Data;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    public static String bitmapToString(Bitmap bitmap) {
        // Quality 80 gives a smaller, lossier string than bitmap100ToString for the same image.
        return toBase64(bitmap, 80);
    }

    public static String bitmap100ToString(Bitmap bitmap) {
        return toBase64(bitmap, 100);
    }

    private static String toBase64(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Base64.DEFAULT wraps lines, so the returned string contains newline characters.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
