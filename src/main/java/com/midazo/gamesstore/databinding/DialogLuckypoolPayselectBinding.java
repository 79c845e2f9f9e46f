/*
 * Binds the dialog_luckypool_payselect layout, whose root must be a ConstraintLayout, to three
 * required views: a LinearLayout under container_pay, an ImageView and a TextView. Both inflate
 * overloads end in bind. bind finds each view by id and either returns a binding with every field
 * set or throws naming the first id it could not find.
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

import com.midazo.gamesstore.R;

public final class DialogLuckypoolPayselectBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind; a root of any other class makes bind throw
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout containerPay;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTitle;

    private DialogLuckypoolPayselectBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout containerPay, @NonNull ImageView ivClose,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.containerPay = containerPay;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckypoolPayselectBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent with no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckypoolPayselectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here; attachment happens in the addView
        // below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_luckypool_payselect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckypoolPayselectBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // On a null lookup the break jumps past the constructor call with id still set to the
        // missing view's id. For example, if container_pay is absent, the message names
        // container_pay and iv_close is never searched.
        missingId: {
            id = R.id.container_pay;
            // The view under container_pay must be a LinearLayout; a different class under that id
            // throws ClassCastException at this assignment.
            LinearLayout containerPay = ViewBindings.findChildViewById(rootView, id);
            if (containerPay == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogLuckypoolPayselectBinding((ConstraintLayout) rootView, containerPay,
                    ivClose, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name so the message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
