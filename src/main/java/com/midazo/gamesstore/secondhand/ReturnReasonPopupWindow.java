/*
 * A bottom popup that shows return reasons in a non-looping wheel picker and hands the selected
 * reason to a listener on confirm. setData supplies the strings that both the picker and the
 * confirm handler read. showByActivity dims the given activity's window to 0.7 alpha and remembers
 * it weakly, and dismiss restores full alpha 200 ms later.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.res.ResourcesCompat;

import com.midazo.gamesstore.R;
import com.midazo.widget.LoopView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

class ReturnReasonPopupWindow extends PopupWindow {
    private LoopView mPickerView;
    private ArrayList<String> mData;
    private OnConfirmClickListener mOnConfirmClickListener;
    private WeakReference<Activity> mShowActivity;

    ReturnReasonPopupWindow(Context context) {
        // The content view is inflated here, and the final true makes the popup focusable.
        super(View.inflate(context, R.layout.popup_window_select_return_reason, null), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(),R.drawable.bg_white_radius_10_top,null));
        setOutsideTouchable(false);
        this.setAnimationStyle(R.style.popWindow_anim_style3);
        initView();
    }

    private void initView() {
        View root = getContentView();
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        mPickerView = root.findViewById(R.id.pv_select_reason);
        mPickerView.setCanLoop(false);
        // Dismisses before reporting, then passes the string at the picker's selected index in
        // mData.
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (mOnConfirmClickListener != null) {
                mOnConfirmClickListener.onConfirm(mData.get(mPickerView.getSelectedItem()));
            }
        });
    }

    /**
     * Copies the collection so later changes to the caller's collection do not affect the list
     * shown.
     */
    ReturnReasonPopupWindow setData(Collection<String> data) {
        mData = new ArrayList<>(data);
        mPickerView.setDataList(mData);
        return this;
    }

    ReturnReasonPopupWindow setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
        return this;
    }

    /**
     * Anchors to the first child of the activity's content view and dims the window while shown.
     */
    public void showByActivity(Activity activity, int gravity, int x, int y) {
        showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), gravity, x, y);
        setWindowAlpha(activity, 0.7f);
        mShowActivity = new WeakReference<>(activity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mShowActivity == null) {
            return;
        }
        // Full alpha is restored 200 ms later on the main thread. If the activity is gone, only
        // the reference is cleared. It is taken now, so a second dismiss before then finds none.
        final WeakReference<Activity> shownActivity = mShowActivity;
        mShowActivity = null;
        Single.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    final Activity activity = shownActivity.get();
                    if (activity != null) {
                        setWindowAlpha(activity, 1.0f);
                    }
                    shownActivity.clear();
                });
    }

    /**
     * A finishing activity is left as is; otherwise the window's alpha attribute is replaced and
     * reapplied.
     */
    private void setWindowAlpha(Activity activity, float v) {
        if (activity.isFinishing()) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = v;
        window.setAttributes(lp);
    }

    interface OnConfirmClickListener {
        void onConfirm(String content);
    }
}
