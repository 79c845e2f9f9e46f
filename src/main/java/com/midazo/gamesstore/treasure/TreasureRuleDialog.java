/*
 * Shows rule text in a centered card whose width and scroll height are set from the screen size
 * each time the dialog starts. Only the close button dismisses it, since the dialog is not
 * cancelable.
 */
package com.midazo.gamesstore.treasure;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogTreasureRuleBinding;
import com.galranix.chinese.ChineseUtils;

class TreasureRuleDialog extends Dialog {
    private final Activity mActivity;
    private final String mRule;
    private final DialogTreasureRuleBinding mBinding;

    public TreasureRuleDialog(@NonNull Activity activity, String rule) {
        super(activity);
        this.mActivity = activity;
        this.mRule = rule;
        // Back presses and outside taps do not close the dialog; the close icon does.
        setCancelable(false);
        mBinding = DialogTreasureRuleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        initView();
    }

    private void initView() {
        final Window window = getWindow();
        // Without a window or an activity, the dialog keeps its default size and content.
        if (window == null || mActivity == null) {
            return;
        }

        // 调整大小
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // Width is 88% of the real screen width, so 1080 px gives 950 px; the height follows the
        // content.
        window.setLayout((int) (metrics.widthPixels * 0.88), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_white_radius_12);

        // 赋值
        mBinding.svRule.setMaxHeight((int) (metrics.heightPixels * 0.47));
        mBinding.tvRule.setText(ChineseUtils.translate(mRule));
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        setContentView(mBinding.getRoot());
    }
}
