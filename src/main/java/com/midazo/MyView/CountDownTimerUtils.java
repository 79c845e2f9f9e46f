package com.midazo.MyView;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.midazo.gamesstore.R;

/**
 * Counts down on a send-code button: while counting it shows timepre + seconds left + timeend
 * in the disabled colours and cannot be tapped; at the end it shows showText again. The
 * background fields hold drawable resource ids; the colour fields hold colour strings.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;
    public String showText = "重新获取验证码";
    public int sourceBKColor = R.drawable.bg_login_button_yes;
    public int sourceDisBKColor = R.drawable.btn_login_code_dis;
    public String textColor = "#ffffff";
    public String textDisColor = "#a0a0a0";
    public String timepre = "";
    public String timeend = "s";

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setText(timepre + millisUntilFinished / 1000 + timeend);
        mTextView.setTextColor(Color.parseColor(textDisColor));
        mTextView.setBackgroundResource(sourceDisBKColor);
    }

    @Override
    public void onFinish() {
        mTextView.setText(showText);
        mTextView.setClickable(true);
        mTextView.setTextColor(Color.parseColor(textColor));
        mTextView.setBackgroundResource(sourceBKColor);
    }
}
