/*
 * A centred message panel whose only control is a delete icon. Tapping it dismisses the panel,
 * runs the delete Runnable if one is set, and then calls the listener if one is set. Its width is
 * fixed at construction to a fraction of the screen width, and message text passes through
 * ChineseUtils.translate.
 */
package com.midazo.gamesstore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogSteamWishlistPanelBinding;
import com.galranix.chinese.ChineseUtils;

public class SteamWishlistPanelDialog extends Dialog {

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }

    private static final float DIALOG_WIDTH_RATIO = 0.82666665f;

    private final DialogSteamWishlistPanelBinding binding;
    private Runnable deleteAction;
    private OnDeleteClickListener onDeleteClickListener;

    public SteamWishlistPanelDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        binding = DialogSteamWishlistPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Outside taps do not close the panel, though the back key can still cancel it unless a
        // caller disables that.
        setCanceledOnTouchOutside(false);
        initWindow();
        initView();
    }

    private void initWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Read once here, so 720 pixels gives 720 * 0.82666665 = 595.2, truncated to 595, and the
        // width does not change later.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * DIALOG_WIDTH_RATIO);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void initView() {
        binding.ivDelete.setOnClickListener(v -> {
            // The panel closes first, then deleteAction runs, then the listener; both may be set
            // and both run.
            dismiss();
            if (deleteAction != null) {
                deleteAction.run();
            }
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onDeleteClick();
            }
        });
    }

    public SteamWishlistPanelDialog setMessage(CharSequence message) {
        // Null or empty text keeps the message already in the layout.
        if (!TextUtils.isEmpty(message)) {
            binding.tvMessage.setText(ChineseUtils.translate(message.toString()));
        }
        return this;
    }

    /**
     * Replaces any earlier action; passing null removes it.
     */
    public SteamWishlistPanelDialog setDeleteAction(Runnable action) {
        deleteAction = action;
        return this;
    }

    public SteamWishlistPanelDialog setOnDeleteClickListener(OnDeleteClickListener listener) {
        onDeleteClickListener = listener;
        return this;
    }
}
