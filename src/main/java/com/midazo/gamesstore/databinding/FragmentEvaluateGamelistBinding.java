/*
 * Ties the views of the evaluate game list layout to typed fields so callers reach them without
 * repeated findViewById calls. Both inflate methods end in bind, and bind can also be called
 * directly on a root inflated elsewhere. bind looks up ten required children by id in a fixed
 * order and builds the binding only when all are found; the first absent one stops the search and
 * is named in the thrown exception. Every field is final and set once by the private constructor,
 * so a binding refers to a single view tree for its whole life.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.midazo.gamesstore.R;

import me.jingbin.library.ByRecyclerView;

public final class FragmentEvaluateGamelistBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout only after
     * every child lookup has succeeded.
     */
    private final ConstraintLayout rootView;

    
    public final ImageView ivLine;

    
    public final ImageView ivLins;

    
    public final ConsecutiveScrollerLayout lineScroll;

    
    public final ConstraintLayout llHottab;

    
    public final ConstraintLayout llTab;

    
    public final RecyclerView rvHotlist;

    
    public final ByRecyclerView rvList;

    
    public final TextView titleHotEvaluate;

    
    public final TextView tvByPoint;

    
    public final TextView tvNewest;

    /**
     * Private, so the only way to build a binding is through bind, which has already checked that
     * each argument is non-null.
     */
    private FragmentEvaluateGamelistBinding(ConstraintLayout rootView, ImageView ivLine,
            ImageView ivLins, ConsecutiveScrollerLayout lineScroll, ConstraintLayout llHottab,
            ConstraintLayout llTab, RecyclerView rvHotlist, ByRecyclerView rvList,
            TextView titleHotEvaluate, TextView tvByPoint, TextView tvNewest) {
        this.rootView = rootView;
        this.ivLine = ivLine;
        this.ivLins = ivLins;
        this.lineScroll = lineScroll;
        this.llHottab = llHottab;
        this.llTab = llTab;
        this.rvHotlist = rvHotlist;
        this.rvList = rvList;
        this.titleHotEvaluate = titleHotEvaluate;
        this.tvByPoint = tvByPoint;
        this.tvNewest = tvNewest;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    
    public static FragmentEvaluateGamelistBinding inflate(LayoutInflater inflater) {
        // With a null parent the root element's layout attributes have no container to resolve
        // against, and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    
    public static FragmentEvaluateGamelistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so that root is the layout's own root view rather
        // than parent; parent still shapes the layout params, and attaching is done below.
        View root = inflater.inflate(R.layout.fragment_evaluate_gamelist, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static FragmentEvaluateGamelistBinding bind(View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        missingId: {
            // Each lookup searches the descendants of rootView; a view with the right id but a
            // different class fails with ClassCastException at the assignment rather than taking
            // the break.
            id = R.id.iv_line;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.iv_lins;
            ImageView ivLins = ViewBindings.findChildViewById(rootView, id);
            if (ivLins == null) {
                break missingId;
            }

            id = R.id.line_scroll;
            ConsecutiveScrollerLayout lineScroll = ViewBindings.findChildViewById(rootView, id);
            if (lineScroll == null) {
                break missingId;
            }

            id = R.id.ll_hottab;
            ConstraintLayout llHottab = ViewBindings.findChildViewById(rootView, id);
            if (llHottab == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            ConstraintLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.rv_hotlist;
            RecyclerView rvHotlist = ViewBindings.findChildViewById(rootView, id);
            if (rvHotlist == null) {
                break missingId;
            }

            id = R.id.rv_list;
            ByRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.title_hotEvaluate;
            TextView titleHotEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (titleHotEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_byPoint;
            TextView tvByPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvByPoint == null) {
                break missingId;
            }

            id = R.id.tv_newest;
            TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
            if (tvNewest == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views, so no field of the
            // binding is ever null.
            return new FragmentEvaluateGamelistBinding((ConstraintLayout) rootView, ivLine, ivLins,
                    lineScroll, llHottab, llTab, rvHotlist, rvList, titleHotEvaluate, tvByPoint,
                    tvNewest);
        }
        // Reached only through a break, while id still holds the view that was not found.
        // getResourceName gives the full name, for example "com.midazo.gamesstore:id/tv_newest".
        String missingId = rootView.getResources().getResourceName(id);
        // Because the failure is thrown here, a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
