/*
 * Base class for API helpers that POST a JSON body with an authorization header, then turn the
 * JSON reply into a result wrapper using Gson. The header holds the current user's token. One
 * method runs on the calling thread and returns a NewApiResult directly. The other three enqueue
 * the call and deliver the outcome on the main thread through a shared Handler. Those three
 * re-enqueue the same request with the same Callback object when the HTTP status is not
 * successful, and again after a stream reset whose message contains CANCEL. Parsing is done by two
 * private helpers, one for each result wrapper type.
 */
package com.midazo.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.ApiResultParameterizedType;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.KeyValue;
import com.midazo.gamesstore.Data.NewApiResult;
import com.midazo.gamesstore.Data.NewApiResultParameterizedType;
import com.midazo.gamesstore.callback.TwoParamsCallback;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http2.StreamResetException;

public abstract class BaseNewApiHelper {
    /**
     * Bound to the main looper, so every callback posted through it runs on the UI thread,
     * whichever OkHttp thread received the reply.
     */
    protected static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * One Gson instance is shared by all subclasses; Gson can be used from several threads at
     * once.
     */
    protected static final Gson sGson = new Gson();

    /**
     * Runs the request on the calling thread, so it cannot be used from the main thread, where
     * Android forbids network access. IO and JSON errors propagate to the caller. type describes
     * the data field and is handed to NewApiResultParameterizedType to build the type Gson parses
     * into.
     */
    protected <T> NewApiResult<T> apiRequest(String url, String content, Type type) throws Exception {
        NewApiResult<T> result = (NewApiResult<T>) NewApiResult.EMPTY;

        // The token is read when the method is called, so each request carries whatever token the
        // current user info holds at that moment.
        final KeyValue request = new KeyValue("authorization", DataHelper.getInstance().getUserinfo().getToken());

        Response response = HttpUtil.getInstance().postJson(url, content, request);//不应该是null
        ResponseBody body;
        if ((body = response.body()) != null) {

            String parseStr = body.string();

            // For empty body text Gson returns null, so the result can end up null here even
            // though it started as EMPTY.
            result = sGson.fromJson(parseStr, new NewApiResultParameterizedType(type));
        }

        return result;
    }

    /**
     * Delivers true with the parsed result when validate() passes, and false with the result
     * otherwise (EMPTY if nothing could be parsed). A transport failure delivers false with null.
     */
    protected <T> void newApiRequest(String url, String content, final Type type, final TwoParamsCallback<Boolean, NewApiResult<T>> callback) {
        // POST 提交的默认为JSONContent类型
        final KeyValue request = new KeyValue("authorization", DataHelper.getInstance().getUserinfo().getToken());
        HttpUtil.getInstance().postJson(url, content, new Callback() {
            // Starts as the shared EMPTY constant and is replaced only by a non-null parse, so
            // validate() always has an object to call.
            private NewApiResult<T> apiResult = (NewApiResult<T>) NewApiResult.EMPTY;

            @Override
            public void onFailure(Call call, IOException e) {
                sMainHandler.post(() -> callback.onCallback(false, null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A status outside 200–299 first closes the response to release the connection,
                // then re-sends the original request with this same Callback. The caller hears
                // nothing until a later attempt completes.
                if (!response.isSuccessful()) {
                    response.close();
                    Request inner = call.request();
                    if (inner != null) {
                        HttpUtil.getInstance().doAsyncRetry(inner, this);
                    }
                    return;
                }

                try {
                    // tryParseResponseNew catches IO and JSON errors and returns null, so a
                    // malformed body leaves the EMPTY result in place.
                    NewApiResult<T> tmpResult = tryParseResponseNew(type, response);
                    if (tmpResult != null) {
                        apiResult = tmpResult;
                    }
                    if (apiResult.validate()) {
                        sMainHandler.post(() -> callback.onCallback(true, apiResult));
                    } else {
                        sMainHandler.post(() -> callback.onCallback(false, apiResult));
                    }
                } catch (Exception e) {

                    // Only a StreamResetException whose message contains CANCEL triggers a re-send
                    // from this handler.
                    if (e.getMessage() != null && e.getMessage().contains("CANCEL")) { //连接被重置,不要计入错误
                        if (e instanceof StreamResetException) {
                            Request inner = call.request();
                            if (inner != null) {
                                HttpUtil.getInstance().doAsyncRetry(inner, this);
                            }
                        }
                    }
                }
            }
        }, request);
    }

    /**
     * Same flow as newApiRequest but with the ApiResult wrapper, and the outcome of validate() is
     * passed straight through as the flag.
     */
    protected <T> void apiRequest(String url, String content, Type type, final TwoParamsCallback<Boolean, ApiResult<T>> callback) {
        // POST 提交的默认为JSONContent类型
        final KeyValue request = new KeyValue("authorization", DataHelper.getInstance().getUserinfo().getToken());
        HttpUtil.getInstance().postJson(url, content, new Callback() {
            private ApiResult<T> apiResult = (ApiResult<T>) ApiResult.EMPTY;

            @Override
            public void onFailure(Call call, IOException e) {
                sMainHandler.post(() -> callback.onCallback(false, null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    Request inner = call.request();
                    if (inner != null) {
                        HttpUtil.getInstance().doAsyncRetry(inner, this);
                    }
                    return;
                }

                try {
                    ApiResult<T> tmpResult = tryParseResponse(type, response);
                    if (tmpResult != null) {
                        apiResult = tmpResult;
                    }
                    sMainHandler.post(() -> callback.onCallback(apiResult.validate(), apiResult));
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().contains("CANCEL")) { //连接被重置,不要计入错误
                        if (e instanceof StreamResetException) {
                            Request inner = call.request();
                            if (inner != null) {
                                HttpUtil.getInstance().doAsyncRetry(inner, this);
                            }
                        }
                    }
                }
            }
        }, request);
    }

    /**
     * Unwraps the reply. A valid result gives the caller only its data field. An invalid one gives
     * false with null, so the result's message is not passed on.
     */
    protected <T> void dataOnlyApiRequest(String url, String content, final Type type, final TwoParamsCallback<Boolean, T> callback) {
        // POST 提交的默认为JSONContent类型
        final KeyValue request = new KeyValue("authorization", DataHelper.getInstance().getUserinfo().getToken());
        HttpUtil.getInstance().postJson(url, content, new Callback() {
            private NewApiResult<T> apiResult = (NewApiResult<T>) NewApiResult.EMPTY;

            @Override
            public void onFailure(Call call, IOException e) {
                sMainHandler.post(() -> callback.onCallback(false, null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    Request inner = call.request();
                    if (inner != null) {
                        HttpUtil.getInstance().doAsyncRetry(inner, this);
                    }
                    return;
                }

                try {
                    NewApiResult<T> tmpResult = tryParseResponseNew(type, response);
                    if (tmpResult != null) {
                        apiResult = tmpResult;
                    }
                    if (apiResult.validate()) {
                        sMainHandler.post(() -> callback.onCallback(true, apiResult.data));
                    } else {
                        sMainHandler.post(() -> callback.onCallback(false, null));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().contains("CANCEL")) { //连接被重置,不要计入错误
                        if (e instanceof StreamResetException) {
                            Request inner = call.request();
                            if (inner != null) {
                                HttpUtil.getInstance().doAsyncRetry(inner, this);
                            }
                        }
                    }
                }
            }
        }, request);
    }

    /**
     * Reads the whole body as a string, which also closes it, and parses it. Returns null if the
     * body is missing, if Gson yields null for empty text, or on an IO, JSON or state error. When
     * data is the Integer 0 and msg is empty, a default failure message is filled in. For example,
     * data 0 with msg "" comes back with that message, so callers still have text to show.
     */
    private <T> NewApiResult<T> tryParseResponseNew(Type type, Response response) {
        try {
            ResponseBody body = response.body();
            if (body == null) {
                return null;
            }
            String parseStr = body.string();
            NewApiResult<T> result = sGson.fromJson(parseStr, new NewApiResultParameterizedType(type));
            if (result == null) {
                return null;
            }
            if (result.data instanceof Integer && (Integer) result.data == 0 && TextUtils.isEmpty(result.msg)) {
                result.msg = "操作失败";
            }
            return result;
        } catch (IOException | JsonParseException | IllegalStateException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Mirrors tryParseResponseNew for the ApiResult wrapper, going through getData, getMsg and
     * setMsg instead of public fields.
     */
    private <T> ApiResult<T> tryParseResponse(Type type, Response response) {
        try {
            ResponseBody body = response.body();
            if (body == null) {
                return null;
            }
            String parseStr = body.string();
            ApiResult<T> result = sGson.fromJson(parseStr, new ApiResultParameterizedType(type));
            if (result == null) {
                return null;
            }
            if (result.getData() instanceof Integer && (Integer) result.getData() == 0 && TextUtils.isEmpty(result.getMsg())) {
                result.setMsg("操作失败");
            }
            return result;
        } catch (IOException | JsonParseException | IllegalStateException e) {
            e.printStackTrace();
        }

        return null;
    }
}
