/*
 * A focusable popup with one message box for replying to a seller, which dims the host activity
 * while it is open. The keyboard's send action and the send button both pass non-empty text to the
 * confirm listener. The popup does not dismiss itself, so the listener decides when to close it.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.galranix.chinese.ChineseUtils;

class MessagePopupWindow extends PopupWindow {
    private final Activity  mActivity;
    private final EditText  mEtMessage;
    private OnConfirmListener mListener;

    public MessagePopupWindow(Activity activity, String sellerName) {
        super(View.inflate(activity, R.layout.layout_message_popup_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        this.mActivity = activity;
        setFocusable(true);
        // Asks the window to resize when the soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mEtMessage = getContentView().findViewById(R.id.et_message);
        // The hint is the reply prefix passed through ChineseUtils.translate, followed by the
        // seller name.
        if(sellerName != null)mEtMessage.setHint(ChineseUtils.translate("回复：") + sellerName);
        // The keyboard path passes a null view to the listener, while the button passes itself.
        mEtMessage.setOnEditorActionListener((textView, actionID, keyEvent) -> {
                    if (actionID == EditorInfo.IME_ACTION_SEND) {

                        send(null);
                        return true;
                    }
                    return false;
                }
        );
        getContentView().findViewById(R.id.tv_send).setOnClickListener(this::send);
    }

    private void send(View view){
        String message = mEtMessage.getText().toString();
        // Empty text only shows a toast; if no listener is set, non-empty text does nothing.
        if(TextUtils.isEmpty(message)){
            GlobalToast.showToast("请输入内容");
        }else if(mListener != null){
            mListener.onConfirm(this, view, message);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // 调暗背景
        setWindowAlpha(0.7f);
        // 显示window
        super.showAtLocation(parent, gravity, x, y);
        // Focus and the keyboard are requested on a post so they run after the popup is attached.
        mEtMessage.post(() -> {
            mEtMessage.requestFocus();
            showSoftKeyBoard();
        });

    }

    @Override
    public void dismiss() {
        // 回复原有透明度
        setWindowAlpha(1f);
        super.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // The window of a finishing activity is left unchanged.
        if(mActivity.isFinishing()) return;
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    private void showSoftKeyBoard() {
        InputMethodManager manager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(mEtMessage, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Returns this so the listener can be set in the same chain as the constructor.
     */
    public MessagePopupWindow setOnConfirmListener(OnConfirmListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm(PopupWindow window, View view, String msg);
    }
}
