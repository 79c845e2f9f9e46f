/*
 * Shows a centered warning popup with a title, a close icon and two buttons. Each button notifies
 * the ClickListener and then dismisses. The texts are stored by the constructor and applied in
 * onCreate through initView, after the binding is inflated and the window width is set to 82.66%
 * of the screen. setMsg replaces the texts and runs initView again. Every string shown is passed
 * through ChineseUtils.translate first.
 */
package com.midazo.MyView.dialog.silenceactivate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.midazo.gamesstore.adapter.silenceactive.SilenceActiveSelectAdapter;
import com.midazo.gamesstore.databinding.DialogSilenceactiveWarnBinding;
import com.galranix.chinese.ChineseUtils;

public class SilenceActivateWarnDialog extends Dialog {

    private Context context;
    private DialogSilenceactiveWarnBinding binding;
    private static final float SCALE_WIDTH = 0.8266f;
    private static final float SCALE_HEIGHT = 0.6f;
    private String title;
    private String btnDetail;
    private String btnActive;
    private ClickListener clickListener;
    private SilenceActiveSelectAdapter adapter;

    public SilenceActivateWarnDialog(Context context, String title, String btnDetail, String btnActive) {
        super(context);
        this.context = context;
        this.title = title;
        this.btnDetail = btnDetail;
        this.btnActive = btnActive;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗体背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogSilenceactiveWarnBinding.inflate(LayoutInflater.from(getContext()));
        // Outside touches are ignored, so the user has to pick a button or the close icon.
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
        setDialogSize(context);
        initView();
    }

    /**
     * Sets all three texts and click handlers from the current fields. Running it again replaces
     * the earlier handlers, because setOnClickListener keeps only one handler per view.
     */
    private void initView() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvTitle.setText(ChineseUtils.translate(title));
        binding.tvDetail.setText(ChineseUtils.translate(btnDetail));
        // The detail button calls clickDetail only when a listener is set, but it always
        // dismisses.
        binding.tvDetail.setOnClickListener(v -> {
            if (SilenceActivateWarnDialog.this.clickListener != null) {
                SilenceActivateWarnDialog.this.clickListener.clickDetail();
            }
            dismiss();
        });
        binding.tvActive.setText(ChineseUtils.translate(btnActive));
        binding.tvActive.setOnClickListener(v -> {
            if (SilenceActivateWarnDialog.this.clickListener != null) {
                SilenceActivateWarnDialog.this.clickListener.clickActive();
            }
            dismiss();
        });
    }

    /**
     * Stores the new texts and reapplies them. binding must already exist, so call this only once
     * onCreate has run.
     */
    public void setMsg(String title, String btnDetail, String btnActive) {
        this.title = title;
        this.btnDetail = btnDetail;
        this.btnActive = btnActive;
        initView();
    }

    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics metrics=context.getResources().getDisplayMetrics();
        int displayWidth = metrics.widthPixels;
        int displayHeight = metrics.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        // The width becomes the screen width times 0.8266, so 720 px gives 595 px. The height is
        // not set here.
        params.width = (int) (displayWidth * SCALE_WIDTH);
        window.setAttributes(params);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The detail button fires clickDetail and the activate button fires clickActive.
     */
    public interface ClickListener {
        void clickDetail();

        void clickActive();
    }

}
