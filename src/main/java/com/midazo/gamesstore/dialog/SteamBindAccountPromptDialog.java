/*
 * A centred prompt with two layouts: a cancel and confirm pair, or a single sure button that
 * counts down and closes the dialog by itself after four seconds. Callers configure it through
 * chained setters. Each button dismisses first, then runs the matching Runnable, then notifies the
 * listener, so both hooks may be set and both fire. setSingleMode(true) and onStart start the
 * countdown. onStop, dismiss and setSingleMode(false) stop it. Message and button texts pass
 * through ChineseUtils.translate before display.
 */
package com.midazo.gamesstore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogSteamBindAccountPromptBinding;
import com.galranix.chinese.ChineseUtils;

public class SteamBindAccountPromptDialog extends Dialog {

    /**
     * Listener for button clicks on the prompt dialog.
     */
    public interface OnButtonClickListener {
        void onCancelClick();

        void onConfirmClick();
    }

    /**
     * Fraction of screen width; a 1080-pixel screen gives 1080 * 0.82666665 = 892.8, truncated to
     * 892.
     */
    private static final float DIALOG_WIDTH_RATIO = 0.82666665f;
    /**
     * Auto-close length in single mode; integer division by 1000 also gives the first label value,
     * 4.
     */
    private static final long AUTO_CLOSE_MILLIS = 4_000L;

    private final DialogSteamBindAccountPromptBinding binding;
    private OnButtonClickListener onButtonClickListener;
    private Runnable cancelAction;
    private Runnable confirmAction;
    /**
     * Remembered so onStart can restart the countdown each time the dialog becomes visible.
     */
    private boolean singleMode;
    private CountDownTimer sureCountDownTimer;

    public SteamBindAccountPromptDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        binding = DialogSteamBindAccountPromptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        initWindow();
        initView();
        // Starts in two-button mode, which also ensures no timer runs until a caller switches to
        // single mode.
        setSingleMode(false);
    }

    private void initWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * DIALOG_WIDTH_RATIO);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void initView() {
        binding.tvCancel.setOnClickListener(v -> {
            // The dialog closes before either callback runs, and cancelAction runs before
            // onCancelClick.
            dismiss();
            if (cancelAction != null) {
                cancelAction.run();
            }
            if (onButtonClickListener != null) {
                onButtonClickListener.onCancelClick();
            }
        });

        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (confirmAction != null) {
                confirmAction.run();
            }
            if (onButtonClickListener != null) {
                onButtonClickListener.onConfirmClick();
            }
        });

        // The single-mode button reports as a confirm, sharing confirmAction and onConfirmClick
        // with tvConfirm.
        binding.tvSure.setOnClickListener(v -> {
            dismiss();
            if (confirmAction != null) {
                confirmAction.run();
            }
            if (onButtonClickListener != null) {
                onButtonClickListener.onConfirmClick();
            }
        });
    }

    /**
     * Switches between the single-button layout (with auto-close countdown) and the two-button layout.
     */
    public SteamBindAccountPromptDialog setSingleMode(boolean single) {
        singleMode = single;
        binding.llOne.setVisibility(single ? View.VISIBLE : View.GONE);
        binding.llDouble.setVisibility(single ? View.GONE : View.VISIBLE);
        if (single) {
            // Called before show, this starts a timer at once; onStart then restarts it, so the
            // four seconds count from when the dialog appears.
            startSureCountDown();
        } else {
            stopSureCountDown();
        }
        return this;
    }

    public SteamBindAccountPromptDialog setMessage(CharSequence message) {
        // Null or empty text keeps whatever the layout already shows.
        if (!TextUtils.isEmpty(message)) {
            binding.tvMessage.setText(ChineseUtils.translate(message.toString()));
        }
        return this;
    }

    public SteamBindAccountPromptDialog setCancelText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            binding.tvCancel.setText(ChineseUtils.translate(text.toString()));
        }
        return this;
    }

    public SteamBindAccountPromptDialog setConfirmText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            binding.tvConfirm.setText(ChineseUtils.translate(text.toString()));
        }
        return this;
    }

    public SteamBindAccountPromptDialog setCancelAction(Runnable action) {
        cancelAction = action;
        return this;
    }

    public SteamBindAccountPromptDialog setConfirmAction(Runnable action) {
        confirmAction = action;
        return this;
    }

    public SteamBindAccountPromptDialog setOnButtonClickListener(OnButtonClickListener listener) {
        onButtonClickListener = listener;
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarting here gives a dialog that is shown again the full four seconds.
        if (singleMode) {
            startSureCountDown();
        }
    }

    @Override
    protected void onStop() {
        // Stopped before super.onStop() so no tick rewrites the label after the dialog leaves the
        // screen.
        stopSureCountDown();
        super.onStop();
    }

    @Override
    public void dismiss() {
        stopSureCountDown();
        super.dismiss();
    }

    private void startSureCountDown() {
        // Cancelling any running timer first keeps at most one countdown active.
        stopSureCountDown();
        // Sets the label to 4 at once rather than waiting for the first tick.
        updateSureText((int) (AUTO_CLOSE_MILLIS / 1_000));
        sureCountDownTimer = new CountDownTimer(AUTO_CLOSE_MILLIS, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1_000;
                // Division floors, so 2999 ms left shows 2; in the last second the floor would be
                // 0, and Math.max keeps the label at 1.
                updateSureText((int) Math.max(1, seconds));
            }

            @Override
            public void onFinish() {
                // A timer started from setSingleMode can finish while the dialog is hidden, so
                // only a visible dialog is dismissed.
                if (isShowing()) {
                    dismiss();
                }
            }
        };
        sureCountDownTimer.start();
    }

    private void stopSureCountDown() {
        if (sureCountDownTimer != null) {
            sureCountDownTimer.cancel();
            sureCountDownTimer = null;
        }
    }

    private void updateSureText(int seconds) {
        // Formats the seconds into the steam_bind_sure_countdown string resource before
        // translating it.
        String formatted = getContext().getString(R.string.steam_bind_sure_countdown, seconds);
        String translated = ChineseUtils.translate(formatted);
        binding.tvSure.setText(translated);
    }
}
