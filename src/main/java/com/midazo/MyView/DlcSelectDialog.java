package com.midazo.MyView;

import android.content.Context;

/**
 * SkuSelectDialog for a DLC, which is bought as the product itself: only the quantity matters,
 * and confirm hands it to the listener and closes.
 */
public class DlcSelectDialog extends SkuSelectDialog {

    public interface OnConfirmListener {
        void onConfirm(int selectedCount);
    }

    public DlcSelectDialog(Context context) {
        super(context);
        commodityRequired = false;
    }

    public void setOnConfirmListener(final OnConfirmListener listener) {
        super.setOnConfirmListener((dialog, commodity, quantity) -> {
            listener.onConfirm(quantity);
            return true;
        });
    }
}
