/*
 * Shows a fixed success title and a line with the given credits amount, both passed through
 * ChineseUtils.translate for display. The sure button either reports ACTION_SURE to the listener
 * or, when there is no listener, closes the dialog itself.
 */
package com.midazo.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogEvaluateSucceedBinding;

/**
 * Tells that a review was posted and the points it earned; its button reports ACTION_SURE.
 */
public class EvaluateSucceedDialog extends Dialog {
    public static final int ACTION_SURE = 10000;

    public interface DialogClickListener {
        void dialogClick(int action, boolean isCheck);
    }

    public EvaluateSucceedDialog(Context context, String credits, final DialogClickListener listener) {
        super(context, R.style.Dialog);
        DialogEvaluateSucceedBinding binding = DialogEvaluateSucceedBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText(ChineseUtils.translate("评价成功"));
        // credits is joined into the source text before translation, so the whole sentence is
        // converted as one string; a null credits shows as the word null.
        binding.tvDesc.setText(ChineseUtils.translate("恭喜获得" + credits + "P币"));
        // When a listener is set, this handler does not dismiss the dialog, and the listener
        // always receives isCheck as false.
        binding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.dialogClick(ACTION_SURE, false);
            } else {
                dismiss();
            }
        });
        setContentView(binding.getRoot());
    }
}
