/*
 * Shows a modal loading dialog only after a one-second delay, so short tasks never show it. show
 * posts a runnable on the main handler, and dismiss or cancel removes that runnable. A dismiss
 * before the dialog appears sets mNoNeedShow, which blocks every later show of this instance. A
 * GIF spinner is loaded with Glide when the dialog appears and cleared when it closes.
 */
package com.midazo.gamesstore.secondhand;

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

public class WaitingDialog extends Dialog {

    private final Activity mActivity;
    /**
     * Shared by all instances; the delayed runnables run on the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private boolean mNoNeedShow;// 还没显示就被dismiss时置为true，之后不再显示
    private ImageView mIvWaiting;
    private Runnable mShowRunnable;

    public WaitingDialog(@NonNull Activity context) {
        super(context);
        mActivity = context;
        setContentView(R.layout.dialog_waiting);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A square one third of the screen width, e.g. 1080 px wide gives 1080*0.33 = 356 px on
        // each side.
        window.setLayout((int) (metrics.widthPixels * 0.33), (int) (metrics.widthPixels * 0.33));
        window.setBackgroundDrawableResource(R.drawable.bg_white_radius_10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dialog.onCreate runs on the first show, so mIvWaiting stays null until the delayed
        // super.show() below.
        mIvWaiting = findViewById(R.id.iv_waiting);
    }

    @Override
    public void show() {
        // 延迟一秒显示等待框，很快执行完的任务不需要显示
        mShowRunnable = () -> {
            // Skips showing over an activity that is finishing or destroyed, where adding a window
            // would fail.
            if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                return;
            }

            if (mNoNeedShow) { // 已经不需要显示了就不显示
                return;
            }

            try {
                super.show();

                // super.show() has just run onCreate, so on a first show the view is already found
                // here.
                if (mIvWaiting != null) {
                    Glide.with(mActivity).asGif().load(R.drawable.icon_waiting).into(mIvWaiting);
                }
            } catch (Exception e) {
                //显示失败时忽略
            }
        };

        MAIN_HANDLER.postDelayed(mShowRunnable, 1000);
    }

    @Override
    public void dismiss() {
        if (mShowRunnable != null) {// 未执行就先取消执行
            MAIN_HANDLER.removeCallbacks(mShowRunnable);
            mShowRunnable = null;
        }

        if (isShowing()) {// 已经显示就关闭
            try {
                if (mIvWaiting != null) {// 清除gif
                    Glide.with(mIvWaiting).clear(mIvWaiting);
                }

                super.dismiss();
            } catch (Exception e) {
            }
        } else {// 没在显示则标记为不需要展示
            mNoNeedShow = true;
        }
    }

    @Override
    public void cancel() {// 取消未执行的显示，并取消正在显示的dialog
        // super.cancel() calls dismiss(), so the override above also runs and clears the GIF or
        // sets mNoNeedShow.
        if (mShowRunnable != null) {
            MAIN_HANDLER.removeCallbacks(mShowRunnable);
            mShowRunnable = null;
        }

        try {
            if (mIvWaiting != null) {// 清除gif
                Glide.with(mIvWaiting).clear(mIvWaiting);
            }

            super.cancel();
        } catch (Exception e) {
        }
    }
}
