package com.midazo.http;

import okhttp3.OkHttpClient;

/**
 * The OkHttp client shared by the background senders (statistics).
 */
public class OkHttpUtils {

    private OkHttpUtils() {
    }

    public static OkHttpClient getInstance() {
        return NetworkProvider.getSharedClient();
    }
}
