/*
 * Gives typed access to the views of the load layout, so callers need no id lookups of their own.
 * inflate builds the layout and passes its root to bind, and bind may also be called on a root
 * that already holds the layout. bind finds six required views below a RelativeLayout root and
 * returns a binding only when every one exists; otherwise it throws, so a returned binding has all
 * fields set, and they never change.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.R;

public final class LoadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnJumpDetail;

    @NonNull
    public final ViewPager guideViewPager;

    @NonNull
    public final LinearLayout linearlayout;

    @NonNull
    public final ImageView logoIcon;

    @NonNull
    public final ImageView logonIcon;

    @NonNull
    public final Button step;

    /**
     * Private, so instances come only from bind, after each view has been checked for null.
     */
    private LoadBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJumpDetail,
            @NonNull ViewPager guideViewPager, @NonNull LinearLayout linearlayout,
            @NonNull ImageView logoIcon, @NonNull ImageView logonIcon, @NonNull Button step) {
        this.rootView = rootView;
        this.btnJumpDetail = btnJumpDetail;
        this.guideViewPager = guideViewPager;
        this.linearlayout = linearlayout;
        this.logoIcon = logoIcon;
        this.logonIcon = logonIcon;
        this.step = step;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for it; attaching is
        // done separately below and needs a non-null parent when attachToParent is true, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_jumpDetail;
            // The lookups search below rootView in this order, so if several views are missing,
            // the first one here is the one reported.
            Button btnJumpDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnJumpDetail == null) {
                break missingId;
            }

            id = R.id.guide_viewPager;
            ViewPager guideViewPager = ViewBindings.findChildViewById(rootView, id);
            if (guideViewPager == null) {
                break missingId;
            }

            id = R.id.linearlayout;
            LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
            if (linearlayout == null) {
                break missingId;
            }

            id = R.id.logo_icon;
            ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
            if (logoIcon == null) {
                break missingId;
            }

            id = R.id.logon_icon;
            ImageView logonIcon = ViewBindings.findChildViewById(rootView, id);
            if (logonIcon == null) {
                break missingId;
            }

            id = R.id.step;
            Button step = ViewBindings.findChildViewById(rootView, id);
            if (step == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, not with the
            // missing-view error.
            return new LoadBinding((RelativeLayout) rootView, btnJumpDetail, guideViewPager,
                    linearlayout, logoIcon, logonIcon, step);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
