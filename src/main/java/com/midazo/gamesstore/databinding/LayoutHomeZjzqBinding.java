/*
 * Binds the views of the layout_home_zjzq layout (four ImageViews and a TextView under a
 * LinearLayout root) into public final fields. Either inflate overload creates the layout and
 * passes its own root to bind. bind looks each child up by id in a fixed order and returns a
 * binding only if all five are present; otherwise it throws, naming the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutHomeZjzqBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the given root to that type; getRoot returns it
     * with that narrower type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivZjlogoAcitivityHome;
    @NonNull
    public final ImageView ivZjzqPs4;
    @NonNull
    public final ImageView ivZjzqSwitch;
    @NonNull
    public final ImageView ivZjzqXbox;
    @NonNull
    public final TextView tvZjzqTitle;

    private LayoutHomeZjzqBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView ivZjlogoAcitivityHome,
                                  @NonNull ImageView ivZjzqPs4, @NonNull ImageView ivZjzqSwitch,
                                  @NonNull ImageView ivZjzqXbox, @NonNull TextView tvZjzqTitle) {
        this.rootView = rootView;
        this.ivZjlogoAcitivityHome = ivZjlogoAcitivityHome;
        this.ivZjzqPs4 = ivZjzqPs4;
        this.ivZjzqSwitch = ivZjzqSwitch;
        this.ivZjzqXbox = ivZjzqXbox;
        this.tvZjzqTitle = tvZjzqTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeZjzqBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the returned root stands alone until a caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeZjzqBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build layout params for it, but attaching is left
        // off here. The addView below attaches when asked, so the root is added at most once.
        View root = inflater.inflate(R.layout.layout_home_zjzq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout's own root, so after attaching it is a child of parent rather
        // than parent itself.
        return bind(root);
    }

    @NonNull
    public static LayoutHomeZjzqBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_zjlogo_acitivityHome;
            ImageView ivZjlogoAcitivityHome = ViewBindings.findChildViewById(rootView, id);
            if (ivZjlogoAcitivityHome != null) {
                id = R.id.iv_zjzq_ps4;
                ImageView ivZjzqPs4 = ViewBindings.findChildViewById(rootView, id);
                if (ivZjzqPs4 != null) {
                    id = R.id.iv_zjzq_switch;
                    ImageView ivZjzqSwitch = ViewBindings.findChildViewById(rootView, id);
                    if (ivZjzqSwitch != null) {
                        id = R.id.iv_zjzq_xbox;
                        ImageView ivZjzqXbox = ViewBindings.findChildViewById(rootView, id);
                        if (ivZjzqXbox != null) {
                            id = R.id.tv_zjzqTitle;
                            TextView tvZjzqTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvZjzqTitle != null) {
                                // rootView must be a LinearLayout; any other view type makes this
                                // cast throw ClassCastException, even when all five children were
                                // found.
                                return new LayoutHomeZjzqBinding((LinearLayout) rootView,
                                        ivZjlogoAcitivityHome, ivZjzqPs4, ivZjzqSwitch, ivZjzqXbox,
                                        tvZjzqTitle);
                            }
                        }
                    }
                }
            }
            // Any null lookup ends here with id still set to that view's id. Example: if
            // iv_zjzq_ps4 is absent, the lookups of iv_zjzq_switch, iv_zjzq_xbox and tv_zjzqTitle
            // are skipped and the message names iv_zjzq_ps4.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
