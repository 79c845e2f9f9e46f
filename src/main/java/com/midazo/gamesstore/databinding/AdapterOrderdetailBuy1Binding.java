/*
 * Gives typed access to every view in the adapter_orderdetail_buy1 layout, so callers read fields
 * instead of looking views up again and again. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind, and both routes end in bind.
 * bind looks up all 24 child ids in a fixed order and calls the private constructor only once each
 * has been found. As a result, every field of an instance holds a view that was found, and the
 * layout's root must be a LinearLayout.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

/**
 * Implements ViewBinding so general code can ask any binding for its root through getRoot without
 * knowing which layout it holds.
 */
public final class AdapterOrderdetailBuy1Binding implements ViewBinding {
    /**
     * The layout's top view. It is private and exposed only through getRoot, and it is typed
     * LinearLayout because bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view fields are public and final so adapter code can read and change the views directly;
     * each is set once by the constructor and never reassigned.
     */
    @NonNull
    public final TextView cdkey;

    @NonNull
    public final TextView cdkeyinfo;

    @NonNull
    public final TextView cdkeyline;

    @NonNull
    public final TextView cdkeymore;

    /**
     * Typed as the app's RoundImageView rather than ImageView, so the view with this id must be
     * that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundImageView ivAdapterListPic;

    @NonNull
    public final ImageView ivExchangeLogo;

    /**
     * Like ivAdapterListPic, this field needs the view with its id to be a CornerImageView.
     */
    @NonNull
    public final CornerImageView ivExchangeShade;

    @NonNull
    public final ImageView ivSilenceImg;

    @NonNull
    public final LinearLayout llBuyNot;

    @NonNull
    public final LinearLayout llBuyNotPlay;

    @NonNull
    public final LinearLayout llCdkeycopy;

    @NonNull
    public final LinearLayout llCopy;

    @NonNull
    public final TextView popNum;

    /**
     * The view with this id must be a RelativeLayout, since bind assigns the lookup result
     * straight to this type.
     */
    @NonNull
    public final RelativeLayout rlSilenceAcitve;

    @NonNull
    public final TextView tvActiveHelp;

    @NonNull
    public final TextView tvBuyNot;

    @NonNull
    public final TextView tvC2cSell;

    @NonNull
    public final TextView tvCdkeycopy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPreSale;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSilenceAcitve;

    @NonNull
    public final TextView tvSilenceActiveReulst;

    @NonNull
    public final TextView tvUserPlat;

    /**
     * Private, so bind is the only way to build an instance; that keeps every field non-null. It
     * only stores its arguments and does no checks of its own.
     */
    private AdapterOrderdetailBuy1Binding(@NonNull LinearLayout rootView, @NonNull TextView cdkey, @NonNull TextView cdkeyinfo, @NonNull TextView cdkeyline, @NonNull TextView cdkeymore, @NonNull RoundImageView ivAdapterListPic, @NonNull ImageView ivExchangeLogo, @NonNull CornerImageView ivExchangeShade, @NonNull ImageView ivSilenceImg, @NonNull LinearLayout llBuyNot, @NonNull LinearLayout llBuyNotPlay, @NonNull LinearLayout llCdkeycopy, @NonNull LinearLayout llCopy, @NonNull TextView popNum, @NonNull RelativeLayout rlSilenceAcitve, @NonNull TextView tvActiveHelp, @NonNull TextView tvBuyNot, @NonNull TextView tvC2cSell, @NonNull TextView tvCdkeycopy, @NonNull TextView tvName, @NonNull TextView tvPreSale, @NonNull TextView tvPrice, @NonNull TextView tvSilenceAcitve, @NonNull TextView tvSilenceActiveReulst, @NonNull TextView tvUserPlat) {
        this.rootView = rootView;
        this.cdkey = cdkey;
        this.cdkeyinfo = cdkeyinfo;
        this.cdkeyline = cdkeyline;
        this.cdkeymore = cdkeymore;
        this.ivAdapterListPic = ivAdapterListPic;
        this.ivExchangeLogo = ivExchangeLogo;
        this.ivExchangeShade = ivExchangeShade;
        this.ivSilenceImg = ivSilenceImg;
        this.llBuyNot = llBuyNot;
        this.llBuyNotPlay = llBuyNotPlay;
        this.llCdkeycopy = llCdkeycopy;
        this.llCopy = llCopy;
        this.popNum = popNum;
        this.rlSilenceAcitve = rlSilenceAcitve;
        this.tvActiveHelp = tvActiveHelp;
        this.tvBuyNot = tvBuyNot;
        this.tvC2cSell = tvC2cSell;
        this.tvCdkeycopy = tvCdkeycopy;
        this.tvName = tvName;
        this.tvPreSale = tvPreSale;
        this.tvPrice = tvPrice;
        this.tvSilenceAcitve = tvSilenceAcitve;
        this.tvSilenceActiveReulst = tvSilenceActiveReulst;
        this.tvUserPlat = tvUserPlat;
    }

    /**
     * Returns the exact root that was passed to bind. For a binding made by inflate, this root is
     * attached to a parent only if attachToParent was true.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container and the caller must add it somewhere itself.
     */
    @NonNull
    public static AdapterOrderdetailBuy1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent set to false even when the caller asks to attach. Inflating
     * with true would return the parent instead of the layout root, and bind would then search the
     * wrong view. Passing parent still lets the inflater build the root's layout params. When
     * attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static AdapterOrderdetailBuy1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_orderdetail_buy1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root that already holds this layout, such as one a list adapter reuses. It
     * looks up the ids in turn, and the first one not found stops the search with a
     * NullPointerException naming that id; ids after it are not checked.
     */
    @NonNull
    public static AdapterOrderdetailBuy1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
// This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break out of this labeled block skips the return and falls through to the error code
        // below, so one throw serves all 24 lookups.
        missingId:
        {
            // id is set before each lookup so that it still holds the missing id when a lookup
            // fails. For example, if the first four text views are found but iv_adapter_list_pic
            // is not, the error names iv_adapter_list_pic.
            id = R.id.cdkey;
            TextView cdkey = ViewBindings.findChildViewById(rootView, id);
            if (cdkey == null) {
                break missingId;
            }

            id = R.id.cdkeyinfo;
            TextView cdkeyinfo = ViewBindings.findChildViewById(rootView, id);
            if (cdkeyinfo == null) {
                break missingId;
            }

            id = R.id.cdkeyline;
            TextView cdkeyline = ViewBindings.findChildViewById(rootView, id);
            if (cdkeyline == null) {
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

            id = R.id.iv_exchangeLogo;
            ImageView ivExchangeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivExchangeLogo == null) {
                break missingId;
            }

            id = R.id.iv_exchangeShade;
            CornerImageView ivExchangeShade = ViewBindings.findChildViewById(rootView, id);
            if (ivExchangeShade == null) {
                break missingId;
            }

            id = R.id.iv_silenceImg;
            ImageView ivSilenceImg = ViewBindings.findChildViewById(rootView, id);
            if (ivSilenceImg == null) {
                break missingId;
            }

            id = R.id.ll_buyNot;
            LinearLayout llBuyNot = ViewBindings.findChildViewById(rootView, id);
            if (llBuyNot == null) {
                break missingId;
            }

            id = R.id.ll_buyNotPlay;
            LinearLayout llBuyNotPlay = ViewBindings.findChildViewById(rootView, id);
            if (llBuyNotPlay == null) {
                break missingId;
            }

            id = R.id.ll_cdkeycopy;
            LinearLayout llCdkeycopy = ViewBindings.findChildViewById(rootView, id);
            if (llCdkeycopy == null) {
                break missingId;
            }

            id = R.id.ll_copy;
            LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
            if (llCopy == null) {
                break missingId;
            }

            id = R.id.pop_num;
            TextView popNum = ViewBindings.findChildViewById(rootView, id);
            if (popNum == null) {
                break missingId;
            }

            id = R.id.rl_silenceAcitve;
            RelativeLayout rlSilenceAcitve = ViewBindings.findChildViewById(rootView, id);
            if (rlSilenceAcitve == null) {
                break missingId;
            }

            id = R.id.tv_activeHelp;
            TextView tvActiveHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveHelp == null) {
                break missingId;
            }

            id = R.id.tv_buyNot;
            TextView tvBuyNot = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNot == null) {
                break missingId;
            }

            id = R.id.tv_c2c_sell;
            TextView tvC2cSell = ViewBindings.findChildViewById(rootView, id);
            if (tvC2cSell == null) {
                break missingId;
            }

            id = R.id.tv_cdkeycopy;
            TextView tvCdkeycopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCdkeycopy == null) {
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

            id = R.id.tv_silenceAcitve;
            TextView tvSilenceAcitve = ViewBindings.findChildViewById(rootView, id);
            if (tvSilenceAcitve == null) {
                break missingId;
            }

            id = R.id.tv_silenceActiveReulst;
            TextView tvSilenceActiveReulst = ViewBindings.findChildViewById(rootView, id);
            if (tvSilenceActiveReulst == null) {
                break missingId;
            }

            id = R.id.tv_userPlat;
            TextView tvUserPlat = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPlat == null) {
                break missingId;
            }

            // Reached only when all 24 lookups found a view. The cast needs the layout's root to
            // be a LinearLayout, or it throws ClassCastException.
            return new AdapterOrderdetailBuy1Binding((LinearLayout) rootView, cdkey, cdkeyinfo,
                    cdkeyline, cdkeymore, ivAdapterListPic, ivExchangeLogo, ivExchangeShade,
                    ivSilenceImg, llBuyNot, llBuyNotPlay, llCdkeycopy, llCopy, popNum,
                    rlSilenceAcitve, tvActiveHelp, tvBuyNot, tvC2cSell, tvCdkeycopy, tvName,
                    tvPreSale, tvPrice, tvSilenceAcitve, tvSilenceActiveReulst, tvUserPlat);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // message names the view instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
