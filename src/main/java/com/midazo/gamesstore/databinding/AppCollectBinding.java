/*
 * Binds the children of the app_collect layout, whose root is a LinearLayout, to public final
 * fields. inflate inflates the resource, optionally adds the root to a parent, and delegates to
 * bind. bind finds eleven required children by id in the listed order and builds the object
 * through the private constructor. A missing child aborts binding with an exception naming its id,
 * so a binding that is returned never holds a null view.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midazo.gamesstore.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is fixed
 * from then on.
 */
public final class AppCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ivNoCollectDesc;

    @NonNull
    public final ImageView ivNoCollectLogo;

    @NonNull
    public final TextView ivNoCollectOpen;

    @NonNull
    public final RelativeLayout ivNoCollects;

    @NonNull
    public final RelativeLayout layoutTab;

    @NonNull
    public final ImageView left;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvTabCollect;

    @NonNull
    public final TextView tvTabWishlist;

    @NonNull
    public final TextView tvTitle;

    /**
     * The pager is bound like any other view. Nothing in this class sets an adapter on it, so it
     * shows no pages until a caller assigns one.
     */
    @NonNull
    public final ViewPager2 vpCollectPages;

    private AppCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView ivNoCollectDesc,
            @NonNull ImageView ivNoCollectLogo, @NonNull TextView ivNoCollectOpen,
            @NonNull RelativeLayout ivNoCollects, @NonNull RelativeLayout layoutTab,
            @NonNull ImageView left, @NonNull RelativeLayout title, @NonNull TextView tvTabCollect,
            @NonNull TextView tvTabWishlist, @NonNull TextView tvTitle,
            @NonNull ViewPager2 vpCollectPages) {
        this.rootView = rootView;
        this.ivNoCollectDesc = ivNoCollectDesc;
        this.ivNoCollectLogo = ivNoCollectLogo;
        this.ivNoCollectOpen = ivNoCollectOpen;
        this.ivNoCollects = ivNoCollects;
        this.layoutTab = layoutTab;
        this.left = left;
        this.title = title;
        this.tvTabCollect = tvTabCollect;
        this.tvTabWishlist = tvTabWishlist;
        this.tvTitle = tvTitle;
        this.vpCollectPages = vpCollectPages;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, typed narrowly so callers can use
        // LinearLayout methods without casting.
        return rootView;
    }

    @NonNull
    public static AppCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent gives the root no parent layout params and no attachment; the
        // caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only for layout params. The attach flag is forced to false so
        // that attaching is decided by the check below.
        View root = inflater.inflate(R.layout.app_collect, parent, false);
        // Calling this with attachToParent true and a null parent fails at addView, so a parent is
        // required whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppCollectBinding bind(@NonNull View rootView) {
        // Each missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // As in the other bindings, id is reassigned before each lookup, so a break leaves it
            // naming the first child in this order that was not found. For example, if
            // iv_no_collect_desc is missing, none of the other ten are searched.
            id = R.id.iv_no_collect_desc;
            TextView ivNoCollectDesc = ViewBindings.findChildViewById(rootView, id);
            if (ivNoCollectDesc == null) {
                break missingId;
            }

            id = R.id.iv_no_collect_logo;
            ImageView ivNoCollectLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivNoCollectLogo == null) {
                break missingId;
            }

            id = R.id.iv_no_collect_open;
            TextView ivNoCollectOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivNoCollectOpen == null) {
                break missingId;
            }

            id = R.id.iv_no_collects;
            RelativeLayout ivNoCollects = ViewBindings.findChildViewById(rootView, id);
            if (ivNoCollects == null) {
                break missingId;
            }

            id = R.id.layout_tab;
            RelativeLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab == null) {
                break missingId;
            }

            // R.id.left and R.id.title are also used by other layouts. The lookup searches only
            // below this rootView, so the same id in another layout does not interfere.
            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_tab_collect;
            TextView tvTabCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvTabCollect == null) {
                break missingId;
            }

            id = R.id.tv_tab_wishlist;
            TextView tvTabWishlist = ViewBindings.findChildViewById(rootView, id);
            if (tvTabWishlist == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp_collect_pages;
            ViewPager2 vpCollectPages = ViewBindings.findChildViewById(rootView, id);
            if (vpCollectPages == null) {
                break missingId;
            }

            // Reached only when all eleven children resolved. The cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new AppCollectBinding((LinearLayout) rootView, ivNoCollectDesc, ivNoCollectLogo,
                    ivNoCollectOpen, ivNoCollects, layoutTab, left, title, tvTabCollect,
                    tvTabWishlist, tvTitle, vpCollectPages);
        }
        // getResourceName turns the numeric id of the failed lookup into its readable name, so the
        // error message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
