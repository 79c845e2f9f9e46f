/*
 * Shows the same list layout as kdpopupWindow in a full-width popup at the bottom of the window,
 * but tapping a row does nothing. Only the OK button reports back, through a parameterless
 * onClickOKPop, and then dismisses the popup. The list data is used only to build the adapter, so
 * no selection is tracked or returned. setOnItemClickListener must be called before OK can be
 * pressed.
 */
package com.midazo.gamesstore.cart;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midazo.gamesstore.Data.KuaiDiDta;
import com.midazo.gamesstore.R;
import com.galranix.Adapter.Adapter_ListPopupWindow;

import java.util.ArrayList;

public class lpopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {
    private Context context;
    private PopupWindow popupWindow;

    private Adapter_ListPopupWindow adapter_listview;
    private ListView listview;
    private OnItemClickListener listener;

    public lpopupWindow(Context context, ArrayList<KuaiDiDta> vKDData) {
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_kdpopwindow, null);

        TextView pop_ok = view.findViewById(R.id.pop_ok);
        pop_ok.setOnClickListener(this);
        listview = view.findViewById(R.id.listView_kd);
        adapter_listview = new Adapter_ListPopupWindow(vKDData, context);
        listview.setAdapter(adapter_listview);

        // Row taps are consumed without effect, so the OK button is the only way to confirm.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // Transparent background, as in kdpopupWindow.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));

        popupWindow.setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {

    }

    public interface OnItemClickListener {

        //选中"快递"
        void onClickOKPop();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shown at the bottom of the parent's window, like kdpopupWindow, and no row is pre-selected.
     */
    public void showAsDropDown(View parent) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x000000));
        popupWindow.setFocusable(true);//点击屏幕和物理键都能会dismiss掉弹出窗口
        popupWindow.setOutsideTouchable(true);
        // update() is skipped on Android 7.0 (API 24)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            popupWindow.update();
        }
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // The listener is told only that OK was pressed, then the popup closes. Dismissing
        // triggers the empty onDismiss, which gives the caller no close notice.
        if (viewId == R.id.pop_ok) {
            listener.onClickOKPop();
            dissmiss();
        }
    }
}
