package com.midazo.gamesstore.tool.net;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one DownloadTask2 per URL: add prepares it, download starts (or resumes) it. The app
 * package is saved as fhyxapp.apk where the installer step of Main_FA looks for it.
 */
public class DownloadManager2 {
    private static final String APK_NAME = "fhyxapp.apk";
    private static final DownloadManager2 instance = new DownloadManager2();
    private final Map<String, DownloadTask2> tasks = new HashMap<>();

    private DownloadManager2() {
    }

    public static DownloadManager2 getInstance() {
        return instance;
    }

    public synchronized void add(String url, Context context, DownloadListener2 listener) {
        String dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? context.getExternalFilesDir(null).getAbsolutePath()
                : Environment.getExternalStorageDirectory().getAbsolutePath();
        tasks.put(url, new DownloadTask2(new FilePoint(url, dir, APK_NAME), listener));
    }

    public synchronized void download(String url) {
        DownloadTask2 task = tasks.get(url);
        if (task != null) {
            task.start();
        }
    }
}
