/*
 * Runs the network requests and holds the state for a game DLC detail screen. Each request method
 * passes an integer request code and a parameter lambda to executeNetworkRequest, which starts a
 * worker thread. The reply is expected back on the main looper as a Message whose what field is
 * that code. handleNetworkResponse routes each reply by code. Detail, coupon, recommendation and
 * page-template data go out through LiveData, and errors go through mUserMsgException. Single
 * actions answer a callback stored in mRequestCallbacks under the same code, and discussion
 * requests (107 to 111) hand raw JSON to the one MyDlcCallBack.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.UserMsgException;
import com.midazo.gamesstore.Data.game.GameCouponData;
import com.midazo.gamesstore.Data.game.GameDlcData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.callback.SingleParamCallback;
import com.midazo.gamesstore.callback.TwoParamsCallback;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.http.NetNewThread;
import com.midazo.http.NetThreadRunner;
import com.midazo.widget.live.NonNullLiveData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏详情页面DLC ViewModel
 * 负责处理游戏详情相关的业务逻辑、数据请求和管理
 */
public class GameDetailDlcViewModel extends ViewModel {

    /**
     * Tag carried by UserMsgException so observers can tell errors from the recommendation request
     * (code 2) apart from the untagged errors posted by the other handlers.
     */
    static final int ERROR_REQUEST_RECOMMEND = 0;

    /**
     * Key and preferences file name for the guide flag; hasShowedGuide reads it and setShowedGuide
     * writes it, so both must use the same pair.
     */
    private static final String SP_KEY_DETAIL = "detail";
    private static final String SP_NAME_GUIDENEW = "game_detail_guide_new";

    // 网络请求相关
    private ResponseHandler responseHandler;
    /**
     * Every thread started by executeNetworkRequest is appended here; cancelAllRequests interrupts
     * the ones still alive and empties the list.
     */
    private final List<Thread> mActiveThreads = new ArrayList<>();

    // 数据相关LiveData
    protected final MutableLiveData<UserMsgException> mUserMsgException = new MutableLiveData<>();
    /**
     * securityCallback posts to this handler, so a callback runs on a later main-loop turn after
     * its lifecycle has been checked a second time.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Page template text read from assets; it stays null until the background read in
     * requestWebXmlData posts it.
     */
    private final MutableLiveData<String> mWebXmlData = new MutableLiveData<>();
    /**
     * Detail payload; requestDetailData does nothing once it is non-null, so after a successful
     * reply it is never fetched again by this ViewModel.
     */
    protected final MutableLiveData<GameDlcData> mDetailData = new MutableLiveData<>();
    /**
     * Coupon payload; like the detail data it blocks further requestCouponData calls once set, and
     * it stays null when the reply reports a zero count.
     */
    private final MutableLiveData<GameCouponData> mCouponData = new MutableLiveData<>();
    /**
     * Starts with an empty list that is cleared and appended in place; observers learn of changes
     * through notifyValueUpdated or postNotifyValueUpdated, not through a new value.
     */
    private final NonNullLiveData<List<RecommendData>> mRecommendData = new NonNullLiveData<>(new ArrayList<>());

    public LiveData<GameDlcData> getDetailData() {
        return this.mDetailData;
    }

    // DLC讨论区相关请求回调
    public interface MyDlcCallBack {
        /**
         * The discussion handlers call this with the request code (107 to 111) in count and the
         * unparsed response JSON in msg, so one listener can tell the replies apart.
         */
        void succeed(int count, String msg);
        /**
         * Receives an IOException carrying a generic message when a discussion reply has no JSON.
         */
        void failed(IOException e);
    }

    /**
     * Single listener for every discussion request; while it is null those replies are dropped.
     */
    private MyDlcCallBack myCallBack;

    // 请求状态管理
    private boolean mHasRequestWebXmlData;

    /**
     * Blocks a second temp-order request until handleCreateTempOrderResponse clears it in its
     * finally block.
     */
    private boolean mRequestingTempOrder;

    /**
     * Set and cleared around a coupon claim; handleGetCouponResponse clears it in finally so a
     * failed or unparsable reply still unlocks the next claim.
     */
    private volatile boolean mRequestingReceiveCoupon;

    // 当前游戏数据
    private GameProduct mCurrentProduct;

    // 请求回调管理
    private final Map<Integer, Pair<Object, Lifecycle> > mRequestCallbacks = new HashMap<>();

    // 网络请求接口定义
    interface RequestSetup {
        /**
         * executeNetworkRequest hands this to NetThreadRunner.start as the step that fills in the
         * worker's parameters; each caller's lambda invokes one SetParam method with the same code
         * it passes to executeNetworkRequest.
         */
        void setup(NetNewThread workerThread);
    }

    /**
     * Returns false until setShowedGuide has stored true under the same file and key.
     */
    public boolean hasShowedGuide(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME_GUIDENEW, Context.MODE_PRIVATE);
        return sp.getBoolean(SP_KEY_DETAIL, false);
    }

    /**
     * Entries are keyed by request code, so a second request of the same type made before the
     * first reply replaces the first caller's callback and lifecycle.
     */
    private void storeCallbackForRequest(int requestType, Object callback, Lifecycle lifecycle) {
        mRequestCallbacks.put(requestType, new Pair<>(callback, lifecycle));
    }

    private Pair<Object, Lifecycle> getCallbackForRequest(int requestType) {
        return mRequestCallbacks.get(requestType);
    }

    private void removeCallbackForRequest(int requestType) {
        mRequestCallbacks.remove(requestType);
    }

    LiveData<UserMsgException> getUserMsgException() {
        return this.mUserMsgException;
    }

    public LiveData<GameCouponData> getCouponData() {
        return mCouponData;
    }

    LiveData<List<RecommendData>> getRecommendData() {
        return mRecommendData;
    }

    /**
     * apply writes to disk in the background, but the in-memory value changes at once, so a
     * following hasShowedGuide call already returns true.
     */
    public void setShowedGuide(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME_GUIDENEW, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(SP_KEY_DETAIL, true);
        editor.apply();
    }

    public GameProduct getCurrentProduct() {
        return mCurrentProduct;
    }

    /**
     * The old product's recommendations are cleared and observers are notified at once, so pages
     * loaded for the new product are not appended to them.
     */
    public void setCurrentProduct(GameProduct product) {
        this.mCurrentProduct = product;
        // 清除之前的推荐数据
        mRecommendData.getValue().clear();
        mRecommendData.notifyValueUpdated();
    }

    /**
     * 请求推荐数据
     */
    void requestRecommendData(int page) {
        // Page 1 or lower starts a fresh list; for later pages the response handler appends to
        // what is already there. For example, page 1 then page 2 gives the items of both pages.
        if (page <= 1) {
            mRecommendData.getValue().clear();
        }

        // A type id that parses to 0 or less cancels the request; for example "0" returns here,
        // while "7" goes on. A null product or parse exception is caught and the request is still
        // sent.
        try {
            int typeId = NumberParseUtil.parseInt(mCurrentProduct.getTypeId(), 0);
            if (typeId <= 0) {
                return;
            }
        } catch (NullPointerException | NumberFormatException e) {
            // 数据异常时默认允许请求
        }

        // The lambda reads mCurrentProduct when the worker runs setup, not now, so the product
        // current at that moment is used.
        executeNetworkRequest(
                2,
                workerThread -> workerThread.SetParamByGetProductTJ(
                        2,
                        mCurrentProduct.getTypeId(),
                        mCurrentProduct.getId(),
                        page
                )
        );
    }

    /**
     * 请求到货通知
     */
    void requestArrivalNotice(String fav, String subFav, String name, String contact,
                              Lifecycle lifecycle, SingleParamCallback< String> callback) {
        // The callback is stored before the thread starts so the entry exists when
        // handleArrivalNoticeResponse looks it up.
        storeCallbackForRequest(91, callback, lifecycle);
        executeNetworkRequest(
                91,
                workerThread -> workerThread.SetParamByDaohuo(
                        91,
                        fav, subFav, name, contact
                )
        );
    }

    /**
     * 请求创建临时订单
     */
    void requestCreateTempOrder(int payInError, String productId, int count,
                                Lifecycle lifecycle, TwoParamsCallback<String, String> callback) {
        // While an order is pending, a repeat call returns silently and its callback is never
        // invoked.
        if (mRequestingTempOrder) {
            return;
        }

        mRequestingTempOrder = true;
        storeCallbackForRequest(82, callback, lifecycle);

        // The token is read when setup runs, and an empty string is passed in the fourth position.
        executeNetworkRequest(
                82,
                workerThread -> workerThread.SetParamCreateTempOrder(
                        82,
                        productId,
                        count,
                        "",
                        DataHelper.getInstance().getUserinfo().getToken()
                )
        );
    }

    /**
     * 请求详情数据
     */
    void requestDetailData(String id) {
        // Only a loaded value blocks the call; while a request is still pending the value is null,
        // so repeated calls each start another request.
        if (mDetailData.getValue() != null) {
            return;
        }

        String token = DataHelper.getInstance().getUserinfo().getToken();
        try {
            // The token is URL-encoded as UTF-8; if encoding throws, the raw token from the line
            // above is kept.
            token = URLEncoder.encode(token, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            // 编码异常时使用原始token
        }

        // Effectively final copy so the lambda can capture the encoded token.
        final String finalToken = token;
        executeNetworkRequest(
                5,
                workerThread -> workerThread.SetParamGameDetailDlc(
                        5,
                        id,
                        finalToken
                )
        );
    }

    LiveData<String> getWebXmlData() {
        return mWebXmlData;
    }

    /**
     * 请求WebView XML数据
     */
    void requestWebXmlData(Activity activity) {
        // Two guards: the template is already loaded, or a read has already begun. The flag also
        // covers the time before the background read posts its result.
        if (mWebXmlData.getValue() != null) {
            return;
        }
        if (mHasRequestWebXmlData) {
            return;
        }

        mHasRequestWebXmlData = true;

        // The asset read runs on the RxJava io scheduler. Results leave through postValue rather
        // than the emitter, and an empty string from readAsset is reported as a read failure.
        Single.create(emitter -> {
            final String xmlData = readAsset(activity, "style_web.html");
            if (TextUtils.isEmpty(xmlData)) {
                mUserMsgException.postValue(new UserMsgException("读取资源失败"));
                return;
            }
            mWebXmlData.postValue(xmlData);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Lines are joined without separators, so "a\nb" becomes "ab". On IOException the trace is
     * printed and "" is returned, which the caller treats as failure.
     */
    private String readAsset(Activity activity, String fileName) {
        try (final BufferedReader reader = new BufferedReader(
                new InputStreamReader(activity.getAssets().open(fileName)))) {
            final StringBuilder xmlDataBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                xmlDataBuilder.append(line);
            }
            return xmlDataBuilder.toString();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        return "";
    }

    /**
     * 请求优惠券数据
     */
    void requestCouponData(String id) {
        // Same one-time guard as requestDetailData, using the coupon value.
        if (mCouponData.getValue() != null) {
            return;
        }

        // Unlike requestDetailData, the token is passed here without URL encoding.
        executeNetworkRequest(
                49,
                workerThread -> workerThread.SetParamByGetProductCoupon(
                        49,
                        DataHelper.getInstance().getUserinfo().getToken(),
                        id
                )
        );
    }

    /**
     * 领取优惠券
     */
    public void requestGetCoupon(String couponId, Lifecycle lifecycle,
                                 TwoParamsCallback<Integer, String> callback) {
        // A claim already in flight is answered through the caller's callback with status 0 and a
        // busy message, not ignored.
        if (mRequestingReceiveCoupon) {
            securityCallback(0, "正在领取中，请稍等", lifecycle, callback);
            return;
        }

        mRequestingReceiveCoupon = true;
        storeCallbackForRequest(136, callback, lifecycle);

        executeNetworkRequest(
                136,
                workerThread -> workerThread.SetParamGetCoupon(
                        136,
                        couponId,
                        DataHelper.getInstance().getUserinfo().getToken()
                )
        );
    }

    /**
     * 添加商品到购物车
     */
    void requestAddToCarts(String productId, int count, Lifecycle lifecycle,
                           SingleParamCallback< String> callback) {
        // No in-flight guard here; a second add before the first reply replaces the stored
        // callback, so only the later caller hears back.
        storeCallbackForRequest(12, callback, lifecycle);

        executeNetworkRequest(
                12,
                workerThread -> workerThread.SetParamByAddCart(
                        12,
                        productId,
                        String.valueOf(count),
                        DataHelper.getInstance().getUserinfo().getToken()
                )
        );
    }

    //用户讨论列表--Dlc
    public void getUserDlcDiscussList(String ids, String pageSize, String curPage, String queryType) {
        // Discussion requests store no per-request callback; their replies go to myCallBack. The
        // arguments are passed to the worker in a different order from this method's parameters.
        executeNetworkRequest(107, workerThread -> {
            workerThread.SetParamDisscussDlcList(107, pageSize, curPage, queryType, ids);
        });
    }

    /**
     * 判断用户是否有该套系的DLC权限
     *
     * @param product 产品ID
     */
    public void haveDlcPermission(String product) {
        //先编码UTF-8
        String token = DataHelper.getInstance().getUserinfo().getToken();
        // If encoding fails, the token becomes an empty string, whereas requestDetailData keeps
        // the raw token.
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            token = "";
        }
        final String token_ = token;
        executeNetworkRequest(108, workerThread -> {
            // The second argument is the fixed string "1".
            workerThread.SetParamHavePermission(108, "1", product, token_);
        });
    }

    /**
     * 对评论进行回复
     *
     * @param topicId
     * @param ids
     * @param parentId
     */
    public void sendDlcReplyComment(String topicId, String ids, String parentId) {
        // The reply reaches myCallBack.succeed with code 109.
        executeNetworkRequest(109, workerThread -> {
            workerThread.SetParamCommentReply(109, ids, parentId, topicId);
        });
    }

    /**
     * 点赞或者差评
     *
     * @param ids
     * @param topicId
     * @param messageId
     */
    public void dianDlcZanORCai(String ids, String topicId, String messageId) {
        // The reply reaches myCallBack.succeed with code 110; topicId and messageId come before
        // ids in the worker call.
        executeNetworkRequest(110, workerThread -> {
            workerThread.SetParamUlike(110, topicId, messageId, ids);
        });
    }

    //举报接口
    public void commentDlcReport(String ids, String messageId, String topicId, String reason) {
        // The reply reaches myCallBack.succeed with code 111.
        executeNetworkRequest(111, workerThread -> {
            workerThread.SetParamCommentReport(111, messageId, topicId, reason, ids);
        });
    }

    /**
     * 执行网络请求
     */
    private void executeNetworkRequest(int requestType, RequestSetup setup) {
        // The handler is created on first use and reused for every later request, so all replies
        // share one main-looper queue.
        if (responseHandler == null) {
            responseHandler = new ResponseHandler(this);
        }
        // setup::setup adapts RequestSetup to the form NetThreadRunner.start takes. The returned
        // thread is the one that will send the reply.
        final Thread workerThread = NetThreadRunner.start(responseHandler, setup::setup);
        // The thread is recorded so cancelAllRequests can interrupt it; threads stay in the list
        // after they finish until cancelAllRequests clears it.
        mActiveThreads.add(workerThread);
    }

    /**
     * 处理网络响应
     */
    private void handleNetworkResponse(Message message) {
        // This runs on the main thread because ResponseHandler is bound to the main looper. Each
        // case must match the code its request method passed to the worker.
        switch (message.what) {
            case 2:
                handleRecommendDataResponse(message);
                break;
            case 91:
                handleArrivalNoticeResponse(message);
                break;
            case 82:
                handleCreateTempOrderResponse(message);
                break;
            case 5:
                handleDetailDataResponse(message);
                break;
            case 49:
                handleCouponDataResponse(message);
                break;
            case 136:
                handleGetCouponResponse(message);
                break;
            case 12:
                handleAddToCartsResponse(message);
                break;
            //讨论区回调
            //用户讨论列表回调 --Dlc
            case 107:
                handleCommentListResponse(message);
                break;
            //用户是否有某套系权限
            case 108:
                handlePermissionResponse(message);
                break;
            //回复评论
            case 109:
                handleSendReplyCommentResponse(message);
                break;
            //点赞、点踩
            case 110:
                handleLikeDislikeResponse(message);
                break;
            //评论举报
            case 111:
                handleReportResponse(message);
                break;
            // Any code not matched above goes to the generic error handler.
            default:
                handleDefaultErrorResponse(message);
                break;
        }
    }

    /**
     * 处理推荐数据响应
     */
    private void handleRecommendDataResponse(Message message) {
        // A missing "json" entry is treated as a failed request.
        final String json = message.getData().getString("json");
        if (json != null) {
            try {
                final DataResult< ApiResult< List<RecommendData> > > result =
                        DataResult.parseResponse(
                                new TypeToken< ApiResult< List<RecommendData> > >() {}.getType(),
                                json
                        );
                // A reply that fails validation is reported with the recommendation tag so
                // observers can route it.
                if (!result.validate()) {
                    final UserMsgException ume = result.getException();
                    ume.what = ERROR_REQUEST_RECOMMEND;
                    mUserMsgException.postValue(ume);
                    return;
                }
                final ApiResult< List<RecommendData> > apiResult = result.getData();
                // A status of 0 or lower, or a null list, ends the load. A message is posted only
                // if the server sent one; otherwise the failure is silent.
                if (apiResult.getStatus() <= 0 || apiResult.getData() == null) {
                    if (apiResult.getMsg() != null) {
                        mUserMsgException.postValue(new UserMsgException(apiResult.getMsg(), ERROR_REQUEST_RECOMMEND));
                    }
                    return;
                }
                // New items are appended to the list held by the LiveData, so page 2 follows page
                // 1, and observers are then notified.
                mRecommendData.getValue().addAll(apiResult.getData());
                mRecommendData.postNotifyValueUpdated();
            } catch (Exception e) {
                mUserMsgException.postValue(new UserMsgException(e, ERROR_REQUEST_RECOMMEND));
            }
        } else {
            mUserMsgException.postValue(new UserMsgException("网络请求失败", ERROR_REQUEST_RECOMMEND));
        }
    }

    /**
     * 处理到货通知响应
     */
    private void handleArrivalNoticeResponse(Message message) {
        final String json = message.getData().getString("json");
        // The lookup has to happen before removeCallbackForRequest at the end of this method.
        final Pair<Object, Lifecycle> pair = getCallbackForRequest(91);

        SingleParamCallback<String> callback = null;
        Lifecycle lifecycle = null;
        if (pair != null) {
            // If no callback was stored, or it is not a SingleParamCallback, the callback stays
            // null and securityCallback returns without doing anything.
            callback = pair.first instanceof SingleParamCallback ? (SingleParamCallback<String>)pair.first : null;
            lifecycle = pair.second;
        }

        if (json != null) {
            try {
                final Gson gson = new Gson();
                // The server message is forwarded whatever the status; only a null result or null
                // message becomes the generic failure text.
                final ApiResult apiResult = gson.fromJson(json, ApiResult.class);
                if (apiResult == null || apiResult.getMsg() == null) {
                    securityCallback("网络请求失败", lifecycle, callback);
                } else {
                    securityCallback(apiResult.getMsg(), lifecycle, callback);
                }
            } catch (Exception e) {
                securityCallback("数据解析失败", lifecycle, callback);
            }
        } else {
            securityCallback("网络请求失败", lifecycle, callback);
        }

        // The entry is removed after replying, so a late duplicate reply finds no callback.
        removeCallbackForRequest(91);
    }

    /**
     * 处理创建临时订单响应
     */
    private void handleCreateTempOrderResponse(Message message) {
        final String json = message.getData().getString("json");
        final Pair<Object, Lifecycle> pair = getCallbackForRequest(82);

        TwoParamsCallback<String, String> callback = null;
        Lifecycle lifecycle = null;
        if (pair != null) {
            callback = pair.first instanceof TwoParamsCallback ? (TwoParamsCallback<String, String>)pair.first : null;
            lifecycle = pair.second;
        }

        try {
            if (json != null) {
                final DataResult< Map<String, String> > result =
                        DataResult.parseResponse(Map.class, json);
                if (result.validate()) {
                    securityCallback(result.getData().get("msg"), result.getData().get("orderid"), lifecycle, callback);
                } else {
                    securityCallback(result.getException().getMessage(), null, lifecycle, callback);
                }
            } else {
                securityCallback("网络请求失败", null, lifecycle, callback);
            }
        } catch (Exception e) {
            securityCallback("数据解析失败", null, lifecycle, callback);
        } finally {
            // Both steps run on every path, including exceptions, so a later order request is not
            // blocked forever.
            mRequestingTempOrder = false;
            removeCallbackForRequest(82);
        }
    }

    /**
     * 处理添加到购物车响应
     */
    private void handleAddToCartsResponse(Message message) {
        final String json = message.getData().getString("json");
        final Pair<Object, Lifecycle> pair = getCallbackForRequest(12);

        SingleParamCallback<String> callback = null;
        Lifecycle lifecycle = null;
        if (pair != null) {
            callback = pair.first instanceof SingleParamCallback ? (SingleParamCallback<String>)pair.first : null;
            lifecycle = pair.second;
        }

        if (json != null) {
            try {
                final DataResult< ApiResult > result =
                        DataResult.parseResponse(ApiResult.class, json);
                if (result.validate()) {
                    securityCallback(result.getData().getMsg(), lifecycle, callback);
                } else {
                    securityCallback(result.getException().getMessage(), lifecycle, callback);
                }
            } catch (Exception e) {
                securityCallback("数据解析失败", lifecycle, callback);
            }
        } else {
            securityCallback("网络请求失败", lifecycle, callback);
        }

        removeCallbackForRequest(12);
    }

    /**
     * 处理优惠券数据响应
     */
    private void handleCouponDataResponse(Message message) {
        final String json = message.getData().getString("json");
        if (json != null) {
            try {
                // A raw-text match on "count":0 treats the reply as "no coupons". Nothing is
                // posted and mCouponData stays null, so a later requestCouponData queries again.
                if (json.contains("\"count\":0")) {
                    return;
                }
                final DataResult< GameCouponData > result =
                        DataResult.parseResponse(GameCouponData.class, json);
                if (result.validate()) {
                    mCouponData.postValue(result.getData());
                } else {
                    mUserMsgException.postValue(result.getException());
                }
            } catch (Exception e) {
                mUserMsgException.postValue(new UserMsgException(e));
            }
        } else {
            mUserMsgException.postValue(new UserMsgException("网络请求失败"));
        }
    }

    /**
     * 处理领取优惠券响应
     */
    private void handleGetCouponResponse(Message message) {
        final String json = message.getData().getString("json");
        final Pair<Object, Lifecycle> pair = getCallbackForRequest(136);

        TwoParamsCallback<Integer, String> callback = null;
        Lifecycle lifecycle = null;
        if (pair != null) {
            callback = pair.first instanceof TwoParamsCallback ? (TwoParamsCallback<Integer, String>)pair.first : null;
            lifecycle = pair.second;
        }

        try {
            if (json != null) {
                final DataResult< ApiResult > result =
                        DataResult.parseResponse(ApiResult.class, json);
                if (result.validate()) {
                    final ApiResult apiResult = result.getData();
                    // The two-argument securityCallback reads lifecycle with no null check of its
                    // own, so each call here is guarded first.
                    if (lifecycle != null && callback != null) {
                        // The server status becomes the Integer argument; every failure path below
                        // passes 0.
                        securityCallback(apiResult.getStatus(), apiResult.getMsg(), lifecycle, callback);
                    }
                } else {
                    if (lifecycle != null && callback != null) {
                        securityCallback(0, result.getException().getMessage(), lifecycle, callback);
                    }
                }
            } else {
                if (lifecycle != null && callback != null) {
                    securityCallback(0, "网络请求失败", lifecycle, callback);
                }
            }
        } catch (Exception e) {
            if (lifecycle != null && callback != null) {
                securityCallback(0, "数据解析失败", lifecycle, callback);
            }
        } finally {
            // Cleared on every path so requestGetCoupon accepts a new claim even after an
            // exception.
            mRequestingReceiveCoupon = false;
            removeCallbackForRequest(136);
        }
    }

    /**
     * 处理详情数据响应
     */
    private void handleDetailDataResponse(Message message) {
        final String json = message.getData().getString("json");
        if (json != null) {
            try {
                final DataResult< GameDlcData > result =
                        DataResult.parseResponse(GameDlcData.class, json);
                if (result.validate()) {
                    // Once posted, this value makes later requestDetailData calls return early.
                    mDetailData.postValue(result.getData());
                } else {
                    mUserMsgException.postValue(result.getException());
                }
            } catch (Exception e) {
                mUserMsgException.postValue(new UserMsgException(e));
            }
        } else {
            mUserMsgException.postValue(new UserMsgException("网络请求失败"));
        }
    }

    //用户讨论列表回调 --Dlc
    private void handleCommentListResponse(Message message) {
        // The reply is not parsed here; the listener gets the raw JSON and the code 107.
        String json = message.getData().getString("json");
        if (json != null) {
            if (myCallBack != null) {
                myCallBack.succeed(107, json);
            }
        } else {
            if (myCallBack != null) {
                myCallBack.failed(new IOException("网络请求失败"));
            }
        }
    }

    //判断是否该套系有DLC的权限
    private void handlePermissionResponse(Message message) {
        // Passes the raw JSON with code 108; the listener decides what grants permission.
        String json = message.getData().getString("json");
        if (json != null) {
            if (myCallBack != null) {
                myCallBack.succeed(108, json);
            }
        } else {
            if (myCallBack != null) {
                myCallBack.failed(new IOException("网络请求失败"));
            }
        }
    }

    private void handleSendReplyCommentResponse(Message message) {
        String json = message.getData().getString("json");
        if (json != null) {
            if (myCallBack != null) {
                myCallBack.succeed(109, json);
            }
        } else {
            // Only the reply and like handlers log a failure before notifying the listener.
            Log.e("msg", "回复失败 网络请求失败");
            if (myCallBack != null) {
                myCallBack.failed(new IOException("网络请求失败"));
            }
        }
    }

    private void handleLikeDislikeResponse(Message message) {
        String json = message.getData().getString("json");
        if (json != null) {
            if (myCallBack != null) {
                myCallBack.succeed(110, json);
            }
        } else {
            Log.e("msg", "点赞失败 网络请求失败");
            if (myCallBack != null) {
                myCallBack.failed(new IOException("网络请求失败"));
            }
        }
    }

    private void handleReportResponse(Message message) {
        String json = message.getData().getString("json");
        if (json != null) {
            if (myCallBack != null) {
                myCallBack.succeed(111, json);
            }
        } else {
            if (myCallBack != null) {
                myCallBack.failed(new IOException("网络请求失败"));
            }
        }
    }

    /**
     * 处理默认错误响应
     */
    private void handleDefaultErrorResponse(Message message) {
        // Discussion codes report the failure to myCallBack; every other code posts a generic
        // error to mUserMsgException.
        if (message.what != 107
                && message.what != 108
                && message.what != 109
                && message.what != 110
                && message.what != 111){
            mUserMsgException.postValue(new UserMsgException("网络请求失败"));
        }else{
            if (myCallBack != null) {
                myCallBack.failed(new IOException("网络请求失败"));
            }
        }

    }

    /**
     * 取消所有网络请求
     */
    public void cancelAllRequests() {
        // Locks the same list that executeNetworkRequest appends to. An interrupt only asks a
        // worker to stop; threads that have already finished are skipped.
        synchronized (mActiveThreads) {
            for (Thread thread : mActiveThreads) {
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
        // 清理资源
        if (responseHandler != null) {
            // Queued replies are dropped before the threads are interrupted, so no handler runs
            // against a cleared ViewModel.
            responseHandler.removeCallbacksAndMessages(null);
        }
        cancelAllRequests();
    }

    /**
     * 构建URL参数
     */
    private String appendUrl(String url, HashMap<String, String> params) {
        // Pairs with a null key or value are skipped. The first kept pair gets "?" and later ones
        // "&", so "u" with {a=1, b=null} gives "u?a=1". Values are appended without encoding, and
        // HashMap order decides the pair order.
        if (params == null || params.isEmpty()) {
            return url;
        }

        final StringBuilder urlBuilder = new StringBuilder(url);
        boolean isFirst = true;

        for (String key : params.keySet()) {
            if (key == null || params.get(key) == null){
                continue;
            }
            if (isFirst) {
                urlBuilder.append("?");
                isFirst = false;
            } else {
                urlBuilder.append("&");
            }
            urlBuilder.append(key);
            urlBuilder.append("=");
            urlBuilder.append(params.get(key));
        }

        return urlBuilder.toString();
    }

    /**
     * 安全回调方法
     */
    private <T> void securityCallback(@Nullable T data, @NonNull Lifecycle lifecycle,
                                      @NonNull SingleParamCallback<T> callback) {
        // Null arguments end the call quietly despite the NonNull annotations.
        if (lifecycle == null || callback == null) {
            return;
        }
        // Holding the callback weakly means the pending post does not keep it alive; if it has
        // been collected when the post runs, nothing is called.
        final WeakReference<SingleParamCallback<T> > callbackHolder =
                new WeakReference<>(callback);
        // The state is checked now and again when the posted runnable runs. If the screen is
        // RESUMED now but DESTROYED before the main loop reaches the post, the callback is
        // skipped.
        switch (lifecycle.getCurrentState()) {
            case CREATED:
            case STARTED:
            case RESUMED:
                mMainHandler.post(() -> {
                    switch (lifecycle.getCurrentState()) {
                        case CREATED:
                        case STARTED:
                        case RESUMED:
                            final SingleParamCallback<T> c = callbackHolder.get();
                            if (c != null) {
                                c.onCallback(data);
                            }
                            break;
                        default:
                            break;
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 双参数安全回调方法
     */
    private <T1, T2> void securityCallback(@Nullable T1 data1, @Nullable T2 data2,
                                           @NonNull Lifecycle lifecycle,
                                           @NonNull TwoParamsCallback<T1, T2> callback) {
        // Same two-stage lifecycle check and weak hold as the single-parameter overload, but
        // lifecycle is dereferenced directly, so callers must pass non-null values.
        final WeakReference<TwoParamsCallback<T1, T2> > callbackHolder =
                new WeakReference<>(callback);
        switch (lifecycle.getCurrentState()) {
            case CREATED:
            case STARTED:
            case RESUMED:
                mMainHandler.post(() -> {
                    switch (lifecycle.getCurrentState()) {
                        case CREATED:
                        case STARTED:
                        case RESUMED:
                            final TwoParamsCallback<T1, T2> c = callbackHolder.get();
                            if (c != null) {
                                c.onCallback(data1, data2);
                            }
                            break;
                        default:
                            break;
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 响应处理器
     */
    private static class ResponseHandler extends Handler {
        /**
         * A weak reference so queued replies do not keep the ViewModel alive; once it is
         * collected, incoming messages are dropped.
         */
        private final WeakReference<GameDetailDlcViewModel> viewModelRef;

        ResponseHandler(@NonNull GameDetailDlcViewModel viewModel) {
            // Bound to the main looper, so every response handler and its setValue-free posting
            // runs on the UI thread whichever thread built it.
            super(Looper.getMainLooper());
            this.viewModelRef = new WeakReference<>(viewModel);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            final GameDetailDlcViewModel viewModel = viewModelRef.get();
            if (viewModel != null) {
                viewModel.handleNetworkResponse(msg);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops delivery of discussion results.
     */
    public void setMyDlcCallBack(MyDlcCallBack callBack) {
        this.myCallBack = callBack;

    }
}
