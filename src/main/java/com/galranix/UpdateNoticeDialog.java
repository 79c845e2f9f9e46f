/*
 * Shows a non-cancelable notice with a title, a message, a close icon and a confirm button;
 * onStart sizes it to 230 dp wide on a transparent window. The setters return the dialog, so calls
 * can be chained before show. Taps go to DialogInterface listeners, with which set to 1 for close
 * and 0 for confirm. Neither button dismisses the dialog itself, so a listener has to.
 */
package com.galranix;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;

class UpdateNoticeDialog extends Dialog {

 private TextView mTvTitle;
 private TextView mTvMessage;

 private DialogInterface.OnClickListener mOnCloseClickListener, mOnConfirmClickListener;


 public UpdateNoticeDialog(Context context) {
  super(context);
  View view = View.inflate(context, R.layout.dialog_update_notice, null);
  setContentView(view);

  initView(view);
  // With cancelable off, the back key and taps outside leave the dialog open.
  setCancelable(false);
 }

 @Override
 protected void onStart() {
  super.onStart();
  Window window = getWindow();
  window.setBackgroundDrawableResource(R.color.transparent);//设置透明背景
  // The window is sized here because it exists once the dialog starts; 230 passes through
  // Utils.dp2px before being used as the width, and the height wraps the content.
  window.setLayout(Utils.dp2px(getContext(), 230.0F), ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽高
 }


 private void initView(View view) {


  mTvTitle = view.findViewById(R.id.tv_title);
  mTvMessage = view.findViewById(R.id.tv_message);

  view.findViewById(R.id.iv_close).setOnClickListener(v -> {
   if (mOnCloseClickListener != null) {
    mOnCloseClickListener.onClick(this, 1);
   }
  });
  view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
   if (mOnConfirmClickListener != null) {
    mOnConfirmClickListener.onClick(this, 0);
   }
  });
 }


 UpdateNoticeDialog setUpdateTitle(CharSequence title) {
  mTvTitle.setText(title);
  return this;
 }

 UpdateNoticeDialog setUpdateMessage(CharSequence message) {
  mTvMessage.setText(message);
  return this;
 }


 UpdateNoticeDialog setOnConfirmClickListener(DialogInterface.OnClickListener onConfirmClickListener) {
  mOnConfirmClickListener = onConfirmClickListener;
  return this;
 }
 UpdateNoticeDialog setOnCloseClickListener(DialogInterface.OnClickListener onCloseClickListener) {
  mOnCloseClickListener = onCloseClickListener;
  return this;
 }
}
