/*
 * Counts down on a TextView, showing the retry label plus the whole seconds left while keeping the
 * view unclickable with the disabled colours and background, then restoring the label,
 * clickability and enabled look when time runs out. The public text, colour and background fields
 * can be changed after construction, and each tick and the finish read them.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.midazo.gamesstore.R;

/**
 * 第一个参数是总时间毫秒数，第二个参数是 多少毫秒减少1次。 每隔countDownInterval毫秒会回调一次onTick()方法
 *
 */
public class CountDownTimerUtilsOther extends CountDownTimer {
	private TextView mTextView;
	public String showText = "重新获取验证码";
	public int sourceBKColor=R.drawable.bg_login_button_yes;
	public int sourceDisBKColor=R.drawable.btn_login_code_dis;

	public String textColor="#ffffff";
	public String textDisColor="#a0a0a0";
	public String timepre="";
	public String timeend="重新获取";

	public CountDownTimerUtilsOther(Context context,TextView textView, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.mTextView = textView;
		// Both the final label and the per-tick label come from the same string resource,
		// replacing the defaults set on the fields.
		showText = context.getResources().getString(R.string.title_login_retry);
		timeend=context.getResources().getString(R.string.title_login_retry);
	}
	
	@Override 
	public void onTick(long millisUntilFinished) {
		mTextView.setClickable(false);
		// Integer division truncates, so 4700 ms remaining shows "(4)", and anything under 1000 ms
		// shows "(0)".
		mTextView.setText(timepre + timeend + " (" + millisUntilFinished / 1000 + ")");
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
