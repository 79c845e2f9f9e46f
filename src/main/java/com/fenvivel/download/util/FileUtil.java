package com.fenvivel.download.util;

import java.io.File;

/**
 * File helpers of the downloader.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /** Deletes the file, or the folder with everything in it. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
