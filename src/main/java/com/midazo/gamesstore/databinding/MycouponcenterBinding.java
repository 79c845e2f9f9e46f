/*
 * Holds the views of the mycouponcenter layout: a RelativeLayout root with seven required
 * children, among them a ListView, two RelativeLayouts, a LinearLayout and two ImageViews. The
 * inflate overloads load R.layout.mycouponcenter and pass the root to bind, and bind can also be
 * used directly on an already inflated view. bind checks each id in turn and builds the binding
 * only if all are found. The first missing id is reported in a NullPointerException.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Generated class from view binding.
 */
public final class MycouponcenterBinding implements ViewBinding {
    /**
     * getRoot returns this; bind casts the supplied view to RelativeLayout, so the layout's top
     * element has to be that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a plain View, so whatever view carries R.id.category_line is accepted.
     */
    @NonNull
    public final View categoryLine;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout ivLineOrders;

    @NonNull
    public final RelativeLayout ivNoOrders;

    @NonNull
    public final ImageView left;

    @NonNull
    public final ListView listviewOrders;

    @NonNull
    public final RelativeLayout title;

    private MycouponcenterBinding(@NonNull RelativeLayout rootView, @NonNull View categoryLine,
            @NonNull ImageView ivImage, @NonNull LinearLayout ivLineOrders,
            @NonNull RelativeLayout ivNoOrders, @NonNull ImageView left,
            @NonNull ListView listviewOrders, @NonNull RelativeLayout title) {
        this.rootView = rootView;
        this.categoryLine = categoryLine;
        this.ivImage = ivImage;
        this.ivLineOrders = ivLineOrders;
        this.ivNoOrders = ivNoOrders;
        this.left = left;
        this.listviewOrders = listviewOrders;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MycouponcenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent and no attaching, so the root has no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MycouponcenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching happens only through addView below when
        // requested. That path needs a non-null parent, while parent can still shape layout params
        // when the flag is false.
        View root = inflater.inflate(R.layout.mycouponcenter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MycouponcenterBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this block with id left on that lookup. If iv_image and
        // iv_line_orders resolve but iv_no_orders does not, id is R.id.iv_no_orders at the throw,
        // and left, listview_orders and title are not checked.
        missingId: {
            id = R.id.category_line;
            View categoryLine = ViewBindings.findChildViewById(rootView, id);
            if (categoryLine == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_line_orders;
            LinearLayout ivLineOrders = ViewBindings.findChildViewById(rootView, id);
            if (ivLineOrders == null) {
                break missingId;
            }

            id = R.id.iv_no_orders;
            RelativeLayout ivNoOrders = ViewBindings.findChildViewById(rootView, id);
            if (ivNoOrders == null) {
                break missingId;
            }

            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.listview_orders;
            ListView listviewOrders = ViewBindings.findChildViewById(rootView, id);
            if (listviewOrders == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only reachable once all seven lookups returned non-null views, so no field of the
            // binding is null.
            return new MycouponcenterBinding((RelativeLayout) rootView, categoryLine, ivImage,
                    ivLineOrders, ivNoOrders, left, listviewOrders, title);
        }
        // The resource name is package-qualified, for example "package:id/title", so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
