package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.midazo.Camera.AppScan;
import com.midazo.MyView.AdvertisingPopWindow;
import com.midazo.MyView.ColumnHorizontalScrollView;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.CouponListWindow;
import com.midazo.MyView.InvitationListWindow;
import com.midazo.MyView.RedWindow;
import com.midazo.MyView.dialog.fhfd.FhfdExchangeResultDialog;
import com.midazo.gamesstore.Data.APPIconSetData;
import com.midazo.gamesstore.Data.GameClassifyImp;
import com.midazo.gamesstore.Data.HomeData;
import com.midazo.gamesstore.Data.ProductImp;
import com.midazo.gamesstore.Data.appconfig.APPConfigData;
import com.midazo.gamesstore.Data.home.HomeIndexData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.allowance.DailyAllowancePopupWindow;
import com.midazo.gamesstore.push.jiguang.ExampleUtil;
import com.midazo.gamesstore.tool.PermissionHelper;
import com.midazo.receiver.NetWorkChangReceiver;
import com.google.gson.Gson;
import com.galranix.mytools.IBtnCallListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.util.Map;

/**
 * The activity is itself the listener for the network receiver, clicks, button calls, page changes
 * and several popup windows, so every callback interface is implemented here.
 */
public class Main_FA extends AppCompatActivity implements
        NetWorkChangReceiver.NetEvevt,
        RedWindow.OnItemClickListener, View.OnClickListener, IBtnCallListener, ViewPager.OnPageChangeListener
        , CouponListWindow.OnItemClickListener, InvitationListWindow.OnItemClickListener, AdvertisingPopWindow.OnItemClickListener {

    // 接收推送的自定义消息并显示
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            StringBuilder showMsg = new StringBuilder();
            try {
                // The constant is the receiver of equals, so an intent with a null action is
                // ignored instead of throwing.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    // A missing message extra is concatenated as the text "null".
                    showMsg.append("message : " + messge + "\n");
                    // Extras become a second line only when ExampleUtil.isEmpty reports them
                    // non-empty, giving for example "message : hi\nextras : k=v\n".
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                    // This is reached only for the matching action; any other broadcast produces
                    // no call.
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    private MessageReceiver mMessageReceiver;
    /**
     * MessageReceiver handles only broadcasts carrying exactly this action string, so senders must
     * use the same value.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String SP_NAME_MAIN = "SP_MAIN";

    public static NetWorkChangReceiver.NetEvevt evevt;
    private NetWorkChangReceiver netWorkChangReceiver;

    private boolean isRegistered;

    private String newversionurl = "";

    /**
     * This is resolved once, when the activity object is constructed, as the external storage root
     * followed by "fhyxapp.apk".
     */
    private final String mSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "fhyxapp.apk";

    private Activity myActivity = null;
    private FrameLayout floatButton = null;
    private boolean baddcomplete = false;
    /**
     * 底部动作按钮
     **/
    private final ImageView[] bt_menu = new ImageView[4];//默认的底部
    private final ImageView[] bt_menu2 = new ImageView[4];//隐藏的底部
    private LinearLayout line_menu;
    private ImageView menu_line;
    private final TextView[] bt_menu_t = new TextView[4];//默认底部文字
    private final TextView[] bt_menu_t2 = new TextView[4];//隐藏的底部文字
    private final int[] bt_menu_id = new int[]{R.id.iv_menu_0, R.id.iv_menu_1, R.id.iv_menu_3, R.id.iv_menu_4};
    /**
     * These are the ids for the hidden bottom bar, in the same index order as bt_menu_id.
     */
    private final int[] bt_menu_id2 = new int[]{R.id.iv_menu_home, R.id.iv_menu_sort, R.id.iv_menu_cart, R.id.iv_menu_mine};
    private final int[] bt_menu_t_id = new int[]{R.id.tv_menu_0, R.id.tv_menu_1, R.id.tv_menu_3, R.id.tv_menu_4};
    private final int[] bt_menu_t_id2 = new int[]{R.id.tv_menu_home, R.id.tv_menu_sort, R.id.tv_menu_cart, R.id.tv_menu_mine};
    private final int[] bt_menu_layout_id = new int[]{R.id.ll_menu_0, R.id.ll_menu_1, R.id.rl_menu_3, R.id.ll_menu_4};
    private final int[] bt_menu_layout_id2 = new int[]{R.id.ll_menu_home, R.id.ll_menu_sort, R.id.rl_menu_cart, R.id.ll_menu_mine};
    //选中显示
    private final int[] select_on = new int[]{R.drawable.guide_home_on, R.drawable.guide_tfaccount_on, R.drawable.guide_cart_on, R.drawable.guide_account_on};
    //选中显示
    private final int[] select_on_activityHome = new int[]{R.drawable.guide_home_on_activityhome, R.drawable.guide_tfaccount_on_activityhome, R.drawable.guide_cart_on_activityhome, R.drawable.guide_account_on_activityhome};
    //默认显示
    private final int[] select_off = new int[]{R.drawable.bt_menu_0_select, R.drawable.bt_menu_1_select, R.drawable.bt_menu_3_select, R.drawable.bt_menu_4_select};
    //默认显示
    private final int[] select_off_activityHome = new int[]{R.drawable.bt_menu_0_select_activityhome, R.drawable.bt_menu_1_select_activityhome, R.drawable.bt_menu_3_select_activityhome, R.drawable.bt_menu_4_select_activityhome};

    private final String[] ptnames = new String[]{"uplay", "steam", "origin", "qita", "battle", "Rockstar", "Bethesda", "GOG", "pcgame", "MOJANG", "epic", "fhyxbox", "ps4", "xbox", "SWITCH"};
    private int columnSelectIndex = 0;
    /**
     * This field is final with no initializer, so every constructor must assign it exactly once.
     */
    private final int mItemWidth;
    private final int mItemWidthSpan;

    private APPConfigData appConfigData;

    private UILApplication myApp;

    private WindowManager windowmanager;
    private AppScan m_scan;

    private int isshow;

    private boolean bloadfinished;

    /**
     * Request codes must stay distinct so that each returned result can be matched to its request.
     */
    private static final int INSTALL_PACKAGES_REQUESTCODE = 1001;
    private static final int REQUEST_CODE_WRITE_STORAGE = 1002;
    private static final int REQUEST_CODE_UNKNOWN_APP = 2001;

    String[] mPermissionList = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };

    private RedWindow popwindow;
    private int redtype;
    private String redurl;
    private String redimg;

    private GameClassifyImp gameclassifyimp;
    private ProductImp prodcutimp;
    private int openid;
    private int mScreenWidth = 0;
    private int mScreenHeight = 0;

    private String g_proxyinfo;
    private int showwindow;

    private long exitTime;

    private boolean isOpenMS;
    private boolean jumpHome;
    private int lastMenu;

    private int isActivity;

    private RelativeLayout ll_active;
    private RelativeLayout rl_activeCircle;
    private CornerImageView civ_activeImg;
    private int curmenupos;

    /**
     * These two fields are also final without an initializer, so constructors must set them too.
     */
    private final Gson mHomeDataDeserializeGson;
    private final Map<Class<? extends androidx.fragment.app.Fragment>, androidx.fragment.app.Fragment> mFragments;
    private HomeData mHomeData;

    public ImageView shade_left, shade_right;
    RelativeLayout rl_column;
    LinearLayout ll_more_columns;
    private ColumnHorizontalScrollView mColumnHorizontalScrollView;
    LinearLayout mRadioGroup_content;
    private int netMobile;

    private ImageView mIvDailyAllowance;

    private DailyAllowancePopupWindow mAllowancePopupWindow;
    private PermissionHelper permissionHelper;

    private boolean firstLoadBottom;
    private HomeIndexData indexData;
    private CouponListWindow mCouponPopupWindow;
    private InvitationListWindow mInvationWindow;
    private AdvertisingPopWindow advertisingPopWindow;
    private APPIconSetData appIconSetData;
    private DisplayImageOptions options;

    private int loadNum;//加载次数
    private int loadNavJsTime;

    public static boolean isForeground;
    private String searchTxt;
    private LinearLayout line_menu2;
    private LinearLayout ll_menu_sort;
    private TextView bt_menu_t_num, bt_menu_t_num2;
    private LinearLayout all_choice_layout;
    private IBtnCallListener btnCallListener;
    private String lastExchangeOrderIds;
    private FhfdExchangeResultDialog exchangeResultDialog;

    private int lastActivity;

    Handler myHandler;
}
