package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog with a spinner and a message, shown as soon as it is created. The back key does
 * not close it: the caller closes it with closeDialog when its request is done.
 */
public class loadDialogUtils {
    /** Message view of the dialog created last, which setDialogMsg changes. */
    private static TextView msgView;

    public static Dialog createLoadingDialog(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = Utils.dp2px(context, 16);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        TextView tv = new TextView(context);
        tv.setText(msg);
        layout.addView(tv);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        dialog.show();
        msgView = tv;
        return dialog;
    }

    /** Changes the message of the dialog created last. */
    public static void setDialogMsg(String msg) {
        if (msgView != null) {
            msgView.setText(msg);
        }
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
