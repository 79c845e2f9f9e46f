/*
 * Routes a purchase to one of two order flows chosen by DataHelper's new-order-system flag. With
 * flag 1 it calls onProcessing(true) and starts a NetNewThread built with the caller's Handler.
 * With flag 0 it opens BuynowActivity with the order URL and option extras, then calls
 * onProcessing(false). Each entry point takes either a Fragment, resolved to a Context, or a
 * Context directly, and either a ready URL or the parts to build one. Any other flag value does
 * nothing and leaves the callback uncalled, and exceptions are logged rather than rethrown.
 */
package com.midazo.gamesstore.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.home.BuynowActivity;
import com.midazo.http.NetNewThread;

/**
 * 订单系统工具类
 * 提供统一的订单处理逻辑，支持新旧订单系统
 */
public class OrderSystemUtil {
    private static final String TAG = "OrderSystemUtil";

    /**
     * 订单处理回调接口
     */
    public interface OrderCallback {
        /**
         * 订单处理状态
         * @param isProcessing 是否正在处理
         */
        void onProcessing(boolean isProcessing);
    }

    /**
     * 处理新旧订单系统 - 通过URL方式
     * @param fragment 当前Fragment
     * @param handler 异步消息处理
     * @param callback 处理回调
     * @param url 订单URL
     * @param pcType 新订单系统的附加参数
     * @param payTypeId 支付方式ID
     * @param tn 新订单系统的附加参数
     * @param isCouponEnable 是否启用优惠券
     */
    public static void handleOrderSystemWithURL(Fragment fragment, Handler handler, 
                                               OrderCallback callback,
                                               String url, String pcType, String payTypeId, 
                                               String tn, boolean isCouponEnable) {
        // A Fragment with no Context passes null on; only the flag-0 path uses it, and
        // startActivitySafely then skips the launch.
        handleOrderSystemWithURL(resolveContext(fragment), handler, callback, url, pcType, payTypeId, tn, isCouponEnable);
    }

    /**
     * 处理新旧订单系统 - 通过URL方式（非Fragment上下文）
     */
    public static void handleOrderSystemWithURL(Context context, Handler handler,
                                               OrderCallback callback,
                                               String url, String pcType, String payTypeId,
                                               String tn, boolean isCouponEnable) {
        // The outer catch covers failures outside the inner blocks, such as in DataHelper, and
        // only logs them.
        try {
            // 检查是否使用新订单系统
            if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                // 新订单系统
                if (callback != null) {
                    // Raised before the thread starts; nothing here lowers it after a successful
                    // start, only when starting the thread throws.
                    callback.onProcessing(true);
                }

                try {
                    NetNewThread newOrderThread = new NetNewThread(handler);
                    // tn, the URL and pcType go to the thread unchanged; payTypeId and
                    // isCouponEnable are not used on this path.
                    newOrderThread.SetParamBuyTmp(123, tn, url, pcType);
                    newOrderThread.start();
                } catch (Exception e) {
                    Log.e(TAG, "Error in new order system thread", e);
                    if (callback != null) {
                        callback.onProcessing(false);
                    }
                }
            } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                // 旧订单系统
                try {
                    Intent intent = new Intent(context, BuynowActivity.class);
                    // Only payTypeId "6" adds the issteam extra with value 1. showCoupon is added
                    // only when true, so otherwise the receiver finds it absent rather than false.
                    if ("6".equals(payTypeId)) {
                        intent.putExtra("issteam", 1);
                    }
                    intent.putExtra("url", url);
                    if (isCouponEnable) {
                        intent.putExtra("showCoupon", true);
                    }
                    startActivitySafely(context, intent);

                    // Reached even when startActivitySafely skipped the launch, because that
                    // method returns normally. If building or launching throws, the catch below
                    // only logs and this call is not reached.
                    if (callback != null) {
                        callback.onProcessing(false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error in old order system logic", e);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Unexpected error", e);
        }
    }

    /**
     * 处理新旧订单系统 - 通过参数方式
     * @param fragment 当前Fragment
     * @param handler 异步消息处理
     * @param callback 处理回调
     * @param gameId 游戏ID
     * @param zoneId 商品标识的第一段
     * @param serverId 商品标识的第二段
     * @param extraParam 新订单系统商品标识的第三段
     * @param pcType 附加参数
     * @param payTypeId 支付方式ID
     * @param tn 新订单系统的附加参数
     * @param isCouponEnable 是否启用优惠券
     */
    public static void handleOrderSystemWithParams(Fragment fragment, Handler handler,
                                                  OrderCallback callback,
                                                  int gameId, String zoneId, int serverId, 
                                                  String extraParam, String pcType, String payTypeId,
                                                  String tn, boolean isCouponEnable) {
        handleOrderSystemWithParams(resolveContext(fragment), handler, callback, gameId, zoneId, serverId, extraParam, pcType, payTypeId, tn, isCouponEnable);
    }

    /**
     * 处理新旧订单系统 - 通过参数方式（非Fragment上下文）
     */
    public static void handleOrderSystemWithParams(Context context, Handler handler,
                                                  OrderCallback callback,
                                                  int gameId, String zoneId, int serverId,
                                                  String extraParam, String pcType, String payTypeId,
                                                  String tn, boolean isCouponEnable) {
        try {
            // 检查是否使用新订单系统
            if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                // 新订单系统
                if (callback != null) {
                    callback.onProcessing(true);
                }

                try {
                    NetNewThread newOrderThread = new NetNewThread(handler);
                    // The product key joins zoneId, serverId and extraParam with hyphens: zoneId
                    // "A1", serverId 7 and extraParam "x" give "A1-7-x".
                    newOrderThread.SetParamBuyTmp(123, tn, zoneId + "-" + serverId + "-" + extraParam, pcType);
                    newOrderThread.start();
                } catch (Exception e) {
                    Log.e(TAG, "Error in new order system thread", e);
                    if (callback != null) {
                        callback.onProcessing(false);
                    }
                }
            } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                // 旧订单系统
                try {
                    // The old flow uses only the first two parts ("A1-7" in that example) plus
                    // gameId and pcType; extraParam and tn are not used here.
                    String buyTmp = Util.GetBuyTmp(gameId, zoneId + "-" + serverId, pcType, "");
                    Intent intent = new Intent(context, BuynowActivity.class);
                    if ("6".equals(payTypeId)) {
                        intent.putExtra("issteam", 1);
                    }
                    if (isCouponEnable) {
                        intent.putExtra("showCoupon", true);
                    }
                    intent.putExtra("url", buyTmp);
                    startActivitySafely(context, intent);

                    if (callback != null) {
                        callback.onProcessing(false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error in old order system logic", e);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Unexpected error", e);
        }
    }

    /**
     * Prefers getContext and falls back to getActivity; a null fragment gives null.
     */
    private static Context resolveContext(Fragment fragment) {
        if (fragment == null) {
            return null;
        }
        Context ctx = fragment.getContext();
        return ctx != null ? ctx : fragment.getActivity();
    }

    /**
     * Logs and returns without launching when the context or intent is null, or when the Activity
     * is finishing or destroyed; callers cannot tell a skipped launch from a started one.
     */
    private static void startActivitySafely(Context context, Intent intent) {
        if (context == null || intent == null) {
            Log.e(TAG, "Context or intent is null, skip startActivity");
            return;
        }
        // 如果 context 不是 Activity（例如 ApplicationContext），补充 NEW_TASK 标记
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            if (act.isFinishing() || act.isDestroyed()) {
                Log.w(TAG, "Activity is finishing or destroyed, skip startActivity");
                return;
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
