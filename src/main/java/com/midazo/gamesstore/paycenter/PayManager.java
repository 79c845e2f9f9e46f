/*
 * Runs one payment at a time. startPay posts the order to the goPay endpoint, parses the reply
 * into PayParams on the main thread, and routes it by payType and localType to the Alipay SDK, the
 * WeChat SDK or AppPayCenterWebActivity. The singleton holds the current params, result callback
 * and Activity as shared state. The dispatch*Result methods read that state when an outcome comes
 * back, and clearCurrentPay resets it after each final result. Web and status-query outcomes are
 * first confirmed by PayQueryHelper polling behind a loading dialog before the callback fires, and
 * a new startPay clears any previous context first.
 */
package com.midazo.gamesstore.paycenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.midazo.MyView.loadDialogUtils;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.http.HttpUtil;
import com.galranix.Adapter.PayResult;
import com.galranix.chinese.ChineseUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付管理器 - 全局单例
 * <p>
 * 统一处理所有平台支付逻辑：
 * 1. 按 payType 选择支付宝或微信，再按 localType 分发到 WebView 或 SDK
 * 2. 统一回调接口 PayResultCallback，支持支付流程结果反馈
 * 3. 内置订单查询轮询（PayQueryHelper），自动确认支付状态
 * 4. 管理订单查询过程中的 loading 弹框
 * 5. 集中管理支付宝 / 微信 SDK 回调结果分发
 * </p>
 */
public class PayManager {

    private static final String TAG = "PayManager";

    // 单例
    private static volatile PayManager instance;

    // 当前支付流程的上下文
    private PayParams currentPayParams;
    /**
     * Set by the PayResultCallback overload of startPay or by startQueryOrder with a callback.
     * Every dispatch method returns early while it is null, and clearCurrentPay nulls it after
     * each final result, so a second delivery for the same payment is dropped.
     */
    private PayResultCallback currentResultCallback;
    /**
     * Used only for the query loading dialog. Both startPay overloads set it and clearCurrentPay
     * nulls it, so showQueryDialog can only show a dialog while a payment context exists.
     */
    private Activity currentActivity;

    // 支付查询
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Polls the order status on mainHandler. It is shared across payments, so clearCurrentPay
     * cancels its query both before a new payment and after a final result.
     */
    private PayQueryHelper payQueryHelper;

    // loading 弹框
    private Dialog queryDialog;

    /**
     * Private so getInstance is the only way to obtain the manager; the query helper is bound to
     * the main-thread handler.
     */
    private PayManager() {
        payQueryHelper = new PayQueryHelper(mainHandler);
    }

    // ==================== 常量定义 ====================

    public static class RequestCode {
        /** 去支付中心H5页面的请求码 */
        public static final int GO_ALL_PAY_H5 = 105;
        /** 微信SDK支付请求码 */
        public static final int WXPAY_SDK = 222;
        /** 支付宝SDK支付请求码 */
        public static final int ALIPAY_SDK = 111;
    }

    // ==================== 支付参数模型 ====================

    /**
     * 支付参数封装
     * <p>
     * 从 goPay 接口返回的 JSON 数据映射而来
     * </p>
     */
    public static class PayParams {
        /** 订单ID */
        public String orderId;
        /** 回调URL */
        public String callbackUrl;
        /** 支付类型字符串（如 APMP） */
        public String paySelectType;
        /** 支付方式（ALIPAY/WECHAT/WXPAY） */
        public String payType;
        /** 本地支付类型：1=H5, 2=HTML, 3=Native */
        public int localType;
        /** 支付HTML内容（WebView模式） */
        public String goAllPayHtml;
        /** 支付页面URL（WebView模式） */
        public String goAllPayUrl;
        /** 支付数据 */
        public String payData;
        /** 支付宝 payInfo（SDK调用参数） */
        public String payInfo;

        // 微信支付参数
        public String appId;
        /**
         * Filled by parseWechatParams from the appid, partnerid, prepayid, package, noncestr,
         * timestamp and sign keys, and copied into the WeChat PayReq; not set from an object that
         * carries tn.
         */
        public String partnerId;
        public String prepayId;
        public String packageName;
        public String nonceStr;
        public String timeStamp;
        public String sign;

        // 其他
        public String sceneCode;
        /**
         * Read from the referer key of the goPay data and forwarded to the web pay page as the
         * referer extra.
         */
        public String referer;

        /** 判断是否为微信支付 */
        public boolean isWechat() {
            // Case-insensitive, so wechat, WeChat and WXPAY all select the WeChat branch; a null
            // payType matches neither this nor isAlipay.
            return "WECHAT".equalsIgnoreCase(payType) || "WXPAY".equalsIgnoreCase(payType);
        }

        /** 判断是否为支付宝 */
        public boolean isAlipay() {
            return "ALIPAY".equalsIgnoreCase(payType);
        }

        /** 判断是否为H5模式 */
        public boolean isH5() {
            // localType comes from plattype or type in the goPay reply and defaults to 3 when both
            // are absent.
            return localType == 1;
        }

        /** 判断是否为HTML模式 */
        public boolean isHtml() {
            return localType == 2;
        }

        /** 判断是否为Native模式 */
        public boolean isNative() {
            return localType == 3;
        }

        /** 判断是否需要WebView处理 */
        public boolean isWebPay() {
            // A localType other than 1, 2 or 3 is neither web nor native, so executeAlipay and
            // executeWechatPay return false and startPay reports a launch failure.
            return isH5() || isHtml();
        }
    }

    // ==================== 回调接口定义 ====================

    /**
     * 支付结果回调接口
     * <p>
     * 调用方需实现此接口来接收支付结果通知。
     * </p>
     */
    public interface PayResultCallback {

        /**
         * 支付成功
         *
         * @param orderId     订单ID
         * @param channelName 支付渠道名称（如 "微信"、"支付宝"）
         * @param payChannel  支付渠道代码（APMP=支付宝/WX=微信）
         */
        void onPaySuccess(String orderId, String channelName, String payChannel);

        /**
         * 支付失败
         * <p>
         * 用户取消、支付失败或支付状态查询失败。
         * </p>
         *
         * @param orderId   订单ID
         * @param reason    失败原因描述
         * @param isUserCancelled 是否用户主动取消
         */
        void onPayFailed(String orderId, String reason, boolean isUserCancelled);

        /**
         * 支付确认中
         * <p>
         * 支付宝返回结果确认中（8000）时调用。
         * </p>
         *
         * @param orderId 订单ID
         */
        void onPayConfirming(String orderId);

        /**
         * 需要查询订单（已废弃，内部自动处理查询）
         *
         * @param orderId   订单ID
         * @param queryUrl  查询URL
         * @deprecated PayManager 内置查询轮询，不再向外部回调
         */
        @Deprecated
        void onNeedQueryOrder(String orderId, String queryUrl);

        /**
         * 支付流程启动失败
         * <p>
         * 网络错误、参数错误、服务器异常或支付调起失败等。
         * </p>
         *
         * @param errorMessage 错误信息
         */
        void onPayLaunchFailed(String errorMessage);
    }

    /**
     * 支付宝结果回调（已废弃）
     */
    @Deprecated
    public interface AlipayCallback {
        void onAlipayResult(Map<String, String> resultMap);
    }

    /**
     * 简化回调，只返回是否成功发起支付
     */
    public interface PayCallback {
        /**
         * Launched only means the SDK or web page was started; the final result arrives later
         * through the dispatch methods.
         */
        void onPayLaunched(String orderId, String payType);
        void onPayFailed(String error);
        void onNeedQueryOrder(String orderId, String queryUrl);
    }

    // ==================== 单例获取 ====================

    public static PayManager getInstance() {
        // Double-checked locking: the volatile field makes an instance published by one thread
        // visible to the others, and the lock ensures only one PayManager is constructed.
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    // ==================== 发起支付（统一入口） ====================

    /**
     * 发起支付 - 统一入口
     * <p>
     * 调用 goPay 接口获取支付参数后，按支付方式和 localType 分发到
     * 对应的 WebView 支付页面或 SDK（支付宝/微信）。
     * </p>
     *
     * @param activity 当前 Activity
     * @param authKey 认证密钥
     * @param payType 支付类型
     * @param tag 请求标签
     * @param resultCallback 支付结果回调
     */
    public void startPay(Activity activity,
                         String authKey,
                         String payType,
                         String tag,
                         PayResultCallback resultCallback) {
        // Rejects before any state is touched, so a bad call leaves the previous payment's context
        // in place; with a null callback nothing is reported.
        if (activity == null || TextUtils.isEmpty(authKey) || resultCallback == null) {
            if (resultCallback != null) {
                resultCallback.onPayLaunchFailed("参数错误");
            }
            return;
        }

        // 清除上一次残留的支付上下文
        clearCurrentPay();

        // Stored before the request so that dispatch methods and failures inside executeAlipay or
        // executeWechatPay can reach the caller. The preceding clearCurrentPay has already
        // cancelled any running query and dialog.
        this.currentResultCallback = resultCallback;
        this.currentActivity = activity;

        // 内部使用 PayCallback 统一处理请求和分发
        startPay(activity, authKey, payType, tag, new InternalPayCallback(resultCallback));
    }

    /**
     * 发起支付 - 使用简化回调
     * <p>
     * 只需监听是否成功发起支付。
     * </p>
     */
    public void startPay(Activity activity,
                         String authKey,
                         String payType,
                         String tag,
                         PayCallback callback) {
        // Assigned before validation, so even a rejected call replaces the Activity used for the
        // loading dialog.
        this.currentActivity = activity;
        if (activity == null || TextUtils.isEmpty(authKey)) {
            if (callback != null) {
                callback.onPayFailed("参数错误");
            }
            return;
        }

        // 1. 请求支付参数
        requestOrderGoPay(authKey, payType, tag, new OrderGoPayCallback() {
            @Override
            public void onSuccess(PayParams params) {
                // Runs on the main thread because requestOrderGoPay posts both outcomes through
                // mainHandler. The params must be stored before dispatching, since
                // dispatchAlipayResult and the other dispatch methods read currentPayParams.
                currentPayParams = params;

                // 2. 根据支付方式分发
                boolean launched = executePayMethod(activity, params);
                // A failing native branch with a result callback set reports onPayLaunchFailed
                // itself and calls clearCurrentPay, which nulls currentPayParams. The null check
                // keeps that failure from being reported twice, while web, unsupported-type and
                // WeChat-exception failures leave the params set and are reported here.
                if (launched && callback != null) {
                    callback.onPayLaunched(params.orderId, params.payType);
                } else if (!launched && callback != null && currentPayParams != null) {
                    callback.onPayFailed("支付调起失败");
                }
            }

            @Override
            public void onFailed(String error) {
                // A failed request drops the params but keeps the result callback and Activity.
                // With the PayResultCallback overload, the error reaches onPayLaunchFailed through
                // InternalPayCallback.
                currentPayParams = null;
                if (callback != null) {
                    callback.onPayFailed(error);
                }
            }
        });
    }

    // ==================== 处理支付结果反馈 ====================

    /**
     * 处理支付宝支付SDK返回的结果
     * <p>
     * 支付宝 SDK 支付完成后会调用此方法。
     * </p>
     *
     * @param resultMap 支付宝返回的原始数据 Map
     */
    public void dispatchAlipayResult(Map<String, String> resultMap) {
        // Drops results when no payment is pending, including a second delivery after
        // clearCurrentPay.
        if (currentPayParams == null || currentResultCallback == null) {
            Log.w(TAG, "支付宝回调时无待处理支付记录");
            return;
        }

        // PayResult parses the raw SDK map; only its resultStatus is used here.
        PayResult payResult = new PayResult(resultMap);
        String resultStatus = payResult.getResultStatus();
        String orderId = currentPayParams.orderId;

        if (TextUtils.equals(resultStatus, "9000")) {
            // 支付宝返回成功
            currentResultCallback.onPaySuccess(orderId, "支付宝", "APMP");
        } else if (TextUtils.equals(resultStatus, "8000")) {
            // 支付结果确认中
            currentResultCallback.onPayConfirming(orderId);
        } else if (TextUtils.equals(resultStatus, "6001")) {
            // 用户取消支付
            currentResultCallback.onPayFailed(orderId, "用户取消支付", true);
        } else {
            // Any other code becomes a non-cancel failure: a status of "7777" reads 支付失败(7777),
            // and an empty status reads 支付失败(未知).
            String displayStatus = TextUtils.isEmpty(resultStatus) ? "未知" : resultStatus;
            currentResultCallback.onPayFailed(orderId, "支付失败(" + displayStatus + ")", false);
        }

        // Clears after every branch, including the confirming one, so a later dispatch for this
        // order is ignored.
        clearCurrentPay();
    }

    /**
     * 处理微信支付SDK返回的结果
     *
     * @param errCode 微信支付 SDK 返回码
     */
    public void dispatchWechatPayResult(int errCode) {
        if (currentPayParams == null || currentResultCallback == null) {
            Log.w(TAG, "微信回调时无待处理支付记录");
            return;
        }

        String orderId = currentPayParams.orderId;

        if (errCode == 0) {
            // 微信返回成功
            currentResultCallback.onPaySuccess(orderId, "微信", "WX");
        } else if (errCode == -2) {
            // 用户取消
            currentResultCallback.onPayFailed(orderId, "用户取消支付", true);
        } else {
            // Codes other than 0 and -2 report a non-cancel failure carrying the code; for
            // example, -1 gives 微信支付失败(-1).
            currentResultCallback.onPayFailed(orderId, "微信支付失败(" + errCode + ")", false);
        }

        // Clears after every outcome; WeChat SDK results never go through the status query.
        clearCurrentPay();
    }

    /**
     * 处理H5 WebView支付完成回调
     * <p>
     * 内部自动启动订单查询轮询。
     * </p>
     *
     * @param callbackUrl 回调URL（为空时使用当前支付参数中的回调URL）
     * @param orderId     订单ID（为空时使用当前支付参数中的订单ID）
     */
    public void dispatchH5PayResult(String callbackUrl, String orderId) {
        if (currentPayParams == null || currentResultCallback == null) {
            Log.w(TAG, "H5回调时无待处理支付记录");
            return;
        }

        // Falls back to the stored order id and callback URL when the page passes empty values;
        // the callback URL serves as the status query address.
        String finalOrderId = TextUtils.isEmpty(orderId) ? currentPayParams.orderId : orderId;
        String finalCallbackUrl = TextUtils.isEmpty(callbackUrl) ? currentPayParams.callbackUrl : callbackUrl;

        // 显示loading并启动内置查询
        showQueryDialog("支付确认中...");
        // Passes the raw payType, such as ALIPAY, which later reaches onPaySuccess as channelName.
        startInternalQuery(finalOrderId, finalCallbackUrl, currentPayParams.payType);
    }

    /**
     * 支付中心页面支付完成回调
     * <p>
     * 成功或需要查询时，内部自动启动订单查询轮询。
     * </p>
     *
     * @param status   支付状态：success / fail / cancel / query
     * @param payType  支付渠道:APMP / WX
     * @param orderId  订单ID
     * @param message  提示消息（可能为null）
     */
    public void dispatchAllPayResult(String status, String payType, String orderId, String message) {
        if (currentPayParams == null || currentResultCallback == null) {
            Log.w(TAG, "AllPay回调时无待处理支付记录");
            return;
        }

        String oid = TextUtils.isEmpty(orderId) ? currentPayParams.orderId : orderId;
        String callbackUrl = currentPayParams.callbackUrl;
        String currentPayType = currentPayParams.payType;

        // A status matching none of the four branches leaves the context, callback and dialog
        // untouched.
        if ("success".equals(status)) {
            // 使用内置查询轮询确认，直到服务端返回结果
            showQueryDialog("支付确认中...");
            Log.i(TAG, "AllPay返回成功，开始查询订单状态确认...");
            // Here the third argument is a display name taken from the page's payType: APMP gives
            // 支付宝, and anything else, including null, gives 微信.
            startInternalQuery(oid, callbackUrl, "APMP".equals(payType) ? "支付宝" : "微信");

        } else if ("cancel".equals(status)) {
            // Cancel and fail settle the payment without a query and clear the context
            // immediately.
            currentResultCallback.onPayFailed(oid, "用户取消支付", true);
            clearCurrentPay();

        } else if ("fail".equals(status)) {
            String reason = TextUtils.isEmpty(message) ? "支付失败" : message;
            currentResultCallback.onPayFailed(oid, reason, false);
            clearCurrentPay();

        } else if ("query".equals(status)) {
            showQueryDialog("支付确认中...");
            // The query branch passes the stored payType rather than a display name, so
            // onPaySuccess can receive a value such as ALIPAY as channelName.
            startInternalQuery(oid, callbackUrl, currentPayType);
        }
    }

    /**
     * 手动启动订单查询轮询
     * <p>
     * 当支付结果未通过正常回调确认时，可手动调用此方法
     * 启动服务端状态轮询。
     * </p>
     *
     * @param orderId  订单ID
     * @param queryUrl 查询接口URL
     * @param payType  支付渠道名称
     */
    public void startQueryOrder(String orderId, String queryUrl, String payType) {
        // Uses whatever result callback is current and shows no dialog. If no callback is set, the
        // query still runs, but no callback is invoked when it ends.
        startInternalQuery(orderId, queryUrl, payType);
    }

    /**
     * 手动启动订单查询轮询（带回调）
     * <p>
     * 与 {@link #startQueryOrder(String, String, String)} 类似，
     * 但允许指定回调。查询结果将通过回调的 onPaySuccess/onPayFailed
     * 方法返回。
     *
     * @param orderId         订单ID
     * @param queryUrl        查询接口URL
     * @param payType         支付渠道名称
     * @param resultCallback  支付结果回调
     */
    public void startQueryOrder(String orderId, String queryUrl,
                                String payType,
                                PayResultCallback resultCallback) {
        // Replaces the current callback without clearing the rest of the context, so a pending
        // payment's params remain and its earlier callback is no longer called.
        this.currentResultCallback = resultCallback;
        startInternalQuery(orderId, queryUrl, payType);
    }

    // ==================== 内部查询 ====================

    /**
     * 启动内置订单查询轮询
     */
    private void startInternalQuery(String orderId, String queryUrl, String payType) {
        // An empty query URL settles the payment at once as a failure, because there is nothing to
        // poll.
        if (TextUtils.isEmpty(queryUrl)) {
            Log.e(TAG, "查询URL为空，无法确认支付状态");
            dismissQueryDialog();
            if (currentResultCallback != null) {
                currentResultCallback.onPayFailed(orderId, "支付状态查询失败：缺少查询地址", false);
            }
            clearCurrentPay();
            return;
        }

        // Each terminal callback dismisses the dialog, reports once and clears the context, so
        // clearCurrentPay calls cancelQuery on the helper that just finished.
        payQueryHelper.startQuery(null, queryUrl, orderId, new PayQueryHelper.PayQueryCallback() {
            @Override
            public void onPaySuccess(String orderId, String payChannel) {
                dismissQueryDialog();
                if (currentResultCallback != null) {
                    String channel = payChannel;
                    // With no channel from the server, paySelectType decides: APMP gives APMP, and
                    // anything else, or no stored params, gives WX.
                    if (TextUtils.isEmpty(channel)) {
                        String cur = currentPayParams != null ? currentPayParams.paySelectType : "";
                        channel = "APMP".equals(cur) ? "APMP" : "WX";
                    }
                    currentResultCallback.onPaySuccess(orderId, payType, channel);
                }
                clearCurrentPay();
            }

            @Override
            public void onPayFailed(String orderId, String message) {
                dismissQueryDialog();
                if (currentResultCallback != null) {
                    currentResultCallback.onPayFailed(orderId, message, false);
                }
                clearCurrentPay();
            }

            @Override
            public void onPayQuerying(String orderId, int retryCount) {
                // Intermediate retries only log; the loading dialog stays up until a terminal
                // callback.
                Log.i(TAG, "订单查询中，第" + retryCount + "次重试，orderId=" + orderId);
            }

            @Override
            public void onQueryTimeout(String orderId) {
                dismissQueryDialog();
                if (currentResultCallback != null) {
                    // Timeout is reported as a non-cancel failure, and the context is cleared so
                    // the order is not polled again.
                    currentResultCallback.onPayFailed(orderId, "支付状态查询超时，请稍后到订单列表查看", false);
                }
                clearCurrentPay();
            }
        });
    }

    // ==================== Loading 弹框管理 ====================

    /**
     * 显示查询 loading 弹框
     */
    private void showQueryDialog(String message) {
        // Dismissing first keeps at most one dialog referenced by queryDialog.
        dismissQueryDialog();
        // isDestroyed needs API 17. Without a usable Activity the query still runs, just without a
        // dialog.
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            Log.w(TAG, "Activity 不可用，无法显示查询弹框");
            return;
        }

        // Creation errors are logged and swallowed, so a dialog failure does not stop the status
        // query.
        try {
            queryDialog = loadDialogUtils.createLoadingDialog(currentActivity,
                    ChineseUtils.translate(message));
        } catch (Exception e) {
            Log.e(TAG, "显示查询弹框失败", e);
        }
    }

    /**
     * 关闭查询 loading 弹框
     */
    private void dismissQueryDialog() {
        // Only a showing dialog is closed; the finally block nulls the reference even if closing
        // throws.
        if (queryDialog != null && queryDialog.isShowing()) {
            try {
                loadDialogUtils.closeDialog(queryDialog);
            } catch (Exception e) {
                Log.e(TAG, "关闭查询弹框失败", e);
            } finally {
                queryDialog = null;
            }
        }
    }

    // ==================== 以下方法保留向后兼容 ====================

    /**
     * 处理订单查询结果（"1"=成功，"2"=确认中，其他=失败）
     * @deprecated 内置查询已自动处理查询结果
     */
    @Deprecated
    public void dispatchQueryResult(String payStatus, String msg) {
        // Always uses the stored order id, since this method takes none from the caller.
        if (currentPayParams == null || currentResultCallback == null) return;

        String orderId = currentPayParams.orderId;
        // Status 1 succeeds, 2 keeps waiting with the context intact, and anything else, including
        // null, fails with msg or 支付失败.
        if ("1".equals(payStatus)) {
            String paySelectType = "APMP".equals(currentPayParams.paySelectType) ? "APMP" : "WX";
            currentResultCallback.onPaySuccess(orderId, currentPayParams.payType, paySelectType);
            clearCurrentPay();
        } else if (!"2".equals(payStatus)) {
            String reason = TextUtils.isEmpty(msg) ? "支付失败" : msg;
            currentResultCallback.onPayFailed(orderId, reason, false);
            clearCurrentPay();
        }
    }

    /**
     * 处理服务端查询超时
     * @deprecated 内置查询已自动处理超时
     */
    @Deprecated
    public void dispatchQueryTimeout() {
        if (currentPayParams == null || currentResultCallback == null) return;
        currentResultCallback.onPayFailed(currentPayParams.orderId, "支付状态查询超时", false);
        clearCurrentPay();
    }

    // ==================== 发起支付（内部实现） ====================

    /**
     * 请求 goPay 接口获取支付参数
     */
    private void requestOrderGoPay(String authKey, String payType, String tag,
                                    OrderGoPayCallback callback) {
        // authkey and paytype are sent only when non-empty; local is always 2, and the app inner
        // parameters are added last.
        Map<String, String> paramMap = new HashMap<>();
        if (!TextUtils.isEmpty(authKey)) {
            paramMap.put("authkey", authKey);
        }
        if (!TextUtils.isEmpty(payType)) {
            paramMap.put("paytype", payType);
        }

        paramMap.put("local", "2");
        appendAppInnerParams(paramMap);

        // OkHttp calls back on a background thread, so both outcomes are posted to mainHandler
        // before touching callbacks or the UI.
        HttpUtil.getInstance().post(Util.GetOrderGoPay(), paramMap, tag, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailed("网络请求失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A missing or unreadable body leaves result empty, which parseOrderGoPayResponse
                // turns into 返回数据为空.
                String result = "";
                try {
                    if (response.body() != null) {
                        result = response.body().string();
                    }
                } catch (Exception ignored) {
                }
                final String body = result;

                mainHandler.post(() -> parseOrderGoPayResponse(body, callback));
            }
        });
    }

    /**
     * 解析 goPay 接口响应
     */
    private void parseOrderGoPayResponse(String result, OrderGoPayCallback callback) {
        if (TextUtils.isEmpty(result)) {
            callback.onFailed("返回数据为空");
            return;
        }

        try {
            JSONObject json = new JSONObject(result);
            // Success requires code 200. A missing code defaults to -1 and fails with the server
            // msg or 支付请求失败.
            if (json.optInt("code", -1) != 200) {
                callback.onFailed(json.optString("msg", "支付请求失败"));
                return;
            }

            if (!json.has("data")) {
                callback.onFailed("返回数据格式错误");
                return;
            }

            // getJSONObject throws if data is not an object, which lands in the JSONException
            // handler below.
            JSONObject data = json.getJSONObject("data");
            PayParams params = new PayParams();

            // 解析支付参数
            params.orderId = data.optString("orderid", "");
            params.callbackUrl = data.optString("callbackurl", "");
            // Lower-case paytype holds the select type, such as APMP, used for channel fallback;
            // camel-case payType holds the method used for dispatch.
            params.paySelectType = data.optString("paytype", "");
            params.payType = data.optString("payType", "");
            // Example: type 1 with plattype 2 yields localType 2 (HTML); with neither key, the
            // default 3 (Native) is used.
            params.localType = data.optInt("type", 3);
            // 存在 plattype 字段时以其为准
            params.localType = data.optInt("plattype", params.localType);
            params.referer = data.optString("referer", "");

            // 支付参数（兼容多种返回格式）
            if (data.has("paydata")) {
                // paydata may be an object carrying WeChat fields or tn, or a plain value kept as
                // text in payData.
                Object paydataObj = data.get("paydata");
                if (paydataObj instanceof JSONObject) {
                    // paydata 为 JSONObject
                    JSONObject payDataObj = (JSONObject) paydataObj;
                    parseWechatParams(payDataObj, params);
                } else {
                    // paydata 为字符串
                    params.payData = paydataObj.toString();
                }
            }

            if (data.has("payInfo")) {
                // Parsed after paydata, so WeChat fields or tn found here overwrite values taken
                // from paydata; a payInfo that is not an object throws into the handler below.
                JSONObject payInfo = data.getJSONObject("payInfo");
                if (payInfo.has("h5_url")) {
                    params.goAllPayUrl = payInfo.optString("h5_url", "");
                }
                if (payInfo.has("payInfo")) {
                    params.payInfo = payInfo.optString("payInfo", "");
                }
                // 微信参数在 payInfo 内部
                parseWechatParams(payInfo, params);
            }

            if (data.has("payContent")) {
                params.goAllPayHtml = data.optString("payContent", "");
            }

            // url is read last and overrides any h5_url taken from payInfo.
            if (data.has("url")) {
                params.goAllPayUrl = data.optString("url", "");
            }

            callback.onSuccess(params);

        } catch (JSONException e) {
            Log.e(TAG, "解析支付数据异常: " + e.getMessage());
            callback.onFailed("支付数据解析异常");
        }
    }

    /**
     * 解析微信支付参数（含 tn 时只取 tn 作为支付数据）
     */
    private void parseWechatParams(JSONObject json, PayParams params) throws JSONException {
        // When tn exists, it alone goes into payData, and the WeChat fields are not set from this
        // object.
        if (json.has("tn")) {
            params.payData = json.optString("tn", "");
        } else {
            params.appId = json.optString("appid", "");
            params.partnerId = json.optString("partnerid", "");
            params.prepayId = json.optString("prepayid", "");
            params.packageName = json.optString("package", "");
            params.nonceStr = json.optString("noncestr", "");
            params.timeStamp = json.optString("timestamp", "");
            params.sign = json.optString("sign", "");
        }
    }

    // ==================== 分发支付 ====================

    /**
     * 根据支付方式分发到对应支付流程
     */
    private boolean executePayMethod(Activity activity, PayParams params) {
        // Alipay is checked first. An unrecognised payType shows a toast and returns false, which
        // startPay reports as 支付调起失败.
        if (params.isAlipay()) {
            return executeAlipay(activity, params);
        } else if (params.isWechat()) {
            return executeWechatPay(activity, params);
        } else {
            GlobalToast.showToastShort("不支持的支付方式: " + params.payType);
            return false;
        }
    }

    /**
     * 执行支付宝支付
     */
    private boolean executeAlipay(Activity activity, PayParams params) {
        if (params.isWebPay()) {
            // Web 模式：去支付中心 WebView 页面
            return startWebPay(activity, params);

        } else if (params.isNative()) {
            // Native 模式：直接调用支付宝 SDK
            if (TextUtils.isEmpty(params.payInfo)) {
                // The check is on payInfo, the string later handed to payV2. Failures in this
                // branch report and clear themselves, so startPay does not report them again.
                Log.e(TAG, "支付宝 payData 为空，无法调起支付");
                GlobalToast.showToastShort("支付参数错误");
                if (currentResultCallback != null) {
                    currentResultCallback.onPayLaunchFailed("支付参数错误");
                    clearCurrentPay();
                }
                return false;
            }

            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                Log.e(TAG, "Activity 不可用，无法调起支付宝");
                if (currentResultCallback != null) {
                    currentResultCallback.onPayLaunchFailed("页面状态异常");
                    clearCurrentPay();
                }
                return false;
            }

            // 在后台线程调用支付宝 SDK
            UILApplication app = getApp(activity);
            if (app != null) {
                // isPayClose is set on the main thread and reset in the worker's finally block
                // once payV2 returns or throws.
                app.isPayClose = true;
            }

            new Thread(() -> {
                try {
                    // payV2 runs synchronously until the Alipay flow ends, hence the worker
                    // thread; its result map is handed back to the main thread.
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> result = alipay.payV2(params.payInfo, true);
                    // 回到主线程处理结果
                    mainHandler.post(() -> dispatchAlipayResult(result));
                } catch (Exception e) {
                    Log.e(TAG, "支付宝调用异常: " + e.getMessage());
                    // An exception is reported as a launch failure on the main thread; the payment
                    // context is left as it is.
                    mainHandler.post(() -> {
                        if (currentResultCallback != null) {
                            currentResultCallback.onPayLaunchFailed("支付宝调用异常");
                        }
                    });
                } finally {
                    if (app != null) {
                        app.isPayClose = false;
                    }
                }
            }).start();

            // True only means the worker thread started; the real outcome arrives through
            // dispatchAlipayResult.
            return true;
        }
        return false;
    }

    /**
     * 执行微信支付
     */
    private boolean executeWechatPay(Activity activity, PayParams params) {
        if (params.isWebPay()) {
            // Web 模式：去支付中心 WebView 页面
            return startWebPay(activity, params);

        } else if (params.isNative()) {
            // Native 模式：直接调用微信 SDK
            if (TextUtils.isEmpty(params.appId)) {
                Log.e(TAG, "微信 appId 为空，无法调起支付");
                GlobalToast.showToastShort("支付参数错误");
                if (currentResultCallback != null) {
                    currentResultCallback.onPayLaunchFailed("支付参数错误");
                    clearCurrentPay();
                }
                return false;
            }

            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                Log.e(TAG, "Activity 不可用，无法调起微信支付");
                if (currentResultCallback != null) {
                    currentResultCallback.onPayLaunchFailed("页面状态异常");
                    clearCurrentPay();
                }
                return false;
            }

            try {
                // The API object is created and registered for each payment, using the appId from
                // the goPay reply.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, params.appId);
                msgApi.registerApp(params.appId);

                if (!msgApi.isWXAppInstalled()) {
                    Log.e(TAG, "微信客户端未安装");
                    GlobalToast.showToastShort("未安装微信客户端，无法支付");
                    if (currentResultCallback != null) {
                        currentResultCallback.onPayLaunchFailed("未安装微信客户端");
                        clearCurrentPay();
                    }
                    return false;
                }

                PayReq request = new PayReq();
                request.appId = params.appId;
                request.partnerId = params.partnerId;
                request.prepayId = params.prepayId;
                request.nonceStr = params.nonceStr;
                request.timeStamp = params.timeStamp;
                request.packageValue = params.packageName;
                request.sign = params.sign;
                request.extData = "app data";

                // The return value only says whether the request was handed to WeChat; the payment
                // result comes back later through dispatchWechatPayResult.
                boolean launched = msgApi.sendReq(request);

                // The appId and isPayClose are recorded on the application after sending, whether
                // or not sendReq returned true.
                UILApplication app = getApp(activity);
                if (app != null) {
                    app.wxpayAppid = params.appId;
                    app.isPayClose = true;
                }

                return launched;

            } catch (Exception e) {
                // Exceptions return false without clearing, so startPay reports 支付调起失败.
                Log.e(TAG, "微信支付异常: " + e.getMessage());
                GlobalToast.showToastShort("微信支付异常: " + e.getMessage());
                return false;
            }
        }
        return false;
    }

    // ==================== WebView 支付跳转 ====================

    private boolean startWebPay(Activity activity, PayParams params) {
        Intent intent = new Intent(activity, AppPayCenterWebActivity.class);

        // H5 needs a URL and HTML needs content; any other combination, such as H5 with only HTML
        // content, is rejected as a parameter error.
        if (params.isH5() && !TextUtils.isEmpty(params.goAllPayUrl)) {
            intent.putExtra("pay_url", params.goAllPayUrl);
            intent.putExtra("pay_mode", "url");

        } else if (params.isHtml() && !TextUtils.isEmpty(params.goAllPayHtml)) {
            String html = params.goAllPayHtml;

            // Over 512000 characters the page is refused. From 102401 to 512000 it is written
            // through HtmlContentCache and only the path travels in the Intent, and at 102400 or
            // less it goes inline; for example, 200000 characters selects html_file mode.
            if (html.length() > 512000) {
                Log.e(TAG, "HTML内容过大: " + html.length() + " chars");
                GlobalToast.showToastShort("支付页面加载失败，内容过大");
                return false;
            }

            // 较大的 HTML 先写入缓存文件，只传路径
            if (html.length() > 102400) {
                String tempFilePath = HtmlContentCache.getInstance()
                        .saveHtml(activity, params.orderId, html);
                // A null path means caching failed; returning false lets startPay report the
                // launch failure.
                if (tempFilePath == null) {
                    GlobalToast.showToastShort("支付页面缓存失败");
                    return false;
                }
                intent.putExtra("pay_html_path", tempFilePath);
                intent.putExtra("pay_mode", "html_file");
                intent.putExtra("pay_html_order_id", params.orderId);
            } else {
                intent.putExtra("pay_html", html);
                intent.putExtra("pay_mode", "html_direct");
            }
        } else {
            Log.e(TAG, "Web支付参数缺失: localType=" + params.localType);
            GlobalToast.showToastShort("支付参数错误");
            return false;
        }

        intent.putExtra("isPayBuy", true);
        intent.putExtra("callback_url", params.callbackUrl);
        intent.putExtra("order_id", params.orderId);
        // This payType extra is the integer localType, not the payment method string.
        intent.putExtra("payType", params.localType);
        intent.putExtra("referer", params.referer);

        // The request code GO_ALL_PAY_H5 identifies this launch in the Activity's
        // onActivityResult.
        activity.startActivityForResult(intent, RequestCode.GO_ALL_PAY_H5);
        return true;
    }

    // ==================== 内部工具方法 ====================

    /**
     * 清除当前支付上下文
     */
    private void clearCurrentPay() {
        // Because dismissing and cancelling happen here, every final outcome and every new
        // startPay also tear down a running query and its dialog.
        dismissQueryDialog();
        currentPayParams = null;
        currentResultCallback = null;
        currentActivity = null;
        if (payQueryHelper != null) {
            payQueryHelper.cancelQuery();
        }
    }

    /**
     * 添加应用内部参数
     */
    private void appendAppInnerParams(Map<String, String> paramMap) {
        DataHelper dataHelper = DataHelper.getInstance();
        // Each inner value is added only when non-null, so missing fields are omitted from the
        // request rather than sent empty.
        if (dataHelper == null) return;

        if (dataHelper.getAppinnercode() != null)
            paramMap.put("appinnercode", dataHelper.getAppinnercode());
        if (dataHelper.getAppextraversion() != null)
            paramMap.put("appextraversion", dataHelper.getAppextraversion());
        if (dataHelper.getAppinneros() != null)
            paramMap.put("appinneros", dataHelper.getAppinneros());
        if (dataHelper.getAppinnermcode() != null)
            paramMap.put("appinnermcode", dataHelper.getAppinnermcode());
    }

    private UILApplication getApp(Activity activity) {
        try {
            // Any exception, including one from a null Activity, yields null, and callers then
            // skip the application flag updates.
            return ApplicationUtil.getUILApplication(activity.getApplication());
        } catch (Exception e) {
            return null;
        }
    }

    // ==================== 内部回调实现 ====================

    /**
     * 内部 PayCallback 实现，将 PayCallback 转换为 PayResultCallback
     */
    private static class InternalPayCallback implements PayCallback {
        private final PayResultCallback resultCallback;

        InternalPayCallback(PayResultCallback resultCallback) {
            this.resultCallback = resultCallback;
        }

        @Override
        public void onPayLaunched(String orderId, String payType) {
            // 支付已发起，等待回调（SDK / WebView 回调）
        }

        @Override
        public void onPayFailed(String error) {
            // Launch failures from the simplified flow become onPayLaunchFailed on the caller's
            // result callback.
            resultCallback.onPayLaunchFailed(error);
        }

        @Override
        public void onNeedQueryOrder(String orderId, String queryUrl) {
            // PayManager 内置查询，不向外部转发
        }
    }

    /**
     * goPay 请求回调（内部）
     */
    private interface OrderGoPayCallback {
        /**
         * Both methods are invoked on the main thread, since requestOrderGoPay posts them through
         * mainHandler.
         */
        void onSuccess(PayParams params);
        void onFailed(String error);
    }
}
