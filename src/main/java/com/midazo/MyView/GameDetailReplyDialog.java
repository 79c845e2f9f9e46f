/*
 * Bottom sheet that asks for a phone number or an email address. The constructor inflates the
 * layout and keeps a phone value to prefill. onStart sets the notice text with two colored ranges,
 * fills the fields, and wires the submit button and text watchers. Submitting with both fields
 * empty shows a toast; otherwise the sheet is dismissed and the trimmed values go to the
 * OnReplyListener.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.SendmessageDialogLayoutBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class GameDetailReplyDialog extends BottomSheetDialog {

    /**
     * Written into the phone field each time onStart runs, replacing whatever the field held.
     */
    private final String mPhone;
    private final SendmessageDialogLayoutBinding mBinding;
    private OnReplyListener mListener;

    public GameDetailReplyDialog(Context context, int resId, String phone) {
        super(context, resId);
        mPhone = phone;
        mBinding = SendmessageDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(
            "　　尊敬的用户，感谢您的支持。该商品暂未到货，如您想第一时间获取到货信息，请留下您的联系方式（手机或邮箱）。"
        );
        // Ranges 18–22 and 46–53 are fixed character indices into the literal above, so editing
        // that text shifts what they color. SPAN_INCLUSIVE_EXCLUSIVE extends a range over text
        // inserted at its start.
        spannableString.setSpan(
            new ForegroundColorSpan(getContext().getResources().getColor(R.color.price_red)),
            18, 22,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
            new ForegroundColorSpan(getContext().getResources().getColor(R.color.price_red)),
            46, 53,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        mBinding.textInfo.setText(spannableString);
        mBinding.dialogPhoneEt.setHint("手机号 ");
        mBinding.dialogPhoneEt.setText(mPhone);
        mBinding.dialogEmailEt.setHint("邮箱地址 ");
        // Set up in onStart, so this wiring runs every time the sheet starts.
        mBinding.dialogCommentBt.setOnClickListener(v -> {
            String phone = mBinding.dialogPhoneEt.getText().toString().trim();
            String email = mBinding.dialogEmailEt.getText().toString().trim();
            // Either value alone is enough. Both are trimmed, so a field holding only spaces
            // counts as empty.
            if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
                GlobalToast.showToast("手机号码或邮箱地址不能为空");
            } else {
                // The sheet is dismissed before the callback. onReply is called on mListener
                // directly, so setOnReplyListener must be called before the button can be pressed.
                // The email is passed as the second argument, which the interface names msg.
                dismiss();
                mListener.onReply(phone, email);
            }
        });
        mBinding.dialogPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The color reflects only the field being edited: more than two characters picks
                // the first color, two or fewer the second. The last edited field therefore
                // decides the color, whatever the other field holds.
                if (!TextUtils.isEmpty(s) && s.length() > 2) {
                    mBinding.dialogCommentBt.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    mBinding.dialogCommentBt.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.dialogEmailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the phone field's watcher.
                if (!TextUtils.isEmpty(s) && s.length() > 2) {
                    mBinding.dialogCommentBt.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    mBinding.dialogCommentBt.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public GameDetailReplyDialog setOnReplyListener(OnReplyListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnReplyListener {
        void onReply(String phone, String msg);
    }
}
