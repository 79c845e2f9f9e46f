/*
 * A dialog that reports the outcome of a purchase. Type 1 shows the success panel and type 0 shows
 * the failure panel. The type comes from the constructor and is applied in onCreate. After the
 * dialog is shown, setMsg can set an order message and switch the type, which re-runs the same
 * view setup. The success panel's check button dismisses the dialog and then notifies the optional
 * ClickListener; the other buttons only dismiss.
 */
package com.midazo.MyView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogSteambuyResultBinding;
import com.galranix.chinese.ChineseUtils;

public class SteamBuyResultDialog extends Dialog {
    private Context context;
    private DialogSteambuyResultBinding binding;
    private static final float SCALE_WIDTH = 0.826f;
    private static final float SCALE_HEIGHT = 0.600f;


    /**
     * 1 means success and 0 means failure. Any other value leaves the icon, title and both panels
     * as the layout defines them.
     */
    private int type;

    public SteamBuyResultDialog(@NonNull Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow() is checked for null here and in setDialogSize before use.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        binding = DialogSteambuyResultBinding.inflate(LayoutInflater.from(getContext()));
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
        setDialogSize(context);
        initView();

    }

    /**
     * This method runs from onCreate and again from each setMsg call. setOnClickListener replaces
     * the existing listener, so the button handlers are reset on each run and do not pile up.
     */
    private void initView() {
        if (type == 1) {
            binding.ivWarn.setImageResource(R.drawable.iv_steambuy_finish);
            binding.tvTitle.setText(R.string.title_steambuy_buySuccess);
            binding.clBuySucceed.setVisibility(View.VISIBLE);
            binding.clBuyFail.setVisibility(View.GONE);
        }else if (type == 0) {
            binding.ivWarn.setImageResource(R.drawable.iv_steambuy_fail);
            binding.tvTitle.setText(R.string.title_steambuy_buyFail);
            binding.clBuySucceed.setVisibility(View.GONE);
            binding.clBuyFail.setVisibility(View.VISIBLE);
        }

        binding.tvBuySKnow.setOnClickListener(v -> {
            dismiss();
        });
        // The dialog is dismissed first, so clickCheck runs while the dialog is already closing.
        binding.tvBuySCheck.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.clickCheck();
            }
        });
        binding.tvBuyFKnow.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * This does nothing until onCreate has built the binding. orderId goes through
     * ChineseUtils.translate into tvMsg, and then the new type is stored and the panels are
     * rebuilt to match it.
     */
    public void setMsg(int type, String orderId) {
        if (binding == null) {
            return;
        }
        binding.tvMsg.setText(ChineseUtils.translate(orderId));
        this.type = type;
        initView();
    }

    private void setDialogSize(Context context) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        //        获取屏幕的尺寸
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        // The height is left to the layout. For a 1440 px wide screen the width is 1440 × 0.826 =
        // 1189.44, which becomes 1189 px.
        params.width = (int) (width * SCALE_WIDTH);

        window.setAttributes(params);
    }

    /**
     * This listener is optional. While it is null, the check button only dismisses.
     */
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickCheck();
    }
}
