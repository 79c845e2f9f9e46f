/*
 * Shows a full-screen guide overlay that points out two on-screen areas, each framed by a
 * highlight view and its hint images and text. The constructor sizes the window from the
 * activity's visible frame and inflates the binding. Callers then pass the target rectangles to
 * setLocation, which returns the window so the call can be chained into showAtLocation. Tapping
 * either the confirm view or the root layout dismisses the window, because a tap on the root is
 * forwarded to the confirm view.
 */
package com.midazo.MyView.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.databinding.PopupwindowUserfGuideBinding;

public class UserGuidePopupWindow extends PopupWindow {

    private final Rect mActivityRect = new Rect();
    private PopupwindowUserfGuideBinding mBinding;
    private Context mContext;

    public UserGuidePopupWindow(Activity context){
        super(context);

        mContext = context;

        // The visible frame excludes the status bar, so the status bar height is added back to its
        // bottom. For example, a bottom of 2200 px with an 80 px status bar gives a 2280 px tall
        // window that covers the whole screen.
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(mActivityRect);
        setWidth(mActivityRect.right);
        setHeight(mActivityRect.bottom + Util.getStatusBarHeight());

        mBinding = PopupwindowUserfGuideBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());

        initView();
    }

    private void initView() {
        mBinding.tvConfirm.setOnClickListener(v -> dismiss());
    }

    /**
     * Either rectangle may be null, in which case its highlight and hint views are left as the
     * layout declares them.
     */
    public UserGuidePopupWindow setLocation(Rect rectPcoinStore, int radPcoinStore, Rect rectMedalWall, int radMedalWall){
        //获取状态栏高度
        int statusHeight = Util.getStatusBarHeight();

        Path path = new Path();
        if(rectPcoinStore != null){
            path.addRoundRect(rectPcoinStore.left,rectPcoinStore.top - statusHeight
                    ,rectPcoinStore.right,rectPcoinStore.bottom - statusHeight
                    ,radPcoinStore,radPcoinStore, Path.Direction.CW);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.plPcoinstore.getLayoutParams();
            // The highlight is grown by the inset returned for 12 on every side. With a 36 px
            // inset, a 200 x 80 target at left 100 and top 500 becomes a 272 x 152 frame with a
            // left margin of 64 and a top margin of 464.
            int viewHigh = Utils.dp2px(mContext,12)*2;

            layoutParams.topMargin = rectPcoinStore.top - Utils.dp2px(mContext,12);
            layoutParams.leftMargin = rectPcoinStore.left - Utils.dp2px(mContext,12);
            layoutParams.rightMargin = rectPcoinStore.right - Utils.dp2px(mContext,12);
            layoutParams.bottomMargin = rectPcoinStore.bottom - Utils.dp2px(mContext,12);

            layoutParams.width = rectPcoinStore.width()+viewHigh;
            layoutParams.height = rectPcoinStore.height()+viewHigh;

            mBinding.plPcoinstore.setLayoutParams(layoutParams);

            mBinding.plPcoinstore.setVisibility(View.VISIBLE);
            mBinding.ivPcoinStoreHead.setVisibility(View.VISIBLE);
            mBinding.ivPcoinStoreArrows.setVisibility(View.VISIBLE);
            mBinding.ivPcoinstoreTextHead.setVisibility(View.VISIBLE);
            mBinding.tvPcoinStoreText.setVisibility(View.VISIBLE);
        }

        if(rectMedalWall != null){

            path.addRoundRect(rectMedalWall.left,rectMedalWall.top - statusHeight
                    ,rectMedalWall.right,rectMedalWall.bottom - statusHeight
                    ,radMedalWall,radMedalWall, Path.Direction.CW);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.plMedalwall.getLayoutParams();
            int viewHigh = Utils.dp2px(mContext,12)*2;

            layoutParams.topMargin = rectMedalWall.top - Utils.dp2px(mContext,12);
            layoutParams.leftMargin = rectMedalWall.left - Utils.dp2px(mContext,12);
            layoutParams.rightMargin = rectMedalWall.right - Utils.dp2px(mContext,12);
            layoutParams.bottomMargin = rectMedalWall.bottom - Utils.dp2px(mContext,12);

            layoutParams.width = rectMedalWall.width()+viewHigh;
            layoutParams.height = rectMedalWall.height()+viewHigh;

            mBinding.plMedalwall.setLayoutParams(layoutParams);

            mBinding.plMedalwall.setVisibility(View.VISIBLE);
            mBinding.ivMedalwallHead.setVisibility(View.VISIBLE);
            mBinding.ivMedalwallArrows.setVisibility(View.VISIBLE);
            mBinding.ivMedalWallTextHead.setVisibility(View.VISIBLE);
            mBinding.tvMedalWallText.setVisibility(View.VISIBLE);
        }

        // This listener is set here rather than in initView, so a tap anywhere on the overlay
        // closes it only after setLocation has been called.
        mBinding.clAll.setOnClickListener(v -> mBinding.tvConfirm.performClick());

        return this;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }
}
