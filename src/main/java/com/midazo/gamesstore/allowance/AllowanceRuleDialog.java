/*
 * Alert dialog showing the rule text from the page's static data, read from the activity's
 * AllowanceViewModel when the dialog is created.
 */
package com.midazo.gamesstore.allowance;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.allowance.AlwPageStaticData;

/**
 * The allowance rules, as the page's static data carries them.
 */
public class AllowanceRuleDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Reads the current value without observing, so data that arrives after the dialog opens
        // does not change its text.
        DataResult<AlwPageStaticData> result = new ViewModelProvider(requireActivity())
                .get(AllowanceViewModel.class).getPageStaticData().getValue();
        // A missing result, a failed validation or a null rule each give an empty message.
        String rule = result != null && result.validate() && result.getData().getRule() != null
                ? result.getData().getRule() : "";
        // The positive button's null listener still closes the dialog, as AlertDialog buttons do
        // by default.
        return new AlertDialog.Builder(requireContext())
                .setTitle(ChineseUtils.translate("津贴规则"))
                .setMessage(ChineseUtils.translate(rule))
                .setPositiveButton(ChineseUtils.translate("我知道了"), null)
                .create();
    }
}
