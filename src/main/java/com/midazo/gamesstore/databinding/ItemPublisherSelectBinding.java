/*
 * Wraps the item_publisher_select layout. Its LinearLayout root is exposed both through getRoot
 * and as llPublisherItem, and the layout also has one publisher-name TextView. inflate creates the
 * layout and hands its root to bind. bind casts the root and finds the TextView child, and throws
 * with the id's resource name if that child is absent.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemPublisherSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind fills both fields from the single view it receives.
     */
    @NonNull
    public final LinearLayout llPublisherItem;

    @NonNull
    public final TextView tvPublisherName;

    private ItemPublisherSelectBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout llPublisherItem, @NonNull TextView tvPublisherName) {
        this.rootView = rootView;
        this.llPublisherItem = llPublisherItem;
        this.tvPublisherName = tvPublisherName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPublisherSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublisherSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the inflated root rather than the
        // parent. The parent is still passed so it can supply layout params.
        View root = inflater.inflate(R.layout.item_publisher_select, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPublisherSelectBinding bind(@NonNull View rootView) {
        // The root view doubles as the publisher item layout.
        LinearLayout llPublisherItem = (LinearLayout) rootView;

        // The cast above runs before this lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before the missing-view check is reached.
        int id;
        missingId: {
            id = R.id.tv_publisher_name;
            TextView tvPublisherName = ViewBindings.findChildViewById(rootView, id);
            if (tvPublisherName == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field; both casts yield the same
            // instance as llPublisherItem.
            return new ItemPublisherSelectBinding((LinearLayout) rootView, llPublisherItem,
                    tvPublisherName);
        }
        // Reached only when tv_publisher_name is absent. The message then ends with the full
        // resource name, e.g. "com.midazo.gamesstore:id/tv_publisher_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
