package com.midazo.gamesstore.tool;

import android.os.Environment;

import java.io.File;

/**
 * The folder the app keeps the pictures it takes with the camera in.
 */
public class PictureUtil {
    private static final String ROOT_NAME = "gamesstore";

    private PictureUtil() {
    }

    public static File getMyPetRootDirectory() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ROOT_NAME);
    }

    public static boolean mkdirMyPetRootDirectory() {
        File root = getMyPetRootDirectory();
        return root.isDirectory() || root.mkdirs();
    }
}
