/*
 * Wraps one OkHttpClient, built by NetworkProvider with its own dispatcher and timeouts, behind a
 * lazily created shared instance. It offers GET, form POST, JSON POST and byte-range requests.
 * Each builder method ends in one of two calls. doSync blocks and returns a Response that the
 * caller must close. doAsync enqueues the call and reports on OkHttp's worker threads.
 * doAsyncRetry is public so a callback can re-enqueue a request it already holds.
 */
package com.midazo.http;

import com.midazo.gamesstore.Data.KeyValue;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtil {
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile HttpUtil mInstance;
    private OkHttpClient mOkHttpClient;
    /**
     * Asks for bytes start through end, both inclusive. For example, start 0 and end 1023 sends
     * "bytes=0-1023", which is 1024 bytes. Header names are case-insensitive, so RANGE works as
     * Range.
     */
    public void downloadFileByRange(String url, long start, long end, Callback callback) throws IOException {
        Request request = new Request.Builder()
                .header("RANGE", "bytes=" + start + "-" + end)
                .url(url)
                .build();
        doAsync(request, callback);
    }

    public Response downloadFileByRange(String url, long start, long end) throws IOException {
        Request request = new Request.Builder()
                .header("RANGE", "bytes=" + start + "-" + end)
                .url(url)
                .build();
        return doSync(request);
    }

    /**
     * Despite the name, only a plain GET is issued, and the whole response is handed to the
     * callback.
     */
    public void getContentLength(String url, Callback callback) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .build();
        doAsync(request, callback);
    }

    public Call get(String url, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        return doAsync(request, callback);
    }

    /**
     * A null token is sent as an empty Authtoken header rather than left out. Because
     * Accept-Encoding is set by hand, OkHttp will not decompress a gzip body on its own.
     */
    public Call get(String url, String token, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authtoken", token == null ? "" : token)
                .addHeader("Accept-Encoding", "gzip")
                .get()
                .build();
        return doAsync(request, callback);
    }

    /**
     * On a fresh builder removeHeader has nothing to remove. The added User-Agent takes effect
     * because OkHttp supplies its own only when none is set.
     */
    public Call getUA(String url, String ua, Callback callback) {
        Request request = new Request.Builder()
                .removeHeader("User-Agent")
                .addHeader("User-Agent", ua)
                .url(url)
                .get()
                .build();

        return doAsync(request, callback);
    }

    public Response get(String url) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        return doSync(request);
    }

    /**
     * Form-encodes every map entry as a field; an empty map sends an empty form body.
     */
    public Response post(String url, Map<String, String> kv) throws IOException {
        final FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : kv.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        return doSync(request);
    }

    public Call post(String url, Map<String, String> kv, Callback callback) {
        final FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : kv.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        return doAsync(request, callback);
    }

    public Call post(String url, Map<String, String> kv, String token, Callback callback) {
        final FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : kv.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authtoken", token == null ? "" : token)
                .post(builder.build())
                .build();
        return doAsync(request, callback);
    }

    /**
     * Each KeyValue becomes a header, and with none given the request carries only the JSON body.
     * Since the media type names no charset, the String content is encoded as UTF-8.
     */
    public Response postJson(String url, String content, KeyValue... requests) throws IOException {
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, content);

        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(body);

        for (KeyValue r : requests) {
            builder.addHeader(r.getKey(), r.getValue());
        }
        Request request = builder.build();

        return doSync(request);
    }

    public void postJson(String url, String content, Callback callback, KeyValue... requests) {
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, content);

        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(body);

        for (KeyValue r : requests) {
            builder.addHeader(r.getKey(), r.getValue());
        }
        Request request = builder.build();

        doAsync(request, callback);
    }

    private Call doAsync(Request request, Callback callback) {
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(callback);
        return call;
    }

    /**
     * Same body as doAsync but public, so a Callback can re-send the Request from call.request()
     * without rebuilding it.
     */
    public Call doAsyncRetry(Request request, Callback callback) {
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(callback);
        return call;
    }

    /**
     * Blocks the calling thread until the response headers arrive or a timeout fires.
     */
    public Response doSync(Request request) throws IOException {
        Call call = mOkHttpClient.newCall(request);
        return call.execute();
    }

    /**
     * The first unsynchronized check keeps later calls lock-free; the second one, inside the lock,
     * stops two threads from both creating an instance.
     */
    public static HttpUtil getInstance() {
        if (mInstance == null) {
            synchronized (HttpUtil.class) {
                if (mInstance == null) {
                    mInstance = new HttpUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Public, so other code can build more instances, each with its own client, besides the shared
     * one.
     */
    public HttpUtil() {
        mOkHttpClient = NetworkProvider.createHttpUtilClient();
    }
}
