/*
 * Announces a membership level upgrade from an APPVipStatusData.DataDTO. It shows the level image
 * and name, picks a badge background by grade, and labels two buttons with caller-supplied text.
 * Every text passes through ChineseUtils.translate, and each button passes the same data object to
 * the optional listener before dismissing.
 */
package com.midazo.MyView.dialog.member;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.appconfig.APPVipStatusData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogMenberUpgradeBinding;
import com.galranix.chinese.ChineseUtils;

public class MemberUpgradeDialog extends Dialog {

    private Context context;
    /**
     * Must hold a non-null info object, because onCreate reads it without a check.
     */
    private APPVipStatusData.DataDTO data;
    /**
     * Width share of the screen. A 1080 px screen gives (int)(1080 × 0.81333) = 878 px.
     */
    private final static float SCALE_WIDTH = 0.81333f;
    private final static float SCALE_HEIGHT = 0.35f;
    private ClickListener listener;
    private String leftBtn;
    private String rightBtn;

    private DialogMenberUpgradeBinding binding;

    public MemberUpgradeDialog(@NonNull Context context, APPVipStatusData.DataDTO data,
                               String leftBtn, String rightBtn) {
        super(context);
        this.context = context;
        this.data = data;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogMenberUpgradeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setDialogSize(context);

        binding.tvTitle.setText(ChineseUtils.translate("恭喜您的会员等级升级为："));

        // The level name is built first so a suffix can be appended before the text is shown.
        String level = data.getInfo().getName();
        Glide.with(context).load(data.getInfo().getImg()).into(binding.ivImage);

        // The grade strings "1" to "4" select the matching background. Any other value, including
        // null, leaves the layout's default, because the literal is the receiver of equals.
        if("1".equals(data.getInfo().getGrade())) {
            binding.clImg.setBackgroundResource(R.drawable.bg_member_dialog_level1);
        }else if("2".equals(data.getInfo().getGrade())) {
            binding.clImg.setBackgroundResource(R.drawable.bg_member_dialog_level2);

        }else if("3".equals(data.getInfo().getGrade())) {
            binding.clImg.setBackgroundResource(R.drawable.bg_member_dialog_level3);

        }else if("4".equals(data.getInfo().getGrade())) {
            binding.clImg.setBackgroundResource(R.drawable.bg_member_dialog_level4);
        }

        // Only an isget of exactly "1" appends the translated suffix. The combined string is then
        // passed through translate once more below.
        if("1".equals(data.getInfo().getIsget())) {
            level += ChineseUtils.translate("，并获得当月勋章");
        }
        binding.tvLevel.setText(ChineseUtils.translate(level));
        binding.tvLeftBtn.setText(ChineseUtils.translate(leftBtn));
        binding.tvRightBtn.setText(ChineseUtils.translate(rightBtn));
        // Both buttons dismiss after their callback and pass the same data object, so only the
        // method called tells the listener which button was chosen.
        binding.tvLeftBtn.setOnClickListener(v->{
            if(listener != null) {
                listener.left(data);
            }
            dismiss();
        });
        binding.tvRightBtn.setOnClickListener(v->{
            if(listener != null) {
                listener.right(data);
            }
            dismiss();
        });
    }

    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (screenWidth * SCALE_WIDTH);
        window.setAttributes(params);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void right(APPVipStatusData.DataDTO data);

        void left(APPVipStatusData.DataDTO data);
    }
}
