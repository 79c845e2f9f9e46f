/*
 * Binds the views of the activity_sharebawangcan layout to typed, final fields so callers reach
 * them without repeated findViewById calls. Both inflate methods create the view tree and hand it
 * to bind, and callers may also call bind directly on a tree inflated elsewhere. bind looks up
 * twenty-three child views by id in a fixed order, then passes them with the root to the private
 * constructor, whose fields getRoot and callers read afterwards. A binding is built only when
 * every lookup succeeds: the first id that finds nothing ends bind with a NullPointerException
 * naming that id, and the root must be a ConstraintLayout.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Final and with a private constructor, so bind is the only way to obtain an instance;
 * implementing ViewBinding lets code that handles bindings generically reach the root through
 * getRoot.
 */
public final class ActivitySharebawangcanBinding implements ViewBinding {
    /**
     * Every public field is final and assigned once by the constructor from a view that bind has
     * already checked, so none is null after construction and each keeps referring to the same
     * view object for the life of the binding.
     */
    public final @NonNull
    ImageView ivCommodityQuantity;
    public final @NonNull ImageView ivCommoditydetail;
    public final @NonNull ImageView ivFhyxname;
    public final @NonNull ImageView ivGameName;
    public final @NonNull ImageView ivImage;
    public final @NonNull ImageView ivInvitBack;
    public final @NonNull ImageView ivLibaoPirce;
    public final @NonNull ImageView ivLink;
    public final @NonNull ImageView ivQRcode;
    public final @NonNull ImageView ivSave;
    public final @NonNull ImageView ivTaocanDiscount;
    public final @NonNull RecyclerView rlvList;
    public final @NonNull ScrollView slAll;
    public final @NonNull TextView tvBuyMsg;
    public final @NonNull TextView tvCommodityQuantity;
    public final @NonNull TextView tvGameName;
    public final @NonNull TextView tvLibaoPirce;
    public final @NonNull TextView tvLink;
    public final @NonNull TextView tvSave;
    public final @NonNull TextView tvTaocanDiscount;
    public final @NonNull View viewBottom;
    public final @NonNull View viewLine;
    public final @NonNull View viewLine2;
    /**
     * Typed as ConstraintLayout because bind casts the root to that class; getRoot is its only
     * reader.
     */
    private final @NonNull ConstraintLayout rootView;

    /**
     * Only stores its arguments and checks nothing, relying on bind to have found each view. Many
     * arguments share a type, so the argument order in bind's call must match this list; a swap
     * would still compile but would wire one view into another's field.
     */
    private ActivitySharebawangcanBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivCommodityQuantity, @NonNull ImageView ivCommoditydetail,
                                          @NonNull ImageView ivFhyxname, @NonNull ImageView ivGameName, @NonNull ImageView ivImage,
                                          @NonNull ImageView ivInvitBack, @NonNull ImageView ivLibaoPirce, @NonNull ImageView ivLink,
                                          @NonNull ImageView ivQRcode, @NonNull ImageView ivSave, @NonNull ImageView ivTaocanDiscount,
                                          @NonNull RecyclerView rlvList, @NonNull ScrollView slAll, @NonNull TextView tvBuyMsg,
                                          @NonNull TextView tvCommodityQuantity, @NonNull TextView tvGameName,
                                          @NonNull TextView tvLibaoPirce, @NonNull TextView tvLink, @NonNull TextView tvSave,
                                          @NonNull TextView tvTaocanDiscount, @NonNull View viewBottom, @NonNull View viewLine,
                                          @NonNull View viewLine2) {
        this.rootView = rootView;
        this.ivCommodityQuantity = ivCommodityQuantity;
        this.ivCommoditydetail = ivCommoditydetail;
        this.ivFhyxname = ivFhyxname;
        this.ivGameName = ivGameName;
        this.ivImage = ivImage;
        this.ivInvitBack = ivInvitBack;
        this.ivLibaoPirce = ivLibaoPirce;
        this.ivLink = ivLink;
        this.ivQRcode = ivQRcode;
        this.ivSave = ivSave;
        this.ivTaocanDiscount = ivTaocanDiscount;
        this.rlvList = rlvList;
        this.slAll = slAll;
        this.tvBuyMsg = tvBuyMsg;
        this.tvCommodityQuantity = tvCommodityQuantity;
        this.tvGameName = tvGameName;
        this.tvLibaoPirce = tvLibaoPirce;
        this.tvLink = tvLink;
        this.tvSave = tvSave;
        this.tvTaocanDiscount = tvTaocanDiscount;
        this.viewBottom = viewBottom;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the caller places the root itself,
     * for example by passing getRoot() to an activity's setContentView.
     */
    public static @NonNull ActivitySharebawangcanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivitySharebawangcanBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so it can build layout params for the root;
        // attaching is left to the next step, which requires parent to be non-null whenever
        // attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_sharebawangcan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so if bind throws, the root has already been added to
        // parent and stays there.
        return bind(root);
    }

    /**
     * Nothing is cached between calls and a failure keeps no partial state: views found before a
     * miss are simply dropped when the exception leaves the method.
     */
    public static @NonNull ActivitySharebawangcanBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // Each null check breaks out of this labeled block, skipping the return at its end and
        // landing on the exception code below with id still set to the view that was not found.
        missingId:
        {
            id = R.id.iv_commodityQuantity;
            // findChildViewById is generic, so the found view is cast to the declared type at this
            // assignment; a view of another type under this id throws ClassCastException here
            // instead of the missing-view exception. The same holds for every later lookup.
            ImageView ivCommodityQuantity = ViewBindings.findChildViewById(rootView, id);
            if (ivCommodityQuantity == null) {
                break missingId;
            }

            id = R.id.iv_commoditydetail;
            ImageView ivCommoditydetail = ViewBindings.findChildViewById(rootView, id);
            if (ivCommoditydetail == null) {
                break missingId;
            }

            id = R.id.iv_fhyxname;
            ImageView ivFhyxname = ViewBindings.findChildViewById(rootView, id);
            if (ivFhyxname == null) {
                break missingId;
            }

            id = R.id.iv_gameName;
            ImageView ivGameName = ViewBindings.findChildViewById(rootView, id);
            if (ivGameName == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_invitBack;
            ImageView ivInvitBack = ViewBindings.findChildViewById(rootView, id);
            if (ivInvitBack == null) {
                break missingId;
            }

            id = R.id.iv_libaoPirce;
            ImageView ivLibaoPirce = ViewBindings.findChildViewById(rootView, id);
            if (ivLibaoPirce == null) {
                break missingId;
            }

            id = R.id.iv_link;
            ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
            if (ivLink == null) {
                break missingId;
            }

            id = R.id.iv_QRcode;
            ImageView ivQRcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQRcode == null) {
                break missingId;
            }

            id = R.id.iv_save;
            ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
            if (ivSave == null) {
                break missingId;
            }

            id = R.id.iv_taocanDiscount;
            ImageView ivTaocanDiscount = ViewBindings.findChildViewById(rootView, id);
            if (ivTaocanDiscount == null) {
                break missingId;
            }

            id = R.id.rlv_list;
            RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
            if (rlvList == null) {
                break missingId;
            }

            id = R.id.sl_all;
            ScrollView slAll = ViewBindings.findChildViewById(rootView, id);
            if (slAll == null) {
                break missingId;
            }

            id = R.id.tv_buyMsg;
            TextView tvBuyMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyMsg == null) {
                break missingId;
            }

            id = R.id.tv_commodityQuantity;
            TextView tvCommodityQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityQuantity == null) {
                break missingId;
            }

            id = R.id.tv_gameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_libaoPirce;
            TextView tvLibaoPirce = ViewBindings.findChildViewById(rootView, id);
            if (tvLibaoPirce == null) {
                break missingId;
            }

            id = R.id.tv_link;
            TextView tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_taocanDiscount;
            TextView tvTaocanDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvTaocanDiscount == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups returned a view. The cast of the root
            // throws ClassCastException if the layout's root element is not a ConstraintLayout or
            // a subclass of it.
            return new ActivitySharebawangcanBinding((ConstraintLayout) rootView, ivCommodityQuantity,
                    ivCommoditydetail, ivFhyxname, ivGameName, ivImage, ivInvitBack, ivLibaoPirce,
                    ivLink, ivQRcode, ivSave, ivTaocanDiscount, rlvList, slAll, tvBuyMsg,
                    tvCommodityQuantity, tvGameName, tvLibaoPirce, tvLink, tvSave, tvTaocanDiscount,
                    viewBottom, viewLine, viewLine2);
        }
        // getResourceName turns the numeric id back into its full name in package:type/entry form.
        // For example, if iv_link were absent, the first seven lookups would succeed, the eighth
        // would break out with id set to R.id.iv_link, and the name would end in id/iv_link.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to recover from a layout lacking a required view must catch
        // NullPointerException; the message is the fixed prefix followed by the name from the
        // previous step.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the very object given to bind, typed as ConstraintLayout through a covariant
     * override of the View-returning method in ViewBinding.
     */
    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }
}
