/*
 * Sends the fd-related network requests on worker threads and delivers each parsed reply to a
 * caller's callback on the main thread. Each public request method first stores its callback in a
 * type-specific map under a fixed request code. It then calls executeNetworkRequest, which
 * configures and starts a NetNewThread that reports back through the shared ResponseHandler. The
 * handler passes every Message to handleNetworkResponse, which switches on msg.what, the same
 * code, to a per-type handler that takes the callback, reads the "json" string from the message
 * bundle and wraps either the parsed object or an error in a DataResult. Because each request type
 * has one fixed code, at most one callback per type is pending at a time.
 */
package com.midazo.gamesstore.fhfd;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.fhfd.FdCreateOrderData;
import com.midazo.gamesstore.Data.fhfd.FdDetailData;
import com.midazo.gamesstore.Data.fhfd.FdListData;
import com.midazo.gamesstore.Data.fhfd.FdOrder;
import com.midazo.gamesstore.Data.fhfd.FdScrollMessage;
import com.midazo.gamesstore.Data.fhfd.FdWinningRecordFormList;
import com.midazo.gamesstore.Data.fhfd.RecommendFdListData;
import com.midazo.http.NetNewThread;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FdRepository {
    /**
     * Created by the first request and reused afterwards; since it is bound to the main looper,
     * every callback invoked from the handlers below runs on the main thread.
     */
    private ResponseHandler responseHandler;
    /**
     * Each started request thread is appended here so cancelAllRequests can interrupt it; entries
     * leave the list only when cancelAllRequests clears it, not when a thread finishes.
     */
    private final List<Thread> mActiveThreads = new ArrayList<>();
    /**
     * Each pending map is keyed by the fixed request code of its request method, so it holds at
     * most one entry. A second request of the same type made before the first reply arrives
     * replaces the earlier callback, and the first reply to come back goes to the newer one.
     */
    private final Map<Integer, OnResultCallback<FdDetailData>> pendingCallbacks = new HashMap<>();
    private final Map<Integer, OnResultCallback<RecommendFdListData>> pendingRecomCallbacks = new HashMap<>();
    private final Map<Integer, OnResultCallback<List<FdScrollMessage>>> pendingMessageCallbacks = new HashMap<>();
    private final Map<Integer, OnResultCallback<FdCreateOrderData>> pendingCreateOrderCallbacks = new HashMap<>();
    private final Map<Integer, OnResultCallback<ApiResult<List<FdOrder>>>> pendingCheckOrderStatusCallbacks = new HashMap<>();
    private final Map<Integer, OnResultCallback<ApiResult<?>>> pendingUpdateAddressCallbacks = new HashMap<>();
    private final Map<Integer, OnResultCallback<ApiResult<FdWinningRecordFormList>>> pendingWinningRecordCallbacks = new HashMap<>();
    private final Map<Integer, OnResultCallback<FdListData>> pendingFdListCallbacks = new HashMap<>();
    void requestDetailData(String token, String code, OnResultCallback<FdDetailData> callback) {
        // Code 66 is both the map key and the code handed to NetNewThread; it comes back as
        // msg.what and routes the reply to handleDetailDataResponse.
        pendingCallbacks.put(66, callback);
        executeNetworkRequest( 66, netNewThread ->
                netNewThread.SetParamFdJS(66, token, code)
        );
    }

    void requestRecomFdData(String token, String code, OnResultCallback<RecommendFdListData> callback) {
        pendingRecomCallbacks.put(70, callback);
        executeNetworkRequest( 70, netNewThread ->
                netNewThread.SetParamFdRecommend(70, token, code)
        );
    }

    void requestMessageData(String token, OnResultCallback<List<FdScrollMessage>> callback) {
        pendingMessageCallbacks.put(133, callback);
        executeNetworkRequest( 133, netNewThread ->
                netNewThread.SetParamFdMessage(133, token)
        );
    }

    /**
     * Both int amounts are sent as decimal strings, e.g. amount 3 becomes "3".
     * SetParamCreateFdform takes the id, amount, per-unit token amount and token in that order,
     * which differs from this method's parameter order.
     */
    void requestCreateOrder( String token, String fd_id , int amount, int token_amount_one, OnResultCallback<FdCreateOrderData> callback) {
        pendingCreateOrderCallbacks.put(19, callback);
        executeNetworkRequest( 19, netNewThread ->
                netNewThread.SetParamCreateFdform(19, fd_id, String.valueOf(amount), String.valueOf(token_amount_one), token)
        );
    }

    void requestCheckOrderStatus( String token, String order_ids, OnResultCallback<ApiResult<List<FdOrder>>> callback) {
        pendingCheckOrderStatusCallbacks.put(60, callback);
        executeNetworkRequest( 60, netNewThread ->
                netNewThread.SetParamFDformCheck(60, token, order_ids)
        );
    }

    void requestUpdateAddress( String name, String address, String token, boolean isFront, OnResultCallback<ApiResult<?>> callback) {
        pendingUpdateAddressCallbacks.put(135, callback);
        // The flag is inverted into the value sent: isFront true sends "0" and false sends "1".
        String sIsFront = isFront ? "0": "1";
        executeNetworkRequest( 135, netNewThread ->
                netNewThread.SetParamFdUpdateAddress(135, address, token, sIsFront, name)
        );
    }

    void requestWinningRecord( String token, OnResultCallback<ApiResult<FdWinningRecordFormList>> callback) {
        pendingWinningRecordCallbacks.put(116, callback);
        executeNetworkRequest( 116, netNewThread ->
                netNewThread.SetParamFdWinnerList(116, token)
        );
    }

    /**
     * The only request here that sends no token; just the request code is passed to the thread.
     */
    void requestFdList( OnResultCallback<FdListData> callback) {
        pendingFdListCallbacks.put(58, callback);
        executeNetworkRequest( 58, netNewThread ->
                netNewThread.SetParamFdList(58)
        );
    }

    /**
     * Lets each request method fill in its own parameters on a freshly built NetNewThread before
     * executeNetworkRequest starts it.
     */
    interface RequestSetup {
        void setup(NetNewThread thread);
    }

    /**
     * Builds a parameter map holding the URL-encoded token plus whichever app identifiers
     * DataHelper exposes. If encoding throws, the stack trace is printed and the raw token is
     * kept. Each optional key is added only when DataHelper.getInstance() and that value are both
     * non-null, so the map holds between one and five entries.
     */
    private Map<String , String> encodeTokenParams(String token) {
        try {
            token = URLEncoder.encode(token, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Map<String , String> param = new HashMap<>();
        param.put("token", token);

        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnercode() != null) {
            param.put("appinnercode", DataHelper.getInstance().getAppinnercode());
        }

        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppextraversion() != null) {
            param.put("appextraversion", DataHelper.getInstance().getAppextraversion());
        }

        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinneros() != null) {
            param.put("appinneros", DataHelper.getInstance().getAppinneros());
        }

        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnermcode() != null) {
            param.put("appinnermcode", DataHelper.getInstance().getAppinnermcode());
        }

        return param;
    }
    /**
     * The handler exists before the thread is built, so the thread always receives a non-null
     * handler. setup runs before start, so the parameters are set before the thread's work begins.
     */
    private void executeNetworkRequest(int requestCode, RequestSetup setup) {
        if (responseHandler == null) {
            responseHandler = new ResponseHandler(this);
        }

        NetNewThread netNewThread = new NetNewThread(responseHandler);
        setup.setup(netNewThread);

        mActiveThreads.add(netNewThread);
        netNewThread.start();
    }

    /**
     * Interrupts each thread that is still alive and then empties the list. Whether an interrupted
     * NetNewThread stops early depends on how it handles interruption; a reply it still posts is
     * dispatched as usual while its callback remains in a map.
     */
    public void cancelAllRequests() {
        synchronized (mActiveThreads) {
            for (Thread thread : mActiveThreads) {
                if (thread != null && thread.isAlive()) {
                    thread.interrupt();
                }
            }
            mActiveThreads.clear();
        }
    }

    /**
     * Teardown for the owner. After the threads are cancelled and every callback map is cleared,
     * removeCallbacksAndMessages(null) drops replies already queued on the main looper. A reply
     * posted later finds no callback and returns early, so no callback from a request made before
     * this call fires afterwards.
     */
    public void destroy() {
        cancelAllRequests();

        pendingCallbacks.clear();
        pendingRecomCallbacks.clear();
        pendingMessageCallbacks.clear();
        pendingCreateOrderCallbacks.clear();
        pendingCheckOrderStatusCallbacks.clear();
        pendingUpdateAddressCallbacks.clear();
        pendingWinningRecordCallbacks.clear();
        pendingFdListCallbacks.clear();

        if (responseHandler != null) {
            responseHandler.removeCallbacksAndMessages(null);
        }
    }
    /**
     * Posts replies to the main looper and holds the repository only through a weak reference, so
     * a queued message does not keep it reachable. If the repository has been collected, the
     * message is dropped.
     */
    private static class ResponseHandler extends Handler {
        private final WeakReference<FdRepository> repositoryRef;

        ResponseHandler(FdRepository repository) {
            super(Looper.getMainLooper());
            this.repositoryRef = new WeakReference<>(repository);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            FdRepository repository = repositoryRef.get();
            if (repository != null) {
                repository.handleNetworkResponse(msg);
            }
        }
    }

    /**
     * A msg.what that matches none of the eight request codes is ignored and no callback runs.
     */
    private void handleNetworkResponse(Message msg) {
        int what = msg.what;
        switch (what) {
            case 66:
                handleDetailDataResponse(msg);
                break;
            case 133:
                handleMessageDataResponse(msg);
                break;
            case 70:
                handleRecomDataResponse(msg);
                break;
            case 19:
                handleCreateOrderResponse(msg);
                break;
            case 60:
                handleCheckOrderStatusResponse(msg);
                break;
            case 135:
                handleUpdateAddressResponse(msg);
                break;
            case 116:
                handleWinningRecordResponse(msg);
                break;
            case 58:
                handleFdListResponse(msg);
                break;
        }
    }

    /**
     * The callback is removed before it is invoked, so a reply with no pending entry (already
     * handled or cleared by destroy) returns at once. A missing "json" string is reported as a
     * DataResult carrying an IOException. A parse failure is reported with the exception that was
     * thrown.
     */
    private void handleDetailDataResponse(Message msg) {
        int requestCode = msg.what;

        OnResultCallback<FdDetailData> callback = pendingCallbacks.remove(requestCode);
        if (callback == null) {
            return;
        }

        Bundle bundle = msg.getData();
        String jsonData = bundle.getString("json");

        if (jsonData != null) {
            try {
                // FdDetailData is not generic, so a plain Class is enough to tell parseResponse
                // what to build.
                DataResult<FdDetailData> DataResult = com.midazo.gamesstore.Data.DataResult.parseResponse(FdDetailData.class, jsonData);
                callback.onResult(DataResult);
            } catch (Exception e) {
                DataResult<FdDetailData> DataResult = new DataResult<FdDetailData>(null, e);
                callback.onResult(DataResult);
            }
        } else {
            DataResult<FdDetailData> DataResult = new DataResult<FdDetailData>(null, new IOException("网络请求失败"));
            callback.onResult(DataResult);
        }
    }

    /**
     * Reads the callback with get and removes it only after onResult returns, unlike the detail
     * and order-status handlers, which remove it first. The parse and error paths match
     * handleDetailDataResponse.
     */
    private void handleRecomDataResponse(Message msg) {
        int requestCode = msg.what;

        OnResultCallback<RecommendFdListData> callback = pendingRecomCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }

        Bundle bundle = msg.getData();
        String jsonData = bundle.getString("json");

        if (jsonData != null) {
            try {
                DataResult<RecommendFdListData> DataResult = com.midazo.gamesstore.Data.DataResult.parseResponse(RecommendFdListData.class, jsonData);
                callback.onResult(DataResult);
            } catch (Exception e) {
                DataResult<RecommendFdListData> DataResult = new DataResult<RecommendFdListData>(null, e);
                callback.onResult(DataResult);
            }
        } else {
            DataResult<RecommendFdListData> DataResult = new DataResult<RecommendFdListData>(null, new IOException("网络请求失败"));
            callback.onResult(DataResult);
        }
        pendingRecomCallbacks.remove(requestCode);
    }

    private void handleMessageDataResponse(Message msg) {
        int requestCode = msg.what;

        OnResultCallback<List<FdScrollMessage>> callback = pendingMessageCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }

        Bundle bundle = msg.getData();
        String jsonData = bundle.getString("json");

        if (jsonData != null) {
            try {
                // A Gson TypeToken is needed here because a Class object cannot carry the List
                // element type; the anonymous subclass captures List<FdScrollMessage>.
                DataResult<List<FdScrollMessage>> DataResult = com.midazo.gamesstore.Data.DataResult.parseResponse(new TypeToken<List<FdScrollMessage>>() {}.getType(), jsonData);
                callback.onResult(DataResult);
            } catch (Exception e) {
                DataResult<List<FdScrollMessage>> DataResult = new DataResult<List<FdScrollMessage>>(null, e);
                callback.onResult(DataResult);
            }
        } else {
            DataResult<List<FdScrollMessage>> DataResult = new DataResult<List<FdScrollMessage>>(null, new IOException("网络请求失败"));
            callback.onResult(DataResult);
        }
        pendingMessageCallbacks.remove(requestCode);
    }
    private void handleCreateOrderResponse(Message msg) {
        int requestCode = msg.what;

        OnResultCallback<FdCreateOrderData> callback = pendingCreateOrderCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }

        Bundle bundle = msg.getData();
        String jsonData = bundle.getString("json");
        // Logs the raw create-order reply body at error level before parsing, including the text
        // "null" when no body came back.
        Log.e("msg", "创建订单 " + jsonData );

        if (jsonData != null) {
            try {
                DataResult<FdCreateOrderData> DataResult = com.midazo.gamesstore.Data.DataResult.parseResponse(FdCreateOrderData.class, jsonData);
                callback.onResult(DataResult);
            } catch (Exception e) {
                DataResult<FdCreateOrderData> DataResult = new DataResult<FdCreateOrderData>(null, e);
                callback.onResult(DataResult);
            }
        } else {
            DataResult<FdCreateOrderData> DataResult = new DataResult<FdCreateOrderData>(null, new IOException("网络请求失败"));
            callback.onResult(DataResult);
        }
        pendingCreateOrderCallbacks.remove(requestCode);
    }

    private void handleCheckOrderStatusResponse(Message msg) {
        int requestCode = msg.what;

        // Removed up front, as in handleDetailDataResponse, so a duplicate reply finds nothing and
        // returns.
        OnResultCallback<ApiResult<List<FdOrder>>> callback = pendingCheckOrderStatusCallbacks.remove(requestCode);
        if (callback == null) {
            return;
        }

        Bundle bundle = msg.getData();
        String jsonData = bundle.getString("json");

        if (jsonData != null) {
            try {
                // The nested generic type is captured through TypeToken so the list inside
                // ApiResult is built as FdOrder objects.
                DataResult<ApiResult<List<FdOrder>>> DataResult = com.midazo.gamesstore.Data.DataResult.parseResponse(new TypeToken<ApiResult<List<FdOrder>>>() {}.getType(), jsonData);
                callback.onResult(DataResult);
            } catch (Exception e) {
                DataResult<ApiResult<List<FdOrder>>> DataResult = new DataResult<ApiResult<List<FdOrder>>>(null, e);
                callback.onResult(DataResult);
            }
        } else {
            DataResult<ApiResult<List<FdOrder>>> DataResult = new DataResult<ApiResult<List<FdOrder>>>(null, new IOException("网络请求失败"));
            callback.onResult(DataResult);
        }
    }

    private void handleUpdateAddressResponse(Message msg) {
        int requestCode = msg.what;

        OnResultCallback<ApiResult<?>> callback = pendingUpdateAddressCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }

        Bundle bundle = msg.getData();
        String jsonData = bundle.getString("json");

        if (jsonData != null) {
            try {
                // Parsed with the raw ApiResult class, so the payload inside the envelope gets no
                // specific element type.
                DataResult<ApiResult<?>> DataResult = com.midazo.gamesstore.Data.DataResult.parseResponse(ApiResult.class, jsonData);
                callback.onResult(DataResult);
            } catch (Exception e) {
                DataResult<ApiResult<?>> DataResult = new DataResult<ApiResult<?>>(null, e);
                callback.onResult(DataResult);
            }
        } else {
            DataResult<ApiResult<?>> DataResult = new DataResult<ApiResult<?>>(null, new IOException("网络请求失败"));
            callback.onResult(DataResult);
        }
        pendingUpdateAddressCallbacks.remove(requestCode);
    }


    private void handleWinningRecordResponse(Message msg) {
        int requestCode = msg.what;

        OnResultCallback<ApiResult<FdWinningRecordFormList>> callback = pendingWinningRecordCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }

        Bundle bundle = msg.getData();
        String jsonData = bundle.getString("json");

        if (jsonData != null) {
            try {
                // TypeToken again keeps the generic argument, so the payload is built as
                // FdWinningRecordFormList.
                DataResult<ApiResult<FdWinningRecordFormList>> DataResult = com.midazo.gamesstore.Data.DataResult.parseResponse(new TypeToken<ApiResult<FdWinningRecordFormList>>() {}.getType(), jsonData);
                callback.onResult(DataResult);
            } catch (Exception e) {
                DataResult<ApiResult<FdWinningRecordFormList>> DataResult = new DataResult<ApiResult<FdWinningRecordFormList>>(null, e);
                callback.onResult(DataResult);
            }
        } else {
            DataResult<ApiResult<FdWinningRecordFormList>> DataResult = new DataResult<ApiResult<FdWinningRecordFormList>>(null, new IOException("网络请求失败"));
            callback.onResult(DataResult);
        }
        pendingWinningRecordCallbacks.remove(requestCode);
    }

    private void handleFdListResponse(Message msg) {
        int requestCode = msg.what;

        // Uses the same get-then-remove order as the recommend handler; the entry is removed only
        // after onResult returns.
        OnResultCallback<FdListData> callback = pendingFdListCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }

        Bundle bundle = msg.getData();
        String jsonData = bundle.getString("json");

        if (jsonData != null) {
            try {
                DataResult<FdListData> DataResult = com.midazo.gamesstore.Data.DataResult.parseResponse(FdListData.class, jsonData);
                callback.onResult(DataResult);
            } catch (Exception e) {
                DataResult<FdListData> DataResult = new DataResult<FdListData>(null, e);
                callback.onResult(DataResult);
            }
        } else {
            DataResult<FdListData> DataResult = new DataResult<FdListData>(null, new IOException("网络请求失败"));
            callback.onResult(DataResult);
        }
        pendingFdListCallbacks.remove(requestCode);
    }
    /**
     * Every outcome arrives wrapped in a DataResult: either the parsed object, or a null value
     * with the exception from a missing body or a parse failure.
     */
    interface OnResultCallback<T> {
        void onResult(DataResult<T> result);
    }
}
