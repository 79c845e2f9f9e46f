/*
 * Gives typed access to the adapter_orderdetail_buy2 layout: its LinearLayout root and 17 child
 * views. Both inflate overloads pass the new root to bind. bind looks up each child id in a fixed
 * order and builds the binding through the private constructor only after every one is found, so
 * no field of an instance is ever null.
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

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

/**
 * Implements ViewBinding, so getRoot gives general code the row's top view.
 */
public final class AdapterOrderdetailBuy2Binding implements ViewBinding {
    /**
     * Private top view of the layout, typed LinearLayout to match the cast in bind, and reached
     * from outside only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The child view fields are public and final and are set once by the constructor; the four
     * numbered fields each come from a separate id lookup.
     */
    @NonNull
    public final TextView cdkey1;

    @NonNull
    public final TextView cdkey2;

    @NonNull
    public final TextView cdkey3;

    @NonNull
    public final TextView cdkey4;

    @NonNull
    public final TextView cdkeycopy;

    @NonNull
    public final TextView cdkeyinfo;

    @NonNull
    public final TextView cdkeyinfo1;

    @NonNull
    public final TextView cdkeyinfo2;

    @NonNull
    public final TextView cdkeyinfo3;

    @NonNull
    public final TextView cdkeyinfo4;

    @NonNull
    public final TextView cdkeymore;

    /**
     * Must be the app's RoundImageView or a subclass; a view of another type under this id makes
     * the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final RoundImageView ivAdapterListPic;

    @NonNull
    public final TextView popNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPreSale;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvUserPlat;

    /**
     * Private, so an instance exists only after bind has found every view; the constructor stores
     * its arguments without checking them.
     */
    private AdapterOrderdetailBuy2Binding(@NonNull LinearLayout rootView, @NonNull TextView cdkey1, @NonNull TextView cdkey2, @NonNull TextView cdkey3, @NonNull TextView cdkey4, @NonNull TextView cdkeycopy, @NonNull TextView cdkeyinfo, @NonNull TextView cdkeyinfo1, @NonNull TextView cdkeyinfo2, @NonNull TextView cdkeyinfo3, @NonNull TextView cdkeyinfo4, @NonNull TextView cdkeymore, @NonNull RoundImageView ivAdapterListPic, @NonNull TextView popNum, @NonNull TextView tvName, @NonNull TextView tvPreSale, @NonNull TextView tvPrice, @NonNull TextView tvUserPlat) {
        this.rootView = rootView;
        this.cdkey1 = cdkey1;
        this.cdkey2 = cdkey2;
        this.cdkey3 = cdkey3;
        this.cdkey4 = cdkey4;
        this.cdkeycopy = cdkeycopy;
        this.cdkeyinfo = cdkeyinfo;
        this.cdkeyinfo1 = cdkeyinfo1;
        this.cdkeyinfo2 = cdkeyinfo2;
        this.cdkeyinfo3 = cdkeyinfo3;
        this.cdkeyinfo4 = cdkeyinfo4;
        this.cdkeymore = cdkeymore;
        this.ivAdapterListPic = ivAdapterListPic;
        this.popNum = popNum;
        this.tvName = tvName;
        this.tvPreSale = tvPreSale;
        this.tvPrice = tvPrice;
        this.tvUserPlat = tvUserPlat;
    }

    /**
     * Returns the root that bind received, unchanged.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the returned root has no container layout params until the caller
     * adds it.
     */
    @NonNull
    public static AdapterOrderdetailBuy2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and attaches by hand afterwards, because inflating
     * with true would return the parent and bind would search the wrong view. Passing parent still
     * supplies the root's layout params. parent must not be null when attachToParent is true,
     * since addView is called on it.
     */
    @NonNull
    public static AdapterOrderdetailBuy2Binding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_orderdetail_buy2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the 17 ids in turn under the given root, which must already hold this layout. It
     * stops at the first id not found and throws a NullPointerException that names it.
     */
    @NonNull
    public static AdapterOrderdetailBuy2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
// This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any break leaves this labeled block, skips the return and reaches the shared error code
        // below.
        missingId:
        {
            // id is assigned before each lookup so that it keeps the failing id after a break. For
            // example, if cdkey1 through cdkeycopy are found but cdkeyinfo is missing, the message
            // names cdkeyinfo.
            id = R.id.cdkey1;
            TextView cdkey1 = ViewBindings.findChildViewById(rootView, id);
            if (cdkey1 == null) {
                break missingId;
            }

            id = R.id.cdkey2;
            TextView cdkey2 = ViewBindings.findChildViewById(rootView, id);
            if (cdkey2 == null) {
                break missingId;
            }

            id = R.id.cdkey3;
            TextView cdkey3 = ViewBindings.findChildViewById(rootView, id);
            if (cdkey3 == null) {
                break missingId;
            }

            id = R.id.cdkey4;
            TextView cdkey4 = ViewBindings.findChildViewById(rootView, id);
            if (cdkey4 == null) {
                break missingId;
            }

            id = R.id.cdkeycopy;
            TextView cdkeycopy = ViewBindings.findChildViewById(rootView, id);
            if (cdkeycopy == null) {
                break missingId;
            }

            id = R.id.cdkeyinfo;
            TextView cdkeyinfo = ViewBindings.findChildViewById(rootView, id);
            if (cdkeyinfo == null) {
                break missingId;
            }

            id = R.id.cdkeyinfo1;
            TextView cdkeyinfo1 = ViewBindings.findChildViewById(rootView, id);
            if (cdkeyinfo1 == null) {
                break missingId;
            }

            id = R.id.cdkeyinfo2;
            TextView cdkeyinfo2 = ViewBindings.findChildViewById(rootView, id);
            if (cdkeyinfo2 == null) {
                break missingId;
            }

            id = R.id.cdkeyinfo3;
            TextView cdkeyinfo3 = ViewBindings.findChildViewById(rootView, id);
            if (cdkeyinfo3 == null) {
                break missingId;
            }

            id = R.id.cdkeyinfo4;
            TextView cdkeyinfo4 = ViewBindings.findChildViewById(rootView, id);
            if (cdkeyinfo4 == null) {
                break missingId;
            }

            id = R.id.cdkeymore;
            TextView cdkeymore = ViewBindings.findChildViewById(rootView, id);
            if (cdkeymore == null) {
                break missingId;
            }

            id = R.id.iv_adapter_list_pic;
            RoundImageView ivAdapterListPic = ViewBindings.findChildViewById(rootView, id);
            if (ivAdapterListPic == null) {
                break missingId;
            }

            id = R.id.pop_num;
            TextView popNum = ViewBindings.findChildViewById(rootView, id);
            if (popNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pre_sale;
            TextView tvPreSale = ViewBindings.findChildViewById(rootView, id);
            if (tvPreSale == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_userPlat;
            TextView tvUserPlat = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPlat == null) {
                break missingId;
            }

            // Reached only once all 17 views are found. The cast needs the root to be a
            // LinearLayout, or it throws ClassCastException.
            return new AdapterOrderdetailBuy2Binding((LinearLayout) rootView, cdkey1, cdkey2, cdkey3, cdkey4,
                    cdkeycopy, cdkeyinfo, cdkeyinfo1, cdkeyinfo2, cdkeyinfo3, cdkeyinfo4, cdkeymore, ivAdapterListPic,
                    popNum, tvName, tvPreSale, tvPrice, tvUserPlat);
        }
        // Converts the failing id to its package:type/entry resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a binding with empty
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
