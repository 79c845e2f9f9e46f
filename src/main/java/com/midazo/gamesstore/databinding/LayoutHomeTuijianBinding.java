/*
 * Binds the six required views of the layout_home_tuijian layout (three ShadowLayout containers
 * and three RoundImageView images) into public final fields. The layout is inflated straight into
 * a caller's parent, so it has no separate root of its own. inflate attaches the content to parent
 * and then calls bind on that same parent, which becomes the binding's root. bind looks each view
 * up by id in a fixed order and either returns a binding holding all six or throws, so a
 * constructed binding never holds a null field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;
import com.midazo.shadowlayout.ShadowLayout;

public final class LayoutHomeTuijianBinding implements ViewBinding {
    /**
     * The view passed to bind; after inflate this is the caller's parent, not a view created for
     * this layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ShadowLayout slTuijianBottom;
    @NonNull
    public final ShadowLayout slTuijianLeft;
    @NonNull
    public final ShadowLayout slTuijianTop;
    @NonNull
    public final RoundImageView tuijianBottom;
    @NonNull
    public final RoundImageView tuijianRight;
    @NonNull
    public final RoundImageView tuijianTop;

    private LayoutHomeTuijianBinding(@NonNull View rootView, @NonNull ShadowLayout slTuijianBottom,
                                     @NonNull ShadowLayout slTuijianLeft, @NonNull ShadowLayout slTuijianTop,
                                     @NonNull RoundImageView tuijianBottom, @NonNull RoundImageView tuijianRight,
                                     @NonNull RoundImageView tuijianTop) {
        this.rootView = rootView;
        this.slTuijianBottom = slTuijianBottom;
        this.slTuijianLeft = slTuijianLeft;
        this.slTuijianTop = slTuijianTop;
        this.tuijianBottom = tuijianBottom;
        this.tuijianRight = tuijianRight;
        this.tuijianTop = tuijianTop;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeTuijianBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        // The parameter is annotated non-null, but a null is still rejected here with an exception
        // naming it, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This overload attaches the inflated children to parent because parent is not null; bind
        // then searches parent for them, so attaching must come first.
        inflater.inflate(R.layout.layout_home_tuijian, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutHomeTuijianBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that when the labelled block is left early it
        // still names the first view that was not found.
        int id;
        missingId:
        {
            id = R.id.sl_tuijian_bottom;
            ShadowLayout slTuijianBottom = ViewBindings.findChildViewById(rootView, id);
            if (slTuijianBottom != null) {
                id = R.id.sl_tuijian_left;
                ShadowLayout slTuijianLeft = ViewBindings.findChildViewById(rootView, id);
                if (slTuijianLeft != null) {
                    id = R.id.sl_tuijian_top;
                    ShadowLayout slTuijianTop = ViewBindings.findChildViewById(rootView, id);
                    if (slTuijianTop != null) {
                        id = R.id.tuijian_bottom;
                        RoundImageView tuijianBottom = ViewBindings.findChildViewById(rootView, id);
                        if (tuijianBottom != null) {
                            id = R.id.tuijian_right;
                            RoundImageView tuijianRight = ViewBindings.findChildViewById(rootView, id);
                            if (tuijianRight != null) {
                                id = R.id.tuijian_top;
                                RoundImageView tuijianTop = ViewBindings.findChildViewById(rootView, id);
                                if (tuijianTop != null) {
                                    // Reached only when all six lookups succeed; any null skips to
                                    // the break below.
                                    return new LayoutHomeTuijianBinding(rootView, slTuijianBottom,
                                            slTuijianLeft, slTuijianTop, tuijianBottom, tuijianRight,
                                            tuijianTop);
                                }
                            }
                        }
                    }
                }
            }
            // Leaving the labelled block runs the failure path. Example: if sl_tuijian_bottom and
            // sl_tuijian_left are found but sl_tuijian_top is not, id holds R.id.sl_tuijian_top
            // and the exception names that resource; later ids are never tried.
            break missingId;
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
