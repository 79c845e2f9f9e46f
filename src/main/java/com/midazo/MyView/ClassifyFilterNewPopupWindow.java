/*
 * Shows a bottom popup that lists category filter groups with selectable children, pre-marks
 * children whose ids were passed in, and reports the chosen ids through OnItemClickListener. The
 * constructor sizes the window from the real screen metrics, filters the groups and wires the
 * adapter and buttons; show() dims the activity and dismiss() restores it. A flag raised during
 * Apply tells a confirming dismiss apart from a plain close, so only a plain close calls onClose.
 */
package com.midazo.MyView;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.gamesstore.Data.newsort.NavData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.tao.TaoClassifyFilterAdapter;
import com.midazo.gamesstore.databinding.PopupClassFilterNewBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFilterNewPopupWindow extends PopupWindow {
    private final PopupClassFilterNewBinding mBinding;
    private final Activity mActivity;
    private final View mAnchorView;
    private OnItemClickListener mListener;
    /**
     * initView replaces this with a filtered list holding the same group objects, so selection
     * flags set here also change the caller's objects.
     */
    private List<NavData.NavConfigeDTO.TypenavDTO> list;
    private List<String> selectList;
    /**
     * True only while Apply is dismissing the window, so dismiss() skips onClose for that case.
     */
    private boolean isConfirmDismiss = false;
    private boolean showPt = false;

    public interface OnItemClickListener {
        void onClose();
        void onConfirm(String typeIds);
        void onConfirmName(String msgName,String typeIds);
    }

    /**
     * showPt decides whether the group named "平台" is kept; null group or selection lists are
     * treated as empty.
     */
    public ClassifyFilterNewPopupWindow(Activity activity, View anchorView, List<NavData.NavConfigeDTO.TypenavDTO> typenav, List<String> selectList,boolean showPt){
        super(activity);
        mActivity = activity;

        // Real metrics include the system bars, so the width spans the whole physical screen.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindow().getWindowManager()
                .getDefaultDisplay()
                .getRealMetrics(dm);

        mAnchorView = anchorView;

        mBinding = PopupClassFilterNewBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBinding.getRoot());
        setAnimationStyle(R.style.popWindow_anim_style3);
        setBackgroundDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.color.transparent, activity.getTheme()));
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(dm.widthPixels);
        // The height is 70% of the real screen height, for example 2400 px gives 1680 px.
        setHeight((int) (dm.heightPixels * 0.7));
        this.list = typenav == null ? new ArrayList<>() : typenav;
        this.selectList = selectList == null ? new ArrayList<>() : selectList;
        this.showPt = showPt;
        initView(activity,dm.widthPixels);
    }

    private void initView(Context thisContext,int width) {
        mBinding.llHide.setOnClickListener(view -> {
                dismiss();

        });

        List<NavData.NavConfigeDTO.TypenavDTO> list = new ArrayList<>();

        // The platform group is only kept when requested
        for (int i = 0; i < this.list.size(); i++) {
            // Null groups are dropped, and the relative order of the rest is kept.
            if (this.list.get(i)!=null){
                if ("平台".equals(this.list.get(i).getName())){
                    if (showPt){
                        list.add(this.list.get(i));
                    }
                }else {
                    list.add(this.list.get(i));
                }
            }
        }

       this.list = list;

        // Marks every child whose id equals any entry in selectList; this only sets flags to true
        // and never clears an existing selection.
        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i) != null && this.list.get(i).getChild() != null) {
                for (int j = 0; j < this.list.get(i).getChild().size(); j++) {
                    if (this.list.get(i).getChild().get(j) != null) {
                        for (int k = 0; k < selectList.size(); k++) {
                            if (selectList.get(k) != null && selectList.get(k).equals(this.list.get(i).getChild().get(j).getId())) {
                                this.list.get(i).getChild().get(j).setSelect(true);
                            }
                        }
                    }
                }
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(thisContext);
        mBinding.rvList.setLayoutManager(layoutManager);
        mBinding.rvList.setNestedScrollingEnabled(false);
        TaoClassifyFilterAdapter mAdapter = new TaoClassifyFilterAdapter(thisContext, this.list);
        mBinding.rvList.setAdapter(mAdapter);
        mBinding.tvReset.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onConfirm("");
            }
        });
        mBinding.tvApply.setOnClickListener(view -> {
            // The flag is raised before dismiss so onClose is not sent alongside onConfirm, and
            // finally lowers it even if the listener throws; the selection is read before the
            // window closes.
            isConfirmDismiss = true;
            try {
                String selectMsg = mAdapter.getSelectMsg();
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(selectMsg);
                }
            } finally {
                isConfirmDismiss = false;
            }

        });

        // Reset clears every child's selection and the adapter's selection text, then rebinds the
        // list; the popup stays open and the listener is not called.
        mBinding.tvReset.setOnClickListener(view -> {
            if (this.list != null) {
                for (int i = 0; i < this.list.size(); i++) {
                    if (this.list.get(i).getChild() != null)
                        for (int j = 0; j < this.list.get(i).getChild().size(); j++) {
                            this.list.get(i).getChild().get(j).setSelect(false);
                        }
                }
                mAdapter.setSelectMsg("");
                if (mAdapter != null) {
                    mAdapter.setList(this.list);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns this so the listener can be set in a chain with show().
     */
    public ClassifyFilterNewPopupWindow setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
        return this;
    }

    public void show() {
        // Dims the activity to 40% opacity, then pins the popup to the bottom of the window that
        // holds the anchor view.
        setWindowAlpha(0.4f);
        showAtLocation(mAnchorView, Gravity.BOTTOM,0,0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
        // onClose fires for every dismissal except the one made by Apply, including outside
        // touches, back presses and the hide area.
        if(mListener != null && !isConfirmDismiss) mListener.onClose();
    }

    private void setWindowAlpha(float alpha){
        // A finishing activity is left alone, so its window attributes are not changed while it
        // closes.
        if(mActivity.isFinishing()) return;
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }


}
