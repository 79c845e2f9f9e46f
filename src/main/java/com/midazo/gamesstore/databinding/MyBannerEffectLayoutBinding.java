/*
 * Gives typed access to the my_banner_effect_layout views: a RelativeLayout root, a LinearLayout
 * held as bannerIndicatorContainer and a TopCustomViewPager. inflate builds the layout and passes
 * its root to bind. bind requires both child views below the root and throws NullPointerException
 * naming the first missing id, so a returned binding has every field set and fixed.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.widget.MyTopBanner.TopCustomViewPager;

public final class MyBannerEffectLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bannerIndicatorContainer;

    /**
     * Typed as TopCustomViewPager, so the view under R.id.mzbanner_vp must be of that class for
     * the lookup's assignment to succeed.
     */
    @NonNull
    public final TopCustomViewPager mzbannerVp;

    private MyBannerEffectLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bannerIndicatorContainer,
            @NonNull TopCustomViewPager mzbannerVp) {
        this.rootView = rootView;
        this.bannerIndicatorContainer = bannerIndicatorContainer;
        this.mzbannerVp = mzbannerVp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyBannerEffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyBannerEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params; attachment happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.my_banner_effect_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyBannerEffectLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner_indicator_container;
            // The indicator container is checked first, so if both views are missing, its id is
            // the one reported.
            LinearLayout bannerIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerIndicatorContainer == null) {
                break missingId;
            }

            id = R.id.mzbanner_vp;
            TopCustomViewPager mzbannerVp = ViewBindings.findChildViewById(rootView, id);
            if (mzbannerVp == null) {
                break missingId;
            }

            // A root other than a RelativeLayout fails this cast with ClassCastException.
            return new MyBannerEffectLayoutBinding((RelativeLayout) rootView,
                    bannerIndicatorContainer, mzbannerVp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
