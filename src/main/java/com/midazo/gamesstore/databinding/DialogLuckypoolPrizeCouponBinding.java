/*
 * Binds the dialog_luckypool_prize_coupon layout, whose root must be a ConstraintLayout, to five
 * required views: two ImageViews and three TextViews. inflate loads the layout and passes the root
 * to bind. bind finds each view by id in turn and either returns a binding with every field set or
 * throws naming the first missing id. It has the same fields as DialogLuckypoolPrizePcoinBinding
 * but is bound to a different layout resource.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogLuckypoolPrizeCouponBinding implements ViewBinding {
    /**
     * The inflated root, exposed through getRoot; bind casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Looked up under iv_pcoin, the same id the pcoin prize binding uses, but here it is found in
     * the coupon layout.
     */
    @NonNull
    public final ImageView ivPcoin;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind calls it only once all five views are non-null.
     */
    private DialogLuckypoolPrizeCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivPcoin, @NonNull TextView tvBuy,
            @NonNull TextView tvContinue, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPcoin = ivPcoin;
        this.tvBuy = tvBuy;
        this.tvContinue = tvContinue;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckypoolPrizeCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckypoolPrizeCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; the parent, if any, only supplies layout params, and addView
        // attaches the view when attachToParent is true. That case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_luckypool_prize_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckypoolPrizeCouponBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // A break skips the constructor with id still set to the failed lookup; for example, if
        // iv_close and iv_pcoin are found but tv_buy is not, the message names tv_buy and
        // tv_continue and tv_title are not searched.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_pcoin;
            ImageView ivPcoin = ViewBindings.findChildViewById(rootView, id);
            if (ivPcoin == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the ConstraintLayout cast throws
            // ClassCastException for any other root class.
            return new DialogLuckypoolPrizeCouponBinding((ConstraintLayout) rootView, ivClose,
                    ivPcoin, tvBuy, tvContinue, tvTitle);
        }
        // getResourceName gives a readable name for the missing id in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
