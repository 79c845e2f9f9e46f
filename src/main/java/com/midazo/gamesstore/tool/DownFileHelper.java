/*
 * Downloads an update package while showing a progress notification, then tells a Handler that the
 * download finished. downFile does the transfer itself on a new thread with HttpURLConnection and
 * saves to a fixed file name, while downFileNew hands the URL to DownloadManager2 and reacts to
 * its listener callbacks. Both paths share the notification manager and builder fields, which
 * initNotification must fill before processNotification updates them. Both signal completion with
 * message code 1213 and cancel the notification by the same id.
 */
package com.midazo.gamesstore.tool;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.AppAboutActivity;
import com.midazo.gamesstore.tool.net.DownloadListener2;
import com.midazo.gamesstore.tool.net.DownloadManager2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;

public class DownFileHelper {

    /**
     * Receives the completion message; aboutHandler is set only by the three-argument constructor,
     * and downFileNew uses it instead of handler when the context is a live AppAboutActivity.
     */
    Context mContext;
    Handler handler;
    Handler aboutHandler;


    /**
     * Filled by initNotification and reused by every processNotification call, so each download
     * path creates the notification before it reports progress.
     */
    NotificationManager notificationManager;
    NotificationCompat.Builder builder;
    Notification notification;
    /**
     * One fixed id lets each progress update replace the same notification and lets cancel remove
     * it.
     */
    int notifyid =  111124;



    /**
     * Leaves aboutHandler null, so with this constructor downFileNew must not be given a context
     * that is a running AppAboutActivity.
     */
    public DownFileHelper(Context context, Handler handler) {
        this.handler = handler;
        mContext = context;
    }

    public DownFileHelper(Context context, Handler handler, Handler aboutHandler) {
        this.handler = handler;
        mContext = context;
        this.aboutHandler = aboutHandler;
    }

    public void downFile(final String fileUrl) {
        new Thread() {
            public void run() {
                try {
                    URL url = new URL(fileUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // Reads may stall for up to ten minutes (600000 ms), while connecting gets
                    // five seconds.
                    conn.setReadTimeout(10 * 60 * 1000);
                    conn.setConnectTimeout(5 * 1000);
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.setRequestMethod("GET");
                    // Any status other than 200 ends the thread without a notification or a
                    // message to handler.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // getContentLength is -1 when the server sends no length; the value is
                        // passed on unchanged as the progress maximum.
                        int max = conn.getContentLength();
                        InputStream is = conn.getInputStream();
                        //创建部分业务需要的通知,这里我采用的是Notification
                        initNotification();

                        FileOutputStream fileOutputStream = null;

                        try {
                        if (is != null) {
                            // From API 29 the package stays in the app's own folder, where the installer reads it, as downFileNew saves it.
                            String path = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? mContext.getExternalFilesDir(null) : android.os.Environment.getExternalStorageDirectory()).getAbsolutePath()+"/";
                            File file = new File(path);
                            if (!file.exists())
                                file.mkdir();
                            // Each run writes to the same file name, replacing any earlier
                            // download.
                            File apkFile = new File(path, "fhyxapp.apk");
                            fileOutputStream = new FileOutputStream(apkFile);

                            int len = 0;
                            byte[] buffer = new byte[1024];
                            int total = 0;

                            NumberFormat numberFormat = NumberFormat.getInstance();
                            //设置精确到小数点后2位
                            numberFormat.setMaximumFractionDigits(2);
                            while ((len = is.read(buffer)) != -1) {

                                fileOutputStream.write(buffer, 0, len);

                                total += len;

                                //在notification中更新下载进度
                                processNotification(max,total);

                            }
                        }

                        // The explicit close handles the success path, and the finally block
                        // closes again so that an exception during writing still releases the
                        // stream, the input and the connection.
                        if (fileOutputStream != null) {
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        }
                        } finally {
                            if (fileOutputStream != null) {
                                try { fileOutputStream.close(); } catch (Exception ignored) { }
                            }
                            if (is != null) {
                                try { is.close(); } catch (Exception ignored) { }
                            }
                            conn.disconnect();
                        }

                        // The notification is removed and handler gets 1213 only after the file is
                        // fully written.
                        notificationManager.cancel(notifyid);

                        handler.sendEmptyMessage(1213);

                    }
                } catch (Exception e) {
                    // The null test covers failures that happen before initNotification ran, such
                    // as a connection error; handler gets no message on failure.
                    if (notificationManager != null) {
                        notificationManager.cancel(notifyid);
                    }
                    e.printStackTrace();
                }
            }

        }.start();
    }


    /**
     * @param url
     */
    public void downFileNew(String url){
        // The notification appears at 0% before DownloadManager2 gets the URL, and the listener is
        // registered with add before download starts the transfer.
        initNotification();
        DownloadManager2.getInstance().add(url, mContext, new DownloadListener2() {
            // Timestamp of the last notification update, shared across onProgress calls for
            // throttling.
            long time = System.currentTimeMillis();

            @Override
            public void onFinish(String path, String json) {
                notificationManager.cancel(notifyid);

                // The json string from onFinish travels in the message Bundle under the key json.
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("json", json);
                msg.setData(bundle);
                msg.what = 1213;

                // Routes the result to aboutHandler only when the context is an AppAboutActivity
                // that is neither finishing nor destroyed; otherwise handler receives it.
                boolean isAboutActivity = mContext != null && mContext instanceof AppAboutActivity && !((AppAboutActivity) mContext).isFinishing() && !((AppAboutActivity) mContext).isDestroyed();
                if (isAboutActivity){
                    aboutHandler.sendMessage(msg);
                }else {
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onProgress(String path, long total, long progress) {
                int inteval = 500;
                // Progress reaches the notification at most once per 500 ms; with callbacks every
                // 100 ms, about one in five is shown.
                if (System.currentTimeMillis() - time >= inteval) {
                    processNotification((int)total, (int)progress);
                    time = System.currentTimeMillis();
                }
            }

            @Override
            public void onPause(String path) {

            }

            @Override
            public void onCancel(String path) {

            }

            @Override
            public void onError(String path, Exception e) {
                // On error the notification is removed and UpdateManager ends the update; neither
                // handler is sent a message.
                notificationManager.cancel(notifyid);
                UpdateManager.getInstance().finishUpdate();
            }
        });
        DownloadManager2.getInstance().download(url);
    }


    /**
     * 创建Notification，并启动显示
     * 需要再次提一下，创建消息通知的工具，推荐使用NotificationCompat ,可避免版本适配问题
     */
    private void initNotification() {
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android 8 a channel is required and its sound is cleared there, while older
        // versions set a null sound and a zero vibration pattern on the builder itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("com.midazo.gamesstore","示例商店",importance);
            channel.setSound(null,null);
            notificationManager.createNotificationChannel(channel);

            builder = new NotificationCompat.Builder(mContext);

            builder.setContentTitle("正在更新...")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.ic_launcher))
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setAutoCancel(false)
                    .setContentText("下载进度:" + "0%")
                    .setProgress(100 ,0,false);
            builder.setChannelId("com.midazo.gamesstore");
            notification = builder.build();

        }else {
            builder = new NotificationCompat.Builder(mContext);

            builder.setContentTitle("正在更新...")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.ic_launcher))
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setAutoCancel(false)
                    .setVibrate(new long[]{0}) //震动频率
                    .setSound(null)
                    .setContentText("下载进度:" + "0%")
                    .setProgress(100 ,0,false);
            notification = builder.build();
        }

        // Shows the notification immediately at 0% of a 100-step bar.
        notificationManager.notify(notifyid, notification);
    }

    /**
     * 更新进度
     *
     * @param max
     * @param progress
     */
    private void processNotification(int max ,int progress) {
        /**
         * 使用builder中的setProgress 、 setContentText 来设置进度和下载百分比数
         */
        builder.setProgress(max ,progress,false);
        // The ratio is computed in double and then truncated: progress 333 of max 1000 gives 33.3,
        // shown as 33%.
        builder.setContentText("下载进度:" + (int)((double) progress / max * 100.0) + "%");
        notification = builder.build();
        notificationManager.notify(notifyid, notification);

    }

}
