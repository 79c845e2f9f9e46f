/*
 * Queues analytics click events and sends each one as its own request from a single background
 * worker thread, holding all of them back until a device id is known. send starts the worker when
 * needed and offers events to a shared LinkedBlockingQueue. notifyDeviceIdAvailable copies the id
 * from DataHelper into both the manager and the worker and wakes the worker. The worker builds a
 * report URL for each event and starts a NetNewThread for it, blocking while six requests are in
 * flight until replies on the main looper lower the count. Replies with a code other than 66 put
 * the event back on the queue with a higher retry count.
 */
package com.midazo.gamesstore.home;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.http.NetNewThread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class StatisticInfoManager {
    private static final StatisticInfoManager INSTANCE = new StatisticInfoManager();

    /**
     * Unbounded queue, so offer always succeeds. Events go out in queue order, and retried events
     * rejoin at the back.
     */
    private final BlockingQueue<StatisticInfo> mQueue = new LinkedBlockingQueue<>();
    private QueueHandlerThread mHandlerThread;
    private String mDeviceId;
    /**
     * An event is dropped once its retry count exceeds 3, so it is sent at most four times: retry
     * 0 through 3, and it is discarded when it is taken with retry 4.
     */
    private static final int MAX_RETRIES = 3; // 最大重试次数

    private StatisticInfoManager() {
    }

    public static StatisticInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * The fat, son, contentName, contentId and specific arguments are stored as region, plate,
     * position, content and startup.
     */
    public void send(int action, String fat, String son, String contentName, String contentId, int specific) {
        // 只有当线程为null或者已中断时才创建新线程
        if (mHandlerThread == null || mHandlerThread.isInterrupted()) {
            synchronized (this) {
                if (mHandlerThread == null || mHandlerThread.isInterrupted()) {
                    mHandlerThread = new QueueHandlerThread(mQueue, mDeviceId);
                    mHandlerThread.start();
                }
            }
        }

        // 添加元素到队列
        mQueue.offer(new StatisticInfo(action, fat, son, contentName, contentId, specific));
    }

    /**
     * 通知线程 deviceid 可用
     */
    public void notifyDeviceIdAvailable() {
        // Acts only while the id is still empty, so later calls do nothing. If no worker exists
        // yet, the next send passes this id into the new worker's constructor.
        if (TextUtils.isEmpty(mDeviceId)) {
            mDeviceId = DataHelper.getInstance().getDeviceid();

            if (mHandlerThread != null) {
                mHandlerThread.mDeviceId = mDeviceId;
                mHandlerThread.notifyDeviceIdAvailable();
            }
        }
    }

    private static class QueueHandlerThread extends Thread {

        /**
         * Number of requests started but not yet answered. It is raised on the worker thread and
         * lowered in the reply handler on the main thread.
         */
        private final AtomicInteger mRequestCount = new AtomicInteger(0);
        private final Object mRequestLock = new Object();
        private final Object mDeviceIdLock = new Object();
        private final BlockingQueue<StatisticInfo> mQueue;
        private String mDeviceId;

        public QueueHandlerThread(BlockingQueue<StatisticInfo> queue, String deviceId) {
            mQueue = queue;
            mDeviceId = deviceId;
        }

        @Override
        public void run() {
            // 保证 deviceid 可用
            synchronized (mDeviceIdLock) {
                // The loop re-checks the id after every wakeup, which covers spurious wakeups. An
                // interrupt here ends the thread before anything is sent.
                while (TextUtils.isEmpty(mDeviceId)) {
                    try {
                        mDeviceIdLock.wait();
                    } catch (InterruptedException e) {
                        // 线程被中断时退出
                        return;
                    }
                }
            }

            while (true) {
                StatisticInfo queueInfo;
                try {
                    queueInfo = mQueue.take(); // 阻塞直到取出一个元素
                } catch (InterruptedException e) {
                    break; // 线程被中断时退出
                }
                
                // 检查重试次数
                if (queueInfo.retry > MAX_RETRIES) {
                    continue;
                }
                
                // The URL uses DataHelper values as they are at send time, not as they were when
                // the event was queued.
                DataHelper mDataHelper = DataHelper.getInstance();

                // 默认按渠道名构建上报地址
                String strJsonUrl = Util.GetNewClickUrl(
                        mDataHelper.getUserinfo().getUid(),
                        mDataHelper.getDeviceid(),
                        2,
                        mDataHelper.getPackversion(),
                        mDataHelper.getChannelname(),
                        mDataHelper.getMyInvitation(),
                        queueInfo.action,
                        queueInfo.region,
                        queueInfo.plate,
                        queueInfo.position,
                        queueInfo.content,
                        queueInfo.startup
                );

                // 若有推广渠道，改用推广渠道参数构建上报地址
                if (!mDataHelper.getMyInvitation().equals("android")) {
                    strJsonUrl = Util.GetNewClickUrl(
                            mDataHelper.getUserinfo().getUid(),
                            mDataHelper.getDeviceid(),
                            2,
                            mDataHelper.getPackversion(),
                            mDataHelper.getMyInvitation(),
                            mDataHelper.getMyInvitationpos(),
                            queueInfo.action,
                            queueInfo.region,
                            queueInfo.plate,
                            queueInfo.position,
                            queueInfo.content,
                            queueInfo.startup
                    );
                }

                // One handler is created per request on the main looper. It captures queueInfo, so
                // a failed reply re-queues that same object with its retry count raised.
                Handler requestHandler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        String strRet = msg.getData().getString("json");
                        // Only code 66 counts as success, and any other code is treated as a
                        // failure and retried.
                        if (msg.what == 66) {
                            mRequestCount.getAndDecrement();
                            synchronized (mRequestLock) {
                                mRequestLock.notify();
                            }
                        } else {
                            mRequestCount.getAndDecrement();
                            synchronized (mRequestLock) {
                                mRequestLock.notify();
                            }
                            queueInfo.retry++; // 增加重试次数
                            // 重新入队等待重试
                            mQueue.offer(queueInfo);
                        }
                    }
                };

                NetNewThread mNetThread = new NetNewThread(requestHandler);
                mNetThread.SetParamSetUrl(66, strJsonUrl);
                mNetThread.start();

                mRequestCount.incrementAndGet();
                synchronized (mRequestLock) {
                    try {
                        // Limits requests in flight to six. For example, the sixth request raises
                        // the count to 6 and the worker waits here. The first reply then drops the
                        // count to 5 and notifies, so the loop exits and the next event is taken.
                        while (mRequestCount.get() >= 6) {
                            mRequestLock.wait();
                        }
                    } catch (InterruptedException e) {
                        // 线程被中断时退出
                        break;
                    }
                }
            }
        }

        /**
         * Notifies under the same lock the worker waits on. If the worker is not waiting yet, it
         * will see the id already set when it checks the loop condition.
         */
        void notifyDeviceIdAvailable() {
            synchronized (mDeviceIdLock) {
                mDeviceIdLock.notify();
            }
        }
    }

    private static class StatisticInfo {
        int action;
        String region;
        String plate;
        String position;
        String content;
        int startup;
        /**
         * Starts at 0 and is raised by one for each failed reply.
         */
        int retry;

        public StatisticInfo(int action, String region, String plate, String position, String content, int startup) {
            this.action = action;
            this.region = region;
            this.plate = plate;
            this.position = position;
            this.content = content;
            this.startup = startup;
        }
    }
}
