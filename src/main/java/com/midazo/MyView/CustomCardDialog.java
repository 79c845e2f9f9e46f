/*
 * Card dialog: create inflates the card layout, puts the code into its own text view and makes it
 * selectable so it can be copied, then lets DialogBuilder.bind fill the title, message, both
 * buttons and the close icon.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogXyLayoutBinding;

/**
 * Shows a card's title, message and code, with one button.
 */
public class CustomCardDialog extends Dialog {

    public CustomCardDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public static class Builder extends DialogBuilder<Builder> {
        private String code;

        public Builder(Context context) {
            super(context);
        }

        /**
         * create reads code once, so this must be called before create.
         */
        public Builder setTextCode(String code) {
            this.code = code;
            return this;
        }

        public CustomCardDialog create() {
            CustomCardDialog dialog = new CustomCardDialog(context);
            DialogXyLayoutBinding binding = DialogXyLayoutBinding.inflate(LayoutInflater.from(context));
            // With hideUnset true, a code never set leaves this view hidden.
            show(binding.xymessage, code, true);
            binding.xymessage.setTextIsSelectable(true);
            return bind(dialog, binding.getRoot(), binding.title, binding.message, binding.positiveButton,
                    binding.negativeButton, binding.imgClose, true);
        }
    }
}
