/*
 * Shows a remote image in a centered popup with a close button. Tapping the image calls
 * onClickOKPop and dismisses, and tapping the close button calls onClosePopwindow and dismisses.
 * Every dismissal, including these two, also calls onClosePopwindow through onDismiss. The
 * listener must be set before the popup is shown, because all these paths call it directly.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.midazo.gamesstore.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RedWindow implements PopupWindow.OnDismissListener, View.OnClickListener,MyFlowLayout.MarkClickListener {
	private OnItemClickListener listener;
	private PopupWindow popupWindow;
	private ImageView pop_img, pop_del;
	private DisplayImageOptions options;
	private Context context;// 上下文
	private Handler myHandler;

	public interface OnItemClickListener {
		void onClosePopwindow();

		void onClickOKPop();
	}


	/**
	 * Inflates the content once; the same popup and views are reused on every show.
	 */
	public RedWindow(Context context, DisplayImageOptions options, Handler handler) {
		// 引入窗口配置文件
		myHandler = handler;
		this.options = options;
		this.context = context;
		View view = LayoutInflater.from(this.context).inflate(
				R.layout.adapter_redwindow, null);

		pop_img = (ImageView) view.findViewById(R.id.iv_adapter_grid_pic);
		pop_img.setOnClickListener(this);

		pop_del = (ImageView) view.findViewById(R.id.pop_del);
		pop_del.setOnClickListener(this);

		// 宽高
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置动画
		popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
		// 透明背景
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
		popupWindow
				.setOnDismissListener(this);

	}

	/**
	 * 监听 回调
	 *
	 */
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onDismiss() {
		// Runs on any dismissal, so after a close-button tap onClosePopwindow is reached a second
		// time here.
		this.listener.onClosePopwindow();
	}

	public void showAsDropDown(View parent, String url) {
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
		// Being focusable and outside-touchable with a background set lets a tap outside or the
		// back key dismiss the popup.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// 刷新状态
		if (Build.VERSION.SDK_INT != 24) {
			popupWindow.update();
		}
		// The given url is appended to a fixed base address, so it must be the path part only.
		ImageLoader.getInstance().displayImage("https://img.midazo.com"+url,pop_img,options);
		// Placed at the center of the parent's window with no offset.
		popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
	}

	/**
	 * 关闭popupWindow
	 */
	public void dissmiss() {
		popupWindow.dismiss();
	}

	@Override
	public void onClickTextView(int position, String giftid, int r) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.iv_adapter_grid_pic:
				this.listener.onClickOKPop();
				dissmiss();
				break;
			case R.id.pop_del:
				this.listener.onClosePopwindow();
				dissmiss();
				break;
		}
	}
}
