/*
 * create inflates the layout shared with the Taobao dialog, hides its logo, and lets
 * DialogBuilder.bind fill the title, message and buttons.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogTaobaoLayoutBinding;

/**
 * Confirm dialog with a title, a message and up to two buttons, built through {@link Builder}.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public static class Builder extends DialogBuilder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            DialogTaobaoLayoutBinding binding = DialogTaobaoLayoutBinding.inflate(LayoutInflater.from(context));
            // The logo is hidden here while CustomTaoBaoDialog keeps it; hideUnset true also hides
            // any title, message or button the caller did not set.
            binding.ivTbLogo.setVisibility(View.GONE);
            return bind(dialog, binding.getRoot(), binding.title, binding.message, binding.positiveButton,
                    binding.negativeButton, binding.imgClose, true);
        }
    }
}
