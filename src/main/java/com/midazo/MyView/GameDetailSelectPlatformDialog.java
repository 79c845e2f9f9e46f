/*
 * Bottom dialog that lets a GameDetailFragment choose one GameSoftwarePlatform from a
 * CycleWheelView. The constructor reads the real screen size from the fragment's activity and
 * styles the window. onStart sizes the window and body panel and installs a touch-to-hide
 * listener. setData fills the wheel and wires the confirm button, which passes the selected
 * platform back through the fragment's setPlatforms and hides the dialog.
 */
package com.midazo.MyView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameSoftwarePlatform;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogGameDetailSelectPlatformBinding;
import com.midazo.gamesstore.home.GameDetailFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameDetailSelectPlatformDialog extends Dialog {
    private static final String TAG = "GameDetailSelectPlatformDialog";
    /**
     * The body panel's height is bodyHeight * 320 / 812.
     */
    private static final int BODY_HEIGHT_NUMERATOR = 320;
    private static final int BODY_HEIGHT_DENOMINATOR = 812;
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    /**
     * The lambda reads mBinding only when a touch arrives, which is after the constructor has
     * assigned it. An ACTION_DOWN above the panel's top hides the dialog and consumes the event.
     */
    private final View.OnTouchListener mHideOnTouchListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getY() < this.mBinding.clBody.getTop()) {
            hide();
            return true;
        }
        return false;
    };
    private GameDetailFragment context;
    private DialogGameDetailSelectPlatformBinding mBinding;

    public GameDetailSelectPlatformDialog(GameDetailFragment context) {
        super(context.getActivity());
        this.context = context;
        Activity activity = context.getActivity();
        // Without an activity or a display, the metrics keep their unfilled defaults, and onStart
        // still uses them.
        if (activity != null) {
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null && wm.getDefaultDisplay() != null) {
                wm.getDefaultDisplay().getRealMetrics(this.mDisplayMetrics);
            }
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogAnimBottom);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Outside-touch cancel is off because the window is laid out to cover the screen; the root
        // touch listener hides the dialog instead.
        setCanceledOnTouchOutside(false);
        mBinding = DialogGameDetailSelectPlatformBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        final int bodyHeight = mDisplayMetrics.heightPixels- Util.getStatusBarHeight() - Util.getNavigationBarHeight();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(mDisplayMetrics.widthPixels, bodyHeight);
        }
        ViewGroup.LayoutParams layoutParams = mBinding.clBody.getLayoutParams();
        if (layoutParams != null) {
            // Multiplying first keeps integer precision, so a bodyHeight of 1624 gives 320 * 1624
            // / 812 = 640. A null layoutParams skips the resize.
            layoutParams.height = BODY_HEIGHT_NUMERATOR * bodyHeight / BODY_HEIGHT_DENOMINATOR;
            mBinding.clBody.setLayoutParams(layoutParams);
        }

        mBinding.getRoot().setOnTouchListener(mHideOnTouchListener);
    }

    public void setData(List<GameSoftwarePlatform> list) {
        // A null list is treated as empty, so the wheel gets zero labels.
        if (list == null) {
            list = Collections.emptyList();
        }
        // Null entries are skipped before the list reaches the wheel.
        List<GameSoftwarePlatform> platforms = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GameSoftwarePlatform item = list.get(i);
            if (item == null) {
                continue;
            }
            platforms.add(item);
        }
        // The handler is replaced on each setData call. With no selection, the dialog hides
        // without calling the fragment.
        mBinding.tvSure.setOnClickListener(v -> {
            GameSoftwarePlatform selectLabel = mBinding.cwv.getSelectLabel();
            if (selectLabel != null) context.setPlatforms(selectLabel);
            hide();
        });
        mBinding.cwv.setLabels(platforms);
        try {
            // A CycleWheelViewException here is logged and the remaining setup still runs.
            mBinding.cwv.setWheelSize(3);
        } catch (CycleWheelView.CycleWheelViewException e) {
            Log.e(TAG, "setWheelSize failed", e);
        }
        // Starts the wheel at the first platform.
        mBinding.cwv.setSelection(0);
        mBinding.cwv.setWheelItemLayout(R.layout.item_cyclewheel_custom, R.id.tv_label_item_wheel_custom, R.id.iv_icon, R.id.iv_icon2);
        mBinding.cwv.setOnWheelItemSelectedListener(new CycleWheelView.WheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, GameSoftwarePlatform label) {
            }
        });
    }
}
