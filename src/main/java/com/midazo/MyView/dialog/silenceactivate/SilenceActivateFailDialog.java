/*
 * Builds a failure dialog whose buttons depend on two codes. type chooses between a login-again
 * button and a switch-account button, and checkType styles the lower button as a refund or an
 * acknowledge button. onCreate sizes the window and calls initView, which sets texts, visibilities
 * and click handlers from the fields. setMsg replaces the fields and runs initView again on the
 * existing views. Each button calls the ClickListener, when one is set, and then dismisses the
 * dialog.
 */
package com.midazo.MyView.dialog.silenceactivate;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogSilenceactiveFailBinding;
import com.galranix.chinese.ChineseUtils;

public class SilenceActivateFailDialog extends Dialog {
    private static final float SCALE_WIDTH = 0.8266f;
    private static final float SCALE_HEIGHT = 0.6f;
    private DialogSilenceactiveFailBinding binding;
    private ClickListener clickListener;
    /** type:失败类型，1：重新登录，2：切换账号 **/
    private int type;
    /** checkType: 1:退款，2：知道了 */
    private int checkType;
    private String title, msg, btnTitle, typeBtnTitle;
    private Context context;

    public SilenceActivateFailDialog(@NonNull Context context, int type, int checkType, String title, String msg, String btnTitle, String typeBtnTitle) {
        super(context);
        this.context = context;
        this.type = type;
        this.checkType = checkType;
        this.title = title;
        this.msg = msg;
        this.btnTitle = btnTitle;
        this.typeBtnTitle = typeBtnTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogSilenceactiveFailBinding.inflate(LayoutInflater.from(getContext()));
        // Touches outside the window do not close this dialog.
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
        setDialogSize(context);
        initView();
    }

    private void initView() {
        binding.tvTitle.setText(ChineseUtils.translate(title));
        binding.tvMsg.setText(ChineseUtils.translate(msg));
        binding.ivClose.setOnClickListener(v -> dismiss());
        // Any type other than 1 or 2 leaves both upper buttons with the visibility set in the
        // layout.
        if (type == 1) {
            binding.tvLoginAgain.setVisibility(View.VISIBLE);
            binding.tvSwitchAccount.setVisibility(View.GONE);
            binding.tvLoginAgain.setText(ChineseUtils.translate(btnTitle));
        } else if (type == 2) {
            binding.tvLoginAgain.setVisibility(View.GONE);
            binding.tvSwitchAccount.setVisibility(View.VISIBLE);
            binding.tvSwitchAccount.setText(ChineseUtils.translate(btnTitle));
        }
        // Runs after the type branch, so checkType 2 overrides it: the login-again button is shown
        // with typeBtnTitle and the switch-account button is hidden, even when type is 2.
        if (checkType == 1) {//退款
            binding.tvRefund.setBackgroundResource(R.drawable.bg_dialog_silenceactive_fail_refund);
            binding.tvRefund.setTextColor(Color.parseColor("#b2b2b2"));
            // The refund label comes from a string resource, not from btnTitle, so btnTitle then
            // labels only the upper button.
            binding.tvRefund.setText(R.string.pay_refund);
        } else if (checkType == 2) {//知道了
            binding.tvRefund.setBackgroundResource(R.drawable.bg_steambuy_knowgray);
            binding.tvRefund.setTextColor(Color.parseColor("#ffffff"));
            // In this case btnTitle labels the lower button and typeBtnTitle labels the upper one.
            binding.tvRefund.setText(ChineseUtils.translate(btnTitle));
            binding.tvLoginAgain.setVisibility(View.VISIBLE);
            binding.tvSwitchAccount.setVisibility(View.GONE);
            binding.tvLoginAgain.setText(ChineseUtils.translate(typeBtnTitle));
        }
        binding.tvRefund.setOnClickListener(v -> {
            if (clickListener != null) {
                // Passes checkType, so the listener can tell a refund press (1) from an
                // acknowledge press (2).
                clickListener.clickNegative(checkType);
            }
            dismiss();
        });
        // Both upper buttons call the same clickCheck callback, whichever of the two is visible.
        binding.tvSwitchAccount.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickCheck();
            }
            dismiss();
        });
        binding.tvLoginAgain.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickCheck();
            }
            dismiss();
        });
    }

    /**
     * binding is only set in onCreate, so call this after the dialog has been shown. The new
     * message is written at once, and initView then rewrites all texts and replaces every click
     * handler.
     */
    public void setMsg(int type, int checkType, String title, String msg, String btnTitle, String typeBtnTitle) {
        binding.tvMsg.setText(ChineseUtils.translate(msg));
        this.type = type;
        this.checkType = checkType;
        this.title = title;
        this.msg = msg;
        this.btnTitle = btnTitle;
        this.typeBtnTitle = typeBtnTitle;
        initView();
    }

    /**
     * 设置dialog的宽高
     */
    private void setDialogSize(Context context) {
        Window dialogWindow = getWindow();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Only the width is set, to 82.66% of the screen width, e.g. 1080 px gives (int) 892.7 =
        // 892. The height stays at the window's default.
        p.width = (int) (screenWidth * SCALE_WIDTH);
        dialogWindow.setAttributes(p);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickCheck();

        void clickNegative(int type);
    }

}
