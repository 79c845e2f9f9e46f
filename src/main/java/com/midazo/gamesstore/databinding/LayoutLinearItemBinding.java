/*
 * Binds the single TextView of the layout_linear_item layout, under a LinearLayout root, so
 * callers reach it through tvMsg; inflate builds the layout and bind checks for the one required
 * id.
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

public final class LayoutLinearItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvMsg;

    private LayoutLinearItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLinearItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created unattached and added to parent by addView only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_linear_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLinearItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg != null) {
                // The cast fails with ClassCastException if rootView is not a LinearLayout.
                return new LayoutLinearItemBinding((LinearLayout) rootView, tvMsg);
            }
        }
        // Reached only when tv_msg is not found, because a found view returns inside the block; id
        // then holds R.id.tv_msg for the message. No break is needed, since the block simply ends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
