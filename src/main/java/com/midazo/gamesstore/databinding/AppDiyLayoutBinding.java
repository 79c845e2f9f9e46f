/*
 * Binds the children of the app_diy_layout resource, rooted at a RelativeLayout, to public final
 * fields. Callers either inflate the layout through one of the inflate overloads, which always end
 * in bind, or call bind on a root they already have. bind resolves eighteen required children by
 * id in a fixed order, including a custom ScalableImageView. It then passes them, together with
 * the cast root, to the private constructor. The first child that cannot be found stops binding
 * with a NullPointerException that names it.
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

import com.midazo.MyView.ScalableImageView;
import com.midazo.gamesstore.R;

/**
 * Holds references only and adds no behaviour. Listeners, images and text are left for callers to
 * set through the public fields.
 */
public final class AppDiyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout allChoiceLayout;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final TextView ivBlack;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivImages;

    @NonNull
    public final RelativeLayout ivLineName;

    @NonNull
    public final TextView ivPosEnd;

    @NonNull
    public final TextView ivPosPre;

    @NonNull
    public final ImageView ivPreimage;

    @NonNull
    public final ImageView ivUpimage;

    @NonNull
    public final TextView ivWhite;

    @NonNull
    public final ImageView left;

    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayout lineColor;

    @NonNull
    public final LinearLayout lineImage;

    @NonNull
    public final LinearLayout linePosition;

    /**
     * findChildViewById is generic, so the cast to ScalableImageView happens at this assignment. A
     * view of another type carrying the id scale would throw ClassCastException rather than a
     * missing-view error.
     */
    @NonNull
    public final ScalableImageView scale;

    @NonNull
    public final RelativeLayout title;

    /**
     * Every argument has already been checked non-null by bind before it arrives here, so the
     * fields never hold null.
     */
    private AppDiyLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout allChoiceLayout, @NonNull ImageView imageBg,
            @NonNull TextView ivBlack, @NonNull ImageView ivGoods, @NonNull ImageView ivImages,
            @NonNull RelativeLayout ivLineName, @NonNull TextView ivPosEnd,
            @NonNull TextView ivPosPre, @NonNull ImageView ivPreimage, @NonNull ImageView ivUpimage,
            @NonNull TextView ivWhite, @NonNull ImageView left, @NonNull View line1,
            @NonNull LinearLayout lineColor, @NonNull LinearLayout lineImage,
            @NonNull LinearLayout linePosition, @NonNull ScalableImageView scale,
            @NonNull RelativeLayout title) {
        this.rootView = rootView;
        this.allChoiceLayout = allChoiceLayout;
        this.imageBg = imageBg;
        this.ivBlack = ivBlack;
        this.ivGoods = ivGoods;
        this.ivImages = ivImages;
        this.ivLineName = ivLineName;
        this.ivPosEnd = ivPosEnd;
        this.ivPosPre = ivPosPre;
        this.ivPreimage = ivPreimage;
        this.ivUpimage = ivUpimage;
        this.ivWhite = ivWhite;
        this.left = left;
        this.line1 = line1;
        this.lineColor = lineColor;
        this.lineImage = lineImage;
        this.linePosition = linePosition;
        this.scale = scale;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Gives the RelativeLayout that bind was called with, not a copy, so changes made through
        // it show on screen.
        return rootView;
    }

    @NonNull
    public static AppDiyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller decides where getRoot() is
        // placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDiyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only to generate matching layout params. Passing false
        // keeps the inflater from attaching, so the branch below is the only place the root is
        // added.
        View root = inflater.inflate(R.layout.app_diy_layout, parent, false);
        // If attaching is requested, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both the attached and unattached paths bind the same root, so the result does not depend
        // on attachToParent.
        return bind(root);
    }

    @NonNull
    public static AppDiyLayoutBinding bind(@NonNull View rootView) {
        // Each missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // id is reassigned before every lookup, so at any break it names the view that was
            // just searched for. For example, if all_choice_layout and image_bg resolve but
            // iv_black does not, id is R.id.iv_black and the remaining fifteen lookups are
            // skipped.
            id = R.id.all_choice_layout;
            LinearLayout allChoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (allChoiceLayout == null) {
                break missingId;
            }

            id = R.id.image_bg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.iv_black;
            TextView ivBlack = ViewBindings.findChildViewById(rootView, id);
            if (ivBlack == null) {
                break missingId;
            }

            id = R.id.iv_goods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.iv_images;
            ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
            if (ivImages == null) {
                break missingId;
            }

            id = R.id.iv_line_name;
            RelativeLayout ivLineName = ViewBindings.findChildViewById(rootView, id);
            if (ivLineName == null) {
                break missingId;
            }

            id = R.id.iv_pos_end;
            TextView ivPosEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivPosEnd == null) {
                break missingId;
            }

            id = R.id.iv_pos_pre;
            TextView ivPosPre = ViewBindings.findChildViewById(rootView, id);
            if (ivPosPre == null) {
                break missingId;
            }

            id = R.id.iv_preimage;
            ImageView ivPreimage = ViewBindings.findChildViewById(rootView, id);
            if (ivPreimage == null) {
                break missingId;
            }

            id = R.id.iv_upimage;
            ImageView ivUpimage = ViewBindings.findChildViewById(rootView, id);
            if (ivUpimage == null) {
                break missingId;
            }

            id = R.id.iv_white;
            TextView ivWhite = ViewBindings.findChildViewById(rootView, id);
            if (ivWhite == null) {
                break missingId;
            }

            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.line1;
            // line1 is typed as plain View, so any view class with this id is accepted. Only its
            // presence is required.
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line_color;
            LinearLayout lineColor = ViewBindings.findChildViewById(rootView, id);
            if (lineColor == null) {
                break missingId;
            }

            id = R.id.line_image;
            LinearLayout lineImage = ViewBindings.findChildViewById(rootView, id);
            if (lineImage == null) {
                break missingId;
            }

            id = R.id.line_position;
            LinearLayout linePosition = ViewBindings.findChildViewById(rootView, id);
            if (linePosition == null) {
                break missingId;
            }

            // R.id.left, R.id.title, R.id.line1 and R.id.iv_line_name also appear in other
            // layouts. The search is limited to this rootView, so those shared ids resolve to this
            // layout's views.
            id = R.id.scale;
            ScalableImageView scale = ViewBindings.findChildViewById(rootView, id);
            if (scale == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all eighteen children resolved. The root cast throws
            // ClassCastException if app_diy_layout's root is not a RelativeLayout.
            return new AppDiyLayoutBinding((RelativeLayout) rootView, allChoiceLayout, imageBg,
                    ivBlack, ivGoods, ivImages, ivLineName, ivPosEnd, ivPosPre, ivPreimage,
                    ivUpimage, ivWhite, left, line1, lineColor, lineImage, linePosition, scale,
                    title);
        }
        // The id left from the failed lookup is converted to its resource name, so the message
        // points to the exact view that is missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
