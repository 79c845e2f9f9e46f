/*
 * Shows a centered popup listing coupons and reports closing and confirmation through
 * OnItemClickListener. Tapping a row when no login token is stored opens the login screen. With a
 * token, it starts a NetNewThread that sends the token and the coupon's yhid, with results going
 * to the supplied Handler, then navigates by the coupon's rtype and closes the popup. The expected
 * order is construct, setOnItemClickListener, then showAsDropDown. The listener is called without
 * a null check, so it must be set before any close, dismissal or item tap.
 */
package com.midazo.MyView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.midazo.gamesstore.Data.CouponNewData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.home.MyCouponActivity;
import com.midazo.gamesstore.tool.ListViewUtils;
import com.midazo.gamesstore.tool.ViewGrayUtil;
import com.midazo.http.NetNewThread;
import com.galranix.Adapter.Adapter_ListView_pop_coupon;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Implements MarkClickListener only as a no-op; onClickTextView does nothing.
 */
public class CouponListWindow implements PopupWindow.OnDismissListener, View.OnClickListener, MyFlowLayout.MarkClickListener {
    private OnItemClickListener listener;
    private Adapter_ListView_pop_coupon adapter_list_coupon;
    private PopupWindow popupWindow;
    private DisplayImageOptions options;
    private ImageView pop_del, pop_img;
    private ListView lv_main;
    private Context context;
    private Handler myHandler;
    /**
     * Replaced by each showAsDropDown call and read by row taps; it stays null until the first
     * show.
     */
    private ArrayList<CouponNewData> vgCounpons;
    private LinearLayout ll_all;

    /**
     * Inflates the layout and wires the close icon, rows and coupon button; when isIncludeGame is
     * true the whole ll_all container is greyed through ViewGrayUtil.
     */
    public CouponListWindow(Context context, DisplayImageOptions options, boolean isIncludeGame, Handler myHandler) {
        this.myHandler = myHandler;
        this.options = options;
        this.context = context;
        final View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_couponlistwindow, null);
        pop_del = (ImageView) inflate.findViewById(R.id.pop_del);
        pop_del.setOnClickListener(this);
        lv_main = (ListView) inflate.findViewById(R.id.listview_coupon);
        ll_all = (LinearLayout) inflate.findViewById(R.id.ll_all);

        if (isIncludeGame) {
            ViewGrayUtil.getInstance().setViewGray(ll_all, isIncludeGame);
        }
        lv_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //去领券操作
                if (DataHelper.getInstance(context).getUserinfo().getToken().isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(context, AppLoginActivity.class);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    // A tap on a position outside the current list, or before any list is set, is
                    // ignored and the popup stays open.
                    if (vgCounpons != null && vgCounpons.size() > position) {
                        CouponNewData temp = vgCounpons.get(position);
                        // The request runs on its own thread, so navigation below begins without
                        // waiting for the claim result.
                        NetNewThread netNewThread = new NetNewThread(myHandler);
                        netNewThread.SetNewCouponParam(49, DataHelper.getInstance(context).getUserinfo().getToken(), temp.yhid);
                        netNewThread.start();
                        //跳转到不同界面
                        if (temp.rtype.equals("1")) {
                            Message msgs = new Message();
                            msgs.what = 9;
                            Bundle bundle = new Bundle();
                            bundle.putInt("selectid", 1);
                            msgs.setData(bundle);
                            myHandler.sendMessage(msgs);
                        } else if (temp.rtype.equals("2")) {
                            GameDetailJumpHelper.getInstance().startDetailActivity(context, temp.pid);
                        } else if (temp.rtype.equals("3")) {
                            if("2".equals(temp.tid)){
                                GameDetailJumpHelper.getInstance().startDetailActivity(context, temp.pid, temp.attr);
                            }else{
                                GameDetailJumpHelper.getInstance().startDetailActivity(context, temp.pid, temp.cid);
                            }

                        }
                        // The listener hears onCloseCouponPopwindow here and again from onDismiss
                        // once dismissal runs.
                        listener.onCloseCouponPopwindow();
                        dissmiss();
                    }
                }
            }
        });
        // Shows the login screen when logged out, otherwise the user's coupon screen; both intents
        // carry next=show, and the popup stays open.
        ImageView button = (ImageView) inflate.findViewById(R.id.coupon_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataHelper.getInstance(context).getUserinfo().getToken().isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(context, AppLoginActivity.class);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(context, MyCouponActivity.class);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        // Popup width leaves a 44dp margin in total, e.g. a 1080px screen at density 3 gives 1080
        // - 132 = 948px.
        int ScreenWidth = UIUtil.getScreenWidth(context) - UIUtil.dip2px(context, 44);
        popupWindow = new PopupWindow(inflate, ScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // Taps outside do not close the popup yet; showAsDropDown switches this to true before
        // showing.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
    }



    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on every dismissal, including outside taps and back presses, so the listener always
     * learns of closing.
     */
    @Override
    public void onDismiss() {
        listener.onCloseCouponPopwindow();

    }

    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }



    /**
     * 展示当前pop view
     */
    public void showAsDropDown(final View parent, ArrayList<CouponNewData> vgCounpons) {
        // Skips showing when the context is no longer alive; the cast assumes the context is an
        // Activity.
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        this.vgCounpons = vgCounpons;

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // On SDK 24 the update() call is skipped; other versions apply the focus and touch
        // settings right away.
        if (Build.VERSION.SDK_INT != 24) {
            popupWindow.update();
        }
        // A new adapter is built for each show, so the rows always match the list just passed in.
        adapter_list_coupon = new Adapter_ListView_pop_coupon(context, vgCounpons);
        lv_main.setAdapter(adapter_list_coupon);
        ListViewUtils.setListViewHeightBasedOnChildren(lv_main, 4);


        //弹出窗报出到显示区域中心
        parent.post(new Runnable() {
            @Override
            public void run() {
                // Posting queues the show on the parent's UI thread, after the work already queued
                // there, rather than showing it immediately.
                popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
            }

        });
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picture click confirms through onClickCouponOKPop, while the close icon reports
            // onCloseCouponPopwindow; both then dismiss.
            case R.id.iv_adapter_grid_pic:
                listener.onClickCouponOKPop();
                dissmiss();
                break;
            case R.id.pop_del:
                listener.onCloseCouponPopwindow();
                dissmiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickTextView(int outViewPosition, String id, int inPosition) {
    }

    /**
     * Callbacks the host implements; onClickCouponOKPop runs for the picture confirmation,
     * onCloseCouponPopwindow for any close.
     */
    public interface OnItemClickListener {

        /**
         * popwindow 关闭
         */
        void onCloseCouponPopwindow();
        void onClickCouponOKPop();
    }
}
