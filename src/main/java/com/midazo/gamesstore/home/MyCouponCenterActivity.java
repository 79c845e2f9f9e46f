/*
 * Shows a list of coupons fetched from the server. It lets the user claim an unclaimed coupon and
 * sends them to where a claimed one can be spent. onCreate starts a background request whose reply
 * arrives on myHandler as message 17; getFormList parses it into vCounpons, and only then does
 * initView wire up the list and the empty-state layout. Tapping an unclaimed coupon starts a claim
 * request answered by message 49, with g_curdata remembering the tapped coupon and isgeting
 * blocking further taps until the reply comes. For a claimed coupon, rtype picks the route: "1"
 * signals the application's first handler and closes activities, while "2" and "3" open a game
 * detail page.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.midazo.MyView.CustomCouponDialog;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.CouponNewData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.http.NetNewThread;
import com.galranix.Adapter.Adapter_ListView_couponcenter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponCenterActivity extends Activity {
    private ImageView btnBack;
    private LinearLayout ll_line_orders;
    private RelativeLayout ll_line_no_orders;
    private ListView lv_main;

    /**
     * Filled by getFormList and handed by reference to the adapter, so changing an item's fields
     * and calling notifyDataSetChanged redraws its row.
     */
    private ArrayList<CouponNewData> vCounpons = new ArrayList<CouponNewData>();

    private Adapter_ListView_couponcenter adapter_list_coupon;

    /**
     * The coupon whose claim request is in flight; read when message 49 arrives, to mark it
     * claimed and to fill the dialog.
     */
    private CouponNewData g_curdata = null;
    private DisplayImageOptions options;
    /**
     * True from the start of a claim request until its message 49 is handled; while true, list
     * taps are ignored so only one claim is pending at a time.
     */
    private boolean isgeting = false;
    private UILApplication theApp = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycouponcenter);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        theApp = ApplicationUtil.getUILApplication(getApplication());
        // Image options passed to the adapter; memory and disk caching let rows reuse loaded
        // pictures when they scroll back into view.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.ic_empty) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.ic_error) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .build();
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // No views are looked up here; initView runs only after the list reply arrives as message
        // 17.
        readMyCouponList();
    }

    /**
     * Called from the message 17 branch after parsing, so the visibility choice below reflects
     * whatever getFormList added; with zero coupons the no-orders layout shows instead of the
     * list.
     */
    private void initView() {

        btnBack = (ImageView)findViewById(R.id.left);
        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        });

        lv_main = (ListView) findViewById(R.id.listview_orders);
        ll_line_orders = (LinearLayout) findViewById(R.id.iv_line_orders);
        ll_line_no_orders = (RelativeLayout) findViewById(R.id.iv_no_orders);
        if (vCounpons.size() > 0) {
            ll_line_orders.setVisibility(View.VISIBLE);
            ll_line_no_orders.setVisibility(View.GONE);
        } else {
            ll_line_orders.setVisibility(View.GONE);
            ll_line_no_orders.setVisibility(View.VISIBLE);
        }
        // The adapter gets myHandler so it can post messages back to this activity.
        adapter_list_coupon = new Adapter_ListView_couponcenter(myHandler,
                MyCouponCenterActivity.this, vCounpons, options);
        lv_main.setAdapter(adapter_list_coupon);
        lv_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores a position past the end of the list and any tap while a claim is still
                // pending.
                if (vCounpons == null || vCounpons.size() <= position || isgeting) {
                    return;
                }
                CouponNewData curr = vCounpons.get(position);
                // Unclaimed: ask the server to claim it with request code 49, the user's token and
                // the coupon id; the reply comes back to myHandler as message 49.
                if (!curr.isget) {
                    NetNewThread thread = new NetNewThread(myHandler);
                    thread.SetNewCouponParam(49, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), curr.yhid);
                    thread.start();
                    g_curdata = curr;
                    isgeting = true;
                } else {
                    // Claimed: for rtype "1", message 9 with selectid 1 goes to the application's
                    // first handler, the collected activities are finished, and this one returns
                    // result 1.
                    if (curr.rtype.equals("1")) {
                        Handler handler = theApp.getFirstHandler();
                        Message msg_new = new Message();
                        Bundle data_new = new Bundle();
                        data_new.putInt("selectid", 1);
                        msg_new.setData(data_new);
                        msg_new.what = 9;
                        handler.sendMessage(msg_new);

                        ActivityCollector.finishAll();
                        setResult(1);
                        onBackPressed();
                    } else if (curr.rtype.equals("2")) {
                        GameDetailJumpHelper.getInstance().startDetailActivity(MyCouponCenterActivity.this, curr.pid);
                    } else if (curr.rtype.equals("3")) {
                        // For rtype "3", tid "2" opens the detail page with attr; any other tid
                        // passes cid instead.
                        if (curr.tid.equals("2")) {
                            GameDetailJumpHelper.getInstance().startDetailActivity(MyCouponCenterActivity.this, curr.pid, curr.attr);
                        } else {
                            GameDetailJumpHelper.getInstance().startDetailActivity(MyCouponCenterActivity.this, curr.pid, curr.cid);
                        }
                    }
                }

            }
        });
    }

    /**
     * Receives both network replies; it drops any message once the activity is finishing or
     * destroyed, so no views are touched after teardown.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed())
                return;
            switch (msg.what) {
                // List reply: parse only when there is a body, but build the views either way, so
                // an empty reply still shows the no-orders layout.
                case 17: {
                    String json = msg.getData().getString("json");
                    if (json != null && !json.isEmpty()) {
                        getFormList(json);
                    }
                }

                initView();
                break;

                // Code 0 carries text that is shown as a toast.
                case 0: {
                    String json = msg.getData().getString("json");
                    GlobalToast.showToastShort(json);
                    break;
                }
                // Claim reply: status 0 means the claim was refused and the server's msg is shown;
                // any other status marks the coupon claimed and opens the coupon dialog.
                case 49: {
                    isgeting = false;
                    String json = msg.getData().getString("json");
                    if (json != null && !json.isEmpty()) {
                        try {
                            JSONObject jsObj = new JSONObject(json);
                            int status = jsObj.getInt("status");
                            String stMsg = jsObj.optString("msg");
                            if (status == 0) {
                                GlobalToast.showToastShort(stMsg);
                            } else {
                                g_curdata.isget = true;
                                if (g_curdata != null) {
                                    final CustomCouponDialog.Builder binder = new CustomCouponDialog.Builder(
                                            MyCouponCenterActivity.this);
                                    binder.setMessage(g_curdata.condition);
                                    binder.setTitle(g_curdata.title);
                                    binder.setMsgTime(g_curdata.endtime);
                                    Float.valueOf(g_curdata.money);
                                    binder.setMsgPrice(Util.subZeroAndDot(g_curdata.money));
                                    // The dialog's buy button routes exactly like a tap on a
                                    // claimed coupon; which is -2, the negative-button id, when
                                    // this button is pressed.
                                    binder.setNegativeButton("立即购买", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            if (-2 == which) {
                                                if (g_curdata.rtype.equals("1")) {
                                                    Handler handler = theApp.getFirstHandler();
                                                    Message msg_new = new Message();
                                                    Bundle data_new = new Bundle();
                                                    data_new.putInt("selectid", 1);
                                                    msg_new.setData(data_new);
                                                    msg_new.what = 9;
                                                    handler.sendMessage(msg_new);

                                                    ActivityCollector.finishAll();
                                                    setResult(1);
                                                    onBackPressed();
                                                } else if (g_curdata.rtype.equals("2")) {
                                                    GameDetailJumpHelper.getInstance().startDetailActivity(MyCouponCenterActivity.this, g_curdata.pid);
                                                } else if (g_curdata.rtype.equals("3")) {
                                                    if (g_curdata.tid.equals("2")) {
                                                        GameDetailJumpHelper.getInstance().startDetailActivity(MyCouponCenterActivity.this, g_curdata.pid, g_curdata.attr);
                                                    } else {
                                                        GameDetailJumpHelper.getInstance().startDetailActivity(MyCouponCenterActivity.this, g_curdata.pid, g_curdata.cid);
                                                    }
                                                }
                                            }
                                        }
                                    });
                                    binder.create().show();
                                }

                                // Redraws the list so the tapped row shows its new claimed state.
                                adapter_list_coupon.notifyDataSetChanged();
                            }

                        } catch (JSONException e) {
                            String errInfo = e.toString();
                            String msgInfo = e.getMessage();
                        }
                    }

                }
                break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Starts the list request with code 17; the reply reaches myHandler, which parses it and then
     * builds the views.
     */
    public void readMyCouponList() {
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamByGetCouponCenter(17, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
        thread.start();
    }

    /**
     * Each element of the "data" array becomes one CouponNewData appended to vCounpons. getString
     * throws when a key is missing, so parsing stops at the first bad element and keeps only the
     * coupons before it. For example, with three elements where the second lacks "tid", only the
     * first is added.
     */
    public void getFormList(String data) {
        if (data != null && !data.isEmpty()) {
            try
            {
                JSONObject jsObj = new JSONObject(data);
                JSONArray data_array = jsObj.getJSONArray("data");
                for (int i = 0; i < data_array.length(); i++) {
                    JSONObject obj = data_array.optJSONObject(i);
                    String attr = obj.getString("attr");
                    String brttxt = obj.getString("brttxt");
                    String cid = obj.getString("cid");
                    String condition = obj.getString("condition");
                    String img = obj.getString("img");
                    String money = obj.getString("money");
                    String pid = obj.getString("pid");
                    String rtype = obj.getString("rtype");
                    String tid = obj.getString("tid");
                    String title = obj.getString("title");
                    String yhid = obj.getString("yhid");
                    String endTime = obj.getString("endtime");
                    CouponNewData paiData = new CouponNewData();
                    paiData.money = money;

                    paiData.title = title;
                    paiData.yhid = yhid;
                    paiData.cid = cid;
                    paiData.pid = pid;
                    paiData.condition = condition;
                    paiData.img = img;
                    paiData.rtype = rtype;
                    paiData.attr = attr;
                    paiData.tid = tid;
                    paiData.brttxt = brttxt;
                    paiData.endtime = endTime;
                    vCounpons.add(paiData);
                }
            } catch (JSONException e) {
                String errInfo = e.toString();
                String msgInfo = e.getMessage();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
