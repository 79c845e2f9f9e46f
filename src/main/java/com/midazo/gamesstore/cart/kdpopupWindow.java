/*
 * Shows a list of KuaiDiDta entries in a full-width popup anchored to the bottom of the window and
 * reports the user's choice through OnItemClickListener. Tapping a row or the OK button passes the
 * chosen entry to onClickOKPop and dismisses the popup. Every dismissal, including those two, then
 * triggers onClosePopwindow. setOnItemClickListener must be called before the popup is shown,
 * because every callback uses the listener directly.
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

public class kdpopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {
    private Context context;
    private PopupWindow popupWindow;
    /**
     * Holds the last row tapped. It stays null until a row is picked, so pressing OK first reports
     * null.
     */
    private KuaiDiDta data = null;
    private ArrayList<KuaiDiDta> vkdDatas;
    private Adapter_ListPopupWindow adapter_listview;
    private ListView listview;
    private OnItemClickListener listener;

    public kdpopupWindow(Context context, final ArrayList<KuaiDiDta> vKDData) {
        this.context = context;
        this.vkdDatas = vKDData;
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_kdpopwindow, null);

        TextView pop_ok = view.findViewById(R.id.pop_ok);
        pop_ok.setOnClickListener(this);

        listview = view.findViewById(R.id.listView_kd);
        adapter_listview = new Adapter_ListPopupWindow(vKDData, context);
        listview.setAdapter(adapter_listview);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list given to the adapter, so rows and entries
                // line up.
                data = vkdDatas.get(position);
                listener.onClickOKPop(data);
                dissmiss();
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // A zero-alpha ColorDrawable makes the popup background transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));

        popupWindow.setOnDismissListener(this);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        // Called for every dismissal, so after a pick the listener sees onClickOKPop followed by
        // onClosePopwindow.
        listener.onClosePopwindow();
    }

    public interface OnItemClickListener {

        //选中"快递"
        void onClickOKPop(KuaiDiDta data);

        //关闭PopupWindown窗口时调用
        void onClosePopwindow();
    }

    /**
     * Only the first entry whose upper-cased name equals currentkuaidi exactly is highlighted, so
     * currentkuaidi must already be upper case to match. With no match, the adapter's selection is
     * left unchanged. Despite the name, the popup is shown at the bottom of the parent's window,
     * not as a drop-down.
     */
    public void showAsDropDown(View parent, String currentkuaidi) {
        for (int i = 0; i < vkdDatas.size(); i++) {
            String kdname = vkdDatas.get(i).name;
            if (kdname.toUpperCase().compareTo(currentkuaidi) == 0) {
                adapter_listview.setselectposition(i);
                break;
            }
        }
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

        if (viewId == R.id.pop_ok) {
            listener.onClickOKPop(data);
            dissmiss();
        }
    }
}
