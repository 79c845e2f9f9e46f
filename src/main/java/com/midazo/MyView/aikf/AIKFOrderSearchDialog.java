/*
 * Builds and shows a bottom-sheet dialog for the order search layout through a chained Builder.
 * CreateDialog must run before ShowDialog, because it creates the BottomSheetDialog that
 * ShowDialog shows. setListener may be called before or after, since the dismiss callback reads
 * the field only when the dialog closes. The sheet ignores outside taps, has a transparent
 * container, and uses the layout's measured height as its peek height.
 */
package com.midazo.MyView.aikf;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.gamesstore.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AIKFOrderSearchDialog {

    private AIKFOrderSearchDialog() {

    }

    public static Builder NewBuilder(Context context) {
        return new Builder(context);
    }


    public static class Builder {
        private Context mContext;
        private BottomSheetDialog dialog;
        private AIKFDialogListener listener;

        private ConstraintLayout cl_allbg;
        private TextView tv_msg;
        private ImageView iv_packup;
        private ConstraintLayout cl_stop;
        private TextView tv_stop;

        private String voiceMsg = "";

        private int stopType = 1;

        public Builder(Context context) {
            this.mContext = context;
        }


        public AIKFOrderSearchDialog build() {
            return new AIKFOrderSearchDialog();
        }


        public Builder CreateDialog() {
            dialog = new BottomSheetDialog(mContext, R.style.BottomSheetEdit);
            dialog.setCanceledOnTouchOutside(false);
            // Any dismissal, including the back key, reports clickClose to whichever listener is
            // set at that moment.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (listener != null) {
                        listener.clickClose();
                    }
                }
            });
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_aikf_ordersearch, null);

            dialog.setContentView(view);
            // The sheet container is found by its resource id and made transparent, so only the
            // inflated layout's own background shows.
            View bottomSheet = dialog.getWindow().findViewById(jiguang.chat.R.id.design_bottom_sheet);
            bottomSheet.setBackgroundResource(android.R.color.transparent);
            // view.getParent() is the sheet container only after setContentView, so this line must
            // stay after that call.
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
            // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the layout's
            // natural height, without any parent limit.
            view.measure(0, 0);
            behavior.setPeekHeight(view.getMeasuredHeight());

            return this;
        }


        public Builder ShowDialog() {
            // Throws if CreateDialog has not run first, because dialog is still null.
            dialog.show();

            return this;
        }


        public Builder setListener(AIKFDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setConent(String voiceMsg) {
            return this;
        }


        public interface AIKFDialogListener {

            void clickClose();

            void clickStop();

            void cliclStopListener();

        }

    }

}
