/*
 * Sends GET requests on its own OkHttpClient and reports either the body text or an error to a
 * small callback interface. One lazily created instance holds the client. Callers that pass no
 * callback get a default that only logs success and prints failures. Callbacks run on OkHttp's
 * worker threads, not the main thread.
 */
package com.midazo.http;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetServiceHelper {

    private static final String TAG = "NetServiceHelper";

    public interface NetServiceCallback {
        void onSuccess(String body);

        void onFailure(Throwable e);
    }

    private static volatile NetServiceHelper INSTANCE;
    /**
     * Default used by the one-argument asyncGet: it only writes to the log or prints the stack
     * trace.
     */
    private static NetServiceCallback DEFAULT_CALLBACK = new NetServiceCallback() {
        @Override
        public void onSuccess(String body) {
            Log.i(TAG, "success body: " + body);
        }

        @Override
        public void onFailure(Throwable e) {
            e.printStackTrace();
        }
    };

    private OkHttpClient mClient = initClient();

    private NetServiceHelper() {

    }

    public static NetServiceHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (NetServiceHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NetServiceHelper();
                }
            }
        }
        return INSTANCE;
    }

    public void asyncGet(String url) {
        asyncGet(url, DEFAULT_CALLBACK);
    }

    public void asyncGet(String url, NetServiceCallback callback) {
        Request req = new Request.Builder().url(url).get().build();
        Call call = mClient.newCall(req);
        // Success needs a non-null, non-empty body. An empty body becomes an IOException, so the
        // caller sees a failure instead of an empty string.
        Callback cb = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String text = body.string();
                        if (!TextUtils.isEmpty(text)) {
                            callback.onSuccess(text);
                            return;
                        }
                    }
                    callback.onFailure(new IOException("empty response body."));
                } catch (IOException e) {
                    callback.onFailure(e);
                }
            }
        };
        call.enqueue(cb);
    }

    /**
     * Uses the builder's default settings, so NetworkProvider's timeouts and dispatcher limits do
     * not apply to these requests.
     */
    private OkHttpClient initClient() {
        return new OkHttpClient
                .Builder().build();
    }
}
