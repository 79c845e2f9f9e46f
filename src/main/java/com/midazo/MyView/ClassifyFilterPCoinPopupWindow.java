/*
 * Shows a popup filter panel that stacks three selector blocks and a pair of min/max text fields,
 * and turns the user's choices into an ampersand-joined query string of key=id pairs. The
 * constructor sizes the window from the real screen metrics and builds the blocks in initView.
 * parseParams then re-checks whatever the incoming query string already selected, so the blocks
 * must exist before parsing. Each block change goes straight to the listener through buildParams,
 * while Apply merges the custom range with the class and tag parts and closes the panel. Showing
 * dims the host activity, and every dismiss restores it and reports onClose.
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

import com.midazo.gamesstore.Data.GameClassifyImp;
import com.midazo.gamesstore.Data.PCoinHomePageData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.PopupClassFilterPcoinBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyFilterPCoinPopupWindow extends PopupWindow {
    private final Activity mActivity;
    private final View mAnchorView;
    private final PopupClassFilterPcoinBinding mBinding;
    private OnItemClickListener mListener;
    /**
     * Blocks in the order they were added; buildParams and parseParams walk this order, so it
     * fixes the order of pairs in the query string.
     */
    private List mBlocks = new ArrayList();
    /**
     * True while the price area is expanded; starts true to match the expand icon set in initView.
     */
    private boolean isUnfold = true;
    private PCoinHomePageData homePageData;

    public ClassifyFilterPCoinPopupWindow(Activity activity, View anchorView, String params,
                                          PCoinHomePageData pCoinHomePageData) {
        super(activity);
        mActivity = activity;
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        mAnchorView = anchorView;
        mBinding = PopupClassFilterPcoinBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(mBinding.getRoot());
        // Stored before initView runs, because the class and tag blocks are built from it there.
        this.homePageData = pCoinHomePageData;
        setAnimationStyle(R.style.popWindow_anim_style3);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(dm.widthPixels);
        // The popup spans the full real screen width and 70% of its height, e.g. a 1080x2400
        // screen gives a 1080x1680 popup.
        setHeight((int) (0.7 * dm.heightPixels));
        initView(activity, dm.widthPixels);
        parseParams(params);
    }

    private void initView(Context context, int width) {
        GameClassifyImp.getInstance().getGameFilterClassifies();

        mBinding.ivHide.setOnClickListener(v-> dismiss());
        int topMargin = Utils.dp2px(context, 15);
        // Shared by all three blocks: any selection change sends the full rebuilt query string,
        // and a tapped item sends its section and name. These callbacks use mListener directly, so
        // setOnItemClickListener must be called before the user touches a block.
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
        // Blocks are added to the body in the order price, class, tag, each 15dp below the
        // previous one; LayoutParams(-1, -2) means match_parent width and wrap_content height.
        PCoinPriceBlock block0 = new PCoinPriceBlock(context, context.getResources().getString(R.string.title_PCoinSection), width, this);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, -2);
        params2.topMargin = topMargin;
        mBinding.llBody.addView(block0, params2);
        block0.setOnCheckedChangeListener(listener);
        mBlocks.add(block0);


        PCoinClassBlock pCoinClassBlock = new PCoinClassBlock(context, homePageData, context.getResources().getString(R.string.title_host), width);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -2);
        params3.topMargin = topMargin;
        mBinding.llBody.addView(pCoinClassBlock, params3);
        pCoinClassBlock.setOnCheckedChangeListener(listener);
        mBlocks.add(pCoinClassBlock);


        PCoinTagBlock pCoinTagBlock = new PCoinTagBlock(context, homePageData, context.getResources().getString(R.string.pop_platform), width);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(-1, -2);
        params4.topMargin = topMargin;
        mBinding.llBody.addView(pCoinTagBlock, params4);
        pCoinTagBlock.setOnCheckedChangeListener(listener);
        mBlocks.add(pCoinTagBlock);

        // Reset clears every block's selection and reports an empty query, but leaves the min/max
        // fields as typed.
        mBinding.tvReset.setOnClickListener(v-> {
            block0.reset();
            pCoinClassBlock.reset();
            pCoinTagBlock.reset();
            if (mListener != null) {
                mListener.onConfirm("");
            }
        });
        // Apply reads the custom range: an empty field keeps 0, and text that does not parse also
        // falls back to 0. Each filled field reports a name to the listener before the range is
        // validated.
        mBinding.tvApply.setOnClickListener((v) -> {
            //区间
            int min = 0;
            int max = 0;

            if (!mBinding.edMin.getText().toString().equals("")) {
                min = NumberParseUtil.parseInt(mBinding.edMin.getText().toString(), 0);
                if (mListener != null) {
                    mListener.onConfirmName("P币区间", "自定义最少数");
                }
            }

            if (!mBinding.edMax.getText().toString().equals("")) {
                max = NumberParseUtil.parseInt(mBinding.edMax.getText().toString(), 0);
                if (mListener != null) {
                    mListener.onConfirmName("P币区间", "自定义最多数");
                }

            }


            // Snapshot of the blocks' current selections, used as-is when no range was typed.
            String params = buildParams();

            // A lone minimum also lands here because max stays 0: min 5 with an empty max shows
            // the toast and leaves the popup open.
            if (max < min) {
                GlobalToast.showToast("最大值小于了最小值");
            } else {
                // Both values zero means no custom range, so the block selections go out
                // unchanged.
                if (min==0 & max==0) {
                    mListener.onScreenRange(params);
                } else if(max>=min) {
                    // The range replaces the price block's pair. Everything before the first class
                    // key, or before the tag key when there is no class pair, is dropped, and the
                    // range is put in front. Example: min 5, max 20 and params ending in
                    // &classid=7&tagid=3 send &min=5&max=20&classid=7&tagid=3. If neither key is
                    // present, only the range is sent.
                    String prams1 = "&min=" + min+"&max="+max;
                    if(params!=null){
                        int index = params.indexOf("&classid=");
                        if (index == -1) {
                            index=params.indexOf("&tagid=");
                            if((index==-1)){
                                mListener.onScreenRange(prams1);
                            }else {
                                String s = prams1 + params.substring(index);
                                mListener.onScreenRange(s);
                            }
                        } else {
                            String s = prams1 + params.substring(index);
                            mListener.onScreenRange(s);
                        }
                    }else {
                        mListener.onScreenRange(prams1);
                    }
                }
                // Reached for every valid range, so onClose follows onScreenRange.
                dismiss();
            }
        });
        // Focusing either range field clears the price block's preset, so a typed range and a
        // preset are not both selected.
        mBinding.edMin.setOnFocusChangeListener((v1, hasFocus) -> {
                    if (hasFocus) {
                        block0.reset();
                    }
                }

        );
        mBinding.edMax.setOnFocusChangeListener((v1, hasFocus) -> {
                    if (hasFocus) {
                        block0.reset();
                    }
                }

        );

        mBinding.ivSign.setBackgroundResource(R.drawable.ic_class_expend);

        // Tapping the title toggles the price area and its icon together, then notifies the price
        // block through setClickTextView.
        mBinding.llTitle.setOnClickListener(v-> {


            for (int i = 0; i < mBlocks.size(); i++) {
                if (mBlocks.get(i) instanceof PCoinPriceBlock) {
                    if (isUnfold) {
                        isUnfold = false;
                        mBinding.ivSign.setBackgroundResource(R.drawable.ic_class_collapse);
                        mBinding.llPriceArea.setVisibility(View.GONE);
                    } else {
                        isUnfold = true;
                        mBinding.llPriceArea.setVisibility(View.VISIBLE);
                        mBinding.ivSign.setBackgroundResource(R.drawable.ic_class_expend);
                    }
                    ((PCoinPriceBlock) mBlocks.get(i)).setClickTextView();
                }
            }
        });

    }

    /**
     * Joins &key=id for each block with a non-empty selection, in block order, e.g. &k1=2&k2=7.
     * Returns an empty string, never null, when nothing is selected.
     */
    private String buildParams() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mBlocks.size(); i++) {
            if (mBlocks.get(i) instanceof PCoinPriceBlock) {
                PCoinPriceBlock block = (PCoinPriceBlock) mBlocks.get(i);

                if (!TextUtils.isEmpty(block.getCheckedId())) {
                    builder.append('&').append(block.getParams()).append('=').append(block.getCheckedId());
                }
            }
            if (mBlocks.get(i) instanceof PCoinClassBlock) {
                PCoinClassBlock block = (PCoinClassBlock) mBlocks.get(i);

                if (!TextUtils.isEmpty(block.getCheckedId())) {
                    builder.append('&').append(block.getParams()).append('=').append(block.getCheckedId());
                }
            }
            if (mBlocks.get(i) instanceof PCoinTagBlock) {
                PCoinTagBlock block = (PCoinTagBlock) mBlocks.get(i);

                if (!TextUtils.isEmpty(block.getCheckedId())) {
                    builder.append('&').append(block.getParams()).append('=').append(block.getCheckedId());
                }
            }
        }

        return builder.toString();
    }

    /**
     * Splits the query on & and then on =, so the empty piece before a leading & and any piece
     * without exactly one = are skipped, and a repeated key keeps its last value. Each block is
     * then checked with the value stored under its own key; blocks with no matching key are left
     * alone.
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

        for (int i = 0; i < mBlocks.size(); i++) {
            if (mBlocks.get(i) instanceof PCoinPriceBlock) {
                PCoinPriceBlock block = (PCoinPriceBlock) mBlocks.get(i);
                String checkedId = checkedMap.get(block.getParams());
                if (!TextUtils.isEmpty(checkedId)) {
                    block.setChecked(checkedId);
                }
            }


            if (mBlocks.get(i) instanceof PCoinClassBlock) {
                PCoinClassBlock block = (PCoinClassBlock) mBlocks.get(i);
                String checkedId = checkedMap.get(block.getParams());
                if (!TextUtils.isEmpty(checkedId)) {
                    block.setChecked(checkedId);
                }
            }

            if (mBlocks.get(i) instanceof PCoinTagBlock) {
                PCoinTagBlock block = (PCoinTagBlock) mBlocks.get(i);
                String checkedId = checkedMap.get(block.getParams());
                if (!TextUtils.isEmpty(checkedId)) {
                    block.setChecked(checkedId);
                }
            }
        }
    }

    public ClassifyFilterPCoinPopupWindow setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Dims the activity behind to 40% opacity, then drops the popup below the anchor with no
     * offset.
     */
    public void show() {
        setWindowAlpha(0.4f);
        showAsDropDown(mAnchorView, 0, 0, Gravity.BOTTOM);
    }

    /**
     * Clears focus from both range fields and empties them; block selections are untouched.
     */
    public void clearFocus() {
        mBinding.edMax.clearFocus();
        mBinding.edMin.clearFocus();

        mBinding.edMin.setText("");

        mBinding.edMax.setText("");
    }

    /**
     * Runs for the hide icon, outside touches and Apply alike, restoring full opacity and
     * reporting onClose each time.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
        if (mListener != null) mListener.onClose();
    }

    /**
     * Changes the alpha of the host activity's whole window; this is skipped once the activity is
     * finishing.
     */
    private void setWindowAlpha(float alpha) {
        if (!mActivity.isFinishing()) {
            Window window = mActivity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    /**
     * onConfirm receives block changes and resets, onScreenRange receives Apply results,
     * onConfirmName receives item and range labels, and onClose receives every dismissal.
     */
    public interface OnItemClickListener {
        void onConfirm(String params);

        void onScreenRange(String params);

        void onConfirmName(String type, String name);

        void onClose();
    }
}
