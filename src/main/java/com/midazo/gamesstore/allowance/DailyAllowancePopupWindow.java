/*
 * Full-screen transparent popup that shows a daily allowance amount as a red envelope. Tapping the
 * envelope acts on the data's status: 3 closes the popup and opens the login screen, and 1
 * switches once to the received layout. For status 1, closing plays a bounds transition into a
 * dismiss scene before the window really closes. For any other status it closes at once.
 */
package com.midazo.gamesstore.allowance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.ChangeBounds;
import androidx.transition.Scene;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import com.midazo.gamesstore.Data.DailyAllowanceData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.PopupDailyAllowanceBinding;
import com.midazo.gamesstore.home.AppLoginActivity;

public class DailyAllowancePopupWindow extends PopupWindow {
    private final DailyAllowanceData mData;
    private final PopupDailyAllowanceBinding mBinding;
    /**
     * Makes sure the received layout is applied only once, however often the envelope is tapped.
     */
    private boolean mReceived;

    public DailyAllowancePopupWindow(@NonNull Context context, DailyAllowanceData data) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mData = data;
        mBinding = PopupDailyAllowanceBinding.inflate(LayoutInflater.from(context), null, false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(mBinding.getRoot());
        initView();
    }

    /**
     * Gives the transition listener a way to reach PopupWindow's own dismiss without going back
     * through the animated override.
     */
    private void realDismiss() {
        super.dismiss();
    }

    /**
     * Every close path here, including the close button and the details button, goes through this
     * method. So for status 1 each of them plays the animation first.
     */
    @Override
    public void dismiss() {
        if (mData.getStatus() != 1) {
            realDismiss();
            return;
        }

        // The dismiss-scene layout replaces the root's content, and ChangeBounds animates the
        // views' bounds over 500 ms. The window closes only when the transition ends.
        Scene scene = Scene.getSceneForLayout(mBinding.getRoot(), R.layout.popup_daily_allowance_dismiss_scene, getContentView().getContext());
        Transition transition = new ChangeBounds().setDuration(500);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                realDismiss();
            }
        });
        TransitionManager.go(scene, transition);
    }

    private void initView() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.ivSeeDetails.setOnClickListener(v -> {
            dismiss();
            Context context = v.getContext();
            // Closes first, then passes the view's context and -1 to DataHelper.checkLogin.
            DataHelper.getInstance().checkLogin(context, -1);
        });

        mBinding.tvAmount.setText(mData.getNum());
        // Statuses other than 1 and 3 leave a tap with no effect.
        mBinding.ivRedEnvelopeBg.setOnClickListener(v -> {
            switch (mData.getStatus()) {
                case 3:
                    dismiss();
                    v.getContext().startActivity(new Intent(v.getContext(), AppLoginActivity.class));
                    break;
                case 1:
                    if (!mReceived) {
                        showReceived();
                        mReceived = true;
                    }
                    break;
            }
        });
    }

    /**
     * Re-constrains the existing views from the received layout resource without inflating new
     * ones. It swaps the envelope image and posts a relayout of the unit label so it is measured
     * again after the new constraints.
     */
    private void showReceived() {
        ConstraintLayout layout = mBinding.getRoot();
        ConstraintSet set = new ConstraintSet();
        set.load(layout.getContext(), R.layout.popup_daily_allowance_received);
        set.applyTo(layout);
        mBinding.ivRedEnvelopeBg.setImageResource(R.drawable.bg_daily_allowance_received);
        mBinding.tvAmountUnit.post(mBinding.tvAmountUnit::requestLayout);
    }
}
