/*
 * Stores HTML strings as UTF-8 files under a "pay_html_cache" folder in the app cache directory
 * and returns their absolute paths as keys. saveHtml writes a new file and starts a background
 * sweep; readHtml and deleteHtml take the returned paths; clearAllCache empties the folder. The
 * methods and the sweep share an in-memory map from path to write time. For paths missing from the
 * map, the sweep uses the file's modification time, so files left from earlier runs still expire
 * after five minutes.
 */
package com.midazo.gamesstore.paycenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

public class HtmlContentCache {
    private static final String TAG = "HtmlContentCache";
    private static final String CACHE_DIR = "pay_html_cache";
    /**
     * 5 * 60 * 1000 = 300000 ms; the sweep in cleanExpiredCache removes files older than this.
     */
    private static final long MAX_CACHE_AGE_MS = 5 * 60 * 1000; // 5分钟

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile HtmlContentCache instance;
    /**
     * Concurrent map because the sweep thread reads and removes entries while callers add them.
     */
    private final ConcurrentHashMap<String, Long> cacheTimeMap = new ConcurrentHashMap<>();

    private HtmlContentCache() {
    }

    public static HtmlContentCache getInstance() {
        if (instance == null) {
            synchronized (HtmlContentCache.class) {
                if (instance == null) {
                    instance = new HtmlContentCache();
                }
            }
        }
        return instance;
    }

    public String saveHtml(Context context, String keyword, String htmlContent) {
        // A null context or empty content returns null without touching disk.
        if (context == null || TextUtils.isEmpty(htmlContent)) {
            return null;
        }

        FileOutputStream fos = null;
        try {
            File cacheDir = new File(context.getCacheDir(), CACHE_DIR);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            // The millisecond suffix separates saves for the same keyword, e.g.
            // "order_<millis>.html"; an empty keyword becomes "unknown".
            String fileName = (TextUtils.isEmpty(keyword) ? "unknown" : keyword) + "_" + System.currentTimeMillis() + ".html";
            File cacheFile = new File(cacheDir, fileName);

            fos = new FileOutputStream(cacheFile);
            fos.write(htmlContent.getBytes(StandardCharsets.UTF_8));
            fos.flush();

            String path = cacheFile.getAbsolutePath();
            // Recorded after the write, so this time, not the file's, decides expiry for this
            // path.
            cacheTimeMap.put(path, System.currentTimeMillis());

            Log.i(TAG, "HTML缓存成功: " + path + ", size=" + htmlContent.length());

            // 异步清理过期缓存
            cleanExpiredCache(cacheDir);

            // This path is the key for readHtml and deleteHtml.
            return path;
        } catch (IOException e) {
            Log.e(TAG, "HTML缓存失败: " + e.getMessage());
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public String readHtml(String cachePath) {
        if (TextUtils.isEmpty(cachePath)) {
            return null;
        }

        FileInputStream fis = null;
        try {
            File cacheFile = new File(cachePath);
            if (!cacheFile.exists()) {
                return null;
            }

            fis = new FileInputStream(cacheFile);
            byte[] buffer = new byte[(int) cacheFile.length()];
            int len = fis.read(buffer);
            // Only the len bytes this single read returned are decoded, and an empty file gives
            // null.
            return len > 0 ? new String(buffer, 0, len, StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            Log.e(TAG, "HTML读取失败: " + e.getMessage());
            return null;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    public void deleteHtml(String cachePath) {
        if (TextUtils.isEmpty(cachePath)) {
            return;
        }
        try {
            File cacheFile = new File(cachePath);
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
            // Removed from the map even when the file is already missing, so no stale time stays
            // behind.
            cacheTimeMap.remove(cachePath);
        } catch (Exception ignored) {
        }
    }

    private void cleanExpiredCache(File cacheDir) {
        new Thread(() -> {
            try {
                long now = System.currentTimeMillis();
                File[] files = cacheDir.listFiles();
                if (files == null) return;

                for (File file : files) {
                    String path = file.getAbsolutePath();
                    Long cacheTime = cacheTimeMap.get(path);
                    // Paths missing from the map, such as files written by an earlier process,
                    // fall back to lastModified.
                    if (cacheTime == null) {
                        cacheTime = file.lastModified();
                    }

                    // Example: a file saved at time t and swept at t + 300001 ms exceeds the limit
                    // and is deleted.
                    if (now - cacheTime > MAX_CACHE_AGE_MS) {
                        file.delete();
                        cacheTimeMap.remove(path);
                        Log.i(TAG, "清理过期缓存: " + path);
                    }
                }
            } catch (Exception ignored) {
            }
        }).start();
    }

    public void clearAllCache(Context context) {
        try {
            File cacheDir = new File(context.getCacheDir(), CACHE_DIR);
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            // Drops every recorded time; any exception, such as one caused by a null context, is
            // swallowed.
            cacheTimeMap.clear();
        } catch (Exception ignored) {
        }
    }
}
