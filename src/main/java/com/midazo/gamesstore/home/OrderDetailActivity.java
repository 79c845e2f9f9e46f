/*
 * Shows one store order and the actions allowed on it. readMyOrderList asks either the new or the
 * old order backend for the detail, depending on a global flag. The reply reaches myHandler, where
 * praseOrderdetailNew or getFormList copies the JSON into activity fields and then calls initView,
 * which rebuilds the whole screen from those fields. Every later network reply also returns
 * through myHandler, keyed by request code, and most successful actions reload the detail, so
 * initView runs again. Activating a key is a two-step exchange: one request returns an authkey,
 * and a query is then polled every five seconds until it reports a final state. Below the order, a
 * two-column recommendation grid is paged locally, six items at a time, from home data already in
 * memory.
 */
package com.midazo.gamesstore.home;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.CustomCardDialog;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.MyListView;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.fhfd.FhfdExchangeDialog;
import com.midazo.MyView.dialog.jumpwx.JumpWxHintDialog;
import com.midazo.MyView.dialog.silenceactivate.SilenceActivateFailDialog;
import com.midazo.MyView.dialog.silenceactivate.SilenceActivateProgressDialog;
import com.midazo.MyView.dialog.silenceactivate.SilenceActivateSucceedMultipleDialog;
import com.midazo.MyView.loadDialogUtils;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.OrderGiftData;
import com.midazo.gamesstore.Data.OrderGoodsData;
import com.midazo.gamesstore.Data.OrderGoodsPlatData;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.ServiceGroup;
import com.midazo.gamesstore.Data.TJJXData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.allowance.OrderAllowanceData;
import com.midazo.gamesstore.Data.order.PayNowResultData;
import com.midazo.gamesstore.Data.silenceactive.ActiveQueryResultData;
import com.midazo.gamesstore.Data.silenceactive.ActiveResultData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.AdapterFragment_rm2_new;
import com.midazo.gamesstore.adapter.fhfd.FhfdMonthlyOrderGameListAdapter;
import com.midazo.gamesstore.allowance.AllowanceRepository;
import com.midazo.gamesstore.allowance.OrderAllowancePopupWindow;
import com.midazo.gamesstore.fhfd.FdExchangeActivity;
import com.midazo.gamesstore.home.jump.JumpHelper;
import com.midazo.gamesstore.home.newuser.NewUserWelComeActivity;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.logistics.AppLogisticsActivity;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.CheckInstallApkUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.Adapter.Adapter_ListView_orderDetail;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened with an "orderid" string extra and an optional "open" int extra. The screen state lives
 * entirely in the fields below: the parse methods write them and initView reads them, so a new
 * field shown on screen needs both a parse step and a binding step.
 */
public class OrderDetailActivity extends AppCompatActivity {

    /**
     * Request code for FdExchangeActivity. onActivityResult reloads the order whenever a result
     * comes back for this code, whatever the result code is.
     */
    private static final int EXCHANGE_ACTIVITY = 10001;
    /**
     * what value for myHandler that starts a code claim. The message carries the item's "cid", and
     * handling goes through fdExchangeWarn.
     */
    public static final int MSG_CODE = 2;
    /**
     * what value for myHandler that copies the activation keys of the row given by the "pos" int
     * in the message bundle.
     */
    public static final int MSG_COPY = 3;
    /**
     * what value for myHandler that opens the logistics screen for the current s_orderid.
     */
    public static final int MSG_KD = 4;

    private MyListView lv_listview;
    private ObservableScrollView scrollView;

    private ImageView img_status;
    private TextView tv_kd;
    private TextView tv_goodsinfo;
    private TextView tv_goodstotal;
    private TextView tv_goodPriceTitle;
    private RelativeLayout lv_line_kd;
    private TextView tv_goodszhekou;
    private TextView tv_allowanceMoney;
    private RelativeLayout ll_allowanceMoney;
    private TextView tv_creditsMoeny;
    private TextView tv_total;
    private TextView tv_desc;
    private TextView tv_orderid;
    private TextView tv_ordercopy;
    private TextView tv_time;
    private TextView tv_paytime;
    private TextView tv_status;
    private TextView lv_button_1;
    private TextView lv_button_2;
    private TextView lv_button_3;
    private TextView tv_payTitle;
    /**
     * The button_3 fields are filled from the "card" object only when its status is 1. If the JSON
     * has no "card" object, they keep whatever the previous load set.
     */
    private String button_3_title="";
    private String button_3_data="";
    private String button_3_content="";
    /**
     * button_3_isget 0 means the code must first be fetched through readMyOrderCard (reply 44).
     * Any other value means button_3_data already holds the code, and the dialog is shown
     * directly.
     */
    private int button_3_status,button_3_isget;

    private CornerImageView civ_gift;
    private TextView tv_giftName, tv_giftMsg,  tv_giftPrice, tv_giftNum;
    private TextView tv_giftContent;
    private ConstraintLayout cl_giftData;
    private LinearLayout ll_giftNot;

    private ImageView btnBack;
    private TextView tv_wuliu;

    private TextView tv_addr_name;
    private TextView tv_addr_phone;
    private TextView tv_addr_addr;
    private TextView tv_modifyAddress;
    /**
     * 1 shows the modify-address link; any other value hides it.
     */
    private int isEditAddress;
    /**
     * Passed to AddressActivity along with the old address, so the address screen can attach it to
     * its own request.
     */
    private String orderSign;
    private RelativeLayout line_status;
    private RelativeLayout tv_shiwu_layout;
    private String s_name,s_phone,s_address;
    /**
     * Raw server strings. s_status is parsed into g_status, and the money strings are shown with a
     * currency prefix and, on the old order system, summed into the total.
     */
    private String s_status,s_orderid,s_time,s_kd,s_goodstotal,s_goodszhekou,s_total ,s_desc;
    /**
     * Server-computed total. It is shown as is only when the new order system flag is 1.
     */
    private String totalStr = "";
    /**
     * Guards readMyOrderCard against sending a second card request. It is set before the request
     * and cleared when reply 44 arrives.
     */
    private boolean bread=false;
    private String s_kdcontent = "";
    private String s_paytime="";
    /**
     * 0 hides the address block, the logistics row and the shipping-fee row.
     */
    private int isShiwu = 0;
    /**
     * Sum of each item's "num". Items with a num that is missing or not a number add 0, because of
     * the parse fallback.
     */
    private int s_num = 0;

    private DisplayImageOptions options;
    /**
     * Order state from the server. initView turns 1 or 3 into 6 when a refund is allowed, so the
     * button handlers, which read this field at click time, take the refund path.
     */
    private int g_status = 0;
    /**
     * Rows of the goods list. This instance is handed to the list adapter, and each parse clears
     * and refills it before initView creates a new adapter over it.
     */
    private final ArrayList<OrderGoodsData> vGoods = new ArrayList<OrderGoodsData>();
    private Adapter_ListView_orderDetail adapter_listview_order;
    private String orderid;
    private UILApplication myApp = null;
    private String token = "";
    private String steaminfo_img = "";
    private String steaminfo_name = "";
    /**
     * issteam becomes 1 when any item has type "6", and then initView shows the account name and
     * avatar block. isrefund 1 shows the refund button for states 1 and 3.
     */
    private int issteam = 0,isrefund = 0;
    /**
     * Source list for the recommendation grid. initView replaces it from HomeDataHolder when home
     * data is present. Grid positions map to indexes in this list, because pages are appended in
     * order.
     */
    private List<HomeRecommendItemData> vJrzdm = new ArrayList<>();
    private final List<TJJXData> strDatas = new ArrayList<TJJXData>();//推荐
    private XRecyclerView recyclerView;
    private AdapterFragment_rm2_new adapterFragment;
    /**
     * 1-based page of the recommendation grid that was loaded last.
     */
    private int jrzdmCurpage = 1;
    /**
     * Page size used by the scroll listener. buildData uses the same value 6 written inline, so
     * both have to change together.
     */
    private final int pageSize = 6;// 每页显示的最大的数量
    /**
     * Upper bound passed to XRecyclerView.setPage along with the current page.
     */
    static int MAX_PAGE = 10;// 最大页因为一般没有那么多页
    private ImageView iv_orderTj;
    private String jumptype,jumpimg,jumppath,jumpurl;
    /**
     * isopen comes from the "open" extra and isprize from the server. When both are 1, initView
     * opens the lottery web page.
     */
    private int isopen =0,isprize = 0;
    /**
     * Guards MSG_CODE so that only one claim flow runs at a time. It is cleared by reply 21, or
     * when the exchange dialog is left or closed.
     */
    private boolean isreadcode = false;
    /**
     * Created by sendActive and closed by praseActiveJson. onDestroy also dismisses it if it is
     * still showing.
     */
    private Dialog loadingDialog;//loading dialog
    private ImageView iv_newuser;
    /**
     * AllowanceRepository posts the claim result here. The single observer registered in onCreate
     * updates the claim button and shows the popup.
     */
    private final MutableLiveData<DataResult<OrderAllowanceData>> mGetOrderAllowance =
            new MutableLiveData<>();
    private String tn ="";
    private String callbackurl ="";
    /**
     * -1 means no matching pay type. praseOrderPayNow resets both fields to -1 and then sets them
     * to 1 when the pay config lists a matching type.
     */
    private int hkalipayOpen = -1;
    private int wxpayOpen = -1;

    /**
     * Built from the first entry of the "service" array. When it is non-null, initView shows the
     * group row with its join action.
     */
    private ServiceGroup mServiceGroup;
    private JoinGroupDialog mJoinGroupDialog;
    //上传截图
    private OrderUploadScreenshotHelper mScreenshotHelper;
    /**
     * Stored as strings. The allowance row is shown only when its value parses to more than zero,
     * and the credits value is subtracted in the old-system total.
     */
    private String allowanceMoney;
    private String creditsMoeny;
    /**
     * 1 shows an active upload-screenshot button, 2 shows the uploaded state, and any other value
     * hides it. A successful upload moves the field to 2 without reloading.
     */
    private int mIsactivityzt;

    /**
     * Read by other code through getCanC2cSell and getAuthKey. Nothing on this screen uses them.
     */
    private int mCanC2cSell;
    private String mAuthKey;
    /**
     * Key returned by the activation request. Every poll in sendActiveQuery sends it, including
     * delayed polls that run after it was set.
     */
    private String activeAuthkey = "";
    /**
     * classid of the item being activated, recorded just before sendActive. "0" and "1" choose
     * which failure dialog appears; any other value shows no dialog for statuses 2 and 3.
     */
    private String classid = "";
    /**
     * The progress dialog shown while activation polling runs. It is dismissed on a final query
     * status and in onDestroy.
     */
    private SilenceActivateProgressDialog activateProgressDialog;
    /**
     * "0" until the server sends one. Parsing sets it to "-1" when "isExchange" has no "data"
     * object. "0" and "1" choose between the exchange prompt and the monthly game list.
     */
    private String exchangeStatus = "0";
    private RecyclerView rv_fdExchange;
    private FhfdMonthlyOrderGameListAdapter monthlyGameListAdapter;
    /**
     * isTurntable 1 puts the order on the exchange flows. turntableIsClose 1 overrides them and
     * goes straight to activation or code claim. fdStatus picks exchange type "0" (value 0) or "1"
     * (value 1).
     */
    private int isTurntable;
    private int turntableIsClose;
    private int fdStatus;
    /**
     * Sent to FdExchangeActivity as its "id" extra.
     */
    private String fid;
    /**
     * Single item from "isExchange.data.commodity", with list type 1. When exchangeStatus is "1",
     * it replaces the goods rows in initView.
     */
    private OrderGoodsData fdMonthlyGoods;

    /**
     * Gifts keyed by the server's "giftdata" keys; put replaces an entry with the same key.
     * initView shows only the first entry the HashMap iterator returns, which is not tied to the
     * JSON order.
     */
    private Map<String, OrderGiftData> giftDataMap = new HashMap<>();

    /**
     * Value of "showallowancebtn": 1 shows a claim button, 2 shows the claimed label, and any
     * other value hides it.
     */
    private int mAllowanceStatus;

    /**
     * Returns "" for a null object or a missing key, so callers can chain reads on optional
     * sub-objects without null checks.
     */
    private String getSafeString(JSONObject obj, String key) {
        if (obj == null) {
            return "";
        }
        return obj.optString(key, "");
    }

    /**
     * Returns 0 for a null object or a missing key. optInt also turns a numeric string such as "1"
     * into 1, so status fields sent as strings still compare correctly.
     */
    private int getSafeInt(JSONObject obj, String key) {
        if (obj == null) {
            return 0;
        }
        return obj.optInt(key, 0);
    }

    /**
     * Any exception thrown by dismiss, for example when the window is already detached during
     * teardown, is printed and swallowed so that onDestroy carries on with its remaining steps.
     */
    private void dismissDialogSafely(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 记录详细错误便于调试
        }
    }

    /**
     * Accepts any CharSequence, so the StringBuilder built for MSG_COPY can be passed without
     * conversion. A null clipboard service makes this return quietly without the toast; otherwise
     * the toast text is converted to the user's language.
     */
    private void copyToClipboard(CharSequence content) {
        if (content == null) return;
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) return;
        ClipData clip = ClipData.newPlainText("text", content);
        clipboardManager.setPrimaryClip(clip);
        GlobalToast.showToastShort(ChineseUtils.toConvert("复制成功", DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang()));
    }

    /**
     * Null, "" or unparsable text gives 0, so a missing fee or coupon counts as zero in the
     * old-system total instead of aborting it.
     */
    private float toFloatSafely(String s) {
        if (s == null || s.isEmpty()) return 0f;
        try {
            return Float.parseFloat(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0f;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderdetail);
        myApp = ApplicationUtil.getUILApplication(this.getApplication());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub) // resource or
                .showImageForEmptyUri(R.drawable.ic_empty) // resource or
                .showImageOnFail(R.drawable.ic_error).cacheInMemory(true)
                .cacheOnDisk(true).build();
        mScreenshotHelper = new OrderUploadScreenshotHelper(this);
        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        isopen = intent.getIntExtra("open", 0);
        // token is used by the cancel, delete, confirm and pay requests. Other requests read the
        // token again from DataHelper when they are sent.
        token = DataHelper.getInstance().getUserinfo().getToken();
        ActivityCollector.addActivity(this);
        // The request runs on its own thread and its reply is posted to myHandler, so registering
        // the observer after this line still happens before the reply is handled.
        readMyOrderList();

        // 只需绑定一次观察者（无论是否显示按钮）
        TextView view = findViewById(R.id.tv_get_allowance);
        // Runs for every claim result. It first re-enables the button, which the click disabled,
        // so a failure leaves it clickable again. Only a status of 1 switches it to the claimed
        // look.
        mGetOrderAllowance.observe(this, dataResult -> {
            view.setSelected(true);
            view.setEnabled(true);
            view.setTextColor(0xFFFFFFFF);

            // A failed call is reported with the exception's message, and the button stays in its
            // claimable state.
            if (!dataResult.validate()) {
                // 网络错误提示
                GlobalToast.showToast(dataResult.getException().getMessage());
                return;
            }

            OrderAllowanceData allowanceData = dataResult.getData();
            // A reply that arrives but has a status other than 1 is a refusal: its own message is
            // shown.
            if (allowanceData.getStatus() != 1) {
                // 业务错误提示
                GlobalToast.showToast(allowanceData.getMsg());
                return;
            }

            // 领取成功后更新按钮并显示弹窗
            view.setVisibility(View.VISIBLE);
            view.setSelected(false);
            view.setTextColor(view.getResources().getColor(R.color.color_text));
            view.setCompoundDrawables(null, null, null, null);
            view.setText(ChineseUtils.translate("已领取津贴"));
            view.setOnClickListener(null);
            // The popup receives the returned allowance data and is centred over the content root.
            OrderAllowancePopupWindow popupWindow = new OrderAllowancePopupWindow(this, allowanceData);
            popupWindow.showAtLocation((ViewGroup) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String orderId = intent.getStringExtra("orderid");
        if (!TextUtils.isEmpty(orderId)) {
            orderid = orderId;
        }
        isopen = intent.getIntExtra("open", 0);
        token = DataHelper.getInstance().getUserinfo().getToken();
        ActivityCollector.addActivity(this);
        readMyOrderList();
    }

    /**
     * Runs after every parse, so it must be repeatable. It looks up the views again, creates a new
     * list adapter, and replaces click listeners, because setOnClickListener replaces the previous
     * one. It returns early if the activity is finishing, because a late reply may still arrive.
     */
    private void initView() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        btnBack = (ImageView) this.findViewById(R.id.left);
        // Plays the reverse slide animation and finishes. onBackPressed has already started
        // finishing through the base class.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onBackPressed();
                OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                OrderDetailActivity.this.finish();
            }
        });
        iv_newuser = findViewById(R.id.iv_newuser);
        // The new-user banner is shown and linked to the welcome screen only when the global flag
        // is 1; otherwise it is hidden.
        if (DataHelper.getInstance().getNewUserAdOpen() == 1) {
            iv_newuser.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(DataHelper.getInstance().getNewUser_globalAdv())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_newuser);
            iv_newuser.setOnClickListener(view -> startActivity(new Intent(this, NewUserWelComeActivity.class)));
        } else {
            iv_newuser.setVisibility(View.GONE);
        }
        tv_shiwu_layout = (RelativeLayout) this.findViewById(R.id.iv_addresslayout);
        LinearLayout lv_line_kd_info = findViewById(R.id.iv_line_kd);
        // Opens the logistics screen with the order id, the same as MSG_KD from the list adapter.
        lv_line_kd_info.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View detailView) {

                        Intent intent = new Intent();
                        intent.putExtra("INTENT_EXTRA_ORDER_NO", s_orderid);
                        intent.setClass(OrderDetailActivity.this, AppLogisticsActivity.class);
                        OrderDetailActivity.this.startActivity(intent);
                        OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        return;
                    }
                }
        );

        lv_listview = (MyListView) this.findViewById(R.id.listView_order);
        rv_fdExchange = this.findViewById(R.id.rv_fdExchange);
        // A new adapter is created on every refresh, with myHandler, so item buttons can post
        // MSG_CODE, MSG_COPY and MSG_KD back here.
        adapter_listview_order = new Adapter_ListView_orderDetail(this, myHandler, vGoods, options);
        // The exchange marker is on only for an exchange order with fdStatus 1 and exchangeStatus
        // "0". turntableIsClose 1 turns it off again even in that case.
        if(isTurntable==1){
            if(1 == fdStatus &&"0".equals(exchangeStatus)){
                adapter_listview_order.setExchangeGame(true);
            }
            if(turntableIsClose == 1){
                adapter_listview_order.setExchangeGame(false);
            }
        }
        // Decides whether an item's activate action runs at once or offers an exchange first.
        // turntableIsClose 1 activates directly. Otherwise, on exchange orders, fdStatus 0 always
        // asks, fdStatus 1 asks only while exchangeStatus is "0", and any other fdStatus does
        // nothing. Non-exchange orders activate directly. Activation always needs a non-empty
        // orderstr.
        adapter_listview_order.setClickListener(new Adapter_ListView_orderDetail.ClickListener() {
            @Override
            public void clickItem(OrderGoodsData data, int type, int position) {
                if(data!=null){

                    if(turntableIsClose==1){
                        if(data.orderstr!=null&&!data.orderstr.isEmpty()){
                            // classid is stored before the request, because the failure dialogs in
                            // initActiveData and initQueryData read it when the reply arrives.
                            classid = data.classid;
                            sendActive(data.orderstr);
                        }
                    }else{
                        if(isTurntable==1){
                            if(fdStatus==0){
                                // The right button activates the item, and the left one opens the
                                // exchange screen with type "0". Both buttons dismiss the dialog
                                // first.
                                FhfdExchangeDialog dialog = new FhfdExchangeDialog(OrderDetailActivity.this,
                                        "激活入库至Steam账户后，无法进行福袋游戏交换",
                                        "是否确认激活游戏?",
                                        "交换游戏",
                                        "激活游戏");
                                dialog.setListener(new FhfdExchangeDialog.ClickListener() {
                                    @Override
                                    public void right() {
                                        dialog.dismiss();
                                        if(data.orderstr!=null&&!data.orderstr.isEmpty()){
                                            classid = data.classid;
                                            sendActive(data.orderstr);
                                        }
                                    }

                                    @Override
                                    public void left() {
                                        dialog.dismiss();
                                        Intent intent = new Intent(OrderDetailActivity.this,FdExchangeActivity.class);
                                        intent.putExtra("id",fid);
                                        intent.putExtra("type","0");
                                        OrderDetailActivity.this.startActivityForResult(intent,EXCHANGE_ACTIVITY);
                                        OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }

                                    @Override
                                    public void close() {

                                    }
                                });
                                dialog.show();
                            }else if(1 == fdStatus){
                               // With fdStatus 1, the dialog is offered only while exchangeStatus
                               // is "0"; any other value activates straight away. The left button
                               // here uses exchange type "1".
                               if("0".equals(exchangeStatus)){
                                    FhfdExchangeDialog dialog = new FhfdExchangeDialog(OrderDetailActivity.this,
                                            "激活入库至Steam账户后，无法进行福袋游戏交换",
                                            "是否确认激活游戏?",
                                            "交换游戏",
                                            "激活游戏");
                                    dialog.setListener(new FhfdExchangeDialog.ClickListener() {
                                        @Override
                                        public void right() {
                                            dialog.dismiss();
                                            if(data.orderstr!=null&&!data.orderstr.isEmpty()){
                                                classid = data.classid;
                                                sendActive(data.orderstr);
                                            }
                                        }

                                        @Override
                                        public void left() {
                                            dialog.dismiss();
                                            Intent intent = new Intent(OrderDetailActivity.this,FdExchangeActivity.class);
                                            intent.putExtra("id",fid);
                                            intent.putExtra("type","1");
                                            OrderDetailActivity.this.startActivityForResult(intent,EXCHANGE_ACTIVITY);
                                            OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        }

                                        @Override
                                        public void close() {

                                        }
                                    });
                                    dialog.show();

                                }else {
                                    if(data.orderstr!=null&&!data.orderstr.isEmpty()){
                                        classid = data.classid;
                                        sendActive(data.orderstr);
                                    }
                                }
                            }
                        }else{
                            if(data.orderstr!=null&&!data.orderstr.isEmpty()){
                                classid = data.classid;
                                sendActive(data.orderstr);
                            }
                        }
                    }
                }

            }
        });
        lv_listview.setAdapter(adapter_listview_order);
        // Opens the game detail for the tapped row's pid. The position indexes vGoods directly,
        // because the adapter was built over that list.
        lv_listview.setOnItemClickListener((parent, view, position, id) -> {
            OrderGoodsData data = vGoods.get(position);
            GameDetailJumpHelper.getInstance().startDetailActivity(OrderDetailActivity.this, data.pid, 111);
        });

        tv_goodsinfo = (TextView) this.findViewById(R.id.lv_order_price_info);
        tv_goodstotal = (TextView) this.findViewById(R.id.lv_order_price);
        tv_goodPriceTitle = this.findViewById(R.id.tv_goodPriceTitle);
        lv_line_kd = (RelativeLayout) this.findViewById(R.id.line_kd);
        // Shipping cost is hidden for orders without physical goods.
        if (isShiwu == 0)
            lv_line_kd.setVisibility(View.GONE);
        tv_kd = (TextView) this.findViewById(R.id.lv_order_kd);
        tv_goodszhekou = (TextView) this.findViewById(R.id.lv_order_zhekou);
        tv_allowanceMoney = (TextView) this.findViewById(R.id.tv_order_allowanceMoney);
        ll_allowanceMoney = (RelativeLayout) this.findViewById(R.id.ll_allowanceMoney);

        tv_creditsMoeny = (TextView) this.findViewById(R.id.lv_order_creditsMoeny);
        tv_total = (TextView) this.findViewById(R.id.lv_order_total);
        tv_desc = (TextView) this.findViewById(R.id.lv_order_desc_content);
        tv_orderid = (TextView) this.findViewById(R.id.lv_order_orderid);
        tv_ordercopy = (TextView) this.findViewById(R.id.ordercopy);
        // Copies the bare order id, without the label text that tv_orderid shows.
        tv_ordercopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard(s_orderid);
            }
        });

        tv_time = (TextView) this.findViewById(R.id.lv_order_time);
        tv_paytime = (TextView) this.findViewById(R.id.lv_pay_time);
        img_status = (ImageView) this.findViewById(R.id.lv_line_image);
        tv_status = (TextView) this.findViewById(R.id.iv_order_status);
        line_status = (RelativeLayout) this.findViewById(R.id.lv_line_status);
        lv_button_1 = (TextView) this.findViewById(R.id.lv_button_1);
        lv_button_2 = (TextView) this.findViewById(R.id.lv_button_2);
        lv_button_3 = (TextView) this.findViewById(R.id.lv_button_3);
        tv_payTitle = (TextView) this.findViewById(R.id.tv_payTitle);
        cl_giftData = findViewById(R.id.cl_giftData);
        civ_gift = findViewById(R.id.civ_gift);
        tv_giftName = findViewById(R.id.tv_giftName);
        tv_giftPrice = findViewById(R.id.tv_giftPrice);
        tv_giftNum = findViewById(R.id.tv_giftNum);
        ll_giftNot = findViewById(R.id.ll_giftNot);
        tv_giftMsg = findViewById(R.id.tv_giftMsg);
        tv_giftContent = findViewById(R.id.tv_giftContent);
        // Only one gift is shown: the first entry the map iterator returns. A null value for that
        // entry hides the block.
        if (!giftDataMap.isEmpty()) {
            cl_giftData.setVisibility(View.VISIBLE);

            Iterator<Map.Entry<String, OrderGiftData>> iterator = giftDataMap.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry<String, OrderGiftData> entry = iterator.next();
                String key = entry.getKey();
                OrderGiftData giftData = entry.getValue();
                if (giftData != null) {

                    Glide.with(this).load(giftData.getImg()).into(civ_gift);
                    tv_giftName.setText(giftData.getTitle());
                    tv_giftContent.setText(giftData.getContent());
                    tv_giftPrice.setText("¥ " + giftData.getPrice());
                    // setFlags replaces all existing paint flags with strike-through and
                    // anti-aliasing, so the original price is shown crossed out.
                    tv_giftPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//字体加删除线
                    tv_giftNum.setText("x 1");
                    // Opens the gift's url in the in-app web view, passed as both the "json" and
                    // the "originalUrl" extra.
                    ll_giftNot.setOnClickListener(view -> {
                                Intent intent1 = new Intent(OrderDetailActivity.this, AppWebActivity.class);
                                intent1.putExtra("json", giftData.getUrl());
                                intent1.putExtra("originalUrl", giftData.getUrl());
                                startActivity(intent1);
                                OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }
                    );
                } else {
                    cl_giftData.setVisibility(View.GONE);
                }
            }


        } else {
            cl_giftData.setVisibility(View.GONE);
        }
        // The card button appears only when the card status is 1. With isget 0 the code is fetched
        // first (reply 44 shows the dialog); otherwise the dialog shows the stored code, and
        // closing it copies that code.
        if (button_3_status == 1) {
            lv_button_3.setVisibility(View.VISIBLE);
            lv_button_3.setText(ChineseUtils.toConvert(button_3_title, DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang()));
            lv_button_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (button_3_isget == 0)
                        readMyOrderCard();
                    else {
                        CustomCardDialog.Builder builder = new CustomCardDialog.Builder(OrderDetailActivity.this);
                        builder.setMessage(button_3_content);
                        builder.setTitle(button_3_title);
                        builder.setTextCode(button_3_data);
                        builder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                copyToClipboard(button_3_data);
                            }
                        });
                        builder.create().show();
                    }
                }
            });
        }
        tv_wuliu = (TextView) this.findViewById(R.id.iv_wl_info);
        // Without physical goods, the address block and the logistics row are hidden. Otherwise
        // the logistics text is converted to the user's language.
        if (isShiwu == 0) {
            tv_shiwu_layout.setVisibility(View.GONE);
            lv_line_kd_info.setVisibility(View.GONE);
        } else
            tv_wuliu.setText(ChineseUtils.toConvert(s_kdcontent, DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang()));
        // When issteam is 1, shows the linked account's avatar, whose path is appended to a fixed
        // image host, and its nickname.
        if (issteam == 1) {
            LinearLayout line_steam_name = (LinearLayout) this.findViewById(R.id.line_steam_name);
            line_steam_name.setVisibility(View.VISIBLE);
            ImageView iv_steam_image = (ImageView) this.findViewById(R.id.iv_image);
            ImageLoader.getInstance().displayImage("https://img.gamestore.example" + steaminfo_img, iv_steam_image, options);
            TextView tv_steam_name = (TextView) this.findViewById(R.id.steam_name);
            tv_steam_name.setText(steaminfo_name);
        }
        tv_addr_name = (TextView) this.findViewById(R.id.iv_name);
        tv_addr_name.setText(ChineseUtils.translate(s_name));
        tv_addr_phone = (TextView) this.findViewById(R.id.iv_phone);
        tv_addr_phone.setText(s_phone);
        tv_addr_addr = this.findViewById(R.id.iv_address);
        tv_addr_addr.setText(ChineseUtils.translate(s_address));
        // 修改地址
        tv_modifyAddress = findViewById(R.id.tv_modifyAddress);
        // Opens the address editor with the current name, phone, address and orderSign. The result
        // arrives under request 444, and a result code of 1 reloads the order.
        tv_modifyAddress.setOnClickListener(view -> {
            //進入修改地址界面
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("isOrder", true);
            intent.putExtra("orderid", orderid);
            intent.putExtra("orderSign", orderSign);
            intent.putExtra("oldName", s_name);
            intent.putExtra("oldPhone", s_phone);
            intent.putExtra("oldAddress", s_address);
            startActivityForResult(intent, 444);
        });
        try {
            // The parser gets 0 as its fallback. If it still throws NumberFormatException, the
            // screen closes with a message rather than showing an unknown state.
            g_status = NumberParseUtil.parseInt(s_status, 0);
        } catch (NumberFormatException e) {
            GlobalToast.showToast("订单状态异常，请尝试重新打开页面");
            finish();
            return;
        }
        // Sets the status picture, the label and the two buttons for each state. 0: cancel and
        // pay. 1: refund or hidden, and help. 2: help and confirm receipt. 3: refund or exchange,
        // and help. 4: delete and help. 5: only the picture and label change.
        if (g_status == 0) {
            img_status.setImageResource(R.drawable.pending_payment);
            tv_status.setText(R.string.order_unpay);
            lv_button_1.setText(R.string.order_cancel);
            lv_button_1.setTextColor(Color.parseColor("#333333"));
            lv_button_1.setBackgroundResource(R.drawable.btn_btn_white2);
            lv_button_2.setText(R.string.order_nowpay);
            lv_button_2.setTextColor(this.getResources().getColor(R.color.tv_White));
            lv_button_2.setBackgroundResource(R.drawable.btn_btn_red);
            tv_payTitle.setText(R.string.title_needPay);
        } else if (g_status == 1) {
            img_status.setImageResource(R.drawable.delivery);
            tv_status.setText(R.string.order_unsend);

            if (isrefund == 1) {
                lv_button_1.setText(R.string.pay_refund);
                lv_button_1.setBackgroundResource(R.drawable.btn_btn_white2);
                lv_button_1.setTextColor(Color.parseColor("#333333"));
                // Moving to 6 makes button 1 open the refund screen, and button 2 still opens
                // help, because its handler treats 3 and 6 alike.
                g_status = 6;
            } else
                lv_button_1.setVisibility(View.GONE);


            lv_button_2.setText(R.string.code_help);
            lv_button_2.setTextColor(Color.parseColor("#333333"));
            lv_button_2.setBackgroundResource(R.drawable.btn_btn_white2);
        } else if (g_status == 2) {
            img_status.setImageResource(R.drawable.shipped);
            tv_status.setText(R.string.order_sended);
            lv_button_1.setText(R.string.code_help);
            lv_button_1.setTextColor(Color.parseColor("#333333"));
            lv_button_1.setBackgroundResource(R.drawable.btn_btn_white2);
            lv_button_2.setText(R.string.order_okreceive);
            lv_button_2.setTextColor(this.getResources().getColor(R.color.tv_White));
            lv_button_2.setBackgroundResource(R.drawable.btn_btn_red);
        } else if (g_status == 3) {
            img_status.setImageResource(R.drawable.successful_trade);
            tv_status.setText(R.string.order_succeed);

            if (isrefund == 1) {
                lv_button_1.setText(R.string.pay_refund);
                lv_button_1.setBackgroundResource(R.drawable.btn_btn_white2);
                lv_button_1.setTextColor(Color.parseColor("#333333"));
                g_status = 6;
            } else {
                lv_button_1.setVisibility(View.GONE);
                // For exchange orders in state 3 without a refund: fdStatus 0 shows an exchange
                // button. fdStatus 1 shows the monthly game list once exchangeStatus is "1", and
                // the exchange button otherwise. turntableIsClose 1 hides the button in every
                // case.
                if(isTurntable==1){
                    if(fdStatus==0){
                        lv_button_1.setVisibility(View.VISIBLE);
                        lv_button_1.setText(R.string.title_goExchange);
                        lv_button_1.setTextColor(getResources().getColor(R.color.tv_White));
                        lv_button_1.setBackgroundResource(R.drawable.btn_btn_red);
                    }else if(1 == fdStatus){
                        if("1".equals(exchangeStatus)){
                            if(vGoods!=null){
                                // The monthly list gets its own copy of the rows, because the next
                                // block clears vGoods and refills it with the single
                                // fdMonthlyGoods row.
                                ArrayList<OrderGoodsData> goodsData = new ArrayList<>();
                                goodsData.addAll(vGoods);
                                monthlyGameListAdapter = new FhfdMonthlyOrderGameListAdapter(this,goodsData);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                rv_fdExchange.setLayoutManager(layoutManager);
                                rv_fdExchange.setAdapter(monthlyGameListAdapter);
                                rv_fdExchange.setVisibility(View.VISIBLE);
                            }
                            if(vGoods!=null&&adapter_listview_order!=null&&fdMonthlyGoods!=null){
                                // After an exchange, the main list shows only the commodity
                                // received in exchange, while the original games move to the
                                // monthly list above.
                                vGoods.clear();
                                vGoods.add(fdMonthlyGoods);
                                adapter_listview_order.addAll(vGoods);
                                adapter_listview_order.notifyDataSetChanged();
                            }
                        }else{
                            lv_button_1.setVisibility(View.VISIBLE);
                            lv_button_1.setText(R.string.title_goExchange);
                            lv_button_1.setTextColor(getResources().getColor(R.color.tv_White));
                            lv_button_1.setBackgroundResource(R.drawable.btn_btn_red);
                        }

                    }
                    if(turntableIsClose == 1){
                        lv_button_1.setVisibility(View.GONE);
                    }
                }
            }

            lv_button_2.setText(R.string.code_help);
            lv_button_2.setTextColor(Color.parseColor("#333333"));
            lv_button_2.setBackgroundResource(R.drawable.btn_btn_white2);

        } else if (g_status == 4) {

            img_status.setImageResource(R.drawable.exchange_closed);
            tv_status.setText(R.string.order_close);
            lv_button_1.setText(R.string.order_delete);
            lv_button_2.setText(R.string.code_help);
            lv_button_1.setTextColor(Color.parseColor("#333333"));
            lv_button_1.setBackgroundResource(R.drawable.btn_btn_white2);
            lv_button_2.setTextColor(Color.parseColor("#333333"));
            lv_button_2.setBackgroundResource(R.drawable.btn_btn_white2);
        } else if (g_status == 5) {
            img_status.setImageResource(R.drawable.exchange_closed);
            tv_status.setText(R.string.order_close);
        }
        // Item count from s_num, the sum of every row's num.
        tv_goodsinfo.setText(s_num + " 件");
        tv_goodstotal.setText("¥" + s_goodstotal);

        tv_kd.setText("¥" + s_kd);

        tv_goodszhekou.setText("-¥" + s_goodszhekou);
        if(isTurntable==1){
            tv_goodPriceTitle.setText(R.string.title_fdPrice);
        }

        // Sends a browse event tagged with the order id on every rebuild.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view",
                "订单详情页", "", s_orderid);
        // The allowance row is shown only when the value parses as a number above zero. Text that
        // does not parse is ignored, and the row is left as it is.
        if (this.allowanceMoney != null) {
            try {
                if (Double.valueOf(this.allowanceMoney) > 0) {
                    ll_allowanceMoney.setVisibility(View.VISIBLE);
                    tv_allowanceMoney.setText("-¥" + this.allowanceMoney);
                }
            } catch (Exception e) {

            }
        }
        // Credits discount, used in the old-system total. Credits text that is empty or unparsable
        // leaves it at 0, but the "-¥" label is still set from the raw text.
        float f = 0.0f;
        if (this.creditsMoeny != null) {
            tv_creditsMoeny.setText("-¥" + this.creditsMoeny);
            try {
                f = Float.valueOf(this.creditsMoeny);
            } catch (Exception e) {

            }
        }
        // New system (flag 1): shows the server total as is. Old system (flag 0): goods + shipping
        // − coupon − credits, with two decimals. For example, "100", "10", "20" and credits "5"
        // give ¥85.00. Any other flag value leaves the total unset.
        try {
            if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                tv_total.setText("¥" + totalStr);
            } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                Float f_total = 0.0f;
                f_total = toFloatSafely(s_goodstotal) + toFloatSafely(s_kd) - toFloatSafely(s_goodszhekou) - f;
                DecimalFormat df = new DecimalFormat("#0.00");
                tv_total.setText("¥" + df.format(f_total));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty description, or one that is the text "null", shows the no-remark string.
        // Otherwise the text is URL-decoded as UTF-8, and if decoding fails the encoded text is
        // shown.
        if (s_desc == null || "".equals(s_desc) || s_desc.equals("null")) {
            s_desc = getResources().getString(R.string.order_no);
        } else {
            try {
                s_desc = URLDecoder.decode(s_desc, StandardCharsets.UTF_8.toString());
            } catch (Exception e) {
            }
        }
        tv_desc.setText(s_desc);
        tv_orderid.setText(getResources().getString(R.string.secondhand_order_number) + s_orderid);
        tv_time.setText(getResources().getString(R.string.order_time) + s_time);
        // s_paytime starts as "" and the parsers store optString results, so it is not null here.
        // The pay-time row appears only when a time was sent.
        if (!s_paytime.equals("")) {
            tv_paytime.setText(getResources().getString(R.string.pay_time) + s_paytime);
            tv_paytime.setVisibility(View.VISIBLE);
        }

        // On exchange orders this button only opens the exchange screen: type "0" for fdStatus 0,
        // and type "1" for fdStatus 1 with exchangeStatus "0". Otherwise it acts on g_status: 0
        // asks before cancelling (reply 23), 4 deletes without asking (reply 26), and 6 opens the
        // refund screen under request 333.
        lv_button_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isTurntable==1){
                    if(fdStatus==0){
                        Intent intent = new Intent(OrderDetailActivity.this,FdExchangeActivity.class);
                        intent.putExtra("id",fid);
                        intent.putExtra("type","0");
                        OrderDetailActivity.this.startActivityForResult(intent,EXCHANGE_ACTIVITY);
                        OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }else if(1 == fdStatus){
                        if("0".equals(exchangeStatus)){
                            Intent intent = new Intent(OrderDetailActivity.this,FdExchangeActivity.class);
                            intent.putExtra("id",fid);
                            intent.putExtra("type","1");
                            OrderDetailActivity.this.startActivityForResult(intent,EXCHANGE_ACTIVITY);
                            OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }else if("1".equals(exchangeStatus)){

                        }

                    }

                }else{
                    if (g_status == 0) {
                        CustomDialog.Builder mBbuilder = new CustomDialog.Builder(OrderDetailActivity.this);
                        mBbuilder.setMessage("取消订单后不可恢复，确定取消？");
                        mBbuilder.setTitle(R.string.custom_title);
                        mBbuilder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The same action uses a different request per backend. The new
                                // system has dedicated cancel and delete calls, while the old one
                                // uses one form call with an operation number (1 cancel, 3 delete;
                                // 2 is used for confirm receipt).
                                if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                                    NetNewThread thread = new NetNewThread(myHandler);
                                    thread.SetParamOrderCancelNew(23, s_orderid, token);
                                    thread.start();
                                } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                                    NetNewThread thread = new NetNewThread(myHandler);
                                    thread.SetParamByDelForm(23, 1, s_orderid, token);
                                    thread.start();
                                }
                            }
                        });
                        mBbuilder.setNegativeButton(
                                OrderDetailActivity.this.getResources().getString(R.string.custom_cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        mBbuilder.create().show();

                    } else if (g_status == 1) {
                    } else if (g_status == 2) {
                    } else if (g_status == 3) {
                    } else if (g_status == 4) {

                        if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                            NetNewThread thread = new NetNewThread(myHandler);
                            thread.SetParamOrderDeleteNew(26, s_orderid, token);
                            thread.start();
                        } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                            NetNewThread thread = new NetNewThread(myHandler);
                            thread.SetParamByDelForm(26, 3, s_orderid, token);
                            thread.start();
                        }

                    } else if (g_status == 5) {
                    } else if (g_status == 6) {
                        Intent intent = new Intent();
                        intent.putExtra("orderid", orderid);
                        intent.setClass(OrderDetailActivity.this, RefundActivity.class);
                        OrderDetailActivity.this.startActivityForResult(intent, 333);
                        OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }

                return;
            }
        });
        // State 0 requests pay-now data (reply 145) only on the new system. States 1, 3, 4 and 6
        // open help and log a statistics event. State 2 asks for confirmation and then sends
        // confirm-receipt (reply 24).
        lv_button_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (g_status == 0) {

                    if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                        // 立即支付新接口
                        NetNewThread thread = new NetNewThread(myHandler);
                        thread.SetParamOrderPayNow(145, s_orderid, token);
                        thread.start();
                        return;
                    }

                } else if (g_status == 1) {
                    Intent intent = new Intent();
                    intent.setClass(OrderDetailActivity.this, AppHelpActivity.class);
                    OrderDetailActivity.this.startActivity(intent);
                    OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "联系客服", "", 0);
                    return;
                } else if (g_status == 2) {

                    CustomDialog.Builder mBbuilder = new CustomDialog.Builder(OrderDetailActivity.this);
                    mBbuilder.setMessage(ChineseUtils.translate(ChineseUtils.translate("请收到商品后再确认收货")));
                    mBbuilder.setTitle(R.string.custom_title);
                    mBbuilder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The button stays disabled while the confirm request runs. The
                            // handler for reply 24 enables it again after processing the reply.
                            v.setEnabled(false);
                            if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                                NetNewThread thread = new NetNewThread(myHandler);
                                thread.SetParamOrderConfirmReceipt(24, s_orderid, token);
                                thread.start();
                            } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                                NetNewThread thread = new NetNewThread(myHandler);
                                thread.SetParamByDelForm(24, 2, s_orderid, token);
                                thread.start();
                            }
                        }
                    });
                    mBbuilder.setNegativeButton(
                            OrderDetailActivity.this.getResources().getString(R.string.custom_cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    mBbuilder.create().show();

                } else if (g_status == 3 || g_status == 6) {
                    Intent intent = new Intent();
                    intent.setClass(OrderDetailActivity.this, AppHelpActivity.class);
                    OrderDetailActivity.this.startActivity(intent);
                    OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "联系客服", "", 0);
                    return;
                } else if (g_status == 4) {
                    Intent intent = new Intent();
                    intent.setClass(OrderDetailActivity.this, AppHelpActivity.class);
                    OrderDetailActivity.this.startActivity(intent);
                    OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "联系客服", "", 0);
                    return;
                } else if (g_status == 5) {

                }
            }
        });


        // Without home data, the previous list is kept, so the grid still has its earlier items.
        if (HomeDataHolder.getInstance().getmHomeJsonData() != null) {
            vJrzdm = HomeDataHolder.getInstance().getmHomeJsonData().getJrzdmCart();
        }
        recyclerView = this.findViewById(R.id.recycler_fragment);
        // Calling this before the adapter exists below works because loadData posts its work 500
        // ms later, by which time adapterFragment has been assigned.
        loadMoreJrzdm();
        // The grid adapter is created once and reused on later refreshes. The recommendation pages
        // therefore stay attached to the same adapter.
        if (adapterFragment == null)
            adapterFragment = new AdapterFragment_rm2_new(OrderDetailActivity.this);
        recyclerView.setAdapter(adapterFragment);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        // The grid sits inside the outer scroll view, so its own scrolling is off. Paging is
        // instead driven by the scroll view's bottom detection in initListener.
        recyclerView.setNestedScrollingEnabled(false); // 禁止嵌套滚动

        // 设置RecyclerView间距
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            private final int dp5 = Utils.dp2px(OrderDetailActivity.this, 5);
            private final int dp10 = Utils.dp2px(OrderDetailActivity.this, 10);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                if (spanIndex == 0)
                    // 左列右间距5，bottom10
                    outRect.right = dp5;
                else
                    // 右列左间距5，bottom10
                    outRect.left = dp5;
                outRect.bottom = dp10;
            }

        };
        // initView 每次刷新订单都会执行，间距只添加一次
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(decoration);
        }

        // The adapter position is used as an index into vJrzdm. The bounds and null checks cover a
        // tap that arrives after the list was replaced with a shorter one.
        adapterFragment.setRecItemClick(new RecyclerItemCallback<AdapterFragment_rm2_new.Item, AdapterFragment_rm2_new.ViewHolder>() {
            @Override
            public void onItemClick(int position, AdapterFragment_rm2_new.Item model, int tag, AdapterFragment_rm2_new.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                if (position >= vJrzdm.size()) {
                    return;
                }
                HomeRecommendItemData itemData = vJrzdm.get(position);
                if (itemData == null) {
                    return;
                }
                CommonFunction.recommendClickJump(OrderDetailActivity.this, itemData);
                CommonFunction.sendStatisticsInfo(null, 1, "订单详情", "今日值得买", "", "", 0);
            }
        });

        // Load-more from the grid itself stores the page it asks for and loads that slice.
        // Pull-to-refresh does nothing.
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore(int page) {
                jrzdmCurpage = page;
                loadMoreJrzdm();
            }
        });
        recyclerView.useDefLoadMoreView();

        // Replaces the grid contents with the first page after 500 ms. The earlier loadMoreJrzdm
        // call, posted for the current page, runs before it.
        loadData(1);

        // 将滚动条滚到顶部
        scrollView = (ObservableScrollView) findViewById(R.id.scroll_list);
        // Each rebuild scrolls back to the top.
        scrollView.scrollTo(0, 0);

        initListener();// 初始化view的监听事件

        // Opens the lottery page, built from the user's lottery address and token, when the screen
        // was opened with open=1 and the server marks the order with isprize 1. This check runs on
        // every rebuild.
        if (isopen == 1 && isprize == 1) {
            String url = Util.GetExternUrl(DataHelper.getInstance(
                            getApplicationContext())
                    .getUserinfo().urllotteryAddress, DataHelper
                    .getInstance(getApplicationContext())
                    .getUserinfo().getToken());
            Intent intent = new Intent();
            intent.putExtra("json", url);
            intent.setClass(this, WebActivity_QQ.class);
            startActivity(intent);

        }

        // 客服
        if (mServiceGroup != null) {
            findViewById(R.id.rl_group).setVisibility(View.VISIBLE);
            TextView nameText = findViewById(R.id.tv_group_name);
            nameText.setText(mServiceGroup.getName());
            TextView descriptionText = findViewById(R.id.tv_group_description);
            descriptionText.setText(mServiceGroup.getContent());
            String img = mServiceGroup.getImg();
            if (img != null) {
                Glide.with(this)
                        .load(img)
                        .into((ImageView) findViewById(R.id.iv_group_avatar));
            }

            TextView tv_group_join = findViewById(R.id.tv_group_join);

            tv_group_join.setOnClickListener(v -> {
                JumpWxHintDialog jumpWxHintDialog = new JumpWxHintDialog(OrderDetailActivity.this, "即将跳转微信", "取消", "确定");
                // 直接在show()前设置监听器
                jumpWxHintDialog.setClickListener(new JumpWxHintDialog.ClickListener() {
                    @Override
                    public void clickRight() {
                        // A non-empty path opens a mini program through jumpWx. Without one,
                        // JoinGroupDialog shows the group, and onRequestPermissionsResult lets it
                        // save its QR code.
                        if (mServiceGroup.getPath() != null && !"".equals(mServiceGroup.getPath())) {
                            jumpWx(mServiceGroup.getPath());
                        } else {
                            mJoinGroupDialog = new JoinGroupDialog(OrderDetailActivity.this, mServiceGroup);
                            mJoinGroupDialog.show();
                        }
                        CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "订单详情", "立即进群", 0);
                    }

                    @Override
                    public void clickLeft() {
                        // 左边按钮不做然操作
                    }
                });
                jumpWxHintDialog.show();

        });
   
        }

        // 上传截图
        TextView tv_upload_screenshot = findViewById(R.id.tv_upload_screenshot);
        // State 1 gives an active upload button. The helper's success callback moves the field to
        // 2 and switches the button to the uploaded look in place, without reloading the order.
        if (mIsactivityzt == 1) {
            tv_upload_screenshot.setVisibility(View.VISIBLE);
            tv_upload_screenshot.setTextColor(Color.parseColor("#FFA229"));
            tv_upload_screenshot.setBackgroundResource(R.drawable.btn_code_c2c_sell);
            tv_upload_screenshot.setText(R.string.upload_screenshot);
            tv_upload_screenshot.setOnClickListener(view -> mScreenshotHelper.showChoosePicDialog(s_orderid, () -> {
                mIsactivityzt = 2;
                tv_upload_screenshot.setTextColor(Color.parseColor("#676767"));
                tv_upload_screenshot.setBackgroundResource(R.drawable.btn_btn_white);
                tv_upload_screenshot.setText(R.string.uploaded);
                tv_upload_screenshot.setOnClickListener(null);
            }));
        } else if (mIsactivityzt == 2) {
            tv_upload_screenshot.setVisibility(View.VISIBLE);
            tv_upload_screenshot.setTextColor(Color.parseColor("#676767"));
            tv_upload_screenshot.setText(R.string.uploaded);
            tv_upload_screenshot.setBackgroundResource(R.drawable.btn_btn_white);
        } else {
            tv_upload_screenshot.setVisibility(View.GONE);
        }

        if (isEditAddress == 1) {
            tv_modifyAddress.setVisibility(View.VISIBLE);
        } else {
            tv_modifyAddress.setVisibility(View.GONE);
        }

        TextView getAllowance = findViewById(R.id.tv_get_allowance);
        // State 1 gives a claim button that disables itself on tap. The repository posts its
        // result to mGetOrderAllowance, whose observer re-enables the button or marks the
        // allowance claimed.
        if (mAllowanceStatus == 1) {
            getAllowance.setSelected(true);
            getAllowance.setTextColor(0xFFFFFFFF);
            getAllowance.setVisibility(View.VISIBLE);
            getAllowance.setOnClickListener(view -> {
                getAllowance.setEnabled(false);
                //领取津贴
                AllowanceRepository.getInstance().getAllowance(s_orderid, mGetOrderAllowance);
            });
        } else if (mAllowanceStatus == 2) {
            getAllowance.setVisibility(View.VISIBLE);
            getAllowance.setSelected(false);
            getAllowance.setTextColor(getAllowance.getResources().getColor(R.color.color_text));
            getAllowance.setCompoundDrawables(null, null, null, null);
            getAllowance.setText(ChineseUtils.translate("已领取津贴"));
        } else {
            getAllowance.setVisibility(View.GONE);
        }
        //订单底部推荐
        iv_orderTj = findViewById(R.id.iv_orderTj);
        // The bottom banner appears when a jump type is set, and its image loads only when an
        // image url is present. Tapping it logs a statistics event and hands type, url and path to
        // JumpHelper.
        if (jumptype != null && !"".equals(jumptype)) {
            iv_orderTj.setVisibility(View.VISIBLE);
            if (jumpimg != null && !"".equals(jumpimg)) {
                Glide.with(this)
                        .load(jumpimg)
                        .into(iv_orderTj);
            }
            iv_orderTj.setOnClickListener(view -> {
                CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "订单详情", "游戏商城 喜加一", 0);
                JumpHelper.getInstance().jump(this, jumptype, jumpurl, jumppath);
            });
        } else {
            iv_orderTj.setVisibility(View.GONE);
        }
    }

    /**
     * 显示推荐
     */
    private void loadData(int currentPage) {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AdapterFragment_rm2_new.Item> items = buildData(currentPage);
                if (currentPage > 1) {
                    adapterFragment.addData(items);
                } else {
                    adapterFragment.setData(items);
                }
                recyclerView.setPage(currentPage, MAX_PAGE);
            }
        }, 500);
    }

    /**
     * Slices page currentPage out of vJrzdm, six items per page. With 14 items: page 1 gives 0–5,
     * and page 3 starts at 12; since 18 > 14, max becomes 14 − 12 = 2, giving items 12 and 13.
     * Page 4 starts at 18 with max −4, so the loop bound is 14 and nothing is added.
     */
    private List<AdapterFragment_rm2_new.Item> buildData(int currentPage) {
        int start = 6 * (currentPage - 1);
        List<AdapterFragment_rm2_new.Item> items = new ArrayList<>();
        int max = 6;
        if (6 * currentPage > vJrzdm.size()) {
            max = vJrzdm.size();
            max -= start;
        }
        for (int i = start; i < max + start; i++) {
            items.add(new AdapterFragment_rm2_new.Item(vJrzdm.get(i).getName(),
                    vJrzdm.get(i).getPrice(),
                    vJrzdm.get(i).getOldPrice(),
                    vJrzdm.get(i).getImageUrl(),
                    vJrzdm.get(i).getZk(),
                    vJrzdm.get(i).getLowest(),
                    vJrzdm.get(i).getStatus(),
                    vJrzdm.get(i).getIsys(),
                    vJrzdm.get(i).getNewLowest(),
                    vJrzdm.get(i).getIsCoupon(),
                    vJrzdm.get(i).getYzk(),
                    vJrzdm.get(i).getyPrice()));
        }

        return items;
    }

    /**
     * Loads the slice for jrzdmCurpage, which the scroll listener or the grid's load-more has
     * already set.
     */
    private void loadMoreJrzdm() {
        loadData(jrzdmCurpage);
    }

    /**
     * Connects the outer scroll view to the grid paging, because the grid itself does not scroll.
     */
    private void initListener() {
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x,
                                        int y, int oldx, int oldy) {
                // The bottom is reached when the scroll offset equals the content height minus the
                // viewport height. Only this exact value counts, so a scroll that stops short does
                // not load.
                if (y == scrollView.getChildAt(0).getMeasuredHeight()
                        - scrollView.getMeasuredHeight()) {
                    Log.i("LHD", "LHHD >>>>>>>>>>>>>  滑动到底部");
                    // jrzdmCurpage advances on every bottom hit, even when no page is loaded. A
                    // page loads if it starts inside the list: with 14 items, page 3 (12 < 14)
                    // loads and page 4 (18 ≥ 14) only shows the toast.
                    jrzdmCurpage++;
                    // 如果大于数据源图片数量
                    if ((jrzdmCurpage - 1) * pageSize < vJrzdm
                            .size()) {
                        loadMoreJrzdm();
                        adapterFragment
                                .notifyDataSetChanged();

                    } else {
                        GlobalToast.showToastShort("您已经滑到底了~~~");
                    }

                }
            }
        });
    }

    /**
     * Same decision tree as the item activate action, but it ends in readCodeData. Unlike that
     * action, fdStatus values other than 0 and 1 also claim directly. The left and close buttons
     * clear isreadcode so that a later MSG_CODE can start again, while the right button leaves it
     * set until reply 21 clears it.
     */
    private void fdExchangeWarn(String pid){
        if(isTurntable==1){
            if(turntableIsClose==1){
                readCodeData(pid);
            }else{
                if(fdStatus==0){
                    FhfdExchangeDialog dialog = new FhfdExchangeDialog(this,
                            "领取激活码后，无法进行福袋游戏交换",
                            "是否确认领取?",
                            "交换游戏",
                            "领取激活码");
                    // Touching outside is disabled, so the dialog ends only through its buttons or
                    // its close action. Each of those settles isreadcode.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setListener(new FhfdExchangeDialog.ClickListener() {
                        @Override
                        public void right() {
                            dialog.dismiss();
                            readCodeData(pid);
                        }

                        @Override
                        public void left() {
                            isreadcode = false;
                            dialog.dismiss();
                            Intent intent = new Intent(OrderDetailActivity.this,FdExchangeActivity.class);
                            intent.putExtra("id",fid);
                            intent.putExtra("type","0");
                            OrderDetailActivity.this.startActivityForResult(intent,EXCHANGE_ACTIVITY);
                            OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }

                        @Override
                        public void close() {
                            isreadcode = false;
                        }
                    });
                    dialog.show();
                }else if(1 == fdStatus){
                    if ("0".equals(exchangeStatus)) {
                        FhfdExchangeDialog dialog = new FhfdExchangeDialog(this,
                                "领取激活码后，无法进行福袋游戏交换",
                                "是否确认领取?",
                                "交换游戏",
                                "领取激活码");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setListener(new FhfdExchangeDialog.ClickListener() {
                            @Override
                            public void right() {
                                dialog.dismiss();
                                readCodeData(pid);
                            }

                            @Override
                            public void left() {
                                isreadcode = false;
                                dialog.dismiss();
                                Intent intent = new Intent(OrderDetailActivity.this, FdExchangeActivity.class);
                                intent.putExtra("id", fid);
                                intent.putExtra("type", "1");
                                OrderDetailActivity.this.startActivityForResult(intent, EXCHANGE_ACTIVITY);
                                OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }

                            @Override
                            public void close() {
                                isreadcode = false;
                            }
                        });
                        dialog.show();
                    } else {
                        readCodeData(pid);
                    }
                }else{
                    readCodeData(pid);
                }
            }

        }else{
            readCodeData(pid);
        }
    }

    /**
     * Requests the activation code for item cid of this order. The reply arrives as message 21.
     */
    public void readCodeData(String cid){
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamByGetCode(21, s_orderid, cid, DataHelper
                .getInstance(getApplicationContext()).getUserinfo()
                .getToken());
        thread.start();
    }

    /**
     * Status 1 with a "key" field reloads the order so that the claimed code shows in its row.
     * Status 0 shows the server message. Other statuses change nothing, and unparsable JSON shows
     * the exception text.
     */
    private void getCodeData(String json) {
        if (json == null || json.isEmpty()) return;
        JSONObject returnData = null;
        int status = 0;
        try {
            returnData = new JSONObject(json);
            status = getSafeInt(returnData, "status");
            if (returnData.has("key") && status == 1) {
                readMyOrderList();
            } else if (status == 0) {
                String msg = getSafeString(returnData, "msg");
                GlobalToast.showToastShort(msg);
            }
        } catch (JSONException e) {
            GlobalToast.showToastShort(e.toString());
        }
    }

    /**
     * Picks the endpoint from the global order-system flag: 1 sends request 82 (new parser) and 0
     * sends request 17 (old parser). Any other flag value sends nothing, and the screen stays
     * empty.
     */
    public void readMyOrderList() {

        if (DataHelper.getInstance().getNewOrderSystem() == 1) {
            //新订单系统
            NetNewThread thread = new NetNewThread(myHandler);
            thread.SetParamOrderDetailNew(82, orderid, DataHelper
                    .getInstance(getApplicationContext()).getUserinfo()
                    .getToken());
            thread.start();

        } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
            //旧订单系统
            NetNewThread thread = new NetNewThread(myHandler);
            thread.SetParamByOrderDetail(17, orderid, DataHelper
                    .getInstance(getApplicationContext()).getUserinfo()
                    .getToken());
            thread.start();

        }
    }

    /**
     * Parses the new-system detail. It needs code 200, then copies only the keys that are present,
     * so an absent key keeps the value from an earlier load. It ends by calling initView, also
     * after a JSON error that stopped parsing partway through.
     */
    private void praseOrderdetailNew(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        JSONObject returnData;
        try {
            returnData = new JSONObject(json);

            // A non-200 code shows the server message and returns without rebuilding the screen.
            if (returnData.optInt("code") != 200) {
                GlobalToast.showToast(getSafeString(returnData, "msg"));
                return;
            }
            if (returnData.has("data")) {
                returnData = returnData.getJSONObject("data");
                if (returnData.has("orderid")) {
                    s_orderid = getSafeString(returnData, "orderid");
                }

                if (returnData.has("addtime")) {
                    s_time = getSafeString(returnData, "addtime");
                }

                if (returnData.has("total")) {
                    totalStr = getSafeString(returnData, "total");
                }

                if (returnData.has("isprize")) {
                    isprize = getSafeInt(returnData, "isprize");
                }

                if (returnData.has("paytime")) {
                    s_paytime = getSafeString(returnData, "paytime");
                }

                if (returnData.has("showallowancebtn")) {
                    mAllowanceStatus = returnData.optInt("showallowancebtn");
                }

                if (returnData.has("type")) {
                    s_status = getSafeString(returnData, "type");
                }
                // s_status can be null here only on a first load without "type", and then the
                // order is treated as state 0.
                if (s_status == null) {
                    s_status = "0";
                }
                // g_status is computed before the item loop, because each row's list type depends
                // on it.
                g_status = NumberParseUtil.parseInt(s_status, 0);
                if (returnData.has("yunfei")) {
                    s_kd = getSafeString(returnData, "yunfei");
                }
                if (returnData.has("coupon")) {
                    s_goodszhekou = getSafeString(returnData, "coupon");
                }
                if (returnData.has("shiwu")) {
                    isShiwu = getSafeInt(returnData, "shiwu");
                }
                if (returnData.has("money")) {
                    s_goodstotal = getSafeString(returnData, "money");
                }

                // When both keys are present, "commodityMoney" wins over "money" as the goods
                // amount.
                if (returnData.has("commodityMoney")) {
                    s_goodstotal = getSafeString(returnData, "commodityMoney");
                }
                if (returnData.has("back")) {
                    s_desc = getSafeString(returnData, "back");
                }
                if (returnData.has("allowanceMoney")) {
                    this.allowanceMoney = getSafeString(returnData, "allowanceMoney");
                }
                if (returnData.has("creditsMoeny")) {
                    this.creditsMoeny = getSafeString(returnData, "creditsMoeny");
                }
                // Both are reset before the rows are rebuilt, so a reload does not double the
                // count or the rows.
                s_num = 0;
                vGoods.clear();

                if (returnData.has("isrefund")) {
                    isrefund = getSafeInt(returnData, "isrefund");
                }
                if (returnData.has("steaminfo")) {
                    JSONObject tmp = returnData.optJSONObject("steaminfo");
                    steaminfo_img = getSafeString(tmp, "img");
                    steaminfo_name = getSafeString(tmp, "nickname");
                }
                if (returnData.has("node")) {
                    JSONArray nodes = returnData.optJSONArray("node");
                    if (nodes == null) {
                        return;
                    }
                    for (int j = 0; j < nodes.length(); j++) {
                        JSONObject data = nodes.optJSONObject(j);
                        if (data == null) {
                            continue;
                        }
                        OrderGoodsData tmp = new OrderGoodsData();
                        tmp.pid = getSafeString(data, "pid");
                        if (data.has("cid")) {
                            tmp.cid = getSafeString(data, "cid");
                        }

                        tmp.name = getSafeString(data, "name");
                        tmp.img = getSafeString(data, "w_img");
                        tmp.price = getSafeString(data, "price");
                        tmp.num = getSafeString(data, "num");
                        // getSafeInt defaults to 0, so rows without "shiwu" are treated as
                        // non-physical.
                        int tmp_shiwu = getSafeInt(data, "shiwu");
                        tmp.keystr = getSafeString(data, "keystr");
                        if (data.has("classid")) {
                            tmp.classid = getSafeString(data, "classid");
                        }
                        if (data.has("activestatus")) {
                            tmp.activestatus = getSafeString(data, "activestatus");
                        }
                        if (data.has("orderstr")) {
                            tmp.orderstr = getSafeString(data, "orderstr");
                        }
                        if (data.has("steamurl")) {
                            tmp.steamurl = getSafeString(data, "steamurl");
                        }
                        if (data.has("info")) {
                            tmp.info = getSafeString(data, "info");
                        }
                        if (data.has("jihuo")) {
                            tmp.jihuo = getSafeString(data, "jihuo");
                        }
                        tmp.return_desc = data.optString("return_desc");
                        if (data.has("kd")) {
                            JSONObject tmp_kd = data.optJSONObject("kd");
                            tmp.kdcontent = getSafeString(tmp_kd, "context");
                            if (tmp_kd != null && tmp_kd.has("ftime")) {
                                tmp.kdtime = getSafeString(tmp_kd, "ftime");
                            }
                        }
                        try {
                            s_num += NumberParseUtil.parseInt(tmp.num, 0);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // Chooses the row layout. Physical goods get 0. An empty keystr gets 1. A
                        // keystr of exactly four comma-separated parts, such as "a,b,c,d", gets 2,
                        // while "a,b" gets 1. The later checks may still override the type.
                        if (tmp_shiwu == 1) {
                            tmp.setItem_type(0);
                        } else if (tmp.keystr.equals("")) {
                            tmp.setItem_type(1);
                        } else {
                            String[] tmpStrings = tmp.keystr.split(",");
                            if (tmpStrings != null && tmpStrings.length == 4) {

                                tmp.setItem_type(2);
                            } else {
                                tmp.setItem_type(1);
                            }
                        }
                        if (data.has("type")) {
                            tmp.type = getSafeString(data,
                                    "type");
                            // Type "6" marks the order for the account block and forces layout 3.
                            if (tmp.type.equals("6")) {
                                issteam = 1;
                                tmp.setItem_type(3);
                            }
                            if (tmp.type.equals("7")) {
                                if (data.has("ubiurl")) {
                                    tmp.ubgoodactionurl = getSafeString(
                                            data, "ubiurl");
                                }
                            }
                            if (data.has("userinfo")) {
                                tmp.userinfo = getSafeString(data,
                                        "userinfo");
                            }
                            if (data.has("username")) {
                                tmp.username = getSafeString(data,
                                        "username");
                            }

                        }

                        // Orders in state 0 or 4 show every row with layout 3, overriding the
                        // choices above.
                        if (g_status == 0 || g_status == 4) {
                            tmp.setItem_type(3);
                        }

                        if (data.has("plat")) {
                            OrderGoodsPlatData platData = new OrderGoodsPlatData();
                            // getJSONObject throws JSONException when "plat" is not an object. The
                            // catch then stops parsing, and initView runs with the rows read so
                            // far.
                            JSONObject childData = data.getJSONObject("plat");

                            platData.setTagname(getSafeString(childData, "tagname"));
                            platData.setVtitle(getSafeString(childData, "vtitle"));
                            platData.setVurl(getSafeString(childData, "vurl"));
                            tmp.setPlat(platData);
                        }

                        vGoods.add(tmp);
                    }
                }

                if (returnData.has("address")) {
                    JSONObject tmpJo = returnData
                            .getJSONObject("address");
                    if (tmpJo != null) {
                        s_address = getSafeString(tmpJo, "local");
                        s_phone = getSafeString(tmpJo, "phone");
                        s_name = getSafeString(tmpJo, "name");
                    }
                }
                if (returnData.has("kd")) {
                    JSONObject tmpJo = returnData.getJSONObject("kd");
                    if (tmpJo != null) {
                        s_kdcontent = getSafeString(tmpJo, "context");
                    }
                }
                // A "card" object that is present fills the button_3 fields only when its status
                // is 1. With another status, the button is left hidden.
                if (returnData.has("card")) {
                    JSONObject tmpJo = returnData.getJSONObject("card");
                    if (tmpJo == null) {
                        button_3_status = 0;
                    } else {
                        button_3_status = getSafeInt(tmpJo, "status");
                        if (button_3_status == 1) {
                            button_3_isget = getSafeInt(tmpJo, "isget");
                            button_3_title = getSafeString(tmpJo, "title");
                            button_3_content = getSafeString(tmpJo, "content");
                            button_3_data = getSafeString(tmpJo, "data");
                        }
                    }
                }
                // Only the first entry of the service array is used.
                if (returnData.has("service") && returnData.getJSONArray("service").length() > 0) {
                    JSONArray tmpJa = returnData.getJSONArray("service");
                    if (tmpJa.length() == 0) {
                        return;
                    }
                    JSONObject tmpJo = tmpJa.getJSONObject(0);
                    mServiceGroup = new ServiceGroup();
                    mServiceGroup.setName(tmpJo.optString("name"));
                    mServiceGroup.setImg(tmpJo.optString("img"));
                    mServiceGroup.setQrCode(tmpJo.optString("pic"));
                    mServiceGroup.setContent(tmpJo.optString("content"));
                    if (tmpJo.has("path")) {
                        mServiceGroup.setPath(tmpJo.optString("path"));
                    }
                }
                if (returnData.has("movebuy")) {
                    mCanC2cSell = returnData.optInt("movebuy");
                }
                if (returnData.has("authkey")) {
                    mAuthKey = returnData.optString("authkey");
                }
                if (returnData.has("isactivityzt")) {
                    mIsactivityzt = returnData.optInt("isactivityzt");
                }
                // 修改地址
                if (returnData.has("isEditAddress")) {
                    isEditAddress = returnData.optInt("isEditAddress");
                }
                if (returnData.has("orderSign")) {
                    orderSign = returnData.optString("orderSign");
                }

                if (returnData.has("orderBottomTj")) {
                    JSONObject tmpJo = returnData.optJSONObject("orderBottomTj");
                    if (tmpJo != null) {
                        jumptype = getSafeString(tmpJo, "type");
                        jumpurl = getSafeString(tmpJo, "url");
                        jumpimg = getSafeString(tmpJo, "img");
                        jumppath = getSafeString(tmpJo, "path");
                    }
                }

                // 获取赠品数据
                if (returnData.has("giftdata")) {
                    JSONObject giftObject = returnData.getJSONObject("giftdata");
                    Iterator<String> keysIterator = giftObject.keys();
                    while (keysIterator.hasNext()) {
                        String key = keysIterator.next();
                        JSONObject giftDataJson = giftObject.getJSONObject(key);

                        // 创建一个新的OrderGiftData对象并填充数据
                        OrderGiftData giftData = new OrderGiftData();
                        if (giftDataJson.has("content")) {
                            giftData.setContent(giftDataJson.getString("content"));
                        }
                        if (giftDataJson.has("img")) {
                            giftData.setImg(giftDataJson.getString("img"));
                        }
                        if (giftDataJson.has("price")) {
                            giftData.setPrice(giftDataJson.getString("price"));
                        }
                        if (giftDataJson.has("title")) {
                            giftData.setTitle(giftDataJson.getString("title"));
                        }
                        if (giftDataJson.has("url")) {
                            giftData.setUrl(giftDataJson.getString("url"));
                        }

                        // 将新的OrderGiftData添加到giftDataMap中
                        giftDataMap.put(key, giftData);
                    }
                }

                if(returnData.has("isTurntable")){
                    isTurntable = returnData.optInt("isTurntable");
                }
                if(returnData.has("turntableIsClose")){
                    turntableIsClose = returnData.optInt("turntableIsClose");
                }
                // fid and fdStatus come from "isExchange". Its "data" object supplies
                // exchangeStatus and, when present, the commodity that becomes fdMonthlyGoods.
                // Without "data", exchangeStatus becomes "-1", which matches neither "0" nor "1"
                // in initView.
                if(returnData.has("isExchange")){
                    JSONObject isExchangeJson = returnData.getJSONObject("isExchange");
                    if(isExchangeJson.has("fid"))
                        fid = isExchangeJson.getString("fid");
                    if(isExchangeJson.has("status"))
                        fdStatus = isExchangeJson.getInt("status");
                    if(isExchangeJson.has("data")){
                        JSONObject dataJSON = isExchangeJson.getJSONObject("data");
                        if(dataJSON.has("exchangeStatus"))
                            exchangeStatus = dataJSON.getString("exchangeStatus");
                        if(dataJSON.has("commodity")){
                            JSONObject commodityJSON = dataJSON.getJSONObject("commodity");
                            fdMonthlyGoods = new OrderGoodsData();
                            if (commodityJSON.has("id"))
                                fdMonthlyGoods.id = commodityJSON.getString("id");
                            if (commodityJSON.has("img"))
                                fdMonthlyGoods.img = commodityJSON.getString("img");
                            if (commodityJSON.has("info"))
                                fdMonthlyGoods.info = commodityJSON.getString("info");
                            if (commodityJSON.has("jihuo"))
                                fdMonthlyGoods.jihuo = commodityJSON.getString("jihuo");
                            if (commodityJSON.has("keystr"))
                                fdMonthlyGoods.keystr = commodityJSON.getString("keystr");
                            if (commodityJSON.has("name"))
                                fdMonthlyGoods.name = commodityJSON.getString("name");
                            if (commodityJSON.has("num"))
                                fdMonthlyGoods.num = commodityJSON.getString("num");
                            if (commodityJSON.has("price"))
                                fdMonthlyGoods.price = commodityJSON.getString("price");
                            if (commodityJSON.has("plat")) {
                                OrderGoodsPlatData platData = new OrderGoodsPlatData();
                                JSONObject childData = commodityJSON.getJSONObject("plat");
                                if (childData.has("tagname"))
                                    platData.setTagname(childData.getString("tagname"));
                                if (childData.has("vtitle"))
                                    platData.setVtitle(childData.getString("vtitle"));
                                if (childData.has("vurl"))
                                    platData.setVurl(childData.getString("vurl"));
                                fdMonthlyGoods.setPlat(platData);
                            }
                            // Layout 1 is the row layout used for key-based items that are not
                            // physical and have no four-part key.
                            fdMonthlyGoods.setItem_type(1);
                        }
                    }else{
                        exchangeStatus = "-1";
                    }
                }
            }

        } catch (JSONException e) {
            // Any JSON error ends parsing at that point. initView still runs below, on whatever
            // fields were filled.
            e.toString();
            e.getMessage();
        }
        initView();
    }




    /**
     * Ignored while a previous card request is still waiting for its reply. The reply, message 44,
     * clears bread and shows the code dialog.
     */
    public void readMyOrderCard() {

        if (bread)
            return;
        bread = true;
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamByOrderCard(44, orderid, DataHelper
                .getInstance(getApplicationContext()).getUserinfo()
                .getToken());
        thread.start();

    }


    /**
     * Parses the old-system detail (reply 17). It needs status 1, and unlike the new parser it
     * reads most keys unconditionally with opt getters, so an absent key resets its field to "" or
     * 0 instead of keeping the previous value. It ends with initView.
     */
    public void getFormList(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        JSONObject returnData;
        JSONArray tmpJa;
        JSONObject tmpJo;

        try {
            returnData = new JSONObject(json);

            if (returnData.optInt("status") != 1) {
                GlobalToast.showToast(getSafeString(returnData, "msg"));
                return;
            }
            returnData = returnData.optJSONObject("data");
            if (returnData == null)
                return;
            s_orderid = returnData.optString("orderid");
            s_time = returnData.optString("addtime");
            if (returnData.has("isprize")) {
                isprize = returnData.optInt("isprize");
            }

            if (returnData.has("paytime")) {
                s_paytime = returnData.optString("paytime");
            }
            // optInt returns 0 for a missing key, which hides the allowance button.
            mAllowanceStatus = returnData.optInt("showallowancebtn");
            s_status = returnData.optString("status");
            if (s_status == null)
                s_status = "0";
            g_status = NumberParseUtil.parseInt(s_status, 0);

            s_kd = returnData.optString("yunfei");
            s_goodszhekou = returnData.optString("coupon");
            isShiwu = returnData.optInt("shiwu");
            s_goodstotal = returnData.optString("money");
            if (returnData.has("commodityMoney")) {
                s_goodstotal = returnData.optString("commodityMoney");
            }
            s_desc = returnData.optString("back");

            if (returnData.has("allowanceMoney")) {
                this.allowanceMoney = returnData.optString("allowanceMoney");
            }
            // A missing "creditsMoeny" becomes "". initView then shows "-¥" with no number, and
            // the credits value used in the total stays 0.
            this.creditsMoeny = returnData.optString("creditsMoeny");


            s_num = 0;
            vGoods.clear();

            isrefund = returnData.optInt("isrefund");
            if (returnData.has("steaminfo")) {
                JSONObject tmp = returnData.optJSONObject("steaminfo");
                steaminfo_img = getSafeString(tmp, "img");
                steaminfo_name = getSafeString(tmp, "nickname");


            }
            // An order without a "node" array returns here.
            tmpJa = returnData.optJSONArray("node");
            if (tmpJa == null)
                return;
            for (int j = 0; j < tmpJa.length(); j++) {
                JSONObject data = tmpJa.optJSONObject(j);
                if (data == null) {
                    continue;
                }
                OrderGoodsData tmp = new OrderGoodsData();
                tmp.pid = data.optString("pid");
                if (data.has("cid")) {
                    tmp.cid = data.optString("cid");
                }
                tmp.name = data.optString("name");
                tmp.img = data.optString("w_img");
                tmp.price = data.optString("price");
                tmp.num = data.optString("num");
                int tmp_shiwu = data.optInt("shiwu");
                tmp.keystr = data.optString("keystr");

                if (data.has("classid")) {
                    tmp.classid = data.optString("classid");
                }
                if (data.has("activestatus")) {
                    tmp.activestatus = data.optString("activestatus");
                }
                if (data.has("orderstr")) {
                    tmp.orderstr = data.optString("orderstr");
                }
                if (data.has("steamurl")) {
                    tmp.steamurl = data.optString("steamurl");
                }
                if (data.has("info")) {
                    tmp.info = data.optString("info");
                }
                if (data.has("jihuo")) {
                    tmp.jihuo = data.optString("jihuo");
                }
                // 增加状态
                tmp.return_desc = data.optString("return_desc");

                if (data.has("kd")) {
                    JSONObject tmp_kd = data.optJSONObject("kd");
                    tmp.kdcontent = getSafeString(tmp_kd, "context");
                    if (tmp_kd != null && tmp_kd.has("ftime")) {
                        tmp.kdtime = getSafeString(tmp_kd, "ftime");
                    }
                }
                try {
                    s_num += NumberParseUtil.parseInt(tmp.num, 0);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Same row-layout rules as in the new parser: physical 0, empty key 1, four-part
                // key 2, otherwise 1. Type "6" and states 0 and 4 then force 3.
                if (tmp_shiwu == 1) {
                    tmp.setItem_type(0);
                } else if (tmp.keystr.equals("")) {
                    tmp.setItem_type(1);
                } else {
                    String[] tmpStrings = tmp.keystr.split(",");
                    if (tmpStrings != null && tmpStrings.length == 4) {

                        tmp.setItem_type(2);
                    } else {
                        tmp.setItem_type(1);
                    }
                }
                if (data.has("type")) {
                    tmp.type = getSafeString(data,
                            "type");
                    if (tmp.type.equals("6")) {
                        issteam = 1;
                        tmp.setItem_type(3);
                    }
                    if (tmp.type.equals("7")) {
                        if (data.has("ubiurl")) {
                            tmp.ubgoodactionurl = getSafeString(
                                    data, "ubiurl");
                        }
                    }
                    if (data.has("userinfo")) {
                        tmp.userinfo = getSafeString(data,
                                "userinfo");
                    }
                    if (data.has("username")) {
                        tmp.username = getSafeString(data,
                                "username");
                    }
                }

                if (g_status == 0 || g_status == 4) {
                    tmp.setItem_type(3);
                }

                // optJSONObject returns null for a "plat" that is not an object, so such a row
                // keeps no platform data, and parsing carries on.
                if (data.has("plat")) {
                    OrderGoodsPlatData platData = new OrderGoodsPlatData();
                    JSONObject childData = data.optJSONObject("plat");
                    if (childData != null) {
                        platData.setTagname(getSafeString(childData, "tagname"));
                        platData.setVtitle(getSafeString(childData, "vtitle"));
                        platData.setVurl(getSafeString(childData, "vurl"));
                        tmp.setPlat(platData);
                    }
                }

                vGoods.add(tmp);
            }
            if (returnData.has("address")) {
                tmpJo = returnData.getJSONObject("address");
                if (tmpJo != null) {
                    s_address = getSafeString(tmpJo, "local");
                    s_phone = getSafeString(tmpJo, "phone");
                    s_name = getSafeString(tmpJo, "name");
                }
            }
            if (returnData.has("kd")) {
                tmpJo = returnData.getJSONObject("kd");
                if (tmpJo != null) {
                    s_kdcontent = getSafeString(tmpJo, "context");
                }
            }

            if (returnData.has("card")) {
                tmpJo = returnData.getJSONObject("card");
                if (tmpJo == null) {
                    button_3_status = 0;
                } else {
                    button_3_status = getSafeInt(tmpJo, "status");
                    if (button_3_status == 1) {
                        button_3_isget = getSafeInt(tmpJo, "isget");
                        button_3_title = getSafeString(tmpJo, "title");
                        button_3_content = getSafeString(tmpJo, "content");
                        button_3_data = getSafeString(tmpJo, "data");
                    }
                }
            }
            if (returnData.has("service") && returnData.getJSONArray("service").length() > 0) {
                JSONArray serviceDatas = returnData.getJSONArray("service");
                if (serviceDatas.length() == 0) {
                    return;
                }
                JSONObject serviceData = serviceDatas.getJSONObject(0);
                mServiceGroup = new ServiceGroup();
                mServiceGroup.setName(serviceData.optString("name"));
                mServiceGroup.setImg(serviceData.optString("img"));
                mServiceGroup.setQrCode(serviceData.optString("pic"));
                mServiceGroup.setContent(serviceData.optString("content"));
                if (serviceData.has("path")) {
                    mServiceGroup.setPath(serviceData.optString("path"));
                }
            }
            // These reads have no has() checks, so a missing key resets the value to 0 or "".
            mCanC2cSell = returnData.optInt("movebuy");
            mAuthKey = returnData.optString("authkey");
            mIsactivityzt = returnData.optInt("isactivityzt");
            // 修改地址
            isEditAddress = returnData.optInt("isEditAddress");
            orderSign = returnData.optString("orderSign");
            if (returnData.has("orderBottomTj")) {
                JSONObject tmpJo1 = returnData.optJSONObject("orderBottomTj");
                if (tmpJo1 != null) {
                    jumptype = getSafeString(tmpJo1, "type");
                    jumpurl = getSafeString(tmpJo1, "url");
                    jumpimg = getSafeString(tmpJo1, "img");
                    jumppath = getSafeString(tmpJo1, "path");
                }
            }

            // 获取赠品数据
            if (returnData.has("giftdata")) {
                JSONObject giftObject = returnData.getJSONObject("giftdata");
                Iterator<String> keysIterator = giftObject.keys();
                while (keysIterator.hasNext()) {
                    String key = keysIterator.next();
                    JSONObject giftDataJson = giftObject.getJSONObject(key);

                    // 创建一个新的OrderGiftData对象并填充数据
                    OrderGiftData giftData = new OrderGiftData();
                    if (giftDataJson.has("content")) {
                        giftData.setContent(giftDataJson.getString("content"));
                    }
                    if (giftDataJson.has("img")) {
                        giftData.setImg(giftDataJson.getString("img"));
                    }
                    if (giftDataJson.has("price")) {
                        giftData.setPrice(giftDataJson.getString("price"));
                    }
                    if (giftDataJson.has("title")) {
                        giftData.setTitle(giftDataJson.getString("title"));
                    }
                    if (giftDataJson.has("url")) {
                        giftData.setUrl(giftDataJson.getString("url"));
                    }

                    // 将新的OrderGiftData添加到giftDataMap中
                    giftDataMap.put(key, giftData);
                }
            }

            if(returnData.has("isTurntable")){
                isTurntable = returnData.optInt("isTurntable");
            }
            if(returnData.has("turntableIsClose")){
                turntableIsClose = returnData.optInt("turntableIsClose");
            }
            // Same handling of "isExchange" as in the new parser, including the "-1"
            // exchangeStatus when "data" is absent.
            if(returnData.has("isExchange")){
                JSONObject isExchangeJson = returnData.getJSONObject("isExchange");
                if(isExchangeJson.has("fid"))
                    fid = isExchangeJson.getString("fid");
                if(isExchangeJson.has("status"))
                    fdStatus = isExchangeJson.getInt("status");
                if(isExchangeJson.has("data")){

                    JSONObject dataJSON = isExchangeJson.getJSONObject("data");
                    if(dataJSON.has("exchangeStatus"))
                        exchangeStatus = dataJSON.getString("exchangeStatus");
                    if(dataJSON.has("commodity")){
                        JSONObject commodityJSON = dataJSON.getJSONObject("commodity");
                        fdMonthlyGoods = new OrderGoodsData();
                        if (commodityJSON.has("id"))
                            fdMonthlyGoods.id = commodityJSON.getString("id");
                        if (commodityJSON.has("img"))
                            fdMonthlyGoods.img = commodityJSON.getString("img");
                        if (commodityJSON.has("info"))
                            fdMonthlyGoods.info = commodityJSON.getString("info");
                        if (commodityJSON.has("jihuo"))
                            fdMonthlyGoods.jihuo = commodityJSON.getString("jihuo");
                        if (commodityJSON.has("keystr"))
                            fdMonthlyGoods.keystr = commodityJSON.getString("keystr");
                        if (commodityJSON.has("name"))
                            fdMonthlyGoods.name = commodityJSON.getString("name");
                        if (commodityJSON.has("num"))
                            fdMonthlyGoods.num = commodityJSON.getString("num");
                        if (commodityJSON.has("price"))
                            fdMonthlyGoods.price = commodityJSON.getString("price");
                        if (commodityJSON.has("plat")) {
                            OrderGoodsPlatData platData = new OrderGoodsPlatData();
                            JSONObject childData = commodityJSON.getJSONObject("plat");
                            if (childData.has("tagname"))
                                platData.setTagname(childData.getString("tagname"));
                            if (childData.has("vtitle"))
                                platData.setVtitle(childData.getString("vtitle"));
                            if (childData.has("vurl"))
                                platData.setVurl(childData.getString("vurl"));
                            fdMonthlyGoods.setPlat(platData);
                        }
                        fdMonthlyGoods.setItem_type(1);
                    }
                }else{
                    exchangeStatus = "-1";
                }
            }


        } catch (JSONException e) {
            e.toString();
            e.getMessage();
        }
        initView();
    }

    /**
     * Created when the activity object is constructed, on the main thread, so the network threads'
     * replies are handled there. After finishing, every message is dropped. msg.what is the
     * request code given to NetNewThread, or one of the MSG_ values sent by the list adapter.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            String json ="";
            switch (msg.what) {
                // Code 0 shows the "json" text itself as a toast.
                case 0:
                    json = msg.getData().getString("json");
                    GlobalToast.showToastShort(json);
                    break;
                // Reply 7 is read and not used.
                case 7: {
                    json = msg.getData().getString("json");
                    break;
                }
                case 145: {
                    String json1 = msg.getData().getString("json");
                    praseOrderPayNow(json1);
                    break;
                }
                case 82:
                    json = msg.getData().getString("json");
                    praseOrderdetailNew(json);
                    break;
                case 17: {//旧订单系统订单详情
                    json = msg.getData().getString("json");
                    if (json != null && !json.isEmpty()) {
                        getFormList(json);
                    }
                    break;
                }
                // isreadcode is cleared before the reply is parsed, so another claim can start
                // whatever the outcome.
                case 21: {//领取激活码结果
                    isreadcode = false;
                    json = msg.getData().getString("json");
                    getCodeData(json);
                    break;
                }
                // Cancel and delete share one handler. On success (code 200 on the new system, a
                // status other than 0 on the old one), the order list handler, if one is
                // registered, gets message 9, and this screen closes. A failure shows the message.
                case 23:
                case 26: {//点击取消订单或订单删除
                    json = msg.getData().getString("json");
                    if (json == null || json.isEmpty()) {
                        return;
                    }
                    JSONObject returnData;
                    int status = 0;
                    try {
                        returnData = new JSONObject(json);
                        if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                            if (getSafeInt(returnData, "code") == 200) {
                                if(myApp.getMyOrderHandler()!=null){
                                    myApp.getMyOrderHandler().sendEmptyMessage(9);
                                }
                                OrderDetailActivity.this.onBackPressed();
                                OrderDetailActivity.this.overridePendingTransition(
                                        R.anim.slide_in_left, R.anim.slide_out_right);
                                OrderDetailActivity.this.finish();
                            } else {
                                // On the new system, the error text is read from "data.msg", not
                                // from the top-level msg.
                                if (returnData.has("data")) {
                                    JSONObject tmp = returnData.optJSONObject("data");
                                    if (tmp != null) {
                                        if (tmp.has("msg")) {
                                            String msg3 = getSafeString(tmp, "msg");
                                            GlobalToast.showToastShort(ChineseUtils.translate(msg3));
                                        }
                                    }
                                }
                            }
                        } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                            status = getSafeInt(returnData, "status");
                            if (status == 0) {
                                String msg1 = getSafeString(returnData, "msg");
                                GlobalToast.showToastShort(msg1);
                            } else {
                                if(myApp.getMyOrderHandler()!=null){
                                    myApp.getMyOrderHandler().sendEmptyMessage(9);
                                }
                                OrderDetailActivity.this.onBackPressed();
                                OrderDetailActivity.this.overridePendingTransition(
                                        R.anim.slide_in_left, R.anim.slide_out_right);
                                OrderDetailActivity.this.finish();
                            }
                        }
                    } catch (JSONException e) {
                    }
                    break;
                }
                // bread is cleared before the reply is checked, so the next tap can send a card
                // request again. A status other than 0 stores the returned code and shows it in
                // the same dialog as the stored-code path.
                case 44: {
                    bread = false;
                    json = msg.getData().getString("json");
                    if (json == null || json.isEmpty()) {
                        return;
                    }
                    try {
                        JSONObject returnData = new JSONObject(json);
                        int status = getSafeInt(returnData, "status");
                        if (status == 0) {
                            String msg1 = getSafeString(returnData, "msg");
                            GlobalToast.showToastShort(msg1);
                        } else {
                            button_3_data = getSafeString(returnData, "code");
                            lv_button_3.setText(ChineseUtils.toConvert(button_3_title, DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang()));
                            CustomCardDialog.Builder builder = new CustomCardDialog.Builder(OrderDetailActivity.this);
                            builder.setMessage(button_3_content);
                            builder.setTitle(button_3_title);
                            builder.setTextCode(button_3_data);
                            builder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    copyToClipboard(button_3_data);
                                }
                            });
                            builder.create().show();
                        }
                    } catch (JSONException e) {
                    }
                    break;
                }
                // Builds a heading line followed by one key per line. keystr is split on the
                // "##ali##" separator, and each piece is split on commas. For example,
                // "A,B##ali##C" gives the heading, then A, B and C, each on its own line. The
                // "pos" bundle value indexes vGoods.
                case MSG_COPY: {//复制激活码
                    int position = msg.getData().getInt("pos", 0);
                    StringBuilder kstr = new StringBuilder();
                    kstr.append("激活码:").append("\n");
                    String[] tmpKeystr = vGoods.get(position).keystr.split("\\#\\#ali\\#\\#");
                    for (int i = 0; i < tmpKeystr.length; i++) {
                        String key = tmpKeystr[i];
                        String[] array = key.split(",");
                        if (array.length > 1) {
                            for (String x : array) {
                                kstr.append(x);
                                kstr.append("\n");
                            }
                        } else {
                            kstr.append(key);
                            kstr.append("\n");
                        }
                    }
                    copyToClipboard(kstr);
                    break;
                }
                // Starts at most one claim flow at a time. isreadcode stays set until reply 21
                // arrives or the exchange dialog is left or closed.
                case MSG_CODE: {//领取激活码
                    if (!isreadcode) {
                        isreadcode = true;
                        String cid = msg.getData().getString("cid");
                        fdExchangeWarn(cid);
                    }
                    break;
                }
                case MSG_KD: {//查看物流
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_EXTRA_ORDER_NO", s_orderid);
                    intent.setClass(OrderDetailActivity.this, AppLogisticsActivity.class);
                    OrderDetailActivity.this.startActivity(intent);
                    OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;
                }
                // Confirm receipt. Success reloads the order, which redraws it in its new state,
                // and tells the order list handler with message 9. Button 2, disabled when
                // confirming, is enabled again after the reply is processed.
                case 24: {//确认收货
                    json = msg.getData().getString("json");
                    JSONObject returnData;
                    int status = 0;
                    try {
                        if (json == null || json.isEmpty()) {
                            return;
                        }
                        returnData = new JSONObject(json);
                        if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                            if (getSafeInt(returnData, "code") == 200) {
                                readMyOrderList();
                                if(myApp.getMyOrderHandler()!=null){
                                    myApp.getMyOrderHandler().sendEmptyMessage(9);
                                }
                            }else{
                                if (returnData.has("data")) {
                                    JSONObject tmp = returnData.optJSONObject("data");
                                    if(tmp!=null){
                                        if(tmp.has("msg")){
                                            String msg3 = getSafeString(tmp, "msg");
                                            GlobalToast.showToastShort(ChineseUtils.translate(msg3));
                                        }
                                    }
                                }
                            }
                        } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                            status = getSafeInt(returnData, "status");
                            if (status == 0) {
                                String msg5 = getSafeString(returnData, "msg");
                                GlobalToast.showToastShort(msg5);
                            } else {
                                readMyOrderList();
                                if(myApp.getMyOrderHandler()!=null){
                                    myApp.getMyOrderHandler().sendEmptyMessage(9);
                                }
                            }
                        }
                    } catch (JSONException e) {
                    }
                    lv_button_2.setEnabled(true);
                    break;
                }
                case 25: {//去支付
                    Bundle bundle = msg.getData();
                    json = bundle.getString("json");
                    int type = bundle.getInt("type");
                    JSONObject returnData;
                    if (json == null || json.isEmpty()) {
                        return;
                    }
                    try {
                        returnData = new JSONObject(json);
                        int status = getSafeInt(returnData, "status");

                        if (status == 0) {
                            String msg1 = getSafeString(returnData, "msg");
                            GlobalToast.showToastShort(msg1);
                        } else {
                            JSONObject data = returnData.optJSONObject("data");
                            if (data == null) {
                                GlobalToast.showToastShort("支付数据异常");
                                break;
                            }
                            String formid = getSafeString(data, "formid");
                            String hkalipay = getSafeString(data, "hkalipay");
                            Intent intent = new Intent();
                            intent.putExtra("orderid", formid);
                            intent.putExtra("hkalipay", hkalipay);

                            intent.putExtra("hkalipayOpen", hkalipayOpen);
                            intent.putExtra("wxpayOpen", wxpayOpen);
                            if (data.has("callbackurl")) {
                                callbackurl = getSafeString(data, "callbackurl");
                                intent.putExtra("callbackurl", callbackurl);
                            }
                        }
                    } catch (JSONException e) {
                    }
                    break;
                }
                // 110 is a poll reply for the activation key and 109 is the reply to the
                // activation request. Both go to their parse methods.
                case 110:
                    json = msg.getData().getString("json");
                    praseActiveQueryJson(json);
                    break;
                case 109:
                    json = msg.getData().getString("json");
                    praseActiveJson(json);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 1212:
                readMyOrderList();
                break;
            default:
        }
        if (resultCode == 111) {
            setResult(111);
            onBackPressed();
            OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            OrderDetailActivity.this.finish();
        }
        if (requestCode == 333 && resultCode == 222) {
            Intent intent = new Intent();
            intent.putExtra("orderid", orderid);
            intent.setClass(OrderDetailActivity.this, RefundOrderDetailActivity.class);
            OrderDetailActivity.this.startActivityForResult(intent, 333);
            OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            this.setResult(222);
            this.finish();
        }

        // 修改地址
        if (requestCode == 444) {
            if (resultCode == 1) {
                if (data != null) {
                    String addressId = data.getStringExtra("buyid");
                    readMyOrderList();
                }
            }
        }
        if(requestCode == EXCHANGE_ACTIVITY){
            readMyOrderList();
        }
        
        // The helper returns true when the result belonged to it, and super is then skipped.
        if (mScreenshotHelper.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        dismissDialogSafely(loadingDialog);
        dismissDialogSafely(activateProgressDialog);

        if (mJoinGroupDialog != null) {
            try {
                if (mJoinGroupDialog.isShowing()) {
                    mJoinGroupDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mJoinGroupDialog = null;
        }

        if (mScreenshotHelper != null) {
            mScreenshotHelper.release();
            mScreenshotHelper = null;
        }
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 20000 is the permission request used for saving the group QR code. The save runs only if
        // permission was granted and the join dialog is still showing.
        if (requestCode == 20000) {
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mJoinGroupDialog != null && mJoinGroupDialog.isShowing()) {
                    mJoinGroupDialog.saveQrCode();
                }
            }
        }
    }

    public int getCanC2cSell() {
        return mCanC2cSell;
    }

    public String getAuthKey() {
        return mAuthKey;
    }

    /**
     * First checks that the app package is installed and has a launcher entry. It then brings that
     * app to the front with a MAIN/LAUNCHER intent in a new task, and only after that sends the
     * mini-program launch request for path through the SDK.
     */
    private void jumpWx(String path) {
        boolean isInstalled = CheckInstallApkUtil.getInstance().checkAPPInstalled(this, "com.tencent.mm");
        if (!isInstalled) {
            GlobalToast.showToast("未检测到微信");
            return;
        }
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (launchIntent == null) {
            GlobalToast.showToast("无法获取微信启动信息");
            return;
        }
        Intent intent2 = new Intent("android.intent.action.MAIN");
        intent2.addCategory("android.intent.category.LAUNCHER");
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.setComponent(launchIntent.getComponent());
        startActivity(intent2);

        IWXAPI api = WXAPIFactory.createWXAPI(OrderDetailActivity.this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 填官网申请的原始id
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = path;
        api.sendReq(req);
    }

    /**
     * Sends the activation request (reply 109) and then shows the loading dialog. praseActiveJson
     * closes the dialog when the reply arrives.
     */
    private void sendActive(String orderstr){
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamSilenceActive(109, orderstr, DataHelper
                .getInstance().getUserinfo().getToken());
        netNewThread.start();
        loadingDialog = loadDialogUtils.createLoadingDialog(OrderDetailActivity.this, ChineseUtils.translate("请求中..."));
    }

    /**
     * The loading dialog is closed before anything else, so it also goes away for an empty reply
     * or one that does not parse.
     */
    private void praseActiveJson(String json){
        loadDialogUtils.closeDialog(loadingDialog);
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            ActiveResultData resultData = gson.fromJson(json,ActiveResultData.class);
            if(resultData!=null){
                initActiveData(resultData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status 1 with an authkey stores the key, starts polling and opens the progress dialog,
     * unless one is already showing, so repeated activations do not stack dialogs. Statuses 2 and
     * 3 show a failure dialog chosen by classid. Any other status shows the server message. A
     * missing status makes intValue throw, and praseActiveJson's catch absorbs it.
     */
    private void initActiveData(ActiveResultData resultData){
        if(resultData.getStatus().intValue() == 1){
            if(resultData.getData()!=null&&resultData.getData().getAuthkey()!=null&&!resultData.getData().getAuthkey().isEmpty()){
                activeAuthkey = resultData.getData().getAuthkey();
                sendActiveQuery(activeAuthkey);
                if(activateProgressDialog==null||!activateProgressDialog.isShowing()){
                    activateProgressDialog = new SilenceActivateProgressDialog(OrderDetailActivity.this);
                    activateProgressDialog.show();
                }
            }
        }else if(resultData.getStatus().intValue() == 2||resultData.getStatus().intValue() == 3){
            if("0".equals(classid)){
                // For classid "0", the dialog offers cancel and a re-login that opens the bind
                // screen under request 1001.
                SilenceActivateFailDialog dialog = new SilenceActivateFailDialog(OrderDetailActivity.this,1,2,"激活失败",resultData.getMsg(),"取消","重新登录");
                dialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                    @Override
                    public void clickCheck() {
                        Intent intent = new Intent();
                        intent.putExtra("opentype",1);
                        intent.putExtra("isRemoveAccount",false);
                        intent.setClass(OrderDetailActivity.this, AppSteamBindActivity.class);
                        OrderDetailActivity.this.startActivityForResult(intent, 1001);
                    }

                    @Override
                    public void clickNegative(int type) {

                    }
                });
                dialog.show();
            }else if("1".equals(classid)){
                // For classid "1", the dialog offers re-login or a refund. The refund opens
                // RefundActivity for this order under request 333.
                SilenceActivateFailDialog dialog = new SilenceActivateFailDialog(OrderDetailActivity.this,1,1,"激活失败",resultData.getMsg(),"重新登录","申请退款");
                dialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                    @Override
                    public void clickCheck() {
                        Intent intent = new Intent();
                        intent.putExtra("opentype",1);
                        intent.putExtra("isRemoveAccount",false);
                        intent.setClass(OrderDetailActivity.this, AppSteamBindActivity.class);
                        OrderDetailActivity.this.startActivityForResult(intent, 1001);
                    }

                    @Override
                    public void clickNegative(int type) {
                        Intent intent = new Intent(OrderDetailActivity.this,RefundActivity.class);
                        intent.putExtra("orderid",s_orderid);
                        OrderDetailActivity.this.startActivityForResult(intent,333);
                        OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });
                dialog.show();
            }
        }else {
            GlobalToast.showToast(resultData.getMsg());
        }
    }

    /**
     * Asks for the state of the activation identified by authkey. The reply arrives as message
     * 110.
     */
    private void sendActiveQuery(String authkey){
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamSilenceActiveQuery(110, authkey, DataHelper
                .getInstance().getUserinfo().getToken());
        netNewThread.start();
    }

    private void praseActiveQueryJson(String json){
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            ActiveQueryResultData resultData = gson.fromJson(json,ActiveQueryResultData.class);
            if(resultData!=null){
                initQueryData(resultData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Statuses 0 and 2 are final: the progress dialog is closed. Status 1 updates the progress
     * message and polls again after five seconds, and 3 to 6 and unknown statuses also poll after
     * five seconds. Each reply schedules at most one next poll, so a single chain runs per
     * activation until a final status arrives.
     */
    private void initQueryData(ActiveQueryResultData resultData){
        switch (resultData.getStatus()){
            case 1:
                activateProgressDialog.setMsg(2);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendActiveQuery(activeAuthkey);
                    }
                },5000);
                break;
            case 2:
                if(activateProgressDialog!=null)
                    activateProgressDialog.dismiss();
                // The result is interpreted only when the list has exactly one entry. Any other
                // size just closes the progress dialog.
                if(resultData.getActivelist()!=null&&resultData.getActivelist().size()==1){
                    // Code 5 shows a dialog chosen by classid: "1" offers switching accounts or a
                    // refund, and "0" offers cancel or contacting support.
                    if( resultData.getActivelist().get(0).getCode() == 5){
                        if("1".equals(classid)){
                            SilenceActivateFailDialog dialog = new SilenceActivateFailDialog(OrderDetailActivity.this
                                    ,2,1,"激活失败",resultData.getActivelist().get(0).getError()
                                    ,"切换Steam账号","申请退款");
                            dialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                                @Override
                                public void clickCheck() {
                                    Intent intent = new Intent();
                                    intent.putExtra("opentype",1);
                                    intent.putExtra("isRemoveAccount",false);
                                    intent.setClass(OrderDetailActivity.this, AppSteamBindActivity.class);
                                    OrderDetailActivity.this.startActivityForResult(intent, 1001);
                                }

                                @Override
                                public void clickNegative(int type) {
                                    Intent intent = new Intent();
                                    intent.putExtra("orderid", orderid);
                                    intent.setClass(OrderDetailActivity.this, RefundActivity.class);
                                    OrderDetailActivity.this.startActivityForResult(intent, 333);
                                    OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                }
                            });
                            dialog.show();
                        }else if("0".equals(classid)){
                            SilenceActivateFailDialog dialog = new SilenceActivateFailDialog(OrderDetailActivity.this
                                    ,2,2,"激活失败",resultData.getActivelist().get(0).getError()
                                    ,"取消","联系客服");
                            dialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                                @Override
                                public void clickCheck() {
                                    Intent intent = new Intent();
                                    intent.setClass(OrderDetailActivity.this, AppHelpActivity.class);
                                    OrderDetailActivity.this.startActivity(intent);
                                    OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                }

                                @Override
                                public void clickNegative(int type) {

                                }
                            });
                            dialog.show();
                        }
                    }else{
                        // For classid "1": code 2 offers re-login, or buying the base game when a
                        // productsid is given, plus a refund. Codes 4 and 6 offer a refund or
                        // support. Code 1 shows the success dialog. Other codes show the error as
                        // a toast.
                        if("1".equals(classid)){
                            if(resultData.getActivelist().get(0).getCode() == 2){
                                String errorButton = "重新登录";
                                if(resultData.getActivelist().get(0).getProductsid()!=null&&
                                        !"".equals(resultData.getActivelist().get(0).getProductsid())){
                                    errorButton = "购买本体";
                                }
                                // The button label is copied into a variable that does not change
                                // afterwards, so the anonymous listener can read it.
                                String finalErrorButton = errorButton;
                                SilenceActivateFailDialog dialog = new SilenceActivateFailDialog(OrderDetailActivity.this
                                        ,1,1,"激活失败",resultData.getActivelist().get(0).getError()
                                        ,errorButton,"申请退款");
                                dialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                                    @Override
                                    public void clickCheck() {
                                        if("购买本体".equals(finalErrorButton)){
                                            GameDetailJumpHelper.getInstance().startDetailActivity(
                                                    OrderDetailActivity.this, resultData.getActivelist().get(0).getProductsid());
                                        }else{
                                            Intent intent = new Intent();
                                            intent.putExtra("opentype",1);
                                            intent.putExtra("isRemoveAccount",false);
                                            intent.setClass(OrderDetailActivity.this, AppSteamBindActivity.class);
                                            OrderDetailActivity.this.startActivityForResult(intent, 1001);
                                        }
                                    }

                                    @Override
                                    public void clickNegative(int type) {
                                        Intent intent = new Intent();
                                        intent.putExtra("orderid", orderid);
                                        intent.setClass(OrderDetailActivity.this, RefundActivity.class);
                                        OrderDetailActivity.this.startActivityForResult(intent, 333);
                                        OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }
                                });
                                dialog.show();
                            }else if(resultData.getActivelist().get(0).getCode() == 4||
                                    resultData.getActivelist().get(0).getCode() == 6){
                                    SilenceActivateFailDialog dialog = new SilenceActivateFailDialog(OrderDetailActivity.this
                                            ,1,2,"激活失败",resultData.getActivelist().get(0).getError()
                                            ,"申请退款","联系客服");
                                    dialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                                        @Override
                                        public void clickCheck() {
                                            Intent intent = new Intent();
                                            intent.setClass(OrderDetailActivity.this, AppHelpActivity.class);
                                            OrderDetailActivity.this.startActivity(intent);
                                            OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        }

                                        @Override
                                        public void clickNegative(int type) {
                                            Intent intent = new Intent();
                                            intent.putExtra("orderid", orderid);
                                            intent.setClass(OrderDetailActivity.this, RefundActivity.class);
                                            OrderDetailActivity.this.startActivityForResult(intent, 333);
                                            OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        }
                                    });
                                    dialog.show();
                            }else if(resultData.getActivelist().get(0).getCode() == 1){
                                SilenceActivateSucceedMultipleDialog dialog = new SilenceActivateSucceedMultipleDialog(OrderDetailActivity.this
                                        ,resultData.getActivelist(),1,"取消");
                                dialog.setClickListener(new SilenceActivateSucceedMultipleDialog.ClickListener() {
                                    @Override
                                    public void clickCheck() {
                                        // The success dialog's check action opens this order's
                                        // detail screen again.
                                        Intent intent = new Intent(OrderDetailActivity.this, OrderDetailActivity.class);
                                        intent.putExtra("orderid", orderid);
                                        OrderDetailActivity.this.startActivity(intent);
                                        OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }

                                    @Override
                                    public void clickFailReason(ImageView imageView, String error) {
                                        showActiveErrorPopupwindow(imageView,error);
                                    }
                                });
                                dialog.show();
                            }else{
                                GlobalToast.showToast(resultData.getActivelist().get(0).getError());
                            }
                        }else {
                            // For classid values other than "1", the same codes are handled, but
                            // the dialogs offer cancel instead of a refund.
                            if(resultData.getActivelist().get(0).getCode() == 2){
                                String errorButton = "重新登录";

                                if(resultData.getActivelist().get(0).getProductsid()!=null&&
                                        !"".equals(resultData.getActivelist().get(0).getProductsid())){
                                    errorButton = "购买本体";
                                }
                                String finalErrorButton = errorButton;
                                SilenceActivateFailDialog dialog = new SilenceActivateFailDialog(OrderDetailActivity.this
                                        ,1,2,"激活失败",resultData.getActivelist().get(0).getError()
                                        ,"取消",finalErrorButton);
                                dialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                                    @Override
                                    public void clickCheck() {
                                        if("购买本体".equals(finalErrorButton)){
                                            GameDetailJumpHelper.getInstance().startDetailActivity(
                                                    OrderDetailActivity.this, resultData.getActivelist().get(0).getProductsid());
                                        }else{
                                            Intent intent = new Intent();
                                            intent.putExtra("opentype",1);
                                            intent.putExtra("isRemoveAccount",false);
                                            intent.setClass(OrderDetailActivity.this, AppSteamBindActivity.class);
                                            OrderDetailActivity.this.startActivityForResult(intent, 1001);
                                        }
                                    }

                                    @Override
                                    public void clickNegative(int type) {

                                    }
                                });
                                dialog.show();
                            }
                            else if(resultData.getActivelist().get(0).getCode() == 4 ||
                                    resultData.getActivelist().get(0).getCode() == 6){
                                    SilenceActivateFailDialog dialog = new SilenceActivateFailDialog(OrderDetailActivity.this
                                            ,2,2,"激活失败",resultData.getActivelist().get(0).getError()
                                            ,"取消","联系客服");
                                    dialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                                        @Override
                                        public void clickCheck() {
                                            Intent intent = new Intent();
                                            intent.setClass(OrderDetailActivity.this, AppHelpActivity.class);
                                            OrderDetailActivity.this.startActivity(intent);
                                            OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                                        }

                                        @Override
                                        public void clickNegative(int type) {

                                        }
                                    });
                                    dialog.show();
                            }else if(resultData.getActivelist().get(0).getCode() == 1){
                                SilenceActivateSucceedMultipleDialog dialog = new SilenceActivateSucceedMultipleDialog(OrderDetailActivity.this
                                        ,resultData.getActivelist(),1,"取消");
                                dialog.setClickListener(new SilenceActivateSucceedMultipleDialog.ClickListener() {
                                    @Override
                                    public void clickCheck() {
                                        Intent intent = new Intent(OrderDetailActivity.this, OrderDetailActivity.class);
                                        intent.putExtra("orderid", orderid);
                                        OrderDetailActivity.this.startActivity(intent);
                                        OrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }

                                    @Override
                                    public void clickFailReason(ImageView imageView, String error) {
                                        showActiveErrorPopupwindow(imageView,error);
                                    }
                                });
                                dialog.show();
                            }else{
                                GlobalToast.showToast(resultData.getActivelist().get(0).getError());
                            }
                        }
                    }
                }
                break;
            case 3:
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendActiveQuery(activeAuthkey);
                    }
                },5000);
                break;
            case 4:
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendActiveQuery(activeAuthkey);
                    }
                },5000);
                break;
            case 5:
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendActiveQuery(activeAuthkey);
                    }
                },5000);
                break;
            case 6:
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendActiveQuery(activeAuthkey);
                    }
                },5000);
                break;
            case 0:
                if(activateProgressDialog!=null)
                    activateProgressDialog.dismiss();
                GlobalToast.showToast(resultData.getMsg());
                break;
            default:new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendActiveQuery(activeAuthkey);
                }
            },5000);
                break;
        }
    }

    /**
     * Shows a failure reason next to anchor, closed by a tap or after three seconds. The popup is
     * measured before it is shown so its size is known. offsetX lines up its right edge with the
     * anchor's, and offsetY lifts it to the anchor's top. Example: anchor 40×40 and popup 200 wide
     * give offsets −160 and −40.
     */
    private void showActiveErrorPopupwindow(View anchor,String error){
        if(anchor==null){
            return;
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_window_silenceacitve_failreson, null);
        TextView tv_error = popupView.findViewById(R.id.tv_failedReason);
        tv_error.setText(ChineseUtils.translate(error));
        PopupWindow popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        tv_error.setOnClickListener(view -> {
            if(popupWindow!=null&&popupWindow.isShowing())
                popupWindow.dismiss();
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // screenWidth holds the popup's measured width, which is the value the horizontal offset
        // needs.
        int screenWidth = popupView.getMeasuredWidth();
        int imageWidth = popupView.getMeasuredHeight();
        int offsetX = anchor.getWidth() - screenWidth;
        int offsetY = -anchor.getHeight();
        popupWindow.showAsDropDown(anchor,offsetX,offsetY);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if(popupWindow!=null&&popupWindow.isShowing())
                popupWindow.dismiss();
        },3000);
    }
    /**
     * Needs code 200 and a non-empty pay config; otherwise it returns without showing anything.
     * Any exception is swallowed, and nothing opens. The config is scanned to build the extras for
     * the pay-select screen.
     */
    private void praseOrderPayNow(String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                return;
            }
            Gson gson = new Gson();
            PayNowResultData resultData = gson.fromJson(json, PayNowResultData.class);
            if (resultData == null || resultData.getCode() != 200 || resultData.getData() == null
                    || resultData.getData().getPayconfig() == null
                    || resultData.getData().getPayconfig().size() <= 0) {
                return;
            }
            Intent intent = new Intent(OrderDetailActivity.this, AppPaySelectActivity.class);
            List<PayModeInfo> payModeInfoList = resultData.getData().getPayconfig();
            String aliPayType = "";
            String wxPayType = "";
            hkalipayOpen = -1;
            wxpayOpen = -1;
            // Each app pay type sets its flag and remembers the type, and the last matching entry
            // wins. For example, [alipay_app, wxpay_hk_app] gives hkalipayOpen 1 with alipay_app,
            // and wxpayOpen 1 with wxpay_hk_app.
            for (PayModeInfo checkItem : payModeInfoList) {
                if (checkItem == null) {
                    continue;
                }
                if ("alipay_hk_app".equals(checkItem.paytype)|| "alipay_app".equals(checkItem.paytype) ) {
                    hkalipayOpen = 1;
                    aliPayType = checkItem.paytype;
                }
                if ("wxpay_hk_app".equals(checkItem.paytype) || "wxpay_app".equals(checkItem.paytype)) {
                    wxpayOpen = 1;
                    wxPayType = checkItem.paytype;
                }
            }
            String authkey = resultData.getData().getAuthkey();
            intent.putExtra("hkalipayOpen", hkalipayOpen);

            intent.putExtra("aliPayType", aliPayType);
            intent.putExtra("wxpayOpen", wxpayOpen);
            intent.putExtra("wxPayType", wxPayType);
            intent.putExtra("orderid", s_orderid);
            intent.putExtra("authkey", authkey);
            // The cast relies on Gson building List fields as ArrayList, which is what Gson does
            // for a List field by default.
            intent.putExtra("payModeInfoList", (ArrayList<PayModeInfo>) resultData.getData().getPayconfig());

            String productName = "";
            String productID = "";
            // The product name and id come from the first goods row, and both stay empty when
            // there are no rows.
            if (vGoods != null && vGoods.size() > 0) {
                productName = vGoods.get(0).name;
                productID = vGoods.get(0).pid;
            }
            intent.putExtra("productName", productName);
            intent.putExtra("productID", productID);
            intent.putExtra("n_num", s_num);
            startActivity(intent);
        } catch (Exception e) {


        }

    }
}
