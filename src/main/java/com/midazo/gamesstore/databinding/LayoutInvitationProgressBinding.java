/*
 * Binds the layout_invitation_progress layout, a LinearLayout root holding six plain Views, into
 * public final fields. Both inflate overloads create the layout's own root and pass it to bind.
 * bind looks up the six ids in a fixed order and builds the binding only when every one is found.
 * Fields are typed View, so callers need a cast to reach subclass methods.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutInvitationProgressBinding implements ViewBinding {
    /**
     * Kept as the LinearLayout that bind cast, so getRoot can return the narrower type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewFive;
    @NonNull
    public final View viewFour;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final View viewSix;
    @NonNull
    public final View viewThree;

    private LayoutInvitationProgressBinding(@NonNull LinearLayout rootView,
                                            @NonNull View viewFirst, @NonNull View viewFive,
                                            @NonNull View viewFour, @NonNull View viewSecond,
                                            @NonNull View viewSix, @NonNull View viewThree) {
        this.rootView = rootView;
        this.viewFirst = viewFirst;
        this.viewFive = viewFive;
        this.viewFour = viewFour;
        this.viewSecond = viewSecond;
        this.viewSix = viewSix;
        this.viewThree = viewThree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInvitationProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInvitationProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Attach is passed as false even when attachToParent is true; the addView below does the
        // attaching, so the root is added once while parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_invitation_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInvitationProgressBinding bind(@NonNull View rootView) {
        // Last id attempted; the failure path reads it to name the missing view.
        int id;
        missingId:
        {
            // Lookup order follows the id names alphabetically (first, five, four, second, six,
            // three), not their numeric meaning. This order decides which id is reported when
            // several are missing.
            id = R.id.view_first;
            View viewFirst = ViewBindings.findChildViewById(rootView, id);
            if (viewFirst != null) {
                id = R.id.view_five;
                View viewFive = ViewBindings.findChildViewById(rootView, id);
                if (viewFive != null) {
                    id = R.id.view_four;
                    View viewFour = ViewBindings.findChildViewById(rootView, id);
                    if (viewFour != null) {
                        id = R.id.view_second;
                        View viewSecond = ViewBindings.findChildViewById(rootView, id);
                        if (viewSecond != null) {
                            id = R.id.view_six;
                            View viewSix = ViewBindings.findChildViewById(rootView, id);
                            if (viewSix != null) {
                                id = R.id.view_three;
                                View viewThree = ViewBindings.findChildViewById(rootView, id);
                                if (viewThree != null) {
                                    // The cast requires the root to be a LinearLayout; a root of
                                    // another type passed to bind throws ClassCastException.
                                    return new LayoutInvitationProgressBinding((LinearLayout) rootView,
                                            viewFirst, viewFive, viewFour, viewSecond, viewSix,
                                            viewThree);
                                }
                            }
                        }
                    }
                }
            }
            // Example: if view_four and view_second are both absent, id is R.id.view_four when the
            // block exits, since view_four is tried first, and only that name appears in the
            // message.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
