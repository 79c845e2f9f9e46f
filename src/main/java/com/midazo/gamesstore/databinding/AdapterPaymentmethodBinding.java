/*
 * Gives typed access to the adapter_paymentmethod layout: a ConstraintLayout root with an
 * ImageView, a TextView and a LinearLayout. The inflate overloads build the root and pass it to
 * bind. bind looks up the three ids in order and constructs the binding only if all are found;
 * otherwise it throws a NullPointerException naming the first one missing.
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

public final class AdapterPaymentmethodBinding implements ViewBinding {
    /**
     * Private top view, typed ConstraintLayout because bind casts the root to that type; exposed
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvPayText;

    /**
     * Typed LinearLayout, so the view under tv_title must be a LinearLayout, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout tvTitle;

    /**
     * Private, so bind is the only creator, and all three child fields are always found views.
     */
    private AdapterPaymentmethodBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivImg, @NonNull TextView tvPayText, @NonNull LinearLayout tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvPayText = tvPayText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPaymentmethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and attaches by hand. This keeps the returned view as the
     * layout root, which bind must search, while parent still supplies the layout params. parent
     * must not be null when attachToParent is true.
     */
    @NonNull
    public static AdapterPaymentmethodBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_paymentmethod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up iv_img, tv_payText and tv_title in that order under a root that already holds this
     * layout, and stops at the first one not found.
     */
    @NonNull
    public static AdapterPaymentmethodBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
// This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is set before each lookup so that, after a break, it names the view that was
            // missing; for example, a missing tv_payText leaves id equal to R.id.tv_payText.
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_payText;
            TextView tvPayText = ViewBindings.findChildViewById(rootView, id);
            if (tvPayText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            LinearLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
            return new AdapterPaymentmethodBinding((ConstraintLayout) rootView, ivImg, tvPayText,
                    tvTitle);
        }
        // Turns the failing id into its package:type/entry resource name, so the exception message
        // shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
