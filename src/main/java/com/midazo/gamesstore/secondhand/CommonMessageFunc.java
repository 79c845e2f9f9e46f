/*
 * Shows a reminder toast at most once per calendar day for each user id, keeping the last time in
 * the "sp_remind" preferences under that id. A second attempt on the same day only shows a refusal
 * toast.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Context;
import android.content.SharedPreferences;

import com.midazo.gamesstore.tool.GlobalToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class CommonMessageFunc {

    public static void remind(Context context, String userId, boolean isDelivery) {
        SharedPreferences sp = context.getSharedPreferences("sp_remind", Context.MODE_PRIVATE);
        // A value of 0 means no earlier reminder, so the date check is skipped.
        long lastRemindTime = sp.getLong(userId, 0);

        if (lastRemindTime > 0) {
            // 有提醒记录，查看提醒时间
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // Compares yyyy-MM-dd strings in the default time zone, so a reminder at 23:59 still
            // allows another one at 00:00.
            if (format.format(new Date(lastRemindTime)).equals(format.format(new Date()))) {
                // 已提醒
                GlobalToast.showToast("今天已经提醒过了，请勿重复提醒");
                return;
            }
        }

        if (isDelivery) {
            GlobalToast.showToast("提醒发货成功");
        } else {
            GlobalToast.showToast("提醒收货成功");
        }
        // Both delivery and receipt reminders share this key, so either kind counts toward the
        // daily limit.
        sp.edit().putLong(userId, System.currentTimeMillis()).apply();
    }

}
