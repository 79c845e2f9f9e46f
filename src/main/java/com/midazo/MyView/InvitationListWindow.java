/*
 * Shows a centred popup that lists the coupons granted for an invitation, with a highlighted
 * reward line and a button that opens the points mall page. The constructor inflates and
 * configures the window once; showAsDropDown then takes the coupon list, builds the adapter and
 * shows the window at the centre of the parent's window. Tapping a coupon claims it through a
 * NetNewThread whose results go to the caller's Handler, and then navigates according to the
 * coupon's rtype. Dismissal, the close icon and coupon clicks all call the OnItemClickListener
 * directly, so setOnItemClickListener has to be called before the window is shown.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.invitation.InvitationSuccessData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.tool.ListViewUtils2;
import com.midazo.http.NetNewThread;
import com.galranix.Adapter.Adadper_listview_pop_invitation;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class InvitationListWindow implements PopupWindow.OnDismissListener, View.OnClickListener, MyFlowLayout.MarkClickListener {

    /**
     * The login branch casts this to Activity, so it must be an Activity when a logged-out user
     * taps a coupon.
     */
    private Context context;
    private DisplayImageOptions options;
    private PopupWindow popupWindow;
    /**
     * Receives the coupon request's results and the tab-switch message.
     */
    private Handler myHandler;
    private ImageView pop_img, pop_del;
    private ListView lv_invitPop;
    private TextView tv_invit_award;
    private Adadper_listview_pop_invitation adapter_list;
    /**
     * Set by showAsDropDown; item-click positions index into this list.
     */
    private ArrayList<InvitationSuccessData.UsercouponDTO> usercouponDTOArrayList;

    public InvitationListWindow(Context context, DisplayImageOptions options, Handler handler) {
        this.myHandler = handler;
        this.options = options;
        this.context = context;
        initView();

    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.adapter_invitationlistwindow, null);
        pop_del = contentView.findViewById(R.id.pop_del);
        pop_del.setOnClickListener(this);
        lv_invitPop = contentView.findViewById(R.id.listview_coupon);
        tv_invit_award = contentView.findViewById(R.id.tv_invit_award);
        String str_invit_award = "恭喜你获得500枚P币";
        SpannableString ss = new SpannableString(str_invit_award);
        // Characters 5 up to 8 (end exclusive) are the digits 500, so changing the text means
        // changing these indices too.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#fa4f20")), 5, 8,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_invit_award.setText(ss);

        lv_invitPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty token counts as logged out: the login screen opens with next=show and
                // the coupon is not claimed.
                if (DataHelper.getInstance(context).getUserinfo().getToken().isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(context, AppLoginActivity.class);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } else if (usercouponDTOArrayList != null && usercouponDTOArrayList.size() > position) {
                    // A coupon is claimed only when the clicked position exists in the stored
                    // list.
                    InvitationSuccessData.UsercouponDTO couponData = usercouponDTOArrayList.get(position);
                    NetNewThread netThread = new NetNewThread(myHandler);
                    // Request code 49 with the user's token and the coupon id; the thread reports
                    // back through myHandler.
                    netThread.SetNewCouponParam(49, DataHelper.getInstance(context).getUserinfo().getToken(), couponData.getYhid());
                    netThread.start();

                    // Rtype 1 sends what=9 with selectid 1 to the handler, 2 opens the detail page
                    // by pid, and 3 also passes attr when tid is "2" and cid otherwise; any other
                    // rtype only claims the coupon and closes.
                    if (couponData.getRtype() == 1) {
                        Message m = new Message();
                        m.what = 9;
                        Bundle b = new Bundle();
                        b.putInt("selectid", 1);
                        m.setData(b);
                        myHandler.sendMessage(m);
                    } else if (couponData.getRtype() == 2) {
                        GameDetailJumpHelper.getInstance().startDetailActivity(context, couponData.getPid());
                    } else if (couponData.getRtype() == 3) {
                        if ("2".equals(couponData.getTid())) {
                            GameDetailJumpHelper.getInstance().startDetailActivity(context, couponData.getPid(), couponData.getAttr());
                        } else {
                            GameDetailJumpHelper.getInstance().startDetailActivity(context, couponData.getPid(), couponData.getCid());
                        }
                    }
                    // dismiss also fires onDismiss, so the listener gets onCloseCouponPopwindow
                    // twice for each coupon click.
                    listener.onCloseCouponPopwindow();
                    dissmiss();
                }
            }
        });
        contentView.findViewById(R.id.btn_goPStore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPointsMall();
            }
        });


        // 获取屏幕和PopupWindow的width
        int screenW = UIUtil.getScreenWidth(context);//屏幕可用宽度
        int showContentW = UIUtil.getScreenHeight(context);//屏幕可用高度
        // Width is the screen width minus 56 dp, e.g. 1080 px at density 3 gives 1080 - 168 = 912
        // px.
        int pw = screenW - UIUtil.dip2px(context, 56);//得到PopupWindow的宽度


        //设置尺寸位置动画
        popupWindow = new PopupWindow(contentView, pw, ViewGroup.LayoutParams.WRAP_CONTENT);//默认设置width和高度
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // A transparent background lets the inflated layout's own shape show.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(this);

    }

    /**
     * Reads the platform status_bar_height dimension by name and returns 0 if no such resource
     * exists.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void startPointsMall() {
        String nextPath = "credit/";
        // The page address is the API base with credit/ appended; it is passed to the web activity
        // as both shareurl and originalUrl.
        String myurl = Util.URL_API + nextPath;

        //得到自动登录过的用户信息
        String userToken = DataHelper.getInstance().getUserinfo().getToken();

        //获取Json数据
        String StrJson = Util.GetExternUrl(myurl, userToken);

        Bundle bundle = new Bundle();
        Intent intent;
        //json数据传递
        bundle.putString("json", StrJson);
        bundle.putString("shareurl", myurl);
        bundle.putString("originalUrl", myurl);
        intent = new Intent(context, AppWebActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public interface OnItemClickListener {
        void onClickCouponOKPop();

        void onCloseCouponPopwindow();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener item) {
        listener = item;
    }

    /**
     * Runs on every dismissal, including back presses and outside taps, so the listener hears
     * about each close.
     */
    @Override
    public void onDismiss() {
        listener.onCloseCouponPopwindow();
    }

    /**
     * Despite its name, this shows the window centred on the parent's window, not as a drop-down.
     */
    public void showAsDropDown(View parent, ArrayList<InvitationSuccessData.UsercouponDTO> usercouponDTOArrayList) {
        this.usercouponDTOArrayList = usercouponDTOArrayList;
        // Together with focusable and outside-touchable, a non-null background lets taps outside
        // the window dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // update() applies the new flags to the window; it is skipped only on API level 24.
        if (Build.VERSION.SDK_INT != 24) {
            popupWindow.update();
        }
        adapter_list = new Adadper_listview_pop_invitation(context, this.usercouponDTOArrayList);
        lv_invitPop.setAdapter(adapter_list);
        // The helper sets the list's height from its children, so the popup wraps the list.
        ListViewUtils2.setListViewHeightBasedOnChildren(lv_invitPop, 2);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_adapter_grid_pic:
                listener.onClickCouponOKPop();
                dissmiss();
                break;
            // Closing tells the listener first, then dismisses, which fires onDismiss and a second
            // close callback.
            case R.id.pop_del:
                listener.onCloseCouponPopwindow();
                dissmiss();
                break;
        }
    }

    /**
     * Required by MyFlowLayout.MarkClickListener; it does nothing here.
     */
    @Override
    public void onClickTextView(int Type, String TopicName, int TopicID) {

    }
}
