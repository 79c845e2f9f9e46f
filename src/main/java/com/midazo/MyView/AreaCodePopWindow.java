/*
 * Shows a small dropdown of four region rows next to an anchor view and reports which row was
 * picked. showAsDropDown computes a screen position, highlights the row that matches the given
 * type and shows the window there. A row click reports an index through onSelectType and
 * dismisses, and every dismissal calls onClosePopwindow. Row indexes 0 to 3 match the type values
 * that showAsDropDown accepts, so a reported choice can be passed straight back.
 */
package com.midazo.MyView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class AreaCodePopWindow implements PopupWindow.OnDismissListener, View.OnClickListener{
    private Context context;
    private Handler myHandler;
    private PopupWindow popupWindow;
    private AreaCodePopWindow.OnItemClickListener listener;
    private View mainView;
    private LinearLayout ly_china,ly_hongkong,ly_macau,ly_taiwan;

    public AreaCodePopWindow(Context context, Handler myHandler){
        this.myHandler = myHandler;
        this.context = context;
        mainView = LayoutInflater.from(context).inflate(R.layout.area_code_popwindow, null);
        ly_china = mainView.findViewById(R.id.ly_china);
        ly_china.setOnClickListener(this);
        ly_hongkong = mainView.findViewById(R.id.ly_hongkong);
        ly_hongkong.setOnClickListener(this);
        ly_macau = mainView.findViewById(R.id.ly_macau);
        ly_macau.setOnClickListener(this);
        ly_taiwan = mainView.findViewById(R.id.ly_taiwan);
        ly_taiwan.setOnClickListener(this);

        // Fixed width of 130dp, e.g. 390px at density 3; the height follows the content.
        int with = UIUtil.dip2px(context, 130);
        popupWindow = new PopupWindow(mainView,
                with, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(this);
    }


    /**
     * 计算弹窗显示的坐标
     * @param v
     * @param view
     * @return
     */
    private int[] calculatePopWindowPos(final View v, final View view) {
        // Returns the popup's top-left screen point: x is aligned with the anchor's left edge, and
        // y sits either just below or just above the anchor.
        final int windowPos[] = new int[2];
        final int[] anchorLoc = new int[2];
        //获取锚点View在屏幕上的左上角坐标位置
        v.getLocationOnScreen(anchorLoc);
        final int anchorHeight = v.getHeight();

        //获取屏幕的高宽
        final int screenHeight;
        final int screenWidth;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        //计算contentView的高宽
        view.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        int windowHeight = view.getMeasuredHeight();
        int windowWidth = view.getMeasuredWidth();
        //判断需要向上弹出还是向下弹出显示
        boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = anchorLoc[0];
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = anchorLoc[0];
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    public void setOnItemClickListener(AreaCodePopWindow.OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * A listener must be set before the window is dismissed, since it is called directly here.
     */
    @Override
    public void onDismiss() {
        listener.onClosePopwindow();
    }

    public void showAsDropDown(View view, int type){
        int pos[] = calculatePopWindowPos(view, mainView);
        // The 20px taken off here is added back in showAtLocation, so the final x equals the
        // anchor's left edge.
        pos[0] = pos[0] - 20;
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        if(Build.VERSION.SDK_INT != 24) {
            popupWindow.update();
        }

        // Exactly one row gets the highlight color: 1, 2 and 3 pick the second to fourth rows, and
        // every other value picks the first.
        if (type == 1){
            ly_china.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ly_hongkong.setBackgroundColor(Color.parseColor("#599EF9"));
            ly_macau.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ly_taiwan.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else if (type == 2){
            ly_china.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ly_hongkong.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ly_macau.setBackgroundColor(Color.parseColor("#599EF9"));
            ly_taiwan.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else if (type == 3){
            ly_china.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ly_hongkong.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ly_macau.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ly_taiwan.setBackgroundColor(Color.parseColor("#599EF9"));
        }else{
            ly_china.setBackgroundColor(Color.parseColor("#599EF9"));
            ly_hongkong.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ly_macau.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ly_taiwan.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // TOP | START makes the offsets absolute screen coordinates measured from the top-left
        // corner.
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, pos[0] + 20, pos[1]);
    }

    /**
     * 隐藏pop框
     */
    public void dissmiss(){
        popupWindow.dismiss();
    }

    public interface OnItemClickListener{
        public void onClosePopwindow();

        public void onSelectType(int type);
    }

    /**
     * Each row reports its index before dismissing, so onSelectType arrives ahead of
     * onClosePopwindow.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ly_china:
                listener.onSelectType(0);
                dissmiss();
                break;
            case R.id.ly_hongkong:
                listener.onSelectType(1);
                dissmiss();
                break;
            case R.id.ly_macau:
                listener.onSelectType(2);
                dissmiss();
                break;
            case R.id.ly_taiwan:
                listener.onSelectType(3);
                dissmiss();
                break;
        }
    }
}
