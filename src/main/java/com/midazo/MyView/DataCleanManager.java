/*
 * Static helpers that walk a directory tree: getFolderSize sums file lengths recursively and
 * getFormatSize turns the byte count into text. deleteContents removes children depth first, so
 * each directory is already empty when its own delete runs.
 */
package com.midazo.MyView;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's internal cache.
 */
public final class DataCleanManager {
    private DataCleanManager() {
    }

    /** Total size of the files under dir, as text such as "0.0Byte", "12.5KB" or "3.21MB". */
    public static String getCacheSize(File dir) {
        return getFormatSize(getFolderSize(dir));
    }

    /** Deletes everything under the app's cache directory, keeping the directory. */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null or missing path counts as zero, and a listFiles result of null adds nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Directories are emptied first because File.delete fails on a non-empty directory;
            // failed deletes are ignored.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        if (size < 1024) {
            return size + "Byte";
        }
        // For example, 1536 bytes gives 1.5 with unit 0, shown as 1.5KB; the loop stops at TB, so
        // larger sizes stay in TB.
        double value = size / 1024;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Rounding half up to two places and then stripping zeros turns 3.2099 into 3.21 and 2.50
        // into 2.5.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
                + units[unit];
    }
}
