/*
 * Gives typed access to the adapter_orderdetail_buy layout: a LinearLayout root with five child
 * views. The inflate overloads create the root and hand it to bind. bind finds each child in a
 * fixed order and constructs the binding only when all are present; otherwise it throws with the
 * name of the first missing id.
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

public final class AdapterOrderdetailBuyBinding implements ViewBinding {
    /**
     * Private top view, typed LinearLayout because bind casts the root to that type; reached only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be the app's RoundImageView or a subclass, since bind assigns the lookup result
     * directly to this type.
     */
    @NonNull
    public final RoundImageView ivAdapterListPic;

    @NonNull
    public final TextView popNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvUserPlat;

    /**
     * Private, so bind is the only creator, and every field is therefore a view that was found.
     */
    private AdapterOrderdetailBuyBinding(@NonNull LinearLayout rootView,
                                         @NonNull RoundImageView ivAdapterListPic, @NonNull TextView popNum, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvUserPlat) {
        this.rootView = rootView;
        this.ivAdapterListPic = ivAdapterListPic;
        this.popNum = popNum;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvUserPlat = tvUserPlat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static AdapterOrderdetailBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and attaches afterwards. Inflating with true would return
     * the parent rather than the layout root that bind needs. parent must not be null when
     * attachToParent is true.
     */
    @NonNull
    public static AdapterOrderdetailBuyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_orderdetail_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing id. For example, if iv_adapter_list_pic and pop_num are found but
     * tv_name is not, id still holds tv_name when the block is left, and the exception names it.
     */
    @NonNull
    public static AdapterOrderdetailBuyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
// This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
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

            // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
            return new AdapterOrderdetailBuyBinding((LinearLayout) rootView, ivAdapterListPic, popNum,
                    tvName, tvPrice, tvUserPlat);
        }
        // Turns the failing id into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
