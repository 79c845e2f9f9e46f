/*
 * Full-screen transparent popup that shows an order allowance amount as a red envelope. An
 * envelope tap opens login for status 3 and reveals the received layout once for status 1. Unlike
 * the daily popup, closing is always immediate. The details button opens a web page only when a
 * URL was set beforehand.
 */
package com.midazo.gamesstore.allowance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.midazo.gamesstore.Data.allowance.OrderAllowanceData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.PopupOrderAllowanceBinding;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.AppWebActivity;

public class OrderAllowancePopupWindow extends PopupWindow {
    private final OrderAllowanceData mData;
    private final PopupOrderAllowanceBinding mBinding;
    /**
     * Set through setUrl. When it is null or empty, the details button only closes the popup.
     */
    private String url;
    private boolean mReceived;

    public OrderAllowancePopupWindow(@NonNull Context context, OrderAllowanceData data) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mData = data;
        mBinding = PopupOrderAllowanceBinding.inflate(LayoutInflater.from(context), null, false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(mBinding.getRoot());
        initView();
    }

    private void realDismiss() {
        super.dismiss();
    }


    /**
     * Has to be called before the user taps the details button, because the click reads the field
     * at that moment.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    private void initView() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.ivSeeDetails.setOnClickListener(v -> {
            dismiss();
            Context context = v.getContext();
            // The URL is passed to AppWebActivity under the "json" extra.
            if (url != null && !"".equals(url)) {
                Intent intent = new Intent();
                intent.putExtra("json", url);
                intent.setClass(context, AppWebActivity.class);
                context.startActivity(intent);
            }
        });

        mBinding.tvAmount.setText(mData.getNum());

        // Status 3 closes the popup and opens login. Status 1 reveals the received state once, and
        // any other status ignores the tap.
        mBinding.ivRedEnvelopeBg.setOnClickListener(v -> {
            switch (mData.getStatus()) {
                case 3:
                    dismiss();
                    v.getContext().startActivity(new Intent(v.getContext(), AppLoginActivity.class));
                    break;
                case 1:
                    if (!mReceived) {
                        showReceived();
                        mReceived = true;
                    }
                    break;
            }
        });
    }

    /**
     * Applies the received constraints to the existing views and swaps the envelope image. It then
     * posts a relayout of the unit label so it is measured against the new constraints.
     */
    private void showReceived() {
        ConstraintLayout layout = mBinding.getRoot();
        ConstraintSet set = new ConstraintSet();
        set.load(layout.getContext(), R.layout.popup_order_allowance_received);
        set.applyTo(layout);
        mBinding.ivRedEnvelopeBg.setImageResource(R.drawable.ic_order_allowance_received);
        mBinding.tvAmountUnit.post(mBinding.tvAmountUnit::requestLayout);
    }
}
