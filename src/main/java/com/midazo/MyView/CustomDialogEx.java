/*
 * create inflates the layout also used by CustomCardDialog, hides its code view, and leaves the
 * title, message, buttons and close icon to DialogBuilder.bind.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogXyLayoutBinding;

/**
 * Agreement dialog: a title, the agreement text and accept / decline buttons.
 */
public class CustomDialogEx extends Dialog {

    public CustomDialogEx(Context context) {
        super(context, R.style.Dialog);
    }

    public static class Builder extends DialogBuilder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public CustomDialogEx create() {
            CustomDialogEx dialog = new CustomDialogEx(context);
            DialogXyLayoutBinding binding = DialogXyLayoutBinding.inflate(LayoutInflater.from(context));
            // Hiding xymessage is what separates this dialog from the card dialog, which shows a
            // code there; bind then hides any texts and buttons that were not set.
            binding.xymessage.setVisibility(View.GONE);
            return bind(dialog, binding.getRoot(), binding.title, binding.message, binding.positiveButton,
                    binding.negativeButton, binding.imgClose, true);
        }
    }
}
