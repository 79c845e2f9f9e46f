/*
 * A loading indicator dialog that appears only after a one-second delay, so a dismiss or cancel
 * that arrives sooner removes the pending show and nothing is drawn. show posts a runnable to a
 * main-thread handler. The runnable shows the dialog only if the owning activity is still alive,
 * then starts the GIF. dismiss and cancel remove the pending runnable and clear the image load.
 * onStart sizes the window to a square one third of the screen width.
 */
package com.midazo.gamesstore.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.R;

public class LoadingDialog extends Dialog {
    /**
     * Static and bound to the main looper, so the delayed runnable always runs on the UI thread;
     * it is shared by every instance, so each removes only its own runnable.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private final Activity mActivity;
    private ImageView mIvWaiting;
    /**
     * Most recently posted delayed show, or null after dismiss or cancel; kept so a repeated show
     * or a dismiss can remove it from the handler.
     */
    private Runnable mShowRunnable;

    public LoadingDialog(@NonNull Activity context) {
        super(context);
        this.mActivity = context;
        setContentView(R.layout.dialog_waiting);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) return;
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Both sides use widthPixels, so the window is square; a 1080-pixel-wide screen gives 1080
        // * 0.33 = 356.4, truncated to 356 x 356.
        window.setLayout((int) (metrics.widthPixels * 0.33), (int) (metrics.widthPixels * 0.33));
        window.setBackgroundDrawableResource(R.drawable.bg_white_radius_10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate first runs inside super.show(), so mIvWaiting stays null until the dialog has
        // been shown once; the null checks below depend on this.
        mIvWaiting = findViewById(R.id.iv_waiting);
    }

    @Override
    public void show() {
        // Removing the earlier runnable makes repeated show calls restart the delay rather than
        // queue several shows.
        if (mShowRunnable != null) MAIN_HANDLER.removeCallbacks(mShowRunnable);
        mShowRunnable = () -> {
            if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                // 如果Activity已销毁，直接取消
                return;
            }
            try {
                super.show();
                // Loading after super.show() ensures onCreate has already assigned mIvWaiting.
                if (mIvWaiting != null) Glide.with(mActivity).asGif().load(R.drawable.icon_waiting).into(mIvWaiting);
            } catch (Exception ignored) {
            }
        };

        MAIN_HANDLER.postDelayed(mShowRunnable, 1000);
    }

    @Override
    public void dismiss() {
        // 取消待执行的show任务
        if (mShowRunnable != null) {
            MAIN_HANDLER.removeCallbacks(mShowRunnable);
            mShowRunnable = null;
        }
        // If the delay has not yet elapsed, the dialog is not showing and only the pending
        // runnable is dropped.
        if (isShowing()) {
            try {
                if (mIvWaiting != null) Glide.with(mIvWaiting).clear(mIvWaiting);
                super.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void cancel() {
        if (mShowRunnable != null) {
            MAIN_HANDLER.removeCallbacks(mShowRunnable);
            mShowRunnable = null;
        }
        // Unlike dismiss, this calls super.cancel() without first checking isShowing.
        try {
            if (mIvWaiting != null) Glide.with(mIvWaiting).clear(mIvWaiting);
            super.cancel();
        } catch (Exception ignored) {
        }
    }
}
