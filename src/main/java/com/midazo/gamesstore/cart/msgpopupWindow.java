/*
 * Shows a centred message popup with a fail or success icon and a line of text. The constructor
 * inflates the layout once, sizes the window to three fifths of the screen width and keeps the
 * inflated root in g_view. Each showAsDropDown call rewrites the icon and text inside that same
 * view and then shows the window. So one instance can be reused for many messages, one at a time.
 */
package com.midazo.gamesstore.cart;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midazo.gamesstore.R;

public class msgpopupWindow implements PopupWindow.OnDismissListener,View.OnClickListener {
    private Context context;
    private PopupWindow popupWindow;
    /**
     * Only 0 picks the fail icon; any other value, not just 1, picks the success icon.
     */
    private int msgtype = 0; // 0 警告 1成功
    private String msgInfo = "";

    /**
     * Kept so showAsDropDown can find the icon and text views again on every show without
     * inflating a new layout.
     */
    private View g_view = null;
    public msgpopupWindow(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_msgpopwindow, null);
        g_view = view;

        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        // On a screen 1080 px wide the popup is 1080 * 3 / 5 = 648 px wide; integer division drops
        // any fraction.
        int width = wm.getDefaultDisplay().getWidth() * 3 / 5;//获取屏幕宽度
        // The last argument makes the window focusable from creation, and the height follows the
        // message length.
        popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // A fully transparent drawable (alpha 0) gives the window a background without drawing
        // anything behind the layout.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(this);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClickOKPop();
    }

    @Override
    public void onDismiss() {
    }


    /**
     * The popup is shown centred on the window that holds view, not below it; view only supplies
     * that window.
     */
    public void showAsDropDown(View view,int msgtype,String msgInfo) {
        this.msgtype = msgtype;
        this.msgInfo = msgInfo;

        ImageView imageView = g_view.findViewById(R.id.iv_image);
        if(msgtype == 0){
            imageView.setImageResource(R.drawable.fail );
        }else{
            imageView.setImageResource(R.drawable.success);
        }

        TextView textView = g_view.findViewById(R.id.iv_text);
        textView.setText(msgInfo);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The update call is skipped only when the device runs API level 24 (N).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            popupWindow.update();
        }

        //设置VIew的位置

        popupWindow.showAtLocation(view, Gravity.CENTER,0,0);
    }

    /**
     * Dismissing also calls onDismiss below, which does nothing here.
     */
    public void dissmiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
    }

}
