/*
 * Coupon dialog: create inflates the coupon layout, fills the amount and end-time views, and hands
 * the rest to DialogBuilder.bind, which puts the builder's title into couponName and its message
 * into couponPrice.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogCouponLayoutBinding;

/**
 * Shows a coupon: its name (title), condition (message), amount and end time, with one button.
 */
public class CustomCouponDialog extends Dialog {

    public CustomCouponDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public static class Builder extends DialogBuilder<Builder> {
        private String msgTime;
        private String msgPrice;

        public Builder(Context context) {
            super(context);
        }

        public Builder setMsgTime(String msgTime) {
            this.msgTime = msgTime;
            return this;
        }

        public Builder setMsgPrice(String msgPrice) {
            this.msgPrice = msgPrice;
            return this;
        }

        public CustomCouponDialog create() {
            CustomCouponDialog dialog = new CustomCouponDialog(context);
            DialogCouponLayoutBinding binding = DialogCouponLayoutBinding.inflate(LayoutInflater.from(context));
            // Amount and time are each hidden when their setter was not called, because hideUnset
            // is true.
            show(binding.couponMoney, msgPrice, true);
            show(binding.couponTime, msgTime, true);
            // No positive view is passed, so setPositiveButton has no effect here; only the
            // negative button and the close icon act.
            return bind(dialog, binding.getRoot(), binding.couponName, binding.couponPrice, null,
                    binding.negativeButton, binding.imgClose, true);
        }
    }
}
