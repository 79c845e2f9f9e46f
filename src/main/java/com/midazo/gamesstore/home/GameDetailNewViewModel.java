/*
 * Holds the game detail screen's data and runs its server calls. Each request method passes a
 * setup lambda to executeNetworkRequest, which starts a worker through NetThreadRunner with one
 * shared ResponseHandler. Replies come back on the main looper, keyed by request id.
 * handleNetworkResponse routes each reply either into LiveData (detail, coupons, recommendations,
 * errors) or to the one-shot callback kept in mRequestCallbacks under the same id. Those callbacks
 * are delivered only while the caller's lifecycle is at least CREATED. Discussion replies go raw
 * to the MyCallBack the screen sets, and onCleared drops queued replies and interrupts running
 * workers.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.UserMsgException;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameCouponData;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.callback.SingleParamCallback;
import com.midazo.gamesstore.callback.TwoParamsCallback;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.http.NetNewThread;
import com.midazo.http.NetThreadRunner;
import com.midazo.widget.live.NonNullLiveData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 游戏详情页面 ViewModel: the game's detail, coupons, recommendations, cart and temporary order,
 * and its discussion, shaped like GameDetailDlcViewModel. T is the detail data type.
 */
public class GameDetailNewViewModel<T extends GameDetailData> extends ViewModel {

    /**
     * Stamped into UserMsgException.what for errors from requestRecommendData.
     */
    static final int ERROR_REQUEST_RECOMMEND = 0;

    /**
     * Key, inside SP_NAME_GUIDE, of the flag recording that the guide was shown.
     */
    private static final String SP_KEY_DETAIL = "detail";
    /**
     * Private preferences file that holds only the guide flag.
     */
    private static final String SP_NAME_GUIDE = "game_detail_guide";

    // Request ids, also the message codes the replies come back with. The discussion ones are the
    // codes MyCallBack.succeed receives.
    private static final int REQ_RECOMMEND = 2;
    private static final int REQ_DETAIL = 5;
    private static final int REQ_ADD_CART = 12;
    private static final int REQ_COUPON = 49;
    private static final int REQ_TEMP_ORDER = 82;
    private static final int REQ_ARRIVAL = 91;
    private static final int REQ_PERMISSION = 102;
    private static final int REQ_DISCUSS_LIST = 103;
    private static final int REQ_REPLY = 104;
    private static final int REQ_LIKE = 105;
    private static final int REQ_REPORT = 106;
    /**
     * Request id for claiming a coupon, distinct from REQ_COUPON, which loads the coupon list.
     */
    private static final int REQ_GET_COUPON = 136;

    // 讨论区相关请求回调
    public interface MyCallBack {
        /**
         * count receives the request id (102 permission, 103 list, 104 reply, 105 like, 106
         * report) and msg the raw response json.
         */
        void succeed(int count, String msg);

        /**
         * Called with an IOException when a discussion request returns no reply; no other failure
         * reaches it.
         */
        void failed(IOException e);
    }

    /**
     * Fills in a worker's request parameters; each request method supplies one as a lambda.
     */
    interface RequestSetup {
        void setup(NetNewThread workerThread);
    }

    /**
     * Created on the first request and shared by all later ones.
     */
    private ResponseHandler responseHandler;
    /**
     * Every worker started, kept so cancelAllRequests can interrupt them; all access locks the
     * list itself.
     */
    private final List<Thread> mActiveThreads = new ArrayList<>();
    /**
     * Used to post callback delivery onto the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Error channel for the screen; errors from recommendations carry ERROR_REQUEST_RECOMMEND in
     * what.
     */
    protected final MutableLiveData<UserMsgException> mUserMsgException = new MutableLiveData<>();
    private final MutableLiveData<String> mWebXmlData = new MutableLiveData<>();
    protected final MutableLiveData<T> mDetailData = new MutableLiveData<>();
    private final MutableLiveData<GameCouponData> mCouponData = new MutableLiveData<>();
    /**
     * Starts as an empty list that is changed in place and then notified, never replaced.
     */
    private final NonNullLiveData<List<RecommendData>> mRecommendData = new NonNullLiveData<>(new ArrayList<>());
    /**
     * Holds one pending callback per request id. A second call with the same id replaces the first
     * callback; the first reply removes it, so the second reply finds nothing to call.
     */
    private final Map<Integer, Pair<Object, Lifecycle>> mRequestCallbacks = new HashMap<>();

    private MyCallBack myCallBack;
    /**
     * Set before the read starts, so a second call during the background read cannot start another
     * while mWebXmlData is still null.
     */
    private boolean mHasRequestWebXmlData;
    /**
     * Blocks repeat order calls until handleCreateTempOrder clears it.
     */
    private boolean mRequestingTempOrder;
    /**
     * Blocks repeat claims until handleGetCoupon clears it; a repeat call gets status 0 and a wait
     * message instead.
     */
    private volatile boolean mRequestingReceiveCoupon;
    private GameProduct mCurrentProduct;

    public LiveData<T> getDetailData() {
        return mDetailData;
    }

    public LiveData<UserMsgException> getUserMsgException() {
        return mUserMsgException;
    }

    public LiveData<GameCouponData> getCouponData() {
        return mCouponData;
    }

    public LiveData<List<RecommendData>> getRecommendData() {
        return mRecommendData;
    }

    public LiveData<String> getWebXmlData() {
        return mWebXmlData;
    }

    public boolean hasShowedGuide(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME_GUIDE, Context.MODE_PRIVATE);
        // False until setShowedGuide has run on this device.
        return sp.getBoolean(SP_KEY_DETAIL, false);
    }

    public void setShowedGuide(Context context) {
        context.getSharedPreferences(SP_NAME_GUIDE, Context.MODE_PRIVATE)
                .edit().putBoolean(SP_KEY_DETAIL, true).apply();
    }

    public GameProduct getCurrentProduct() {
        return mCurrentProduct;
    }

    public void setCurrentProduct(GameProduct product) {
        this.mCurrentProduct = product;
        // Switching product empties the recommendation list and tells observers at once.
        mRecommendData.getValue().clear();
        mRecommendData.notifyValueUpdated();
    }

    public void setMyCallBack(MyCallBack callBack) {
        this.myCallBack = callBack;
    }

    /**
     * The product's detail; pidType tells what kind of id productId is ("1" when empty).
     */
    public void requestDetailData(String productId, String commodityId, String pidType) {
        // An empty or null pidType is sent as "1".
        final String idType = TextUtils.isEmpty(pidType) ? "1" : pidType;
        final String token = DataHelper.getInstance().getUserinfo().getToken();
        // A null commodityId is sent as an empty string; the token is read when the request is
        // made.
        executeNetworkRequest(REQ_DETAIL, worker -> worker.SetParamGameDetailNew(
                REQ_DETAIL, productId, commodityId == null ? "" : commodityId, idType, token));
    }

    /**
     * Page 1 or lower starts the list afresh; later pages are appended.
     */
    public void requestRecommendData(int page) {
        // Without a product, nothing happens and the list is left as it was.
        if (mCurrentProduct == null) {
            return;
        }
        // The list is cleared before the type check, so a product with no usable type still loses
        // earlier pages.
        if (page <= 1) {
            mRecommendData.getValue().clear();
        }
        // A type id that is missing, non-numeric or not above zero sends no request.
        if (NumberParseUtil.parseInt(mCurrentProduct.getTypeId(), 0) <= 0) {
            return;
        }
        executeNetworkRequest(REQ_RECOMMEND, worker -> worker.SetParamByGetProductTJ(
                REQ_RECOMMEND, mCurrentProduct.getTypeId(), mCurrentProduct.getId(), page));
    }

    public void requestCouponData(String id) {
        executeNetworkRequest(REQ_COUPON, worker -> worker.SetParamByGetProductCoupon(
                REQ_COUPON, DataHelper.getInstance().getUserinfo().getToken(), id));
    }

    public void requestGetCoupon(String couponId, Lifecycle lifecycle,
                                 TwoParamsCallback<Integer, String> callback) {
        if (mRequestingReceiveCoupon) {
            // Answered on the main thread with status 0, the same status a failed claim reports.
            securityCallback(0, "正在领取中，请稍等", lifecycle, callback);
            return;
        }
        mRequestingReceiveCoupon = true;
        // The callback is stored before the worker starts, so the reply always finds it.
        mRequestCallbacks.put(REQ_GET_COUPON, new Pair<>(callback, lifecycle));
        executeNetworkRequest(REQ_GET_COUPON, worker -> worker.SetParamGetCoupon(
                REQ_GET_COUPON, couponId, DataHelper.getInstance().getUserinfo().getToken()));
    }

    public void requestArrivalNotice(String fav, String subFav, String name, String contact,
                                     Lifecycle lifecycle, SingleParamCallback<String> callback) {
        mRequestCallbacks.put(REQ_ARRIVAL, new Pair<>(callback, lifecycle));
        executeNetworkRequest(REQ_ARRIVAL, worker -> worker.SetParamByDaohuo(
                REQ_ARRIVAL, fav, subFav, name, contact));
    }

    /**
     * While one order request is pending, further calls are ignored. The callback gets (message,
     * order id); the order id is null on failure.
     */
    public void requestCreateTempOrder(int payInError, String productId, int count,
                                       Lifecycle lifecycle, TwoParamsCallback<String, String> callback) {
        // A second call while one order is pending is ignored, and its callback is never called.
        if (mRequestingTempOrder) {
            return;
        }
        mRequestingTempOrder = true;
        mRequestCallbacks.put(REQ_TEMP_ORDER, new Pair<>(callback, lifecycle));
        executeNetworkRequest(REQ_TEMP_ORDER, worker -> worker.SetParamCreateTempOrder(
                REQ_TEMP_ORDER, productId, count, "", DataHelper.getInstance().getUserinfo().getToken()));
    }

    public void requestAddToCarts(String productId, int count, Lifecycle lifecycle,
                                  SingleParamCallback<String> callback) {
        mRequestCallbacks.put(REQ_ADD_CART, new Pair<>(callback, lifecycle));
        executeNetworkRequest(REQ_ADD_CART, worker -> worker.SetParamByAddCart(
                REQ_ADD_CART, productId, String.valueOf(count), DataHelper.getInstance().getUserinfo().getToken()));
    }

    /**
     * Without a log-in the cart lives in the SAVE_CART preferences (ArrayCart_size plus ten keys
     * an index), the same as the legacy detail screen keeps it: an item already there gets its
     * count raised.
     */
    public void saveLocalCartData(Activity activity, GameCommodity commodity, int count) {
        // Nothing is saved without an activity, a commodity and a current product.
        if (activity == null || commodity == null || mCurrentProduct == null) {
            return;
        }
        String id = String.valueOf(commodity.getId());
        SharedPreferences sp = activity.getApplicationContext().getSharedPreferences("SAVE_CART", Context.MODE_PRIVATE);
        // Ten fields per item, stored under "ArrayCart_<field>_<index>"; for example, item 2's
        // count is at "ArrayCart_num_2".
        String[] keys = {"type", "pid", "id", "img", "name", "num", "oldprice", "price", "totalprice", "max"};
        // The shared list is rebuilt from the preferences, so afterwards it matches exactly what
        // gets written back.
        Data.arrayList_cart.clear();
        boolean found = false;
        int size = sp.getInt("ArrayCart_size", 0);
        for (int i = 0; i < size; i++) {
            HashMap<String, Object> map = new HashMap<>();
            for (String key : keys) {
                // Missing keys read as empty strings.
                map.put(key, sp.getString("ArrayCart_" + key + "_" + i, ""));
            }
            if (id.equals(map.get("id"))) {
                // For example, a stored "2" plus a count of 3 becomes "5"; an unparsable stored
                // count counts as 0.
                map.put("num", String.valueOf(NumberParseUtil.parseInt((String) map.get("num"), 0) + count));
                found = true;
            }
            Data.arrayList_cart.add(map);
        }
        if (!found) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", "");
            map.put("pid", mCurrentProduct.getId());
            map.put("id", id);
            map.put("img", commodity.getWideImage());
            map.put("name", commodity.getName());
            map.put("num", String.valueOf(count));
            map.put("oldprice", commodity.getOldPrice());
            map.put("price", commodity.getCouponPrice());
            // Coupon price times count; for example, "9.9" and 2 give "19.8", and an unparsable
            // price gives "0.0".
            map.put("totalprice", String.valueOf(NumberParseUtil.parseFloat(commodity.getCouponPrice(), 0f) * count));
            map.put("max", String.valueOf(commodity.getNum()));
            Data.arrayList_cart.add(map);
        }
        SharedPreferences.Editor editor = sp.edit();
        // Size and every entry are rewritten, so the stored list always matches arrayList_cart.
        editor.putInt("ArrayCart_size", Data.arrayList_cart.size());
        for (int i = 0; i < Data.arrayList_cart.size(); i++) {
            for (String key : keys) {
                Object value = Data.arrayList_cart.get(i).get(key);
                editor.putString("ArrayCart_" + key + "_" + i, value == null ? "" : value.toString());
            }
        }
        // commit writes synchronously, so the cart is on disk when this method returns.
        editor.commit();
    }

    public void requestWebXmlData(Activity activity) {
        if (mWebXmlData.getValue() != null || mHasRequestWebXmlData) {
            return;
        }
        mHasRequestWebXmlData = true;
        // The asset is read on the io scheduler, and results are sent back with postValue.
        Single.create(emitter -> {
            final String xmlData = readAsset(activity, "style_web.html");
            if (TextUtils.isEmpty(xmlData)) {
                mUserMsgException.postValue(new UserMsgException("读取资源失败"));
                return;
            }
            mWebXmlData.postValue(xmlData);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    private String readAsset(Activity activity, String fileName) {
        // The reader is closed by try-with-resources. Lines are joined without separators, so "a"
        // and "b" become "ab". A read failure returns "", which the caller reports as an error.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open(fileName)))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } catch (IOException e) {
            return "";
        }
    }

    //用户讨论列表
    public void getUserDiscussList(String token, String pid, String mid, String order) {
        executeNetworkRequest(REQ_DISCUSS_LIST, worker -> worker.SetParamDisscussList(
                REQ_DISCUSS_LIST, "1", pid, mid, order, token));
    }

    //判断用户是否有该商品的评论权限
    public void havePermission(String token, String pid) {
        executeNetworkRequest(REQ_PERMISSION, worker -> worker.SetParamHavePermission(
                REQ_PERMISSION, "1", pid, token));
    }

    //对评论进行回复
    public void sendReplyComment(String token, String commentId, String content) {
        executeNetworkRequest(REQ_REPLY, worker -> worker.SetParamCommentReply(
                REQ_REPLY, commentId, content, token));
    }

    //点赞或者差评
    public void dianZanORCai(String token, String commentId, String type) {
        executeNetworkRequest(REQ_LIKE, worker -> worker.SetParamUlike(
                REQ_LIKE, commentId, type, token));
    }

    //举报接口
    public void commentReport(String token, String commentId, String type, String reason) {
        executeNetworkRequest(REQ_REPORT, worker -> worker.SetParamCommentReport(
                REQ_REPORT, commentId, type, reason, token));
    }

    private void executeNetworkRequest(int requestType, RequestSetup setup) {
        // Created lazily so that every worker reports to the same handler.
        if (responseHandler == null) {
            responseHandler = new ResponseHandler(this);
        }
        // The method reference adapts RequestSetup to the setup type NetThreadRunner expects.
        Thread workerThread = NetThreadRunner.start(responseHandler, setup::setup);
        // Locked because cancelAllRequests iterates and clears the same list.
        synchronized (mActiveThreads) {
            mActiveThreads.add(workerThread);
        }
    }

    private void handleNetworkResponse(Message message) {
        // A null json means the request failed without a reply.
        final String json = message.getData().getString("json");
        switch (message.what) {
            case REQ_RECOMMEND:
                handleRecommendData(json);
                break;
            case REQ_DETAIL:
                handleDetailData(json);
                break;
            case REQ_COUPON:
                handleCouponData(json);
                break;
            case REQ_ARRIVAL:
            case REQ_ADD_CART:
                handleMessageReply(message.what, json);
                break;
            case REQ_TEMP_ORDER:
                handleCreateTempOrder(json);
                break;
            case REQ_GET_COUPON:
                handleGetCoupon(json);
                break;
            case REQ_PERMISSION:
            case REQ_DISCUSS_LIST:
            case REQ_REPLY:
            case REQ_LIKE:
            case REQ_REPORT:
                // With no MyCallBack set, discussion replies are dropped.
                if (myCallBack != null) {
                    if (json != null) {
                        myCallBack.succeed(message.what, json);
                    } else {
                        myCallBack.failed(new IOException("网络请求失败"));
                    }
                }
                break;
            default:
                // A reply with an unknown id is reported as a failed request.
                mUserMsgException.postValue(new UserMsgException("网络请求失败"));
                break;
        }
    }

    private void handleRecommendData(String json) {
        if (json == null) {
            mUserMsgException.postValue(new UserMsgException("网络请求失败", ERROR_REQUEST_RECOMMEND));
            return;
        }
        try {
            DataResult<ApiResult<List<RecommendData>>> result = DataResult.parseResponse(
                    new TypeToken<ApiResult<List<RecommendData>>>() {}.getType(), json);
            if (!result.validate()) {
                UserMsgException ume = result.getException();
                // Tagged so the screen can tell recommendation failures from detail or coupon
                // failures.
                ume.what = ERROR_REQUEST_RECOMMEND;
                mUserMsgException.postValue(ume);
                return;
            }
            ApiResult<List<RecommendData>> apiResult = result.getData();
            // A status of 0 or below, or missing data, stops here; an error is posted only when
            // the server sent a msg.
            if (apiResult.getStatus() <= 0 || apiResult.getData() == null) {
                if (apiResult.getMsg() != null) {
                    mUserMsgException.postValue(new UserMsgException(apiResult.getMsg(), ERROR_REQUEST_RECOMMEND));
                }
                return;
            }
            // New items are appended in place; postNotifyValueUpdated then tells observers.
            mRecommendData.getValue().addAll(apiResult.getData());
            mRecommendData.postNotifyValueUpdated();
        } catch (Exception e) {
            mUserMsgException.postValue(new UserMsgException(e, ERROR_REQUEST_RECOMMEND));
        }
    }

    @SuppressWarnings("unchecked")
    private void handleDetailData(String json) {
        if (json == null) {
            mUserMsgException.postValue(new UserMsgException("网络请求失败"));
            return;
        }
        try {
            DataResult<GameDetailData> result = DataResult.parseResponse(GameDetailData.class, json);
            if (result.validate()) {
                // The data is parsed as GameDetailData and cast to T unchecked; erasure means no
                // runtime check happens here.
                mDetailData.postValue((T) result.getData());
            } else {
                mUserMsgException.postValue(result.getException());
            }
        } catch (Exception e) {
            mUserMsgException.postValue(new UserMsgException(e));
        }
    }

    private void handleCouponData(String json) {
        if (json == null) {
            mUserMsgException.postValue(new UserMsgException("网络请求失败"));
            return;
        }
        try {
            DataResult<GameCouponData> result = DataResult.parseResponse(GameCouponData.class, json);
            if (result.validate()) {
                mCouponData.postValue(result.getData());
            } else {
                mUserMsgException.postValue(result.getException());
            }
        } catch (Exception e) {
            mUserMsgException.postValue(new UserMsgException(e));
        }
    }

    /**
     * Arrival notice and add-to-cart replies are {status, msg}; the callback gets the message.
     */
    @SuppressWarnings("unchecked")
    private void handleMessageReply(int requestType, String json) {
        // Removing the entry makes each stored callback fire at most once.
        Pair<Object, Lifecycle> pair = mRequestCallbacks.remove(requestType);
        if (pair == null || !(pair.first instanceof SingleParamCallback)) {
            return;
        }
        SingleParamCallback<String> callback = (SingleParamCallback<String>) pair.first;
        String message;
        if (json == null) {
            message = "网络请求失败";
        } else {
            try {
                DataResult<ApiResult> result = DataResult.parseResponse(ApiResult.class, json);
                // Success gives the server's msg; a failed validation gives its exception message.
                message = result.validate() ? result.getData().getMsg() : result.getException().getMessage();
            } catch (Exception e) {
                message = "数据解析失败";
            }
        }
        // Delivery is posted to the main thread and skipped if the caller's lifecycle has fallen
        // below CREATED.
        securityCallback(message, pair.second, callback);
    }

    @SuppressWarnings("unchecked")
    private void handleCreateTempOrder(String json) {
        Pair<Object, Lifecycle> pair = mRequestCallbacks.remove(REQ_TEMP_ORDER);
        // Cleared before the callback check, so a later order can be sent even when no callback is
        // found.
        mRequestingTempOrder = false;
        if (pair == null || !(pair.first instanceof TwoParamsCallback)) {
            return;
        }
        TwoParamsCallback<String, String> callback = (TwoParamsCallback<String, String>) pair.first;
        if (json == null) {
            securityCallback("网络请求失败", null, pair.second, callback);
            return;
        }
        try {
            DataResult<Map<String, String>> result = DataResult.parseResponse(Map.class, json);
            if (result.validate()) {
                // Both msg and orderid come from the response map; orderid is null if the key is
                // absent.
                securityCallback(result.getData().get("msg"), result.getData().get("orderid"), pair.second, callback);
            } else {
                securityCallback(result.getException().getMessage(), null, pair.second, callback);
            }
        } catch (Exception e) {
            securityCallback("数据解析失败", null, pair.second, callback);
        }
    }

    @SuppressWarnings("unchecked")
    private void handleGetCoupon(String json) {
        Pair<Object, Lifecycle> pair = mRequestCallbacks.remove(REQ_GET_COUPON);
        // Cleared before the callback check, for the same reason as the order flag.
        mRequestingReceiveCoupon = false;
        if (pair == null || !(pair.first instanceof TwoParamsCallback)) {
            return;
        }
        TwoParamsCallback<Integer, String> callback = (TwoParamsCallback<Integer, String>) pair.first;
        if (json == null) {
            securityCallback(0, "网络请求失败", pair.second, callback);
            return;
        }
        try {
            DataResult<ApiResult> result = DataResult.parseResponse(ApiResult.class, json);
            if (result.validate()) {
                // The server's status is passed on so the caller can tell a successful claim from
                // a refused one.
                securityCallback(result.getData().getStatus(), result.getData().getMsg(), pair.second, callback);
            } else {
                securityCallback(0, result.getException().getMessage(), pair.second, callback);
            }
        } catch (Exception e) {
            securityCallback(0, "数据解析失败", pair.second, callback);
        }
    }

    public void cancelAllRequests() {
        synchronized (mActiveThreads) {
            for (Thread thread : mActiveThreads) {
                // interrupt only sets the thread's interrupt flag; dead or null entries are
                // skipped, and the list is emptied either way.
                if (thread != null && thread.isAlive()) {
                    thread.interrupt();
                }
            }
            mActiveThreads.clear();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (responseHandler != null) {
            // Removes queued replies so none reaches a cleared view model.
            responseHandler.removeCallbacksAndMessages(null);
        }
        cancelAllRequests();
    }

    /**
     * Delivers on the main thread, and only while the caller's lifecycle is at least CREATED.
     */
    private <D> void securityCallback(@Nullable D data, @NonNull Lifecycle lifecycle,
                                      @NonNull SingleParamCallback<D> callback) {
        mMainHandler.post(() -> {
            // The state is checked when the posted task runs, not when it was posted, so an owner
            // destroyed in between gets nothing.
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                callback.onCallback(data);
            }
        });
    }

    private <D1, D2> void securityCallback(@Nullable D1 data1, @Nullable D2 data2, @NonNull Lifecycle lifecycle,
                                           @NonNull TwoParamsCallback<D1, D2> callback) {
        mMainHandler.post(() -> {
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                callback.onCallback(data1, data2);
            }
        });
    }

    private static class ResponseHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep the view model alive.
         */
        private final WeakReference<GameDetailNewViewModel<?>> viewModelRef;

        ResponseHandler(@NonNull GameDetailNewViewModel<?> viewModel) {
            super(Looper.getMainLooper());
            viewModelRef = new WeakReference<>(viewModel);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            GameDetailNewViewModel<?> viewModel = viewModelRef.get();
            // Once the view model has been collected, replies are silently dropped.
            if (viewModel != null) {
                viewModel.handleNetworkResponse(msg);
            }
        }
    }
}
