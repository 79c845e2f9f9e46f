/*
 * Gives typed access to the one list in the hardware evaluation layout. The inflate methods funnel
 * into bind, which finds rv_list under the root and either returns a binding holding the root and
 * that list or throws naming the missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

import me.jingbin.library.ByRecyclerView;

public final class FragmentEvaluateHardwarelistBinding implements ViewBinding {

    /**
     * The root passed to bind, narrowed to ConstraintLayout after the lookup succeeds.
     */
    private final ConstraintLayout rootView;

    
    public final ByRecyclerView rvList;

    private FragmentEvaluateHardwarelistBinding(ConstraintLayout rootView, ByRecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    
    public static FragmentEvaluateHardwarelistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static FragmentEvaluateHardwarelistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the layout's own root; parent only supplies layout
        // params, and addView below attaches it when asked.
        View root = inflater.inflate(R.layout.fragment_evaluate_hardwarelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static FragmentEvaluateHardwarelistBinding bind(View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.rv_list;
            ByRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a root of another type surfaces as
            // ClassCastException rather than the missing-view error.
            return new FragmentEvaluateHardwarelistBinding((ConstraintLayout) rootView, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
