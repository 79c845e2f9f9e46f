/*
 * A bottom-anchored sheet that fills the screen between the status and navigation bars. It shows a
 * title, a description that can colour a price substring red, and either a left/right button pair
 * or a single ready button chosen by a status code. The four clickable views all route through
 * dismissWithAction, which closes the sheet, runs the Runnable stored for that button and then
 * calls the matching listener method. Taps outside the window or above the body view also close
 * it. Setters return this for chaining and may be called before show.
 */
package com.midazo.gamesstore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogSteamWishlistBottomBinding;

public class SteamWishlistBottomDialog extends Dialog {

    /**
     * Listener interface for handling bottom sheet button clicks.
     */
    public interface OnButtonClickListener {
        void onCollapseClick();

        void onLeftClick();

        void onRightClick();

        void onReadyClick();
    }

    /**
     * Tags which control was tapped so the shared dismissWithAction can pick the listener method.
     */
    private enum ClickType {
        COLLAPSE, LEFT, RIGHT, READY
    }

    private final DialogSteamWishlistBottomBinding binding;
    /**
     * Filled once in the constructor; stays all zero if no WindowManager is returned, which would
     * make the window size in onStart zero or negative.
     */
    private final DisplayMetrics displayMetrics = new DisplayMetrics();
    private final Context context;
    private OnButtonClickListener onButtonClickListener;
    private Runnable collapseAction;
    private Runnable leftAction;
    private Runnable rightAction;
    private Runnable readyAction;

    public SteamWishlistBottomDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // Real metrics cover the whole display, including the system bar areas that onStart
            // subtracts.
            wm.getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogAnimBottom);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0.45f);
        }
        // Taps outside the window cancel it; the root touch listener set in onStart handles taps
        // inside the window but above the body.
        setCanceledOnTouchOutside(true);
        binding = DialogSteamWishlistBottomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.layoutCollapse.setOnClickListener(v -> dismissWithAction(collapseAction, ClickType.COLLAPSE));
        binding.tvLeftAction.setOnClickListener(v -> dismissWithAction(leftAction, ClickType.LEFT));
        binding.tvRightAction.setOnClickListener(v -> dismissWithAction(rightAction, ClickType.RIGHT));
        binding.tvReady.setOnClickListener(v -> dismissWithAction(readyAction, ClickType.READY));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fill the screen height minus the status and navigation bars.
        int height = displayMetrics.heightPixels - Util.getStatusBarHeight() - Util.getNavigationBarHeight();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(displayMetrics.widthPixels, height);
        }
        // The root fills the window, so taps in the transparent area above clBody arrive here;
        // only ACTION_DOWN there is consumed, and every other event returns false and passes on.
        binding.getRoot().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && event.getY() < binding.clBody.getTop()) {
                dismiss();
                return true;
            }
            return false;
        });
        // Forces the body to full width whatever the layout file declares.
        ViewGroup.LayoutParams params = binding.clBody.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.clBody.setLayoutParams(params);
    }

    public SteamWishlistBottomDialog setTitleText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            binding.tvDynamicTitle.setText(text);
        }
        return this;
    }

    public SteamWishlistBottomDialog setDescriptionText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            binding.tvDescription.setText(text);
        }
        return this;
    }

    /**
     * Colours only the first occurrence of price; with text "Now 19.99 off" and price "19.99",
     * start is 4 and end is 9, so characters 4 to 8 turn red. If price is missing or not found,
     * the text is set uncoloured.
     */
    public SteamWishlistBottomDialog setDescriptionText(CharSequence text, String price) {
        if (TextUtils.isEmpty(text)) {
            return this;
        }
        SpannableString spannable = new SpannableString(text);
        if (!TextUtils.isEmpty(price)) {
            int start = text.toString().indexOf(price);
            if (start >= 0) {
                int end = start + price.length();
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_red_light)),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.tvDescription.setText(spannable);
        return this;
    }

    public SteamWishlistBottomDialog setBottomButton(String buttonStatus, String buttonText, String buttonTextFinish) {
        // "1" shows the pair, with buttonText on the left and buttonTextFinish on the right; "0"
        // and "2" both show the single ready button; any other value changes nothing. The null
        // actions passed here clear Runnables set earlier for those buttons, so set actions after
        // this call.
        if ("1".equals(buttonStatus)) {
            binding.llNotAddWish.setVisibility(View.VISIBLE);
            binding.llReady.setVisibility(View.GONE);
            setLeftButton(buttonText, null);
            setRightButton(buttonTextFinish, null);
        } else if ("2".equals(buttonStatus)) {
            binding.llNotAddWish.setVisibility(View.GONE);
            binding.llReady.setVisibility(View.VISIBLE);
            // setReayButton then replaces this label with buttonTextFinish when that is non-empty,
            // so buttonText stays only when buttonTextFinish is empty.
            binding.tvReady.setText(buttonText);
            setReayButton(buttonTextFinish, null);
        } else if ("0".equals(buttonStatus)) {
            binding.llNotAddWish.setVisibility(View.GONE);
            binding.llReady.setVisibility(View.VISIBLE);
            binding.tvReady.setText(buttonText);
            setReayButton(buttonTextFinish, null);
        }
        return this;
    }


    /**
     * Empty text keeps the current label, but the action is always replaced, so null removes it.
     */
    public SteamWishlistBottomDialog setLeftButton(CharSequence text, Runnable action) {
        if (!TextUtils.isEmpty(text)) {
            binding.tvLeftAction.setText(text);
        }
        leftAction = action;
        return this;
    }

    public SteamWishlistBottomDialog setRightButton(CharSequence text, Runnable action) {
        if (!TextUtils.isEmpty(text)) {
            binding.tvRightAction.setText(text);
        }
        rightAction = action;
        return this;
    }

    public SteamWishlistBottomDialog setReayButton(CharSequence text, Runnable action) {
        if (!TextUtils.isEmpty(text)) {
            binding.tvReady.setText(text);
        }
        readyAction = action;
        return this;
    }

    public SteamWishlistBottomDialog setCollapseAction(Runnable action) {
        collapseAction = action;
        return this;
    }

    public SteamWishlistBottomDialog setOnButtonClickListener(OnButtonClickListener listener) {
        onButtonClickListener = listener;
        return this;
    }

    private void dismissWithAction(Runnable action, ClickType type) {
        // The sheet closes before callbacks run; the stored Runnable runs before the listener
        // method.
        dismiss();
        if (action != null) {
            action.run();
        }
        if (onButtonClickListener != null) {
            switch (type) {
                case COLLAPSE:
                    onButtonClickListener.onCollapseClick();
                    break;
                case LEFT:
                    onButtonClickListener.onLeftClick();
                    break;
                case RIGHT:
                    onButtonClickListener.onRightClick();
                    break;
                case READY:
                    onButtonClickListener.onReadyClick();
                    break;
                default:
                    break;
            }
        }
    }
}
