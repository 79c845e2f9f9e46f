/*
 * Shows a dialog anchored to the bottom that lists recommended and minimum game requirements, plus
 * an optional hint. The constructor reads the real display size and inflates the layout. onStart
 * sizes the window to the screen height less the status and navigation bars, and sets the body to
 * 580/812 of that height. A touch above the body dismisses the dialog. setData and setHintString
 * fill the views, and each requirement line tints a leading run of its characters gray.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameConfig;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogGameDetailConfigurationBinding;
import com.galranix.chinese.ChineseUtils;

public class GameDetailConfigurationDialog extends Dialog {

    private DialogGameDetailConfigurationBinding mBinding;

    /**
     * Filled with the real screen size in the constructor; stays at zero values if the window
     * service is unavailable.
     */
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();

    /**
     * The body height is this ratio of the usable height: with 2400 px, an 80 px status bar and a
     * 120 px navigation bar, usable is 2200 and the body is 2200 * 580 / 812 = 1571 px.
     */
    private static final int BODY_HEIGHT_NUMERATOR = 580;
    private static final int BODY_HEIGHT_DENOMINATOR = 812;
    private Context context;

    public GameDetailConfigurationDialog(Context context) {
        super(context);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogAnimBottom);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The default outside-touch cancel is turned off; the root touch listener set in onStart
        // handles dismissal.
        super.setCanceledOnTouchOutside(false);
        mBinding = DialogGameDetailConfigurationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        int bodyMaxHeight = mDisplayMetrics.heightPixels - Util.getStatusBarHeight() - Util.getNavigationBarHeight();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(mDisplayMetrics.widthPixels, bodyMaxHeight);
        }
        ViewGroup.LayoutParams layoutParams = mBinding.clBody.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = (bodyMaxHeight * BODY_HEIGHT_NUMERATOR) / BODY_HEIGHT_DENOMINATOR;
            mBinding.clBody.setLayoutParams(layoutParams);
        }

        // The window covers almost the whole screen, so a press above the body lands on the root;
        // it dismisses and consumes the event. Other touches pass through.
        mBinding.getRoot().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && event.getY() < mBinding.clBody.getTop()) {
                dismiss();
                return true;
            }
            return false;
        });
    }

    /**
     * A null config is ignored. Each section is filled only when its config exists, so a missing
     * section keeps its layout defaults.
     */
    public void setData(GameConfig config) {
        if (config == null) return;
        GameConfig.Config recommend = config.getRecommend();
        if (recommend != null) {
            mBinding.tvTitle.setText(ChineseUtils.translate("推荐配置"));
            //cpu 开始
            String cpu = recommend.getCpu();
            // Only the recommended CPU row is hidden when empty; the other rows stay visible
            // whatever their values.
            if (TextUtils.isEmpty(cpu)) {
                mBinding.llOne.setVisibility(View.GONE);
            } else {
                mBinding.llOne.setVisibility(View.VISIBLE);
            }
            mBinding.tvCpu.setText(titleColorSpan(context.getString(R.string.game_config_cpu, ChineseUtils.translate(cpu)), 4));
            //cpu 结束
            mBinding.tvGraphicsCard.setText(titleColorSpan(context.getString(R.string.game_config_graphics_card, ChineseUtils.translate(recommend.getGraphicsCard())), 3));
            mBinding.tvMemory.setText(titleColorSpan(context.getString(R.string.game_config_memory, ChineseUtils.translate(recommend.getMemory())), 3));
            mBinding.tvSystem.setText(titleColorSpan(context.getString(R.string.game_config_system, ChineseUtils.translate(recommend.getSystem())),5));
            mBinding.tvStorage.setText(titleColorSpan(context.getString(R.string.game_config_storage, ChineseUtils.translate(recommend.getDriveSpace())),5));}
        GameConfig.Config normal = config.getNormal();
        if (normal != null) {
            mBinding.tvTitleLow.setText(ChineseUtils.translate("最低配置"));
            mBinding.tvCpuLow.setText(titleColorSpan(context.getString(R.string.game_config_cpu, ChineseUtils.translate(normal.getCpu())),4));
            mBinding.tvGraphicsCardLow.setText(titleColorSpan(context.getString(R.string.game_config_graphics_card, ChineseUtils.translate(normal.getGraphicsCard())),3));
            mBinding.tvMemoryLow.setText(titleColorSpan(context.getString(R.string.game_config_memory, ChineseUtils.translate(normal.getMemory())),3));
            mBinding.tvSystemLow.setText(titleColorSpan(context.getString(R.string.game_config_system,ChineseUtils.translate( normal.getSystem())),5));
            mBinding.tvStorageLow.setText(titleColorSpan(context.getString(R.string.game_config_storage, ChineseUtils.translate(normal.getDriveSpace())),5));
        }

    }

    /**
     * A null or empty hint hides both the image and the message.
     */
    public void setHintString(String hintString) {
        if (null == hintString || hintString.isEmpty()) {
            mBinding.ivImg.setVisibility(View.GONE);
            mBinding.tvMsg.setVisibility(View.GONE);
        }else {
            mBinding.ivImg.setVisibility(View.VISIBLE);
            mBinding.tvMsg.setVisibility(View.VISIBLE);
            mBinding.tvMsg.setText(ChineseUtils.translate(hintString));
        }
    }
    /**
     * Tints the first length characters of str; Math.min keeps the span inside short strings, so
     * length 4 on a 3-character string tints 3.
     */
    private SpannableString titleColorSpan(String str ,int length){
        SpannableString ss =new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_gray_dark));
        ss.setSpan(span, 0,Math.min(length, str.length()),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

}
