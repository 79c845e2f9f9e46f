/*
 * Exposes the bottom list of the fdlistbottom layout, whose root is a ConsecutiveScrollerLayout
 * instead of a ConstraintLayout. inflate leads to bind, which looks up rv_bottom below the root
 * and throws with that id's resource name if it is absent.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.midazo.gamesstore.R;

public final class FragmentFdlistbottomBinding implements ViewBinding {

    /**
     * getRoot returns this narrower type, so callers can use the scroller's own methods on the
     * root without a cast.
     */
    private final ConsecutiveScrollerLayout rootView;

    
    public final RecyclerView rvBottom;

    private FragmentFdlistbottomBinding(ConsecutiveScrollerLayout rootView, RecyclerView rvBottom) {
        this.rootView = rootView;
        this.rvBottom = rvBottom;
    }

    @Override
    public ConsecutiveScrollerLayout getRoot() {
        return rootView;
    }

    
    public static FragmentFdlistbottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static FragmentFdlistbottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fdlistbottom, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since a true attachToParent calls addView on it.
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static FragmentFdlistbottomBinding bind(View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.rv_bottom;
            RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
            if (rvBottom == null) {
                break missingId;
            }

            // Assumes the top element of the layout is a ConsecutiveScrollerLayout; bind on any
            // other root fails at this cast.
            return new FragmentFdlistbottomBinding((ConsecutiveScrollerLayout) rootView, rvBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
