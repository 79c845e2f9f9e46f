/*
 * Shows a coupon picker docked to the bottom of the screen and reports the chosen coupon to a
 * listener. The constructor keeps only coupons whose isusing is 1 and shows them in a list.
 * showAsDropDown marks the coupon whose title matches the one already applied. A row tap reports
 * that coupon, or null to clear the choice if it was already marked, and then dismisses. Every
 * dismissal ends in onClosePopwindow, so the listener must be set before the popup is shown.
 */
package com.midazo.gamesstore.cart;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.midazo.gamesstore.Data.Coupondata;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.galranix.Adapter.Adapter_yhListPopupWindow;

import java.util.ArrayList;

public class yhpopupWindow implements PopupWindow.OnDismissListener,View.OnClickListener {
    private Context context;
    private PopupWindow popupWindow;
    /**
     * Last tapped coupon. It is not cleared by showAsDropDown, so it can still hold a coupon from
     * an earlier showing, or be null if none was tapped.
     */
    private Coupondata data = null;
    Adapter_yhListPopupWindow adapter_listview;
    /**
     * Filtered list of usable coupons. Row positions, selectid and the adapter all index into this
     * list, not into the caller's list.
     */
    private ArrayList<Coupondata> vkdDatas = new ArrayList<>();
    ListView listview;
    /**
     * Position in vkdDatas of the coupon marked on the last show, or -1 if none matched.
     */
    private int selectid = -1;

    public yhpopupWindow(Context context, ArrayList<Coupondata> datas) {
        this.context = context;
        // For example, coupons with isusing 1, 0, 1 leave two entries, at positions 0 and 1. The
        // entries are the caller's own objects, not copies.
        for(int i=0;i<datas.size();i++){
            if(datas.get(i).isusing == 1){
                this.vkdDatas.add(datas.get(i));
            }
        }

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_couponpopwindow, null);
        view.findViewById(R.id.pop_ok).setOnClickListener(this);

        listview = (ListView) view.findViewById(R.id.listView_kd);
        adapter_listview = new Adapter_yhListPopupWindow(this.vkdDatas, context);
        listview.setAdapter(adapter_listview);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                data = vkdDatas.get(position);

                // Only isusing == 1 entries were kept, so this fires only if a coupon's isusing
                // was changed on the shared object after construction.
                if(data.isusing == 0){
                    GlobalToast.showToastShort("此优惠券不可使用");
                    data = null;
                    return;
                }

                // tapping the already selected coupon deselects it
                if(selectid != position){
                    listener.onClickOKPop(data);
                }else{
                    listener.onClickOKPop(null);
                }
                // Dismissing fires onDismiss, so onClosePopwindow always follows the onClickOKPop
                // call above.
                dissmiss();
            }

        });

        // The window is not focusable when created; showAsDropDown turns focus and outside touch
        // on before each show.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        popupWindow.setOnDismissListener(this);


    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onClickOKPop(Coupondata data);

        void onClosePopwindow();
    }

    @Override
    public void onDismiss() {
        // This runs on every dismissal: row tap, OK button or a touch outside. It throws if no
        // listener was set.
        listener.onClosePopwindow();
    }


    /**
     * selecttitle is compared as given to the upper-cased coupon title. A title "vip10" matches
     * "VIP10" but not "vip10", and a null selecttitle throws once the list is non-empty.
     */
    public void showAsDropDown(View view,String selecttitle) {
        // The old mark is reset first, so a title with no match leaves no coupon marked.
        selectid = -1;
        adapter_listview.setselectposition(-1);
        for(int i=0 ;i<vkdDatas.size();i++){
            if(vkdDatas.get(i).title.toUpperCase().compareTo( selecttitle)==0){
                adapter_listview.setselectposition(i);
                selectid = i;
                break;
            }
        }


        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            popupWindow.update();
        }


        //设置VIew的位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Reports the last tapped coupon, which may be null.
            case R.id.pop_ok:
                listener.onClickOKPop(data);
                dissmiss();
                break;
        }
    }

}
