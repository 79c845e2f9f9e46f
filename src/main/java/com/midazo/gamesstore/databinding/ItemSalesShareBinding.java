/*
 * Binds the item_sales_share layout: a RelativeLayout root holding a CornerImageView, a nested
 * RelativeLayout and six TextViews. Both inflate overloads inflate the layout without attaching
 * it, optionally add it to a parent, and then call bind. bind resolves the eight children by id in
 * a fixed order and builds the binding only when every one is present. When a child is missing,
 * the full resource name of the first missing id goes into a NullPointerException.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemSalesShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CornerImageView ivImage;

    /**
     * A second RelativeLayout, found as a child under the root; it is a separate object from
     * rootView.
     */
    @NonNull
    public final RelativeLayout linePrice;

    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPrice;

    /**
     * Distinct from tvPrice: the two are looked up by different ids, tv_prize and tv_price.
     */
    @NonNull
    public final TextView tvPrize;

    @NonNull
    public final TextView tvSale;

    private ItemSalesShareBinding(@NonNull RelativeLayout rootView, @NonNull CornerImageView ivImage,
                                  @NonNull RelativeLayout linePrice, @NonNull TextView tvFlag, @NonNull TextView tvName,
                                  @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvPrize,
                                  @NonNull TextView tvSale) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.linePrice = linePrice;
        this.tvFlag = tvFlag;
        this.tvName = tvName;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvPrize = tvPrize;
        this.tvSale = tvSale;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSalesShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the caller must attach the root and give it layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSalesShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.item_sales_share, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSalesShareBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Checks run from iv_image to tv_sale. If several ids are missing, only the earliest in
        // this order appears in the message.
        missingId: {
            id = R.id.iv_image;
            CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.line_price;
            RelativeLayout linePrice = ViewBindings.findChildViewById(rootView, id);
            if (linePrice == null) {
                break missingId;
            }

            id = R.id.tv_flag;
            TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_prize;
            TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
            if (tvPrize == null) {
                break missingId;
            }

            id = R.id.tv_sale;
            TextView tvSale = ViewBindings.findChildViewById(rootView, id);
            if (tvSale == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // RelativeLayout.
            return new ItemSalesShareBinding((RelativeLayout) rootView, ivImage, linePrice, tvFlag, tvName,
                    tvOldPrice, tvPrice, tvPrize, tvSale);
        }
        // Example message: "Missing required view with ID: com.midazo.gamesstore:id/tv_sale".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
