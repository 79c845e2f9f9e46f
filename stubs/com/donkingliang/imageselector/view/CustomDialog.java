// Stand-in for ImageSelector (com.donkingliang): a plain dialog with a title, a message and two buttons.
package com.donkingliang.imageselector.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad / 2);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(17);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setGravity(Gravity.CENTER);
                root.addView(titleView);
            }
            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setPadding(0, pad / 2, 0, pad / 2);
                root.addView(messageView);
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            addButton(dialog, buttons, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            addButton(dialog, buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private void addButton(final CustomDialog dialog, LinearLayout row, String text,
                               final DialogInterface.OnClickListener listener, final int which) {
            if (text == null) {
                return;
            }
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            row.addView(button);
        }
    }
}
