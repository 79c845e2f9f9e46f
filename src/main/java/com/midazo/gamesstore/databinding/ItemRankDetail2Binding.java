/*
 * Gives typed access to the nineteen child views of the item_rank_detail2 layout, whose root is a
 * ConstraintLayout. The children are a Barrier, a CornerImageView, four nested layouts, two
 * ImageViews and eleven TextViews. Both inflate overloads create the layout and pass its root to
 * bind, and bind can also be called on a view that already exists. bind looks up each child by id
 * in a fixed order and constructs the binding only after all nineteen are found. The first missing
 * id is turned into its resource name and reported in a NullPointerException.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemRankDetail2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper; it is a View subclass, so bind finds it by id like the other
     * children.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final CornerImageView civImg;

    @NonNull
    public final ConstraintLayout clTrendAll;

    @NonNull
    public final TextView clTrendNew;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivTrendArrow;

    @NonNull
    public final ConstraintLayout llNum;

    @NonNull
    public final LinearLayout llScore;

    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvIgnSocre;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvLowest;

    @NonNull
    public final TextView tvMScore;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPresell;

    @NonNull
    public final LinearLayout tvTrendArrow;

    @NonNull
    public final TextView tvTrendNum;

    @NonNull
    public final TextView tvView;

    /**
     * Eleven of these parameters are TextViews. If two of them are swapped in the call inside
     * bind, the code still compiles but wires a field to the wrong view, so keep that argument
     * list in this order.
     */
    private ItemRankDetail2Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
                                   @NonNull CornerImageView civImg, @NonNull ConstraintLayout clTrendAll,
                                   @NonNull TextView clTrendNew, @NonNull ImageView ivIcon,
                                   @NonNull ImageView ivTrendArrow, @NonNull ConstraintLayout llNum,
                                   @NonNull LinearLayout llScore, @NonNull TextView tvFlag, @NonNull TextView tvGameName,
                                   @NonNull TextView tvIgnSocre, @NonNull TextView tvLine, @NonNull TextView tvLowest,
                                   @NonNull TextView tvMScore, @NonNull TextView tvNum, @NonNull TextView tvPresell,
                                   @NonNull LinearLayout tvTrendArrow, @NonNull TextView tvTrendNum,
                                   @NonNull TextView tvView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.civImg = civImg;
        this.clTrendAll = clTrendAll;
        this.clTrendNew = clTrendNew;
        this.ivIcon = ivIcon;
        this.ivTrendArrow = ivTrendArrow;
        this.llNum = llNum;
        this.llScore = llScore;
        this.tvFlag = tvFlag;
        this.tvGameName = tvGameName;
        this.tvIgnSocre = tvIgnSocre;
        this.tvLine = tvLine;
        this.tvLowest = tvLowest;
        this.tvMScore = tvMScore;
        this.tvNum = tvNum;
        this.tvPresell = tvPresell;
        this.tvTrendArrow = tvTrendArrow;
        this.tvTrendNum = tvTrendNum;
        this.tvView = tvView;
    }

    /**
     * Returns the root as a ConstraintLayout; the type is fixed by the cast in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, which leaves the caller to add the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankDetail2Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, because with true LayoutInflater
        // returns the parent instead of the item root. bind needs the item root to find the
        // nineteen children.
        View root = inflater.inflate(R.layout.item_rank_detail2, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankDetail2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in this order, and only the first missing id is reported. For example, if
        // both tv_flag and tv_view are absent, the message names tv_flag, because the jump happens
        // before tv_view is checked.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.civ_img;
            CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
            if (civImg == null) {
                break missingId;
            }

            id = R.id.cl_trend_all;
            ConstraintLayout clTrendAll = ViewBindings.findChildViewById(rootView, id);
            if (clTrendAll == null) {
                break missingId;
            }

            id = R.id.cl_trend_new;
            TextView clTrendNew = ViewBindings.findChildViewById(rootView, id);
            if (clTrendNew == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_trend_arrow;
            ImageView ivTrendArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivTrendArrow == null) {
                break missingId;
            }

            id = R.id.ll_num;
            ConstraintLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.ll_score;
            LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
            if (llScore == null) {
                break missingId;
            }

            id = R.id.tv_flag;
            TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            // R.id fields are matched by exact name, so the mixed-case ids here and below
            // (tv_gameName, tv_ignSocre, tv_MScore) must stay spelled as they are declared in the
            // layout.
            id = R.id.tv_gameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_ignSocre;
            TextView tvIgnSocre = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnSocre == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_lowest;
            TextView tvLowest = ViewBindings.findChildViewById(rootView, id);
            if (tvLowest == null) {
                break missingId;
            }

            id = R.id.tv_MScore;
            TextView tvMScore = ViewBindings.findChildViewById(rootView, id);
            if (tvMScore == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_presell;
            TextView tvPresell = ViewBindings.findChildViewById(rootView, id);
            if (tvPresell == null) {
                break missingId;
            }

            id = R.id.tv_trend_arrow;
            LinearLayout tvTrendArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvTrendArrow == null) {
                break missingId;
            }

            id = R.id.tv_trend_num;
            TextView tvTrendNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTrendNum == null) {
                break missingId;
            }

            id = R.id.tv_view;
            TextView tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups return non-null. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemRankDetail2Binding((ConstraintLayout) rootView, barrier, civImg, clTrendAll,
                    clTrendNew, ivIcon, ivTrendArrow, llNum, llScore, tvFlag, tvGameName, tvIgnSocre, tvLine,
                    tvLowest, tvMScore, tvNum, tvPresell, tvTrendArrow, tvTrendNum, tvView);
        }
        // id still holds the lookup that failed. For example, a missing tv_lowest gives
        // "com.midazo.gamesstore:id/tv_lowest" in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
