/*
 * Binds the dialog_luckypool_rule layout, whose root must be a ConstraintLayout, to four required
 * views: a close image, a NestedScrollView, a rules text and a title text. inflate loads the
 * layout and passes the root to bind. bind finds each view by id and either returns a binding with
 * every field set or throws naming the first id it could not find.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogLuckypoolRuleBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Found under nv_rules; the view there must be a NestedScrollView, or bind throws
     * ClassCastException when assigning it.
     */
    @NonNull
    public final NestedScrollView nvRules;

    @NonNull
    public final TextView tvRules;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind calls it only after all four views are found.
     */
    private DialogLuckypoolRuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull NestedScrollView nvRules,
            @NonNull TextView tvRules, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.nvRules = nvRules;
        this.tvRules = tvRules;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckypoolRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckypoolRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; addView below attaches the view only when attachToParent is true,
        // and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_luckypool_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckypoolRuleBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Each id is stored before its search, so a break leaves id on the view that was missing;
        // for example, if nv_rules is absent, the message names nv_rules and tv_rules and tv_title
        // are not searched.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.nv_rules;
            NestedScrollView nvRules = ViewBindings.findChildViewById(rootView, id);
            if (nvRules == null) {
                break missingId;
            }

            id = R.id.tv_rules;
            // The lookup searches every view below the root, so tv_rules is found even when it
            // sits inside the scroll view rather than directly under the root.
            TextView tvRules = ViewBindings.findChildViewById(rootView, id);
            if (tvRules == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogLuckypoolRuleBinding((ConstraintLayout) rootView, ivClose, nvRules,
                    tvRules, tvTitle);
        }
        // Runs only after a break. getResourceName turns the id into its full resource name for
        // the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
