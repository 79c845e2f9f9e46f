/*
 * Shows a centred two-choice popup that reports an int choice, 0 or 1, to a listener. The
 * constructor seeds the choice and sends clicks on three views in the layout to onClick. Tapping
 * either image sets the choice, reports it and closes the popup. The OK view reports whatever
 * choice is current. setOnItemClickListener must be called before the user can click, since
 * onClick calls the listener without a null check.
 */
package com.midazo.gamesstore.cart;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.midazo.gamesstore.R;

public class sexpopupWindow implements PopupWindow.OnDismissListener,View.OnClickListener {
    private Context context;
    private PopupWindow popupWindow;
    /**
     * Current choice: the constructor value until an image is tapped, then 0 for the male image
     * and 1 for the other.
     */
    private int sex = 0;

    public sexpopupWindow(Context context,int sex) {
        this.context = context;
        this.sex = sex;

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_sexpopwindow, null);
        view.findViewById(R.id.pop_ok).setOnClickListener(this);
        view.findViewById(R.id.iv_image_male).setOnClickListener(this);
        view.findViewById(R.id.iv_image_remale).setOnClickListener(this);

        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        // On a screen 1080 px wide the popup is 1080 * 4 / 5 = 864 px wide.
        int width = wm.getDefaultDisplay().getWidth() * 4 / 5;//获取屏幕宽度
        // Height is fixed at 180 pixels, not dp, so it takes up a different share of the screen on
        // different densities.
        popupWindow = new PopupWindow(view, width, 180, true);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(this);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClickOKPop(int sex);
    }

    @Override
    public void onDismiss() {
    }


    public void showAsDropDown(View view) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            popupWindow.update();
        }

        //设置VIew的位置

        popupWindow.showAtLocation(view, Gravity.CENTER,0,0);
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Each branch reports before it dismisses, so the listener runs while the popup is still
        // showing. Clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.iv_image_male:
                sex = 0;
                listener.onClickOKPop(sex);
                dissmiss();
                break;
            case R.id.iv_image_remale:
                sex = 1;
                listener.onClickOKPop(sex);
                dissmiss();
                break;

            // With no image tapped, this reports the sex passed to the constructor.
            case R.id.pop_ok:
                listener.onClickOKPop( sex);
                dissmiss();
                break;
        }
    }



}
