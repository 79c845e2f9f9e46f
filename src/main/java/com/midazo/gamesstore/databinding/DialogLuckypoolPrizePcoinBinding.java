/*
 * Binds the dialog_luckypool_prize_pcoin layout, whose root must be a ConstraintLayout, to five
 * required views: close and pcoin images, and buy, continue and title texts. inflate loads the
 * layout and hands the root to bind. bind checks the ids in a fixed order and either returns a
 * binding with every field set or throws naming the first missing one. The field set matches
 * DialogLuckypoolPrizeCouponBinding, but the layout resource differs, so the two cannot stand in
 * for each other.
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

public final class DialogLuckypoolPrizePcoinBinding implements ViewBinding {
    /**
     * Returned by getRoot; comes from the ConstraintLayout cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPcoin;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind calls it only after all five lookups return non-null views.
     */
    private DialogLuckypoolPrizePcoinBinding(@NonNull ConstraintLayout rootView,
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
    public static DialogLuckypoolPrizePcoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root lacks parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckypoolPrizePcoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; addView below does the attaching when the flag is
        // set, and then parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.dialog_luckypool_prize_pcoin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckypoolPrizePcoinBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // id is set before each search, so a null result breaks out with id naming that view; for
        // example, a layout lacking tv_continue yields a message naming tv_continue, and tv_title
        // is not looked up.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_pcoin;
            // The view under iv_pcoin must be an ImageView; a view of another class there throws
            // ClassCastException at this assignment.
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

            // Reached only when every lookup succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException in this cast.
            return new DialogLuckypoolPrizePcoinBinding((ConstraintLayout) rootView, ivClose,
                    ivPcoin, tvBuy, tvContinue, tvTitle);
        }
        // getResourceName expands the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
