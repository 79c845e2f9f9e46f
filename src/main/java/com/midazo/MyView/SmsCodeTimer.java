package com.midazo.MyView;

import android.widget.TextView;

/**
 * The no-password login screen's name for {@link CountDownTimerUtils}.
 */
public class SmsCodeTimer extends CountDownTimerUtils {
    public SmsCodeTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(textView, millisInFuture, countDownInterval);
    }
}
