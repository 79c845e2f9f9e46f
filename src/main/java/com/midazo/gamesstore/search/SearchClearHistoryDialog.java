/*
 * Shows a confirmation dialog with cancel and confirm buttons. Confirm calls the caller's listener
 * and then dismisses, while cancel only dismisses. The layout is set once in onCreate. onStart
 * sizes the window on every start, scaling a 620-unit width on a 750-unit design screen to the
 * real screen width and letting the height wrap its content.
 */
package com.midazo.gamesstore.search;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.midazo.gamesstore.R;

public class SearchClearHistoryDialog extends Dialog implements View.OnClickListener {

    /**
     * May be null; onClick checks it before the call, so confirm still dismisses without a
     * listener.
     */
    private final OnConfirmListener onConfirmListener;

    public SearchClearHistoryDialog(Context context, OnConfirmListener onConfirmListener) {
        super(context, R.style.Dialog);

        this.onConfirmListener = onConfirmListener;

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search_clear_history);

        findViewById(R.id.btn_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.btn_dialog_confirm).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Window window = getWindow();
        if (window == null) {
            return;
        }

        // Makes the window background transparent, so only the layout's own drawing shows around
        // the content.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // 设置dialog的宽度，高度自适应
        // 这里以屏幕为设计图的情况下的比例来算的
        float widthItemDesign = 620;
        float screenWidthDesign = 750;
        int screenWidthPx = getContext().getResources().getDisplayMetrics().widthPixels;
        // Example: on a 1080 px wide screen, 620 * 1080 / 750 = 892.8, which rounds to 893 px.
        int dialogWidthPx = Math.round(widthItemDesign * screenWidthPx / screenWidthDesign);

        window.setLayout(
                dialogWidthPx,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_dialog_cancel) {
            dismiss();
        } else if (id == R.id.btn_dialog_confirm) {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
            dismiss();
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
