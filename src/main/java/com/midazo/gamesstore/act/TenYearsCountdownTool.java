/*
 * Shows a countdown view over an Activity's content and, when the countdown ends, asks the app's
 * web page to reload. showCountdown adds the view. Then, on an io thread, it fetches the countdown
 * seconds and image (which mHandler stores in the static second and imgUrl) and posts the auth
 * token to the event API. A reply with status 1 starts startCountdown, which ticks the text down
 * once a second and, when it runs out, calls the API again with the token from the first reply.
 * Status 2 then broadcasts a reload and lets a tap finish the Activity. Any other status or a
 * failed request removes the view and shows a toast.
 */
package com.midazo.gamesstore.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.CountDownMsgData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.LayoutTenYearsCountdownBinding;
import com.midazo.http.HttpUtil;
import com.midazo.http.NetNewThread;
import com.midazo.widget.PercentTextView;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

public class TenYearsCountdownTool {
    /**
     * Intent extra key the short overloads read the auth token from; when the extra is absent or
     * empty, showCountdown returns without adding anything.
     */
    public static final String INTENT_EXTRA_AUTH = "actAuth";
    /**
     * One Gson shared by both reply parses, which both run on the main thread.
     */
    private static final com.google.gson.Gson mGson = new Gson();
    private PercentTextView percentTextView;
    /**
     * Written only by mHandler once message 66 parses, which comes before the event API's reply.
     * Unparsable JSON keeps the previous call's value, which starts as 0.
     */
    private static int second;
    /**
     * Set together with second by mHandler and loaded as the view's background on a status-1
     * reply; it stays null until a countdown message parses.
     */
    private static String imgUrl;
    /**
     * Uses the Activity's own intent for the token and no anchor, so the view is placed at 20% of
     * the screen height.
     */
    public static void showCountdown(final Activity host){
        showCountdown(host, host.getIntent().getStringExtra(INTENT_EXTRA_AUTH),null);
    }
    /**
     * Anchors the view at linkedView's window position with an x offset of 0 and a y offset of
     * -Utils.dp2px(host,96), so it sits that many pixels above the anchor's top edge.
     */
    public static void showCountdown(final Activity host,View linkedView){
        showCountdown(host, host.getIntent().getStringExtra(INTENT_EXTRA_AUTH),linkedView,0, -Utils.dp2px(host,96));
    }
    /**
     * Same as the overload above but with the caller's offsets; an empty offset array places the
     * view exactly at the anchor's position.
     */
    public static void showCountdown(final Activity host,View linkedView,int... offset){
        showCountdown(host, host.getIntent().getStringExtra(INTENT_EXTRA_AUTH),linkedView,offset);
    }

    /**
     *
     * @param host 覆盖在顶部的布局居于这个Activity窗口之上
     * @param actAuth 活动认证token（用于进入活动和查询活动结果）
     * @param linkedView 依锚点放置（锚点为空时放在屏幕高度20%处）
     * @param offset 在x,y两轴上的偏移量（缺省为0）
     */
    public static void showCountdown(final Activity host, String actAuth, View linkedView, int... offset){
        // Without a token no request can be made, so no view is added.
        if(TextUtils.isEmpty(actAuth)){
            return;
        }
        final PercentTextView view = newCountdownInstance(host);
        DisplayMetrics dm = new DisplayMetrics();
        host.getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        // The view wraps its content, uses TYPE_APPLICATION_PANEL with no flags, and
        // addContentView lays it over the existing content rather than replacing it.
        WindowManager.LayoutParams params =
                new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,0,
                        PixelFormat.OPAQUE);
        host.getWindow().addContentView(view,params);

        // Example: on a screen 2400 px tall with no anchor, Y becomes 480.
        if (linkedView == null) {
            view.setY((float) (dm.heightPixels * 0.2));
        } else {
            int[] pos = new int[2];
            linkedView.getLocationInWindow(pos);    //相对于Window的坐标
            view.measure(0,0);
            // offset[0] and offset[1] are read only when the array is non-empty; they are added to
            // window coordinates in pixels.
            view.setX(pos[0] + ((offset != null && offset.length != 0) ? offset[0] : 0));
            view.setY(pos[1] + ((offset != null && offset.length != 0) ? offset[1] : 0));
        }

        // requestApi blocks, so it runs on the io scheduler. An IOException it throws reaches
        // onError on the main thread. The seconds and image are fetched first on the same thread:
        // mHandler sets second and imgUrl before the main thread reads them in onSuccess, whose
        // message is as plain as mHandler's (mainThread()'s asynchronous ones pass it during a layout).
        Single.create((SingleEmitter<String> emitter)-> {
                    getCountDownMsg();
                    emitter.onSuccess(requestApi(actAuth));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.from(Looper.getMainLooper(), false))
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(String json) {
                        // The reply can arrive after the Activity has gone away, so touching its
                        // view or resources is skipped then.
                        if(host.isFinishing() || host.isDestroyed()){
                            return;
                        }

                        ActApiResult result = mGson.fromJson(json,ActApiResult.class);
                        // Status 1 starts the countdown; result.authtoken, not the original
                        // actAuth, is what the follow-up request sends.
                        if(result.status == 1){
                            // The image loads asynchronously while the text and timer start at
                            // once, so the background can appear after the first ticks.
                            Glide.with(view).load(imgUrl).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    view.setBackground(resource);
                                }
                            });
                            view.setText(host.getString(R.string.ten_years_countdown,second));
                            startCountdown(host, view, result.authtoken);
                        }else{
                            // Other statuses take the same path as a failed request, so result.msg
                            // becomes the toast, and a null or empty msg shows the default text.
                            onError(new IOException(result.msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view's parent is the content container addContentView placed it in;
                        // it is removed only while the Activity is not finishing.
                        if(host.isFinishing()){
                            return;
                        }
                        ((ViewGroup)(view.getParent())).removeView(view);
                        if(TextUtils.isEmpty(e.getMessage())) {
                            com.midazo.gamesstore.tool.GlobalToast.showToast("请求活动数据失败");
                        }else{
                            com.midazo.gamesstore.tool.GlobalToast.showToast(e.getMessage());
                        }
                    }
                });

    }

    /**
     * 开始活动秒数倒计时，结束后再次请求活动接口
     */
    private static void startCountdown(final Activity host, final PercentTextView view, final String actAuth) {
        // Emits 1 through second, the first after one second and then one per second. Example:
        // with second 3, the text shows 3 (set before this call), then 2, 1 and 0, then onComplete
        // runs. With second 0 there are no ticks before onComplete.
        Observable.intervalRange(1,second,1,1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            Disposable disposable;
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                // Disposing stops further ticks and onComplete, so a finishing Activity never
                // triggers the follow-up request.
                if(host.isFinishing()){
                    disposable.dispose();
                    return;
                }
                view.setText(host.getString(R.string.ten_years_countdown,second-aLong));
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                if(host.isFinishing()){
                    disposable.dispose();
                    return;
                }
                // Unlike the first request, this one does not fetch the countdown message again,
                // so second and imgUrl keep their values.
                Single.create((SingleEmitter<String> emitter)-> emitter.onSuccess(requestApi(actAuth)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(String json) {
                                if(host.isFinishing()){
                                    return;
                                }
                                ActApiResult result = mGson.fromJson(json,ActApiResult.class);
                                // Status 2 sends a local broadcast whose action is the package
                                // name plus .appWebAction, with the extra action=reload, then
                                // shows the finished text and makes a tap finish the host.
                                if(result.status == 2){
                                    Intent intent = new Intent(host.getPackageName() + ".appWebAction");
                                    intent.putExtra("action","reload");
                                    LocalBroadcastManager.getInstance(host).sendBroadcast(intent);
                                    view.setText(host.getString(R.string.ten_years_countdown_complete));
                                    view.setOnClickListener((View client)->{
                                        host.finish();
                                    });

                                }else{
                                    // Any status other than 2 here also removes the view and shows
                                    // result.msg or the default text.
                                    onError(new IOException(result.msg));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if(host.isFinishing()){
                                    return;
                                }
                                ((ViewGroup)(view.getParent())).removeView(view);
                                if(TextUtils.isEmpty(e.getMessage())) {
                                    com.midazo.gamesstore.tool.GlobalToast.showToast("请求活动数据失败");
                                }else{
                                    com.midazo.gamesstore.tool.GlobalToast.showToast(e.getMessage());
                                }
                            }
                        });
            }
        });

    }

    private static PercentTextView newCountdownInstance(Activity host) {
        return LayoutTenYearsCountdownBinding.inflate(host.getLayoutInflater()).getRoot();
    }
    private static final Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage( Message msg) {
            // Only what 66, the code getCountDownMsg sends with, is handled; any other message is
            // ignored.
            switch (msg.what) {
                case 66:
                    String Json = msg.getData().getString("json");
                    if(Json != null) {
                        com.midazo.gamesstore.tool.GsonCodeUtil gsonTool = com.midazo.gamesstore.tool.GsonCodeUtil.getInstance();
                        // Invalid JSON returns early, leaving second and imgUrl as they were.
                        if (gsonTool.isJSONValid(Json) == false) {
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            CountDownMsgData count_down_msg = gson.fromJson(Json, CountDownMsgData.class);
                            // A null parse result also keeps the previous values.
                            if (count_down_msg != null) {
                                second = count_down_msg.getSeconds();
                                imgUrl = count_down_msg.getImg();
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged, so the countdown then uses whatever
                            // values were stored before.
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };
    private static void getCountDownMsg(){
        String url = com.midazo.gamesstore.Data.Util.GetParamCountDownMsg();
        NetNewThread netThread = new NetNewThread(mHandler);
        // 66 must match the case in mHandler, or the reply is ignored.
        netThread.SetParamSetUrl(66, url);
        netThread.run(); // on the caller's (io) thread: its message 66 is queued before the reply's
    }
    private static String requestApi(String actAuth) throws IOException {
        // token and authtoken are always sent; the four app fields are added only when non-null,
        // so a null value is left out rather than sent.
        Map<String, String> params = new HashMap<>(4);
        params.put("token", DataHelper.getInstance().getUserinfo().getToken());
        params.put("authtoken", actAuth);
        if (null != DataHelper.getInstance() && null != DataHelper.getInstance().getAppinnercode()) {
            params.put("appinnercode", DataHelper.getInstance().getAppinnercode());
        }
        if (null != DataHelper.getInstance() && null != DataHelper.getInstance().getAppextraversion()) {
            params.put("appextraversion", DataHelper.getInstance().getAppextraversion());
        }
        if (null != DataHelper.getInstance() && null != DataHelper.getInstance().getAppinneros()) {
            params.put("appinneros", DataHelper.getInstance().getAppinneros());
        }
        if (null != DataHelper.getInstance() && null != DataHelper.getInstance().getAppinnermcode()) {

            params.put("appinnermcode", DataHelper.getInstance().getAppinnermcode());
        }
        Response response = HttpUtil.getInstance()
                .post(com.midazo.gamesstore.Data.Util.GetParamShopPreheat(), params);
        // body().string() reads the whole body and closes it, while the failure branch closes the
        // response itself. The thrown message, built from the response's description, becomes the
        // toast text.
        if (response.isSuccessful() && response.body() != null) {
            return response.body().string();
        } else {
            response.close();
            throw new IOException("request failure. " + response.toString());
        }
    }


    /**
     * Gson fills these fields by name from the API reply; a reply without status leaves it 0,
     * which both callers treat as an error.
     */
    private static class ActApiResult{
        /**
         * 1表示预热中（开始倒计时）
         * 2表示已开始
         * 其它表示错误，msg为提示内容
         */
        int status;
        String authtoken;
        String msg;
    }

}
