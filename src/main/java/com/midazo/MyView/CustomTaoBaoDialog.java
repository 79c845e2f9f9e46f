package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogTaobaoLayoutBinding;

/**
 * Dialog with the Taobao logo that asks before leaving for the Taobao shop. Texts not set keep
 * the layout's own.
 */
public class CustomTaoBaoDialog extends Dialog {

    public CustomTaoBaoDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public static class Builder extends DialogBuilder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public CustomTaoBaoDialog create() {
            CustomTaoBaoDialog dialog = new CustomTaoBaoDialog(context);
            DialogTaobaoLayoutBinding binding = DialogTaobaoLayoutBinding.inflate(LayoutInflater.from(context));
            return bind(dialog, binding.getRoot(), binding.title, binding.message, binding.positiveButton,
                    binding.negativeButton, binding.imgClose, false);
        }
    }
}
