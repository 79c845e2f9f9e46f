/*
 * A general two-button prompt with a title, a content line and caller-supplied button labels, each
 * passed through ChineseUtils.translate in onCreate. The left and right buttons only notify the
 * optional ClickListener and do not close the dialog. The close icon notifies close and then
 * dismisses. The window is 82.66% of the screen width wide, with its height set by the layout.
 */
package com.midazo.MyView.dialog.fhfd;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.databinding.DialogFhfdExchangeBinding;
import com.galranix.chinese.ChineseUtils;

public class FhfdExchangeDialog extends Dialog {
    private Context context;
    private DialogFhfdExchangeBinding binding;
    private static final float SCALE_WIDTH = 0.8266f;
    private static final float SCALE_HEIGHT = 0.35f;
    private String title;
    private String content;
    private String leftBtn;
    private String rightBtn;

    /**
     * The strings are only stored here and are applied to the views in onCreate.
     */
    public FhfdExchangeDialog(@NonNull Context context,String title, String content, String leftBtn, String rightBtn) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogFhfdExchangeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setDialogSize(context);
        binding.tvFirst.setText(ChineseUtils.translate(title));
        binding.tvSecond.setText(ChineseUtils.translate(content));
        binding.tvLeftBtn.setText(ChineseUtils.translate(leftBtn));
        binding.tvRightBtn.setText(ChineseUtils.translate(rightBtn));

        // Left and right leave the dialog open, so the listener has to dismiss it if that is
        // needed. With no listener these buttons do nothing.
        binding.tvLeftBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.left();
            }
        });
        binding.tvRightBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.right();
            }
        });
        // Close is the only control that dismisses by itself, and it calls listener.close first.
        binding.ivClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.close();
            }
            dismiss();
        });
    }

    private void setDialogSize(Context context) {
        //        获取Dialog的Window的属性
        Window window = getWindow();
        //        获取屏幕的尺寸
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        // For a 720 px wide screen, 720 × 0.8266 = 595.15, which becomes 595 px.
        params.width = (int) (width * SCALE_WIDTH);
        window.setAttributes(params);
    }

    private ClickListener listener;

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * left and right come from the two buttons, and close comes from the close icon.
     */
    public interface ClickListener {
        void left();
        void right();
        void close();
    }
}
