/*
 * A full-screen hint dialog whose description text has two tappable ranges in blue with no
 * underline. Each range opens a web page in AppWebActivity, and DivideChannelUtil.isStoreVersions
 * picks which URL each range uses. The agree and disagree buttons forward to
 * ClickListener.clickRight and clickLeft. The dialog dismisses itself only after a listener is set
 * and called.
 */
package com.midazo.MyView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogTouristHintBinding;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.galranix.chinese.ChineseUtils;

public class TouristHintDialog extends Dialog {
    private Context context;
    private DialogTouristHintBinding binding;
    private static final float SCALE_WIDTH = 1f;
    private static final float SCALE_HEIGHT = 1f;


    public TouristHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent background lets the full-screen layout draw its own backdrop.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogTouristHintBinding.inflate(LayoutInflater.from(getContext()));

        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());

        setDialogSize(context);
        initView();

    }

    private void initView() {
        // Without LinkMovementMethod the TextView does not send taps to ClickableSpan.onClick, so
        // the two ranges would do nothing.
        binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvDesc.setText(getClickableSpan());

        binding.disagree.setOnClickListener(v -> {
        });

        // Agree calls clickRight and then dismisses, and only when a listener has been set. With
        // no listener the button does nothing and the dialog stays open.
        binding.agree.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickRight();
                dismiss();
            }
        });

        // This assignment replaces the empty handler set above. Disagree calls clickLeft and then
        // dismisses, again only when a listener exists.
        binding.disagree.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickLeft();
                dismiss();
            }
        });
    }

    /**
     * The span indices refer to characters of the string after ChineseUtils.translate, not the raw
     * resource. setSpan throws IndexOutOfBoundsException if the translated text is shorter than 21
     * characters.
     */
    private SpannableString getClickableSpan() {
        String text = context.getResources().getString(R.string.private_Tourist);

        text = ChineseUtils.translate(text);
        SpannableString spanString = new SpannableString(text);
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // This is the default address, and it is replaced when isStoreVersions returns
                // true for this context.
                String json = "https://www.shop-alt.example/txt.html";
                boolean storeVersions = DivideChannelUtil.getInstance().isStoreVersions(context);
                if (storeVersions) {
                    json = "https://www.shop.example/txt_check.html";
                }
                // The same URL goes in both the "json" and "originalUrl" extras, and showShareBtn
                // is false.
                Intent intent = new Intent(context, AppWebActivity.class);
                intent.putExtra("json", json);
                intent.putExtra("originalUrl", json);
                intent.putExtra("showShareBtn", false);
                context.startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so neither the default link colour nor the underline is
                // applied. The colour comes only from the ForegroundColorSpan over the same range.
                ds.setUnderlineText(false);
            }
        };
        //设置部分文字点击事件
        spanString.setSpan(span1, 16, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0078ff"));
        // Range 16 to 21 with an exclusive end covers five characters, the same ones as span1, so
        // the tappable text is the coloured text.
        spanString.setSpan(foregroundColorSpan, 16, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String json = "https://www.shop.example/userAgreement.html";
                boolean storeVersions = DivideChannelUtil.getInstance().isStoreVersions(context);
                if (storeVersions) {
                    json = "https://www.shop.example/userAgreement_check.html";
                }
                Intent intent = new Intent(context, AppWebActivity.class);
                intent.putExtra("json", json);
                intent.putExtra("originalUrl", json);
                intent.putExtra("showShareBtn", false);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The second range, 8 to 14, covers six characters that come before the first range in the
        // text. It follows the same click, colour and no-underline pattern.
        spanString.setSpan(span2, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#0078ff"));
        spanString.setSpan(foregroundColorSpan2, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }


    /**
     * Both scales are 1, so the window takes the full display size; for example, a 1080 × 2340
     * display gives 1080 × 2340.
     */
    private void setDialogSize(Context context) {
        //        获取Dialog的Window的属性
        Window window = getWindow();
        //        获取屏幕的尺寸
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (width * SCALE_WIDTH);
        params.height = (int) (height * SCALE_HEIGHT);
        window.setAttributes(params);
    }

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * clickLeft is sent by the disagree button and clickRight by the agree button.
     */
    public interface ClickListener {
        void clickLeft();

        void clickRight();

    }
}
