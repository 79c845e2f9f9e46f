/*
 * Bottom-anchored dialog for a price-trend layout. The constructor reads the real screen size and
 * styles the window. onStart sizes the window to the screen minus the system bars and sets the
 * body panel to a fixed fraction of that height. Touching above the panel hides the dialog, taking
 * the place of outside-touch cancel because the window covers the whole screen.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogGamedetailPricetrendBinding;

public class GameDetailPriceTrendDialog extends Dialog{
    /**
     * Filled once in the constructor with the real display size, including the system-bar areas,
     * and read on every onStart.
     */
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    private DialogGamedetailPricetrendBinding mBinding;
    private Context context;

    public GameDetailPriceTrendDialog(Context context) {
        super(context);
        this.context = context;
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(this.mDisplayMetrics);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimBottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Outside-touch cancel is off; the root touch listener set in onStart decides when to hide
        // instead.
        setCanceledOnTouchOutside(false);
        mBinding = DialogGamedetailPricetrendBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Window height excludes the status and navigation bar heights as reported by Util.
        final int bodyHeight = mDisplayMetrics.heightPixels - Util.getStatusBarHeight() - Util.getNavigationBarHeight();
        getWindow().setLayout(mDisplayMetrics.widthPixels, bodyHeight);

        ViewGroup.LayoutParams layoutParams = mBinding.clBody.getLayoutParams();
        // Multiplying before dividing keeps integer precision, since 580 / 812 alone would be 0.
        // For example, a bodyHeight of 1624 gives 580 * 1624 / 812 = 1160.
        layoutParams.height = 580 * bodyHeight / 812;
        mBinding.clBody.setLayoutParams(layoutParams);
        mBinding.getRoot().setOnTouchListener((v, event) -> {
            // Only an ACTION_DOWN whose y lies above the panel's top hides the dialog and consumes
            // the event; other touches fall through.
            if (event.getAction() == MotionEvent.ACTION_DOWN && event.getY() < mBinding.clBody.getTop()) {
                hide();
                return true;
            }
            return false;
        });

    }


    public void setData() {

    }

}
