/*
 * Binds the dialog_luckypool_prize layout, whose root must be a ConstraintLayout, to fourteen
 * required child views. Two of them use the app's own classes, CornerImageView and
 * ProjectionConstraintLayout; the rest are plain ImageView, LinearLayout and TextView. inflate
 * loads the layout and hands its root to bind. bind looks up each id in a fixed order and either
 * builds the binding with every field set or throws an exception naming the first id it did not
 * find. Callers reach the views through the public final fields; the root comes only from getRoot.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

public final class DialogLuckypoolPrizeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout with another root
     * class cannot be bound.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under civ_img; the view there must be a CornerImageView, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final CornerImageView civImg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPlat;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout llTips;

    /**
     * Found under pl_info; it must be a ProjectionConstraintLayout for the same reason.
     */
    @NonNull
    public final ProjectionConstraintLayout plInfo;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPlatName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bound from the id tv_tpisMsg, spelled as it is in the layout; renaming either side alone
     * makes the lookup fail.
     */
    @NonNull
    public final TextView tvTpisMsg;

    /**
     * Private; the only caller is bind, after all fourteen lookups have returned non-null views.
     */
    private DialogLuckypoolPrizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull CornerImageView civImg, @NonNull ImageView ivClose, @NonNull ImageView ivPlat,
            @NonNull ImageView ivType, @NonNull LinearLayout llTips,
            @NonNull ProjectionConstraintLayout plInfo, @NonNull TextView tvBuy,
            @NonNull TextView tvContinue, @NonNull TextView tvNum, @NonNull TextView tvPlatName,
            @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvTitle,
            @NonNull TextView tvTpisMsg) {
        this.rootView = rootView;
        this.civImg = civImg;
        this.ivClose = ivClose;
        this.ivPlat = ivPlat;
        this.ivType = ivType;
        this.llTips = llTips;
        this.plInfo = plInfo;
        this.tvBuy = tvBuy;
        this.tvContinue = tvContinue;
        this.tvNum = tvNum;
        this.tvPlatName = tvPlatName;
        this.tvPrice = tvPrice;
        this.tvPriceTitle = tvPriceTitle;
        this.tvTitle = tvTitle;
        this.tvTpisMsg = tvTpisMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckypoolPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckypoolPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false whatever the flag says; a given parent only provides
        // layout params, and addView below attaches the view when requested. If attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_luckypool_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckypoolPrizeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Each lookup sets id first, so when one returns null the break leaves id on that view.
        // For example, if the first six views are found but tv_buy is not, id stays R.id.tv_buy,
        // the message names it, and the seven lookups after it never run.
        missingId: {
            id = R.id.civ_img;
            // The found view is assigned to CornerImageView; a plain ImageView under civ_img would
            // throw ClassCastException here, not break out.
            CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
            if (civImg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_plat;
            ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
            if (ivPlat == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.ll_tips;
            LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
            if (llTips == null) {
                break missingId;
            }

            id = R.id.pl_info;
            // The same type rule holds here: the view under pl_info must be a
            // ProjectionConstraintLayout.
            ProjectionConstraintLayout plInfo = ViewBindings.findChildViewById(rootView, id);
            if (plInfo == null) {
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

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_platName;
            TextView tvPlatName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_priceTitle;
            TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_tpisMsg;
            TextView tvTpisMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvTpisMsg == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the arguments follow the constructor's
            // parameter order, so adding a view means updating the fields, constructor and this
            // call together.
            return new DialogLuckypoolPrizeBinding((ConstraintLayout) rootView, civImg, ivClose,
                    ivPlat, ivType, llTips, plInfo, tvBuy, tvContinue, tvNum, tvPlatName, tvPrice,
                    tvPriceTitle, tvTitle, tvTpisMsg);
        }
        // Runs only after a break. getResourceName gives the full resource name for the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
