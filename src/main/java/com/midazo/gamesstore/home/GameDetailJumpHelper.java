/*
 * Loads two string-to-string lookup tables from the network once, then uses them to route each
 * request to either GameDetailNewActivity or BabyActivity. Both fetches start when the singleton
 * is created, and each retries until its JSON parses. A jump request is posted to a main-looper
 * handler. If a table is still missing, it shows a WaitingDialog and parks itself as a pending
 * runnable. When that table arrives, the notify step re-posts the parked runnable. All of this
 * runs on the main thread, so the parked runnables and the dialog field need no locking.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.midazo.gamesstore.secondhand.WaitingDialog;
import com.midazo.gamesstore.tool.ReflectionUtils;
import com.midazo.gamesstore.wxapi.WXEntryActivity;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * <pre>
 *     desc   : 预先获取游戏和DLC数据，用于跳转游戏详情页或DLC详情页；
 *              数据未就绪时显示等待框，就绪后再跳转
 * </pre>
 */
public class GameDetailJumpHelper {

    /**
     * Created eagerly when the class loads, so its constructor starts both network fetches before
     * the first jump request.
     */
    private static final GameDetailJumpHelper INSTANCE = new GameDetailJumpHelper();

    public static GameDetailJumpHelper getInstance() {
        return INSTANCE;
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The case values match the codes handed to SetParamProductDataJS and
            // SetParamDlcDataJs below; a message with any other what is ignored.
            switch (msg.what) {
                case 66: {
                    final String data = msg.getData().getString("json");
                    // If the JSON is missing or fails to parse, the same fetch is retried after
                    // 3000 ms with no attempt limit, so the table stays null until a response
                    // parses.
                    if (data != null) {
                        try {
                            mProductMap =
                                    mGson.fromJson(
                                            data, new TypeToken<Map<String, String>>() {
                                            }.getType()
                                    );
                            notifyRequestProductEnded();
                        } catch (Exception e) {
                            e.printStackTrace();
                            mHandler.postDelayed(GameDetailJumpHelper.this::requestProductData, 3000);
                        }
                    } else {
                        // 再次请求
                        mHandler.postDelayed(GameDetailJumpHelper.this::requestProductData, 3000);
                    }
                }
                break;

                case 5: {
                    final String data = msg.getData().getString("json");
                    if (data != null) {
                        try {
                            mCommodityMap =
                                    mGson.fromJson(
                                            data, new TypeToken<Map<String, String>>() {
                                            }.getType()
                                    );
                            notifyRequestCommodityEnd();
                        } catch (Exception e) {
                            e.printStackTrace();
                            mHandler.postDelayed(GameDetailJumpHelper.this::requestCommodityData, 3000);
                        }
                    } else {
                        // 再次请求
                        mHandler.postDelayed(GameDetailJumpHelper.this::requestCommodityData, 3000);
                    }
                }
                break;
            }
        }
    };

    private volatile Map<String, String> mProductMap;

    private volatile Map<String, String> mCommodityMap;

    private Gson mGson = new Gson();

    /**
     * Holds at most one parked jump waiting for the product table; a newer request that also has
     * to wait replaces it, so only the latest is replayed.
     */
    private Runnable mProductNotify;

    private Runnable mCommodityNotify;

    private WaitingDialog mWaitingDialog;

    /**
     * Starts both fetches in parallel; they can complete in either order.
     */
    private GameDetailJumpHelper() {
        requestProductData();
        requestCommodityData();
    }

    public void startDetailActivity(final Context context, final String productId) {
        startDetailActivity(context, productId, null, -1, null);
    }

    public void startDetailActivity(final Context context, final String productId, int requestCode) {
        startDetailActivity(context, productId, null, requestCode, null);
    }

    /**
     * 启动游戏详情页${productId}或者游戏DLC详情页${commodityId}
     */
    public void startDetailActivity(final Context context, final String productId, final String commodityId, int requestCode) {
        startDetailActivity(context, productId, commodityId, requestCode, null);
    }

    /**
     * 启动游戏详情页${productId}或者游戏DLC详情页${commodityId}
     */
    public void startDetailActivity(final Context context, final String productId, final String commodityId) {
        startDetailActivity(context, productId, commodityId, -1, null);
    }

    /**
     * Same as the overload below, with the Bundle and requestCode arguments in the other order.
     */
    public void startDetailActivity(final Context activity, final String productId, final String commodityId, final Bundle bundle, int requestCode) {
        startDetailActivity(activity, productId, commodityId, requestCode, bundle);
    }

    /**
     * Does all its work in a runnable on the main handler, so it can be parked and replayed later.
     * A requestCode of -1 launches without expecting a result.
     */
    public void startDetailActivity(final Context activity, final String productId, final String commodityId, final int requestCode, final Bundle extras) {
        // The parked runnable may wait through several retries; holding the context weakly lets a
        // closed Activity be collected, and the replay then does nothing.
        WeakReference<Context> reference = new WeakReference<>(activity);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // 不再持有Activity的强引用
                Context context = reference.get();
                if (context == null) {
                    return;
                }

                Map<String, String> productMap = mProductMap;
                Map<String, String> commodityMap = mCommodityMap;
                // Runs on every pass, including a replay, so the dialog from an earlier wait is
                // closed before this pass either launches or shows a fresh one.
                if (mWaitingDialog != null) {
                    mWaitingDialog.dismiss();
                }
                // Example: the product table is ready but the commodity table is not, so this pass
                // parks itself in mCommodityNotify. A product-only wait that is replayed can still
                // land in the commodity branch and wait again.
                if (productMap == null) {
                    if (context instanceof Activity) {
                        mWaitingDialog = new WaitingDialog((Activity) context);
                        mWaitingDialog.show();
                    }
                    mProductNotify = this;
                    return;
                }
                if (commodityMap == null) {
                    if (context instanceof Activity) {
                        mWaitingDialog = new WaitingDialog((Activity) context);
                        mWaitingDialog.show();
                    }
                    mCommodityNotify = this;
                    return;
                }

                // 当前Activity是否为resumed状态
                boolean resumed = false;
                Method method;
                if (context instanceof Activity) {
                    // Reads the Activity's resumed state through reflection; any failure,
                    // including a null method, is caught and leaves resumed false.
                    method = ReflectionUtils.metaGetDeclaredMethod(Activity.class, "isResumed");
                    try {
                        Object r = method.invoke(context);
                        resumed = (boolean) r;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // WXEntryActivity 不检查resumed状态
                if (context instanceof WXEntryActivity) {
                    resumed = true;
                }

                // A context that is not an Activity never sets resumed, so it never reaches the
                // launch; this also guarantees the Activity cast below.
                if (!resumed) {
                    return;
                }

                Intent intent;
                // Example: productMap {"p1":"1"} and commodityMap with no "1" entry for "c9" opens
                // the new detail page with id "p1", commodityId "c9" and idType "1". If
                // commodityMap has "c9" set to "1", the page opens with id "c9" and idType "2".
                // Any productId not mapped to "1" goes to BabyActivity.
                if ("1".equals(productMap.get(productId))) {
                    intent = new Intent(context, com.midazo.gamesstore.home.GameDetailNewActivity.class);

                    if ("1".equals(commodityMap.get(commodityId))) {
                        intent.putExtra("id", commodityId);
                        intent.putExtra("idType", "2");
                    } else {
                        intent.putExtra("id", productId);
                        intent.putExtra("commodityId", commodityId);
                        intent.putExtra("idType", "1");
                    }

                } else {
                    intent = new Intent(context, BabyActivity.class);
                    intent.putExtra("id", productId);
                    intent.putExtra("attr", commodityId);
                }

                // Applied after the routing extras, so a caller's Bundle with the same keys (for
                // example "id") replaces those values.
                if (extras != null) {
                    intent.putExtras(extras);
                }

                ((Activity) context).startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * The result comes back to mHandler as case 66.
     */
    private void requestProductData() {
        NetNewThread thread = new NetNewThread(mHandler);
        thread.SetParamProductDataJS(66);
        thread.start();
    }

    private void requestCommodityData() {
        NetNewThread thread = new NetNewThread(mHandler);
        thread.SetParamDlcDataJs(5);
        thread.start();
    }

    private void notifyRequestProductEnded() {
        mHandler.post(
                () -> {
                    // Once both tables are loaded, the parser is no longer needed and is released.
                    if (mProductMap != null && mCommodityMap != null) {
                        mGson = null;
                    }

                    // Posts the parked runnable instead of running it here, so it re-reads both
                    // tables on a later pass. The field is cleared, so each parked jump is
                    // replayed only once.
                    if (mProductNotify != null) {
                        mHandler.post(mProductNotify);
                        mProductNotify = null;
                    }
                }
        );
    }

    private void notifyRequestCommodityEnd() {
        mHandler.post(
                () -> {
                    if (mProductMap != null && mCommodityMap != null) {
                        mGson = null;
                    }

                    // Mirrors the product branch for a jump parked while waiting on the commodity
                    // table.
                    if (mCommodityNotify != null) {
                        mHandler.post(mCommodityNotify);
                        mCommodityNotify = null;
                    }
                }
        );
    }
}
