/*
 * Shows a game's supported languages in a bottom sheet. The constructor reads the display's real
 * size and styles the window. onStart sizes the window to the screen minus the system bars, fixes
 * the body at 580/812 of that height, and makes a touch-down above the body dismiss the dialog.
 * setLanguage stores the list, treating null as empty, and builds a fresh adapter on each call.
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
import com.midazo.gamesstore.Data.game.GameLanguage;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.LanguageAdapter;
import com.midazo.gamesstore.databinding.DialogGameDetailLanguageBinding;

import java.util.Collections;
import java.util.List;

public class GameDetailLanguageDialog extends Dialog {
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    private DialogGameDetailLanguageBinding mBinding;
    private List<GameLanguage> languages;

    /**
     * Together with the numerator, this sets the body to 580/812 of the usable screen height.
     */
    private static final int BODY_HEIGHT_DENOMINATOR = 812;
    private static final int BODY_HEIGHT_NUMERATOR = 580;

    public GameDetailLanguageDialog(Context context) {
        super(context);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Skips the real-size read if the service is unavailable, which leaves the default
        // metrics.
        if (windowManager != null) {
            windowManager.getDefaultDisplay().
                    getRealMetrics(mDisplayMetrics);
        }

        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimBottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        super.setCanceledOnTouchOutside(false);

        mBinding = DialogGameDetailLanguageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        int realHeight = mDisplayMetrics.heightPixels - Util.getStatusBarHeight() - Util.getNavigationBarHeight();
        getWindow().setLayout(mDisplayMetrics.widthPixels, realHeight);

        // Multiplies before dividing, so integer division truncates only once; for example, 2200
        // px of usable height gives 2200 * 580 / 812 = 1571 px.
        final int minHeight = realHeight * BODY_HEIGHT_NUMERATOR / BODY_HEIGHT_DENOMINATOR;
        ViewGroup.LayoutParams lp = mBinding.clBody.getLayoutParams();
        lp.height = minHeight;
        mBinding.clBody.setLayoutParams(lp);

        // A touch-down above the body's top edge dismisses the dialog outright; any other touch
        // passes through.
        mBinding.getRoot().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (event.getY() < mBinding.clBody.getTop()) {
                    dismiss();
                    return true; // 事件已处理，消费掉
                }
            }
            return false; // 事件未处理，继续向下传递
        });
    }


    public GameDetailLanguageDialog setLanguage(List<GameLanguage> languages) {
        // Null becomes an empty list, so the adapter always receives a list.
        this.languages = languages != null ? languages : Collections.emptyList();
        initView();
        return this;
    }


    private void initView() {
        final LanguageAdapter mGameLanguageAdapter = new LanguageAdapter(languages);
        mBinding.rvLanguage.setAdapter(mGameLanguageAdapter);
    }
}
