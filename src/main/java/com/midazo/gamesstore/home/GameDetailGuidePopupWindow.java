/*
 * Shows a full-window guide overlay that cuts rounded holes into a mask around up to four screen
 * regions and places a hint image next to each. The window takes the size of the activity's
 * visible display frame when it is constructed. Callers pass on-screen rectangles to setLocation,
 * which shifts them up by the status bar height, gathers all holes into one Path for the holes
 * view and moves the hint images. showAtLocation then moves the fourth hint up after layout if it
 * would overlap the confirm text. A tap anywhere dismisses the overlay.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.databinding.DialogGameDetailGuideBinding;

public class GameDetailGuidePopupWindow extends PopupWindow {
    private final Context mContext;

    private final DialogGameDetailGuideBinding mBinding;
    /**
     * Visible display frame of the activity, captured once in the constructor and reused for
     * sizing and for right margins.
     */
    private final Rect mActivityRect = new Rect();

    public GameDetailGuidePopupWindow(Activity context) {
        mContext = context;
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(mActivityRect);
        // For example, a frame of (0, 63, 1080, 2340) gives a 1080 × 2277 window.
        setWidth(mActivityRect.right - mActivityRect.left);
        setHeight(mActivityRect.bottom - mActivityRect.top);
        mBinding = DialogGameDetailGuideBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.getRoot().setOnClickListener(v -> dismiss());
    }

    public GameDetailGuidePopupWindow setLocation(Rect locationGuido0, int radiusGuido0, int marginEndGuido0,
                                                  Rect locationGuido1, int radiusGuido1,
                                                  Rect locationGuido2, int radiusGuido2,
                                                  Rect locationGuido3, int radiusGuido3) {
        // Each incoming rect is moved up by the status bar height. For example, a top of 300 with
        // a 63 px bar becomes 237.
        int statusBarHeight = Util.getStatusBarHeight();
        // Gap of 7 dp placed between the bottom of a hole and the hint image under it.
        int distance = Utils.dp2px(mContext, 7);

        Path path = new Path();
        if (locationGuido0 != null) {
            path.addRoundRect(locationGuido0.left, locationGuido0.top - statusBarHeight, locationGuido0.right, locationGuido0.bottom - statusBarHeight, radiusGuido0, radiusGuido0, Path.Direction.CW);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.ivGameDetailGuide0.getLayoutParams();
            layoutParams.topMargin = locationGuido0.bottom - statusBarHeight + distance;
            // Hint 0 is switched from centred to right-aligned. Its right margin is the frame's
            // right edge minus marginEndGuido0, so frame right 1080 and marginEnd 1000 give an 80
            // px margin.
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = mActivityRect.right - marginEndGuido0;
            mBinding.ivGameDetailGuide0.setLayoutParams(layoutParams);

            mBinding.ivGameDetailGuide0.setVisibility(View.VISIBLE);
        }

        if (locationGuido1 != null) {
            path.addRoundRect(locationGuido1.left, locationGuido1.top - statusBarHeight, locationGuido1.right, locationGuido1.bottom - statusBarHeight, radiusGuido1, radiusGuido1, Path.Direction.CW);
            ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) mBinding.ivGameDetailGuide1.getLayoutParams();
            lp1.topMargin = locationGuido1.bottom - statusBarHeight + distance;
            mBinding.ivGameDetailGuide1.setLayoutParams(lp1);

            mBinding.ivGameDetailGuide1.setVisibility(View.VISIBLE);
        }

        if (locationGuido3 != null) {
            // The eight radii are x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the left side of this hole is rounded.
            path.addRoundRect(locationGuido3.left, locationGuido3.top - statusBarHeight, locationGuido3.right, locationGuido3.bottom - statusBarHeight,
                    new float[]{radiusGuido3, radiusGuido3, 0, 0,
                            0, 0, radiusGuido3, radiusGuido3},
                    Path.Direction.CW);

            ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) mBinding.ivGameDetailGuide3.getLayoutParams();
            // Hint 3 sits 22 dp below the hole's top and ends 26 dp to the left of the hole's left
            // edge.
            lp2.topMargin = locationGuido3.top - statusBarHeight + Utils.dp2px(mContext, 22);
            lp2.rightMargin = mActivityRect.right - locationGuido3.left + Utils.dp2px(mContext, 26);
            mBinding.ivGameDetailGuide3.setLayoutParams(lp2);
            mBinding.ivGameDetailGuide3.setVisibility(View.VISIBLE);
        }

        // Hole 2 is always added, after the optional ones, and the finished Path is handed to the
        // holes view in a single call.
        path.addRoundRect(locationGuido2.left, locationGuido2.top - statusBarHeight, locationGuido2.right, locationGuido2.bottom - statusBarHeight, radiusGuido2, radiusGuido2, Path.Direction.CW);
        mBinding.ivHoles.setHolePath(path);
        ViewGroup.MarginLayoutParams lp4 = (ViewGroup.MarginLayoutParams) mBinding.ivGameDetailGuide2.getLayoutParams();
        lp4.topMargin = locationGuido2.bottom - statusBarHeight + distance;
        mBinding.ivGameDetailGuide2.setLayoutParams(lp4);
        return this;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Posted so the check runs after layout, when getBottom and getTop hold real positions. If
        // hint 3's bottom reaches the confirm text, diff is zero or negative and the hint moves up
        // by that amount plus 4 dp. For example, a bottom of 1500 against a top of 1480 moves it
        // up by 20 px plus 4 dp.
        mBinding.getRoot().post(() -> {
            if (mBinding.ivGameDetailGuide3.getBottom() >= mBinding.tvConfirm.getTop()) {
                int diff = mBinding.tvConfirm.getTop() - mBinding.ivGameDetailGuide3.getBottom();
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mBinding.ivGameDetailGuide3.getLayoutParams();
                lp.topMargin += diff - Utils.dp2px(mContext, 4);
                mBinding.ivGameDetailGuide3.setLayoutParams(lp);
            }
        });
    }
}
