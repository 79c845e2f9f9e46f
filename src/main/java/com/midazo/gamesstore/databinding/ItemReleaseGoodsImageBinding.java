/*
 * Binds the item_release_goods_image layout: a RelativeLayout root with an image ConstraintLayout,
 * a FrameLayout for upload progress, a ProgressBar, add and remove ImageViews, a CornerImageView
 * and two TextViews. inflate creates the view tree and passes its root to bind, which resolves the
 * eight children by id in a fixed order. The constructor runs only when all eight exist. Otherwise
 * bind throws a NullPointerException that names the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemReleaseGoodsImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clImage;

    @NonNull
    public final FrameLayout flUploadingProgress;

    @NonNull
    public final ImageView ivAdd;

    /**
     * Typed as the custom CornerImageView, so the layout's iv_image must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final CornerImageView ivImage;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final ProgressBar pbUploading;

    @NonNull
    public final TextView tvFrontCover;

    @NonNull
    public final TextView tvUploadFailed;

    private ItemReleaseGoodsImageBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clImage,
                                         @NonNull FrameLayout flUploadingProgress, @NonNull ImageView ivAdd,
                                         @NonNull CornerImageView ivImage, @NonNull ImageView ivRemove,
                                         @NonNull ProgressBar pbUploading, @NonNull TextView tvFrontCover,
                                         @NonNull TextView tvUploadFailed) {
        this.rootView = rootView;
        this.clImage = clImage;
        this.flUploadingProgress = flUploadingProgress;
        this.ivAdd = ivAdd;
        this.ivImage = ivImage;
        this.ivRemove = ivRemove;
        this.pbUploading = pbUploading;
        this.tvFrontCover = tvFrontCover;
        this.tvUploadFailed = tvUploadFailed;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReleaseGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReleaseGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the inflated RelativeLayout; with true,
        // LayoutInflater would return the parent instead.
        View root = inflater.inflate(R.layout.item_release_goods_image, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReleaseGoodsImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The order of the lookups decides which id is reported. If both iv_remove and
        // tv_upload_failed are absent, the jump happens at iv_remove, and tv_upload_failed is
        // never looked up.
        missingId: {
            id = R.id.cl_image;
            ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
            if (clImage == null) {
                break missingId;
            }

            id = R.id.fl_uploading_progress;
            FrameLayout flUploadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (flUploadingProgress == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_image;
            CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_remove;
            ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.pb_uploading;
            ProgressBar pbUploading = ViewBindings.findChildViewById(rootView, id);
            if (pbUploading == null) {
                break missingId;
            }

            id = R.id.tv_front_cover;
            TextView tvFrontCover = ViewBindings.findChildViewById(rootView, id);
            if (tvFrontCover == null) {
                break missingId;
            }

            id = R.id.tv_upload_failed;
            TextView tvUploadFailed = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadFailed == null) {
                break missingId;
            }

            // Reached only after all eight children are found. The cast throws ClassCastException
            // if the view passed to bind is not a RelativeLayout.
            return new ItemReleaseGoodsImageBinding((RelativeLayout) rootView, clImage, flUploadingProgress,
                    ivAdd, ivImage, ivRemove, pbUploading, tvFrontCover, tvUploadFailed);
        }
        // id holds the failed lookup, e.g. a missing pb_uploading gives
        // "com.midazo.gamesstore:id/pb_uploading".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
