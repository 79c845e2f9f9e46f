/*
 * Binds the item_search_rank_tab layout, whose root is a single TextView that is exposed both
 * through getRoot and as tvRankTab. inflate passes the root to bind, and bind only checks for null
 * and casts, because there are no child views to look up.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;

public final class ItemSearchRankTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same instance as rootView, since bind assigns both from the one view it receives.
     */
    @NonNull
    public final TextView tvRankTab;

    private ItemSearchRankTabBinding(@NonNull TextView rootView, @NonNull TextView tvRankTab) {
        this.rootView = rootView;
        this.tvRankTab = tvRankTab;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchRankTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchRankTabBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the TextView itself reaches bind; with true,
        // LayoutInflater would return the parent.
        View root = inflater.inflate(R.layout.item_search_rank_tab, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchRankTabBinding bind(@NonNull View rootView) {
        // An explicit null check, despite the @NonNull annotation, so a null argument fails with
        // the message "rootView" instead of inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView; there is no missing-id path
        // here because nothing is looked up by id.
        TextView tvRankTab = (TextView) rootView;
        return new ItemSearchRankTabBinding((TextView) rootView, tvRankTab);
    }
}
