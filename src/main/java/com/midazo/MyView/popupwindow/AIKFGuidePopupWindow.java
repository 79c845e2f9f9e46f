/*
 * Covers the activity window with a guide layer that highlights one target area and closes on any
 * tap. The constructor sizes the popup from the activity's visible display frame. setLocation then
 * moves the highlight box to the target rect and makes every tap on the layer act like the confirm
 * button. It returns the popup, so the call can be chained before showAtLocation.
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

import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.databinding.PopupwindowAikfGuideBinding;

public class AIKFGuidePopupWindow extends PopupWindow {
    private final Rect mActivityRect = new Rect();
    private Context mContext;
    private PopupwindowAikfGuideBinding mBinding;

    public AIKFGuidePopupWindow(Activity context) {
        super(context);
        mContext = context;
        // Reads the decor view's visible frame. The width is its right edge, and the height is its
        // bottom plus the status bar height, so right 1080, bottom 2280 and a status bar of 80
        // give a 1080 x 2360 popup.
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(mActivityRect);
        this.setWidth(mActivityRect.right);
        this.setHeight(mActivityRect.bottom + Util.getStatusBarHeight());
        mBinding = PopupwindowAikfGuideBinding.inflate(LayoutInflater.from(mContext));
        setContentView(mBinding.getRoot());

        initView();
    }

    private void initView() {
        mBinding.ivKnow.setOnClickListener(v -> dismiss());
    }

    /**
     * 根据目标区域的rect设置引导框位置
     */
    public AIKFGuidePopupWindow setLocation(Rect rect,int x,int y) {
        int statusBarHeight = Util.getStatusBarHeight();

        int dp36 = Utils.dp2px(mContext, 36);

        RequestOptions requestOptions = new RequestOptions()
                .override(dp36)
                ;

        Path path = new Path();

        if (rect != null) {
            float radiusX = 0; // 水平圆角半径
            float radiusY = 0; // 垂直圆角半径

            path.addRoundRect(rect.left, rect.top - statusBarHeight, rect.right, rect.bottom - statusBarHeight,
                    radiusX, radiusY,  Path.Direction.CW);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.clBg.getLayoutParams();

            // The box margins are the rect's top and left, unchanged. With a null rect the box
            // keeps the position and visibility its layout defines.
            layoutParams.topMargin = rect.top;
            layoutParams.leftMargin = rect.left;
            mBinding.clBg.setLayoutParams(layoutParams);
            mBinding.clBg.setVisibility(View.VISIBLE);

        }
        // A tap anywhere on the layer is forwarded to the confirm button, whose click handler
        // dismisses the popup.
        mBinding.clAll.setOnClickListener(v->mBinding.ivKnow.performClick());
        return this;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }
}
