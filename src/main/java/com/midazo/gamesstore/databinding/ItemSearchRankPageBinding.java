/*
 * Wraps the item_search_rank_page layout: a ConstraintLayout root holding a body ConstraintLayout,
 * a RecyclerView and a TextView. inflate creates the layout and passes its root to bind. bind
 * finds the three children by id and builds the binding only when all three are present. Otherwise
 * it throws a NullPointerException with the resource name of the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemSearchRankPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBody;

    /**
     * Only the RecyclerView itself is bound here; any adapter or layout manager has to be set by
     * the code that uses this binding.
     */
    @NonNull
    public final RecyclerView rlvRankDetail;

    @NonNull
    public final TextView showAll;

    private ItemSearchRankPageBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clBody, @NonNull RecyclerView rlvRankDetail,
                                      @NonNull TextView showAll) {
        this.rootView = rootView;
        this.clBody = clBody;
        this.rlvRankDetail = rlvRankDetail;
        this.showAll = showAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchRankPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root comes back unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchRankPageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the inflated root; with true, LayoutInflater
        // would return the parent.
        View root = inflater.inflate(R.layout.item_search_rank_page, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchRankPageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // If both rlv_rankDetail and show_all are missing, the message names rlv_rankDetail,
        // because it is checked first.
        missingId: {
            id = R.id.cl_body;
            ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
            if (clBody == null) {
                break missingId;
            }

            id = R.id.rlv_rankDetail;
            RecyclerView rlvRankDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlvRankDetail == null) {
                break missingId;
            }

            id = R.id.show_all;
            TextView showAll = ViewBindings.findChildViewById(rootView, id);
            if (showAll == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemSearchRankPageBinding((ConstraintLayout) rootView, clBody, rlvRankDetail,
                    showAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
