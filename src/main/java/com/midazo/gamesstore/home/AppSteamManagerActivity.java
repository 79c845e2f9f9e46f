/*
 * Shows the Steam accounts bound to the signed-in user and lets them unbind one or open the bind
 * screen. Each network call runs on its own NetNewThread, which posts its reply back to
 * SteamHandler, and handleSteamMessage routes it by its what code. Code 13 carries the account
 * list, 15 the unbind reply, 16 an unbind request and 0 a plain text to toast. The activity owns
 * vSteams and hands the same list to the adapter, so parsing refills it in place and refreshList
 * then switches between the empty placeholder and the list. onCreate must create the image options
 * and the handler before initView, because initView builds the adapter with both.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.midazo.MyView.SwipeListView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.SteamData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.cart.lpopupWindow;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.galranix.Adapter.Adapter_ListView_steam_manager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppSteamManagerActivity extends Activity implements lpopupWindow.OnItemClickListener {


    private Adapter_ListView_steam_manager adapter;

    private SwipeListView listView;
    private RelativeLayout ll_line_no_addr;
    private ScrollView ll_line_scroll;
    private ImageView bt_back;
    private Button bt_ok;

    /**
     * Shared with the adapter as one instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<SteamData> vSteams;
    /**
     * Becomes true after a successful unbind and goes false after a successful bind; it is passed
     * to the bind screen as an extra.
     */
    private boolean isRemoveAccount = false;
    private DisplayImageOptions options; // DisplayImageOptions是用于设置图片显示的类
    private DataHelper datahelper;
    private SteamHandler myHandler;

    /**
     * Holds the activity only weakly, so messages still queued from worker threads do not keep a
     * closed activity in memory.
     */
    private static class SteamHandler extends Handler {
        private final WeakReference<AppSteamManagerActivity> ref;

        SteamHandler(AppSteamManagerActivity activity) {
            this.ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AppSteamManagerActivity activity = ref.get();
            // Messages that arrive once the activity is gone or closing are dropped.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.handleSteamMessage(msg);
        }
    }

    private void handleSteamMessage(Message msg) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String json;
        Bundle data;
        switch (msg.what) {
            case 0:
                // Code 0 shows the whole payload as a toast, with no JSON parsing.
                json = msg.getData().getString("json");
                if (json == null || "".equals(json))
                    return;
                GlobalToast.showToastShort(json);
                break;
            case 13:
                data = msg.getData();
                json = data.getString("json");
                int type = data.getInt("type");
                if (json == null || "".equals(json))
                    return;
                // Code 13 is the reply to readAddrTmpData.
                getAddrTmpData(json);
                break;
            case 15:
                json = msg.getData().getString("json");
                if (json == null || "".equals(json)) {
                    return;
                }

                JSONObject jsonObject = JsonSafeUtil.safeToJsonObject(json);
                if (jsonObject == null) {
                    return;
                }

                String msg1 = JsonSafeUtil.optString(jsonObject, "msg");
                if (!msg1.isEmpty()) {
                    GlobalToast.showToastShort(msg1);
                }
                // A status of 1 means the unbind worked, so the cached user info loses its bind
                // flag and Steam id. A missing status reads as -1 and counts as failure.
                if (JsonSafeUtil.optInt(jsonObject, "status", -1) == 1) {
                    if (datahelper != null && datahelper.getUserinfo() != null) {
                        datahelper.getUserinfo().setBindSteam(false);
                        datahelper.getUserinfo().setSteamId("");
                    }
                    isRemoveAccount = true;
                }
                // The list is reloaded whatever the status, so the screen shows the server's
                // current state.
                if (datahelper != null && datahelper.getUserinfo() != null) {
                    readAddrTmpData(Util.GetSteamLists(datahelper.getUserinfo().getToken()));
                }

                break;
            case 16:
                // The payload of code 16 is the account data that delSteamTmpData adds to the
                // unbind request.
                json = msg.getData().getString("json");
                if (json == null || "".equals(json)) {
                    return;
                }
                delSteamTmpData(json);
                // Both events are sent when the request goes out, before the server has replied.
                CommonFunction.sendStatisticsInfo(null, 1, "我的", "steam绑定", "解绑", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "steam绑定内页", "解绑");
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_steam_manager);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        datahelper = DataHelper.getInstance(getApplicationContext());
        vSteams = new ArrayList<>();
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();  // 构建完成
        // Must exist before initView, since the adapter is given this handler.
        myHandler = new SteamHandler(this);
        initView();
        readAddrTmpData(Util.GetSteamLists(datahelper.getUserinfo().getToken()));

        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "steam列表页", "", "");
    }

    private void initView() {
        bt_back = findViewById(R.id.left);
        bt_back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                    onBackPressed();
            }

        });

        // The add icon and the OK button both open the bind screen with request code 0x01, which
        // onActivityResult handles.
        ImageView iv_add = findViewById(R.id.iv_image);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.putExtra("isRemoveAccount", isRemoveAccount);
                mIntent.setClass(AppSteamManagerActivity.this, AppSteamBindActivity.class);
                startActivityForResult(mIntent, 0x01);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        bt_ok = findViewById(R.id.tv_buy_ok);
        bt_ok.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();

                mIntent.putExtra("isRemoveAccount", isRemoveAccount);
                mIntent.setClass(AppSteamManagerActivity.this, AppSteamBindActivity.class);
                startActivityForResult(mIntent, 0x01);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

        });

        ll_line_no_addr = findViewById(R.id.iv_no_addr);
        ll_line_scroll = findViewById(R.id.iv_scroll_list);


        listView = findViewById(R.id.listView_buy);
        // The adapter gets the shared list, the image options, the handler and the token.
        adapter = new Adapter_ListView_steam_manager(AppSteamManagerActivity.this, vSteams, options, myHandler, datahelper.getUserinfo().getToken());
        listView.setAdapter(adapter);

        // The list is still empty here, so the placeholder shows until the first reply arrives.
        refreshList();
    }

    /**
     * Does nothing if either container view was not found, but otherwise always notifies the
     * adapter after setting visibility.
     */
    private void refreshList() {
        if (ll_line_no_addr == null || null == ll_line_scroll) {
            return;
        }

        if (null == vSteams || vSteams.size() <= 0) {
            ll_line_no_addr.setVisibility(View.VISIBLE);
            ll_line_scroll.setVisibility(View.GONE);
        } else {
            ll_line_no_addr.setVisibility(View.GONE);
            ll_line_scroll.setVisibility(View.VISIBLE);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickOKPop() {
    }

    @Override
    public void onBackPressed() {
        // The caller receives result code 2 whenever this screen is left with back.
        setResult(2);
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void readAddrTmpData(String readData) {
        // A new thread is started per call, and its reply comes back as message 13.
        NetNewThread myThread = new NetNewThread(myHandler);
        myThread.SetParamByBuy(13, readData);
        myThread.start();
    }

    public void delSteamTmpData(String delData) {
        // The unbind request is built from the token and the given payload, and its reply comes
        // back as message 15.
        String beixuan = Util.GetSteamDel(datahelper.getUserinfo().getToken(), delData);
        NetNewThread myThread = new NetNewThread(myHandler);
        myThread.SetParamByBuy(15, beixuan);
        myThread.start();
    }

    public void getAddrTmpData(String netData) {
        if (netData == null || netData.isEmpty())
            return;

        try {
            // Clearing first means an unreadable or empty reply shows the placeholder rather than
            // old entries.
            vSteams.clear();
            JSONObject jsonObject = JsonSafeUtil.safeToJsonObject(netData);
            if (jsonObject == null) {
                refreshList();
                return;
            }

            // If there is no steamlist key, the list stays empty and refreshList shows the
            // placeholder.
            if (jsonObject.has("steamlist")) {
                JSONArray steamArray = JsonSafeUtil.optArray(jsonObject, "steamlist");
                if (JsonSafeUtil.isEmptyArray(steamArray)) {
                    refreshList();
                    return;
                }

                for (int i = 0; i < steamArray.length(); i++) {
                    JSONObject steamJson = JsonSafeUtil.optObject(steamArray, i);
                    // Entries that are not objects are skipped, so a steamlist of three items with
                    // one bad entry gives two accounts.
                    if (steamJson == null) {
                        continue;
                    }

                    SteamData userdata = new SteamData();
                    userdata.nickname = JsonSafeUtil.optString(steamJson, "nickname");
                    userdata.img = JsonSafeUtil.optString(steamJson, "img");
                    userdata.openid = JsonSafeUtil.optString(steamJson, "openid");
                    userdata.ourl = JsonSafeUtil.optString(steamJson, "ourl");
                    userdata.realname = JsonSafeUtil.optString(steamJson, "realname");

                    vSteams.add(userdata);
                }
            } else {
                String msg = JsonSafeUtil.optString(jsonObject, "msg");
            }

            refreshList();

        } catch (Exception e) {
            e.toString();
            String str = e.getMessage();
            refreshList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list is reloaded after every return from the bind screen, whatever the result code.
        if (requestCode == 0x01) {
            readAddrTmpData(Util.GetSteamLists(datahelper.getUserinfo().getToken()));
            // 绑定成功
            if (resultCode == AppSteamBindActivity.RESULT_BIND_OK) {
                GlobalToast.showToastShort("绑定成功");
                isRemoveAccount = false;
            }
            // 绑定失败
            if (resultCode == AppSteamBindActivity.RESULT_BIND_FAILED) {
                // If a failure message is present, no toast is shown here; the generic text is
                // used only when the message is empty or there is no intent.
                if (data != null) {
                    String failed_message = data.getStringExtra("failed_message");
                    if (failed_message == null || failed_message.isEmpty()) {
                        GlobalToast.showToastShort("绑定失败");
                    }
                } else {
                    GlobalToast.showToastShort("绑定失败");
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Removing all queued callbacks and messages stops pending replies from being handled
        // after destruction.
        SteamHandler handler = myHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


}
