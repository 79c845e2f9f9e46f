/*
 * Static helper for chat login state. login records the user id and, on a new thread, fetches the
 * chat password reflectively from the second-hand API helper, then returns to the main thread only
 * to check the calling Activity. chat, sendMessage and retryLogin only log or do nothing,
 * getUnreadCount returns 0, and logout clears the stored credentials.
 */
package com.midazo.gamesstore;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class ChatHelper {
    private static final String TAG = "ChatHelper";

    private static boolean hasTryLoginBeforeChat=false;
    private static String PWD, UID;//存储获取的用户名密码

    /**
     * Returns true once the reflective calls succeed, even when code is not "200"; PWD is set only
     * on "200", and a non-null PWD short-circuits later calls. Any exception, such as the class
     * being absent or a null entry, gives false.
     */
    private static boolean getImAuth() {
        if (PWD != null) return true;
        try {
            Class<?> clazz = Class.forName("com.midazo.gamesstore.secondhand.SecondHandApiHelper");
            Method getInstance = clazz.getDeclaredMethod("getInstance");
            getInstance.setAccessible(true);
            Object instance = getInstance.invoke(null);
            Method getImAuth = clazz.getDeclaredMethod("getImAuth");
            getImAuth.setAccessible(true);
            Object entry = getImAuth.invoke(instance);
            Class<?> entryClazz = entry.getClass();
            Field codeField = entryClazz.getDeclaredField("code");
            Field dataField = entryClazz.getDeclaredField("data");
            codeField.setAccessible(true);
            dataField.setAccessible(true);
            String code = (String) codeField.get(entry);
            if ("200".equals(code)) {
                Map<String, String> data = (Map<String, String>) dataField.get(entry);
                PWD = data.get("pwd");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void login(String uid, String fic, String commodity, Context context, boolean chat, Runnable chatRunnable) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        UID=uid;
        // getImAuth runs on a new thread so the reflective work stays off the caller's thread; the
        // result is delivered on the main thread.
        Single.create((SingleOnSubscribe<Boolean>) emitter -> emitter.onSuccess(getImAuth()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // Checked again because the Activity may have started finishing while the
                    // background fetch ran.
                    if (context instanceof Activity) {
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                    }
                    aBoolean.booleanValue();
                });
    }

    public static void chat(String uid, String uName, Context context, String... specialMsg) {
        if (TextUtils.isEmpty(uid)) return;
        // 未编入第三方即时通讯SDK，指定消息无法发送
        Log.i(TAG, "chat skipped: jmessage sdk not packaged, targetId=" + uid);
    }

    public static void logout() {
        // 未编入第三方即时通讯SDK，本地仅清理登录态
        UID=null;PWD=null;
    }

    public static void sendMessage(String targetId, String str) {
        // 未编入第三方即时通讯SDK，消息无法发送
        Log.i(TAG, "sendMessage skipped: jmessage sdk not packaged, to=" + targetId);
    }

    public static int getUnreadCount() {
        // 未编入第三方即时通讯SDK，统一返回0
        return 0;
    }

    public static void retryLogin(Context context) {
        // 未编入第三方即时通讯SDK，无需重试登录
    }
}
