/*
 * Writes messages to Logcat under the tag "msg" at error, info, debug or warn level. Text longer
 * than 4000 characters is split into consecutive entries so no single entry exceeds that length.
 * Callers get the shared instance from getInstance; e, i, d and w run the same chunking and differ
 * only in the Log level used.
 */
package com.midazo.gamesstore.tool;

import android.util.Log;

public class LogUtils {
    private static LogUtils instance;

    private LogUtils() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check keeps two threads that both passed the outer check from each creating one.
     */
    public static LogUtils getInstance() {
        if (instance == null) {
            synchronized (LogUtils.class) {
                if (instance == null) {
                    instance = new LogUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 日志输出时的TAG
     */
    private static final String TAG = "msg";

    /**
     * 用于记录每条日志输出的长度
     */
    private static final int MAX_LENGTH = 4000;

    /**
     * <p>Title: e</p>
     * <p>Description: 以EROOR 级别输出超长日志</p>
     *
     * @param msg
     */
    public void e(String msg) {
        // A null msg throws NullPointerException here.
        int strLength = msg.length();
        int start = 0;
        int end = MAX_LENGTH;

        // Exactly 4000 characters takes the else branch as one entry. For 9500 characters, loop =
        // 2 and remainder = 1500, logging [0,4000), [4000,8000) and then [8000,9500). For 8000
        // characters the remainder is 0 and no tail entry is written.
        if (strLength > MAX_LENGTH) {
            int loop = strLength / MAX_LENGTH;
            int remainder = strLength % MAX_LENGTH;
            for (int i = 0; i < loop; i++) {
                Log.e(TAG, msg.substring((start + i * MAX_LENGTH), (end + i * MAX_LENGTH)));
            }
            if (remainder != 0) {
                Log.e(TAG, msg.substring(loop * MAX_LENGTH, strLength));
            }
        } else {
            Log.e(TAG, msg);
        }
    }

    /**
     * <p>Title: i</p>
     * <p>Description: 以INFO 级别输出超长日志</p>
     *
     * @param msg
     */
    public void i(String msg) {
        int strLength = msg.length();
        int start = 0;
        int end = MAX_LENGTH;
        if (strLength > MAX_LENGTH) {
            int loop = strLength / MAX_LENGTH;
            int remainder = strLength % MAX_LENGTH;
            for (int i = 0; i < loop; i++) {
                Log.i(TAG, msg.substring((start + i * MAX_LENGTH), (end + i * MAX_LENGTH)));
            }
            if (remainder != 0) {
                Log.i(TAG, msg.substring(loop * MAX_LENGTH, strLength));
            }
        } else {
            Log.i(TAG, msg);
        }
    }

    /**
     * <p>Title: d</p>
     * <p>Description: 以DEBUG 级别输出超长日志</p>
     *
     * @param msg
     */
    public void d(String msg) {
        int strLength = msg.length();

        int start = 0;
        int end = MAX_LENGTH;
        // Each piece runs from start + i*MAX_LENGTH to end + i*MAX_LENGTH, so every full piece is
        // exactly MAX_LENGTH long, and the remainder branch adds the shorter last piece.
        if (strLength > MAX_LENGTH) {
            int loop = strLength / MAX_LENGTH;
            int remainder = strLength % MAX_LENGTH;
            for (int i = 0; i < loop; i++) {
                Log.d(TAG, msg.substring((start + i * MAX_LENGTH), (end + i * MAX_LENGTH)));
            }
            if (remainder != 0) {
                Log.d(TAG, msg.substring(loop * MAX_LENGTH, strLength));
            }
        } else {
            Log.d(TAG, msg);
        }
    }

    /**
     * <p>Title: w</p>
     * <p>Description: 以WARN 级别输出超长日志</p>
     *
     * @param msg
     */
    public void w(String msg) {
        int strLength = msg.length();
        int start = 0;
        int end = MAX_LENGTH;
        if (strLength > MAX_LENGTH) {
            int loop = strLength / MAX_LENGTH;
            int remainder = strLength % MAX_LENGTH;
            for (int i = 0; i < loop; i++) {
                Log.w(TAG, msg.substring((start + i * MAX_LENGTH), (end + i * MAX_LENGTH)));
            }
            if (remainder != 0) {
                Log.w(TAG, msg.substring(loop * MAX_LENGTH, strLength));
            }
        } else {
            Log.w(TAG, msg);
        }
    }


}
