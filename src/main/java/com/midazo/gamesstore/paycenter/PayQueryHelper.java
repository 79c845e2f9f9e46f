/*
 * Polls a payment-result endpoint for one order until the order succeeds, fails, or stays pending
 * past the retry limit, and reports the outcome through PayQueryCallback. startQuery resets state
 * and may show a loading dialog. doQuery sends the GET, and parseQueryResponse maps the reply's
 * status. handleRetry and handleQueryFailure then either schedule another doQuery on the handler
 * or end the query. The isQuerying flag, retryCount and queryGeneration are shared by these steps,
 * so once the flag is cleared by an outcome or by cancelQuery, late replies and pending retries do
 * nothing.
 */
package com.midazo.gamesstore.paycenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.midazo.MyView.loadDialogUtils;
import com.midazo.http.HttpUtil;
import com.galranix.chinese.ChineseUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付订单查询辅助类
 * 封装支付结果查询的核心逻辑，包括查询、重试、状态处理等
 */
public class PayQueryHelper {

    // 查询配置常量
    private static final int MAX_QUERY_RETRIES = 3;
    /**
     * Wait between one reply and the next request; with three retries, a query that stays pending
     * sends four requests with six seconds of waiting between them.
     */
    private static final long QUERY_RETRY_DELAY_MS = 2000;

    /**
     * A query ends with at most one of onPaySuccess, onPayFailed or onQueryTimeout (none after
     * cancelQuery); onPayQuerying may come before it, once per retry.
     */
    public interface PayQueryCallback {
        void onPaySuccess(String outTradeNo, String bizContent);
        void onPayFailed(String outTradeNo, String msg);
        void onPayQuerying(String outTradeNo, int retryCount);
        void onQueryTimeout(String outTradeNo);
    }

    /**
     * Runs both the delayed retries and every callback; the no-argument constructor binds it to
     * the main looper, so callbacks then arrive on the UI thread.
     */
    private Handler handler;

    /**
     * Only set when startQuery received an Activity that was not finishing or destroyed.
     */
    private Dialog queryDialog;
    private boolean isQuerying = false;
    private int retryCount;
    /**
     * Bumped by every startQuery; each request remembers the value it was sent under and drops its
     * reply if a newer query has begun since.
     */
    private int queryGeneration;
    private Runnable retryRunnable;  // 保存重试任务引用，用于取消

    public PayQueryHelper() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * With this constructor, callbacks and retries run on the given handler's thread instead of
     * the main thread.
     */
    public PayQueryHelper(Handler handler) {
        this.handler = handler;
    }

    /**
     * 开始查询订单结果
     * @param context 上下文 用于显示对话框
     * @param queryUrl 查询接口地址
     * @param outTradeNo 商户订单号
     * @param callback 回调接口
     */
    public void startQuery(Context context, String queryUrl, String outTradeNo, PayQueryCallback callback) {
        // A second startQuery while one is running is ignored, including its url, order number and
        // callback; call cancelQuery first to switch orders.
        if (isQuerying) {
            Log.w("PayQuery", "查询正在进行中，忽略重复调用");
            return;
        }
        isQuerying = true;
        // Resetting retryCount here gives every new query its full retry budget.
        queryGeneration++;
        retryCount = 0;

        // 显示加载对话框
        if (context != null) {
            showLoadingDialog(context);
        }

        doQuery(queryUrl, outTradeNo, callback);
    }

    /**
     * 取消查询
     */
    public void cancelQuery() {
        // Clearing the flag first makes a reply already in flight stop at the check in onResponse
        // or onFailure, and makes a retry that still runs return at the top of doQuery.
        isQuerying = false;
        removeRetryTask();
        dismissLoadingDialog();
    }

    /**
     * 释放资源，在Activity onDestroy时调用
     */
    public void release() {
        cancelQuery();
        if (handler != null) {
            // Also drops callbacks already posted but not yet run, so no outcome is delivered
            // after release.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 是否正在查询
     */
    public boolean isQuerying() {
        return isQuerying;
    }

    /**
     * 执行查询请求
     */
    private void doQuery(String queryUrl, String outTradeNo, PayQueryCallback callback) {
        // 检查是否已取消
        if (!isQuerying) return;
        // Captured so the callback below can tell whether its query is still the current one.
        final int generation = queryGeneration;

        HttpUtil.getInstance().get(queryUrl, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Replies that arrive after cancelQuery or a final outcome are dropped here, since
                // isQuerying is false by then or a newer query has started.
                if (!isQuerying || generation != queryGeneration) return;
                // Stays empty when the body is missing or unreadable, which parseQueryResponse
                // treats as a failed attempt.
                String bodyStr = "";
                try {
                    if (response.body() != null) {
                        bodyStr = response.body().string();
                    }
                } catch (IOException e) {
                    Log.e("PayQuery", "读取响应失败", e);
                }
                parseQueryResponse(bodyStr, queryUrl, outTradeNo, callback);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (!isQuerying || generation != queryGeneration) return;
                Log.e("PayQuery", "请求失败: " + e.getMessage());
                // 网络错误，继续重试
                handleQueryFailure(queryUrl, outTradeNo, callback, "网络请求失败");
            }
        });
    }

    /**
     * 解析查询响应
     */
    private void parseQueryResponse(String bodyStr, String queryUrl, String outTradeNo, PayQueryCallback callback) {
        // An empty body uses up a retry, just like a network error.
        if (TextUtils.isEmpty(bodyStr)) {
            handleQueryFailure(queryUrl, outTradeNo, callback, "返回数据为空");
            return;
        }

        try {
            JSONObject root = new JSONObject(bodyStr);
            // A missing status becomes "" and falls to the default branch, counting as a failed
            // attempt.
            String status = root.optString("status", "");
            String msg = root.optString("msg", "");
            String bizContent = root.optString("paymentSchema", "");
            Log.i("PayQuery", "订单查询结果 status=" + status + ", orderId=" + outTradeNo);

            // "0" (failed) and "1" (succeeded) end the query at once, "2" (pending) schedules
            // another poll, and anything else counts as a failed attempt.
            switch (status) {
                case "0":
                    // 失败 (0=Failed, 1=Success, 2=Pending)
                    isQuerying = false;
                    dismissLoadingDialog();
                    if (callback != null) {
                        runOnUiThread(() -> callback.onPayFailed(outTradeNo, msg));
                    }
                    break;
                case "1":
                    // 成功
                    isQuerying = false;
                    dismissLoadingDialog();
                    if (callback != null) {
                        runOnUiThread(() -> callback.onPaySuccess(outTradeNo, bizContent));
                    }
                    break;
                // Pending goes straight to handleRetry, so a query still pending after the last
                // retry ends with onQueryTimeout, not onPayFailed.
                case "2":
                    // 处理中，继续重试
                    handleRetry(queryUrl, outTradeNo, callback);
                    break;
                default:
                    // 未知状态
                    handleQueryFailure(queryUrl, outTradeNo, callback, "未知状态: " + status);
                    break;
            }
        } catch (JSONException e) {
            Log.e("PayQuery", "JSON解析异常: " + e.getMessage());
            handleQueryFailure(queryUrl, outTradeNo, callback, "数据解析异常");
        }
    }

    /**
     * 处理重试
     */
    private void handleRetry(String queryUrl, String outTradeNo, PayQueryCallback callback) {
        // Trace: retryCount goes 0→1→2→3 over three pending replies, each followed by a 2000 ms
        // wait; the fourth pending reply finds 3, which is not below 3, and ends the query.
        if (retryCount < MAX_QUERY_RETRIES) {
            retryCount++;
            Log.i("PayQuery", "第" + retryCount + "次重试查询, orderId=" + outTradeNo);
            if (callback != null) {
                runOnUiThread(() -> callback.onPayQuerying(outTradeNo, retryCount));
            }
            // 延迟执行重试
            removeRetryTask();
            // doQuery checks isQuerying again when this runs, so a cancel during the wait stops
            // the poll.
            retryRunnable = () -> doQuery(queryUrl, outTradeNo, callback);
            handler.postDelayed(retryRunnable, QUERY_RETRY_DELAY_MS);
        } else {
            Log.w("PayQuery", "查询次数已达上限(" + MAX_QUERY_RETRIES + "次)，orderId=" + outTradeNo);
            isQuerying = false;
            dismissLoadingDialog();
            if (callback != null) {
                runOnUiThread(() -> callback.onQueryTimeout(outTradeNo));
            }
        }
    }

    /**
     * 处理查询失败
     */
    private void handleQueryFailure(String queryUrl, String outTradeNo, PayQueryCallback callback, String errorMsg) {
        // Failed attempts share the retry budget with pending replies; once it is used up, the
        // query ends with onPayFailed carrying this attempt's message.
        if (retryCount < MAX_QUERY_RETRIES) {
            handleRetry(queryUrl, outTradeNo, callback);
        } else {
            isQuerying = false;
            dismissLoadingDialog();
            if (callback != null) {
                runOnUiThread(() -> callback.onPayFailed(outTradeNo, errorMsg));
            }
        }
    }

    private void showLoadingDialog(Context context) {
        // Closes any dialog left from an earlier query before a new one is made.
        dismissLoadingDialog();
        if (context == null) return;
        // Other context types get no dialog, but the query still runs.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            queryDialog = loadDialogUtils.createLoadingDialog(context, ChineseUtils.translate("查询中..."));
        }

    }

    private void dismissLoadingDialog() {
        if (queryDialog != null && queryDialog.isShowing()) {
            try {
                loadDialogUtils.closeDialog(queryDialog);
            } catch (Exception e) {
                Log.e("PayQuery", "关闭对话框异常", e);
            } finally {
                // Cleared even if closing throws, so the same dialog is not closed again.
                queryDialog = null;
            }
        }
    }

    private void removeRetryTask() {
        if (retryRunnable != null && handler != null) {
            handler.removeCallbacks(retryRunnable);
            retryRunnable = null;
        }
    }

    /**
     * Always posts rather than running the callback inline; nothing runs if handler is null.
     */
    private void runOnUiThread(Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        }
    }
}
