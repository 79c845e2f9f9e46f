/*
 * Shows a popup filter panel with one selector block per classification returned by
 * GameClassifyImp, and builds an ampersand-joined key=id query from the selections. The
 * constructor builds the blocks in initView before parseParams restores the incoming query, so
 * parsing always finds the blocks. Every selection change is reported immediately with the rebuilt
 * query, so Apply only closes the panel. Showing dims the host activity, and dismissing restores
 * it and reports onClose.
 */
package com.midazo.MyView;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.res.ResourcesCompat;

import com.midazo.gamesstore.Data.FilterGameClassify;
import com.midazo.gamesstore.Data.GameClassifyImp;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.PopupClassFilterBinding;

import java.util.HashMap;
import java.util.Map;

public class ClassifyFilterPopupWindow extends PopupWindow {
    private final Activity mActivity;
    private final View mAnchorView;
    private final PopupClassFilterBinding mBinding;
    private OnItemClickListener mListener;
    /**
     * One block per classification, in the same order; an empty classification list gives no
     * blocks and an empty query.
     */
    private GameClassBlock[] mBlocks;
    /**
     * Handed to every block as it is built.
     */
    private String selectId;

    public ClassifyFilterPopupWindow(Activity activity, View anchorView, String params,String selectid) {
        super(activity);

        this.selectId=selectid;
        mActivity = activity;
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        mAnchorView = anchorView;
        mBinding = PopupClassFilterBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(mBinding.getRoot());

        setAnimationStyle(R.style.popWindow_anim_style3);

        setBackgroundDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_white_radius_12_top,
                activity.getTheme()));
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(dm.widthPixels);
        setHeight((int) (0.7 * dm.heightPixels));
        initView(activity, dm.widthPixels);
        parseParams(params);
    }

    private void initView(Context context, int width) {
        FilterGameClassify[] classifies = GameClassifyImp.getInstance().getGameFilterClassifies();

        mBinding.ivHide.setOnClickListener(v-> dismiss());

        int topMargin = Utils.dp2px(context, 15);

        mBlocks = new GameClassBlock[classifies.length];
        // These callbacks use mListener directly, so a listener must be set before the user checks
        // anything.
        GameClassBlock.OnCheckedChangeListener listener = new GameClassBlock.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange() {
                mListener.onConfirm(buildParams());
            }

            @Override
            public void onClickName(String type, String name) {
                mListener.onConfirmName(type, name);
            }
        };
        for (int i = 0; i < classifies.length; i++) {
            GameClassBlock block = new GameClassBlock(context, classifies[i], width,selectId);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            // Only the first block sits flush at the top; later ones get a 15dp gap.
            if (i != 0) params.topMargin = topMargin;
            mBinding.llBody.addView(block, params);
            mBlocks[i] = block;
            block.setOnCheckedChangeListener(listener);
        }

        // Clears all blocks and reports an empty query so the caller drops every filter.
        mBinding.tvReset.setOnClickListener(v-> {
            for (GameClassBlock block : mBlocks) {
                block.reset();
            }
            if (mListener != null) {
                mListener.onConfirm("");
            }
        });
        // Selections were already sent on each change, so Apply only dismisses.
        mBinding.tvApply.setOnClickListener((v) ->
                dismiss()
        );
    }

    /**
     * Builds &key=id for each block with a selection, e.g. &k1=3&k2=9, or an empty string when
     * none is selected.
     */
    private String buildParams() {
        StringBuilder builder = new StringBuilder();
        for (GameClassBlock block : mBlocks) {
            if (!TextUtils.isEmpty(block.getCheckedId())) {
                builder.append('&').append(block.getParams()).append('=').append(block.getCheckedId());
            }
        }
        return builder.toString();
    }

    /**
     * Uses the same parsing rules as the P-coin panel: the leading empty piece and malformed pairs
     * are skipped, and the last duplicate wins. Blocks without a matching key keep their state.
     */
    private void parseParams(String params) {
        if (TextUtils.isEmpty(params)) return;

        String[] arrays = params.split("&");
        Map<String, String> checkedMap = new HashMap<>(arrays.length);
        for (String str : arrays) {
            String[] array = str.split("=");
            if (array.length != 2) continue;
            checkedMap.put(array[0], array[1]);
        }

        for (GameClassBlock block : mBlocks) {
            String checkedId = checkedMap.get(block.getParams());
            if (!TextUtils.isEmpty(checkedId)) {
                block.setChecked(checkedId);
            }
        }
    }

    public ClassifyFilterPopupWindow setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
        return this;
    }

    public void show() {
        setWindowAlpha(0.4f);
        // The anchor only supplies the window; the popup is placed at the bottom of that window.
        showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
        if (mListener != null) mListener.onClose();
    }

    private void setWindowAlpha(float alpha) {
        if (!mActivity.isFinishing()) {
            Window window = mActivity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    public interface OnItemClickListener {
        void onConfirm(String params);

        void onConfirmName(String type, String name);

        void onClose();
    }
}
