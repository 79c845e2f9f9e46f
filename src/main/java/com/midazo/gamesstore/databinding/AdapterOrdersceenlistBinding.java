/*
 * Gives typed access to the adapter_ordersceenlist layout: a ConstraintLayout root holding a
 * TextView and a plain View. The inflate overloads create the root and pass it to bind. bind looks
 * up both children and builds the binding only if both exist; otherwise it throws, naming the
 * first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterOrdersceenlistBinding implements ViewBinding {
    /**
     * Private top view, typed ConstraintLayout to match the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Kept as a plain View, so any view type under this id is accepted.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, with both children present.
     */
    private AdapterOrdersceenlistBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
                                         @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOrdersceenlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the root by hand, so bind receives the layout
     * root and not the parent. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static AdapterOrdersceenlistBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_ordersceenlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks tv_title first and then view_line. If tv_title is missing, view_line is never looked
     * up and the error names tv_title.
     */
    @NonNull
    public static AdapterOrdersceenlistBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
// This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
            return new AdapterOrdersceenlistBinding((ConstraintLayout) rootView, tvTitle, viewLine);
        }
        // Converts the failing id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
