package com.midazo.gamesstore.tool;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A plain waiting dialog: a spinner the user cannot dismiss.
 */
public class OriginalWaitingDialogFragment extends DialogFragment {

    public OriginalWaitingDialogFragment() {
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
