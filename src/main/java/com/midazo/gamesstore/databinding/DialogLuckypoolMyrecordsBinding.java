/*
 * Binds the dialog_luckypool_myrecords layout to its three required child views. inflate loads the
 * layout and hands its root to bind. bind checks iv_close, rv_list and tv_title in that order and
 * builds the object only if all three are found; otherwise it throws an exception naming the first
 * id that is missing. The root must be a ConstraintLayout.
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

public final class DialogLuckypoolMyrecordsBinding implements ViewBinding {
    /**
     * The inflated root, returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    private DialogLuckypoolMyrecordsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckypoolMyrecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckypoolMyrecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView attaches the view only on
        // request. If attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.dialog_luckypool_myrecords, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckypoolMyrecordsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // id is overwritten before each lookup, so after a break it still names the view that was
        // not found; for example, rv_list when iv_close exists but rv_list does not.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogLuckypoolMyrecordsBinding((ConstraintLayout) rootView, ivClose, rvList,
                    tvTitle);
        }
        // Runs only after a break. getResourceName turns the numeric id into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
