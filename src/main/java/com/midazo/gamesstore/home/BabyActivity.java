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
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The activity itself is the callback target for its popups, horizontal scroller, click events,
 * scroll changes, popup dismissal and the input dialog, so a handler here may be reached from any
 * of these sources.
 */
public class BabyActivity extends AppCompatActivity implements BabyPopWindow.OnItemClickListener, MyHorizontalScrollView.OnItemClickListener, View.OnClickListener, BabyNewPopWindow.OnItemClickListener, NestedScrollView.OnScrollChangeListener, DetailPopWindow.OnItemClickListener, ProductCouponListWindow.OnItemClickListener,  PopupWindow.OnDismissListener, InputDialog.dialogListener {

    private NestedScrollView detail_scroll;
    GSPCoverVideo gsyVideoPlayer;
    private RelativeLayout top_layout;//顶部top
    private RelativeLayout top_layout2;//顶部top
    private WebView webView;
    private BottomSheetDialog dialog;
    private BottomSheetDialog dialogshare;

    /**
     * Screen and layout sizes start at 0 until they are measured.
     */
    private int nScreenWidth = 0;
    private int img_height = 0;
    private int toplayout_height = 0;
    private ImageView totopImageView;
    private int currentImageItem = 0;
    /**
     * Created at construction, like vProductCoupons and vproducttjs, so these lists are never null
     * at first use. vImageLists, taocans and the note lists start null until assigned.
     */
    private ArrayList<String> vtImageLists =new ArrayList<>();
    private TextView text_tj,text_zd;
    private View view_tj,view_zd;
    private LinearLayout line_tj,line_zd;
    private XRecyclerView recyclerView;
    private LinearLayout ll_userPoint,ll_rank;
    private TextView tv_rankByHeat,tv_rankByTime;
    private TextView tv_point_result;
    private ImageView iv_point_result;
    private RecyclerView rv_userDiscussList;
    private TextView tv_userComment,tv_userNum;
    private TextView tv_showMore;
    private LinearLayout ll_showMore;
    private ImageView iv_divider_userComment;
    private GameProduct currentGameProduct;
    private String webhtmlString;
    private String urlAddress;
    private View view_Shadow;


    private TextView tv_adGameJoinTitle;
    private ImageView cl_adClick_join;
    private ConstraintLayout cl_all, cl_tagResult, cl_adInfo, cl_adInfobody,cl_adNormal,cl_adGameJoin;
    private RelativeLayout line_gg,line_faq,line_zc,line_ps,line_tjzd,system_xq;
    private XRecyclerView recyclerView_gg,recyclerView_zc,recyclerView_ps,recyclerView_faq;
    private AdapterBaby adapterBaby_gg,adapterBaby_zc,adapterBaby_ps,adapterBaby_faq;
    private TextView textView_gg,textView_zc,textView_ps;
    private RecommendView rv_pk;
    private ImageView iv_pga_noraml;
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
    private String curproductname="";
    private LinearLayout all_choice_layout=null;
    private TextView textbuynow;
    private TextView textputin;
    private ImageView imgCollect;
    private ImageView imgHelp;
    private ImageView imgCart;
    private ImageView iv_baby_collection;
    boolean isClickBuy = false;
    boolean isClickCart = false;
    /**
     * Static, so one value is shared by every BabyActivity instance in the process and outlives
     * the activity. A value set on one product page is still there when the next instance opens
     * unless it is assigned again.
     */
    private static boolean isCollection = false;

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
     * Each steam value starts as the string "0" while its paired name starts empty. Values 1 to 4
     * pair with names 1 to 4 and with the matching textsteam views.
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

    private GameCommodity mGameCommodity;
    private MyHorizontalScrollView mHorizontalScrollView;
    private HorizontalScrollViewAdapter mAdapter;

    private MyHorizontalScrollView_tag mtagHorizontalScrollView;
    private HorizontalScrollViewAdapter_tag mtagAdapter;
    private String[] navigates;


    private LinearLayout line_ign;

    private Drawable dra_selected;
    private Drawable dra_unselected;

    private List<GameNote> deliveryNote;
    private List<GameNote> returnPolicy;
    private LinearLayout steam_binded;

    private ArrayList<GameDetailPackageData> taocans;
    private RelativeLayout line_taocan_price;

    private GameDetailCommentOldAdapter commentAdapter;

    private String orderkey;//当前排行榜
    private GameDetailAdAwardsAdapter adAwardsAdapter;
    private RecyclerView rv_adList;

    private ArrayList<BadyHeadData> vImageLists;
    /*** magicIndicator 相关 ************/
    private MagicIndicator magicIndicator;
    private FragmentContainerHelper fragmentContainerHelper;
    private ArrayList<View> allListView;


    /**
     * Public so other classes can use the same login request and result codes. The two values must
     * stay distinct.
     */
    public static final int LOGINREQUEST = 2;
    public static final int LOGINRESULT = 3;

    private ListView listView;
    private PopupWindow popupWindow,popupWindow_report;//提示框


    /********* 头部 ImageView 变量********/
    private HackyViewPager viewPager;
    private TextView indexView;

    private int currentgamedetailid = 0;//当前gamedetailid
    private String mCurrentGameCommodityId = "";

    /**
     * Protected, so subclasses can read and change the player orientation and play/fullscreen
     * state.
     */
    protected OrientationUtils orientationUtils;
    protected boolean isPlay;
    protected boolean isFull;
    /**
     * Parallel to modelistimgs: the value at index i pairs with the drawable at the same index, so
     * both arrays must keep the same length (six) and the same order.
     */
    private int[] modelists = {240,241,242,243,244,245};
    /**
     * Looked up by the index of the matching entry in modelists. Adding or reordering an entry
     * here without the same change there breaks the pairing.
     */
    private int[] modelistimgs = {R.drawable.steam_240,R.drawable.steam_241,R.drawable.steam_242,R.drawable.steam_243,R.drawable.steam_244,R.drawable.steam_245};

    /**
     * The ids and cur_line start at -1, which no list index or positive id can equal. The quantity
     * goodnum starts at 1, and sgoodsstatus also starts at 1.
     */
    private int cur_line=-1,goodsid=-1,goodnum=1,sgoodsid=-1,sgoodsotherid=-1,sgoodsstatus=1;
    private String share_img="",share_title="",share_url="";
    /**
     * Null until the application object is assigned.
     */
    private UILApplication myApp = null;

    private DisplayImageOptions options;

    private boolean isReadTmpBuy = false;

    private String attrgoods = "";
    private ArrayList<CouponNewData> vProductCoupons = new ArrayList<>() ;//该商品有用的优惠券
    /**
     * Starts null, meaning no coupon is applied yet.
     */
    private CouponNewData g_curdata = null;//当前使用的优惠券
    private ArrayList<RecommendData> vproducttjs = new ArrayList<>();
    /**
     * Recommendation pages are counted from 1, fetched pageSize (20) at a time.
     */
    private int curpage_tj=1;
    private int pageSize=20;

    private boolean isAllowComment = false;
    private String order="1";



    private String plid="";
    private InputDialog inputDialog;

    //video
    private MyStandardGSYVideoPlayer curPlayer;
    RequestOptions requestOptions;
    private String mShareTitle;
    private String mShareWechatpyqTitle;
    private String mShareWeiboTitle;
    private String mShareDescription;
    private String mShareImg;
    private String mShareUrl;

    private SteamBuyDialog steamBuyDialog;
    private String uName = "";
    private String steamBuyId = "";
    private String steamBuyPayType = "";
    private SteamBuyResultDialog steamBuyResultDialog;
    /**
     * The query counter starts at 1, not 0.
     */
    private int queryNum = 1;
    private boolean isTreasureGoods;
    private boolean isSteamBuyResult = false;
    private boolean isQuery = false;

}
