/*
 * Holds the views of the new_adapter_gridview_home layout: a LinearLayout root with a
 * CornerImageView and eight TextViews for product name, price, tag, sale percent and related text.
 * The inflate overloads load the layout and pass the root to bind. A caller that already has an
 * inflated item view can call bind directly. bind resolves all nine children once, so callers read
 * the public fields instead of looking views up repeatedly. A missing child makes bind throw with
 * that child's id.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * Generated class from view binding.
 */
public final class NewAdapterGridviewHomeBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, this root is a LinearLayout; bind casts its argument to that
     * type, so a root of another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CornerImageView, so the view with R.id.iv_image in the layout must be that class or
     * a subclass.
     */
    @NonNull
    public final CornerImageView ivImage;

    @NonNull
    public final TextView productDescrib;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView productSalePercent;

    @NonNull
    public final TextView productTag;

    @NonNull
    public final TextView productUnsalePrice;

    @NonNull
    public final TextView tvCouponPriceTitle;

    @NonNull
    public final TextView tvFlag;

    private NewAdapterGridviewHomeBinding(@NonNull LinearLayout rootView,
            @NonNull CornerImageView ivImage, @NonNull TextView productDescrib,
            @NonNull TextView productName, @NonNull TextView productPrice,
            @NonNull TextView productSalePercent, @NonNull TextView productTag,
            @NonNull TextView productUnsalePrice, @NonNull TextView tvCouponPriceTitle,
            @NonNull TextView tvFlag) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.productDescrib = productDescrib;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productSalePercent = productSalePercent;
        this.productTag = productTag;
        this.productUnsalePrice = productUnsalePrice;
        this.tvCouponPriceTitle = tvCouponPriceTitle;
        this.tvFlag = tvFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewAdapterGridviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the root has no container layout params, which matters if it
        // is later added to a list or grid.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewAdapterGridviewHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; a non-null parent still supplies layout
        // params. The view is added only when attachToParent is true, and that path needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.new_adapter_gridview_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewAdapterGridviewHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Lookups run in declaration order, and a break exits here with id still on the failed
        // lookup. If iv_image through product_price resolve but product_sale_percent does not, id
        // is R.id.product_sale_percent at the throw, and the four remaining ids are not searched.
        missingId: {
            id = R.id.iv_image;
            CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.product_describ;
            TextView productDescrib = ViewBindings.findChildViewById(rootView, id);
            if (productDescrib == null) {
                break missingId;
            }

            id = R.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.product_price;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.product_sale_percent;
            TextView productSalePercent = ViewBindings.findChildViewById(rootView, id);
            if (productSalePercent == null) {
                break missingId;
            }

            id = R.id.product_tag;
            TextView productTag = ViewBindings.findChildViewById(rootView, id);
            if (productTag == null) {
                break missingId;
            }

            id = R.id.product_unsale_price;
            TextView productUnsalePrice = ViewBindings.findChildViewById(rootView, id);
            if (productUnsalePrice == null) {
                break missingId;
            }

            id = R.id.tv_coupon_price_title;
            TextView tvCouponPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_flag;
            TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            // Only reached with all nine views non-null. Eight of the arguments are TextViews, so
            // their order must match the constructor's parameters exactly; a swap would compile
            // but fill the wrong fields.
            return new NewAdapterGridviewHomeBinding((LinearLayout) rootView, ivImage,
                    productDescrib, productName, productPrice, productSalePercent, productTag,
                    productUnsalePrice, tvCouponPriceTitle, tvFlag);
        }
        // The name is package-qualified, such as "package:id/tv_flag", so the message identifies
        // the required view the item layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
