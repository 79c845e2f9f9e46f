/*
 * Wraps the dialog_luckypool_more layout: inflate loads the layout and passes its root to bind,
 * which looks up seven required child views by id and stores them in final fields. A caller gets
 * either a fully populated binding or an exception from bind, never a binding with a missing view.
 * The root must be a LinearLayout, because bind casts it to that class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogLuckypoolMoreBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed LinearLayout because bind casts the root view to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every view has been checked for null.
     */
    private DialogLuckypoolMoreBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clTop,
            @NonNull ImageView ivAd, @NonNull ImageView ivClose, @NonNull RecyclerView rvList,
            @NonNull TextView tvClose, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clBody = clBody;
        this.clTop = clTop;
        this.ivAd = ivAd;
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckypoolMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckypoolMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching: the parent only
        // supplies layout params here, and the addView below does the attaching. If attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_luckypool_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckypoolMoreBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the missing view's id.
        // For example, if cl_body is found but cl_top is not, the message names cl_top and the
        // later ids are never searched.
        missingId: {
            id = R.id.cl_body;
            // The result is assigned to the declared type, so a view with this id but of another
            // class fails with ClassCastException instead of returning null.
            ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
            if (clBody == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_ad;
            ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new DialogLuckypoolMoreBinding((LinearLayout) rootView, clBody, clTop, ivAd,
                    ivClose, rvList, tvClose, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
