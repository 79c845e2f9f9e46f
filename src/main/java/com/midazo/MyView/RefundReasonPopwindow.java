/*
 * Shows a full-width popup at the bottom of the window with three reason options and a close
 * button. select_type holds the chosen option, 1 to 3, starting from the constructor's type.
 * Tapping an option only moves the check mark and updates select_type. The choice is reported
 * through ReasonSelected when the popup is dismissed, whether by the close button, a tap outside
 * or back. A type other than 1 to 3 shows no check mark, and it is reported unchanged if no option
 * is tapped.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midazo.gamesstore.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class RefundReasonPopwindow implements PopupWindow.OnDismissListener, View.OnClickListener {

    private PopupWindow popupWindow;
    private DisplayImageOptions mOptions;
    private Context mContext;
    private int select_type;
    private OnReasonSelectedListener mListener;
    private TextView tv_selected_fir,tv_selected_sec,tv_selected_thr,tv_close;
    private View preantView;

    /**
     * 选择回调
     */
    public interface OnReasonSelectedListener {
        /**
         * 选择回调
         */
        void ReasonSelected(int position);

    }

    /**
     * 初始化
     * @param context
     * @param options
     */
    public RefundReasonPopwindow(Context context, DisplayImageOptions options,int type,OnReasonSelectedListener mListener) {
        // The listener is called on every dismissal, so it must not be null.
        this.mListener = mListener;
        mContext = context;
        mOptions = options;
        select_type = type;
        // 引入窗口配置文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.refund_reason_popwindow, null);
        tv_selected_fir = (TextView) view.findViewById(R.id.selected_fir);
        tv_selected_sec = (TextView) view.findViewById(R.id.selected_sec);
        tv_selected_thr = (TextView) view.findViewById(R.id.selected_thr);
        tv_selected_fir.setOnClickListener(this);
        tv_selected_sec.setOnClickListener(this);
        tv_selected_thr.setOnClickListener(this);
        // Runs after the three option views are bound; it sets only the checked icon, so the other
        // two keep whatever the layout gives them.
        SetSelectDrableRight();
        tv_close = (TextView) view.findViewById(R.id.close);
        tv_close.setOnClickListener(this);
        // 宽高
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // 透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Dismissal is the single point where the selection is reported.
        popupWindow.setOnDismissListener(this);
    }

    public void showAsDropDown(View parent) {
        // The parent is kept only to anchor showAtLocation.
        preantView = parent;
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 刷新状态
        if (Build.VERSION.SDK_INT != 24) {
            popupWindow.update();
        }
        // Gravity.BOTTOM together with the MATCH_PARENT width makes the popup span the bottom of
        // the window.
        popupWindow.showAtLocation(preantView, Gravity.BOTTOM ,  0,  0);
    }

    private void SetSelectDrableRight() {
        if (select_type == 1) {
            Drawable checked = mContext.getResources().getDrawable(R.drawable.ss_b);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set first;
            // with empty bounds the icon would not show.
            checked.setBounds(0, 0, checked.getMinimumWidth(), checked.getMinimumHeight());
            tv_selected_fir.setCompoundDrawables(null, null, checked, null);
        }else if (select_type == 2) {
            Drawable checked = mContext.getResources().getDrawable(R.drawable.ss_b);
            checked.setBounds(0, 0, checked.getMinimumWidth(), checked.getMinimumHeight());
            tv_selected_sec.setCompoundDrawables(null, null, checked, null);
        }else if (select_type == 3) {
            Drawable checked = mContext.getResources().getDrawable(R.drawable.ss_b);
            checked.setBounds(0, 0, checked.getMinimumWidth(), checked.getMinimumHeight());
            tv_selected_thr.setCompoundDrawables(null, null, checked, null);
        }
    }

    /**
     * Gives the first view the checked icon and the other two the unchecked one, so the order of
     * the last two arguments does not matter.
     */
    private void SetDrawbleRight(TextView select , TextView fir, TextView sec) {
        Drawable checked = mContext.getResources().getDrawable(R.drawable.ss_b);
        checked.setBounds(0, 0, checked.getMinimumWidth(), checked.getMinimumHeight());
        select.setCompoundDrawables(null, null, checked, null);

        Drawable no_select = mContext.getResources().getDrawable(R.drawable.ss_a);
        no_select.setBounds(0, 0, no_select.getMinimumWidth(), no_select.getMinimumHeight());
        fir.setCompoundDrawables(null, null, no_select, null);
        sec.setCompoundDrawables(null, null, no_select, null);
    }

    @Override
    public void onClick(View v) {
        // Option taps keep the popup open; only the close button or another dismissal ends it and
        // reports select_type.
        switch (v.getId()) {
            case R.id.selected_fir:
                select_type = 1;
                SetDrawbleRight(tv_selected_fir,tv_selected_sec,tv_selected_thr);
                break;
            case R.id.selected_sec:
                select_type = 2;
                SetDrawbleRight(tv_selected_sec,tv_selected_fir,tv_selected_thr);
                break;
            case R.id.selected_thr:
                select_type = 3;
                SetDrawbleRight(tv_selected_thr,tv_selected_sec,tv_selected_fir);
                break;
            case R.id.close:
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onDismiss() {
        // Reports the last option tapped, or the initial type if none was tapped.
        mListener.ReasonSelected(select_type);
    }
}
