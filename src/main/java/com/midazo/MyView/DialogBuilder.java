package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.midazo.gamesstore.R;

/**
 * Title, message and two buttons of the app's confirm dialogs (CustomDialog and the like), set
 * through a chain of calls. A button calls its listener with the dialog and
 * DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE; a button given no listener dismisses.
 */
public abstract class DialogBuilder<B extends DialogBuilder<B>> {
    protected final Context context;
    protected CharSequence title;
    protected CharSequence message;
    protected CharSequence positiveText;
    protected CharSequence negativeText;
    protected DialogInterface.OnClickListener positiveListener;
    protected DialogInterface.OnClickListener negativeListener;
    private boolean hasPositive;
    private boolean hasNegative;

    protected DialogBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setTitle(int title) {
        return setTitle(context.getString(title));
    }

    public B setTitle(String title) {
        this.title = title;
        return self();
    }

    public B setMessage(int message) {
        return setMessage(context.getString(message));
    }

    /** Text holding tags such as &lt;br /&gt; is shown as HTML. */
    public B setMessage(String message) {
        this.message = message != null && message.contains("<") ? Html.fromHtml(message) : message;
        return self();
    }

    public B setPositiveButton(int text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(context.getString(text), listener);
    }

    public B setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        hasPositive = true;
        return self();
    }

    public B setNegativeButton(int text, DialogInterface.OnClickListener listener) {
        return setNegativeButton(context.getString(text), listener);
    }

    /** A null text shows the usual cancel text. */
    public B setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text != null ? text : context.getString(R.string.custom_cancel);
        negativeListener = listener;
        hasNegative = true;
        return self();
    }

    /**
     * Puts root into the dialog and the texts into the given views (any may be null). With
     * hideUnset a title or message that was not set, and a button that was not added, is hidden;
     * otherwise they keep the layout's text. The close view dismisses.
     */
    protected <D extends Dialog> D bind(final D dialog, View root, TextView titleView, TextView messageView,
                                        TextView positiveView, TextView negativeView, View closeView,
                                        boolean hideUnset) {
        dialog.setContentView(root);
        show(titleView, title, hideUnset);
        show(messageView, message, hideUnset);
        bindButton(dialog, positiveView, hasPositive, positiveText, positiveListener,
                DialogInterface.BUTTON_POSITIVE, hideUnset);
        bindButton(dialog, negativeView, hasNegative, negativeText, negativeListener,
                DialogInterface.BUTTON_NEGATIVE, hideUnset);
        if (closeView != null) {
            closeView.setOnClickListener(v -> dialog.dismiss());
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    protected static void show(TextView view, CharSequence text, boolean hideUnset) {
        if (view == null) {
            return;
        }
        if (text != null) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        } else if (hideUnset) {
            view.setVisibility(View.GONE);
        }
    }

    private static void bindButton(final Dialog dialog, TextView button, boolean added, CharSequence text,
                                   final DialogInterface.OnClickListener listener, final int which,
                                   boolean hideUnset) {
        if (button == null) {
            return;
        }
        if (!added) {
            if (hideUnset) {
                button.setVisibility(View.GONE);
            }
            button.setOnClickListener(v -> dialog.dismiss());
            return;
        }
        show(button, text, hideUnset);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, which);
            } else {
                dialog.dismiss();
            }
        });
    }
}
