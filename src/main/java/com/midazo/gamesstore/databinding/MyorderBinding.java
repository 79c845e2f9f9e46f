/*
 * Holds the views of the myorder layout: a RelativeLayout root with fourteen required children,
 * including a ViewPager, a MagicIndicator, a FrameLayout, a ConstraintLayout and several
 * RelativeLayouts, TextViews and ImageViews. Either inflate overload loads R.layout.myorder and
 * finishes in bind, which can also bind an already inflated root. bind checks the children one by
 * one in a fixed order. It builds the binding only when all fourteen are present, and otherwise
 * throws with the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Generated class from view binding.
 */
public final class MyorderBinding implements ViewBinding {
    /**
     * getRoot returns this view; bind casts its argument to RelativeLayout, so a root of any other
     * type makes binding throw ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A plain View, so bind does not care which widget type carries R.id.category_line.
     */
    @NonNull
    public final View categoryLine;

    /**
     * Typed as the androidx ConstraintLayout, so the matching element in the layout must be that
     * class or a subclass for the field to hold it.
     */
    @NonNull
    public final ConstraintLayout clScreen;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final ImageView left;

    @NonNull
    public final LinearLayout lineColumn;

    /**
     * A FrameLayout despite the ll prefix on its id; the declared type is what the view in the
     * layout must match.
     */
    @NonNull
    public final FrameLayout llFragment;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RelativeLayout showLayout;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvSceen;

    @NonNull
    public final TextView tvTopTitle;

    private MyorderBinding(@NonNull RelativeLayout rootView, @NonNull View categoryLine,
            @NonNull ConstraintLayout clScreen, @NonNull ImageView ivSearch,
            @NonNull ImageView ivTriangle, @NonNull ImageView left,
            @NonNull LinearLayout lineColumn, @NonNull FrameLayout llFragment,
            @NonNull MagicIndicator magicIndicator, @NonNull ViewPager pager,
            @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout showLayout,
            @NonNull RelativeLayout title, @NonNull TextView tvSceen, @NonNull TextView tvTopTitle) {
        this.rootView = rootView;
        this.categoryLine = categoryLine;
        this.clScreen = clScreen;
        this.ivSearch = ivSearch;
        this.ivTriangle = ivTriangle;
        this.left = left;
        this.lineColumn = lineColumn;
        this.llFragment = llFragment;
        this.magicIndicator = magicIndicator;
        this.pager = pager;
        this.rlSearch = rlSearch;
        this.showLayout = showLayout;
        this.title = title;
        this.tvSceen = tvSceen;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching; the caller must add getRoot to a container itself
        // if it is to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false stops the inflater from attaching, so attachment happens only through the addView
        // call when attachToParent is set. In that case parent cannot be null. When the flag is
        // false, a given parent still supplies the layout params for the root.
        View root = inflater.inflate(R.layout.myorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyorderBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Every lookup sets id before searching, and any break jumps straight to the throw after
        // this block with id unchanged. For example, if the first five views are found but
        // line_column is not, the exception names R.id.line_column, and the eight lookups after it
        // are skipped.
        missingId: {
            id = R.id.category_line;
            View categoryLine = ViewBindings.findChildViewById(rootView, id);
            if (categoryLine == null) {
                break missingId;
            }

            id = R.id.cl_screen;
            ConstraintLayout clScreen = ViewBindings.findChildViewById(rootView, id);
            if (clScreen == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_triangle;
            ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.line_column;
            LinearLayout lineColumn = ViewBindings.findChildViewById(rootView, id);
            if (lineColumn == null) {
                break missingId;
            }

            id = R.id.ll_fragment;
            FrameLayout llFragment = ViewBindings.findChildViewById(rootView, id);
            if (llFragment == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // The pager and magic_indicator are both required, so a layout that has one without
            // the other fails binding here or just above.
            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.rl_search;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.show_layout;
            RelativeLayout showLayout = ViewBindings.findChildViewById(rootView, id);
            if (showLayout == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_sceen;
            TextView tvSceen = ViewBindings.findChildViewById(rootView, id);
            if (tvSceen == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed, so every public field is non-null.
            // The constructor's argument order must match its parameter list, since several
            // arguments share a type and a swap would still compile.
            return new MyorderBinding((RelativeLayout) rootView, categoryLine, clScreen, ivSearch,
                    ivTriangle, left, lineColumn, llFragment, magicIndicator, pager, rlSearch,
                    showLayout, title, tvSceen, tvTopTitle);
        }
        // getResourceName gives the package-qualified name, such as "package:id/tv_sceen", so the
        // message shows which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
