/*
 * A dialog in the Dialog style whose content is the permission layout. Its Builder inflates that
 * layout and passes the new dialog, the root view and the title, message, positive, negative and
 * close views to the inherited bind step. create returns whatever bind returns.
 */
package com.midazo.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.midazo.MyView.DialogBuilder;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogPermissionLayoutBinding;

/**
 * Explains why a permission is asked for before the system request, with allow / refuse buttons.
 */
public class CustomPermissionDialog extends Dialog {

    public CustomPermissionDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public static class Builder extends DialogBuilder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public CustomPermissionDialog create() {
            CustomPermissionDialog dialog = new CustomPermissionDialog(context);
            // The layout is inflated with no parent view, and bind receives its root together with
            // the child views it needs.
            DialogPermissionLayoutBinding binding = DialogPermissionLayoutBinding.inflate(LayoutInflater.from(context));
            return bind(dialog, binding.getRoot(), binding.title, binding.message, binding.positiveButton,
                    binding.negativeButton, binding.imgClose, true);
        }
    }
}
