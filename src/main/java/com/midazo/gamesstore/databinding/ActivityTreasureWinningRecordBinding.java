/*
 * Binds four child views of the treasure winning record layout, an ImageView, a RelativeLayout, an
 * XRecyclerView and a SwipeRefreshLayout, to final fields under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind either finds all four IDs, checked in the
 * order iv_back, rl_head, rv_prize, srl_prize, or throws a NullPointerException naming the first
 * one absent.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.gamesstore.R;

public final class ActivityTreasureWinningRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final XRecyclerView rvPrize;

    @NonNull
    public final SwipeRefreshLayout srlPrize;

    private ActivityTreasureWinningRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull RelativeLayout rlHead, @NonNull XRecyclerView rvPrize,
            @NonNull SwipeRefreshLayout srlPrize) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlHead = rlHead;
        this.rvPrize = rvPrize;
        this.srlPrize = srlPrize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTreasureWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTreasureWinningRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the new layout rather than parent.
        // A non-null parent still shapes the root's layout params, and passing attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_treasure_winning_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTreasureWinningRecordBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.rv_prize;
            XRecyclerView rvPrize = ViewBindings.findChildViewById(rootView, id);
            if (rvPrize == null) {
                break missingId;
            }

            id = R.id.srl_prize;
            SwipeRefreshLayout srlPrize = ViewBindings.findChildViewById(rootView, id);
            if (srlPrize == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four lookups succeed, so a root of
            // another class fails with a ClassCastException rather than the missing-view message.
            return new ActivityTreasureWinningRecordBinding((LinearLayout) rootView, ivBack, rlHead,
                    rvPrize, srlPrize);
        }
        // Only reached by a break, with id holding the first absent ID. For example, with rv_prize
        // and srl_prize both gone, the message names rv_prize.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
