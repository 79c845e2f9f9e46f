/*
 * Binds the activity_test_plugin layout, exposing only its LinearLayout root: inflate creates the
 * tree and bind wraps it after a null check, with no child views looked up.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;

public final class ActivityTestPluginBinding implements ViewBinding {
    private final @NonNull LinearLayout rootView;

    private ActivityTestPluginBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static @NonNull ActivityTestPluginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityTestPluginBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_plugin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityTestPluginBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below unnoticed, since casting null
        // succeeds, and the binding would hold a null root; throwing here names rootView instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root element is not a LinearLayout or a
        // subclass.
        return new ActivityTestPluginBinding((LinearLayout) rootView);
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }
}
