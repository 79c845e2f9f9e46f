/*
 * Shows one game product's detail screen: a header pager of video and pictures, prices and SKU
 * choice, an HTML description, PC requirements, comments, coupons, recommendations, policy rows
 * and an ad and vote block. Every network request returns its JSON to myWebHandler under a numeric
 * what code, and handleMessage hands each code to a parser that updates the views. The detail
 * response (code 5) drives the rest: WebData fills currentGameProduct and mGameCommodity, initView
 * and loadWebview build the page, and then the coupon and recommendation requests go out. Buying,
 * the cart, arrival notices and a steam buy flow all branch from the selection popups and the menu
 * callbacks.
 */
package com.midazo.gamesstore.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import cn.droidlover.xrecyclerview.XRecyclerView;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.AdapterBaby;
import com.midazo.MyView.AdapterFragment_babytj;
import com.midazo.MyView.BabyNewPopWindow;
import com.midazo.MyView.BabyPopWindow;
import com.midazo.MyView.DetailPopWindow;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.HorizontalScrollViewAdapter;
import com.midazo.MyView.HorizontalScrollViewAdapter_tag;
import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.MyHorizontalScrollView_tag;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.ProductCouponListWindow;
import com.midazo.MyView.dialog.SteamBuyDialog;
import com.midazo.MyView.dialog.SteamBuyResultDialog;
import com.midazo.gamesstore.Data.BadyHeadData;
import com.midazo.gamesstore.Data.CouponNewData;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameNote;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameDetailPackageData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.GameDetailAdAwardsAdapter;
import com.midazo.gamesstore.adapter.GameDetailCommentOldAdapter;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.widget.LineWrapLayout;
import com.midazo.widget.RecommendView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welnorex.cu.custom.ScaleView.HackyViewPager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.Data.Comment.CommentReportRespData;
import com.midazo.gamesstore.Data.Comment.DianZanOrCaiRespData;
import com.midazo.gamesstore.Data.Comment.HavePermissionRespData;
import com.midazo.gamesstore.Data.Comment.ReplayCommentRespData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.Product;
import com.midazo.gamesstore.Data.ProductImp;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameConfig;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.http.NetNewThread;
import com.midazo.http.NetUtil;
import com.galranix.chinese.ChineseUtils;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import com.midazo.gamesstore.act.TenYearsCountdownTool;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.mytools.ToolUtil;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.OvershootInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.midazo.gamesstore.cart.AppCartNewActivity;
import android.content.res.Configuration;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GamePropertiesListData;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.SkuAttrData;
import com.midazo.gamesstore.tool.ImageUrlUtil;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import android.view.ViewTreeObserver;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import org.json.JSONArray;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.EditText;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.Goods;
import com.umeng.socialize.UMShareAPI;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import com.midazo.gamesstore.Data.ad.GameDetailAdData;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import java.util.Map;
import android.content.DialogInterface;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.GameDetailSteamBuyDialog;
import com.midazo.MyView.ShowSelectDialog;
import com.midazo.MyView.loadDialogUtils;
import com.midazo.gamesstore.Data.order.BuyTmpOrderData;
import com.midazo.gamesstore.Data.steambuy.SteamBuyOrderCreateData;
import com.midazo.gamesstore.Data.steambuy.SteamBuyQueryResultData;
import com.midazo.gamesstore.Data.steambuy.SteamOrdersetData;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.http.HttpUtil;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;
import com.midazo.MyView.CustomTaoBaoDialog;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameCollectStatusData;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameProductExtraData;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.PolicyData;
import java.text.SimpleDateFormat;
import java.util.Date;
import okhttp3.Callback;

/**
 * Implements the listener interfaces of the selection popups, the detail menu, the coupon popup,
 * the package strip, the input dialog and PopupWindow dismissal, so every one of them calls back
 * into this activity. The two onClick overloads are kept apart by signature: onClick(View) handles
 * view and popup-option taps, and onClick(View, int) handles taps on the package strip.
 */
public class BabyActivity extends AppCompatActivity implements BabyPopWindow.OnItemClickListener, MyHorizontalScrollView.OnItemClickListener, View.OnClickListener, BabyNewPopWindow.OnItemClickListener, NestedScrollView.OnScrollChangeListener, DetailPopWindow.OnItemClickListener, ProductCouponListWindow.OnItemClickListener,  PopupWindow.OnDismissListener, InputDialog.dialogListener {

    private NestedScrollView detail_scroll;
    /**
     * Holds the player of the page that initViewPager inflated most recently. showGSPVideo
     * configures whichever player this field points to, so for each video page the loop must
     * assign the field and then call showGSPVideo before moving on to the next page.
     */
    GSPCoverVideo gsyVideoPlayer;
    private RelativeLayout top_layout;//顶部top
    private RelativeLayout top_layout2;//顶部top
    /**
     * Shows the description HTML built by loadWebview. Its settings and both clients are applied
     * in initView, which runs before loadWebview inside WebData.
     */
    private WebView webView;
    private BottomSheetDialog dialog;
    private BottomSheetDialog dialogshare; //分享弹窗

    /**
     * Screen width in pixels from DataHelper. onScrollChange uses it as the scroll distance past
     * which the back-to-top button appears, so on a 1080 px wide screen the button shows once
     * scrollY passes 1080.
     */
    private int nScreenWidth = 0;
    /**
     * img_height and toplayout_height are measured in initView. Their difference is the range over
     * which the two top bars cross-fade, and toplayout_height is also subtracted from each
     * section's top whenever the page scrolls to a section or works out which section is showing.
     */
    private int img_height = 0;
    private int toplayout_height = 0;
    private ImageView totopImageView;
    private int currentImageItem = 0;
    /**
     * Holds only the picture strings, never the video, in header order, and is passed to
     * ShowBigPictrue. When the first header page is a video, its indices are one lower than the
     * pager indices, which the image click handler corrects for.
     */
    private ArrayList<String> vtImageLists =new ArrayList<>();
    private TextView text_tj,text_zd;
    private View view_tj,view_zd;
    private LinearLayout line_tj,line_zd;
    private XRecyclerView recyclerView;
    private LinearLayout ll_userPoint,ll_rank;//评分 Discuss
    private TextView tv_rankByHeat,tv_rankByTime;
    private TextView tv_point_result;
    private ImageView iv_point_result;
    private RecyclerView rv_userDiscussList;//用户评论
    private TextView tv_userComment,tv_userNum;//评价人数
    private TextView tv_showMore;
    private LinearLayout ll_showMore;
    private ImageView iv_divider_userComment;//评论
    /**
     * Set by WebData from the detail response. Most view setup and every popup call check it for
     * null, because the response may not have arrived yet or may have failed to parse.
     */
    private GameProduct currentGameProduct;//当前选择商品
    /**
     * Template read from assets/web.html once in onCreate. loadWebview uses it as a String.format
     * pattern, so the template's format specifiers decide where the style and content go.
     */
    private String webhtmlString;
    private String urlAddress = null;
    private View view_Shadow;//pop 阴影


    private TextView tv_adGameJoinTitle; //活动期间注意事项
    private ImageView cl_adClick_join; //活动期间按钮
    private ConstraintLayout cl_all, cl_tagResult, cl_adInfo, cl_adInfobody,cl_adNormal,cl_adGameJoin; //最外层
    private RelativeLayout line_gg,line_faq,line_zc,line_ps,line_tjzd,system_xq;
    private XRecyclerView recyclerView_gg,recyclerView_zc,recyclerView_ps,recyclerView_faq;
    private AdapterBaby adapterBaby_gg,adapterBaby_zc,adapterBaby_ps,adapterBaby_faq;
    private TextView textView_gg,textView_zc,textView_ps;
    private RecommendView rv_pk;//PK 评分
    private ImageView iv_pga_noraml; //非活动期间 类型图片
    private TextView product_coupon_name,textviewPrice;
    private ImageView iv_adLogo_noraml2, iv_admsg_normal2;
    private LinearLayout product_coupon_line;
    private RelativeLayout layout1_vp_rl;
    private LinearLayout layout2;
    private LinearLayout layout3;
    private RelativeLayout layout4;

    private AdapterFragment_babytj adapterFragment;
    private BabyPopWindow popWindow;
    private BabyNewPopWindow popNewWindow;
    private ProductCouponListWindow popCouponWindow;
    private DetailPopWindow popDetailWindow;
    /**
     * Product name that popNewWindow shows; only message 10 updates it.
     */
    private String curproductname="";
    /**
     * Dimming overlay behind the selection popups. setBackgroundBlack with type 0 shows it when a
     * popup opens, and type 1 hides it when the popup confirms or closes.
     */
    private LinearLayout all_choice_layout=null;
    private TextView textbuynow;
    private TextView textputin;
    private ImageView imgCollect = null;
    private ImageView imgHelp;
    private ImageView imgCart;
    private ImageView iv_baby_collection;
    /**
     * Set just before a selection popup opens, so onClickOKPop and onClickOKPopNew know whether a
     * confirm means buy now or add to cart. When both are false the popup was opened only to
     * choose a SKU, and confirming just applies the choice.
     */
    boolean isClickBuy = false;
    boolean isClickCart = false;
    /**
     * Static, so every BabyActivity in the process shares one value. The collect-status request in
     * onResume overwrites it with the server's answer for the product currently shown, but only
     * when a token exists.
     */
    private static boolean isCollection = false;

    /**
     * Index of the header page currently shown, kept up to date by onPageSelected. The image click
     * handler and setPlayPosition read this field, not the loop index used when the pages were
     * built.
     */
    private int position = 0;
    private String tag = "";

    private TextView textviewTitle;
    private TextView textviewDesc;
    private TextView textviewKd;
    private TextView textviewproducted;
    private TextView textviewSDPrice;
    private TextView textviewZKPrice;
    private TextView textviewEName;
    private TextView textviewOldPrice;
    private TextView textviewiPrice;
    private TextView text_iValue;
    private TextView text_fValue;
    private TextView textDisplay,textDisplay1;
    private TextView textCpu,textCpu1;
    private TextView textMem,textMem1;
    private TextView textHD,textHD1;
    private TextView textSystem,textSystem1;//系统

    private TextView textsteamname1,textsteamvalue1,textsteamname2,textsteamvalue2;
    private TextView textsteamname3,textsteamvalue3,textsteamname4,textsteamvalue4;
    /**
     * Defaults shown until jsonSteamData receives status 1. The four name and value pairs hold, in
     * order, the rightnow, peakweek, averagetotalplaytime and averageplaytime2weeks entries of the
     * response.
     */
    private String steamvalue1 = "0";
    private String steamname1 = "";
    private String steamvalue2 = "0";
    private String steamname2 = "";
    private String steamvalue3 = "0";
    private String steamname3 = "";
    private String steamvalue4 = "0";
    private String steamname4 = "";
    private int lowest = 0;
    private LinearLayout myflowlayout;
    private LineWrapLayout myview;

    /**
     * The SKU of currentGameProduct that is currently chosen. It starts as the product's default
     * commodity and is looked up again from goodsid when onClickOKPop confirms a purchase or a
     * cart add.
     */
    private GameCommodity mGameCommodity;
    private MyHorizontalScrollView mHorizontalScrollView;
    private HorizontalScrollViewAdapter mAdapter;

    private MyHorizontalScrollView_tag mtagHorizontalScrollView;
    private HorizontalScrollViewAdapter_tag mtagAdapter;
    /**
     * Section titles for the magic indicator. initView replaces index 2 for products whose tid is
     * not "1"; each onCreate assigns a freshly built array, so the replacement affects only this
     * activity.
     */
    private String[] navigates;


    private LinearLayout line_ign;

    /**
     * Arrow icons for the expandable policy and announcement rows. They are created only in the
     * non-tid-1 branch of initView, and setCompoundDrawables treats a null drawable as no icon.
     */
    private Drawable dra_selected = null;
    private Drawable dra_unselected = null;

    /**
     * Filled by prasePolicy. The delivery and return-policy adapters read these fields each time
     * they build their items or open a tapped entry.
     */
    private List<GameNote> deliveryNote = null;
    private List<GameNote> returnPolicy = null;
    private LinearLayout steam_binded;

    /**
     * Package list of the current product, set in loadWebview. It stays null until a product with
     * packages has loaded, which is why the tcright tap checks it.
     */
    private ArrayList<GameDetailPackageData> taocans;
    private RelativeLayout line_taocan_price;

    private GameDetailCommentOldAdapter commentAdapter;

    /**
     * Order key of the steam buy in progress. praseCreateOrder stores it, and every delayed
     * re-query and every steam branch of onActivityResult reuses it.
     */
    private String orderkey;//当前排行榜
    private GameDetailAdAwardsAdapter adAwardsAdapter;
    private RecyclerView rv_adList;    // 广告奖励

    /**
     * Header items: at most one video first, then one entry per picture. addimgagelists rebuilds
     * it from scratch each time it runs.
     */
    private ArrayList<BadyHeadData> vImageLists;
    /*** magicIndicator 相关 ************/
    private MagicIndicator magicIndicator;
    /**
     * Moves the indicator highlight according to the scroll position. It is null until
     * initMagicIndicator runs from initView, which is why onScrollChange checks it before every
     * call.
     */
    private FragmentContainerHelper fragmentContainerHelper;
    /**
     * Pages built by initViewPager. ViewPagerAdapter reads this list directly, so it is replaced
     * only together with a new adapter.
     */
    private ArrayList<View> allListView = null;


    /**
     * Request code used for AppLoginActivity. onActivityResult uses it to resume the
     * arrival-notice flow or reopen the cart popup once the login result comes back.
     */
    public static final int LOGINREQUEST = 2;
    public static final int LOGINRESULT = 3;

    private ListView listView;
    private PopupWindow popupWindow,popupWindow_report;//提示框


    /********* 头部 ImageView 变量********/
    private HackyViewPager viewPager;
    private TextView indexView;

    /**
     * Product id taken from the intent, then replaced by the id in the detail response. It is the
     * key for comments, ads, collection state, coupons and recommendations.
     */
    private int currentgamedetailid = 0;//当前gamedetailid
    /**
     * Commodity id resolved from the product's default commodity id, where the value "0" selects
     * the first commodity.
     */
    private String mCurrentGameCommodityId = "";

    protected OrientationUtils orientationUtils;
    /**
     * isPlay is true from a player's onPrepared until its onAutoComplete. Pausing, resuming,
     * rotating and destroying touch curPlayer only while it holds.
     */
    protected boolean isPlay;
    protected boolean isFull;
    /**
     * Parallel arrays: modelists[i] pairs with the drawable modelistimgs[i].
     */
    private int[] modelists = {240,241,242,243,244,245};
    private int[] modelistimgs = {R.drawable.steam_240,R.drawable.steam_241,R.drawable.steam_242,R.drawable.steam_243,R.drawable.steam_244,R.drawable.steam_245};

    /**
     * cur_line records the open expandable row: -1 none, 0 announcement, 1 return policy, 2
     * delivery. goodsid, sgoodsid, sgoodsotherid, sgoodsstatus and goodnum mirror the latest
     * selection sent by a popup as message 9 or 10. An sgoodsstatus of 3 turns the buttons into
     * the arrival-notice flow.
     */
    private int cur_line=-1,goodsid=-1,goodnum=1,sgoodsid=-1,sgoodsotherid=-1,sgoodsstatus=1;//当前选择商品id
    private String share_img="",share_title="",share_url="";
    private UILApplication myApp = null;

    private DisplayImageOptions options;

    /**
     * Cleared by case 13 of handleMessage, so at most one request is waiting for an answer at a
     * time.
     */
    private boolean isReadTmpBuy = false;//是否已经发送获取临时购买数据请求

    private String attrgoods = "";//游戏的绑定商品
    /**
     * jsonCouponData appends to this list, and onPGetCoupon indexes into it with positions that
     * come from the coupon popup.
     */
    private ArrayList<CouponNewData> vProductCoupons = new ArrayList<>() ;//该商品有用的优惠券
    /**
     * Recorded by onPGetCoupon before the claim request goes out, then marked as claimed by
     * jsonGetCouponData when the response reports success.
     */
    private CouponNewData g_curdata = null;//当前使用的优惠券
    /**
     * vproducttjs accumulates every recommendation page received. curpage_tj is the page last
     * requested, and pageSize 20 is both the paging step and the number of items the grid shows
     * per page.
     */
    private ArrayList<RecommendData> vproducttjs = new ArrayList<>();
    private int curpage_tj=1;
    private int pageSize=20;

    /**
     * Set only by message 102, so reply actions are refused until that response arrives.
     */
    private boolean isAllowComment = false; //是否允许评论
    /**
     * Sort code sent with each comment-list request: "1" from the time tab, "2" from the heat tab.
     */
    private String order="1";



    /**
     * Id of the comment being replied to or reported. The comment adapter callbacks set it, and
     * the input dialog and the report options read it.
     */
    private String plid="";
    private InputDialog inputDialog;

    //video
    private MyStandardGSYVideoPlayer curPlayer;
    RequestOptions requestOptions;
    private String mShareTitle;//分享文字
    private String mShareWechatpyqTitle;
    private String mShareWeiboTitle;
    private String mShareDescription;
    private String mShareImg;//分享图片
    private String mShareUrl;//分享链接

    /**
     * Progress dialog of the steam order query. It is created on the first successful query and
     * then reused by every re-query.
     */
    private SteamBuyDialog steamBuyDialog;
    private String uName = "";
    private String steamBuyId = "";
    private String steamBuyPayType = "";
    private SteamBuyResultDialog steamBuyResultDialog;
    /**
     * Appended to the progress text on each delayed re-query.
     */
    private int queryNum = 1;
    /**
     * When true, messages 9 and 10 warn if the chosen goods differ from attrgoods.
     */
    private boolean isTreasureGoods;//商品是否为宝库　外部数据
    /**
     * Checked in praseQureyOrder: when true, a successful query only shows its message instead of
     * driving the progress dialog.
     */
    private boolean isSteamBuyResult = false;
    /**
     * Checked before onActivityResult starts a steam order query, and cleared when message 64
     * arrives.
     */
    private boolean isQuery = false;


    /**
     * Receives every network result of this class, with the JSON string under "json" in the
     * message Bundle and the request type as what. It is created with the no-argument constructor
     * while the activity is constructed, so handleMessage runs on the main thread and may touch
     * views directly.
     */
    Handler myWebHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Drops results that arrive once the screen is closing, because the parsers update
            // views and start activities.
            if (isFinishing() || isDestroyed()) {

                return;
            }

            String jsonStr;
            switch (msg.what) {
                // Code 0 carries plain message text to show.
                case 0:
                    GlobalToast.showToastShort(msg.getData().getString("json"));
                    break;
                // Detail response. WebData must have produced currentGameProduct before the coupon
                // and recommendation requests, which need its id and type id; without a product
                // both are skipped.
                case 5:
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || jsonStr == "") {
                        break;
                    }
                    WebData(jsonStr);
                    if (currentGameProduct == null) {
                        return;
                    }
                    readProductCoupon();

                    //读取玩家喜欢
                    readProductTJ(curpage_tj);

                    break;
                // One page of recommendations; jsonTJData appends it and refreshes the grid.
                case 2:

                    jsonStr = msg.getData().getString("json");

                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }

                    jsonTJData(jsonStr);

                    break;

                // Code 83 is the collection status and 147 the policy notes. Both come from
                // sendNetMessage, which sends an empty string on failure, and both parsers return
                // on empty input.
                case 83:
                    jsonStr = msg.getData().getString("json");
                    praseUseStatus(jsonStr);
                    break;
                case 147:
                    jsonStr = msg.getData().getString("json");
                    prasePolicy(jsonStr);


                    break;

                // Answer to readBuyTmpData. isReadTmpBuy is cleared before parsing so that a later
                // free-item tap can send a new request.
                case 13:
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_BUY begin");
                    jsonStr = msg.getData().getString("json");
                    isReadTmpBuy = false;
                    getBuyTmpData(jsonStr);//下单
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_BUY end");
                    break;

                // Answer to SetParamBuyTmp in the new order system, sent from the package buy
                // button and from both confirm handlers.
                case 123:
                    jsonStr = msg.getData().getString("json");

                    praseOrderTmp(jsonStr);
                    break;
                // Codes 62, 63 and 64 are the three steam buy steps in order: order set, order
                // creation and order query. Each parser starts the next step.
                case 62:
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr != null && jsonStr != "") {
                        praseOrderJson(jsonStr);
                    }
                    break;
                case 63:
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr != null && jsonStr != "") {
                        praseCreateOrder(jsonStr);
                    }
                    break;
                case 64:
                    isQuery = false;
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr != null && jsonStr != "") {
                        praseQureyOrder(jsonStr);
                    }
                    break;
                // Steam play statistics requested by GetSteamInfo.
                case 48:
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }
                    jsonSteamData(jsonStr);
                    break;
                /*代金券相关消息*/
                case 50:
                    // Case 50 answers a coupon claim started by onPGetCoupon; case 49 below lists
                    // the coupons of the product.
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_GETCOUPON begin");
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }
                    jsonGetCouponData(jsonStr);
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_GETCOUPON end");
                    break;
                case 49:
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_NEWCOUPON begin");
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }
                    jsonCouponData(jsonStr);
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_NEWCOUPON end");
                    break;
                // Ad and vote block requested by getAdAward.
                case 59:
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr != null && jsonStr != "") {
                        analyzeAdJson(jsonStr);
                    }
                    break;
                // Code 18 answers both adding and removing a collection. Only the server message
                // is shown, because onClick already switched the icon.
                case 18:
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_COLLECT begin");
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr != null && jsonStr != "") {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String msgStr = jsonObject.getString("msg");

                            GlobalToast.showToastShort(msgStr);
                        } catch (JSONException e) {
                            // 解析失败时忽略
                        }
                    }

                    break;
                // Add-to-cart answer for logged-in users. The what value 31 sent to the first
                // handler is the same cart-changed notice that the offline cart path sends after
                // it updates the stored cart.
                case 17:
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr != null && jsonStr != "") {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String msgStr = jsonObject.getString("msg");

                            GlobalToast.showToastShort(msgStr);

                            //通知首页 Handler
                            Handler firstHandler = myApp.getFirstHandler();
                            Message firstMsg = new Message();
                            firstMsg.what = 31;
                            if (firstHandler != null) {
                                firstHandler.sendMessage(firstMsg);
                            }
                        } catch (JSONException e) {
                            // 解析失败时忽略
                        }
                    }

                    break;
                // Answer to an arrival-notice registration sent from showReplyDialog.
                case 111:
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr != null && jsonStr != "") {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String msgStr = jsonObject.getString("msg");

                            GlobalToast.showToastShort(msgStr);
                        } catch (JSONException e) {
                            // 解析失败时忽略
                        }
                    }

                    break;
                // Selection from a popup. The Bundle carries the product id, goods ids, stock
                // status, quantity and price texts, which are copied into the fields and then
                // applied by refreshview.
                case 9:
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_REFRESH begin");
                    Bundle b = msg.getData();
                    int newID = b.getInt("productid");
                    int goodsid1 = b.getInt("goodsid");
                    int sgoodsid1 = b.getInt("sgoodsid");

                    // For a task product, either id being set triggers the check. A mismatch only
                    // shows a warning; the selection is still applied below.
                    if (isTreasureGoods && (goodsid1 >= 0 | sgoodsid1 >= 0)) {
                        try {
                            int attrgoodsid = NumberParseUtil.parseInt(attrgoods, 0);
                            if (attrgoodsid != goodsid1 && attrgoodsid != sgoodsid1) {
                                GlobalToast.showToast("选择的商品非任务商品");
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    goodsid = goodsid1;
                    sgoodsid = sgoodsid1;
                    sgoodsotherid = b.getInt("sgoodsotherid");
                    sgoodsstatus = b.getInt("sgoodsstatus");
                    String goodsname = b.getString("goodsname");
                    goodnum = b.getInt("goodnum");
                    String price = b.getString("price");
                    String oldprice = b.getString("oldprice");
                    String zkprice = b.getString("zkprice");

                    refreshview(newID, goodsid, goodsname, price, sgoodsstatus, oldprice, zkprice);
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "refreshview end");
                    break;

                // Same as case 9, but also keeps the product name that popNewWindow shows the next
                // time it opens.
                case 10:
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_REFRESH+1 begin");
                    Bundle b2 = msg.getData();

                    int goodsid2 = b2.getInt("goodsid");
                    int sgoodsid2 = b2.getInt("sgoodsid");

                    if (isTreasureGoods && (goodsid2 >= 0 | sgoodsid2 >= 0)) {
                        try {
                            int attrgoodsid = NumberParseUtil.parseInt(attrgoods, 0);
                            if (attrgoodsid != goodsid2 && attrgoodsid != sgoodsid2) {
                                GlobalToast.showToast("选择的商品非任务商品");
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    int newID2 = b2.getInt("productid");
                    goodsid = goodsid2;
                    sgoodsid = sgoodsid2;
                    sgoodsotherid = b2.getInt("sgoodsotherid");
                    sgoodsstatus = b2.getInt("sgoodsstatus");
                    String goodsname2 = b2.getString("goodsname");
                    goodnum = b2.getInt("goodnum");
                    String price2 = b2.getString("price");
                    String oldprice2 = b2.getString("oldprice");
                    String zkprice2 = b2.getString("zkprice");
                    curproductname = b2.getString("productname");
                    refreshview(newID2, goodsid, goodsname2, price2, sgoodsstatus, oldprice2, zkprice2);
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_REFRESH+1 end");
                    break;
                // Extra product data: FAQ and announcement lists.
                case 149:
                    jsonStr = msg.getData().getString("json");
                    praseProductExtra(jsonStr);
                    break;

                case 102://是否有发表评论的权限 回调

                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }

                    if (!GsonCodeUtil.getInstance().isJSONValid(jsonStr)) {
                        return;
                    }

                    HavePermissionRespData respData;

                    try {
                        respData = new Gson().fromJson(jsonStr, HavePermissionRespData.class);
                        if (respData == null) {
                            break;
                        }
                        // Any status other than 1 denies replies.
                        if (respData.getStatus() == 1) {
                            isAllowComment = true;
                        } else {
                            isAllowComment = false;
                        }

                    } catch (Exception ex) {
                        // 解析失败时忽略
                    }
                    break;

                case 103://获取评论列表 返回消息
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }
                    if (!GsonCodeUtil.getInstance().isJSONValid(jsonStr)) {
                        return;
                    }
                    CommentListRespData listRespData = null;
                    try {
                        listRespData = new Gson().fromJson(jsonStr, CommentListRespData.class);

                        if (listRespData != null) {
                            // A list response with another status leaves the previous list on
                            // screen.
                            if (listRespData.getStatus() == 1) {
                                //条件一致，去设置评论列表
                                setBabyCommentListMsg(listRespData);
                            }
                        }
                    } catch (Exception ex) {
                        // 解析失败时忽略
                    }
                    break;

                case 104://发表或回复评论的 消息回调
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }

                    if (!GsonCodeUtil.getInstance().isJSONValid(jsonStr)) {
                        return;
                    }
                    // The input dialog closes on any valid reply response, successful or not,
                    // before the status is read.
                    if (inputDialog != null && inputDialog.isShowing()) {
                        inputDialog.dismiss();
                    }

                    ReplayCommentRespData respData1;
                    try {
                        respData1 = new Gson().fromJson(jsonStr, ReplayCommentRespData.class);

                        if (respData1 != null) {
                            if (respData1.getStatus() == 1) {
                                //发送评论成功，再次去获取列表数据
                                getUserDiscussList(currentgamedetailid + "", order);
                            } else {
                                GlobalToast.showToast(respData1.getMsg());
                            }
                        }

                    } catch (Exception ex) {
                        // 解析失败时忽略
                    }
                    break;

                case 105://点赞或踩的 消息回调
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }
                    if (!GsonCodeUtil.getInstance().isJSONValid(jsonStr)) {
                        return;
                    }
                    DianZanOrCaiRespData respData2;
                    try {
                        respData2 = new Gson().fromJson(jsonStr, DianZanOrCaiRespData.class);
                        if (respData2 != null) {
                            // A successful vote reloads the list so its counts match the server.
                            if (respData2.getStatus() == 1) {
                                //点赞成功
                                getUserDiscussList(currentgamedetailid + "", order);
                            }
                        }
                    } catch (Exception ex) {
                        // 解析失败时忽略
                    }

                    break;

                case 106://评论举报 消息回调
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }
                    if (!GsonCodeUtil.getInstance().isJSONValid(jsonStr)) {
                        return;
                    }
                    CommentReportRespData respData3;
                    try {
                        respData3 = new Gson().fromJson(jsonStr, CommentReportRespData.class);
                        if (respData3 != null) {
                            GlobalToast.showToast(respData3.getMsg());
                        }
                    } catch (Exception ex) {
                        // 解析失败时忽略
                    }

                    break;


                default:
                    break;
            }
            super.handleMessage(msg);
        }

        ;
    };

    /**
     * Retry state of the steam statistics request. second is the delay in seconds and is replaced
     * by the response's time field, readCount counts retries, and MAX_REFRESH_COUNT caps them at
     * 5.
     */
    private int second = 3;
    private int readCount = 0;
    private int MAX_REFRESH_COUNT = 5;

    //分享回调
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            // The WEIXIN_FAVORITE platform is reported as a saved favourite; every other platform
            // as a share.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                GlobalToast.showToastShort(platform + " 收藏成功啦");
            } else {
                GlobalToast.showToastShort(platform + " 分享成功啦");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            GlobalToast.showToastShort(platform + " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            GlobalToast.showToastShort(platform + " 分享取消了");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Looks up the views before any request is sent, because the first answers land in
     * myWebHandler and touch them. It then resolves the product id, creates the popups that post
     * their selections back to the same handler, and starts the detail, comment, permission, ad
     * and policy requests. Collection status is requested later, in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.babydetail_a);

        DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "oncreate", "begin");
        String[] more = new String[]{"商品", "详情", "配置", "更多"};
        String[] common = new String[]{"商品", "详情", "配置", "推荐"};

        // Store builds get the title set whose fourth entry differs.
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            navigates = more;
        } else {
            navigates = common;
        }


        // Universal Image Loader options go to the popups and the package adapter, while Glide
        // uses requestOptions for the header pictures.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        //新的glide图片加载
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.error_188)
                .error(R.drawable.error_188);
        NetUtil.setWindowStatusBarColor(this, R.color.transparent); //状态栏背景颜色
        //获取屏幕宽度
        nScreenWidth = DataHelper.getInstance(getApplicationContext()).getScreenWidth();
        myApp = ApplicationUtil.getUILApplication(getApplication());
        vImageLists = new ArrayList<BadyHeadData>();
        //初始化界面
        initViewLayout();
        //配置web模板字符串
        webhtmlString = GetWebHtmlString();
        //获取详情界面id
        Intent intent = getIntent();
        // The id may arrive as an int extra or as a string extra; 0 means neither gave a usable
        // number.
        currentgamedetailid = intent.getIntExtra("id", 0);
        if (currentgamedetailid == 0) {
            if (intent.getStringExtra("id") != null) {
                try {
                    currentgamedetailid = NumberParseUtil.parseInt(intent.getStringExtra("id"),0);

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // attrgoods is the goods id tied to a task. It is sent with the detail request and
        // preselects goodsid for products whose tid is "1".
        attrgoods = intent.getStringExtra("attr");
        isTreasureGoods = intent.getBooleanExtra("isTreasureGoods", false);//外部数据　商品是否为宝物
        //初始化GoodsPopWindow
        popWindow = new BabyPopWindow(BabyActivity.this, options, myWebHandler);
        popWindow.setOnItemClickListener(this);
        popNewWindow = new BabyNewPopWindow(BabyActivity.this, options, myWebHandler);
        popNewWindow.setOnItemClickListener(this);
        //详情弹窗
        popDetailWindow = new DetailPopWindow(BabyActivity.this);
        popDetailWindow.setOnItemClickListener(this);
        popCouponWindow = new ProductCouponListWindow(BabyActivity.this, options, myWebHandler);
        popCouponWindow.setOnItemClickListener(this);
        try {
            URLEncoder.encode(DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        String sGoodsId =  currentgamedetailid+"";
        //详情web地址
        share_url = Util.GetWebDetailUrl(currentgamedetailid);
        Product mProduct = ProductImp.GetInstance(getApplicationContext()).findProduct(sGoodsId);
        if (mProduct != null) {
            share_img = mProduct.getImage();
        }
        //初始化页面跳转顺序
        ActivityCollector.addActivity(BabyActivity.this);
        DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "oncreate", "readWebData");
        //读取web数据
        readWebData();
        initDiscussView();
        initAwardView();
        // The answer arrives as message 102 and decides isAllowComment.
        havePermission(currentgamedetailid + "");//宝物权限隐藏
        getUserDiscussList(currentgamedetailid + "", order);
        getAdAward();
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        requestByPolicy();
    }

    /**
     * Looks up the comment section and wires the two sort tabs and the show-more button. Each tab
     * restyles both tabs, stores its sort code in order, and reloads the list with that code.
     */
    private void initDiscussView(){
        ll_userPoint = findViewById(R.id.ll_userPoint);
        tv_userNum = findViewById(R.id.tv_userNum);
        rv_pk = findViewById(R.id.rv_pk);
        iv_divider_userComment = findViewById(R.id.iv_divider_userComment);
        tv_userComment = findViewById(R.id.tv_userComment);
        ll_rank = findViewById(R.id.ll_rank);
        tv_rankByTime = findViewById(R.id.tv_rankByTime);
        tv_rankByHeat = findViewById(R.id.tv_rankByHeat);
        rv_userDiscussList = findViewById(R.id.rv_userDiscussList);
        ll_showMore = findViewById(R.id.ll_showMore);
        tv_showMore = findViewById(R.id.tv_showMore);
        view_Shadow = findViewById(R.id.view_shadow2);
        cl_all = findViewById(R.id.cl_all);
        iv_point_result = findViewById(R.id.iv_point_result);
        tv_point_result = findViewById(R.id.tv_point_result);

        tv_rankByTime.setOnClickListener(view -> {
            tv_rankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            tv_rankByTime.setTextColor(getResources().getColor(R.color.color_red_light));
            tv_rankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            tv_rankByHeat.setTextColor(getResources().getColor(R.color.text_comment_normal));
            order = "1";
            BabyActivity.this.getUserDiscussList(currentgamedetailid+"", order);
        });
        tv_rankByHeat.setOnClickListener(view -> {
            tv_rankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            tv_rankByTime.setTextColor(getResources().getColor(R.color.text_comment_normal));
            tv_rankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            tv_rankByHeat.setTextColor(getResources().getColor(R.color.color_red_light));
            order = "2";
            BabyActivity.this.getUserDiscussList(currentgamedetailid+"", order);
        });
        // Show more removes the two-item height limit set in setBabyCommentListMsg by giving the
        // list its full height, then hides itself and the fade shadow.
        ll_showMore.setOnClickListener(view -> {
            ViewGroup.LayoutParams param = rv_userDiscussList.getLayoutParams();
            param.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rv_userDiscussList.setLayoutParams(param);
            if(ll_showMore.getVisibility() == View.VISIBLE){
                ll_showMore.setVisibility(View.GONE);
                view_Shadow.setVisibility(View.GONE);
            }
        });
        all_choice_layout = this.findViewById(R.id.all_choice_layout);
    }

    /**
     * Sets up the horizontal award list used by the ad block.
     */
    private void initAwardView(){
        cl_adInfo = findViewById(R.id.cl_adInfo);
        cl_adNormal = findViewById(R.id.cl_adNormal);//正常情况下的广告
        cl_adGameJoin = findViewById(R.id.cl_adGameJoin);
        tv_adGameJoinTitle = findViewById(R.id.tv_adGameJoinTitle);
        rv_adList = findViewById(R.id.rv_adList);    // 广告奖励
        iv_adLogo_noraml2 = findViewById(R.id.iv_adLogo_noraml2);
        iv_admsg_normal2 = findViewById(R.id.iv_admsg_normal2);//提醒图标
        iv_pga_noraml = findViewById(R.id.iv_pga_noraml);//赞
        cl_adClick_join = findViewById(R.id.cl_adClick_join);//点击参加活动
        cl_adInfobody = findViewById(R.id.cl_adInfobody);
        cl_tagResult = findViewById(R.id.cl_tagResult);

        adAwardsAdapter = new GameDetailAdAwardsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_adList.setLayoutManager(layoutManager);
        // The spacing decoration is added only once, so calling this again does not stack extra
        // gaps.
        if (rv_adList.getItemDecorationCount() == 0) {
            rv_adList.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(BabyActivity.this, 8);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    /*分割线*/
                    int totalCount = state.getItemCount() - 1;
                    int childPosition = parent.getChildLayoutPosition(view);

                    if (childPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (childPosition != totalCount) {
                        outRect.right = space;
                    }
                }
            });
        }
        rv_adList.setAdapter(adAwardsAdapter);
    }

    /**
     * 获取页面二html
     */
    public String GetWebHtmlString() {
        // Reads assets/web.html line by line and joins the lines with no separator, so "a" on one
        // line and "b" on the next become "ab". Any read failure returns an empty string, and
        // loadWebview then formats an empty template.
        String sHtml = "";
        try (InputStream is = getResources().getAssets().open("web.html");
             InputStreamReader inputReader = new InputStreamReader(is);
             BufferedReader bufReader = new BufferedReader(inputReader)) {

            String line = "";
            while ((line = bufReader.readLine()) != null) {
                sHtml += line;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return sHtml;
    }

    /**
     * True when the config exists and at least one of system, CPU, memory, graphics card or drive
     * space is non-empty.
     */
    private boolean hasConfigContent(GameConfig.Config c) {
        return c != null && (
                !TextUtils.isEmpty(c.getSystem())
                        || !TextUtils.isEmpty(c.getCpu())
                        || !TextUtils.isEmpty(c.getMemory())
                        || !TextUtils.isEmpty(c.getGraphicsCard())
                        || !TextUtils.isEmpty(c.getDriveSpace()));
    }

    /**
     * Null or empty text becomes an empty string; anything else goes through
     * ChineseUtils.translate.
     */
    private void setConfigText(TextView tv, String s) {
        tv.setText(TextUtils.isEmpty(s) ? "" : ChineseUtils.translate(s));
    }

    /**
     * 加载详情页面二数据
     */
    private void loadWebview() {
        // Fills the configuration tabs, the HTML description and the package strip from
        // currentGameProduct, then scrolls to the top. WebData and refreshview call it once the
        // product and commodity are set, and it returns at once while mGameCommodity is null.
        DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "loadWebview", "begin");
        if (mGameCommodity==null) return;
        //web商品原始描述
        String content = currentGameProduct.getNewContent();
        //配置web样式
        String webStyle = currentGameProduct.getContentStyle();
        String webHead = "";
        //配置参数显示
        boolean isConfigShow = false;
        if (currentGameProduct.getNewconfig() != null) {
            GameConfig.Config normalConfig = currentGameProduct.getNewconfig().getNormal();
            // A normal config with content fills the first tab; otherwise that tab, its label and
            // its underline are hidden.
            if (hasConfigContent(normalConfig)) {
                setConfigText(textSystem, normalConfig.getSystem());
                setConfigText(textCpu, normalConfig.getCpu());
                setConfigText(textMem, normalConfig.getMemory());
                setConfigText(textDisplay, normalConfig.getGraphicsCard());
                setConfigText(textHD, normalConfig.getDriveSpace());
                isConfigShow = true;
            } else {
                line_tj.setVisibility(View.GONE);
                text_tj.setVisibility(View.INVISIBLE);
                view_tj.setVisibility(View.INVISIBLE);
            }

            GameConfig.Config recConfig = currentGameProduct.getNewconfig().getRecommend();
            if (hasConfigContent(recConfig)) {
                setConfigText(textSystem1, recConfig.getSystem());
                setConfigText(textCpu1, recConfig.getCpu());
                setConfigText(textMem1, recConfig.getMemory());
                setConfigText(textDisplay1, recConfig.getGraphicsCard());
                setConfigText(textHD1, recConfig.getDriveSpace());
                isConfigShow = true;
            } else {//没有推荐配置
                // No recommended config: when nothing was filled, isConfigShow stays false and the
                // whole config area is hidden below; when the normal config was filled, the second
                // tab and its row stay visible with empty values.
                if (!isConfigShow) {//都没有
                    text_zd.setVisibility(View.VISIBLE);
                } else {
                    line_zd.setVisibility(View.VISIBLE);
                    text_zd.setVisibility(View.VISIBLE);
                    view_zd.setVisibility(View.VISIBLE);
                    isConfigShow = true;
                }
            }
            // With neither config filled, both the details block and the tab row disappear.
            if (!isConfigShow) {
                system_xq.setVisibility(View.GONE);
                line_tjzd.setVisibility(View.GONE);
            }
        }
        //临时借用另外的html布局
        String mycontent;
        // The template's format specifiers are filled in order with the style, the content, the
        // head and an empty string. A literal percent sign in the template must be written %% or
        // String.format throws.
        mycontent = String.format(webhtmlString, webStyle, content, webHead, "");
        mycontent = ChineseUtils.translate(mycontent);
        DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "loadWebview", "loadDataWithBaseURL begin");
        // No base URL is given, so relative references in the content have no site to resolve
        // against.
        webView.loadDataWithBaseURL("", mycontent, "text/html", "utf-8", "");
        //判断是否含有套餐选择
        LinearLayout taocanview = (LinearLayout) findViewById(R.id.tcline);
        mHorizontalScrollView = (MyHorizontalScrollView) findViewById(R.id.id_horizontalScrollView);
        line_taocan_price = (RelativeLayout) findViewById(R.id.line_taocan_price);
        mHorizontalScrollView.setOnItemClickListener(this);
        // The package strip shows only when the product has packages. The total and the saving
        // shown always come from the first package.
        if (currentGameProduct.getPackages() != null && currentGameProduct.getPackages().size() > 0) {
            taocans = (ArrayList<GameDetailPackageData>) currentGameProduct.getPackages();
            mAdapter = new HorizontalScrollViewAdapter(this, taocans, options);
            taocanview.setVisibility(View.VISIBLE);
            mHorizontalScrollView.setVisibility(View.VISIBLE);
            mHorizontalScrollView.initDatas(mAdapter);
            //套餐直接赋值
            TextView total = (TextView) findViewById(R.id.taocan_total);
            total.setText("合计：¥" + taocans.get(0).getPrice());
            TextView numsave = (TextView) findViewById(R.id.taocan_num);
            try {
                // Saving is original price minus price, so 100 and 80 give 20.0. If either value
                // is not a number, the line keeps its previous text.
                float fsave = Float.valueOf(taocans.get(0).getOriginalPrice()) - Float.valueOf(taocans.get(0).getPrice());
                numsave.setText(Html.fromHtml("包含<font size=\"12\" color=#b4282d>" + taocans.get(0).getCommodityNum() + "</font>款商品  节省<font size=\"12\" color=#b4282d>" + fsave + "</font>元"));
            } catch (Exception e) {
            }
            TextView taocan_buy = (TextView) findViewById(R.id.taocan_buy);
            taocan_buy.setOnClickListener(new View.OnClickListener() {
                // Package purchase. Without a token it opens login; order system 1 requests a
                // temporary order, answered as 123, with "<packageId>-1-1", so package 55 sends
                // "55-1-1"; order system 0 opens BuynowActivity with the URL from Util.GetBuyTmp
                // for "<packageId>-1". Any other order-system value does nothing.
                @Override
                public void onClick(View view) {
                    //未登录先跳转登录
                    if (DataHelper.getInstance(BabyActivity.this.getApplicationContext()).getUserinfo().getToken().equals("")) {
                        Intent intent = new Intent();
                        intent.putExtra("next", "show");
                        intent.setClass(BabyActivity.this, AppLoginActivity.class);
                        BabyActivity.this.startActivityForResult(intent, LOGINREQUEST);
                        BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                        NetNewThread thread = new NetNewThread(BabyActivity.this.myWebHandler);
                        thread.SetParamBuyTmp(123, "3",
                                taocans.get(0).getId() + "-1-1",
                                DataHelper.getInstance().getUserinfo().getToken());
                        thread.start();
                    } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                        String url = Util.GetBuyTmp(3, taocans.get(0).getId() + "-1",
                                DataHelper.getInstance(BabyActivity.this.getApplicationContext()).getUserinfo().getToken(), "");
                        Intent intent = new Intent();
                        intent.setClass(BabyActivity.this, BuynowActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("showCoupon", true);
                        BabyActivity.this.startActivity(intent);
                        BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            });
        } else {
            taocanview.setVisibility(View.GONE);
            mHorizontalScrollView.setVisibility(View.GONE);
        }
        detail_scroll.scrollTo(0, 0);
        DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "loadWebview", "end");
    }

    /**
     * Sends page console output to logcat and turns JavaScript alerts into toasts.
     */
    private class MyWebChromeClient extends WebChromeClient{

		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			Log.d("test", consoleMessage.message() + " -- From line "+ consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
			return true;
		}

		@Override
		public boolean onJsAlert(WebView webview, String url, String message, JsResult result) {
			// Confirming at once and returning true means the page never waits on an alert dialog.
			result.confirm();
			GlobalToast.showToastShort(message);
			return true;
		}

	}

    /**
     * Looks up and wires the views that do not depend on product data. onCreate calls it before
     * any request, so later handlers find the views already assigned.
     */
    private void initViewLayout() {
        indexView = (TextView) findViewById(R.id.index);
        totopImageView = (ImageView) findViewById(R.id.totop_img);
        detail_scroll = (NestedScrollView) findViewById(R.id.detail_scroll);
        top_layout = (RelativeLayout) findViewById(R.id.top_layout);
        top_layout2 = (RelativeLayout) findViewById(R.id.top_layout2);

        layout1_vp_rl = (RelativeLayout) findViewById(R.id.layout1_vp_rl);
        layout2 = (LinearLayout) findViewById(R.id.layout2);
        layout3 = (LinearLayout) findViewById(R.id.layout3);
        layout4 = (RelativeLayout) findViewById(R.id.line_tltj);

        myflowlayout = (LinearLayout) findViewById(R.id.myflowlayout);
        textputin = (TextView) findViewById(R.id.put_in);
        textbuynow = (TextView) findViewById(R.id.buy_now);

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(this);
        ((TextView) findViewById(R.id.put_in)).setOnClickListener(this);
        ((TextView) findViewById(R.id.buy_now)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.productright)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.iv_product_line)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.tcright)).setOnClickListener(this);

        product_coupon_line = (LinearLayout) findViewById(R.id.product_coupon_line);
        product_coupon_line.setOnClickListener(this);
        product_coupon_name = (TextView) findViewById(R.id.coupon_name);

        line_tjzd = (RelativeLayout) findViewById(R.id.line_tjzd);

        line_tj = (LinearLayout) findViewById(R.id.line_tj);
        line_zd = (LinearLayout) findViewById(R.id.line_zd);
        text_tj = (TextView) findViewById(R.id.text_tj);
        text_tj.setOnClickListener(this);
        view_tj = findViewById(R.id.view_tj);
        text_zd = (TextView) findViewById(R.id.text_zd);
        text_zd.setOnClickListener(this);
        view_zd = findViewById(R.id.view_zd);

        system_xq = (RelativeLayout) findViewById(R.id.system_xq);

        textSystem = (TextView) findViewById(R.id.config_system);
        textCpu = (TextView) findViewById(R.id.config_cpu);
        textMem = (TextView) findViewById(R.id.config_mem);
        textDisplay = (TextView) findViewById(R.id.config_display);
        textHD = (TextView) findViewById(R.id.config_HD);

        textSystem1 = (TextView) findViewById(R.id.config_system1);
        textCpu1 = (TextView) findViewById(R.id.config_cpu1);
        textMem1 = (TextView) findViewById(R.id.config_mem1);
        textDisplay1 = (TextView) findViewById(R.id.config_display1);
        textHD1 = (TextView) findViewById(R.id.config_HD1);


        imgCollect = (ImageView) findViewById(R.id.collect);
        imgCart = (ImageView) findViewById(R.id.cart);
        imgHelp = (ImageView) findViewById(R.id.help);

        textviewproducted = (TextView) findViewById(R.id.selected_product);

        textviewTitle = (TextView) findViewById(R.id.title);
        textviewEName = (TextView) findViewById(R.id.ename);
        textviewDesc = (TextView) findViewById(R.id.desc);
        textviewiPrice = (TextView) findViewById(R.id.iprice);
        textviewPrice = (TextView) findViewById(R.id.price);
        textviewOldPrice = (TextView) findViewById(R.id.oldprice);
        textviewZKPrice = (TextView) findViewById(R.id.zkprice);
        textviewSDPrice = (TextView) findViewById(R.id.sdprice);

        myview = (LineWrapLayout) findViewById(R.id.myview);

        steam_binded = (LinearLayout) findViewById(R.id.steam_binded);
        textsteamvalue1 = (TextView) findViewById(R.id.steam_value1);
        textsteamname1 = (TextView) findViewById(R.id.steam_name1);
        textsteamvalue2 = (TextView) findViewById(R.id.steam_value2);
        textsteamname2 = (TextView) findViewById(R.id.steam_name2);
        textsteamvalue3 = (TextView) findViewById(R.id.steam_value3);
        textsteamname3 = (TextView) findViewById(R.id.steam_name3);
        textsteamvalue4 = (TextView) findViewById(R.id.steam_value4);
        textsteamname4 = (TextView) findViewById(R.id.steam_name4);

        webView = (WebView) findViewById(R.id.webView);
        line_ign = (LinearLayout) findViewById(R.id.line_ign);
        text_iValue = (TextView) findViewById(R.id.text_ivalue);
        text_fValue = (TextView) findViewById(R.id.text_fvalue);

        textView_gg = (TextView) findViewById(R.id.gg_config);
        textView_zc = (TextView) findViewById(R.id.zc_config);
        textView_ps = (TextView) findViewById(R.id.ps_config);

        line_gg = (RelativeLayout) findViewById(R.id.line_gg);
        line_zc = (RelativeLayout) findViewById(R.id.line_thzc);
        recyclerView_zc = (XRecyclerView) findViewById(R.id.zc_recy);

        line_ps = (RelativeLayout) findViewById(R.id.line_ps);
        recyclerView_ps = (XRecyclerView) findViewById(R.id.ps_recy);

        recyclerView = (XRecyclerView) findViewById(R.id.recycler_fragment);

        line_gg = (RelativeLayout) findViewById(R.id.line_gg);
        line_faq = (RelativeLayout) findViewById(R.id.line_faq);
    }

    /**
     * Finishes the page once a product is known: header size and scroll fading, the default
     * commodity, prices, WebView settings, the header pager, type-specific rows, the section
     * indicator and the recommendation grid. WebData calls it after mGameCommodity is resolved. It
     * returns early when the product or the commodity is missing, leaving everything after that
     * point unset.
     */
    private void initView() {
        // The counter starts at page 1; onPageSelected updates it.
        String index = "1/" + vImageLists.size();
        indexView.setText(index);
        totopImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detail_scroll.fling(0);
                detail_scroll.smoothScrollTo(0, 0);
            }
        });

        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);
        int width2 = dm2.widthPixels;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout1_vp_rl.getLayoutParams();
        // Header height follows a 375:210 ratio of the screen width. A 1080 px screen gives
        // 1080*210/375 = 604 px after integer division, and the same value is reapplied later for
        // non-tid-1 products.
        int height = params.height = width2 * 210 / 375;
        layout1_vp_rl.setLayoutParams(params);

        detail_scroll.setOnScrollChangeListener(this);
        // The solid top bar starts fully transparent and fades in as the page scrolls; see
        // onScrollChange.
        top_layout.setAlpha(0);
        img_height = ToolUtil.getViewHight(layout1_vp_rl);
        toplayout_height = ToolUtil.getViewHight(top_layout);

        imgCollect.setOnClickListener(this);

        imgCart.setOnClickListener(this);

        imgHelp.setOnClickListener(this);

        if (currentGameProduct == null) {
            return;
        }

        // Default commodity: "0" picks the first commodity and any other value names one. An empty
        // id keeps the previous mCurrentGameCommodityId.
        if (!TextUtils.isEmpty(currentGameProduct.getDefaultCommodityId())) {
            if ("0".equals(currentGameProduct.getDefaultCommodityId())) {
                GameCommodity gameCommodity = GameCommodityUtil.findFirstCommodity(currentGameProduct);
                if (gameCommodity != null) {
                    this.mCurrentGameCommodityId = gameCommodity.getId();
                }
            } else {
                this.mCurrentGameCommodityId = currentGameProduct.getDefaultCommodityId();
            }
        }

        mGameCommodity = GameCommodityUtil.findCommodityById(currentGameProduct, mCurrentGameCommodityId);
        if (mGameCommodity == null) {
            return;
        }

        // Free items hide buy now and the SKU row, and relabel the cart button.
        if(mGameCommodity.getFree() == 1){//free
            textbuynow.setVisibility(View.INVISIBLE);
            findViewById(R.id.iv_product_line).setVisibility(View.GONE);
            findViewById(R.id.view_product).setVisibility(View.GONE);
            textputin.setText(R.string.frag_free);
        }

        if (mGameCommodity.getLowest() == 1) {
            textviewSDPrice.setVisibility(View.VISIBLE);
        } else {
            textviewSDPrice.setVisibility(View.GONE);
        }

        LinearLayout line_steam = (LinearLayout) findViewById(R.id.line_steam);

        // Starts the statistics request (message 48) for the commodity's steam app id.
        GetSteamInfo(mGameCommodity.getSteamAppId());

        textviewTitle.setText(ChineseUtils.translate(mGameCommodity.getName()));

        textviewEName.setText(ChineseUtils.translate(currentGameProduct.getEngTitle()));

        share_title = ChineseUtils.translate(currentGameProduct.getShareTitle());

        String devName = "";
        if (currentGameProduct.getGameDeveloper() != null) {
            devName = currentGameProduct.getGameDeveloper().getName();
        }
        textviewDesc.setText(ChineseUtils.translate(currentGameProduct.getMakeTime() + " / " + devName));

        // The price text is the coupon price with ".00" appended when it has no decimal point:
        // "58" becomes "58.00", while "58.5" stays as it is.
        String dpfStr = mGameCommodity.getIscoupnprice() == 0 ? mGameCommodity.getCouponPrice() : mGameCommodity.getCouponPrice();
        if (dpfStr != null && !dpfStr.contains(".")) {
            dpfStr += ".00";
        }

        textviewPrice.setText(dpfStr);

        if (TextUtils.isEmpty(mGameCommodity.getOldPrice())) {
            textviewOldPrice.setVisibility(View.GONE);
        } else {
            textviewOldPrice.setVisibility(View.VISIBLE);
        }
        textviewOldPrice.setText("¥" + mGameCommodity.getOldPrice());
        // Strike-through marks the old price.
        textviewOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "产品详情页",mGameCommodity.getName(),mGameCommodity.getId()+"");

        // The discount badge shows "-" plus the discount. "0%" becomes "-0%" and is hidden; "20%"
        // is shown as "-20%".
        if (!TextUtils.isEmpty(mGameCommodity.getDiscount())) {
            String discount = "-" + mGameCommodity.getDiscount();

            if(discount.equals("-0%")){
                textviewZKPrice.setVisibility(View.GONE);
                textviewZKPrice.setText(discount);
            }else{
                textviewZKPrice.setVisibility(View.VISIBLE);
                textviewZKPrice.setText(discount);
            }
        } else {
            textviewZKPrice.setVisibility(View.GONE);
        }

        ((ImageView) findViewById(R.id.iv_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share icon opens the detail menu, whose choices come back through
                // onSelectType.
                popDetailWindow.showAsDropDown(view);
            }
        });

        // A free value of 1 shows the free label and 2 the not-yet-announced label. Both hide the
        // discount and the old price, overriding the price text set above.
        if (mGameCommodity.getFree() == 1) {
            textviewiPrice.setVisibility(View.INVISIBLE);
            textviewZKPrice.setVisibility(View.GONE);
            textviewOldPrice.setVisibility(View.GONE);
            textviewPrice.setText(ChineseUtils.translate("免费"));

        }else if (mGameCommodity.getFree() == 2) {
            textviewiPrice.setVisibility(View.INVISIBLE);
            textviewZKPrice.setVisibility(View.GONE);
            textviewOldPrice.setVisibility(View.GONE);
            textviewPrice.setText(ChineseUtils.translate("未公布"));
        }

        // JavaScript is on for the description page; universal and file-URL access from file pages
        // stay off.
        webView.getSettings().setJavaScriptEnabled(true); //可用JS
        webView.getSettings().setSupportZoom(false); //不支持缩放
        webView.getSettings().setNeedInitialFocus(false); //不获取焦点
        webView.getSettings().setAllowFileAccess(true); //允许访问文件
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient(this, "", false));

        initViewPager();

        // Products whose tid is "1" use the fixed product label, preselect goodsid from attrgoods
        // and show the ign_pf score. All other products rename the third section, hide the score,
        // tags, description and English name, and label the chosen SKU instead.
        if (currentGameProduct.getTid().equals("1")) {
            if(attrgoods != null && !attrgoods.isEmpty()){
                goodsid = NumberParseUtil.parseInt(attrgoods, 0);
            }

            textviewproducted.setText(R.string.bady_product);
            if (currentGameProduct.getSteamData() != null) {
                String ign_pf = currentGameProduct.getSteamData().getIgnPf();
                if (ign_pf == null || ign_pf.isEmpty() || "0.0".equals(ign_pf)
                        || "0".equals(ign_pf)) {
                    line_ign.setVisibility(View.GONE);
                } else {
                    line_ign.setVisibility(View.VISIBLE);
                    // "8.5" shows as "8" and ".5", and "9" shows as "9" and ".0". Null, empty, "0"
                    // and "0.0" hide the row instead.
                    String[] pingfen = ign_pf.split("\\.");
                    if (pingfen.length == 2) {
                        text_iValue.setText("" + pingfen[0]);
                        text_fValue.setText("." + pingfen[1]);
                    } else {
                        text_iValue.setText("" + pingfen[0]);
                        text_fValue.setText(".0");
                    }
                }
            }


        } else {
            if(attrgoods != null && !attrgoods.isEmpty()){

            }
            // The third tab title is replaced before initMagicIndicator builds the tabs, so the
            // new title is what appears.
            navigates[2] = "售后";
            line_ign.setVisibility(View.GONE);
            myflowlayout.setVisibility(View.GONE);
            textviewDesc.setVisibility(View.INVISIBLE);
            textviewEName.setVisibility(View.GONE);

            if (mGameCommodity == null) {
                return;
            }

            updateSelectedProductLabel(mGameCommodity);

            dra_selected = getResources().getDrawable(R.drawable.baby_allow_down);
            dra_selected.setBounds( 0,0,dra_selected.getMinimumWidth(),dra_selected.getMinimumHeight());
            dra_unselected = getResources().getDrawable(R.drawable.baby_allow_right);
            dra_unselected.setBounds( 0,0,dra_unselected.getMinimumWidth(),dra_unselected.getMinimumHeight());

            FrameLayout.LayoutParams params_new = (FrameLayout.LayoutParams) layout1_vp_rl.getLayoutParams();
            params_new.height = height;
            layout1_vp_rl.setLayoutParams(params_new);
        }

        initMagicIndicator();

        initAdapter_tj();

        TenYearsCountdownTool.showCountdown(this);
    }
    /**
     * Two-column recommendation grid inside the scroll view, so its own nested scrolling is off.
     * Loading more is driven by onScrollChange, not by the grid's own load-more listener, whose
     * methods are empty.
     */
    public void initAdapter_tj() {
        if(adapterFragment ==null){
            adapterFragment = new AdapterFragment_babytj(this);
        }
        recyclerView.setAdapter(adapterFragment);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapterFragment.setRecItemClick(new RecyclerItemCallback<AdapterFragment_babytj.Item, AdapterFragment_babytj.ViewHolder>() {
            @Override
            public void onItemClick(int position, AdapterFragment_babytj.Item model, int tag, AdapterFragment_babytj.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Taps past the loaded data are ignored; otherwise the matching RecommendData
                // decides where to go.
                if(position>=vproducttjs.size()){
                    return;
                }
                RecommendData reData = vproducttjs.get(position);
                CommonFunction.recommendClickJump(BabyActivity.this,reData);
            }
        });

        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore(int page) {
            }
        });
        recyclerView.useDefLoadMoreView();

    }


    /**
     * Builds a page after 500 ms: page 1 replaces the grid contents and later pages are appended
     * to them.
     */
    private void loadData_tj(final int page){
        if(adapterFragment == null)
            return;
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AdapterFragment_babytj.Item> items = buildData_tj(page);
                if (page > 1) {
                    adapterFragment.addData(items);
                } else {
                    adapterFragment.setData(items);
                }
                recyclerView.setPage(page, 100);
            }
        }, 500);
    }

    /**
     * Cuts one page out of vproducttjs. With 30 items, page 1 gives indices 0 to 19 and page 2
     * gives 20 to 29, because maxNum becomes 30 - 20 = 10. With 15 items, page 2 gives a negative
     * maxNum and an empty list.
     */
    private List<AdapterFragment_babytj.Item> buildData_tj(int page) {
        int index_begin = (page-1)*pageSize;
        List<AdapterFragment_babytj.Item> items = new ArrayList<>();
        int maxNum = pageSize;
        if(pageSize*page > vproducttjs.size()){
            maxNum = vproducttjs.size()-(page-1)*pageSize;
        }
        for (int i = 0; i < maxNum; i++) {
            int j=i+index_begin;
            items.add(new AdapterFragment_babytj.Item(vproducttjs.get(j).getName(),vproducttjs.get(j).getImg()));
        }
        return items;
    }


    /**
     * Announcement list; null input returns before any setup. recyclerView_gg must already be
     * assigned, which praseProductExtra does just before calling this.
     */
    public void initAdapter_gg(final List<GameNote> list) {
        if (list==null){
            return;
        }
        if (adapterBaby_gg == null) {
            adapterBaby_gg = new AdapterBaby(this);
        }
        recyclerView_gg.setAdapter(adapterBaby_gg);
        recyclerView_gg.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView_gg.setHasFixedSize(true);
        recyclerView_gg.setNestedScrollingEnabled(false);
        adapterBaby_gg.setRecItemClick(new RecyclerItemCallback<AdapterBaby.Item, AdapterBaby.ViewHolder>() {
            @Override
            public void onItemClick(int position, AdapterBaby.Item model, int tag, AdapterBaby.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Each tap opens AppInnerWebActivity with that note's title and content.
                if (position<list.size()){
                    Intent intent = new Intent();
                    intent.putExtra("content",list.get(position).getContent());
                    intent.putExtra("title",list.get(position).getTitle());
                    intent.setClass(BabyActivity.this, AppInnerWebActivity.class);
                    BabyActivity.this.startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        loadData_gg(1,list);

    }

    /**
     * Fills the list after 500 ms. Only page 1 is ever requested, so the data is always replaced.
     */
    private void loadData_gg(final int page,final List<GameNote> list){
        recyclerView_gg.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AdapterBaby.Item> items = buildData_gg(page,list);
                if (page > 1) {
                    adapterBaby_gg.addData(items);
                } else {
                    adapterBaby_gg.setData(items);
                }
                recyclerView_gg.setPage(page, 1);
            }
        }, 500);
    }

    /**
     * One item per note title with the announcement icon; every note is included whatever page is
     * passed.
     */
    private List<AdapterBaby.Item> buildData_gg(int page,List<GameNote> list) {
        if (list==null){
            return new ArrayList<>();
        }
        List<AdapterBaby.Item> items = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            items.add(new AdapterBaby.Item(list.get(i).getTitle(), R.drawable.gonggao));
        }
        return items;
    }


    /**
     * Same as the announcement list, except that null input reaches the adapter and produces an
     * empty list. praseProductExtra assigns recyclerView_faq before calling this.
     */
    public void initAdapter_faq(final List<GameNote> list) {
        if (adapterBaby_faq == null) {
            adapterBaby_faq = new AdapterBaby(this);
        }
        recyclerView_faq.setAdapter(adapterBaby_faq);
        recyclerView_faq.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView_faq.setHasFixedSize(true);
        recyclerView_faq.setNestedScrollingEnabled(false);
        adapterBaby_faq.setRecItemClick(new RecyclerItemCallback<AdapterBaby.Item, AdapterBaby.ViewHolder>() {
            @Override
            public void onItemClick(int position, AdapterBaby.Item model, int tag, AdapterBaby.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Taps open the FAQ entry's title and content in AppInnerWebActivity.
                if (list!=null&&position<list.size()){
                    Intent intent = new Intent();
                    intent.putExtra("content",list.get(position).getContent());
                    intent.putExtra("title",list.get(position).getTitle());
                    intent.setClass(BabyActivity.this, AppInnerWebActivity.class);
                    BabyActivity.this.startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });

        loadData_faq(1,list);

    }

    private void loadData_faq(final int page,final List<GameNote> list){
        recyclerView_faq.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AdapterBaby.Item> items = buildData_faq(page,list);
                if (page > 1) {
                    adapterBaby_faq.addData(items);
                } else {
                    adapterBaby_faq.setData(items);
                }
                recyclerView_faq.setPage(page, 1);
            }
        }, 500);
    }

    private List<AdapterBaby.Item> buildData_faq(int page,List<GameNote> list) {
        List<AdapterBaby.Item> items = new ArrayList<>();
        if (list!=null){
            for (int i=0;i<list.size();i++){
                items.add(new AdapterBaby.Item(list.get(i).getTitle(),R.drawable.faq));
            }
        }
        return items;
    }

    /**
     * Return-policy list built from the returnPolicy field rather than from a parameter, so
     * prasePolicy sets the field before calling this.
     */
    public void initAdapter_zc( ) {
        if (adapterBaby_zc == null) {
            adapterBaby_zc = new AdapterBaby(this);
        }
        recyclerView_zc.setAdapter(adapterBaby_zc);
        recyclerView_zc.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView_zc.setHasFixedSize(true);
        recyclerView_zc.setNestedScrollingEnabled(false);
        adapterBaby_zc.setRecItemClick(new RecyclerItemCallback<AdapterBaby.Item, AdapterBaby.ViewHolder>() {
            @Override
            public void onItemClick(int position, AdapterBaby.Item model, int tag, AdapterBaby.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // The field is read at tap time, so a later policy response changes what an older
                // row opens.
                if (returnPolicy!=null&&position<returnPolicy.size()){
                    Intent intent = new Intent();
                    intent.putExtra("content",returnPolicy.get(position).getContent());
                    intent.putExtra("title",returnPolicy.get(position).getTitle());
                    intent.setClass(BabyActivity.this, AppInnerWebActivity.class);
                    BabyActivity.this.startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        loadData_zc(1);

    }

    private void loadData_zc(final int page){
        recyclerView_zc.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AdapterBaby.Item> items = buildData_zc(page);
                if (page > 1) {
                    adapterBaby_zc.addData(items);
                } else {
                    adapterBaby_zc.setData(items);
                }
                recyclerView_zc.setPage(page, 1);
            }
        }, 500);
    }

    private List<AdapterBaby.Item> buildData_zc(int page) {
        List<AdapterBaby.Item> items = new ArrayList<>();
        if (returnPolicy!=null){
            for (int i=0;i<returnPolicy.size();i++){
                items.add(new AdapterBaby.Item(returnPolicy.get(i).getTitle(),R.drawable.faq));
            }
        }
        return items;
    }
    /**
     * Delivery-note list built from the deliveryNote field, which prasePolicy sets first.
     */
    public void initAdapter_ps() {
        if (adapterBaby_ps == null) {
            adapterBaby_ps = new AdapterBaby(this);
        }
        recyclerView_ps.setAdapter(adapterBaby_ps);
        recyclerView_ps.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView_ps.setHasFixedSize(true);
        recyclerView_ps.setNestedScrollingEnabled(false);
        adapterBaby_ps.setRecItemClick(new RecyclerItemCallback<AdapterBaby.Item, AdapterBaby.ViewHolder>() {
            @Override
            public void onItemClick(int position, AdapterBaby.Item model, int tag, AdapterBaby.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                if (deliveryNote!=null&&position<deliveryNote.size()){
                    Intent intent = new Intent();
                    intent.putExtra("content",deliveryNote.get(position).getContent());
                    intent.putExtra("title",deliveryNote.get(position).getTitle());
                    intent.setClass(BabyActivity.this, AppInnerWebActivity.class);
                    BabyActivity.this.startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        loadData_ps(1);

    }

    private void loadData_ps(final int page){
        recyclerView_ps.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AdapterBaby.Item> items = buildData_ps(page);
                if (page > 1) {
                    adapterBaby_ps.addData(items);
                } else {
                    adapterBaby_ps.setData(items);
                }
                recyclerView_ps.setPage(page, 1);
            }
        }, 500);
    }

    private List<AdapterBaby.Item> buildData_ps(int page) {
        List<AdapterBaby.Item> items = new ArrayList<>();
        if (deliveryNote!=null){
            for (int i=0;i<deliveryNote.size();i++){
                items.add(new AdapterBaby.Item(deliveryNote.get(i).getTitle(),R.drawable.faq));
            }
        }
        return items;
    }

    /**
     * Builds the section tabs from navigates. A tap scrolls to the section's top minus the top bar
     * height so the section is not hidden under the bar, and fragmentContainerHelper animates the
     * highlight when onScrollChange reports a new section.
     */
    private void initMagicIndicator() {
        magicIndicator = findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return navigates.length;
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#484848"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2e2e2e"));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setmBold(1);
                simplePagerTitleView.setText(ChineseUtils.translate(navigates[index]));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (index){
                            case 0:
                                detail_scroll.scrollTo(0,0);
                                break;
                            case 1:
                                // With layout2 at 2000 px and a 150 px top bar, the page scrolls
                                // to 1850.
                                detail_scroll.scrollTo(0, layout2.getTop()-toplayout_height);
                                break;
                            case 2:
                                detail_scroll.scrollTo(0, layout3.getTop()-toplayout_height);
                                break;
                            case 3:
                                detail_scroll.scrollTo(0, layout4.getTop()-toplayout_height);
                                break;
                                default:
                                    break;
                        }
                    }
                });
                return simplePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(30);
                indicator.setYOffset(4);
                indicator.setColors(Color.parseColor("#dd3f2a"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A transparent 10 dp divider spaces the titles apart.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(BabyActivity.this, 10);
            }
        });
        fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

    }


    /**
     * Runs on every scroll: shows or hides back-to-top, cross-fades the two top bars, highlights
     * the section under the bar and loads the next recommendation page at the bottom.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        if(scrollY>nScreenWidth){
            totopImageView.setVisibility(View.VISIBLE);
        }else {
            totopImageView.setVisibility(View.GONE);
        }
        if(scrollY<img_height){
            // Alpha is scrollY divided by (img_height - toplayout_height). With 600 and 150, a
            // scrollY of 225 gives 0.5 for the solid bar and 0.5 for the transparent one; from
            // img_height on they are set to 1 and 0.
            top_layout.setAlpha((scrollY*100f)/(float)(img_height-toplayout_height)/100);
            top_layout2.setAlpha(1-(scrollY*100f) / (float)(img_height-toplayout_height)/100);
        }else{
            top_layout.setAlpha(1);
            top_layout2.setAlpha(0);
        }

        // The section ranges mirror the tab scroll targets: below layout2's target is section 0,
        // up to layout3's is 1, up to layout4's is 2, and beyond is 3.
        if(scrollY<layout2.getTop()-toplayout_height){
            if(fragmentContainerHelper!=null){
                fragmentContainerHelper.handlePageSelected(0);
            }
        }else if(scrollY>=layout2.getTop()-toplayout_height&&scrollY<layout3.getTop()-toplayout_height){
            if(fragmentContainerHelper!=null){
                fragmentContainerHelper.handlePageSelected(1);
            }
        }else if(scrollY>=layout3.getTop()-toplayout_height&&scrollY<layout4.getTop()-toplayout_height){
            if(fragmentContainerHelper!=null){
                fragmentContainerHelper.handlePageSelected(2);
            }
        }else{
            if(fragmentContainerHelper!=null){
                fragmentContainerHelper.handlePageSelected(3);
            }
        }
        // Exact bottom means scroll equals child height minus viewport height. curpage_tj advances
        // first, and the request is sent while the earlier pages were full: 20 items and page 2
        // give 20 <= 20 and a request, while 15 items give 20 > 15 and the end toast.
        if (scrollY == detail_scroll.getChildAt(0).getMeasuredHeight()-detail_scroll.getMeasuredHeight()) {
            Log.i("LHD","LHHD >>>>>>>>>>>>>  滑动到底部");
            curpage_tj++;
            if (((curpage_tj-1)*pageSize) <= vproducttjs.size()){
                readProductTJ(curpage_tj);
            }else{
                GlobalToast.showToastShort("您已经滑到底了~~~");
            }
        }
    }

    /**
     * Serves the prebuilt pages in allListView. instantiateItem adds the stored view and
     * destroyItem removes it, so a page shows the same view object each time it returns.
     */
    private class ViewPagerAdapter extends PagerAdapter {
		 
	    //获取要滑动的页面数量
	    @Override
	    public int getCount() {
	        return allListView.size();
	    }
	 
	    //判断页面是否与对象为同一个
	    @Override
	    public boolean isViewFromObject(View view, Object object) {
	        return view == object;
	    }
	     
	    //将要销毁的页面从容器中移除
	    @Override
	    public void destroyItem(ViewGroup container, int position, Object object) {
	        container.removeView((View) object);
	    }
	 
	    //将要显示的页面加入到ViewGroup中，然后作为返回值返回
	    @Override
	    public Object instantiateItem(ViewGroup container, int position) {
	        View view = allListView.get(position);
	        container.addView(view);
	        return view;
	    }
	}

    /**
     * Several packages open TaocanActivity with the list and the tapped position; a single package
     * opens AppTaocanActivity with its id. Both use request code 111, and a 111 result then closes
     * this screen through onActivityResult.
     */
    @Override
    public void onClick(View view, int position) {//点击套餐，打开套餐页面
        Intent intent = new Intent();
        if (taocans.size() > 1) {
            intent.setClass(BabyActivity.this, TaocanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("key", taocans);
            bundle.putInt("pos", position);
            intent.putExtras(bundle);
        } else if (taocans.size() == 1) {
            intent.setClass(BabyActivity.this, AppTaocanActivity.class);
            intent.putExtra("json", taocans.get(0).getId());
        } else//没有套餐
        {
            return;
        }
        startActivityForResult(intent, 111);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        CommonFunction.sendStatisticsInfo(null, 1, "详情页", "套餐", "", "", 0);
    }

    //请求临时购买数据
    public void readBuyTmpData(String datastr) {
        // Only one temporary-purchase request runs at a time. The flag is cleared when message 13
        // returns, so taps in between are ignored.
        if (isReadTmpBuy) {
            return;
        } else {
            isReadTmpBuy = true;
        }

        NetNewThread newThread = new NetNewThread(myWebHandler);
        newThread.SetParamByBuy(13, datastr);
        newThread.start();
    }

    /**
     * One switch for every clickable view and popup option. The buy, cart and coupon branches
     * check the login token first.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            // Back goes through onBackPressed, which also leaves video fullscreen, and then
            // finishes.
            case R.id.iv_back:
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
                break;
            case R.id.collect:
                // The icon switches to collected only when setSaveCollection actually sent the
                // request, which it does only with a token; the server's answer arrives as message
                // 18.
                if (isCollection) {
                    cancelCollection();
                    imgCollect.setImageResource(R.drawable.collect_b);
                } else {
                    setSaveCollection();
                    if (isCollection) {
                        imgCollect.setImageResource(R.drawable.collect_a);
                    }
                }
                break;
            case R.id.productright:
            case R.id.iv_product_line:
                // Opening from the SKU row is selection only, so both flags are false. The last
                // popup argument differs by caller: 0 from the SKU row, 1 from buy now and 2 from
                // add to cart.
                isClickBuy = false;
                isClickCart = false;
                setBackgroundBlack(all_choice_layout, 0);

                if (null != currentGameProduct) {
                    if (currentGameProduct.getTid().equals("1"))
                        popNewWindow.showAsDropDown(v, currentgamedetailid, currentGameProduct, curproductname, sgoodsid, sgoodsotherid, 0);
                    else
                        popWindow.showAsDropDown(v, currentgamedetailid, currentGameProduct, sgoodsid, sgoodsotherid, 0);
                }
                break;
            case R.id.put_in:
                if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
                    intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(BabyActivity.this, AppLoginActivity.class);
                    startActivityForResult(intent, LOGINREQUEST);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } else {
                    // sgoodsstatus 3 turns the cart button into an arrival notice. Otherwise a
                    // free value of 0 opens the popup in cart mode, 1 requests a free order
                    // straight away with "<commodityId>-1", and any other value falls back to the
                    // arrival notice.
                    if (sgoodsstatus == 3) {
                        showReplyDialog(goodsid);
                    } else {
                        if (null != mGameCommodity) {
                            if (mGameCommodity.getFree() == 0) {//收费
                                isClickBuy = false;
                                isClickCart = true;
                                setBackgroundBlack(all_choice_layout, 0);

                                if (null != currentGameProduct) {
                                    if (currentGameProduct.getTid().equals("1"))
                                        popNewWindow.showAsDropDown(v, currentgamedetailid, currentGameProduct, curproductname, sgoodsid, sgoodsotherid, 2);
                                    else
                                        popWindow.showAsDropDown(v, currentgamedetailid, currentGameProduct, sgoodsid, sgoodsotherid, 2);

                                }
                            } else if (mGameCommodity.getFree() == 1) {//免费
                                if (null == currentGameProduct) {
                                    return;
                                }
                                //获取临时购买数据
                                readBuyTmpData(Util.GetBuyTmp(1, mGameCommodity.getId() + "-1", DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), ""));

                            } else {
                                showReplyDialog(goodsid);
                            }
                        }
                    }
                }
                break;

            case R.id.buy_now:

                // Buy now without a token opens login through startActivity, so no login result is
                // delivered back to onActivityResult.
                if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
                    intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(BabyActivity.this, AppLoginActivity.class);
                    startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } else {
                    isClickBuy = true;
                    isClickCart = false;
                    setBackgroundBlack(all_choice_layout, 0);

                    if (null != currentGameProduct) {
                        if (currentGameProduct.getTid().equals("1"))
                            popNewWindow.showAsDropDown(v, currentgamedetailid, currentGameProduct, curproductname, sgoodsid, sgoodsotherid, 1);
                        else
                            popWindow.showAsDropDown(v, currentgamedetailid, currentGameProduct, sgoodsid, sgoodsotherid, 1);
                    }
                }
                break;
            case R.id.cart:
                if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
                    intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(BabyActivity.this, AppLoginActivity.class);
                    startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } else {
                    intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(BabyActivity.this, AppCartNewActivity.class);
                    startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
                break;

            case R.id.help:
                intent = new Intent();
                intent.setClass(BabyActivity.this, AppHelpActivity.class);
                startActivity(intent);
                BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            case R.id.tcright:
                // Same package routing as the package strip's item tap, starting at position 0.
                if (taocans != null && !taocans.isEmpty()) {
                    Intent i = new Intent();
                    if (taocans.size() > 1) {
                        i.setClass(BabyActivity.this, TaocanActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("key", taocans);
                        bundle.putInt("pos", 0);
                        i.putExtras(bundle);
                    } else if (taocans.size() == 1) {
                        i.setClass(BabyActivity.this, AppTaocanActivity.class);
                        i.putExtra("json", taocans.get(0).getId());
                    } else//没有套餐
                    {
                        return;
                    }
                    startActivityForResult(i, 111);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    CommonFunction.sendStatisticsInfo(null, 1, "详情页", "套餐", "", "", 0);
                }
                break;
            // Switches between the normal and the recommended configuration panels.
            case R.id.text_tj:
                view_tj.setVisibility(View.VISIBLE);
                view_zd.setVisibility(View.INVISIBLE);
                line_tj.setVisibility(View.VISIBLE);
                line_zd.setVisibility(View.GONE);

                text_tj.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                text_zd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.text_zd:
                view_tj.setVisibility(View.INVISIBLE);
                view_zd.setVisibility(View.VISIBLE);
                line_tj.setVisibility(View.GONE);
                line_zd.setVisibility(View.VISIBLE);

                text_tj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                text_zd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            // The coupon popup lists the coupons collected so far; claiming one comes back through
            // onPGetCoupon.
            case R.id.product_coupon_line:
                if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
                    intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(BabyActivity.this, AppLoginActivity.class);
                    startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    setBackgroundBlack(all_choice_layout, 0);
                    popCouponWindow.showAsDropDown(product_coupon_line, vProductCoupons);
                }
                break;
            // Options of the comment action popup and of the report popup.
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_pick_report:
                popupWindow.dismiss();
                openReportWindow(v, "" + plid);
                break;
            case R.id.tv_pick_replay:
                popupWindow.dismiss();
                openDialog();

                break;
            case R.id.tv_cancel2:
                popupWindow_report.dismiss();
                break;
            // Each report option sends a reason code from "1" to "5", together with its text, for
            // the comment in plid.
            case R.id.tv_pick_yxzp:
                commentReport(plid, "1", getResources().getString(R.string.title_report_yxzp));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_sqyh:
                commentReport(plid, "2", getResources().getString(R.string.title_report_sqyh));
                popupWindow_report.dismiss();

                break;
            case R.id.tv_pick_srmm:
                commentReport(plid, "3", getResources().getString(R.string.title_report_srmm));
                popupWindow_report.dismiss();

                break;
            case R.id.tv_pick_dygj:
                commentReport(plid, "4", getResources().getString(R.string.title_report_dygj));
                popupWindow_report.dismiss();

                break;
            case R.id.tv_pick_other:
                commentReport(plid, "5", getResources().getString(R.string.title_report_other));
                popupWindow_report.dismiss();
                break;
        }
    }

    /**
     * Rebuilds every header page from vImageLists and installs a new adapter. refreshview calls it
     * again after a selection, so the earlier pages are dropped.
     */
    private void initViewPager() {
        DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "initViewPager", "begin");

        if (allListView != null) {
            allListView.clear();
            allListView = null;
        }

        allListView = new ArrayList<View>();
        View view = null;
        for (int i = 0; i < vImageLists.size(); i++) {

            // Each page inflates pic_item with both a player and an image. A video page sets the
            // player up and a picture page hides it.
            view = LayoutInflater.from(this).inflate(R.layout.pic_item, null);

            gsyVideoPlayer = (GSPCoverVideo) view.findViewById(R.id.detail_player);
            // pagePlayer keeps this page's player for the click below, while gsyVideoPlayer moves
            // on to the next page in the loop.
            final GSPCoverVideo pagePlayer = gsyVideoPlayer;
            ImageView imageView = (ImageView) view.findViewById(R.id.pic_item);
            ImageView imageView1 = (ImageView) view.findViewById(R.id.fake_play_image);


            // A video page loads the cover into the player and configures it immediately.
            if (vImageLists.get(i).isvideo) {
                DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "initViewPager", "showGSPVideo begin" + i);
                gsyVideoPlayer.loadCoverImage(vImageLists.get(i).img, R.drawable.error_172);
                showGSPVideo(vImageLists.get(i).url);
                DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "initViewPager", "showGSPVideo end" + i);

            } else {
                gsyVideoPlayer.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
            }
            // The picture is loaded on video pages too, underneath the player.
            Glide.with(getApplicationContext()).load(vImageLists.get(i).img).apply(requestOptions).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the page currently shown, not the loop index. On a video page the tap
                    // starts playback; on a picture page it opens the big-picture view, shifting
                    // the index down by one when page 0 is the video, so page 2 becomes picture 1.
                    if (vImageLists.get(position).isvideo) {//点大屏播放
                        pagePlayer.startPlayLogic();

                    } else {
                        Intent intent = new Intent(BabyActivity.this, ShowBigPictrue.class);
                        if (vImageLists.get(0).isvideo) {
                            intent.putExtra("position", position - 1);
                        } else {
                            intent.putExtra("position", position);
                        }
                        intent.putStringArrayListExtra("imagelist", vtImageLists);
                        BabyActivity.this.startActivity(intent);
                        BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                }
            });

            allListView.add(view);
        }
        viewPager = (HackyViewPager) findViewById(R.id.iv_baby);
        ViewPagerAdapter adapter = new ViewPagerAdapter();
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int index) {
                // Switching to a picture page pauses a playing video.
                position = index;
                String pagetxt = (position + 1) + "/" + vImageLists.size();
                indexView.setText(pagetxt);
                if (!vImageLists.get(position).isvideo) {
                    if (isPlay) {
                        if (curPlayer != null && (orientationUtils != null)) {
                            curPlayer.onVideoPause();
                        }
                    }
                }
            }
        });

        viewPager.setAdapter(adapter);
        DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "initViewPager", "end");
    }

    /**
     * Sets up the current gsyVideoPlayer lazily for url, and leaves it untouched when url is
     * empty. The callbacks track curPlayer, isPlay and isFull, and manage OrientationUtils, which
     * exists only from onPrepared to onAutoComplete.
     */
    protected void showGSPVideo(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final GSPCoverVideo player = gsyVideoPlayer;
        gsyVideoPlayer.setVisibility(View.VISIBLE);
        gsyVideoPlayer.setUpLazy(url, true, null, null, "");
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(player);
            }
        });
        // getListNeedAutoLand returns false, so automatic rotation, the landscape lock and the
        // fullscreen animation are all on.
        gsyVideoPlayer.setRotateViewAuto(!getListNeedAutoLand());
        gsyVideoPlayer.setLockLand(!getListNeedAutoLand());
        gsyVideoPlayer.setPlayTag("1");
        gsyVideoPlayer.setAutoFullWithSize(true);
        gsyVideoPlayer.setReleaseWhenLossAudio(false);
        gsyVideoPlayer.setShowFullAnimation(!getListNeedAutoLand());
        gsyVideoPlayer.setIsTouchWiget(false);
        gsyVideoPlayer.setNeedLockFull(true);
        gsyVideoPlayer.setPlayPosition(position);
        gsyVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);

                Debuger.printfLog("onPrepared");
                // The second callback argument is the player; with fewer than two arguments
                // nothing is tracked.
                if (objects == null || objects.length <= 1) {
                    return;
                }
                curPlayer = (MyStandardGSYVideoPlayer) objects[1];
                isPlay = true;

                // The rotation helper is rebuilt for the player that just became ready, marked
                // with its current fullscreen state.
                boolean isFull = player.getCurrentPlayer().isIfCurrentIsFullscreen();
                if (!getListNeedAutoLand()) {
                    initOrientationUtils(player, isFull);
                    BabyActivity.this.onPrepared();
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                isFull = false;
                if (!getListNeedAutoLand()) {
                    BabyActivity.this.onQuitFullscreen();
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                isFull = true;
                player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // When playback ends, curPlayer and the flags are cleared before the rotation
                // listener is released.
                curPlayer = null;
                isPlay = false;
                isFull = false;
                if (!getListNeedAutoLand()) {
                    BabyActivity.this.onAutoComplete();
                }
            }
        });

    }

    /**
     * Rotates by click when OrientationUtils exists, then enters window fullscreen. Any exception
     * is swallowed, so a tap on the fullscreen button never crashes the screen.
     */
    private void resolveFullBtn(MyStandardGSYVideoPlayer standardGSYVideoPlayer) {
        try {
            if (!getListNeedAutoLand() && orientationUtils != null) {
                resolveFull();
            }
            standardGSYVideoPlayer.startWindowFullscreen(this, false, true);
        } catch (Exception e) {
        }
    }


    /**
     * Starts disabled and marked landscape or portrait from isFull; onPrepared enables it.
     */
    private void initOrientationUtils(MyStandardGSYVideoPlayer currentplayer, boolean isFull) {
        orientationUtils = new OrientationUtils(this, currentplayer);
        orientationUtils.setEnable(false);
        orientationUtils.setIsLand(isFull ? 1 : 0);
    }

    /**
     * 解决旋转
     */
    private void resolveFull() {
        if (!getListNeedAutoLand() && orientationUtils != null) {
            orientationUtils.resolveByClick();
        }
    }

    /**
     * 退出全屏
     */
    private void onQuitFullscreen() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    /**
     * 播放完成，释放旋转监听
     */
    public void onAutoComplete() {
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
            orientationUtils.releaseListener();
            // Dropping the helper means the next onPrepared creates a fresh one.
            orientationUtils = null;
        }
        isPlay = false;
    }

    /**
     * 准备播放就调用
     */
    public void onPrepared() {
        if (orientationUtils == null) {
            return;
        }
        orientationUtils.setEnable(true);
    }

    /**
     * Rotation is passed to the player only while it plays and the rotation helper exists.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPlay && curPlayer != null) {
            if (orientationUtils != null) {
                curPlayer.onConfigurationChanged(this, newConfig, orientationUtils, false, true);
            }
        }
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    /**
     * Pausing needs all three: playing, a player and the rotation helper.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isPlay && curPlayer != null && orientationUtils != null) {
            curPlayer.onVideoPause();
        }
    }

    /**
     * Also refreshes the collected state each time the screen comes back; requestCollectStatus
     * returns without a token.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isPlay && curPlayer != null && orientationUtils != null) {
            curPlayer.onVideoResume();
        }
        requestCollectStatus(currentgamedetailid + "", DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * Returns to portrait first. If the player was in window fullscreen, back only leaves
     * fullscreen and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Applies a selection from message 9 or 10: rebuilds the header media, prices, discount and
     * label, reloads the pager and the description, and switches the buttons for arrival notice
     * when free is 3. While the product or commodity is unknown it only shows a toast.
     */
    private void refreshview(int tid, int gid, String text, String price, int free, String oldPrice, String offDiscount) {
        if (isFinishing()) {
            return;
        }

        if (currentGameProduct == null || mGameCommodity == null) {
            GlobalToast.showToast("没有找到对应商品");
            return;
        }

        // The header lists are rebuilt from currentGameProduct before initViewPager below reads
        // them.
        addimgagelists(tid, gid);


        String typeStr = "";
        if (currentGameProduct.getGameDeveloper() != null) {
            typeStr = currentGameProduct.getGameDeveloper().getName();
        }
        textviewDesc.setText(ChineseUtils.translate(currentGameProduct.getMakeTime() + " / " + typeStr));

        textviewPrice.setText("" + price);
        textviewOldPrice.setText("¥" + oldPrice);
        textviewOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        offDiscount = "-" + offDiscount;
        // A discount of "0%" hides both the old price and the badge; anything else shows both, so
        // "15%" appears as "-15%".
        if (offDiscount.equals("-0%")) {
            textviewOldPrice.setVisibility(View.GONE);
            textviewZKPrice.setVisibility(View.GONE);
            textviewZKPrice.setText(offDiscount);
        } else {
            textviewOldPrice.setVisibility(View.VISIBLE);
            textviewZKPrice.setVisibility(View.VISIBLE);
            textviewZKPrice.setText(offDiscount);
        }
        // A non-empty name from the popup wins. Otherwise tid "1" products use the fixed label and
        // the others derive it from the commodity.
        if (!text.equalsIgnoreCase(""))
            textviewproducted.setText(text);
        else if (currentGameProduct != null) {
            if (currentGameProduct.getTid().equals("1"))
                textviewproducted.setText(R.string.bady_product);
            else {
                updateSelectedProductLabel(mGameCommodity);
            }
        }
        initViewPager();
        loadWebview();
        // free carries sgoodsstatus. Status 3 turns the cart button into the arrival notice and
        // hides buy now; otherwise buy now reappears only for paid commodities.
        if (free == 3) {
            ((TextView) findViewById(R.id.put_in)).setText(R.string.frag_sendmessage);
            ((TextView) findViewById(R.id.buy_now)).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) findViewById(R.id.put_in)).setText(R.string.frag_addcart);
            if (mGameCommodity != null && mGameCommodity.getFree() == 0) {
                ((TextView) findViewById(R.id.buy_now)).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the chosen SKU's attribute names joined with no separator, so "Standard" and "PC" give
     * "StandardPC". Falls back to the commodity's properties name when no attribute names are
     * found. Products whose tid is "1" always show the fixed label.
     */
    private void updateSelectedProductLabel(GameCommodity commodity) {
        if (textviewproducted == null || currentGameProduct == null) {
            return;
        }
        if ("1".equals(currentGameProduct.getTid())) {
            textviewproducted.setText(R.string.bady_product);
            return;
        }

        // The comma-joined value ids select the SKU attributes whose names are shown.
        String attrValueIds = buildCommodityAttrValueIds(commodity);
        if (!TextUtils.isEmpty(attrValueIds)) {
            List<SkuAttrData> selectedAttrs = GameCommodityUtil.findSkuAttrsByValueIds(currentGameProduct, attrValueIds);
            StringBuilder labelBuilder = new StringBuilder();
            if (selectedAttrs != null) {
                for (SkuAttrData attr : selectedAttrs) {
                    if (attr == null || TextUtils.isEmpty(attr.getAttrName())) {
                        continue;
                    }
                    labelBuilder.append(attr.getAttrName());
                }
            }
            if (labelBuilder.length() > 0) {
                textviewproducted.setText(ChineseUtils.translate(labelBuilder.toString()));
                return;
            }
        }

        if (commodity != null && !TextUtils.isEmpty(commodity.getPropertiesName())) {
            textviewproducted.setText(ChineseUtils.translate(commodity.getPropertiesName()));
        }
    }

    /**
     * Joins the commodity's attribute value ids with commas, skipping null or empty ones: "3", "",
     * "7" gives "3,7". Returns null when none remain.
     */
    private String buildCommodityAttrValueIds(GameCommodity commodity) {
        if (commodity == null || commodity.getPropertiesList() == null || commodity.getPropertiesList().isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (GamePropertiesListData property : commodity.getPropertiesList()) {
            if (property == null || TextUtils.isEmpty(property.getAttrValueId())) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(property.getAttrValueId());
        }
        return builder.length() == 0 ? null : builder.toString();
    }

    /**
     * Rebuilds both header lists from currentGameProduct: the video with its cover first when
     * present, then the cut pictures. vImageLists gets completed picture URLs while vtImageLists
     * keeps the raw strings. Both lists are cleared even when the product is null.
     */
    private void addimgagelists(int tid, int free) {
        vImageLists.clear();
        vtImageLists.clear();
        if (currentGameProduct == null) {
            return;
        }
        if (!TextUtils.isEmpty(currentGameProduct.getVideo())) {
            BadyHeadData d = new BadyHeadData();
            d.img = currentGameProduct.getVideoPic();
            d.url = currentGameProduct.getVideo();
            d.isvideo = true;
            vImageLists.add(d);
        }
        if (currentGameProduct.getCutPic() != null && currentGameProduct.getCutPic().size() > 0) {
            for (String img : currentGameProduct.getCutPic()) {
                BadyHeadData d = new BadyHeadData();
                d.img = ImageUrlUtil.completeImageUrl(img);
                d.isvideo = false;
                vImageLists.add(d);
                vtImageLists.add(img);
            }
        }
    }

    /**
     * Parses the detail response into currentGameProduct, takes the product's id as
     * currentgamedetailid, resolves the default commodity and the share texts, then builds the
     * page. A response that fails to parse or validate is reported to analytics and ignored. A
     * product without a resolvable commodity shows a toast and closes the screen.
     */
    private void WebData(String string) {
        GameDetailData currentGameDetail = null;
        try {
            DataResult result = DataResult.parseResponse(GameDetailData.class, string);
            if (result.validate()) {
                currentGameDetail = (GameDetailData) result.getData();
            }
        } catch (Exception e) {
        }
        if (currentGameDetail == null) {
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "BabyActivity", "WebData", "currentGameDetail为空", "error");
            return;
        }
        if (currentGameDetail != null)
            currentGameProduct = currentGameDetail.getProduct();
        if (currentGameProduct == null)
            return;
        currentgamedetailid = NumberParseUtil.parseInt(currentGameProduct.getId(), 0);
        // mGameCommodity is looked up only when a default commodity id exists; otherwise it keeps
        // its earlier value, which is null on the first load.
        if (!TextUtils.isEmpty(currentGameProduct.getDefaultCommodityId())) {
            if ("0".equals(currentGameProduct.getDefaultCommodityId())) {
                GameCommodity firstCommodity = GameCommodityUtil.findFirstCommodity(currentGameProduct);
                if (firstCommodity != null) {
                    mCurrentGameCommodityId = firstCommodity.getId();
                }
            } else {
                mCurrentGameCommodityId = currentGameProduct.getDefaultCommodityId();
            }
            mGameCommodity = GameCommodityUtil.findCommodityById(currentGameProduct, mCurrentGameCommodityId);
        }
        mShareTitle = currentGameProduct.getShareTitle();
        mShareDescription = currentGameProduct.getShareDescription();
        mShareImg = currentGameProduct.getShareImg();
        mShareUrl = currentGameProduct.getShareUrl();
        mShareWechatpyqTitle = currentGameProduct.getShareWechatpyqTitle();
        mShareWeiboTitle = currentGameProduct.getShareWeiboTitle();
        addimgagelists(currentgamedetailid, -1);
        // initView must run before loadWebview, because initView sets up the WebView and the views
        // that loadWebview fills.
        if (mGameCommodity == null) {
            GlobalToast.showToast("没有找到对应商品");
            finish();
        } else {
            initView();
            loadWebview();
        }
    }

    /**
     * Shows the server message whenever a status is present. Status 2 opens the order detail for
     * the returned orderid and then closes this screen. A malformed response shows the exception
     * text as a toast.
     */
    public void getBuyTmpData(String s) {
        if (s != null && !s.isEmpty()) {
            try {
                JSONObject json = new JSONObject(s);
                if (json.has("status") == true) {
                    int status = json.getInt("status");
                    GlobalToast.showToastShort(json.getString("msg"));
                    // Status 2 means an order was created, so its id is in the response.
                    if (status == 2) {
                        String orderid = json.getString("orderid");
                        Intent intent = new Intent();
                        intent.putExtra("orderid", orderid);
                        intent.setClass(this, OrderDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        BabyActivity.this.onBackPressed();
                        BabyActivity.this.finish();
                    }
                }
            } catch (JSONException js) {
                String msg = js.toString();
                String str = js.getMessage();
                GlobalToast.showToastShort(msg);
            }
        }
    }


    /**
     * Coupons of the product for the current token, answered as message 49.
     */
    private void readProductCoupon() {
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamByGetProductCoupon(49,
                DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), currentgamedetailid + "");
        thread.start();
    }

    /**
     * Requests recommendation page number type for the product's type id, answered as message 2;
     * without a product nothing is sent.
     */
    private void readProductTJ(int type) {
        if (currentGameProduct == null) {
            return;
        }
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamByGetProductTJ(2, currentGameProduct.getTypeId() + "", currentgamedetailid + "", type);
        thread.start();
    }

    /**
     * Detail request with the URL-encoded token, answered as message 5. An encoding failure leaves
     * the token empty.
     */
    private void readWebData() {
        String token = "";
        try {
            token = URLEncoder.encode(DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), "utf-8");
        } catch (UnsupportedEncodingException e) {

        }
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamGameDetailNew(5, currentgamedetailid + "", attrgoods, "1", token);
        thread.start();
    }

    //拉去评论
    public void getUserDiscussList(String commidityId, String lastid) {
        // Comment-list request answered as 103. Callers pass the sort code from order as the
        // second argument.
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String encodedToken = "";
        try {
            encodedToken = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }

        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamDisscussList(103, "1", commidityId, "", lastid, encodedToken);
        thread.start();
    }

    /**
     * Asks whether this user may post replies; answered as 102.
     */
    public void havePermission(String commidityId) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String encodedToken = "";
        try {
            encodedToken = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {

        }

        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamHavePermission(102, "1", commidityId, encodedToken);
        thread.start();
    }

    /**
     * Like or dislike request answered as 105, after which a successful vote reloads the list.
     */
    public void addLikeOrUnLike(String discussionId, String likeType) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamUlike(105, discussionId, likeType, token);
        thread.start();
    }

    //举报
    public void commentReport(String discussionId, String userId, String reasonType) {
        // Report request answered as 106. onClick passes a reason code from "1" to "5" as the
        // second argument and the reason text as the third.
        String token = DataHelper.getInstance().getUserinfo().getToken();
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamCommentReport(106, discussionId, userId, reasonType, token);
        thread.start();
    }

    //回复
    public void sendReplyComment(String commentId, String content) {
        // Reply to commentId, answered as 104; the text is sent as typed.
        String token = DataHelper.getInstance().getUserinfo().getToken();
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamCommentReply(104, commentId, content, token);
        thread.start();
    }

    /**
     * Shows the comment block for a list response. An empty or null list hides every part of it
     * and returns. Otherwise it sets the recommend ratio and verdict, installs a new adapter, and
     * limits the visible height to the first two comments until show more is tapped.
     */
    public void setBabyCommentListMsg(CommentListRespData commentListMsg) {
        rv_userDiscussList.setLayoutManager(new LinearLayoutManager(this));
        if (commentListMsg.getData().getCommentlist() == null || commentListMsg.getData().getCommentlist().size() == 0) {
            ll_userPoint.setVisibility(View.GONE);
            iv_divider_userComment.setVisibility(View.GONE);
            tv_userComment.setVisibility(View.GONE);
            ll_rank.setVisibility(View.GONE);
            rv_userDiscussList.setVisibility(View.GONE);
            ll_showMore.setVisibility(View.GONE);
            view_Shadow.setVisibility(View.GONE);
            return;
        } else {
            ll_userPoint.setVisibility(View.VISIBLE);
            iv_divider_userComment.setVisibility(View.VISIBLE);
            tv_userComment.setVisibility(View.VISIBLE);
            ll_rank.setVisibility(View.VISIBLE);
            rv_userDiscussList.setVisibility(View.VISIBLE);
            rv_pk.setPercent(commentListMsg.getData().getRecommend(), commentListMsg.getData().getUnrecommend());
            ll_showMore.setVisibility(View.VISIBLE);
            view_Shadow.setVisibility(View.VISIBLE);

            // The verdict is high only when recommends exceed unrecommends, so a tie shows the low
            // verdict.
            if (commentListMsg.getData().getRecommend() > commentListMsg.getData().getUnrecommend()) {
                iv_point_result.setImageResource(R.drawable.icon_pk_point_high);
                tv_point_result.setText(getResources().getString(R.string.title_userRecommend));
                tv_point_result.setTextColor(getResources().getColor(R.color.text_comment_like));
            } else {
                iv_point_result.setImageResource(R.drawable.icon_pk_point_low);
                tv_point_result.setText(getResources().getString(R.string.title_userRecommend_not));
                tv_point_result.setTextColor(getResources().getColor(R.color.text_comment_unlike));
            }
        }
        commentAdapter = new GameDetailCommentOldAdapter(commentListMsg.getData().getCommentlist(), this);
        // Item taps open the report popup. Reply taps on a comment or a nested reply need
        // isAllowComment, store the target id in plid and open the input dialog.
        commentAdapter.setClickListener(new GameDetailCommentOldAdapter.ClickListener() {
            @Override
            public void clickItem(CommentListRespData.DataDTO.CommentlistDTO item) {
                if (item != null) {
                    plid = "" + item.getId();
                    openReportWindow(null, "" + plid);
                }
            }

            @Override
            public void clickReply(CommentListRespData.DataDTO.CommentlistDTO item) {
                if (!isAllowComment) {
                    //评论不开放
                    GlobalToast.showToast(R.string.toast_show_notAllow);
                    return;
                }

                if (item != null) {
                    plid = "" + item.getId();
                    openDialog();
                }
            }

            @Override
            public void clickReplyInnear(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO item) {
                if (!isAllowComment) {
                    //评论不开放
                    GlobalToast.showToast(R.string.toast_show_notAllow);
                    return;
                }

                if (item != null) {
                    plid = "" + item.getId();
                    openDialog();
                }
            }
        });

        rv_userDiscussList.setAdapter(commentAdapter);

        final int[] showHeight = {0};
        // Measures after layout: with two or more items the height is that of items 0 and 1
        // together, with one item its own height. The listener removes itself, so later layouts
        // keep this preview height until show more is tapped.
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int removeCount = 2;
                int totalHeight = 0;
                int itemCount = commentAdapter.getItemCount();
                if (itemCount >= removeCount) {
                    for (int i = 0; i < removeCount; i++) {
                        totalHeight += rv_userDiscussList.getLayoutManager().findViewByPosition(i).getHeight();
                    }
                } else if (itemCount == 1) {
                    totalHeight += rv_userDiscussList.getLayoutManager().findViewByPosition(0).getHeight();
                }

                ViewGroup.LayoutParams layoutParams = rv_userDiscussList.getLayoutParams();
                layoutParams.height = totalHeight;
                rv_userDiscussList.setLayoutParams(layoutParams);

                showHeight[0] = totalHeight;

                rv_userDiscussList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        rv_userDiscussList.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * The first call creates the dialog, whose constructor already shows it; later calls show it
     * again. The listener is set again on every call.
     */
    public void openDialog() {
        if (inputDialog == null) {
            inputDialog = new InputDialog(this, R.style.BottomDialog2);
        } else
            inputDialog.show();

        inputDialog.setListener(this);
    }


    /**
     * Adds params as a query string: the first pair after "?", the rest after "&", skipping null
     * names or values, in HashMap iteration order. Values are appended exactly as given. Null or
     * empty params return url unchanged.
     */
    private String appendUrl(String url, HashMap<String, String> params) {
        if (params == null || params.isEmpty()) return url;

        StringBuilder sbUrl = new StringBuilder(url);
        boolean isFirst = true;
        for (String name : params.keySet()) {
            if ((name == null) || (params.get(name) == null))
                continue;
            if (isFirst) {
                sbUrl.append("?");
                isFirst = false;
            } else {
                sbUrl.append("&");
            }

            sbUrl.append(name);
            sbUrl.append("=");
            sbUrl.append(params.get(name));
        }

        return sbUrl.toString();
    }

    /**
     * Signs the app id with getprivatekey over the id plus a fixed suffix and requests the
     * statistics, answered as message 48.
     */
    private void GetSteamInfo(String appid) {
        String mtime = String.valueOf(System.currentTimeMillis() / 1000);
        String pkey = appid + "STEAM_INFO_SALT_PLACEHOLDER";
        String key = getprivatekey(pkey);
        NetNewThread mthread = new NetNewThread(myWebHandler);
        mthread.SetSteamInforCenter(48, appid, key);
        mthread.start();
    }

    /**
     * Status 1 fills and shows the four statistics. Status 0 or 2 schedules another request after
     * second seconds, at most MAX_REFRESH_COUNT times; the default of 3 gives a 3000 ms delay, and
     * a time field in the response replaces it.
     */
    private void jsonSteamData(String data) {

        try {
            JSONObject obj = new JSONObject(data);
            int status = obj.getInt("status");
            if (obj.has("time"))
                second = obj.getInt("time");
            if (status == 0) {
                // In this branch readCount advances only when a commodity is present; in the
                // status 2 branch it advances either way.
                if (readCount < MAX_REFRESH_COUNT) {
                    //隔一段时间后重新读取
                    int mtime = second * 1000;
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            if (mGameCommodity != null) {
                                GetSteamInfo(mGameCommodity.getSteamAppId());
                                readCount++;
                            }
                        }
                    };
                    handler.postDelayed(runnable, mtime);
                }
            } else if (status == 1) {
                // Each statistic is an object under info with a name and a num string.
                if (obj.has("time"))
                    second = obj.getInt("time");
                JSONObject msgobj = obj.getJSONObject("info");

                JSONObject onelineobj = msgobj.getJSONObject("rightnow");
                steamname1 = onelineobj.getString("name");
                steamvalue1 = onelineobj.getString("num");

                JSONObject maxonelineobj = msgobj.getJSONObject("peakweek");
                steamname2 = maxonelineobj.getString("name");
                steamvalue2 = maxonelineobj.getString("num");

                JSONObject averagetime = msgobj.getJSONObject("averagetotalplaytime");
                steamname3 = averagetime.getString("name");
                steamvalue3 = averagetime.getString("num");

                JSONObject everyweektime = msgobj.getJSONObject("averageplaytime2weeks");
                steamname4 = everyweektime.getString("name");
                steamvalue4 = everyweektime.getString("num");

                textsteamvalue1.setText(ChineseUtils.translate(steamvalue1));
                textsteamname1.setText(ChineseUtils.translate(steamname1));
                textsteamvalue2.setText(ChineseUtils.translate(steamvalue2));
                textsteamname2.setText(ChineseUtils.translate(steamname2));
                textsteamvalue3.setText(ChineseUtils.translate(steamvalue3));
                textsteamname3.setText(ChineseUtils.translate(steamname3));
                textsteamvalue4.setText(ChineseUtils.translate(steamvalue4));
                textsteamname4.setText(ChineseUtils.translate(steamname4));
                steam_binded.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                if (readCount < MAX_REFRESH_COUNT) {
                    //隔一段时间后重新读取
                    int mtime = second * 1000;
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            if (mGameCommodity != null)
                                GetSteamInfo(mGameCommodity.getSteamAppId());
                            readCount++;
                        }
                    };
                    handler.postDelayed(runnable, mtime);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /*
        * 返回优惠券数据
        * */

    private void jsonCouponData(String data) {

        // Appends each coupon to vProductCoupons, with isget false for status 0 and true
        // otherwise, then shows the coupon count line. A count of 0 or less changes nothing. A
        // parse error stops at the failing coupon and keeps the ones already added.
        try {
            JSONObject obj = new JSONObject(data);
            int count = obj.getInt("count");
            if (count > 0) {
                //只显示优惠券的数量即可
                if (obj.has("coupon")) {
                    JSONArray msgArray = obj.getJSONArray("coupon");
                    for (int i = 0; i < msgArray.length(); i++) {
                        JSONObject msgobj = msgArray.getJSONObject(i);
                        CouponNewData couponData = new CouponNewData();
                        couponData.condition = msgobj.getString("condition");
                        couponData.title = msgobj.getString("title");
                        couponData.yhid = msgobj.getString("yhid");
                        couponData.money = msgobj.getString("money");
                        couponData.endtime = msgobj.getString("endtime");
                        int bget = msgobj.getInt("status");//当前优惠券是否已经领取
                        //  bget=0,   未领取
                        if (bget == 0) {
                            couponData.isget = false;
                        } else {
                            couponData.isget = true;
                        }
                        vProductCoupons.add(couponData);
                    }
                }
                //优惠券数量大于0显示出来
                if (product_coupon_line != null) {
                    product_coupon_line.setVisibility(View.VISIBLE);
                    String couponstrMsg = "你有" + vProductCoupons.size() + "张优惠券可使用";
                    product_coupon_name.setText(ChineseUtils.translate(couponstrMsg));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a recommendation page to vproducttjs when status is above 0 and shows the coupon
     * count again if any coupons exist.
     */
    private void jsonTJData(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            int status = obj.getInt("status");
            if (status > 0) {
                //读取推荐商品
                if (obj.has("data")) {
                    JSONArray msgArray = obj.getJSONArray("data");
                    for (int i = 0; i < msgArray.length(); i++) {
                        JSONObject msgobj = msgArray.getJSONObject(i);
                        RecommendData couponData = new RecommendData();
                        couponData.setId(msgobj.getString("id"));
                        couponData.setName(msgobj.getString("title"));
                        couponData.setImg(msgobj.getString("img"));
                        couponData.setType(msgobj.getString("type"));
                        vproducttjs.add(couponData);
                    }
                }
                //显示优惠券数量
                if (product_coupon_line != null && vProductCoupons.size() > 0) {
                    product_coupon_line.setVisibility(View.VISIBLE);
                    String couponstrMsg = "你有" + vProductCoupons.size() + "张优惠券可使用";
                    product_coupon_name.setText(ChineseUtils.translate(couponstrMsg));
                }
            } else {
                String failmsg = obj.getString("msg");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the grid is rebuilt for curpage_tj even after a parse
        // error.
        loadData_tj(curpage_tj);
    }

    /*
     * 优惠券领取
     * */
    private void jsonGetCouponData(String data) {
        // Status 0 shows the server message. Any other status marks g_curdata as claimed and
        // refreshes the popup list, which relies on onPGetCoupon having recorded g_curdata before
        // the request.
        try {
            JSONObject obj = new JSONObject(data);
            int statuscode = obj.getInt("status");
            String msg = obj.optString("msg");
            if (statuscode == 0) {
                GlobalToast.showToastShort(msg);
            } else {
                //领取成功,将优惠券改成已领取状态
                //刷新列表
                g_curdata.isget = true;
                popCouponWindow.freshlist();
            }

        } catch (JSONException e) {
            String error = e.toString();
            String errmsg = e.getMessage();
        }
    }

    /**
     * MD5 of the UTF-8 bytes written as 32 lowercase hex digits, each byte padded to two digits,
     * so 0x0a gives "0a". Returns null if MD5 or UTF-8 is unavailable.
     */
    private String getprivatekey(String convertMe) {
        StringBuffer sb = new StringBuffer();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte bs[] = md.digest(convertMe.getBytes("UTF-8"));
            for (byte b : bs) {
                int value = b & 0xff;
                if (value < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(value));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
        return sb.toString();
    }

    // 消失监听
    @Override
    public void onDismiss() {
        // 恢复窗口的透明度
        setBackgroundAlpha(1f);
    }

    /**
     * Input dialog submit: empty text asks for input, otherwise the reply goes to the comment in
     * plid.
     */
    @Override
    public void click(String replycontent) {
        if (replycontent == null || replycontent.equals("")) {
            GlobalToast.showToast(R.string.toast_replay_pleaseInput);
        } else {
            sendReplyComment(plid, replycontent);
        }

    }

    /**
     * Confirm from BabyPopWindow. Arrival-notice mode registers, or asks for login first. Buy mode
     * logs in or creates a temporary order: the new system requests 123 with
     * "<goodsid>-<goodnum>-1", so 88 and 2 give "88-2-1"; the old system opens BuynowActivity with
     * the GetBuyTmp URL for "88-2". Cart mode saves to the local cart when logged out, or sends
     * add-to-cart (17).
     */
    @Override
    public void onClickOKPop() { //点击了确定按钮
        // The dimming overlay is hidden first, whatever branch follows.
        setBackgroundBlack(all_choice_layout, 1);
        if (sgoodsstatus == 3) {
            String usertoken = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
            if (usertoken.equals("")) {
                //未登录
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(BabyActivity.this, AppLoginActivity.class);
                startActivityForResult(intent, LOGINREQUEST);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                //已登录订阅
                showReplyDialog(goodsid);
            }

            //用于统计
            CommonFunction.sendStatisticsInfo(null,1,"详情页","到货通知","","",0);
            return;
        }
        // isClickBuy is checked before isClickCart; only one is true after any onClick that opens
        // the popup.
        if (isClickBuy) {
            //如果是立即购买进入临时结算页面
            String sguid = "";
            String usertoken = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
            if (usertoken.equals("")) {
                //未登录
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(BabyActivity.this, AppLoginActivity.class);
                startActivityForResult(intent, LOGINREQUEST);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                //先生成SGUID
                sguid = Util.GetBuyTmp(1, goodsid + "-" + goodnum, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), "");
                //客户端跳转到结算页面(临时产生一个结算订单)
                if (currentGameProduct == null) return;

                // The commodity is looked up again from the chosen goodsid so that the old flow
                // knows whether it is a steam-inventory item, type "6".
                mGameCommodity = GameCommodityUtil.findCommodityById(currentGameProduct, goodsid + "");

                Intent intent = new Intent();

                // 新购买流程
                if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                    // New order system: the answer arrives as 123 and praseOrderTmp decides the
                    // next screen.
                    NetNewThread mthread = new NetNewThread(myWebHandler);
                    String pcode = "1";
                    mthread.SetParamBuyTmp(123, pcode, goodsid + "-" + goodnum + "-" + pcode, DataHelper.getInstance().getUserinfo().getToken());
                    mthread.start();

                }
                // 老购买流程
                else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                    if (mGameCommodity != null) {
                        intent.setClass(BabyActivity.this, BuynowActivity.class);
                        if (mGameCommodity.getType().equals("6")) {
                            //steam库存
                            intent.putExtra("issteam", 1);
                        }
                        intent.putExtra("url", sguid);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                }
            }

            //用于统计
            CommonFunction.sendStatisticsInfo(null,1,"详情页","立即购买","","",0);

        } else if (isClickCart) {
            //加入购物车
            String usertoken = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
            // Logged-out cart adds are stored locally under SAVE_CART; logged-in adds go to the
            // server.
            if (usertoken.equals("")) {
                //如果没有登录先将信息存入本地
                HashMap<String, Object> map = new HashMap<>();
                if (currentGameProduct == null) return;
                mGameCommodity = GameCommodityUtil.findCommodityById(currentGameProduct, goodsid + "");
                if (mGameCommodity != null) {
                    // Total is coupon price times quantity, so "19.9" and 2 give "39.8".
                    String totalpriceStr = Float.valueOf(mGameCommodity.getCouponPrice()) * goodnum + "";
                    map.put("pid", currentGameProduct.getId());
                    map.put("id", String.valueOf(mGameCommodity.getId()));
                    map.put("img", mGameCommodity.getWideImage());
                    map.put("name", mGameCommodity.getName());
                    map.put("num", String.valueOf(goodnum));
                    map.put("oldprice", mGameCommodity.getOldPrice());
                    map.put("price", mGameCommodity.getCouponPrice());
                    map.put("totalprice", totalpriceStr);
                    map.put("max", String.valueOf(mGameCommodity.getNum()));
                    addSaveData(String.valueOf(mGameCommodity.getId()), map, goodnum);
                }
                //同步到购物车本地状态
                setSaveData();

                // setSaveData above writes Data.arrayList_cart as addSaveData left it, so it must
                // follow it; what 31 is the cart-changed notice for the first handler.
                Handler myhandler = myApp.getFirstHandler();
                Message msg = new Message();
                msg.what = 31;
                if (myhandler != null)
                    myhandler.sendMessage(msg);
                GlobalToast.showToastShort("成功加入购物车");
            } else {
                // The server answer arrives as message 17.
                NetNewThread mthread = new NetNewThread(myWebHandler);
                mthread.SetParamByAddCart(17, goodsid + "", goodnum + "", DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
                mthread.start();
            }
            //用于统计
            CommonFunction.sendStatisticsInfo(null,1,"详情页","加入购物车","","",0);
        }
    }

    @Override
    public void onClosePopwindow() {
        setBackgroundBlack(all_choice_layout, 1);
    }

    private Goods getOldGoods(String gid){
        if (gid == null || gid.isEmpty())
            return null;
        return null;
    }

    /**
     * Confirm from BabyNewPopWindow, the popup used for products whose tid is "1". It takes the
     * same branches as onClickOKPop, but the goods used for the type and prices come from
     * getGoods, and the local cart entry stores the product id as a number.
     */
    @Override
    public void onClickOKPopNew() {
        setBackgroundBlack(all_choice_layout, 1);
        //暂未到货的商品，登记到货通知
        if(sgoodsstatus ==3){
            if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(BabyActivity.this, AppLoginActivity.class);
                startActivityForResult(intent, LOGINREQUEST);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                showReplyDialog(goodsid);
            }
            CommonFunction.sendStatisticsInfo(null,1,"详情页","到货通知","","",0);
            return;
        }
        if (isClickBuy) {//立即购买
            if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {//token不存在
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(this, AppLoginActivity.class);
                startActivityForResult(intent, LOGINREQUEST);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {//token存在
                Intent intent = new Intent();
                String url = Util.GetBuyTmp(1, goodsid+"-"+goodnum, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(),"");
                // The buy URL is built for both order systems but only the old one uses it.
                Goods gt = getGoods(goodsid);
                if(DataHelper.getInstance().getNewOrderSystem()==1){
                    NetNewThread thread = new NetNewThread(myWebHandler);
                    thread.SetParamBuyTmp(123,"1",goodsid+"-"+goodnum+"-1",
                            DataHelper.getInstance().getUserinfo().getToken());
                    thread.start();
                }else if(DataHelper.getInstance().getNewOrderSystem()==0){
                    intent.setClass(this, BuynowActivity.class);
                    if(gt.getType().equals("6")){
                        intent.putExtra("issteam",1);
                    }
                    intent.putExtra("url",url);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
            }
            CommonFunction.sendStatisticsInfo(null,1,"详情页","立即购买","","",0);
        } else if (isClickCart) {//加入购物车
            if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {//如果token不存在，本地购物车
                HashMap<String, Object> hashMap = new HashMap<>();
                Goods gt = getGoods(goodsid);
                String strprice =((Float.valueOf(gt.getfCurPrice())*goodnum))+"";
                hashMap.put("pid", currentgamedetailid);
                hashMap.put("id", String.valueOf(gt.getId()));
                hashMap.put("img", gt.getImage());
                hashMap.put("name", gt.getName());
                hashMap.put("num", String.valueOf(goodnum));
                hashMap.put("oldprice", gt.getfOriPrice());
                hashMap.put("price", gt.getfCurPrice());
                hashMap.put("totalprice", strprice);
                hashMap.put("max", String.valueOf(gt.getStockNum()));
                addSaveData(String.valueOf(gt.getId()),hashMap,goodnum);
                setSaveData();
                //通知购物车更新
                Handler fhandler = myApp.getFirstHandler();
                Message msg = new Message();
                msg.what = 31;
                if (fhandler != null)
                    fhandler.sendMessage(msg);
                GlobalToast.showToastShort("成功加入购物车");
            } else {//如果token存在
                NetNewThread thread = new NetNewThread(myWebHandler);
                thread.SetParamByAddCart(17,
                        goodsid+"", goodnum+"", DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
                thread.start();
            }
            CommonFunction.sendStatisticsInfo(null,1,"详情页","加入购物车","","",0);
        }
    }

    @Override
    public void onClosePopwindowNew() {
        setBackgroundBlack(all_choice_layout, 1);
    }
    //商品领券插件，Popwindow返回方法
    @Override
    public void onClickPCouponOKPop() {
        setBackgroundBlack(all_choice_layout, 1);
    }
    //商品领券插件，Popwindow返回方法
    @Override
    public void onClosePCouponPopwindow() {
        setBackgroundBlack(all_choice_layout, 1);
    }
    //领取所点击的优惠券
    @Override
    public void onPGetCoupon(int i) {
        // Positions past the list are ignored. Otherwise the coupon is recorded and its claim is
        // requested, answered as 50.
        if(vProductCoupons.size()>i){
            g_curdata = vProductCoupons.get(i);//记录当前点击优惠券
            NetNewThread thread = new NetNewThread(myWebHandler);
            thread.SetNewCouponParam(50,DataHelper.getInstance(this).getUserinfo().getToken(),vProductCoupons.get(i).yhid);
            thread.start();
        }
    }

    /**
     * Type 0 shows the overlay and type 1 hides it; other values do nothing.
     */
    public void setBackgroundBlack(View v, int type) {
        switch (type) {
            case 0: {
                v.setVisibility(View.VISIBLE);
            }
            break;
            case 1: {
                v.setVisibility(View.GONE);
            }
            break;
        }
    }

    //保存收藏状态
    private void setSaveCollection() {
        //收藏,如果token不存在，跳转登陆界面
        if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
            Intent intent = new Intent();
            intent.putExtra("next", "show");
            intent.setClass(BabyActivity.this, AppLoginActivity.class);
            startActivityForResult(intent,LOGINREQUEST);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            // With a token, sends add-collection, answered as 18, and sets the flag before the
            // answer arrives.
            NetNewThread thread = new NetNewThread(myWebHandler);
            thread.SetParamByAddCollect(18, currentgamedetailid+"", DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
            thread.start();
            isCollection = true;
        }
    }

    //读取收藏
    private void getSaveCollection() {
        // Reads the flag from the SAVECOLLECTION preferences, defaulting to false.
        SharedPreferences sharedPreferences = getSharedPreferences("SAVECOLLECTION", MODE_PRIVATE);
        isCollection = sharedPreferences.getBoolean("isCollection", false);
    }

    //取消收藏
    private void cancelCollection() {
        // Sends remove-collection with the same what code 18 as adding, and clears the flag at
        // once.
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamByDelCollect(18,currentgamedetailid+"", DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
        thread.start();
        isCollection = false;
    }
    //保存、更新购物车信息
    private void addSaveData(String id,HashMap<String, Object> hashMap,int goodCount) {
        //先读取已存储的购物车信息
        Data.arrayList_cart.clear();
        // Reloads the whole stored cart into Data.arrayList_cart from the keys
        // ArrayCart_<field>_<i>, for i below ArrayCart_size. A stored item with the same id gets
        // goodCount added to its num, so "1" plus 2 gives "3", and the new map is dropped;
        // otherwise the new map is appended.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("SAVE_CART", MODE_PRIVATE);
        int size = sharedPreferences.getInt("ArrayCart_size", 0);
        boolean isadd = true;
        for (int i = 0; i < size; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", sharedPreferences.getString("ArrayCart_type_" + i, ""));
            map.put("pid", sharedPreferences.getString("ArrayCart_pid_" + i, ""));
            String sid = sharedPreferences.getString("ArrayCart_id_" + i, "");
            map.put("id", sid);
            map.put("img", sharedPreferences.getString("ArrayCart_img_" + i, ""));
            map.put("name", sharedPreferences.getString("ArrayCart_name_" + i, ""));
            String snum = sharedPreferences.getString("ArrayCart_num_" + i, "");
            // Ids are compared as strings, so the caller must pass the id in the same form in
            // which it was stored.
            if(sid.equals(id)){
                snum = (NumberParseUtil.parseInt(snum,0)+goodCount)+"";
                isadd = false;
            }
            map.put("num", snum);
            map.put("oldprice", sharedPreferences.getString("ArrayCart_oldprice_" + i, ""));
            map.put("price", sharedPreferences.getString("ArrayCart_price_" + i, ""));
            map.put("totalprice", sharedPreferences.getString("ArrayCart_totalprice_" + i, ""));
            map.put("max", sharedPreferences.getString("ArrayCart_max_" + i, ""));
            Data.arrayList_cart.add(map);
        }
        if (isadd) {
            Data.arrayList_cart.add(hashMap);
        }
    }

    //将数据存储，键值对形式
    private void setSaveData() {
        // Writes the list back: the size, then for each index its ten fields after removing the
        // old keys. Every field except type must be present in each map, because toString is
        // called on it.
        SharedPreferences sharedCollection = getApplicationContext().getSharedPreferences("SAVE_CART", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedCollection.edit();
        editor.putInt("ArrayCart_size", Data.arrayList_cart.size());
        for (int i = 0; i < Data.arrayList_cart.size(); i++) {
            editor.remove("ArrayCart_type_" + i);
            editor.remove("ArrayCart_pid_" + i);
            editor.remove("ArrayCart_id_" + i);
            editor.remove("ArrayCart_img_" + i);
            editor.remove("ArrayCart_name_" + i);
            editor.remove("ArrayCart_num_" + i);
            editor.remove("ArrayCart_oldprice_" + i);
            editor.remove("ArrayCart_price_" + i);
            editor.remove("ArrayCart_totalprice_" + i);
            editor.remove("ArrayCart_max_" + i);

            //新加入的本地商品没有type，存为空串
            Object type = Data.arrayList_cart.get(i).get("type");
            // Items added in this activity carry no type, so they are stored as an empty string.
            editor.putString("ArrayCart_type_"+i, type == null ? "" : type.toString());
            editor.putString("ArrayCart_pid_"+i, Data.arrayList_cart.get(i).get("pid").toString());
            editor.putString("ArrayCart_id_"+i, Data.arrayList_cart.get(i).get("id").toString());
            editor.putString("ArrayCart_img_"+i,Data.arrayList_cart.get(i).get("img").toString());
            editor.putString("ArrayCart_name_"+i, Data.arrayList_cart.get(i).get("name").toString());
            editor.putString("ArrayCart_num_"+i, Data.arrayList_cart.get(i).get("num").toString());
            editor.putString("ArrayCart_oldprice_"+i, Data.arrayList_cart.get(i).get("oldprice").toString());
            editor.putString("ArrayCart_price_"+i, Data.arrayList_cart.get(i).get("price").toString());
            editor.putString("ArrayCart_totalprice_"+i, Data.arrayList_cart.get(i).get("totalprice").toString());
            editor.putString("ArrayCart_max_"+i, Data.arrayList_cart.get(i).get("max").toString());
        }
        // commit writes synchronously, so the cart is stored before the cart-changed notice is
        // sent.
        editor.commit();
    }

    /**
     * Login results resume the arrival notice or reopen the cart popup; request 100 reloads the ad
     * block after its web page; every other request goes to the share SDK first, and a 111 result
     * is passed up and closes this screen. The steam checks below run afterwards for every request
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGINREQUEST) {
            if (resultCode == AppLoginActivity.RESULT_LOGIN) {
                //暂未到货的商品，登记到货通知
                if(sgoodsstatus ==3){
                    showReplyDialog(goodsid);
                    return;
                }
                isClickBuy = false;
                isClickCart = true;
                setBackgroundBlack(all_choice_layout, 0);
                if (currentGameProduct != null) {
                    if(currentGameProduct.getTid().equals("1")){
                        popNewWindow.showAsDropDown(textputin, currentgamedetailid, currentGameProduct,curproductname, sgoodsid, sgoodsotherid, 2);
                    }else{
                        popWindow.showAsDropDown(textputin, currentgamedetailid, currentGameProduct, sgoodsid, sgoodsotherid, 2);
                    }
                }
            }
        } else if(requestCode == 100){
            // Request 100 is the ad and vote web page; returning from it refreshes the block.
            getAdAward();
        } else {
            // The share SDK must receive the result to finish a share.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            if (resultCode == 111) {
                setResult(111);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        }

        // The bind screen (request 101) returning 101 retries the order. 102 or 103 from it, or
        // any return from the payment page (request 102), queries the order again unless a query
        // is already running.
        if(requestCode == 101&&resultCode==101){
            //下单
            steamByOrder();
        }

        if(requestCode == 102){
            if(!isQuery){
                steamBuyQueryorder(orderkey);
            }
        }
        if(requestCode == 101&&resultCode==102){
            if(!isQuery){
                steamBuyQueryorder(orderkey);
            }
        }
        if(requestCode == 101&&resultCode==103){
            if(!isQuery){
                steamBuyQueryorder(orderkey);
            }
        }
    }
    //详情页商品到货通知
    private void showReplyDialog(int id) {
        //弹出对话框
        dialog = new BottomSheetDialog(BabyActivity.this, R.style.BottomSheetEdit);
        // Arrival-notice sheet with the phone prefilled from user info and the email optional.
        // Submit needs at least one of them and sends the current goodsid as message 111.
        View v = LayoutInflater.from(BabyActivity.this).inflate(R.layout.sendmessage_dialog_layout, null);
        final EditText phone = (EditText) v.findViewById(R.id.dialog_phone_et);
        final EditText email = (EditText) v.findViewById(R.id.dialog_email_et);
        final Button bt_comment = (Button) v.findViewById(R.id.dialog_comment_bt);
        TextView textinfo = (TextView) v.findViewById(R.id.text_info);
        // Two placeholder characters lead the text and are painted transparent to act as an
        // indent. The two red ranges are character offsets into the whole string including them,
        // so changing the text means recomputing the offsets.
        SpannableStringBuilder builder = new SpannableStringBuilder("缩进"+Html.fromHtml("尊敬的用户，感谢您的支持。该商品暂未到货，如您想第一时间获取到货信息，请留下您的联系方式（手机或邮箱）。"));
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.TRANSPARENT);
        builder.setSpan(redSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.price_red));
        builder.setSpan(blueSpan, 18, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(getResources().getColor(R.color.price_red));
        builder.setSpan(greenSpan, 46, 53, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textinfo.setText(builder);

        String sphone="";
        if(DataHelper.getInstance().getUserinfo()!=null){
            sphone =  DataHelper.getInstance().getUserinfo().getPhone();
        }
        phone.setHint("手机号 ");
        if(!sphone.equals("")){
            phone.setText(sphone);
        }
        email.setHint("邮箱地址 ");
        dialog.setContentView(v);
        // The token is read once when the sheet opens and reused on submit.
        final String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String sp = phone.getText().toString().trim();
                final String se = email.getText().toString().trim();
                if (TextUtils.isEmpty(sp) && TextUtils.isEmpty(se)) {
                    GlobalToast.showToastShort("手机号码或邮箱地址不能为空");
                } else {
                    dialog.dismiss();
                    NetNewThread thread = new NetNewThread(myWebHandler);
                    thread.SetParamByDaohuo(111,goodsid+"",sp,se, token);
                    thread.start();
                }
            }
        });
        //动态改变评论按钮背景色
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher looks only at its own field, so the button colour follows the field
                // edited last: more than two characters turns it orange, and fewer or none turn it
                // grey.
                if (TextUtils.isEmpty(s)) {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                } else if (s.length() > 2) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                } else if (s.length() > 2) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dialog.show();
    }



    /**
     * Unregisters from ActivityCollector, then releases the player and the rotation listener.
     */
    @Override
    protected void onDestroy() {
       ActivityCollector.removeActivity(this);
        super.onDestroy();
        if (isPlay) {
            if(curPlayer!=null){
                curPlayer.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
    }

    /**
     * Detail menu. 0 and 1 send what 9 with selectid 0 or 1 to the first handler, set result 111
     * and close the screen. 2 does the same with selectid 3 and showorders 1 when logged in,
     * otherwise it opens login. 3 opens help and 4 opens the share sheet.
     */
    @Override
    public void onSelectType(int position) {
        switch (position){
            case 0:
                Handler handler00 = myApp.getFirstHandler();
                Message message00 = new Message();

                Bundle bundle00 = new Bundle();
                bundle00.putInt("selectid",0);
                message00.setData(bundle00);
                message00.what = 9;

                if (handler00 != null) handler00.sendMessage(message00);
                this.setResult(111);
                this.onBackPressed();
                this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
                break;
            case 1:
                Handler handler = myApp.getFirstHandler();
                Message message = new Message();

                Bundle bundle = new Bundle();
                bundle.putInt("selectid",1);
                message.setData(bundle);
                message.what = 9;

                if (handler != null) handler.sendMessage(message);
                this.setResult(111);
                this.onBackPressed();
                this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
                break;
            case 2:
                // The orders choice needs a login; the others do not.
                if(DataHelper.getInstance(this).getUserinfo().getToken().equals("")){
                    Intent intent4 = new Intent();
                    intent4.putExtra("next","show");
                    intent4.setClass(this,AppLoginActivity.class);
                    startActivityForResult(intent4,LOGINREQUEST);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else{
                    Handler handler2 = myApp.getFirstHandler();
                    Message message2 = new Message();

                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("selectid",3);
                    bundle2.putInt("showorders",1);
                    message2.setData(bundle2);
                    message2.what = 9;

                    if (handler2 != null) handler2.sendMessage(message2);
                    this.setResult(111);
                    this.onBackPressed();
                    this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    finish();
                }
                break;
            case 3:
                Intent intent3 = new Intent();
                intent3.setClass(this,AppHelpActivity.class);
                startActivity(intent3);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            // Share opens the sheet directly without leaving the screen.
            case 4: //分享 直接弹窗
                showPopShareDialog();
                break;
        }
    }

    /**
     * Comment action popup for plId. It is refused while replies are not allowed and skipped while
     * the popup is already showing. It opens above the navigation bar and dims the window until
     * onDismiss restores it.
     */
    public void openPopupWindow(View targetView, String plId, String plName) {
        if(!isAllowComment){
            GlobalToast.showToast(R.string.toast_show_notAllow);
            return;
        }
        // A showing popup is left as it is, so double taps do not stack popups.
        if(popupWindow!=null){
            if(popupWindow.isShowing()){
                return;
            }
        }
        plid = plId;
        // 获取自定义正确区域的布局文件
        View popupView = LayoutInflater.from(this).inflate(
                R.layout.view_popupwindow, null);
        // 弹出自定义窗口视图
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);// 点击区域外，MissPopupWin
        popupWindow.setAnimationStyle(R.style.PopupWindow);// 设置动画
        // The system dimen navigation_bar_height sets the bottom offset, lifting the popup above
        // the navigation bar.
        int resourceId = getResources().getIdentifier("navigation_bar_height",
                "dimen", "android");
        int navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
        popupWindow.showAtLocation(targetView, Gravity.BOTTOM, 0,navigationBarHeight);

        popupWindow.setOnDismissListener(this);

        setOnPopupViewClick(popupView);

        setBackgroundAlpha(0.5f);// 设置背景透明度
    }

    /**
     * Report popup, anchored at cl_all, which is why the clickItem callback can pass a null view.
     * It uses the same positioning and dimming as openPopupWindow.
     */
    public void openReportWindow(View targetView, String plId) {
        if(popupWindow_report!=null){
            if(popupWindow_report.isShowing()){
                return;
            }
        }
        // 获取自定义正确区域的布局文件
        View popupView = LayoutInflater.from(this).inflate(
                R.layout.view_popupwindow_report, null);
        // 弹出自定义窗口视图
        popupWindow_report = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow_report.setBackgroundDrawable(new BitmapDrawable());// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow_report.setFocusable(true);
        popupWindow_report.setOutsideTouchable(true);// 点击区域外，MissPopupWin
        popupWindow_report.setAnimationStyle(R.style.PopupWindow);// 设置动画
        int resourceId = getResources().getIdentifier("navigation_bar_height",
                "dimen", "android");
        int navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
        popupWindow_report.showAtLocation(cl_all, Gravity.BOTTOM, 0,navigationBarHeight);

        popupWindow_report.setOnDismissListener(this);

        setOnReportPopupViewClick(popupView);

        setBackgroundAlpha(0.5f);// 设置背景透明度
    }

    /**
     * Routes the three options to onClick(View).
     */
    private void setOnPopupViewClick(View pView){
        TextView pick_replay = (TextView)pView.findViewById(R.id.tv_pick_replay);
        TextView pick_report = (TextView)pView.findViewById(R.id.tv_pick_report);
        TextView cancel = (TextView)pView.findViewById(R.id.tv_cancel);
        pick_replay.setOnClickListener(this);
        pick_report.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void setOnReportPopupViewClick(View pView){
        TextView pick_yxzp = (TextView)pView.findViewById(R.id.tv_pick_yxzp);
        TextView pick_sqyh = (TextView)pView.findViewById(R.id.tv_pick_sqyh);
        TextView pick_srmm = (TextView)pView.findViewById(R.id.tv_pick_srmm);
        TextView pick_dygj = (TextView)pView.findViewById(R.id.tv_pick_dygj);
        TextView pick_other = (TextView)pView.findViewById(R.id.tv_pick_other);
        TextView cancel_report = (TextView)pView.findViewById(R.id.tv_cancel2);  //取消

        pick_yxzp.setOnClickListener(this);
        pick_sqyh.setOnClickListener(this);
        pick_srmm.setOnClickListener(this);
        pick_dygj.setOnClickListener(this);
        pick_other.setOnClickListener(this);
        cancel_report.setOnClickListener(this);
    }

    /**
     * Alpha applies to the whole window: 0.5 while a popup is open, 1 after onDismiss.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Share sheet: a copyable command text, then platform buttons that share the product link with
     * the union value appended. Store builds hide the Weibo row, and the sheet opens at its full
     * measured height.
     */
    private void showPopShareDialog(){
        UMImage image = null;
        //大图
        if(mShareImg != null && !"".equals(mShareImg)){
            image = new UMImage(BabyActivity.this, mShareImg);
        }else{
            image = new UMImage(BabyActivity.this,R.mipmap.ic_launcher);
        }

        // The union value is the user's invitation info, sent with every shared link.
        String union = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        String newShareUrl = "";
        // A URL that already has a query gets "&union=" plus the value; one without gets "?union="
        // plus the value.
        if(mShareUrl.contains("?")){
            newShareUrl = mShareUrl+"&union="+union;
        }else{
            newShareUrl = mShareUrl+"?union="+union;
        }
        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View views = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);
        LinearLayout share_weobo =  (LinearLayout)views.findViewById(R.id.share_weobo);
        LinearLayout share_qq =  (LinearLayout)views.findViewById(R.id.share_qq);
        LinearLayout share_qqzone =  (LinearLayout)views.findViewById(R.id.share_qqzone);
        LinearLayout share_weixin =  (LinearLayout)views.findViewById(R.id.share_weixin);
        LinearLayout share_weixinf =  (LinearLayout)views.findViewById(R.id.share_weixinf);
        TextView tv_cancel =  views.findViewById(R.id.dialog_comment_cancel);

        LinearLayout ll_shareCmd = views.findViewById(R.id.ll_shareCommand);
        TextView tv_shareCmd = views.findViewById(R.id.tv_shareCommand);
        TextView tv_copyCmd = views.findViewById(R.id.tv_copyCommand);
            // The command text is built for this product id and share_title, and copying it closes
            // the sheet.
            String shareStrs = ClipBoardUtil.getInstance().createStr(this,"1",currentgamedetailid+"",share_title);
            ll_shareCmd.setVisibility(View.VISIBLE);

            tv_shareCmd.setText(shareStrs);

            tv_copyCmd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipBoardUtil.getInstance().copyStr(BabyActivity.this,shareStrs);
                    dialogshare.dismiss();
                }
            });

        //处理微博分享
        LinearLayout ll_second = (LinearLayout)views.findViewById(R.id.ll_second);
            // Store builds hide the Weibo button and its row.
            if(DivideChannelUtil.getInstance().isStoreVersions(this)){
                share_weobo.setVisibility(View.GONE);
                ll_second.setVisibility(View.GONE);
            }else{
                share_weobo.setVisibility(View.VISIBLE);
                ll_second.setVisibility(View.VISIBLE);
            }

        UMImage finalImage = image;
        share_weobo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Weibo shares the title text plus the original mShareUrl, without the union
                // parameter, and only when the app is installed.
                if(InstallUtilTool.getInstance().isWeiboInstalled(BabyActivity.this)){
                    new ShareAction(BabyActivity.this).withMedia(finalImage).withText(mShareWeiboTitle+mShareUrl).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();
                }else{
                    GlobalToast.showToast("未检测到微博");
                }

                dialogshare.dismiss();

            }
        });
        String finalNewShareUrl = newShareUrl;
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // QQ, QZone and WeChat share a web card for the union URL with the product's
                // title, description and image.
                UMWeb web = new UMWeb(finalNewShareUrl);
                web.setTitle(mShareTitle);//标题
                web.setThumb(finalImage);  //缩略图
                web.setDescription(mShareDescription);//描述
                new ShareAction(BabyActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).withText("来自示例商城移动客户端").share();

                dialogshare.dismiss();


            }
        });
        share_qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(finalNewShareUrl);
                web.setTitle(mShareTitle);//标题
                web.setThumb(finalImage);  //缩略图
                web.setDescription(mShareDescription);//描述
                new ShareAction(BabyActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).withText("来自示例商城移动客户端").share();

                dialogshare.dismiss();

            }
        });
        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(finalNewShareUrl);
                web.setTitle(mShareTitle);//标题
                web.setThumb(finalImage);  //缩略图
                web.setDescription(mShareDescription);//描述
                new ShareAction(BabyActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withText("来自示例商城移动客户端").share();

                dialogshare.dismiss();

            }
        });

        share_weixinf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(finalNewShareUrl);
                // The moments share uses its own title, mShareWechatpyqTitle.
                web.setTitle(mShareWechatpyqTitle);//标题
                web.setThumb(finalImage);  //缩略图
                web.setDescription(mShareDescription);//描述
                new ShareAction(BabyActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withText("来自示例商城移动客户端").share();

                dialogshare.dismiss();

            }
        });


        dialogshare.setContentView(views); //BottomSheetDialog
        // Clears the sheet container's background so only the layout's own background shows.
        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) views.getParent());
        views.measure(0, 0);
        // The peek height equals the measured content, so the sheet opens fully instead of partly.
        behavior.setPeekHeight(views.getMeasuredHeight());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();

            }
        });
        dialogshare.show();

    }

    //获取广告信息
    private void getAdAward(){
        // Ad and vote block request, answered as 59; it runs again after the ad web page returns
        // with request 100.
        NetNewThread newthread = new NetNewThread(myWebHandler);
        newthread.SetParamGameDetailAd(59,currentgamedetailid+"",DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
        newthread.start();
    }

    /**
     * Shows the ad block when isshow is 1. isend 1 shows only the result tag. isend 0 shows the
     * body and chooses by whether the product is in log and in user: in both, the join panel with
     * the check button and the user awards; in log only, the vote button and the log awards; in
     * neither, the normal panel with an icon chosen by makedate. Every link opens the returned url
     * in AppWebActivity with request 100.
     */
    private void analyzeAdJson(String json){
        try{
            String gamedetailid = currentgamedetailid+"";
            Gson gson =new Gson();
            GameDetailAdData newgameinfoData = gson.fromJson(json, GameDetailAdData.class);

            if(newgameinfoData!=null){
                if(newgameinfoData!=null&&newgameinfoData.getData()!=null){
                    // isshow other than 1 hides the whole block.
                    if(newgameinfoData.getData().getIsshow()==1){ //控制广告是否显示
                        cl_adInfo.setVisibility(View.VISIBLE);
                        // Any exception below leaves the views as they were, because the outer
                        // catch swallows it.
                        if(newgameinfoData.getData().getIsend() ==1){

                            cl_adInfobody.setVisibility(View.GONE);
                            cl_tagResult.setVisibility(View.VISIBLE);

                            cl_tagResult.setOnClickListener((v)->{
                                    if(newgameinfoData.getData().getUrl()!=null){
                                        Intent intent = new Intent(BabyActivity.this, AppWebActivity.class);
                                        intent.putExtra("json", Util.GetExternUrl(newgameinfoData.getData().getUrl(),DataHelper.getInstance().getUserinfo().getToken()));

                                        startActivityForResult(intent,100);
                                    }
                            });
                        }else if(newgameinfoData.getData().getIsend() ==0){
                            cl_adInfobody.setVisibility(View.VISIBLE);
                            cl_tagResult.setVisibility(View.GONE);

                            // log marks products taking part and user marks those the user has
                            // joined.
                            if(isEnterAcivity(gamedetailid, newgameinfoData.getData().getLog())){
                                if(isReadyJoin(gamedetailid, newgameinfoData.getData().getUser())){
                                    cl_adNormal.setVisibility(View.GONE);
                                    cl_adGameJoin.setVisibility(View.VISIBLE);
                                    cl_adClick_join.setOnClickListener((v)->{
                                        if(newgameinfoData.getData().getUrl()!=null){
                                            Intent intent = new Intent(BabyActivity.this, AppWebActivity.class);
                                            intent.putExtra("json", Util.GetExternUrl(newgameinfoData.getData().getUrl(),DataHelper.getInstance().getUserinfo().getToken()));

                                            startActivityForResult(intent,100);
                                        }
                                    });

                                    //是否大于限定数量阈值
                                    if(getAwardNum(newgameinfoData.getData().getLimit(), newgameinfoData.getData().getUser(),newgameinfoData.getData().getVotelist())){
                                        tv_adGameJoinTitle.setText(R.string.title_gamedetail_adTitleReady_more);
                                    }else{
                                        tv_adGameJoinTitle.setText(R.string.title_gamedetail_adTitleReady);
                                    }
                                    cl_adClick_join.setImageResource(R.drawable.iv_pga_checkbtn);
                                    //设置奖励说明和 支持数量
                                    List<String> adAwardList = getAdAwardList(newgameinfoData.getData().getLimit(), newgameinfoData.getData().getUser(),newgameinfoData.getData().getVotelist());
                                    if(adAwardList!=null){
                                        adAwardsAdapter.setAwardsList(adAwardList);
                                        adAwardsAdapter.notifyDataSetChanged();
                                    }
                                }else{
                                    cl_adNormal.setVisibility(View.GONE);
                                    cl_adGameJoin.setVisibility(View.VISIBLE);
                                    cl_adClick_join.setOnClickListener((v)->{
                                        if(newgameinfoData.getData().getUrl()!=null){
                                            Intent intent = new Intent(BabyActivity.this, AppWebActivity.class);
                                            intent.putExtra("json", Util.GetExternUrl(newgameinfoData.getData().getUrl(),DataHelper.getInstance().getUserinfo().getToken()));

                                            startActivityForResult(intent,100);
                                        }
                                    });

                                    //是否大于限定数量阈值
                                    if(getAwardNum(newgameinfoData.getData().getLimit(), newgameinfoData.getData().getLog(),newgameinfoData.getData().getVotelist())){
                                        tv_adGameJoinTitle.setText(R.string.title_gamedetail_adTitleNormal_more);
                                    }else{
                                        tv_adGameJoinTitle.setText(R.string.title_gamedetail_adTitleNormal);
                                    }

                                    cl_adClick_join.setImageResource(R.drawable.iv_pga_votebtn);
                                    //设置奖励说明和 支持数量
                                    List<String> adAwardList = getAdAwardList(newgameinfoData.getData().getLimit(), newgameinfoData.getData().getLog(),newgameinfoData.getData().getVotelist());
                                    if(adAwardList!=null){
                                        adAwardsAdapter.setAwardsList(adAwardList);
                                        adAwardsAdapter.notifyDataSetChanged();
                                    }
                                }

                            }else{
                                // Not taking part: makedate 1 shows the own-vote icon and 0 the
                                // not-started icon; other values keep the previous icon.
                                cl_adNormal.setVisibility(View.VISIBLE);
                                cl_adGameJoin.setVisibility(View.GONE);
                                //1 我的支持，0 赛事未开始
                                if(newgameinfoData.getData().getMakedate()==1){ //我的支持
                                    iv_pga_noraml.setImageResource(R.drawable.iv_pga_myvote_in);
                                }else if(newgameinfoData.getData().getMakedate()==0){ //赛事未开始
                                    iv_pga_noraml.setImageResource(R.drawable.iv_pga_voting_in);
                                }
                                cl_adNormal.setOnClickListener((v)->{
                                    if(newgameinfoData.getData().getUrl()!=null){
                                        Intent intent = new Intent(BabyActivity.this, AppWebActivity.class);
                                        intent.putExtra("json", Util.GetExternUrl(newgameinfoData.getData().getUrl(),DataHelper.getInstance().getUserinfo().getToken()));

                                        startActivityForResult(intent,100);
                                    }
                                });
                            }
                        }
                    }else{
                        cl_adInfo.setVisibility(View.GONE);
                    }
                }
            }

        }catch (Exception exception){

        }


    }

    /**
     * True when curr is a key of newlog; a null map counts as absent.
     */
    private boolean isEnterAcivity(String curr,Map<String, List<String>> newlog){
        if(newlog==null){
            return false;
        }
        boolean islive = false;
        for(Map.Entry<String, List<String>> item : newlog.entrySet()){
            String key = item.getKey();
            List<String> value = item.getValue();
            if(curr.equals(key)){
                islive = true;
                break;
            }
        }

        return islive;
    }


    //判断当前游戏是否已经加入了游戏库中
    private boolean isReadyJoin(String gameid, Map<String, List<String>> libMap) {
        // Same key test on the user map.
        if (libMap == null) return false;
        boolean isHave = false;
        for (Map.Entry<String, List<String>> entry : libMap.entrySet()) {
            String gameidKey = entry.getKey();
            List<String> libs = entry.getValue();

            if (gameid.equals(gameidKey)) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    /**
     * For the current product's entry, maps its first num ids through detailMap to award texts:
     * ids [a, b, c], num 2 and detailMap {a: A, c: C} give [A]. Callers reach it only after
     * isEnterAcivity or isReadyJoin found the map non-null and holding this id.
     */
    private List<String> getAdAwardList(int num, Map<String, List<String>> libMap, Map<String, String> detailMap) {
        List<String> libsResult = new ArrayList<>();

        String currentid = currentgamedetailid + "";
        for (Map.Entry<String, List<String>> entry : libMap.entrySet()) {
            String gameidKey = entry.getKey();
            List<String> libs = entry.getValue();

            if (!currentid.equals(gameidKey)) continue;

            if (libs != null) {
                for (int i = 0; i < libs.size(); i++) {
                    String s = libs.get(i);
                    if (i < num) {
                        for (Map.Entry<String, String> entry2 : detailMap.entrySet()) {
                            String key = entry2.getKey();
                            String value = entry2.getValue();
                            if (key.equals(s)) {
                                libsResult.add(value);
                            }
                        }
                    }
                }
            }

            break;
        }
        return libsResult;
    }

    /**
     * Counts the current product's ids that have a detailMap entry across the whole list, and
     * reports whether the count exceeds num: ids [a, b, c], detail keys {a, c} and num 1 give 2 >
     * 1, which is true.
     */
    private boolean getAwardNum(int num, Map<String, List<String>> libMap, Map<String, String> detailMap) {
        int n = 0;
        String currentid = currentgamedetailid + "";
        for (Map.Entry<String, List<String>> entry : libMap.entrySet()) {
            String gameidKey = entry.getKey();
            List<String> libs = entry.getValue();

            if (!currentid.equals(gameidKey)) continue;

            if (libs != null) {
                for (int i = 0; i < libs.size(); i++) {
                    String s = libs.get(i);
                    for (Map.Entry<String, String> entry2 : detailMap.entrySet()) {
                        String key = entry2.getKey();
                        String value = entry2.getValue();
                        if (key.equals(s)) {
                            n++;
                            break;
                        }
                    }
                }
            }

            break;
        }
        return n > num;
    }

    /**
     * Stores the buy id, then starts the order-set step (62); an empty id is stored but nothing is
     * sent.
     */
    public void steamBuyNow(String id) {
        this.steamBuyId = id;
        if (id == null || "".equals(id)) return;
        steamByOrder();
    }

    /**
     * steamBuyId is read here, so onActivityResult can retry the order after binding.
     */
    private void steamByOrder() {
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamOrdersetNew(62, steamBuyId, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    /**
     * Order-set answer. With webapi2 the status is data.steamstatus when code is 200, and 0
     * otherwise; without it the raw status field is read.
     */
    private void praseOrderJson(String json) {
        if (json == null || "".equals(json) || !GsonCodeUtil.getInstance().isJSONValid(json))
            return;
        Gson gson = new Gson();
        SteamOrdersetData data = gson.fromJson(json, SteamOrdersetData.class);
        int status = 0;
        // getIsUseWebapi2 chooses between the new response shape and the old one, which only
        // carries a status field.
        if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
            if (data.getCode() != 200 || data.getData() == null) {
                status = 0;
            } else {
                status = data.getData().getSteamstatus();
            }
        } else {
            try {
                JSONObject json2 = new JSONObject(json);
                if (json2.has("status")) {
                    status = json2.getInt("status");
                }
            } catch (Exception e) {
            }
        }
        // 1 opens the pay dialog, 2 opens the bind screen with request 101, and 0 shows the
        // message.
        if (status == 1) {
            GameDetailSteamBuyDialog steamBuyDialog = new GameDetailSteamBuyDialog(BabyActivity.this, data);
            steamBuyDialog.setClickListener(new GameDetailSteamBuyDialog.ClickListener() {
                @Override
                public void clickBuy(SteamOrdersetData data, int i) {
                    // -1 means no pay type was chosen, so nothing is sent.
                    if (i == -1) return;
                    steamBuyPayType = i + "";
                    steamBuyCreateOrder(data.getData().getAuthkey(), steamBuyPayType);
                }
            });
            steamBuyDialog.show();
        } else if (status == 2) {
            Intent intent = new Intent(BabyActivity.this, AppSteamBindActivity.class);
            intent.putExtra("opentype", 1);
            intent.putExtra("isSteamBuySync", true);
            startActivityForResult(intent, 101);
        } else if (status == 0) {
            GlobalToast.showToast(data.getMsg());
        }
    }

    /**
     * Creates the order with the auth key and the pay type, answered as 63.
     */
    private void steamBuyCreateOrder(String gameauth, String payType) {
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamCreateSteamform(63, gameauth, payType, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    /**
     * Converts the old response form, status 1 with an orderkey, into code 200 with a DTO. On 200
     * it saves orderkey and starts querying; other codes show the message when there is one.
     */
    private void praseCreateOrder(String json) {
        if (json == null || "".equals(json) || !GsonCodeUtil.getInstance().isJSONValid(json))
            return;
        Gson gson = new Gson();
        SteamBuyOrderCreateData data = gson.fromJson(json, SteamBuyOrderCreateData.class);
        if (data != null) {
            // The old form stores the non-1 status as the code, so it falls to the message branch
            // below.
            if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                try {
                    JSONObject json2 = new JSONObject(json);
                    if (json2.has("status")) {
                        int status = json2.getInt("status");
                        if (status == 1) {
                            data.setCode(200);
                            if (json2.has("orderkey")) {
                                String orderkey = json2.getString("orderkey");
                                SteamBuyOrderCreateData.DataDTO dto = new SteamBuyOrderCreateData.DataDTO();
                                dto.setOrderkey(orderkey);
                                data.setDataDTO(dto);
                            }
                        } else {
                            data.setCode(status);
                        }
                    }
                } catch (Exception e) {
                }
            }
            // A 200 without a DTO stops here, and no query starts.
            if (data.getCode() == 200) {
                if (data.getDataDTO() == null) return;
                orderkey = data.getDataDTO().getOrderkey();
                steamBuyQueryorder(data.getDataDTO().getOrderkey());
            } else {
                if (data.getMsg() == null) return;
                GlobalToast.showToast(data.getMsg());
            }
        }
    }

    /**
     * Order-status query answered as 64.
     */
    private void steamBuyQueryorder(String orderk) {
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamSteamQueryorder(64, orderk, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    /**
     * Converts the old response form as above, then acts on the inner code: 1, 2, 3 and 5 query
     * again after 3 s with the progress text updated; 4 opens the payment page for paytype 1
     * (request 102) or queries again for paytype 2; 6 closes the progress and shows the success
     * dialog.
     */
    private void praseQureyOrder(String json) {
        if (json == null || "".equals(json) || !GsonCodeUtil.getInstance().isJSONValid(json))
            return;
        Gson gson = new Gson();
        SteamBuyQueryResultData data = gson.fromJson(json, SteamBuyQueryResultData.class);
        if (data != null) {
            // In the old form, each present field is copied into a new DTO.
            if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                try {
                    JSONObject json2 = new JSONObject(json);
                    if (json2.has("status")) {
                        int status = json2.getInt("status");
                        if (status == 1) {
                            data.setCode(200);
                            SteamBuyQueryResultData.DataDTO dto = new SteamBuyQueryResultData.DataDTO();
                            if (json2.has("paytype")) {
                                int paytype = json2.getInt("paytype");
                                dto.setPaytype(paytype);
                            }
                            if (json2.has("payurl")) {
                                String payurl = json2.getString("payurl");
                                dto.setPayurl(payurl);
                            }
                            if (json2.has("msg")) {
                                String msg = json2.getString("msg");
                                dto.setMsg(msg);
                            }
                            if (json2.has("code")) {
                                int code = json2.getInt("code");
                                dto.setCode(code);
                            }
                            data.setData(dto);

                        } else {
                            data.setCode(status);
                        }
                    }
                } catch (Exception e) {
                }
            }
            // Any outer code except 200 closes the progress and shows the failure dialog.
            if (data.getCode() == 200) {
                if (isSteamBuyResult) {
                    GlobalToast.showToast(data.getData().getMsg());
                } else {
                    // The progress dialog is created once and reused across re-queries.
                    if (steamBuyDialog == null) {
                        steamBuyDialog = new SteamBuyDialog(BabyActivity.this);
                        steamBuyDialog.show();
                        steamBuyDialog.setMsg(data.getData().getCode());
                    } else {
                        steamBuyDialog.setMsg(data.getData().getCode());
                    }
                    // Re-queries are posted on myWebHandler and use the stored orderkey, not the
                    // key in this response.
                    if (data.getData().getCode() == 1
                            || data.getData().getCode() == 2
                            || data.getData().getCode() == 3
                            || data.getData().getCode() == 5) {
                        myWebHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadDialogUtils.setDialogMsg(data.getData().getMsg() + "..." + queryNum);
                                steamBuyQueryorder(orderkey);
                            }
                        }, 3000);
                    } else if (data.getData().getCode() == 4) {
                        // Paytype 1 pays in a web page whose return triggers a query in
                        // onActivityResult; paytype 2 keeps polling.
                        if (data.getData().getPaytype() == 1) {
                            //跳转webview 支付
                            Intent i = new Intent(BabyActivity.this, AppWebActivity.class);
                            i.putExtra("json", data.getData().getPayurl());
                            i.putExtra("isSteamBuy", true);
                            startActivityForResult(i, 102);
                        } else if (data.getData().getPaytype() == 2) {
                            myWebHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    steamBuyQueryorder(orderkey);
                                }
                            }, 3000);
                        }
                    } else if (data.getData().getCode() == 6) {
                        // Code 6 is the final success: the check button opens the order detail for
                        // orderkey.
                        GlobalToast.showToast(data.getData().getMsg());
                        if (steamBuyDialog != null) {
                            steamBuyDialog.dismiss();
                        }
                        steamBuyResultDialog = new SteamBuyResultDialog(BabyActivity.this, 1);
                        steamBuyResultDialog.setClickListener(new SteamBuyResultDialog.ClickListener() {
                            @Override
                            public void clickCheck() {
                                Intent intent =new Intent(BabyActivity.this,SteamBuyOrderDetailActivity.class);
                                intent.putExtra("orderid",orderkey);
                                startActivity(intent);
                            }
                        });
                        steamBuyResultDialog.show();
                        steamBuyResultDialog.setMsg(1,data.getData().getMsg());
                    }
                }
            } else {
                // Failure closes the progress dialog before showing the result.
                if (steamBuyDialog != null) {
                    steamBuyDialog.dismiss();
                }
                steamBuyResultDialog = new SteamBuyResultDialog(BabyActivity.this, 0);
                steamBuyResultDialog.show();
                steamBuyResultDialog.setMsg(0, data.getMsg());
            }
        }
    }

    /**
     * Temporary order answer (123). Code 200 opens BuynowNewActivity for the new order, and code
     * 1037 shows a dialog built from the message. Any other code shows msg.
     */
    private void praseOrderTmp(String json) {
        if(json!=null&& !json.isEmpty()) {
            try {
                Gson gson = new Gson();

                BuyTmpOrderData data = gson.fromJson(json, BuyTmpOrderData.class);
                if (data != null) {
                    // 1037 splits msg on "||": exactly two parts, as in "text||123", offer a jump
                    // to product 123 in a ShowSelectDialog; any other count shows the whole
                    // message in a confirm dialog. Every button closes this screen.
                    if (data.getCode() == 1037) {
                        String msg = data.getMsg();
                        // The separator is a regex, so each bar is escaped.
                        String[] ss = msg.split("\\|\\|");
                        if (ss.length > 0) {
                            //show diag
                            ShowSelectDialog dialog = new ShowSelectDialog(this, ss[0]);
                            if(ss.length==2) {
                                String finalPid = ss[1];
                                dialog.setYesOnclickListener(new ShowSelectDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {

                                        GameDetailJumpHelper.getInstance().startDetailActivity(BabyActivity.this, finalPid);
                                        onBackPressed();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                        finish();
                                    }
                                });
                                dialog.setNoOnclickListener(new ShowSelectDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        onBackPressed();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                        finish();
                                    }
                                });
                                dialog.show();
                            }else {
                                // The whole message, including any separators, is converted for
                                // the user's language and shown.
                                CustomDialog.Builder builder = new CustomDialog.Builder(BabyActivity.this);
                                builder.setMessage(ChineseUtils.toConvert(msg, DataHelper.getInstance(BabyActivity.this).getUserinfo().getLang()));
                                builder.setTitle(R.string.custom_title);
                                builder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                                builder.setNegativeButton(getResources().getString(R.string.custom_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });

                                CustomDialog buyDialog = builder.create();
                                buyDialog.setCanceledOnTouchOutside(false);
                                buyDialog.show();
                            }
                        }
                    } else if (data.getCode() == 200) {
                        // The new flow needs no order data in the intent.
                        Intent intent = new Intent(BabyActivity.this, BuynowNewActivity.class);
                        intent.putExtra("isNewOrderBuy", true);
                        intent.putExtra("isrType", "1");
                        startActivity(intent);
                    }
                    else {
                        if(data.getMsg()!=null){
                            GlobalToast.showToast(ChineseUtils.translate(data.getMsg()));
                        }
                    }
                } else {
                    GlobalToast.showToast( ChineseUtils.translate("出错了,请稍后再试"));
                }
            } catch (Exception e) {
                GlobalToast.showToast( ChineseUtils.translate("出错了,请稍后再试"));
            }
        }
    }

    /**
     * Adds each of the four client fields that is non-null.
     */
    private void appendAppInnerParams(Map<String, String> parms){
        if(DataHelper.getInstance()!=null&&DataHelper.getInstance().getAppinnercode()!=null){
            parms.put("appinnercode",DataHelper.getInstance().getAppinnercode());
        }
        if(DataHelper.getInstance()!=null&&DataHelper.getInstance().getAppextraversion()!=null){
            parms.put("appextraversion",DataHelper.getInstance().getAppextraversion());
        }
        if(DataHelper.getInstance()!=null&&DataHelper.getInstance().getAppinneros()!=null){
            parms.put("appinneros",DataHelper.getInstance().getAppinneros());
        }
        if(DataHelper.getInstance()!=null&&DataHelper.getInstance().getAppinnermcode()!=null){
            parms.put("appinnermcode",DataHelper.getInstance().getAppinnermcode());
        }
    }


    /**
     * Moves an OkHttp result from its callback thread to myWebHandler, whose handleMessage runs on
     * the main thread. A null result becomes an empty string, which the parsers treat as nothing
     * to do.
     */
    private void sendNetMessage(int what, String data) {
        Message msg = myWebHandler.obtainMessage();
        msg.what = what;
        Bundle data2 = new Bundle();
        if (data == null) {
            data = "";
        }
        data2.putString("json", data);
        msg.setData(data2);
        myWebHandler.sendMessage(msg);
    }

    /**
     * Policy request with an empty sign. Both outcomes arrive as 0x93, which is 147, the case that
     * calls prasePolicy.
     */
    private void requestByPolicy() {

        String url = Util.GetParamPolicy();

        Map<String, String> params = new HashMap<>();
        appendAppInnerParams(params);

        String sign = "";

        // The callbacks run off the main thread, so they only hand the result on to
        // sendNetMessage.
        HttpUtil.getInstance().post(url, params, sign, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(0x93, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json = getResponseBody(response);

                sendNetMessage(0x93, json);
            }
        });

    }



    /**
     * Reads the body once. A missing response or body, or a read error, gives an empty string.
     */
    private String getResponseBody(Response response) {
        String json = "";
        if (response != null && response.body() != null) {
            try {
                json = response.body().string();
            } catch (IOException e) {
            }
        }
        return json;
    }

	/**
	 * Code 200 with data stores returnPolicy and deliveryNote and shows each non-empty list with a
	 * toggle. Any other code hides the return row and shows the message.
	 */
	private void prasePolicy(String res){
		if (res == null || res.isEmpty())
			return;

		try {
			Gson gson = new Gson();
			PolicyData policyData = gson.fromJson(res, PolicyData.class);
			if (policyData == null){
				return;
			}
			// The fields are replaced even when the new lists are empty, so the adapters built
			// earlier then open nothing.
			if (policyData.getCode().intValue() == 200 && policyData.getData() != null) {
				//退货政策
				returnPolicy = policyData.getData().getReturnPolicy();

				if (policyData.getData() != null && policyData.getData().getReturnPolicy() != null && policyData.getData().getReturnPolicy().size() > 0) {
					line_zc.setVisibility(View.VISIBLE);
					textView_zc.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// Tapping a closed row opens it and closes the others; tapping the
							// open row closes it. cur_line tracks which row is open.
							if (cur_line != 1) {
								cur_line = 1;
								textView_gg.setCompoundDrawables(null, null, dra_unselected, null);
								textView_zc.setCompoundDrawables(null, null, dra_selected, null);
								textView_ps.setCompoundDrawables(null, null, dra_unselected, null);
								if (recyclerView_gg != null)
									recyclerView_gg.setVisibility(View.GONE);
								if (recyclerView_zc != null)
									recyclerView_zc.setVisibility(View.VISIBLE);
								if (recyclerView_ps != null)
									recyclerView_ps.setVisibility(View.GONE);
							} else {
								cur_line = -1;
								textView_zc.setCompoundDrawables(null, null, dra_unselected, null);
								if (recyclerView_zc != null)
									recyclerView_zc.setVisibility(View.GONE);
							}
						}
					});
					initAdapter_zc();
				} else {
					line_zc.setVisibility(View.GONE);
				}
				//配送说明
				deliveryNote = policyData.getData().getDeliveryNote();
				if (policyData.getData() != null && policyData.getData().getDeliveryNote() != null && policyData.getData().getDeliveryNote().size() > 0) {
					line_ps.setVisibility(View.VISIBLE);
					textView_ps.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (cur_line != 2) {
								cur_line = 2;
								textView_gg.setCompoundDrawables(null, null, dra_unselected, null);
								textView_zc.setCompoundDrawables(null, null, dra_unselected, null);
								textView_ps.setCompoundDrawables(null, null, dra_selected, null);
								if (recyclerView_gg != null)
									recyclerView_gg.setVisibility(View.GONE);
								if (recyclerView_zc != null)
									recyclerView_zc.setVisibility(View.GONE);
								if (recyclerView_ps != null)
									recyclerView_ps.setVisibility(View.VISIBLE);
							} else {
								cur_line = -1;
								textView_ps.setCompoundDrawables(null, null, dra_unselected, null);
								if (recyclerView_ps != null)
									recyclerView_ps.setVisibility(View.GONE);
							}
						}
					});
					initAdapter_ps();
				} else {
					line_ps.setVisibility(View.GONE);
				}
			}else {
				line_zc.setVisibility(View.GONE);
				if (policyData.getMsg() != null) {
					GlobalToast.showToast(ChineseUtils.translate(policyData.getMsg()));
				}
			}
		}catch (Exception ex){
		}
	}

	/**
	 * Answered as 83. Skipped without a token, so a logged-out user keeps the previous
	 * isCollection.
	 */
	private void requestCollectStatus(String id, final String token){
		if (TextUtils.isEmpty(token))
			return;
		Map<String, String> post_params = new HashMap<String, String>();
		if (id != null && !id.isEmpty()) {
			post_params.put("productId", id);
		}
		appendAppInnerParams(post_params);
		HttpUtil.getInstance().post(Util.GetParamCollectStatus(), post_params, token, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				sendNetMessage(83, "");
			}

			@Override
			public void onResponse(Call call, Response response) {
				sendNetMessage(83, getResponseBody(response));
			}
		});
	}

	/**
	 * Sets isCollection from isCollected. Only the collected icon is set here; the other icon
	 * comes from onClick when a collection is cancelled.
	 */
	private void praseUseStatus(String res){
		if (TextUtils.isEmpty(res))
			return;

		try {
			Gson gson = new Gson();
			GameCollectStatusData statusData = gson.fromJson(res, GameCollectStatusData.class);
			if (statusData == null || statusData.getCode().intValue() != 200 || statusData.getData() == null) {
				return;
			}
			if (statusData.getData().getIsCollected().intValue() == 1) {
				isCollection = true;
			} else {
				isCollection = false;
			}

			// The view is looked up again before the icon is set.
			if (isCollection == true) {
				imgCollect = (ImageView)findViewById(R.id.collect);
				imgCollect.setImageResource(R.drawable.collect_a);
			}
		}catch (Exception ex){
		}
	}

	/**
	 * Extra product data, answered as 149; skipped without a token.
	 */
	private void requestProductExtra(String id, final String token){
		if (TextUtils.isEmpty(token))
			return;
		Map<String, String> post_params = new HashMap<String, String>();
		if (id != null && !id.isEmpty()) {
			post_params.put("productId", id);
		}
		appendAppInnerParams(post_params);
		HttpUtil.getInstance().post(Util.GetParamProductExtra(), post_params, token, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				sendNetMessage(149, "");
			}

			@Override
			public void onResponse(Call call, Response response) {
				sendNetMessage(149, getResponseBody(response));
			}
		});
	}

	/**
	 * Shows the FAQ and announcement lists when they are non-empty. Each list view is looked up
	 * just before its adapter is set up, because initViewLayout does not assign them.
	 */
	private void praseProductExtra(String res){
		if (TextUtils.isEmpty(res))
			return;

		try {
			Gson gson = new Gson();
			GameProductExtraData extraData = gson.fromJson(res, GameProductExtraData.class);
			if (extraData == null || extraData.getCode().intValue() != 200 || extraData.getData() == null) {
				return;
			}

			//Faq
			if (extraData.getData().getFaq() != null && extraData.getData().getFaq().size() > 0) {
				line_faq.setVisibility(View.VISIBLE);
				// recyclerView_faq must be assigned before initAdapter_faq uses it.
				recyclerView_faq = (XRecyclerView) findViewById(R.id.faq_recy);
				initAdapter_faq(extraData.getData().getFaq());
			} else {
				line_faq.setVisibility(View.GONE);
			}

			//商品公告
			if (extraData.getData().getAnnouncement() != null && extraData.getData().getAnnouncement().size() > 0) {
				line_gg.setVisibility(View.VISIBLE);
				TextView gg = (TextView) findViewById(R.id.gg_config);
				gg.setCompoundDrawables(null, null, null, null);
				recyclerView_gg = (XRecyclerView) findViewById(R.id.gg_recy);
				textView_gg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The announcement row uses the same open and close toggle as the policy
						// rows, with index 0.
						if (cur_line != 0) {
							cur_line = 0;
							textView_gg.setCompoundDrawables(null, null, dra_selected, null);
							textView_zc.setCompoundDrawables(null, null, dra_unselected, null);
							textView_ps.setCompoundDrawables(null, null, dra_unselected, null);
							if (recyclerView_gg != null)
								recyclerView_gg.setVisibility(View.VISIBLE);
							if (recyclerView_zc != null)
								recyclerView_zc.setVisibility(View.GONE);
							if (recyclerView_ps != null)
								recyclerView_ps.setVisibility(View.GONE);
						} else {
							cur_line = -1;
							textView_gg.setCompoundDrawables(null, null, dra_unselected, null);
							if (recyclerView_gg != null)
								recyclerView_gg.setVisibility(View.GONE);
						}
					}
				});
				initAdapter_gg(extraData.getData().getAnnouncement());
			} else {
				line_gg.setVisibility(View.GONE);
			}
		}catch (Exception ex){
		}
	}

	/**
	 * Always false, so every check on it in the player code takes the branch for no automatic
	 * landscape.
	 */
	public boolean getListNeedAutoLand(){
		return false;
	}

	private void showDefaultProduct(int data_id){

	}

	private void getCurrentGameDetail(int param_id){
	}

	private Goods getGoods(int what){
		return null;
	}

	/**
	 * Handles link taps on the description page. Custom prefixes open another product, an external
	 * shop dialog or an inner web page, and plain http: links open AppWebActivity.
	 */
	private class MyWebViewClient extends WebViewClient {
		private Activity activity;
		private String urlNew = "";
		private boolean bzlName = false;
		private String html = "";

		/**
		 * h becomes the html extra and a the activity that starts AppWebActivity.
		 */
		public MyWebViewClient(Activity a, String h, boolean bName){
			html = h;
			activity = a;
			bzlName = bName;
		}

	    /**
	     * True for http: URLs except those starting with the fixed big-picture page prefix. https:
	     * URLs do not start with "http:", so they are false.
	     */
	    public boolean checkURL(String url){
	    	boolean http = url.startsWith("http:");
	    	boolean bigpic = url.startsWith("http://www.ali213.net/showbigpic.html?");
	    	if(http == true && bigpic == false)
	    		return true;
	    	return false;
	    }

		/**
		 * Returning true means this client handled the URL and the WebView does not load it.
		 */
		@Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// detailhttp:<id> opens another BabyActivity for that id.
			if (url.startsWith("detailhttp:")){
				String param_url = url.replace("detailhttp:", "");
				if (!param_url.isEmpty()){
					try{
						int param_id = NumberParseUtil.parseInt(param_url, 0);
						Intent intent3 = new Intent();
						intent3.putExtra("id", param_id);
						intent3.setClass(BabyActivity.this, BabyActivity.class);
						BabyActivity.this.startActivity(intent3);
						BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}catch (Exception ex){

					}
				}
				return true;
			}else if (url.startsWith("taobaohttp:")){
				// taobaohttp:<x> asks first. OK opens the shop app's URL through ACTION_VIEW when
				// its package is installed, and otherwise the web URL.
				final String param_url = url.replace("taobaohttp:", "");
				if (!param_url.isEmpty()){
					CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(BabyActivity.this);
					builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							if (Util.isApkInstalled(BabyActivity.this, "com.taobao.taobao")) {
								String taoUrl = Util.GetTaobaoUrl(param_url);
								Intent intent = new Intent();
								intent.setAction("android.intent.action.VIEW");// 为Intent设置动作
								Uri content_url = Uri.parse(taoUrl);// 获取URL对象
								intent.setData(content_url);// 为Intent设置数据
								BabyActivity.this.startActivity(intent);// 调用系统组件
								BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
							} else {
								String url = Util.GetTaobaoHttsUrl(param_url);
								Intent intent = new Intent();
								intent.setAction("android.intent.action.VIEW");// 为Intent设置动作
								Uri content_url = Uri.parse(url);// 获取URL对象
								intent.setData(content_url);// 为Intent设置数据
								BabyActivity.this.startActivity(intent);// 调用系统组件
								BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
							}
						}
					});
					builder.setNegativeButton(R.string.coupon_close, new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.create().show();
				}
				return true;
			}else if (url.startsWith("innerhttp:")){
				// innerhttp:<url> opens AppWebActivity with the token-extended URL and returns
				// false, leaving the WebView to handle the URL as well.
				String param_url = url.replace("innerhttp:", "");
				String page_url = Util.GetExternUrl(param_url, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());

				Intent intent = new Intent();
				intent.putExtra("json", page_url);
				intent.putExtra("shareurl", param_url);
				intent.putExtra("originalUrl", param_url);
				intent.setClass(BabyActivity.this, AppWebActivity.class);
				BabyActivity.this.startActivity(intent);

				return false;
			}

			// Other URLs: empty ones and any failing checkURL, including https:, load in this
			// WebView; http: ones open AppWebActivity with the page html.
			if(TextUtils.isEmpty(url)){
	            return false;
	        }
	    	urlNew = url;
	    	if(checkURL(url) == false)
	    		return false;
	    	if(url.startsWith("http") || url.startsWith("https")) {
				Intent intent = new Intent();
				intent.putExtra("json", urlNew);
				intent.putExtra("html", html);
				intent.putExtra("originalUrl", urlNew);
				intent.setClass(activity, AppWebActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				return true;
			}
			return true;
	    }

		/**
		 * Logs each requested URL with a timestamp and returns null, so loading proceeds normally.
		 */
		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String url){
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss");
			String str = sdf.format(new Date(System.currentTimeMillis()));
			Log.d("weburl:--------", str+ "**********" + url);
			return null;
		}

	    @Override
	    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
	        return super.shouldInterceptRequest(webView, request);
	    }

	    /**
	     * Images are unblocked once the page finishes.
	     */
	    @Override
	    public void onPageFinished(WebView view, String url) {
	    	view.getSettings().setJavaScriptEnabled(true);
	    	BabyActivity.this.webView.getSettings().setBlockNetworkImage(false);
	    	DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "onPageFinished", "begin");
	    	super.onPageFinished(view, url);
	    }

	    @Override
	    public void onPageStarted(WebView view, String url, Bitmap favicon) {
	    	view.getSettings().setJavaScriptEnabled(true);
	    	DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "onPageStarted", "begin");
	        super.onPageStarted(view, url, favicon);
	    }

	    /**
	     * Supplies the fixed credentials only when the challenging host equals the host of
	     * urlAddress; otherwise the default handling applies.
	     */
	    @Override  
	    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, 
	String host, String realm) {  
	        String pageHost = urlAddress != null ? Uri.parse(urlAddress).getHost() : null;
	        if (pageHost != null && host != null && pageHost.equalsIgnoreCase(host)) {
	        	handler.proceed("hk", "YOUR_PASSWORD");
	        } else {
	        	super.onReceivedHttpAuthRequest(view, handler, host, realm);
	        }
	    }
	    @Override  
	    public void onReceivedError(WebView view, int errorCode, String description,  
	            String failingUrl) {  
	        if(TextUtils.equals(urlAddress, failingUrl)){
	        }         
	        super.onReceivedError(view, errorCode, description, failingUrl);  
	    }  
	}
}
