/*
 * A two-button prompt built on DialogFragment. Each setter stores its value in a field and also
 * applies it to the view when the view exists. Setters can therefore be chained before show, with
 * onViewCreated applying the stored values, or called while the prompt is open. onStart sizes the
 * window and makes it non-cancelable, so it closes only when a button listener calls dismiss.
 * showSafe wraps show, and showSimpleConfirm builds a confirm/cancel prompt from these pieces.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;

public class PromptDialog extends DialogFragment {

    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_prompt, container, false);
    }

    @Override public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        // Does nothing when the host activity is gone or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = getDialog();
        if (null == dialog) {
            return;
        }
        Window window = dialog.getWindow();
        if (null == window) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is 64% of the display width, truncated. Example: 1080 px gives 691 px. The
        // height wraps the content.
        window.setLayout((int) (dm.widthPixels * 0.64), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_white_radius_10);
        // Back presses and outside taps no longer close the prompt, so a button listener has to
        // dismiss it.
        setCancelable(false);
    }

    private String mTitle;
    private String mMessage;
    /**
     * Sizes are in dp, and 0 means the layout's own size is kept.
     */
    private float mTitleSize;
    private float mMessageSize;
    /**
     * -1 means no color override. A real resource id passes the >= 0 checks in onViewCreated.
     */
    private int mTitleColorRes = -1;
    private int mMessageColorRes = -1;
    private String mLeftButtonText;
    private String mRightButtonText;
    private OnClickListener mLeftButtonClickListener;
    private OnClickListener mRightButtonClickListener;

    private TextView mTvTitle;
    private TextView mTvMessage;
    private TextView mTvButtonLeft;
    private TextView mTvButtonRight;

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvMessage = view.findViewById(R.id.tv_message);
        mTvButtonLeft = view.findViewById(R.id.tv_button_left);
        mTvButtonRight = view.findViewById(R.id.tv_button_right);

        // Applies values that the setters stored before the view existed.
        mTvTitle.setText(mTitle);
        mTvMessage.setText(mMessage);
        if (mTitleSize > 0) {
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTitleSize);
        }
        if (mMessageSize > 0) {
            mTvMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mMessageSize);
        }
        if (mTitleColorRes >= 0) {
            mTvTitle.setTextColor(ContextCompat.getColor(requireContext(), mTitleColorRes));
        }
        if (mMessageColorRes >= 0) {
            mTvMessage.setTextColor(ContextCompat.getColor(requireContext(), mMessageColorRes));
        }
        // The left button is the negative one and the right button is the positive one.
        bindButton(mTvButtonLeft, mLeftButtonText, mLeftButtonClickListener);
        bindButton(mTvButtonRight, mRightButtonText, mRightButtonClickListener);
    }

    public PromptDialog setTitle(String title) {
        mTitle = title;
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
        return this;
    }

    public PromptDialog setMessage(String message) {
        mMessage = message;
        if (mTvMessage != null) {
            mTvMessage.setText(message);
        }
        return this;
    }

    public PromptDialog setTitleSize(float size) {
        mTitleSize = size;
        if (mTvTitle != null) {
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }
        return this;
    }

    public PromptDialog setMessageSize(float size) {
        mMessageSize = size;
        if (mTvMessage != null) {
            mTvMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }
        return this;
    }

    public PromptDialog setTitleColor(@ColorRes int colorRes) {
        mTitleColorRes = colorRes;
        if (mTvTitle != null) {
            // requireContext throws when the fragment is not attached to a context.
            mTvTitle.setTextColor(ContextCompat.getColor(requireContext(), colorRes));
        }
        return this;
    }

    public PromptDialog setMessageColor(@ColorRes int colorRes) {
        mMessageColorRes = colorRes;
        if (mTvMessage != null) {
            mTvMessage.setTextColor(ContextCompat.getColor(requireContext(), colorRes));
        }
        return this;
    }

    /**
     * Calling this after the view exists rebinds the right button at once, replacing its earlier
     * listener.
     */
    public PromptDialog setPositiveButton(String text, OnClickListener clickListener) {
        mRightButtonText = text;
        mRightButtonClickListener = clickListener;
        if (mTvButtonRight != null) {
            bindButton(mTvButtonRight, text, clickListener);
        }
        return this;
    }

    public PromptDialog setNegativeButton(String text, OnClickListener clickListener) {
        mLeftButtonText = text;
        mLeftButtonClickListener = clickListener;
        if (mTvButtonLeft != null) {
            bindButton(mTvButtonLeft, text, clickListener);
        }
        return this;
    }

    /**
     * A null listener gives a button that shows its text but does nothing. The prompt never
     * dismisses itself here.
     */
    private void bindButton(TextView button, String text, OnClickListener clickListener) {
        button.setText(text);
        button.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(PromptDialog.this, view);
            }
        });
    }

    /**
     * If show throws IllegalStateException, the trace is printed and the dialog is not shown.
     * Returns whether it was shown.
     */
    public boolean showSafe(FragmentManager fragmentManager, String tag) {
        try {
            // show commits a fragment transaction, which raises IllegalStateException if the
            // host's state has already been saved.
            show(fragmentManager, tag);
            return true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Disables target until either button is tapped, or until the prompt fails to show, so repeated
     * taps cannot open a second prompt.
     * The callback runs after dismiss, and only for the confirm button.
     */
    public PromptDialog showSimpleConfirm(FragmentManager fragmentManager, View target, String title, Runnable callback) {
        if (target != null) {
            target.setEnabled(false);
        }
        // The title and both button labels go through ChineseUtils.translate. The prompt is added
        // under the tag "PROMPT".
        boolean shown = setTitle(ChineseUtils.translate(title))
                .setPositiveButton(ChineseUtils.translate("确定"), (dialog, v) -> {
                    if (target != null) {
                        target.setEnabled(true);
                    }
                    dialog.dismiss();
                    if (callback != null) {
                        callback.run();
                    }
                })
                .setNegativeButton(ChineseUtils.translate("我再想想"), (dialog, v) -> {
                    if (target != null) {
                        target.setEnabled(true);
                    }
                    dialog.dismiss();
                }).showSafe(fragmentManager, "PROMPT");
        if (!shown && target != null) {
            target.setEnabled(true);
        }
        // Returns this whether or not the prompt was shown. The shown flag is used only to
        // re-enable target.
        return this;
    }

    /**
     * The dialog is passed to the listener so it can dismiss the prompt itself.
     */
    public interface OnClickListener {
        void onClick(DialogFragment dialog, View v);
    }
}
