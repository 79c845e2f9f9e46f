package com.talteza.base.http;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

/**
 * The client and the Gson instance of the Api calls; requests go out on the app's shared
 * HttpUtil client.
 */
public final class HttpUtil {
    public static final Gson gson = new Gson();

    private HttpUtil() {
    }

    public static Call doAsync(Request request, Callback callback) {
        return com.midazo.http.HttpUtil.getInstance().doAsyncRetry(request, callback);
    }
}
