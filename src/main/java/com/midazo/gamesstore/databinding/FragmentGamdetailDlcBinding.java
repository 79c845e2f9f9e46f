/*
 * Maps the views of the DLC game detail layout onto 28 public fields and a private root, so a
 * fragment can reach each by field instead of by id. inflate, in either form, inflates the layout
 * unattached, optionally adds it to a parent, and passes it to bind. bind resolves the ids one
 * after another under the root, in the same order as the constructor parameters, and returns the
 * binding only if every one is present. Several fields use project or library view classes, so
 * each layout element must be of that class for its cast to hold.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.HeightNestedRecyclerView;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;
import com.midazo.widget.live.LiveRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds references only; it neither sets listeners nor changes any view, leaving all behaviour to
 * the code that owns the binding.
 */
public final class FragmentGamdetailDlcBinding implements ViewBinding {

    /**
     * The view handed to bind; its top element must be a ConstraintLayout for the final cast to
     * succeed.
     */
    private final ConstraintLayout rootView;

    
    public final LinearLayout allChoiceLayout;

    
    /**
     * Declared with the project's ProjectionConstraintLayout type, so the layout element with id
     * cl_fd must be that class, not a plain ConstraintLayout.
     */
    public final ProjectionConstraintLayout clFd;

    
    /**
     * Typed as RelativeLayout, so only ViewGroup and RelativeLayout methods apply to it; ImageView
     * methods such as setImageResource do not.
     */
    public final RelativeLayout ivBackDetail;

    
    public final ImageView ivFd;

    
    public final ImageView ivFdHide;

    
    public final ImageView ivMoreDetail;

    
    public final ImageView ivSearchDetail;

    
    public final ImageView ivShareDetail;

    
    public final ImageView ivWaiting;

    
    public final LinearLayout llFd;

    
    public final LinearLayout llTabmoreDetail;

    
    /**
     * A MagicIndicator from the net.lucode.hackware library; linking it to a pager or tab
     * navigator is left to the owning code.
     */
    public final MagicIndicator magicIndicator;

    
    /**
     * Uses the project's HeightNestedRecyclerView, while rvBody uses LiveRecyclerView; the two
     * body views are distinct classes and are not interchangeable.
     */
    public final HeightNestedRecyclerView nsvBody;

    
    public final RelativeLayout rlBottomBarNew;

    
    public final RelativeLayout rlHeadDetail;

    
    public final RelativeLayout rlTop;

    
    public final LiveRecyclerView rvBody;

    
    public final LinearLayout snrLinelayout;

    
    public final TextView tvAddToCarts;

    
    public final TextView tvAfterTicket;

    
    public final TextView tvBuyNow;

    
    public final TextView tvCarts;

    
    public final TextView tvCollect;

    
    public final TextView tvDiscount;

    
    public final TextView tvEarnCommission;

    
    public final TextView tvFd;

    
    public final TextView tvHelp;

    
    public final TextView tvShare;

    /**
     * Takes views in the same order bind looks them up; being private, it is only reached once
     * every lookup has succeeded.
     */
    private FragmentGamdetailDlcBinding(ConstraintLayout rootView,
            LinearLayout allChoiceLayout, ProjectionConstraintLayout clFd,
            RelativeLayout ivBackDetail, ImageView ivFd, ImageView ivFdHide, ImageView ivMoreDetail,
            ImageView ivSearchDetail, ImageView ivShareDetail, ImageView ivWaiting,
            LinearLayout llFd, LinearLayout llTabmoreDetail, MagicIndicator magicIndicator,
            HeightNestedRecyclerView nsvBody, RelativeLayout rlBottomBarNew,
            RelativeLayout rlHeadDetail, RelativeLayout rlTop, LiveRecyclerView rvBody,
            LinearLayout snrLinelayout, TextView tvAddToCarts, TextView tvAfterTicket,
            TextView tvBuyNow, TextView tvCarts, TextView tvCollect, TextView tvDiscount,
            TextView tvEarnCommission, TextView tvFd, TextView tvHelp, TextView tvShare) {
        // Stores references only; the views stay owned by the view tree under rootView.
        this.rootView = rootView;
        this.allChoiceLayout = allChoiceLayout;
        this.clFd = clFd;
        this.ivBackDetail = ivBackDetail;
        this.ivFd = ivFd;
        this.ivFdHide = ivFdHide;
        this.ivMoreDetail = ivMoreDetail;
        this.ivSearchDetail = ivSearchDetail;
        this.ivShareDetail = ivShareDetail;
        this.ivWaiting = ivWaiting;
        this.llFd = llFd;
        this.llTabmoreDetail = llTabmoreDetail;
        this.magicIndicator = magicIndicator;
        this.nsvBody = nsvBody;
        this.rlBottomBarNew = rlBottomBarNew;
        this.rlHeadDetail = rlHeadDetail;
        this.rlTop = rlTop;
        this.rvBody = rvBody;
        this.snrLinelayout = snrLinelayout;
        this.tvAddToCarts = tvAddToCarts;
        this.tvAfterTicket = tvAfterTicket;
        this.tvBuyNow = tvBuyNow;
        this.tvCarts = tvCarts;
        this.tvCollect = tvCollect;
        this.tvDiscount = tvDiscount;
        this.tvEarnCommission = tvEarnCommission;
        this.tvFd = tvFd;
        this.tvHelp = tvHelp;
        this.tvShare = tvShare;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same instance on every call; after inflate with attachToParent true it is
        // the child added to parent, not parent itself.
        return rootView;
    }

    
    public static FragmentGamdetailDlcBinding inflate(LayoutInflater inflater) {
        // Leaves the view detached, with no parent to resolve its layout params against.
        return inflate(inflater, null, false);
    }

    
    public static FragmentGamdetailDlcBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attachToParent false, so the returned root is this layout's own
        // root and not parent; attaching, when asked, is done explicitly afterwards.
        View root = inflater.inflate(R.layout.fragment_gamdetail_dlc, parent, false);
        // A true flag with a null parent fails in addView, so callers that attach must supply the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Works on any root that contains all 28 ids below it; lookups search the root's descendants,
     * not the root itself.
     */
    public static FragmentGamdetailDlcBinding bind(View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        missingId: {
            // Order matters only for reporting: if several views are absent, the exception names
            // whichever comes first in this sequence. If an id occurs more than once, the match in
            // the earliest child subtree is used.
            id = R.id.all_choice_layout;
            LinearLayout allChoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (allChoiceLayout == null) {
                break missingId;
            }

            id = R.id.cl_fd;
            // A view with id cl_fd that is not a ProjectionConstraintLayout fails with
            // ClassCastException at this assignment, not through the break.
            ProjectionConstraintLayout clFd = ViewBindings.findChildViewById(rootView, id);
            if (clFd == null) {
                break missingId;
            }

            id = R.id.iv_back_detail;
            // Looked up as a RelativeLayout to match the field type.
            RelativeLayout ivBackDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivBackDetail == null) {
                break missingId;
            }

            id = R.id.iv_fd;
            ImageView ivFd = ViewBindings.findChildViewById(rootView, id);
            if (ivFd == null) {
                break missingId;
            }

            id = R.id.iv_fd_hide;
            ImageView ivFdHide = ViewBindings.findChildViewById(rootView, id);
            if (ivFdHide == null) {
                break missingId;
            }

            id = R.id.iv_more_detail;
            ImageView ivMoreDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreDetail == null) {
                break missingId;
            }

            id = R.id.iv_search_detail;
            ImageView ivSearchDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchDetail == null) {
                break missingId;
            }

            id = R.id.iv_share_detail;
            ImageView ivShareDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivShareDetail == null) {
                break missingId;
            }

            id = R.id.iv_waiting;
            ImageView ivWaiting = ViewBindings.findChildViewById(rootView, id);
            if (ivWaiting == null) {
                break missingId;
            }

            id = R.id.ll_fd;
            LinearLayout llFd = ViewBindings.findChildViewById(rootView, id);
            if (llFd == null) {
                break missingId;
            }

            id = R.id.ll_tabmore_detail;
            LinearLayout llTabmoreDetail = ViewBindings.findChildViewById(rootView, id);
            if (llTabmoreDetail == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            // The element must be a MagicIndicator or a subclass, or this assignment throws
            // ClassCastException.
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.nsv_body;
            HeightNestedRecyclerView nsvBody = ViewBindings.findChildViewById(rootView, id);
            if (nsvBody == null) {
                break missingId;
            }

            id = R.id.rl_bottom_bar_new;
            RelativeLayout rlBottomBarNew = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomBarNew == null) {
                break missingId;
            }

            id = R.id.rl_head_detail;
            RelativeLayout rlHeadDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlHeadDetail == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_body;
            // Same rule for the project's LiveRecyclerView: the element needs that class or a
            // subclass.
            LiveRecyclerView rvBody = ViewBindings.findChildViewById(rootView, id);
            if (rvBody == null) {
                break missingId;
            }

            id = R.id.snr_linelayout;
            LinearLayout snrLinelayout = ViewBindings.findChildViewById(rootView, id);
            if (snrLinelayout == null) {
                break missingId;
            }

            id = R.id.tv_add_to_carts;
            TextView tvAddToCarts = ViewBindings.findChildViewById(rootView, id);
            if (tvAddToCarts == null) {
                break missingId;
            }

            id = R.id.tv_afterTicket;
            TextView tvAfterTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterTicket == null) {
                break missingId;
            }

            id = R.id.tv_buy_now;
            TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNow == null) {
                break missingId;
            }

            id = R.id.tv_carts;
            TextView tvCarts = ViewBindings.findChildViewById(rootView, id);
            if (tvCarts == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_earnCommission;
            TextView tvEarnCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvEarnCommission == null) {
                break missingId;
            }

            id = R.id.tv_fd;
            TextView tvFd = ViewBindings.findChildViewById(rootView, id);
            if (tvFd == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeeded, so none of the fields is ever null; the
            // root cast is last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after every child is found.
            return new FragmentGamdetailDlcBinding((ConstraintLayout) rootView, allChoiceLayout,
                    clFd, ivBackDetail, ivFd, ivFdHide, ivMoreDetail, ivSearchDetail, ivShareDetail,
                    ivWaiting, llFd, llTabmoreDetail, magicIndicator, nsvBody, rlBottomBarNew,
                    rlHeadDetail, rlTop, rvBody, snrLinelayout, tvAddToCarts, tvAfterTicket,
                    tvBuyNow, tvCarts, tvCollect, tvDiscount, tvEarnCommission, tvFd, tvHelp,
                    tvShare);
        }
        // Reached only through a break, so id is the first view not found. The name comes back in
        // package:type/entry form, for example "com.midazo.gamesstore:id/tv_share".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means no caller ever holds a binding with
        // missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
