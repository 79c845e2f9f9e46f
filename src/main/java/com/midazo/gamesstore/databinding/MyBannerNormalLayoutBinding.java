/*
 * Holds the banner layout's view tree: the root RelativeLayout plus the indicator container and
 * the TopCustomViewPager inside it. Both inflate overloads end in bind, and bind can also take an
 * already inflated root, so every instance comes from bind. bind finds the two children once and
 * throws if either is absent.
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

/**
 * Generated class from view binding.
 */
public final class MyBannerNormalLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this view; bind casts the supplied view to RelativeLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bannerIndicatorContainer;

    @NonNull
    public final TopCustomViewPager mzbannerVp;

    private MyBannerNormalLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bannerIndicatorContainer,
            @NonNull TopCustomViewPager mzbannerVp
    ) {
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
    public static MyBannerNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyBannerNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view below lets parent supply layout params, while
        // attachToParent alone decides attachment; a true flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.my_banner_normal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyBannerNormalLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A break leaves this block with id still set to the failed lookup: if the container is
        // found but the pager is not, id is R.id.mzbanner_vp and the message names it.
        missingId: {
            id = R.id.banner_indicator_container;
            LinearLayout bannerIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerIndicatorContainer == null) {
                break missingId;
            }

            id = R.id.mzbanner_vp;
            TopCustomViewPager mzbannerVp = ViewBindings.findChildViewById(rootView, id);
            if (mzbannerVp == null) {
                break missingId;
            }

            return new MyBannerNormalLayoutBinding((RelativeLayout) rootView, bannerIndicatorContainer,
                    mzbannerVp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
