/*
 * Shows the detail screen for one order: it fetches the order by id on a background request,
 * parses the reply into fields, and then binds those fields to views. Both onCreate and
 * onNewIntent take orderid from the intent and call readMyOrderList, whose NetNewThread reports
 * back through myHandler. The handler passes the JSON to getFormList, which fills the s_* fields,
 * successid, mServiceGroup and the jump* fields before calling initView. initView reads only those
 * fields, so it must run after parsing, and every reload repeats the whole path. Results from
 * child screens lead to a reload, a refund screen or the screenshot helper.
 */
package com.midazo.gamesstore.home;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.AdapterFragment_rm2;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.dialog.jumpwx.JumpWxHintDialog;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.ServiceGroup;
import com.midazo.gamesstore.Data.TJJXData;
import com.midazo.gamesstore.Data.allowance.OrderAllowanceData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.home.jump.JumpHelper;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.CheckInstallApkUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.galranix.Adapter.Adapter_ListView_orderDetail;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the last parsed order in plain fields that live across reloads, so a new reply overwrites
 * only the values it carries.
 */
public class SteamBuyOrderDetailActivity extends AppCompatActivity {
    static int MAX_PAGE = 10;
    private ImageView btnBack;// 返回

    private XRecyclerView recyclerView;
    private ObservableScrollView scrollView;
    private RelativeLayout line_status;
    private TextView tv_time, tv_orderid, tv_paytime, tv_status,tv_ordercopy;
    private TextView tv_gameName,tv_price,tv_question;
    ;
    private CornerImageView civ_img;

    private ImageView img_status;
    private String s_time, s_title, s_img, s_info, s_desc, s_price;
    private boolean bread = false;
    /**
     * Starts as an empty string so initView's equals check works before any paytime arrives; the
     * pay-time row is only made visible when a reply set a non-empty value.
     */
    private String s_paytime = "";
    /**
     * Empty until a reply carries successid, so before that the order-id text shows only its
     * prefix and the copy button puts an empty string on the clipboard.
     */
    private String successid = "";
    private int s_num = 0;
    private RelativeLayout tv_shiwu_layout;
    private String orderid;
    private Adapter_ListView_orderDetail adapter_listview_order;
    private UILApplication myApp = null;
    private AdapterFragment_rm2 adapterFragment;
    private String token = "";
    private TextView tv_goodstotal;
    private List<HomeRecommendItemData> recommendItems = new ArrayList<>();
    private final List<TJJXData> strDatas = new ArrayList<>();
    private int jrzdmCurpage = 1;
    private final int pageSize = 6;
    private DisplayImageOptions options; // DisplayImageOption是用于设置图片显示的类
    /**
     * Set when a MSG_CODE message is handled and cleared by message 21, so a second MSG_CODE
     * arriving before 21 skips its block.
     */
    private boolean isreadcode = false;
    private String modeHtml = "";
    public static final int MSG_CODE = 0x02;
    public static final int MSG_COPY = 0x03;
    private ImageView iv_orderTj;
    /**
     * Filled from the reply's orderBottomTj object; a null or empty jumptype hides the bottom
     * banner in initView.
     */
    private String jumptype, jumpurl, jumpimg, jumppath;

    private final MutableLiveData<DataResult<OrderAllowanceData>> mGetOrderAllowance = new MutableLiveData<>();
    private String tn = "";
    private String callbackurl = "";
    private int hkalipayOpen = -1;
    private int wxpayOpen = -1;

    private OrderUploadScreenshotHelper mScreenshotHelper;

    /**
     * Built from the first entry of the reply's service array; initView shows the group block only
     * while this is non-null.
     */
    private ServiceGroup mServiceGroup;
    /**
     * Kept so onRequestPermissionsResult can reach the join dialog that is currently showing.
     */
    private JoinGroupDialog mJoinGroupDialog;

    /**
     * Sets up the screen and starts the first load; no order view is bound until the reply arrives
     * and getFormList runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steambuy_orderdetail);
        myApp = ApplicationUtil.getUILApplication(this.getApplication());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub) // 设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.ic_empty)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.ic_error) // 设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .build();

        // Created before any request so onActivityResult can always hand results to it.
        mScreenshotHelper = new OrderUploadScreenshotHelper(this);

        // A missing extra leaves orderid null, and it is passed to the request as is.
        orderid = getIntent().getStringExtra("orderid");
        token = DataHelper.getInstance().getUserinfo().getToken();
        // Registered here and removed in onDestroy.
        ActivityCollector.addActivity(this);
        readMyOrderList();
    }

    /**
     * Handles a reused instance: it takes the new orderid and reloads, while fields from the
     * previous order stay until the new reply overwrites them. The activity is added to
     * ActivityCollector again.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        orderid = intent.getStringExtra("orderid");
        token = DataHelper.getInstance().getUserinfo().getToken();
        ActivityCollector.addActivity(this);
        readMyOrderList();
    }

    /**
     * Runs after every parse, so views are found and listeners set again on each reload. The guard
     * skips all binding when the reply lands while the activity is closing or already destroyed.
     */
    private void initView() {
        if (SteamBuyOrderDetailActivity.this.isFinishing() || SteamBuyOrderDetailActivity.this.isDestroyed())
            return;

        btnBack = (ImageView) findViewById(R.id.left);
        // Runs the normal back handling, then overrides the transition with a slide animation and
        // finishes explicitly.
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SteamBuyOrderDetailActivity.this.onBackPressed();
                SteamBuyOrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                SteamBuyOrderDetailActivity.this.finish();
            }
        });

        tv_gameName=(TextView) findViewById(R.id.tv_gameName);
        civ_img=(CornerImageView) findViewById(R.id.civ_img);
        tv_price=(TextView) findViewById(R.id.tv_price);
        tv_gameName.setText(s_title);
        Glide.with(this).load(s_img).into(civ_img);
        // For example, an s_price of "12.50" is shown as ¥12.50.
        tv_price.setText("¥"+s_price);

        tv_question=(TextView) findViewById(R.id.tv_question);
        // The info text is rendered as HTML, and a null value becomes an empty string first.
        tv_question.setText(Html.fromHtml(s_info == null ? "" : s_info));

        tv_orderid = (TextView) findViewById(R.id.lv_order_orderid);
        tv_ordercopy=(TextView) findViewById(R.id.ordercopy);
        // Copies successid, the id shown in the text.
        tv_ordercopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cmb.setText(successid);
                // The toast text is converted with ChineseUtils according to the user's stored
                // language setting.
                GlobalToast.showToastShort(ChineseUtils.toConvert("复制成功", DataHelper.getInstance(SteamBuyOrderDetailActivity.this).getUserinfo().getLang()));
            }
        });
        tv_time = (TextView) findViewById(R.id.lv_order_time);
        tv_paytime = (TextView) findViewById(R.id.lv_pay_time);
        img_status = (ImageView) findViewById(R.id.lv_line_image);
        tv_status = (TextView) findViewById(R.id.iv_order_status);
        line_status = (RelativeLayout) findViewById(R.id.lv_line_status);

        // Each label is a string resource followed directly by its value, with no separator added
        // here.
        tv_orderid.setText(getResources().getString(R.string.title_steamBuy_SteamBuyId)+successid);
        tv_time.setText(getResources().getString(R.string.order_time) + s_time);
        // The pay-time row is only made visible here; an empty s_paytime leaves it as the layout
        // defines it.
        if (!s_paytime.equals("")) {
            tv_paytime.setText(getResources().getString(R.string.pay_time) + s_paytime);
            tv_paytime.setVisibility(View.VISIBLE);
        }

        //订单页
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "订单详情页", "", successid);

        // The group block appears only when some reply has included a service entry.
        if (mServiceGroup != null) {
            findViewById(R.id.rl_group).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_group_name)).setText(mServiceGroup.getName());
            ((TextView) findViewById(R.id.tv_group_description)).setText(mServiceGroup.getContent());
            String img = mServiceGroup.getImg();
            if (img != null) {
                Glide.with(this)
                        .load(img)
                        .into((ImageView) findViewById(R.id.iv_group_avatar));
            }
            findViewById(R.id.tv_group_join).setOnClickListener(v -> {
                // With no path, the join dialog is shown. With a path, the user confirms in a hint
                // dialog first, and then jumpWx opens the mini program at that path.
                if (mServiceGroup.getPath() == null || "".equals(mServiceGroup.getPath())) {
                    mJoinGroupDialog = new JoinGroupDialog(this, mServiceGroup);
                    mJoinGroupDialog.show();
                } else {
                    JumpWxHintDialog dialog = new JumpWxHintDialog(this,
                            "即将跳转微信", "取消", "确定");
                    dialog.setClickListener(new JumpWxHintDialog.ClickListener() {
                        @Override
                        public void clickLeft() {}

                        @Override
                        public void clickRight() {
                            jumpWx(mServiceGroup.getPath());
                        }
                    });
                    dialog.show();
                }
            });
        }

        iv_orderTj = (ImageView) findViewById(R.id.iv_orderTj);
        // The banner is hidden without a jump type. With one it is shown, and the picture is
        // loaded only when jumpimg is non-empty.
        if (jumptype == null || "".equals(jumptype)) {
            iv_orderTj.setVisibility(View.GONE);
        } else {
            iv_orderTj.setVisibility(View.VISIBLE);
            if (jumpimg != null && !"".equals(jumpimg)) {
                Glide.with(this)
                        .load(jumpimg)
                        .into(iv_orderTj);
            }
            // A click hands the type, url and path to JumpHelper; jumpimg is used only for the
            // picture.
            iv_orderTj.setOnClickListener(view -> {
                JumpHelper.getInstance().jump(this, jumptype, jumpurl, jumppath);
            });
        }
    }

    /**
     * Handles the reply carried by message 21. Status 1 together with a key field reloads the
     * order, status 0 shows the server's msg, and any other status does nothing. A missing status,
     * or a missing msg when status is 0, throws JSONException, and its text is shown as a toast.
     */
    private void getCodeData(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if (jsonObject.has("key") && status == 1) {
                readMyOrderList();
            } else if (status == 0) {
                GlobalToast.showToastShort(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            GlobalToast.showToastShort(e.toString());
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread, so handleMessage runs there and may touch views. Messages are
     * dropped once the activity is finishing or destroyed.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (SteamBuyOrderDetailActivity.this.isFinishing() || SteamBuyOrderDetailActivity.this.isDestroyed())
                return;

            switch (msg.what) {
                case MSG_CODE: {
                    if (!isreadcode) {
                        isreadcode = true;
                        Bundle data = msg.getData();
                        String cid = data.getString("cid");
                    }
                }
                break;
                case MSG_COPY:
                    Bundle data = msg.getData();
                    int pos = data.getInt("pos", 0);
                    break;
                // Case 0 shows the json string itself as the error text.
                case 0: // 请求失败
                    GlobalToast.showToastShort(msg.getData().getString("json"));
                    break;
                case 7:
                    msg.getData().getString("json");
                    break;
                // Clears isreadcode before parsing, so a later MSG_CODE is handled again.
                case 21: {
                    isreadcode = false;
                    Bundle data1 = msg.getData();
                    String json = data1.getString("json");
                    getCodeData(json);
                }
                break;
                case 17: { // 订单详情返回
                    String json = msg.getData().getString("json");
                    // A null or empty json is ignored, so the screen keeps whatever it showed
                    // before.
                    if (json != null && !json.isEmpty()) {
                        getFormList(json);
                    }
                }
                break;
            }
            super.handleMessage(msg);
        }

        ;
    };

    /**
     * Reads the token again from DataHelper instead of using the token field, and creates a new
     * thread for each call.
     */
    public void readMyOrderList() {
        NetNewThread netnewthread = new NetNewThread(myHandler);
        // 结果以消息 17 返回
        netnewthread.SetParamBySteamOrderDetail(17, orderid, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
        netnewthread.start();
    }

    /**
     * Only status 1 updates the fields. Any other status shows msg and returns before initView,
     * and a missing status reads as 0 through optInt. Inside data, addtime is required: if it is
     * missing, getString throws, the remaining fields keep their previous values, and the catch
     * still falls through to initView.
     */
    public void getFormList(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.optInt("status");
            if (status == 1) {
                JSONObject deatiljs = jsonObject.getJSONObject("data");
                s_time = deatiljs.getString("addtime");
                if (deatiljs.has("title")) {
                    s_title = deatiljs.getString("title");
                }
                if (deatiljs.has("img")) {
                    s_img = deatiljs.getString("img");
                }
                if (deatiljs.has("price")) {
                    s_price = deatiljs.getString("price");
                }
                if (deatiljs.has("info")) {
                    s_info = deatiljs.getString("info");
                }
                if (deatiljs.has("paytime")) {
                    s_paytime = deatiljs.getString("paytime");
                }
                if (deatiljs.has("successid")) {
                    successid = deatiljs.getString("successid");
                }

                // s_num is reset on each parse that reaches this point.
                s_num = 0;
                // Only the first service entry is used. optString gives empty strings for a
                // missing name, img, pic or content. path is set only when present, so a null path
                // leads initView to the join dialog.
                if (deatiljs.has("service") && deatiljs.getJSONArray("service").length() > 0) {
                    JSONArray serviceArray = deatiljs.getJSONArray("service");
                    if (serviceArray.length() == 0) {
                        return;
                    }
                    JSONObject jo = serviceArray.getJSONObject(0);

                    mServiceGroup = new ServiceGroup();
                    mServiceGroup.setName(jo.optString("name"));
                    mServiceGroup.setImg(jo.optString("img"));
                    mServiceGroup.setQrCode(jo.optString("pic"));
                    mServiceGroup.setContent(jo.optString("content"));
                    if (jo.has("path")) {
                        mServiceGroup.setPath(jo.optString("path"));
                    }
                }

                // All four keys are read with getString, so one missing key throws and jumps to
                // the catch. In that case the jump fields read before that key are already updated
                // and the rest keep their old values.
                if (deatiljs.has("orderBottomTj")) {
                    JSONObject jsonorderBottomTj = deatiljs.getJSONObject("orderBottomTj");
                    jumptype = jsonorderBottomTj.getString("type");
                    jumpurl = jsonorderBottomTj.getString("url");
                    jumpimg = jsonorderBottomTj.getString("img");
                    jumppath = jsonorderBottomTj.getString("path");
                }
            } else {
                GlobalToast.showToast(jsonObject.getString("msg"));
                return;
            }
        } catch (JSONException e) {
            e.toString();
            e.getMessage();
        }
        // Reached both after a full parse and after a caught JSONException, so it binds whatever
        // values the fields hold at that point.
        initView();
    }

    @Override
    public void onBackPressed() {


        super.onBackPressed();
    }

    /**
     * The checks are independent ifs, so one result can match several of them. For example,
     * requestCode 1212 with resultCode 111 first reloads and then closes the screen. Results reach
     * mScreenshotHelper last, and when it consumes one, super is skipped.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1212) {
            readMyOrderList();
        }
        // Result 111 is passed up to the caller before this screen closes with a slide animation.
        if (resultCode == 111) {
            setResult(111);
            onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            this.finish();
        }
        // A 333/222 result replaces this screen with the refund detail for the same orderid and
        // reports 222 to the caller.
        if (requestCode == 333 && resultCode == 222) {
            Intent intent = new Intent();
            intent.putExtra("orderid", orderid);
            intent.setClass(SteamBuyOrderDetailActivity.this, RefundOrderDetailActivity.class);
            startActivityForResult(intent, 333);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            setResult(222);
            this.finish();
        }

        // Result 1 from request 444 reloads the order only when a data intent came back.
        if (requestCode == 444 && resultCode == 1 && data != null) {
            String buyid = data.getStringExtra("buyid");
            readMyOrderList();
        }

        if (mScreenshotHelper.onActivityResult(requestCode, resultCode, data)) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Balances the addActivity calls made in onCreate and onNewIntent.
     */
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 20000: 保存二维码所需的存储权限请求
        if (requestCode == 20000 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The QR code is saved only if the join dialog is still showing when permission is
            // granted; a denial does nothing here.
            if (mJoinGroupDialog != null && mJoinGroupDialog.isShowing()) {
                mJoinGroupDialog.saveQrCode();
            }
        }
    }

    /**
     * First brings the app with package com.tencent.mm to the front, using its launcher component
     * in a new task. Then it sends a WXLaunchMiniProgram request for the given path through the
     * WeChat SDK. It stops with a toast when the app is not installed or has no launch intent.
     */
    private void jumpWx(String path) {
        boolean isInstallWx = CheckInstallApkUtil.getInstance().checkAPPInstalled(this, "com.tencent.mm");
        if (!isInstallWx) {
            GlobalToast.showToast("未检测到微信");
            return;
        }
        PackageManager packageManager = getPackageManager();// 构建PackageManager对象
        Intent launchIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm");// 尝试通过包名查找，使用系统指定的包名---微信启动页面就是这个包名
        if (launchIntent == null) {
            GlobalToast.showToast("无法获取微信启动信息");
            return;
        }
        // 构建Intent
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // 分类为Launcher
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 设置为微信启动页的组件
        ComponentName cn = launchIntent.getComponent();
        intent.setComponent(cn);
        startActivity(intent);

        // A new IWXAPI is created on every call, and req.path selects the page that opens in the
        // mini program.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = path;
        wxapi.sendReq(req);
    }
}
