/*
 * Shows a coupon list in a popup placed at the bottom of the screen. The constructor builds the
 * view and the popup once. Each showAsDropDown call stores the coupon list, creates a new adapter
 * over it and shows the popup. Item taps, confirm and close events go to the listener, which must
 * be set before any of them fire.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.midazo.gamesstore.Data.CouponNewData;
import com.midazo.gamesstore.R;
import com.galranix.Adapter.Adapter_ListView_product_coupon;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class ProductCouponListWindow implements PopupWindow.OnDismissListener , View.OnClickListener,
        MyFlowLayout.MarkClickListener{

    private PopupWindow popupWindow;
    private ListView lv_main;
    private ImageView pop_del, pop_img;
    private OnItemClickListener listener;
    private Adapter_ListView_product_coupon adapter_list_coupon;
    public interface OnItemClickListener{
        void onClosePCouponPopwindow();
        void onClickPCouponOKPop();
        void onPGetCoupon(int childpos);
    }

    private DisplayImageOptions options;
    private Context context;
    public ProductCouponListWindow(Context context, DisplayImageOptions options, Handler handler) {
        this.myHandler = handler;
        this.options = options;
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.adapter_productcouponlistwindow, null);
        lv_main = (ListView) v.findViewById(R.id.listview_coupon);
        lv_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {//点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only coupons not yet taken report a tap. The size check skips positions past the
                // stored list and skips all taps before any show.
                if(vgCounpons!=null && vgCounpons.size()>position && !vgCounpons.get(position).isget){
                    listener.onPGetCoupon(position);
                }
            }
        });
        // The popup is three quarters of the screen height; for example, 2000 px gives 1500 px.
        int windowHeight = UIUtil.getScreenHeight(context)*3/4;
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, windowHeight);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(this);
    }

    public void setOnItemClickListener(ProductCouponListWindow.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Works only after showAsDropDown has created the adapter.
     */
    public void freshlist() {
        adapter_list_coupon.notifyDataSetChanged();
    }
    @Override
    public void onDismiss() {
        // Runs on every dismissal, including the ones made through dissmiss.
        listener.onClosePCouponPopwindow();
    }

    public void showAsDropDown(View parent, ArrayList<CouponNewData> vgCounpons) {
        this.vgCounpons = vgCounpons;
        // 不设置背景的化返回键不关闭
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);// 点击其他区域（popuwindow 外）是否关闭
        // update() is skipped on API level 24.
        if (Build.VERSION.SDK_INT != 24) {
            popupWindow.update();
        }
        // A new adapter for each show binds the list that was just passed in.
        adapter_list_coupon = new Adapter_ListView_product_coupon(myHandler, context, this.vgCounpons, options);
        lv_main.setAdapter(adapter_list_coupon);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }
    private ArrayList<CouponNewData> vgCounpons;
    private Handler myHandler;
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_adapter_grid_pic) {
            listener.onClickPCouponOKPop();
            dissmiss();
        } else if (id == R.id.pop_del) {
            listener.onClosePCouponPopwindow();
            dissmiss();
        }
    }

    @Override
    public void onClickTextView(int position, String picurl, int positionofindex) {

    }
}
