/*
 * Shows a bottom-anchored reminder sheet with part of its translated hint coloured black, and two
 * buttons that each notify a ClickListener and then dismiss. The constructor inflates the layout
 * and sets the window to full width, content height and bottom gravity; onCreate wires the views.
 */
package com.midazo.MyView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.ViewGroup;

import com.midazo.gamesstore.databinding.DialogSteambindReminderBinding;
import com.galranix.chinese.ChineseUtils;

public class SteamBindReminderDialog extends Dialog {
    private DialogSteambindReminderBinding binding;
    private Context context;
    private ClickListener clickListener;

    public SteamBindReminderDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Inflating here rather than in onCreate makes binding available right after construction.
        binding = DialogSteambindReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        String txt = ChineseUtils.translate("若出现异常登录尝试提示，请按照如下步骤，选择通过我的网页浏览器(Chrome、Edge 等) 和IP为 Hong Kong,Hong Kong, HK 用途为其他的选项");
        SpannableString spannableString = new SpannableString(txt);
        // The span offsets index the translated string, with the start inclusive and the end
        // exclusive, e.g. 22 to 45 colours 23 characters; each range must lie within the string,
        // or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 22, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 51, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 78, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvHint.setText(spannableString);

        // Both buttons notify first and still dismiss when no listener is set.
        binding.tvLeft.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickLeft();
            }
            dismiss();
        });

        binding.tvRight.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickRight();
            }
            dismiss();
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickLeft();

        void clickRight();

    }


}
