/*
 * Shows a short translated title and message in a near-full-height window that closes itself.
 * onCreate inflates the layout, sizes the window from the screen metrics, fills the texts and
 * posts dismissRunnable on the main-thread handler to run 2000 ms later. A tap on the root layout
 * closes it sooner. Both dismiss and detaching from the window clear the handler's queue and drop
 * the binding and context, so the delayed close cannot run after the dialog has been closed.
 */
package com.midazo.MyView.dialog.sign;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.databinding.DialogAutosignBinding;
import com.galranix.chinese.ChineseUtils;

public class AutoSignDialog extends Dialog {

    private static final float SCALE_WIDTH = 0.813333f;
    private Context context;
    private DialogAutosignBinding binding;
    private String title, msg;
    /**
     * Uses the main looper, so the delayed dismiss runs on the UI thread that owns the dialog.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Checks isShowing first, so a dialog already closed by a tap is not dismissed a second time.
     */
    private final Runnable dismissRunnable = () -> {
        if (isShowing()) {
            dismiss();
        }
    };
    private ClickListener clickListener;

    public AutoSignDialog(@NonNull Context context, String title, String msg) {
        super(context);
        this.context = context;
        this.title = title;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogAutosignBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setDialogSize(context);
        initVew();
        // Auto-close after 2000 ms; dismiss and onDetachedFromWindow both cancel it.
        handler.postDelayed(dismissRunnable, 2000);
    }

    private void initVew() {
        binding.clAll.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvTitle.setText(ChineseUtils.translate(title));
        binding.tvMsg.setText(ChineseUtils.translate(msg));
    }

    /**
     * 设置dialog的宽高
     */
    private void setDialogSize(Context context) {
        // Skips sizing when there is no context, and the window keeps its default size.
        if (context != null && context.getResources() != null) {
            Window dialogWindow = getWindow();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            screenHeight = screenHeight - getStatusBarHeight(context);
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // Width is 81.3333% of the screen width, e.g. 1080 px gives (int) 878.4 = 878. Height
            // is the full screen height minus the status bar.
            p.width = (int) (screenWidth * SCALE_WIDTH);
            p.height = screenHeight;
            dialogWindow.setAttributes(p);
        }
    }

    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the system status bar dimension by name. An id of 0 means it was not found, and
        // the height then counts as 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(dismissRunnable);
        // Passing null removes every pending callback and message on this handler, not only the
        // dismiss runnable.
        handler.removeCallbacksAndMessages(null);
        context = null;
        binding = null;
    }

    @Override
    public void dismiss() {
        // Clears the pending auto-close before closing, so it cannot fire after a manual dismiss.
        handler.removeCallbacksAndMessages(null);
        context = null;
        binding = null;
        super.dismiss();
    }

    public interface ClickListener {
        void clickItem();
    }


}
