/*
 * Shows a popup with three amount fields: price, old price and shipping. The fields are filled
 * only from an on-popup numeric keypad, not the system keyboard. Each key press goes through
 * insertNum or backspace to whichever field has focus. The next/confirm button moves focus from
 * price to old price to shipping, skipping shipping when the free-shipping box is checked, and
 * then calls confirm. Focus and checkbox listeners keep the button label in step with what the
 * next press will do. confirm passes the parsed amounts to the registered callback and dismisses;
 * showing the popup dims the host activity window and dismissing restores it.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.galranix.chinese.ChineseUtils;

import java.math.BigDecimal;

class InsertPricePopupWindow extends PopupWindow {

    /**
     * Host activity whose window alpha is changed while the popup is shown; isFinishing is checked
     * before each change.
     */
    private final Activity mActivity;

    private EditText mEtPrice;
    private EditText mEtOldPrice;
    private EditText mEtShipping;
    private CheckBox mCbShippingFree;

    private TextView mTvNext;

    /**
     * Receives the amounts from confirm; while it is null, confirm does nothing and the popup
     * stays open.
     */
    private OnPriceConfirmCallback mConfirmCallback;

    public InsertPricePopupWindow(Activity activity) {
        // The popup is focusable (last argument true) so its EditTexts can take focus; it spans
        // the full width and wraps its content height.
        super(View.inflate(activity, R.layout.popup_window_insert_price, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.mActivity = activity;

        setAnimationStyle(R.style.popWindow_anim_style3);
        setBackgroundDrawable(null);
        setOutsideTouchable(false);
        initView();
    }

    private void initView() {
        View content = getContentView();
        mEtPrice = content.findViewById(R.id.et_price);
        mEtOldPrice = content.findViewById(R.id.et_old_price);
        mEtShipping = content.findViewById(R.id.et_shipping);
        mCbShippingFree = content.findViewById(R.id.cb_shipping_free);

        mTvNext = content.findViewById(R.id.tv_next);

        // Keeps the system soft keyboard from opening on focus; digits come only from the keypad
        // buttons wired below.
        mEtPrice.setShowSoftInputOnFocus(false);
        mEtOldPrice.setShowSoftInputOnFocus(false);
        mEtShipping.setShowSoftInputOnFocus(false);

        // Starts on the price field, so the first key press lands there and the button reads as
        // next.
        mEtPrice.requestFocus();

        mTvNext.setOnClickListener(view -> nextEditText());

        String confirmText = ChineseUtils.toConvert("确定", DataHelper.getInstance().getUserinfo().getLang());
        String nextItemText = content.getContext().getString(R.string.next_item);

        mCbShippingFree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Read before the field is disabled, so the label decision still knows whether
            // shipping had focus even if disabling moves focus away.
            boolean focusByShippingPrice = mEtShipping.hasFocus();
            mEtShipping.setEnabled(!isChecked);
            View editText = content.findFocus();
            // Shows the confirm label when shipping was just disabled and focus is on old price or
            // was on shipping, because the next press would then confirm; otherwise it shows next.
            if (!mEtShipping.isEnabled() && (editText == mEtOldPrice || focusByShippingPrice)) {
                mTvNext.setText(confirmText);
            } else {
                mTvNext.setText(nextItemText);
            }
        });
        mEtPrice.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                mTvNext.setText(nextItemText);
            }
        });
        mEtOldPrice.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // From old price, the next press goes to shipping only if shipping is enabled, so
                // the label follows that.
                if (mEtShipping.isEnabled()) {
                    mTvNext.setText(nextItemText);
                } else {
                    mTvNext.setText(confirmText);
                }
            }
        });
        mEtShipping.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                mTvNext.setText(confirmText);
            }
        });

        content.findViewById(R.id.tv_num_0).setOnClickListener(view -> insertNum('0'));
        content.findViewById(R.id.tv_num_1).setOnClickListener(view -> insertNum('1'));
        content.findViewById(R.id.tv_num_2).setOnClickListener(view -> insertNum('2'));
        content.findViewById(R.id.tv_num_3).setOnClickListener(view -> insertNum('3'));
        content.findViewById(R.id.tv_num_4).setOnClickListener(view -> insertNum('4'));
        content.findViewById(R.id.tv_num_5).setOnClickListener(view -> insertNum('5'));
        content.findViewById(R.id.tv_num_6).setOnClickListener(view -> insertNum('6'));
        content.findViewById(R.id.tv_num_7).setOnClickListener(view -> insertNum('7'));
        content.findViewById(R.id.tv_num_8).setOnClickListener(view -> insertNum('8'));
        content.findViewById(R.id.tv_num_9).setOnClickListener(view -> insertNum('9'));
        // The dot goes through insertNum like a digit; a second dot makes the text unparseable and
        // resets the field to 0.
        content.findViewById(R.id.tv_num_dot).setOnClickListener(view -> insertNum('.'));
        // The hide key dismisses without confirming, which also restores the window alpha.
        content.findViewById(R.id.iv_num_hide).setOnClickListener(view -> dismiss());
        content.findViewById(R.id.iv_backspace).setOnClickListener(view -> backspace());
    }

    /**
     * Appends one keypad character to the focused field, keeping at most two decimals and a value
     * of at most 200000.
     */
    private void insertNum(char num) {
        // Uses the content root's focused direct child; if that is not an EditText, the press is
        // ignored.
        View focused = ((ViewGroup) getContentView()).getFocusedChild();
        if (focused instanceof EditText) {
            EditText editText = ((EditText) focused);
            Editable editable = editText.getText();
            int dotIndex = editable.toString().indexOf('.');
            // Once a dot is present, input stops at two digits after it: for "12.34" the dot is at
            // 2 and 5 - 2 = 3 > 2, so nothing is appended, while "12.3" gives 2 and accepts one
            // more.
            if (dotIndex > 0 && editable.length() - dotIndex > 2) {
                return;
            }
            editable.append(num);

            boolean valueExceeded = false;
            try {
                // Over the cap the field is replaced: "20000" plus '1' parses as 200001, becomes
                // "200000", and the caret goes after the sixth character.
                if (editable.length() > 0 && Double.parseDouble(editable.toString()) > 200_000) {
                    ((EditText) focused).setText("200000");
                    ((EditText) focused).setSelection(6);
                    valueExceeded = true;
                }
            } catch (NumberFormatException e) {
                // Text that does not parse, such as "." alone or "1..", is reset to "0".
                editText.setText("0");
                editable = editText.getText();
            }
            // The toast states the allowed range; otherwise the text is set back so the caret can
            // be placed at the end.
            if (valueExceeded) {
                GlobalToast.showToast("价格必须在0元到20万之间", Toast.LENGTH_SHORT);
            } else {
                editText.setText(editable);
                editText.setSelection(editable.length());
            }
        }
    }

    /**
     * Removes the last character of the focused field, if any, and keeps the caret at the end; an
     * empty field is left unchanged.
     */
    private void backspace() {
        View focused = ((ViewGroup) getContentView()).getFocusedChild();
        if (focused instanceof EditText) {
            EditText editText = ((EditText) focused);
            Editable editable = editText.getText();
            int len = editable.length();
            if (len > 0) {
                editable.delete(len - 1, len);
            }
            editText.setText(editable);
            editText.setSelection(editable.length());
        }
    }

    /**
     * Advances focus or confirms, in the same order the button label announces.
     */
    private void nextEditText() {
        View editText = getContentView().findFocus();
        if (editText == null) {
            // hasn't any focus, confirm
            if (mEtPrice.getText().length() != 0) {
                confirm();
            }
            return;
        }
        // Focus on any view other than the three fields does nothing.
        int id = editText.getId();
        if (id == R.id.et_price) {
            mEtOldPrice.requestFocus();
        } else if (id == R.id.et_old_price) {
            if (mEtShipping.isEnabled()) {
                mEtShipping.requestFocus();
            } else {
                confirm();
            }
        } else if (id == R.id.et_shipping) {
            confirm();
        }
    }

    /**
     * Price must parse as a BigDecimal, and so must shipping unless free shipping is checked; old
     * price is passed as raw text, possibly empty.
     */
    private void confirm() {
        if (mConfirmCallback != null) {
            try {
                mConfirmCallback.onConfirm(
                        new BigDecimal(mEtPrice.getText().toString()),
                        mEtOldPrice.getText().toString(),
                        mCbShippingFree.isChecked() ? BigDecimal.ZERO : new BigDecimal(mEtShipping.getText().toString())
                );
                // Runs only after the callback returns, so a failed parse leaves the popup open
                // for correction.
                dismiss();
            } catch (NullPointerException | NumberFormatException e) {
                // ignore, an amount is empty or invalid
            }
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the activity to 70% before showing; dismiss sets it back to fully opaque.
        setWindowAlpha(0.7f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        setWindowAlpha(1);
        super.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // Leaves the alpha alone while the activity is finishing.
        if (!mActivity.isFinishing()) {
            Window window = mActivity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public InsertPricePopupWindow setOnConfirmCallback(OnPriceConfirmCallback confirmCallback) {
        this.mConfirmCallback = confirmCallback;
        return this;
    }

    public interface OnPriceConfirmCallback {
        void onConfirm(BigDecimal price, String oldPrice, BigDecimal shippingPrice);
    }
}
