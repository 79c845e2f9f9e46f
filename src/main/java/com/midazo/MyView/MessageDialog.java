package com.midazo.MyView;

import android.content.Context;

/**
 * Confirm dialog of the older cart screen; it looks and works as {@link CustomDialog}.
 */
public class MessageDialog extends CustomDialog {

    public MessageDialog(Context context) {
        super(context);
    }

    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
