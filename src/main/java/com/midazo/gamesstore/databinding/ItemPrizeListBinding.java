/*
 * Holds typed references to the views of the item_prize_list layout: a RelativeLayout root that
 * contains a prize-info ConstraintLayout, a divider ImageView, a CornerImageView and three
 * TextViews. Callers get an instance through either inflate overload, or through bind when the
 * view already exists; both inflate paths end in bind. bind looks up the six children by id in a
 * fixed order and builds the instance only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemPrizeListBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, typed as RelativeLayout because bind casts the view it
     * is given to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clPrizeInfo;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final CornerImageView ivImage;

    @NonNull
    public final TextView tvDatetime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWinningKey;

    private ItemPrizeListBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clPrizeInfo,
                                 @NonNull ImageView ivDivider, @NonNull CornerImageView ivImage, @NonNull TextView tvDatetime,
                                 @NonNull TextView tvTitle, @NonNull TextView tvWinningKey) {
        this.rootView = rootView;
        this.clPrizeInfo = clPrizeInfo;
        this.ivDivider = ivDivider;
        this.ivImage = ivImage;
        this.tvDatetime = tvDatetime;
        this.tvTitle = tvTitle;
        this.tvWinningKey = tvWinningKey;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root gets no layout params from a container
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is wanted: with true,
        // LayoutInflater returns the parent instead of the inflated root, and bind would then
        // search the wrong view. Passing the parent still lets it generate layout params for the
        // root.
        View root = inflater.inflate(R.layout.item_prize_list, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true needs a non-null parent, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrizeListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below the
        // block. The constructor is reached only when every lookup succeeds, so no public field is
        // ever null.
        missingId: {
            id = R.id.cl_prize_info;
            ConstraintLayout clPrizeInfo = ViewBindings.findChildViewById(rootView, id);
            if (clPrizeInfo == null) {
                break missingId;
            }

            id = R.id.iv_divider;
            ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.iv_image;
            CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_datetime;
            TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
            if (tvDatetime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_winning_key;
            TextView tvWinningKey = ViewBindings.findChildViewById(rootView, id);
            if (tvWinningKey == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // RelativeLayout.
            return new ItemPrizeListBinding((RelativeLayout) rootView, clPrizeInfo, ivDivider, ivImage,
                    tvDatetime, tvTitle, tvWinningKey);
        }
        // getResourceName returns the "package:type/entry" form, e.g.
        // "com.midazo.gamesstore:id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
