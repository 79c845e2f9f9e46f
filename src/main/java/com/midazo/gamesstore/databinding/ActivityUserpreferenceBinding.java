/*
 * Binds ten child views of the user preference layout, five TextViews, three ImageViews and two
 * RecyclerViews, to final fields under a ConstraintLayout root. inflate builds the tree from
 * R.layout.activity_userpreference and hands the root to bind. bind looks up the IDs in a fixed
 * order and builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first absent ID. The fields hold references only, and no
 * adapters, layout managers or listeners are set here.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivityUserpreferenceBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout to match the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound as a TextView despite the btn prefix, so only TextView methods are available on it
     * without a cast. The same holds for btnNext.
     */
    @NonNull
    public final TextView btnFinish;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivFace;

    @NonNull
    public final RecyclerView rlvSelectPlatform;

    @NonNull
    public final RecyclerView rlvSelectType;

    @NonNull
    public final TextView tvSecondTitle;

    @NonNull
    public final TextView tvSelectTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind can create an instance, and only after every lookup has returned a
     * view. The references are stored as they are, with no checks.
     */
    private ActivityUserpreferenceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnFinish, @NonNull TextView btnNext, @NonNull ImageView ivBack,
            @NonNull ImageView ivBackground, @NonNull ImageView ivFace,
            @NonNull RecyclerView rlvSelectPlatform, @NonNull RecyclerView rlvSelectType,
            @NonNull TextView tvSecondTitle, @NonNull TextView tvSelectTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.btnNext = btnNext;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivFace = ivFace;
        this.rlvSelectPlatform = rlvSelectPlatform;
        this.rlvSelectType = rlvSelectType;
        this.tvSecondTitle = tvSecondTitle;
        this.tvSelectTitle = tvSelectTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. The root gets no layout params from a container and stays
     * detached until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static ActivityUserpreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserpreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root for
        // bind. When attachToParent is true, parent must be non-null because addView is invoked on
        // it before binding.
        View root = inflater.inflate(R.layout.activity_userpreference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserpreferenceBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the view that failed.
            // The checks run in assignment order, btn_finish first and tv_title last.
            id = R.id.btn_finish;
            TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_face;
            ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
            if (ivFace == null) {
                break missingId;
            }

            id = R.id.rlv_selectPlatform;
            RecyclerView rlvSelectPlatform = ViewBindings.findChildViewById(rootView, id);
            if (rlvSelectPlatform == null) {
                break missingId;
            }

            id = R.id.rlv_selectType;
            RecyclerView rlvSelectType = ViewBindings.findChildViewById(rootView, id);
            if (rlvSelectType == null) {
                break missingId;
            }

            id = R.id.tv_secondTitle;
            TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondTitle == null) {
                break missingId;
            }

            id = R.id.tv_selectTitle;
            TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all ten lookups succeed. A root of another
            // class passes those checks and then fails with a ClassCastException.
            return new ActivityUserpreferenceBinding((ConstraintLayout) rootView, btnFinish, btnNext,
                    ivBack, ivBackground, ivFace, rlvSelectPlatform, rlvSelectType, tvSecondTitle,
                    tvSelectTitle, tvTitle);
        }
        // getResourceName gives the full package:id/entry name, so a missing rlv_selectType is
        // reported by name instead of as an integer. The exception escapes to the caller of bind
        // or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
