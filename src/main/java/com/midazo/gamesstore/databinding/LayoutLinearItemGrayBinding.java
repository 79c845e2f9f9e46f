/*
 * Binds the layout_linear_item_gray layout's ConstraintLayout and TextView, under a LinearLayout
 * root, into public final fields. inflate creates the layout, optionally adds it to a parent, and
 * hands its root to bind, which requires both ids and throws otherwise.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutLinearItemGrayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clBg;
    @NonNull
    public final TextView tvMsg;

    private LayoutLinearItemGrayBinding(@NonNull LinearLayout rootView,
                                        @NonNull ConstraintLayout clBg, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLinearItemGrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLinearItemGrayBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate does not attach here; attaching happens in the addView below when asked, which
        // keeps the root added at most once.
        View root = inflater.inflate(R.layout.layout_linear_item_gray, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLinearItemGrayBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // cl_bg is checked before tv_msg, so if both are missing the error names cl_bg.
            id = R.id.cl_bg;
            ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
            if (clBg != null) {
                id = R.id.tv_msg;
                TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
                if (tvMsg != null) {
                    // The cast fails with ClassCastException if rootView is not a LinearLayout.
                    return new LayoutLinearItemGrayBinding((LinearLayout) rootView, clBg, tvMsg);
                }
            }
            // Any failed lookup lands here, with id still holding the id that came back null.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
