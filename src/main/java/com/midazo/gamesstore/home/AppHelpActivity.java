/*
 * Shows a customer-help screen with fixed service rows (online chat, phone, after-sales,
 * pre-sales, account and AI service) above a list of help categories that comes from the server.
 * onCreate sets up the WebView, and initView wires the rows and starts readServerIndex, whose
 * NetNewThread reply comes back through SafeHandler to getHelpServerIndex, which fills
 * vHelpServers. initAdapter and loadData then turn that list into AdapterHelp items after a 500 ms
 * delay. Tapping an entry in a category either opens a WeChat mini-program after a confirm dialog
 * or fetches the entry and opens AppInnerWebActivity. The isreading flag is shared by the click
 * callback, the dialog and the handler so that only one detail request runs at a time.
 */
package com.midazo.gamesstore.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.AdapterHelp;
import com.midazo.MyView.dialog.jumpwx.JumpWxHintDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HelpContent;
import com.midazo.gamesstore.Data.HelpServerData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.CheckInstallApkUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.galranix.chinese.ChineseUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is registered as a click listener, but every row in initView installs its own
 * anonymous listener instead.
 */
public class AppHelpActivity extends Activity implements View.OnClickListener
{
    /**
     * This view is inflated from the layout and has JavaScript enabled in onCreate, but it loads a
     * page only when the online-chat row is tapped. onDestroy destroys it and sets it to null, so
     * any later use must check for null.
     */
    private WebView         webView;
    private String          urlAddress = "";

    Tencent mTencent;
    /**
     * Categories are kept in server order. Adapter positions map one-to-one onto this list, which
     * the item click callback relies on when it calls vHelpServers.get(position).
     */
    private ArrayList<HelpServerData>   vHelpServers = new ArrayList<>();
    private XRecyclerView               recyclerView;
    private AdapterHelp                 adapterHelp;

    /**
     * This overlay becomes visible when the online-chat row is tapped. In this class it is hidden
     * again only when MyWebViewClient intercepts an mqqwpa link.
     */
    private RelativeLayout  line_loading;
    private ImageView       image_loading;

    /**
     * The item click callback sets this flag before it starts a detail request or shows the WeChat
     * dialog. The handler (codes 5 and 0), the dialog buttons or the check at the end of the
     * callback clear it. While it is true, list taps are ignored, so every path that sets it must
     * clear it or the list stops responding.
     */
    private boolean isreading = false;

    // 使用弱引用防止内存泄漏，自定义静态Handler
    private static class SafeHandler extends Handler {
        private final WeakReference<AppHelpActivity> activityRef;

        SafeHandler(AppHelpActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * The handler holds the activity only through a weak reference, so a pending network reply
         * does not keep a closed screen alive. Messages that arrive after the activity is gone,
         * finishing or destroyed are dropped. Case 17 is the value readServerIndex passes to
         * NetNewThread and case 5 is the value readServerDetail passes; 0 only releases the busy
         * flag.
         */
        @Override
        public void handleMessage(Message msg) {  AppHelpActivity r = activityRef.get();
            if (r == null || r.isFinishing() || r.isDestroyed()) return;

            switch(msg.what)
            {
                case 17:
                {
                    String json = null;
                    Bundle bundle = msg.getData();
                    if( bundle != null )
                        json = bundle.getString("json");
                    // A missing bundle or key passes null through, and getHelpServerIndex does
                    // nothing for null or empty input.
                    r.getHelpServerIndex(json);
                    break;
                }
                case 5:
                {
                    String json = null;
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        json = bundle.getString("json");
                    }
                    // The flag is cleared before parsing, so a parse error or a status-0 reply
                    // still leaves the list clickable.
                    r.isreading = false;
                    r.getHelpServerDetail(json);
                    break;
                }
                case 0:
                    // This code carries no payload; it only unlocks the list after a failed detail
                    // request.
                    r.isreading = false;
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * The handler is created at field initialisation on the main thread, so it exists before
     * initView starts the first request and delivers replies on the main looper.
     */
    private SafeHandler myHandler = new SafeHandler(this);

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_help_layout);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        ImageView iv_exit = (ImageView) findViewById(R.id.left);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed already finishes the activity and sets the slide-out animation.
                // The transition and finish() calls that follow repeat that for this button.
                onBackPressed();
                //添加动画
                overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_out_right);
                finish();
            }
        });

        // 初始化QQ
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());

        // This address is only stored here. It is loaded by the online-chat row's listener, not at
        // startup.
        urlAddress = "https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true";
        webView    = (WebView) findViewById(R.id.webView);
        // JavaScript is enabled once here, and MyWebViewClient enables it again at every page
        // start and finish.
        webView.getSettings().setJavaScriptEnabled(true);

        // initView also fires the network request for the help index, so the list fills in
        // asynchronously after onCreate returns.
        initView();

        // td seesion 发送
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","客服与帮助页","","");

    }

    private void initView()
    {
        ((RelativeLayout)findViewById(R.id.iv_line_qq)).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                // The overlay is shown with an animated GIF loaded through Glide while the chat
                // page loads in the WebView.
                line_loading.setVisibility(View.VISIBLE);
                line_loading.setClickable(false);
                Glide.with(AppHelpActivity.this).asGif().load(R.drawable.load).into(image_loading);
                //加载需要显示的网页
                webView.loadUrl(urlAddress);
                //设置Web视图
                webView.setWebChromeClient(new WebChromeClient());
                // Each tap installs a fresh MyWebViewClient with an empty html string and a false
                // flag. That client redirects the QQ link schemes the page produces.
                webView.setWebViewClient(new AppHelpActivity.MyWebViewClient(AppHelpActivity.this,"",false));

                CommonFunction.sendStatisticsInfo(null, 1, "我的","工具与服务","客服与帮助","在线客服", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","客服与帮助内页","在线客服");
            }

        });
        ((RelativeLayout)findViewById(R.id.iv_line_phone)).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                // diallPhone uses ACTION_DIAL, which opens the dialer with the number filled in
                // and leaves the call to the user.
                diallPhone("4000000000");

                CommonFunction.sendStatisticsInfo(null, 1, "我的","工具与服务","客服与帮助","客服电话", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","客服与帮助内页","客服电话");
            }
        });
        ((RelativeLayout)findViewById(R.id.iv_line_sayed)).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                // An empty token means no user is logged in. The login screen is then opened with
                // next=show instead of the form, and the statistics call below runs either way.
                String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
                if (token.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(AppHelpActivity.this, AppLoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                } else {
                    Intent intent = new Intent();
                    // The typeid/typegf pair tells AppHelpSuggest which form to show. This row
                    // sends 1/1, the official after-sales row sends 1/0, pre-sales sends 2/0 and
                    // account management sends 6/0.
                    intent.putExtra("typeid",1);
                    intent.putExtra("typegf",1);
                    intent.setClass(AppHelpActivity.this, AppHelpSuggest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }

                CommonFunction.sendStatisticsInfo(null, 1, "我的","工具与服务","客服与帮助","售后服务", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","客服与帮助内页","售后服务");
            }
        });
        ((RelativeLayout)findViewById(R.id.iv_line_rsayed)).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
                if (token.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(AppHelpActivity.this, AppLoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("typeid",1);
                    intent.putExtra("typegf",0);  // 官方售后
                    intent.setClass(AppHelpActivity.this, AppHelpSuggest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }

                CommonFunction.sendStatisticsInfo(null, 1, "我的","工具与服务","客服与帮助","官方售后服务", 0);
            }
        });
        ((RelativeLayout)findViewById(R.id.iv_line_unsay)).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
                if (token.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(AppHelpActivity.this, AppLoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("typeid",2);
                    intent.putExtra("typegf",0);
                    intent.setClass(AppHelpActivity.this, AppHelpSuggest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }

                CommonFunction.sendStatisticsInfo(null, 1, "我的","工具与服务","客服与帮助","售前咨询", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","客服与帮助内页","售前咨询");
            }
        });
        ((RelativeLayout)findViewById(R.id.iv_line_user)).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
                if (token.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(AppHelpActivity.this, AppLoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("typeid",6);
                    intent.putExtra("typegf",0);
                    intent.setClass(AppHelpActivity.this, AppHelpSuggest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }

                CommonFunction.sendStatisticsInfo(null, 1, "我的","工具与服务","客服与帮助","账户管理", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","客服与帮助内页","账户管理");
            }
        });

        ((RelativeLayout)findViewById(R.id.iv_line_aiService)).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
                if (token.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(AppHelpActivity.this, AppLoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }
                else {
                    // For a logged-in user this opens the AI service screen. The analytics event
                    // here is sent only on this branch, unlike the other rows, which log after the
                    // branch.
                    Intent intent = new Intent(AppHelpActivity.this, AppAIKFActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);

                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","客服与帮助内页","智能客服");
                }
            }
        });

        // recyclerView must be assigned before the index request because its reply uses it. The
        // reply is handled later on the main thread, after the overlay views below have also been
        // assigned.
        recyclerView = (XRecyclerView) findViewById(R.id.help_recy);
        readServerIndex();

        line_loading = (RelativeLayout) findViewById(R.id.line_loading);
        image_loading = (ImageView) findViewById(R.id.image_loading);
    }

    //向服务器读取帮助信息目录
    public void readServerIndex() {
        // Each call starts a new thread, and nothing cancels it. If the activity is gone by the
        // time the reply arrives, SafeHandler drops it.
        NetNewThread mNetThreadNew = new NetNewThread(myHandler);
        // 17 is the message code that SafeHandler routes to getHelpServerIndex.
        mNetThreadNew.SetParamByHelpServerIndex(17);
        mNetThreadNew.start();
    }

    public void readServerDetail(String id, String path) {
        // 有小程序路径时，提示后跳转微信
        if( path != null && ! "".equals(path)) {
            JumpWxHintDialog jumpWxHintDialog = new JumpWxHintDialog(this,"即将跳转微信","取消","确定");
            jumpWxHintDialog.setClickListener(new JumpWxHintDialog.ClickListener() {
                @Override
                public void clickRight() {
                    jumpWx(path);
                    // No network reply will follow the dialog, so both buttons must release the
                    // busy flag themselves.
                    isreading = false;
                }

                @Override
                public void clickLeft() {
                    isreading = false;
                }
            });
            jumpWxHintDialog.show();
            // The return prevents the article request from also being sent for mini-program
            // entries.
            return;
        }
        NetNewThread mNetThreadNew = new NetNewThread(myHandler);
        // Code 5 routes the reply to getHelpServerDetail. SafeHandler clears isreading on that
        // code, or on code 0 for a failure.
        mNetThreadNew.SetParamByHelpServerDetail(5, id);
        mNetThreadNew.start();
    }

    /**
     * Expects a reply shaped like
     * {"status":1,"data":{"help":{"content":[{"id","title","img","content":[{"id","title","path"}]}]}}}.
     * It rebuilds vHelpServers from the outer array, with each inner array becoming that
     * category's vContents, and then rebuilds the list.
     */
    public void getHelpServerIndex(String json)
    {
        if(json != null && ! json.isEmpty()) {

            try
            {
                JSONObject item = new JSONObject(json);
                // A missing status reads as 0 and shows the msg toast. Any value other than 0 or 1
                // is ignored, but the adapter is still rebuilt below.
                int nstatus = item.optInt("status", 0);
                if (nstatus == 1) {   // 数据
                    JSONObject data = item.optJSONObject("data");
                    if (data != null) {
                        JSONObject helpjson = data.optJSONObject("help");
                        if (helpjson != null) {
                            // The list is cleared only when a help object is present. A reply
                            // without data or help leaves the previous categories in place.
                            vHelpServers.clear();
                            JSONArray content = helpjson.optJSONArray("content");
                            if (content != null) {
                                for (int i = 0; i < content.length(); i++) {
                                    JSONObject object = content.optJSONObject(i);
                                    if (object != null) {
                                        // Missing fields default to empty strings. A category
                                        // without an inner array keeps an empty vContents, so its
                                        // four entry titles render as blanks.
                                        HelpServerData helpData = new HelpServerData();

                                        helpData.id = object.optString("id", "");
                                        helpData.title = object.optString("title", "");
                                        helpData.img = object.optString("img", "");

                                        JSONArray array = object.optJSONArray("content");
                                        if (array != null) {
                                            for (int j = 0; j < array.length(); j++) {
                                                JSONObject o = array.optJSONObject(j);
                                                if (o != null) {
                                                    HelpContent hlpContent = new HelpContent();
                                                    hlpContent.id = o.optString("id", "");
                                                    hlpContent.title = o.optString("title", "");
                                                    // An absent path becomes "", which readServerDetail
                                                    // treats as an ordinary article entry.
                                                    hlpContent.path = o.optString("path", "");
                                                    helpData.vContents.add(hlpContent);
                                                }
                                            }
                                        }
                                        vHelpServers.add(helpData);
                                    }
                                }
                            }
                        }
                    }
                }
                else if (nstatus == 0)   // 错误
                {
                    String message = item.optString("msg","");
                    GlobalToast.showToastShort( message );
                }
            }
            catch(JSONException e)
            {
                Log.e("AppHelpActivity","getHelpServerIndex JSON parse error", e);
                // The toast shows the raw exception text. Execution then continues to the adapter
                // rebuild below.
                GlobalToast.showToastShort( e.toString() );
            }

            // This runs after success, after status 0 and after a parse error alike, so the list
            // always reflects whatever vHelpServers currently holds.
            initAdapter();
            loadData(1);
        }

    }

    /**
     * On status 1 with a data object, opens AppInnerWebActivity with the title and content strings
     * as extras. Status 0 shows the server message, and any other status or a null/empty reply
     * does nothing.
     */
    public void getHelpServerDetail(String json)
    {
        if( json != null && ! json.isEmpty() ) {
            try {
                JSONObject item = new JSONObject(json);
                int nstatus = item.optInt("status", 0);
                if (nstatus == 1) {
                    JSONObject data = item.optJSONObject("data");
                    if (data != null) {
                        String title = data.optString("title", "");
                        String  content = data.optString("content", "");
                        Intent intent = new Intent();
                        intent.putExtra("content", content);
                        intent.putExtra("title", title);
                        intent.setClass(AppHelpActivity.this, AppInnerWebActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right,
                                R.anim.slide_out_left);
                    }
                } else if (nstatus == 0) {
                    String message = item.optString("msg", "");
                    GlobalToast.showToastShort(message);
                }
            } catch (JSONException e) {
                Log.e("AppHelpActivity", "getHelpServerDetail JSON parse error", e);
                GlobalToast.showToastShort(e.toString());
            }
        }
    }

    /**
     * The adapter is created once and reused, while the layout manager, flags and click callback
     * are applied again on each call. A GridLayoutManager with span 1 lays the items out as a
     * single column, and nested scrolling is switched off for this view.
     */
    public void initAdapter() {
        if (adapterHelp == null) {
            adapterHelp = new AdapterHelp( AppHelpActivity.this );
        }
        recyclerView.setAdapter(adapterHelp);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(AppHelpActivity.this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        /* 暂不设置刷新 */
        adapterHelp.setRecItemClick(new RecyclerItemCallback<AdapterHelp.Item, AdapterHelp.ViewHolder>(){
            @Override
            public void onItemClick(int position, AdapterHelp.Item model, int tag, AdapterHelp.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);

                int count;
                // Positions with no matching category are ignored before the busy flag is touched.
                if( position >= vHelpServers.size() )
                    return;

                // A tap while a detail request or the WeChat dialog is pending is dropped, which
                // blocks duplicate requests from fast repeated taps.
                if( isreading )
                    return;
                isreading = true;

                count = vHelpServers.get(position).vContents.size();

                // Tag 0 is a tap on the category itself. Tags 1 to 4 are taps on the first four
                // entries shown in the row, each mapping to vContents index tag-1.
                if (tag == 0) { //分类列表
                    CommonFunction.sendStatisticsInfo(null, 1, "我的","工具与服务","客服与帮助",vHelpServers.get(position).title, 0);

                    Intent intent = new Intent();
                    intent.putExtra("id", vHelpServers.get(position).id);
                    intent.putExtra("title",vHelpServers.get(position).title);
                    intent.setClass(AppHelpActivity.this, AppHelpCenterActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);

                    // Opening the category page needs no network reply, so the flag is released at
                    // once.
                    isreading = false;
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","客服与帮助内页",vHelpServers.get(position).title);

                } else if (tag == 1) {  // 分类前四项的第一
                    // Tag n needs at least n entries. For example, tag 1 on a category with 0
                    // entries sends nothing and relies on the check at the end to unlock.
                    if( count >= 1) {
                        readServerDetail(vHelpServers.get(position).vContents.get(0).id, vHelpServers.get(position).vContents.get(0).path );
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","客服与帮助内页",vHelpServers.get(position).title,vHelpServers.get(position).vContents.get(0).title);

                    }
                }
                else if( tag == 2 ) {   // 分类前四项的第二
                    if( count >= 2) {
                        readServerDetail(vHelpServers.get(position).vContents.get(1).id,  vHelpServers.get(position).vContents.get(1).path);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","客服与帮助内页",vHelpServers.get(position).title,vHelpServers.get(position).vContents.get(1).title);

                    }
                }
                else if( tag == 3 ) {   // 分类前四项的第三
                    if( count >= 3) {
                        readServerDetail(vHelpServers.get(position).vContents.get(2).id, vHelpServers.get(position).vContents.get(2).path);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","客服与帮助内页",vHelpServers.get(position).title,vHelpServers.get(position).vContents.get(2).title);

                    }
                }
                else if (tag == 4) {    // 分类前四项的第四

                    if (count >= 4) {
                        readServerDetail(vHelpServers.get(position).vContents.get(3).id, vHelpServers.get(position).vContents.get(3).path);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","客服与帮助内页",vHelpServers.get(position).title,vHelpServers.get(position).vContents.get(3).title);

                    }
                }
                // The flag is released whenever no request or dialog was started. For example, tag
                // 3 with count 2 gives 2 < 3 and unlocks. Tag 2 with count 5 does not, so the flag
                // stays set until the handler or a dialog button clears it.
                if (tag < 1 || tag > 4 || count < tag)
                    isreading = false;
            }
        });

        loadData(1);
    }

    /**
     * The rebuild is posted to recyclerView's queue with a 500 ms delay, so it runs on the main
     * thread after the current reply is handled. Page 1 replaces the adapter data and higher pages
     * append. getHelpServerIndex and initAdapter both call this with 1.
     */
    private void loadData(final int pageNo) {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AdapterHelp.Item> items = buildData(pageNo);
                if (pageNo > 1) {
                    adapterHelp.addData(items);
                } else {
                    adapterHelp.setData(items);
                }
                // Reports the current page as pageNo out of a fixed total of 1.
                recyclerView.setPage(pageNo, 1/*当前假数据忽略掉*/);
            }
        }, 500);
    }

    /**
     * pageNo is not used. Every call builds one item per category from the whole of vHelpServers.
     * For a category with 2 entries, the first and second titles are filled and the third and
     * fourth stay "".
     */
    private List<AdapterHelp.Item> buildData(int pageNo) {

        List<AdapterHelp.Item> items = new ArrayList<>();
        int position;
        for (position = 0; position < vHelpServers.size(); position++) {
            String indextitle="", firsttitle="", secondtitle="", thirdtitle="", fourthtitle="";
            indextitle      = vHelpServers.get(position).title;
            // 标题
            int count = vHelpServers.get(position).vContents.size();

            if(count >= 1 )
                firsttitle = vHelpServers.get(position).vContents.get(0).title;

            if( vHelpServers.get(position).vContents.size() >= 2)
                secondtitle = vHelpServers.get(position).vContents.get(1).title;

            if( vHelpServers.get(position).vContents.size() >= 3)
                thirdtitle = vHelpServers.get(position).vContents.get(2).title;

            if( vHelpServers.get(position).vContents.size() >= 4)
                fourthtitle  = vHelpServers.get(position).vContents.get(3).title;

            // Arguments are the category title, its image, then the titles of up to four entries
            // in order.
            AdapterHelp.Item  ser = new AdapterHelp.Item(indextitle, vHelpServers.get(position).img, firsttitle, secondtitle, thirdtitle, fourthtitle);
            items.add(ser);
        }

        return items;
    }

    /**
     * ACTION_DIAL does not place the call, so no call permission is needed. If starting the dialer
     * throws, for example on a device with no dialer, a toast is shown instead.
     */
    public void diallPhone(String num) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
            startActivity(intent);
        } catch (Exception e) {
            GlobalToast.showToastShort("当前设备不支持通话");
        }
    }

    //拨打电话
    public void callPhone(String num) {
        // ACTION_CALL places the call directly and requires the CALL_PHONE permission. A
        // SecurityException when it is not granted is caught and nothing happens.
        try {
            //直接拨打电话
            Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + num));
            // 注意：添加对权限的声明
            startActivity(intent);
        } catch (SecurityException e) {
        }
    }

    @Override
    public void onClick(View v)
    {
        v.getId();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity. The transition is overridden after it so the slide
        // animation replaces the default exit animation.
        super.onBackPressed();
        //添加动画
        overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 程序退出时释放内存
     */
    @Override
    protected void onDestroy()
    {
        // 重要：移除所有回调和消息，防止内存泄漏
        if (myHandler != null) {
            // A null token removes every pending message, so a network reply that arrives late
            // cannot call back into a destroyed activity.
            myHandler.removeCallbacksAndMessages(null);
        }

        // 释放 WebView
        if (webView != null) {
            // Child views are removed and the WebView destroyed before super.onDestroy. The field
            // is then set to null so the null check above holds on any later call.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        super.onDestroy();
    }

    /**
     * 腾讯QQ相关的方法
     */

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    private void joinQQ(String qqNumber) {
        // Builds an mqqwpa chat URI from the given number. There is no try block, so startActivity
        // throws if no app handles the scheme.
        String qqUrl = "mqqwpa://imat?chat_type=crm&uin=" + qqNumber;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
        startActivity(intent);
    }

    /**
     * Scans installed packages for a QQ-family client, first by exact name in the set and then by
     * prefix. For example, a package starting with "com.tencent.qq" counts unless its name
     * contains game, video, live, music, news or sports, so "com.tencent.qqmusic" is rejected. Any
     * exception or a null package list yields false.
     */
    public static boolean isQQClientAvailable(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> packageInfo = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                final Set<String> qpackageName = new HashSet<String>() {
                    {
                        add("com.tencent.mobileqq");
                        add("com.tencent.tim");
                        add("com.tencent.qqlite");
                        add("com.tencent.minihd.qq");
                        add("com.tencent.qq");
                        add("com.tencent.mobileqqi");
                        add("com.tencent.mobileqqinternational");
                    }
                };

                for (int i = 0; i < packageInfo.size(); i++) {
                    String packageName = packageInfo.get(i).packageName;

                    if (qpackageName.contains(packageName)) {
                        return true;
                    }
                    else if ((packageName.startsWith("com.tencent.mobileqq")
                            || packageName.startsWith("com.tencent.qq"))
                            && !packageName.contains("game")
                            && !packageName.contains("video")
                            && !packageName.contains("live")
                            && !packageName.contains("music")
                            && !packageName.contains("news")
                            && !packageName.contains("sports")
                            ) {
                        return true;
                    }
                }
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * This is an inner class, so it reads the activity's webView and line_loading fields directly.
     * html, bzlName and urlNew are only stored.
     */
    private class MyWebViewClient extends WebViewClient
    {
        private Activity    activity;
        private String      html;
        private String      urlNew = "";
        private  boolean    bzlName = false;
        public MyWebViewClient(Activity activity, String html, boolean bzlName) {
            this.html       = html;
            this.activity   = activity;
            this.bzlName    = bzlName;
        }


        public boolean checkURL(String urlStr) {
            boolean isURL = false;
            // 判断请求的字符窜是否为URL
            boolean isHttp = urlStr.startsWith("http:");
            boolean notDownload = !urlStr.startsWith("http://www.ali213.net/showbigpic.html?");
            if (isHttp && notDownload) {
                isURL = true;
            }
            return isURL;
        }

        //重写此方法表明点击网页里面的链接还是在当前的WebView里跳转，不跳到浏览器那边。
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // 如果用户安装了QQ，url的scheme则为“mqqwpa”

            if (url.startsWith("mqqwpa")) {
                // The overlay is hidden here because the chat is handed off to QQ or a browser
                // instead of finishing in the WebView.
                line_loading.setVisibility(View.GONE);
                // If a QQ client is found, the mqqwpa link is opened directly and failures are
                // ignored. Otherwise the web chat page is opened in a browser, with a toast if
                // that fails.
                if (isQQClientAvailable(AppHelpActivity.this)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception ex) {
                    }

                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://webpage.qidian.qq.com/qidian/chatv3/h5.html?linkType=1&env=ol&kfuin=YOUR_KFUIN&fid=1542&key=YOUR_KEY&cate=1&source=0&isLBS=0&isCustomEntry=0&type=16&ftype=1&_type=wpa&qidian=true&waitTime=6824&clickid=bkvcdk.kfldok.meggv3np&callImType=2&delayTime=10&roleValue=1&roleData=220782&translateSwitch=0&isSsc=0"));
                        startActivity(intent);
                    } catch (Exception ex) {
                        GlobalToast.showToast(ChineseUtils.translate("无法打开浏览器"));
                    }
                }
                // Returning true tells the WebView the app has handled the link, so it does not
                // try to load the custom scheme itself.
                return true;
            }else if (url.startsWith("mqqapi")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // CLEAR_TOP is set on the mqqapi intent. Failures to find a handler are
                    // swallowed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setAction(Intent.ACTION_VIEW);
                    AppHelpActivity.this.startActivity(intent);
                } catch (Exception ex) {
                }
                return true;
            }
            //非http和https开头的交给系统处理
            if (!url.startsWith("http") && !url.startsWith("https")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    AppHelpActivity.this.startActivity(intent);
                } catch (Exception ex) {
                }
            } else {
                // http and https links load in the same WebView, and returning true below
                // suppresses the default handling.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Image blocking is lifted on the activity's webView field rather than on the view
            // argument. Both refer to the same WebView while this client is installed.
            view.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBlockNetworkImage(false);
            super.onPageFinished(view, url);

        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);

        }
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets the WebView fetch every resource normally.
            return null;
        }

    }

    /**
     * 调起微信跳转到参数微信小程序
     * @param str 带参数的小程序路径
     */
    private void jumpWx(String str){
        // Stops with a toast when WeChat is not installed.
        boolean wechat = CheckInstallApkUtil.getInstance().checkAPPInstalled(this,"com.tencent.mm");
        if (!wechat){
            GlobalToast.showToast("未检测到微信");
            return;
        }
        PackageManager packageManager = this.getPackageManager();
        // The launch intent is used only for its component, which the explicit MAIN/LAUNCHER
        // intent below targets.
        Intent wxIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        if (null == wxIntent){
            GlobalToast.showToast("无法获取微信启动信息");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK brings WeChat up in its own task before the mini-program request is sent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(wxIntent.getComponent());
        startActivity(intent);
        // After WeChat starts, a launch-mini-program request carrying the given path is sent
        // through a freshly created API instance.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = str;
        iwxapi.sendReq(req);
    }
}
