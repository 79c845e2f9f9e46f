/*
 * A bottom-anchored dialog with a text field and a send button, stretched to the screen width and
 * shown as soon as it is constructed. Every constructor funnels into initDialog, which inflates
 * the layout, sets the hint, wires the send button to the registered dialogListener and calls
 * show. The show and dismiss overrides switch the field's focusability and keyboard-on-focus on
 * and off together. dismiss also clears the typed text.
 */
package com.midazo.gamesstore.tool;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;

public class InputDialog extends Dialog {

    private Context mContext;
    private EditText ed_input;   // 输入框
    private TextView tv_send;    // 发送

    public InputDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initDialog(null);
    }

    public InputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initDialog(null);
    }
    public InputDialog(@NonNull Context context, int themeResId,String hint) {
        super(context, themeResId);
        mContext = context;
        initDialog(hint);
    }
    protected InputDialog(@NonNull Context context, boolean cancelable,
                          @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        initDialog(null);
    }

    private void initDialog(String hint) {
        View view = LinearLayout.inflate(mContext, R.layout.dialog_input, null);
        setContentView(view);
        ed_input = view.findViewById(R.id.ed_input);
        tv_send= view.findViewById(R.id.tv_sendComment);

        Window window = InputDialog.this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PopupWindow);

        // A null or empty hint falls back to the string resource; any other hint is shown after
        // passing through ChineseUtils.translate.
        if (hint != null && !"".equals(hint)) {
            ed_input.setHint(ChineseUtils.translate(hint));
        } else {
            ed_input.setHint(R.string.title_newsDetail_replyDetail);
        }
        // listener is read when the button is tapped, so setListener must run before the first
        // tap; if it has not, listener is null and the click throws.
        tv_send.setOnClickListener(v -> {
            String params=ed_input.getText().toString();
            listener.click(params);
        });

        setCancelable(true);
        // The dialog is shown here, so it is already visible when any constructor returns;
        // afterwards the window width is set to the display's full pixel width.
        show();
        WindowManager.LayoutParams params =  getWindow().getAttributes();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        params.width = width;
        getWindow().setAttributes(params);
    }


    private dialogListener listener;

    public void setListener(dialogListener listener) {
        this.listener = listener;
    }

    public  interface dialogListener{
        void click(String params);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard, empties the field and turns off its focusability and
        // keyboard-on-focus before closing; show turns each flag back on when the dialog is
        // reopened.
        KeyboardUtil.getInstance().closeManagers(ed_input);
        ed_input.setText("");
        ed_input.setFocusable(false);
        ed_input.setShowSoftInputOnFocus(false);
        ed_input.setFocusableInTouchMode(false);
        ed_input.requestFocus();
        super.dismiss();
    }

    @Override
    public void show() {
        ed_input.setFocusable(true);
        ed_input.setShowSoftInputOnFocus(true);
        ed_input.setFocusableInTouchMode(true);
        ed_input.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the system to show the keyboard whenever this
        // window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        super.show();
    }

    /**
     * description：隐藏软键盘
     * @param target
     */
    public void hideSoftInput(View target) {
        //隐藏软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    /**
     * description：显示软键盘
     */
    public void showSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // toggleSoftInput flips the current keyboard state, so calling this while the keyboard is
        // already showing can hide it instead.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

}
