/*
 * Shows a help-center screen with two parts: five fixed rows that send a logged-in user to support
 * screens (or to login when the stored token is empty), and a list filled from a server reply.
 * initView sends the list request through NetNewThread, whose reply reaches SafeHandler as message
 * 17; getHelpServerIndex parses it into vHelpServers and vHelpServersNew, and initAdapter and
 * loadData then push the titles into the adapter. The "id" extra picks the mode. When it equals
 * "101", rows come from "newlist" and a tap opens a mini-program through the WeChat OpenSDK;
 * otherwise rows come from "list" and a tap requests a detail (message 5) that opens
 * AppInnerWebActivity. The isreading flag is shared between the click listener and the handler so
 * that only one detail request is in flight.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.AdapterHelpCenter;
import com.midazo.MyView.dialog.jumpwx.JumpWxHintDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HelpContent;
import com.midazo.gamesstore.Data.HelpContentNew;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppHelpCenterActivity extends Activity implements View.OnClickListener {

    /**
     * Entries from the "list" array, used when urlAddress is not "101", both for row titles and
     * for the id sent in a detail request; adapter positions map one-to-one onto this list.
     */
    private ArrayList<HelpContent> vHelpServers = new ArrayList<HelpContent>();
    /**
     * Entries from the "newlist" array, used only in "101" mode, where each entry's path is handed
     * to jumpToWx.
     */
    private ArrayList<HelpContentNew> vHelpServersNew = new ArrayList<HelpContentNew>();
    /**
     * Set when a detail request starts and cleared by SafeHandler on message 5 or 0; while it is
     * true, list taps outside "101" mode are ignored, so rapid taps do not start several detail
     * requests.
     */
    private boolean isreading = false;
    /**
     * Copied from the "satType" extra with default 0; only the value 1 makes the click handlers
     * send statistics events.
     */
    private int satType = 0;
    private XRecyclerView recyclerView;

    private AdapterHelpCenter adapterHelp;
    /**
     * Holds the "id" extra and is never null after onCreate; it is the parameter of the list
     * request, and the literal "101" switches the screen into mini-program mode.
     */
    private String urlAddress = "";

    /**
     * Created during field initialisation, so the handler binds to the looper of the thread that
     * instantiates the activity; NetNewThread reports its results here.
     */
    private SafeHandler myHandler = new SafeHandler(this);



    protected void onCreate(Bundle save_instance_state) {
        super.onCreate(save_instance_state);
        setContentView(R.layout.app_helpcenter_layout);

        StatusBarUtil.setStatusBarColor(this, R.color.white);

        // Back button and title.
        ImageView backlayout = (ImageView) this.findViewById(R.id.left);
        TextView titleView = (TextView) this.findViewById(R.id.tv_title);
        // The back arrow goes through onBackPressed, so it gets the same slide-out transition as
        // the hardware back key.
        backlayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        });

        // The id must be read before initView, because initView sends the list request with it
        // straight away.
        Intent intent = getIntent();
        urlAddress = intent.getStringExtra("id");
        if (urlAddress == null) {
            urlAddress = "";
        }
        String titlestring = intent.getStringExtra("title");
        titleView.setText(titlestring != null ? titlestring : "");
        // Only 1 changes behaviour; any other value, including a missing extra, disables the click
        // statistics.
        satType = getIntent().getIntExtra("satType", 0);

        initView();

        // Records a browse event tagged with the page title; a null title is passed through
        // unchanged.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "客服与帮助问题页", titlestring, "");
    }

    /**
     * Wires the five fixed rows and then starts the list request. Every row handler follows one
     * pattern: read the stored token, send the user to AppLoginActivity with "next"="show" when it
     * is empty, otherwise open the target screen, then send statistics if satType is 1.
     */
    private void initView() {
        RelativeLayout chatserver = (RelativeLayout) this.findViewById(R.id.iv_line_aiService);
        chatserver.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DataHelper dataHelper = DataHelper.getInstance(getApplicationContext());
                // The token is read at tap time, not cached, so the check reflects the stored
                // login state at that moment.
                String user_token = dataHelper.getUserinfo().getToken();
                if (user_token.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(AppHelpCenterActivity.this, AppLoginActivity.class);
                    AppHelpCenterActivity.this.startActivity(intent);
                    AppHelpCenterActivity.this.overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                } else {
                    Intent intent = new Intent(AppHelpCenterActivity.this, AppAIKFActivity.class);
                    startActivity(intent);
                    AppHelpCenterActivity.this.overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }
                // Statistics are sent whether or not the user was redirected to login.
                if (satType == 1) {
                    CommonFunction.sendStatisticsInfo(null, 1, "我的", "工具与服务", "玩家交流", "智能客服", 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "玩家交流内页", "智能客服");
                }
            }
        });

        RelativeLayout sayed = (RelativeLayout) this.findViewById(R.id.iv_line_sayed);
        sayed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DataHelper dataHelper = DataHelper.getInstance(getApplicationContext());
                String user_token = dataHelper.getUserinfo().getToken();
                if (user_token.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(AppHelpCenterActivity.this, AppLoginActivity.class);
                    AppHelpCenterActivity.this.startActivity(intent);
                    AppHelpCenterActivity.this.overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                } else {
                    Intent intent = new Intent();
                    // This row and the next three open AppHelpSuggest with different extras: this
                    // one uses typeid 1 with typegf 1, the next uses typeid 1 with typegf 0, then
                    // typeid 2 and typeid 6, both with typegf 0.
                    intent.putExtra("typeid", 1);
                    intent.putExtra("typegf", 1);
                    intent.setClass(AppHelpCenterActivity.this, AppHelpSuggest.class);
                    AppHelpCenterActivity.this.startActivity(intent);
                    AppHelpCenterActivity.this.overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }
                if (satType == 1) {
                    CommonFunction.sendStatisticsInfo(null, 1, "我的", "工具与服务", "玩家交流", "售后服务", 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "玩家交流内页", "售后服务");
                }
            }
        });

        RelativeLayout rsayed = (RelativeLayout) this.findViewById(R.id.iv_line_rsayed);
        rsayed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DataHelper dataHelper = DataHelper.getInstance(getApplicationContext());
                String user_token = dataHelper.getUserinfo().getToken();
                if (user_token.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(AppHelpCenterActivity.this, AppLoginActivity.class);
                    AppHelpCenterActivity.this.startActivity(intent);
                    AppHelpCenterActivity.this.overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("typeid", 1);
                    intent.putExtra("typegf", 0);
                    intent.setClass(AppHelpCenterActivity.this, AppHelpSuggest.class);
                    AppHelpCenterActivity.this.startActivity(intent);
                    AppHelpCenterActivity.this.overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }
                // Unlike the other rows, this one sends only the CommonFunction statistic and no
                // TDAnlyticsUtil event.
                if (satType == 1) {
                    CommonFunction.sendStatisticsInfo(null, 1, "我的", "工具与服务", "玩家交流", "官方售后服务", 0);
                }
            }
        });

        RelativeLayout beforesell = (RelativeLayout) this.findViewById(R.id.iv_line_unsay);
        beforesell.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DataHelper dataHelper = DataHelper.getInstance(getApplicationContext());
                String user_token = dataHelper.getUserinfo().getToken();
                if (user_token.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(AppHelpCenterActivity.this, AppLoginActivity.class);
                    AppHelpCenterActivity.this.startActivity(intent);
                    AppHelpCenterActivity.this.overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("typeid", 2);
                    intent.putExtra("typegf", 0);
                    intent.setClass(AppHelpCenterActivity.this, AppHelpSuggest.class);
                    AppHelpCenterActivity.this.startActivity(intent);
                    AppHelpCenterActivity.this.overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }
                if (satType == 1) {
                    CommonFunction.sendStatisticsInfo(null, 1, "我的", "工具与服务", "玩家交流", "售前咨询", 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "玩家交流内页", "售前咨询");
                }
            }
        });

        RelativeLayout bindview = (RelativeLayout) this.findViewById(R.id.iv_line_user);
        bindview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DataHelper dataHelper = DataHelper.getInstance(getApplicationContext());
                String user_token = dataHelper.getUserinfo().getToken();
                if (user_token.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(AppHelpCenterActivity.this, AppLoginActivity.class);
                    AppHelpCenterActivity.this.startActivity(intent);
                    AppHelpCenterActivity.this.overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("typeid", 6);
                    intent.putExtra("typegf", 0);
                    intent.setClass(AppHelpCenterActivity.this, AppHelpSuggest.class);
                    AppHelpCenterActivity.this.startActivity(intent);
                    AppHelpCenterActivity.this.overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }
                if (satType == 1) {
                    CommonFunction.sendStatisticsInfo(null, 1, "我的", "工具与服务", "玩家交流", "账户管理", 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "玩家交流内页", "账号管理");
                }
            }
        });

        recyclerView = (XRecyclerView) this.findViewById(R.id.help_recy);

        // Runs after recyclerView is looked up, so the view already exists when the reply reaches
        // initAdapter.
        readServerIndex(urlAddress);
    }

    /**
     * Starts a background request for the help list; the 17 passed here is the message code
     * SafeHandler switches on, so changing one requires changing the other.
     */
    public void readServerIndex(String id) {
        NetNewThread htpost = new NetNewThread(this.myHandler);
        htpost.SetParamByHelpServerList(17, id);
        htpost.start();
    }

    /**
     * Follows the same pattern with code 5, and the reply goes to getHelpServerDetail; the list
     * click sets isreading before calling this, so SafeHandler's reset on reply pairs with it.
     */
    public void readServerDetail(String id) {
        NetNewThread htpost = new NetNewThread(this.myHandler);
        htpost.SetParamByHelpServerDetail(5, id);
        htpost.start();
    }

    /**
     * Called from SafeHandler with the raw reply. A null or empty reply returns before
     * initAdapter, so the list stays unbuilt. With status 1 both arrays are rebuilt, and with
     * status 0 the server's msg is toasted. Any other status, or a parse error, still reaches
     * initAdapter and shows whatever the lists held before.
     */
    public void getHelpServerIndex(String json_info) {
        if (json_info == null || json_info.isEmpty())
            return;

        try {
            JSONObject jobj = new JSONObject(json_info);
            int status = jobj.optInt("status", -1);
            if (status == 1) {
                JSONObject joData = jobj.optJSONObject("data");
                if (joData != null) {
                    // Lists are cleared only when "data" exists, so a status-1 reply without data
                    // keeps the previous entries.
                    vHelpServers.clear();
                    JSONArray jarray = joData.optJSONArray("list");
                    if (jarray != null) {
                        for (int i = 0; i < jarray.length(); i++) {
                            JSONObject jobactive = jarray.optJSONObject(i);
                            // Elements that are not objects are skipped, so this list can be
                            // shorter than the JSON array; adapter positions follow this list, not
                            // the JSON indexes.
                            if (jobactive == null)
                                continue;
                            // Retrieve all the data
                            HelpContent tempContent = new HelpContent();
                            // Missing fields default to empty strings, so every entry has a
                            // non-null id and title.
                            tempContent.id = jobactive.optString("id", "");
                            tempContent.title = jobactive.optString("title", "");

                            vHelpServers.add(tempContent);
                        }
                    }
                    vHelpServersNew.clear();
                    jarray = joData.optJSONArray("newlist");
                    if (jarray != null) {
                        for (int i = 0; i < jarray.length(); i++) {
                            JSONObject jobactive = jarray.optJSONObject(i);
                            if (jobactive == null)
                                continue;
                            // Retrieve all the data
                            HelpContentNew tempContent = new HelpContentNew();
                            // The name becomes the row text and the path is the mini-program page
                            // that jumpToWx opens.
                            tempContent.setName(jobactive.optString("name", ""));
                            tempContent.setPath(jobactive.optString("path", ""));

                            vHelpServersNew.add(tempContent);
                        }
                    }
                }
            } else if (status == 0) {
                String msg = jobj.optString("msg", "");
                GlobalToast.showToastShort(msg);
            }
        } catch (JSONException e) {
            GlobalToast.showToastShort(e.toString());
        }

        // initAdapter already schedules loadData(1), so this posts a second page-1 refresh; both
        // use setData, so the rows are replaced, not doubled.
        initAdapter();
        loadData(1);
    }

    /**
     * Only a status-1 reply with a "data" object opens AppInnerWebActivity, passing title and
     * content as extras; status 0 toasts the server message, and other statuses do nothing
     * visible.
     */
    public void getHelpServerDetail(String json_info) {
        if (json_info == null || json_info.isEmpty())
            return;

        try {
            JSONObject jobj = new JSONObject(json_info);
            int status = jobj.optInt("status", -1);
            if (status == 1) {
                JSONObject joData = jobj.optJSONObject("data");
                if (joData != null) {
                    String title = joData.optString("title", "");
                    String content = joData.optString("content", "");

                    // show
                    Intent intent = new Intent();
                    intent.putExtra("content", content);
                    intent.putExtra("title", title);
                    intent.setClass(AppHelpCenterActivity.this, AppInnerWebActivity.class);
                    AppHelpCenterActivity.this.startActivity(intent);
                    AppHelpCenterActivity.this.overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }
            } else if (status == 0) {
                String msg = jobj.optString("msg", "");
                GlobalToast.showToastShort(msg);
            }
        } catch (JSONException e) {
            GlobalToast.showToastShort(e.toString());
        }
    }

    /**
     * Can run on every list reply: the adapter is created once and reused, while the layout
     * manager and click callback are set again each time.
     */
    public void initAdapter() {
        if (adapterHelp == null) {
            adapterHelp = new AdapterHelpCenter(this);
        }
        recyclerView.setAdapter(adapterHelp);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setHasFixedSize(true);// 如果元素高度是固定的, 设置为true, 就不用每次都重新计算view的宽高了

        // 关闭嵌套滑动
        recyclerView.setNestedScrollingEnabled(false);

        // The callback is replaced on each initAdapter call, so only the latest listener is
        // active.
        adapterHelp.setRecItemClick(new RecyclerItemCallback<AdapterHelpCenter.Item, AdapterHelpCenter.ViewHolder>() {
            @Override
            public void onItemClick(int position, AdapterHelpCenter.Item model, int tag, AdapterHelpCenter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // In "101" mode a tap asks for confirmation and then opens a mini-program path;
                // the bounds check skips taps on rows with no matching entry in vHelpServersNew.
                if ("101".equals(urlAddress)){ // 小程序
                    if (position < vHelpServersNew.size()) {
                        JumpWxHintDialog dialog = new JumpWxHintDialog(AppHelpCenterActivity.this,"即将跳转微信","取消","确定");
                        dialog.setClickListener(new JumpWxHintDialog.ClickListener() {
                            @Override
                            public void clickLeft() {

                            }

                            @Override
                            public void clickRight() {
                                // position is looked up when the right button is pressed, so the
                                // path comes from whatever vHelpServersNew holds at that moment.
                                jumpToWx(vHelpServersNew.get(position).getPath());
                            }
                        });
                        dialog.show();
                    }
                } else {
                    // isreading blocks further detail requests until SafeHandler handles message 5
                    // or 0; for example, two quick taps on rows 0 and 2 send only the request for
                    // row 0.
                    if (position < vHelpServers.size() && !isreading) {
                        isreading = true;
                        readServerDetail(vHelpServers.get(position).id);
                    }
                }
                if (satType == 1) {
                    // Uses the adapter item's name, which is the text shown in the tapped row.
                    CommonFunction.sendStatisticsInfo(null, 1, "我的", "玩家交流", model.name, "", 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "玩家交流内页", model.name);
                }
            }
        });

        loadData(1);
    }

    /**
     * Rebuilds the adapter rows 500 ms later on the recycler view's queue; page 1, the only value
     * passed here, replaces the adapter data, while a page above 1 appends.
     */
    private void loadData(final int page) {

        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {

                List<AdapterHelpCenter.Item> items = new ArrayList<>();
                // The mode is checked when the delay ends, so the rows follow urlAddress at that
                // moment.
                if ("101".equals(urlAddress)){ // 小程序
                    items = buildDataNew(page);
                } else {
                    items = buildData(page);
                }

                if (page > 1) {
                    adapterHelp.addData(items);
                } else {
                    adapterHelp.setData(items);
                }
                recyclerView.setPage(page, 1);

            }
        }, 500);
    }

    /**
     * If the com.tencent.mm package is not installed, only a toast is shown. Otherwise the method
     * first launches that app's launcher activity in a new task. It then sends a
     * WXLaunchMiniProgram request whose path comes from the tapped "newlist" entry.
     */
    public void jumpToWx(String path){
        if (!checkAPPInstalled("com.tencent.mm")){
            GlobalToast.showToast("未检测到微信");
        } else {
            Intent intent;
            PackageManager packageManager = getPackageManager();
            intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            Intent intent1 = new Intent("android.intent.action.MAIN");
            intent1.addCategory("android.intent.category.LAUNCHER");
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The launch intent is rebuilt with ACTION_MAIN, CATEGORY_LAUNCHER and
            // FLAG_ACTIVITY_NEW_TASK, keeping only the component from getLaunchIntentForPackage.
            intent1.setComponent(intent.getComponent());
            startActivity(intent1);

            String appid = "YOUR_WX_APP_ID";
            // The API object is created on each call from the app id; the request names the
            // mini-program in userName and the page inside it in path.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, appid);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.path = path;
            msgApi.sendReq(req);
        }
    }

    /**
     * The page argument filters nothing; each entry of vHelpServers becomes one row in list order,
     * so a row index equals the list index used by the click handler.
     */
    private List<AdapterHelpCenter.Item> buildData(int page) {
        List<AdapterHelpCenter.Item> items = new ArrayList<>();
        for (int m = 0; m < vHelpServers.size(); m++) {
            HelpContent map = vHelpServers.get(m);
            items.add(new AdapterHelpCenter.Item(map.title));
        }
        return items;
    }
    /**
     * Same mapping for vHelpServersNew, using each entry's name as the row text.
     */
    private List<AdapterHelpCenter.Item> buildDataNew(int page) {
        List<AdapterHelpCenter.Item> items = new ArrayList<>();
        for (int m = 0; m < vHelpServersNew.size(); m++) {
            HelpContentNew map = vHelpServersNew.get(m);
            items.add(new AdapterHelpCenter.Item(map.getName()));
        }
        return items;
    }

    @Override
    public void onClick(View arg0) {
        arg0.getId();
    }

    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * The slide transition is set after super.onBackPressed finishes the activity, so it replaces
     * the default exit animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    /**
     * Drops queued network replies before teardown so none is parsed after destroy; handleMessage
     * also checks isDestroyed on its own.
     */
    protected void onDestroy() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks installation by asking PackageManager for the package info. Success means the package
     * is installed; the NameNotFoundException thrown for an absent package, like any other
     * exception, maps to false. An empty or null name returns false without a lookup.
     */
    public boolean checkAPPInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Holds the activity weakly so pending messages don't leak it.
     */
    private static class SafeHandler extends Handler {
        private final WeakReference<AppHelpCenterActivity> activityRef;

        SafeHandler(AppHelpCenterActivity activity) {
            activityRef = new WeakReference<AppHelpCenterActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The weak reference may be cleared once the activity is collected, so null is checked
            // before any use.
            AppHelpCenterActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                // the activity invalid, release resource if needed, and ignore the
                // handle of the message
                return;
            }

            switch (msg.what) {
            // Code 0 only clears isreading, so a later tap can send a new detail request.
            case 0:
                activity.isreading = false;
                break;
            case 5: { // read the server problem detail
                Bundle resb = msg.getData();
                // A missing bundle or "json" key yields null, which getHelpServerDetail treats as
                // no reply.
                String result = resb != null ? resb.getString("json") : null;
                activity.isreading = false;
                activity.getHelpServerDetail(result);
                break;
            }
            case 17: { // read the server problem list
                Bundle resb = msg.getData();
                // This branch leaves isreading alone, since the list request never sets it.
                String result = resb != null ? resb.getString("json") : null;
                activity.getHelpServerIndex(result);
                break;
            }
            }
            super.handleMessage(msg);
        }
    }
}
