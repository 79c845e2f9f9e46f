/*
 * Holds a static Application context and a main-thread handler for toasts, sends one-off error
 * reports on new threads, and runs a queued statistics pipeline. SendStatisticsInfo snapshots the
 * user and channel fields into a StatisticInfo and offers it to a shared blocking queue. One
 * lazily started QueueHandlerThread drains that queue. It waits until notifyDeviceIdAvailable
 * supplies a device id, sends each entry asynchronously through OkHttpUtils, retries failures
 * within a per-entry budget, and pauses while six requests are counted in flight. init must run
 * first because toasts and reports read CONTEXT.
 */
package com.midazo.gamesstore.tool;

import android.app.Application;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.http.OkHttpUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http2.StreamResetException;

public class GlobalStatistics {

    /**
     * Bound to the main looper, so posts from any thread run on the UI thread, where the toasts
     * are shown.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static Application CONTEXT;
    private static final GlobalStatistics INSTANCE = new GlobalStatistics();

    private QueueHandlerThread mHandlerThread;
    private final BlockingQueue<StatisticInfo> mQueue = new LinkedBlockingQueue<>();

    private static long lastCheckTime = 0;
    private static boolean lastResult = false;
    private static final long CHECK_INTERVAL = 2000;

    /**
     * Stays empty until notifyDeviceIdAvailable fills it; the consumer thread blocks while its
     * copy is empty.
     */
    private String mDeviceId = "";

    /**
     * These defaults are used until the setters receive non-empty values; null or empty arguments
     * leave them unchanged.
     */
    private String channelname="channel";
    private String packversion="3.9.2";

    public static void init(Application context){
        CONTEXT=context;
    }

    public static void sendErrorInfoSafe(String errorInfo) {
        // Posting lets background threads show a toast; the toast itself is built later on the
        // main thread.
        MAIN_HANDLER.post(() -> showToast(errorInfo));
    }
    public static void showToastSafe(String errorInfo, int showtime) {
        MAIN_HANDLER.post(() -> showToast(errorInfo,showtime));
    }

    public static void showToast(String errorInfo) {
        showToast(errorInfo,Toast.LENGTH_LONG);
    }
    public static void showToast(String errorInfo,int showtime) {
        if (errorInfo == null) return;
        Toast.makeText(CONTEXT, errorInfo, showtime).show();
    }
    public static void networkErrorToast() {
        String errorInfo="网络不给力，请检查网络环境";
        // Duration 0 is the value of Toast.LENGTH_SHORT.
        showToastSafe(errorInfo, 0);
    }

    public static void sendErrorInfo(String act, String operate, String url, String error) {
        // The version is read on the calling thread before the worker starts.
        String version = DataHelper.getInstance(CONTEXT).getPackversion();
        // An anonymous Thread receives the arguments through setParams, which returns the thread
        // itself so start() can be chained.
        new Thread() {
            String act = "";
            String exe_ver = "";
            String operate = "";
            String errorurl = "";
            String error = "";

            // 设置上报参数
            public Thread setParams(String strAct, String version, String strOperate, String strUrl, String strError) {
                act = strAct;
                exe_ver = version;
                operate = strOperate;
                errorurl = strUrl;
                error = strError;
                return this;
            }

            @Override
            public void run() {
                try {
                    // Nothing is sent when the stored network type is 0.
                    if (!GlobalStatistics.isNetworkAvailable()) {
                        return;
                    }
                    // 构建URL和请求
                    String statsUrl = "https://stats.example/tj/" + "mc=CATREPAIR&act=" + act + "&exe_ver=" + exe_ver + "&operate=" + operate
                            + "&url=" + errorurl + "&error=" + error + "&os=android";

                    Request request = new Request.Builder()
                            .url(statsUrl)
                            .addHeader("Connection", "Close")
                            .build();
                    // Runs synchronously, which is acceptable because this is already a background
                    // thread. Failures are only printed and never retried.
                    Response response = OkHttpUtils.getInstance().newCall(request).execute();
                    response.isSuccessful();
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.setParams(act, version, operate, url, error).start();
    }
    private GlobalStatistics(){}
    public static GlobalStatistics getInstance(){
        return INSTANCE;
    }

    public void setChannelname(String strnamechannel){
        if(strnamechannel!=null && !strnamechannel.isEmpty()){
            channelname=strnamechannel;
        }
    }

    public void setPackversion(String strversion){
        if(strversion!=null && !strversion.isEmpty()){
            packversion=strversion;
        }
    }
    public static void SendStatisticsInfo(int type, String title, String tab, String from, String ad,int origin){
        getInstance().SendStatisticsInfoex(type,title,from,origin,tab,ad);
    }
    public void SendStatisticsInfoex(int type, String title, String from,int origin, String tab, String ad){
        // Math.random()*100 is in [0,100), so after the cast and +1-1 the value is an integer from
        // 0 to 99.
        int random=(int)(Math.random()*100)+1-1;
        int uid=0;
        // For a user without a token, uid stays 0.
        if(!DataHelper.getInstance(CONTEXT).getUserinfo().getToken().isEmpty()){
            uid=NumberParseUtil.parseInt(DataHelper.getInstance(CONTEXT).getUserinfo().getUid(),0);
        }
        // Double-checked creation. A new consumer thread also replaces one whose interrupt flag is
        // set.
        if(mHandlerThread==null||mHandlerThread.isInterrupted()){
            synchronized (GlobalStatistics.this){
                if(mHandlerThread==null||mHandlerThread.isInterrupted()){

                    // The thread gets the device id as it is now; if that is empty, the thread
                    // waits for notifyDeviceIdAvailable.
                    mHandlerThread = new QueueHandlerThread(mQueue, mDeviceId);

                    mHandlerThread.start();
                }
            }
        }
        // LinkedBlockingQueue is unbounded here, so offer never blocks the caller.
        mQueue.offer(new StatisticInfo(type,title,from,origin,random,uid,channelname,packversion,tab,ad));
    }
    /**
     * One queued event together with its remaining retry budget.
     */
    private static class StatisticInfo {
        int action;
        String channel;
        String title;
        int origin;
        int random;
        int uid;
        String pack;
        String version;
        String tab;
        String ad;
        /**
         * Each failure decrements the budget, and an entry is retried while it is still >= 0.
         * Starting at 5 allows at most five retries, or six attempts in all.
         */
        int resendcount=5;
        public StatisticInfo(int action, String channel, String title,int origin,int random,
                int uid,String pack,String version,String tab,String ad) {
            this.action = action;
            this.channel = channel;
            this.title = title;
            this.origin =origin;
            this.random =random;
            this.uid=uid;
            this.pack =pack;
            this.version =version;
            this.tab =tab;
            this.ad =ad;
        }
    }

    private static class QueueHandlerThread extends Thread {

        private final BlockingQueue<StatisticInfo> mQueue;
        /**
         * Incremented after each dispatch and decremented when a request reaches its final
         * outcome; the run loop pauses at 6.
         */
        private final AtomicInteger mRequestCount = new AtomicInteger(0);
        /**
         * Monitor that callbacks notify after decrementing the count, waking a run loop that is
         * waiting for capacity.
         */
        private final Object mRequestLock = new Object();
        private String mDeviceId;
        private final Object mDeviceIdLock = new Object();

        public QueueHandlerThread(BlockingQueue<StatisticInfo> queue, String deviceId) {
            this.mQueue = queue;
            this.mDeviceId = deviceId;
        }

        @Override
        public void run() {
            while (true) {
                // The inner while loop re-checks after each wake-up; an interrupt ends the thread.
                if (TextUtils.isEmpty(mDeviceId)) {
                    synchronized (mDeviceIdLock) {
                        try {
                            while (TextUtils.isEmpty(mDeviceId)) {
                                mDeviceIdLock.wait();
                            }
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
                StatisticInfo info;
                try {
                    // Blocks until an entry is queued; an interrupt ends the thread.
                    info = mQueue.take();
                } catch (InterruptedException e) {
                    return;
                }
                try {
                    String downloadapi="";
                    String statsUrl = downloadapi;
                    Request request = new Request.Builder()
                            .url(statsUrl)
                            .addHeader("Connection", "Close")
                            .build();
                    OkHttpUtils.getInstance().newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // A failed entry goes back to the tail of the queue while budget
                            // remains. It is sent again later, after entries already waiting.
                            info.resendcount--;
                            if(info.resendcount>=0){
                                mQueue.offer(info);
                            }
                            mRequestCount.getAndDecrement();
                            synchronized (mRequestLock) {
                                mRequestLock.notify();
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            // Closing the body first is fine here, because isSuccessful reads only
                            // the status code.
                            response.close();
                            if(!response.isSuccessful()){
                                Request request=call.request();
                                // A non-2xx response is resent at once with this same callback.
                                // The count is not decremented, so the slot stays held until a
                                // final outcome.
                                if(request!=null && --info.resendcount>=0){
                                    OkHttpUtils.getInstance().newCall(request).enqueue(this);
                                    return;
                                }
                            }
                            try {
                                // Runs on success or once the budget is used up, freeing one
                                // in-flight slot.
                                mRequestCount.getAndDecrement();
                                synchronized (mRequestLock) {
                                    mRequestLock.notify();
                                }
                            }catch (Exception e){
                                if(e.getMessage() != null && e.getMessage().contains("CANCEL") && e instanceof StreamResetException){
                                    Request request=call.request();
                                    if(request!=null){
                                        OkHttpUtils.getInstance().newCall(request);
                                    }
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    // If building or enqueueing throws, the same budget and slot rules as
                    // onFailure apply. The decrement here plus the increment below leave the count
                    // unchanged.
                    info.resendcount--;
                    if(info.resendcount>=0){
                        mQueue.offer(info);
                    }
                    mRequestCount.getAndDecrement();
                    synchronized (mRequestLock) {
                        mRequestLock.notify();
                    }
                }
                // Example: after the sixth dispatch the count becomes 6, so the loop waits until
                // some callback brings it back to 5.
                int count = mRequestCount.incrementAndGet();
                if (count < 6) {
                    continue;
                }
                try {
                    synchronized (mRequestLock) {
                        // The while loop guards against spurious wake-ups and against notifies
                        // that leave the count at 6 or more.
                        while (mRequestCount.get() >= 6) {
                            mRequestLock.wait();
                        }
                    }
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        /**
         * Wakes a run loop blocked on an empty device id; the caller must set mDeviceId before
         * calling this.
         */
        void notifyDeviceIdAvailable() {
            synchronized (mDeviceIdLock) {
                mDeviceIdLock.notify();
            }
        }
    }

    public static boolean isNetworkAvailable() {
        // A network type of 0 is treated as no network.
        int networkType = DataHelper.getInstance().getNetworktype();
        return networkType != 0 ;
    }
    private static boolean hasCapability(NetworkCapabilities capabilities, String capabilityName) {
        try {
            // Reads a NetworkCapabilities constant by field name through reflection, and returns
            // false when that field is missing or inaccessible.
            Field field = NetworkCapabilities.class.getField(capabilityName);
            int capability = field.getInt(null);
            return capabilities.hasCapability(capability);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return false;
        }
    }
    public void notifyDeviceIdAvailable() {
        // Acts only while no id is stored, so calls after the first successful one do nothing.
        if (TextUtils.isEmpty(mDeviceId)) {
            mDeviceId = DataHelper.getInstance().getDeviceid();
            // If the thread is not running yet, the stored id is still passed to it when it is
            // created.
            if(mHandlerThread != null && mHandlerThread.isAlive()){
                // The id is assigned before notify, so the woken loop sees a non-empty value when
                // it re-checks.
                mHandlerThread.mDeviceId = mDeviceId;
                mHandlerThread.notifyDeviceIdAvailable();
            }
        }
    }
}
