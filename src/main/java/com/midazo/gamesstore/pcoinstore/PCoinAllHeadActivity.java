/*
 * Shows the signed-in user's medal wall. The screen is built first. A background request then
 * fetches the medal-wall record, and myHandler delivers the reply to praseJson. praseJson stores
 * the task fields and a has-any-medal flag, then calls openType(), which builds the pager, the tab
 * navigator and the share button. When sharing, the fragment on the current page supplies the
 * title, text, image and link, which showPopShareDialog turns into a bottom sheet of share targets
 * plus a copyable share command. Page changes and banner callbacks both pass through
 * setTitleAndStatistics, which sets the pager position, header title, header image and analytics
 * event together.
 */
package com.midazo.gamesstore.pcoinstore;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.AchievementStopDialog;
import com.midazo.MyView.AnimatBanner;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PCoinAllHeadData;
import com.midazo.gamesstore.Data.PCoinMedalWallData;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.PCoinMedalWallNavigatorAdapter;
import com.midazo.gamesstore.databinding.ActivityPcoinAllBinding;
import com.midazo.gamesstore.fragment.MedalWallFragment;
import com.midazo.gamesstore.fragment.PCoinAchievementFragment;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.midazo.http.NetNewThread;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PCoinAllHeadActivity extends AppCompatActivity implements AnimatBanner.ChangeCurrentItem {

    private ActivityPcoinAllBinding binding;
    /**
     * Header entries are filled only when openType is "2". Each entry's type is the value later
     * passed to setTitleAndStatistics.
     */
    private List<PCoinAllHeadData> headList = new ArrayList<>();
    /**
     * Launch mode read from the intent in onCreate. A missing or empty extra falls back to "1".
     */
    private String openType = "1";
    /**
     * Passed unchanged to the medal-wall fragment as its "jumpNum" argument. It defaults to 1 when
     * the intent lacks the extra.
     */
    private int jumpNum = 1;
    private BottomSheetDialog dialogshare;
    /**
     * Kept so that onDestroy can dismiss the notice dialog if it is still open.
     */
    private AchievementStopDialog stopDialog;
    /**
     * Tab labels for the indicator. initView adds one entry, which must be present before
     * openType() builds the navigator adapter from this list.
     */
    private ArrayList<String> navigates = new ArrayList<>();
    private List<Fragment> fragments;
    private MedalWallFragment medalWallFragment;
    /**
     * Set from the server reply by isMedalAcquired before openType() writes it into the fragment's
     * arguments.
     */
    private boolean isGetMedal = false; //是否领取过勋章
    /**
     * An id from the intent takes priority. The reply only fills this when the intent gave null or
     * an empty string.
     */
    private String taskId;
    private String taskImage;
    private String taskName;
    private PCoinAchievementFragment achievementFragment;
    //分享图片
    private String mShareImg;

    //分享内容
    private String mShareTitle;
    private String mShareDescription;
    //分享链接
    private String mShareUrl;
    /**
     * Rebuilt by each QQ, QQ-zone, WeChat and Moments click, so it always holds the last target's
     * content.
     */
    private UMWeb web;
    private String mShareWechatpyqTitle;

    private String mShareWeiboTitle;

    @Override
    public Resources getResources() {
        // Every resource lookup through this activity first has its densityDpi forced to
        // ToolUtil.getDefaultDisplayDensity(). Layout sizes therefore follow that density rather
        // than whatever density the system configuration currently reports.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.densityDpi = ToolUtil.getDefaultDisplayDensity();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return super.getResources();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPcoinAllBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // Note that getStringExtra returns null when the extra is absent. The TextUtils.isEmpty
        // check below covers both null and "".
        openType = getIntent().getStringExtra("openType");
        if (TextUtils.isEmpty(openType)) {
            openType = "1";
        }

        taskId = getIntent().getStringExtra("proclaimActivityId");
        jumpNum = getIntent().getIntExtra("jumpNum", 1);

        // initView must run before initData. The reply handled after initData leads to openType(),
        // which reads the navigates list that initView fills.
        initView();
        initData();
    }

    private void initView() {

        binding.left.setOnClickListener(view -> {
            finish();
        });
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) binding.clTab.getLayoutParams();
        // A negative top margin of 26dp pulls the tab container up so that it overlaps the header
        // area above it.
        marginParams.topMargin = -Utils.dp2px(this, 26);
        binding.clTab.setLayoutParams(marginParams);

        binding.title.setText(R.string.my_medals);


        // Reports a page-view event each time the view is initialised, which happens once per
        // onCreate.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "我的勋章墙页", "", "");
        navigates.add(getResources().getString(R.string.my_medals));

    }

    private void initData() {
        // The only data step is the network load. Everything that depends on the reply is deferred
        // until praseJson calls openType().
        loadMedalWallData();
    }

    public void openType() {
        // Called from praseJson after taskImage, taskId and isGetMedal are set, so the fragment
        // arguments carry the values from the reply. Each call creates new fragments and a new
        // adapter, and it adds another page listener.
        medalWallFragment = new MedalWallFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("jumpNum", jumpNum);
        bundle.putBoolean("isGetMedal", isGetMedal);
        medalWallFragment.setArguments(bundle);
        achievementFragment = new PCoinAchievementFragment();
        fragments = new ArrayList<>();
        // Only the medal-wall fragment is added to the pager. The achievement fragment is created
        // but is reachable only through the share handler below.
        fragments.add(medalWallFragment);
        // Keeps up to three pages on each side alive rather than recreating them while swiping.
        binding.vpBody.setOffscreenPageLimit(3);
        binding.vpBody.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });


        binding.vpBody.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Page 0 maps to type 3, which sets the achievement title and image, and it also
                // opens the notice dialog.
                if (position == 0) {
                    setTitleAndStatistics(3);
                    showNotice();
                } else if (position ==  1) {
                    setTitleAndStatistics(2);

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //这个就是导航
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Divides the screen width, less 30dp of padding, into four tab slots. For example, a
        // 1080px-wide screen at density 3 gives 1080 − 90 = 990, and 990 / 4 = 247 after integer
        // division.
        int widSize = manager.getDefaultDisplay().getWidth() - Utils.dp2px(this, 30);
        int itemWidth = widSize / 4;
        CommonNavigator commonNavigator = new CommonNavigator(binding.magicIndicator.getContext());
        // The last argument and the label list are passed straight to
        // PCoinMedalWallNavigatorAdapter. ViewPagerHelper.bind below keeps the indicator and the
        // pager scrolling in step.
        commonNavigator.setAdapter(new PCoinMedalWallNavigatorAdapter(navigates, binding.vpBody, this, itemWidth, 1));
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpBody);

        if ("1".equals(openType)) {
        } else if ("2".equals(openType)) {

            // Builds three header entries in the order type 2, type 3, then type 1. Only the
            // type-1 entry carries the task image from the reply.
            PCoinAllHeadData head = new PCoinAllHeadData();
            head.setType(1);
            head.setImg(taskImage);
            PCoinAllHeadData head1 = new PCoinAllHeadData();
            head1.setType(2);
            PCoinAllHeadData head2 = new PCoinAllHeadData();
            head2.setType(3);
            headList.add(head1);
            headList.add(head2);
            headList.add(head);
            binding.vpBody.setCurrentItem(0);
        } else if ("3".equals(openType)) {

        }


        // The share fields are read from the fragment at click time, so they reflect whatever that
        // fragment holds at that moment. If the matching fragment is null, the fields keep their
        // earlier values, shareTab and shareItem stay empty, and the dialog is still requested.
        binding.ivShare.setOnClickListener(view -> {
            String shareTab = "";
            String shareItem = "";

            int currentItem = binding.vpBody.getCurrentItem();
            if (currentItem == 0) {
                if (medalWallFragment != null) {
                    mShareTitle = medalWallFragment.getmShareTitle();
                    mShareDescription = medalWallFragment.getmShareDescription();
                    mShareImg = medalWallFragment.getmShareImage();
                    mShareUrl = medalWallFragment.getmShareUrl();
                    mShareWechatpyqTitle = medalWallFragment.getmShareWechatpyqTitle();
                    mShareWeiboTitle = medalWallFragment.getmShareWeiboTitle();

                    CommonFunction.sendStatisticsInfo(null, 1, "我的", "P币商城", "我的勋章墙", "分享", 0);

                    shareTab = "WALL";
                    shareItem = "勋章墙";
                }
            } else if (currentItem == 1) {
                if (medalWallFragment != null) {
                    mShareTitle = medalWallFragment.getmShareTitle();
                    mShareDescription = medalWallFragment.getmShareDescription();
                    mShareImg = medalWallFragment.getmShareImage();
                    mShareUrl = medalWallFragment.getmShareUrl();
                    mShareWechatpyqTitle = medalWallFragment.getmShareWechatpyqTitle();
                    mShareWeiboTitle = medalWallFragment.getmShareWeiboTitle();

                    CommonFunction.sendStatisticsInfo(null, 1, "我的", "P币商城", "我的勋章墙", "分享", 0);

                    shareTab = "WALL";
                    shareItem = "勋章墙";
                }
            } else if (currentItem == 2) {
                if (achievementFragment != null) {
                    mShareTitle = achievementFragment.getmShareTitle();
                    mShareDescription = achievementFragment.getmShareDescription();
                    mShareImg = achievementFragment.getmShareImage();
                    mShareUrl = achievementFragment.getmShareUrl();
                    mShareWechatpyqTitle = achievementFragment.getmShareWechatpyqTitle();
                    mShareWeiboTitle = achievementFragment.getmShareWeiboTitle();

                    CommonFunction.sendStatisticsInfo(null, 1, "我的", "P币商城", "我的成就", "分享", 0);

                    shareTab = "ACHIEVEMENT";
                    shareItem = "成就";
                }
            }


            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的勋章墙", "分享");
            // "13" is the share-command type passed through to ClipBoardUtil.createStr.
            // showPopShareDialog does nothing if no share link has been set yet.
            showPopShareDialog("13", shareTab, shareItem);
        });
    }

    public void showNotice() {
        // Gray mode defaults to false when the application object cannot be found. The dialog
        // receives this flag when it is built.
        UILApplication ilApplication = ApplicationUtil.getUILApplication(this);
        boolean isGray = false;
        if (ilApplication != null) {
            isGray = ilApplication.isGray;
        }
        // Each call builds a new dialog and replaces the stored reference, so onDestroy only
        // dismisses the most recent one.
        stopDialog = new AchievementStopDialog(this, isGray);
        stopDialog.show();
    }

    private void loadMedalWallData() {
        UserInfo userInfo = DataHelper.getInstance().getUserinfo();
        // Returns without a toast when there is no user or token, so the page stays empty and
        // openType() never runs.
        if (userInfo == null) {
            return;
        }
        String tokenString = userInfo.getToken();
        if (TextUtils.isEmpty(tokenString)) {
            return;
        }
        // Request code 66 is the message.what value that myHandler checks for the reply.
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamUserproclaim(66, "", tokenString);
        thread.start();
    }

    /**
     * Built with no Looper argument, so the handler uses the looper of the thread that constructs
     * the activity, which is normally the main thread. That is why praseJson can touch views
     * directly.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {

            // Replies that arrive after the activity is finishing or destroyed are dropped, so the
            // views are never touched once the activity is gone.
            if (isFinishing() || isDestroyed()) {
                return;
            }

            Bundle data;
            String json;
            if (msg.what == 66) {
                data = msg.getData();
                json = data.getString("json");
                praseJson(json);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Only status 1 goes on. A null data or proclaimTask object throws inside the try, is logged,
     * and shows the error toast while the page stays empty. A null or empty reply shows the error
     * toast as well.
     */
    private void praseJson(String json) {
        //解析json
        if (json != null && !json.isEmpty()) {
            try {
                PCoinMedalWallData messageBean = new Gson().fromJson(json, PCoinMedalWallData.class);
                if (messageBean != null && messageBean.getStatus() == 1) {
                    // Reads the task image, id and name from the same proclaimTask object.
                    // taskImage must be set before openType() uses it to build the type-1 header
                    // entry.
                    taskImage = messageBean.getData().getProclaimTask().getImg();
                    if (this.taskId == null || "".equals(this.taskId)) {
                        this.taskId = messageBean.getData().getProclaimTask().getId();
                    }

                    taskName = messageBean.getData().getProclaimTask().getName();
                    // The flag is computed before openType() so that it reaches the fragment's
                    // arguments.
                    isGetMedal = isMedalAcquired(messageBean);
                    openType();
                }

            } catch (Exception e) {
                Log.e("PCoinAllHeadActivity", "praseJson error", e);
                GlobalToast.showToast("加载出错了");
            }
        } else {
            // Posted through runOnUiThread so the toast is shown on the main thread from any
            // caller.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GlobalToast.showToast("加载出错了");
                }
            });
        }
    }

    /**
     * Returns true as soon as any entry in any group has a non-null, non-empty date, so each group
     * and its list are scanned in order. For example, the groups [[date null], [date ""], [date
     * "x"]] give true at the third entry. Null groups lists, null inner lists and all-empty dates
     * give false.
     */
    public static boolean isMedalAcquired(PCoinMedalWallData medalWallData) {
        if (medalWallData == null || medalWallData.getData() == null || medalWallData.getData().getProclaimList() == null) {
            return false;
        }

        for (PCoinMedalWallData.DataDTO.ProclaimListDTO proclaimList : medalWallData.getData().getProclaimList()) {
            if (proclaimList.getList() != null) {
                for (PCoinMedalWallData.DataDTO.ProclaimListDTO.ListDTO list : proclaimList.getList()) {
                    if (list.getDate() != null && !list.getDate().isEmpty()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void changeCurrentItem(PCoinAllHeadData pm) {
        if (pm != null) {
            setTitleAndStatistics(pm.getType());
        }
    }

    public void setTitleAndStatistics(int type) {
        // Types 1 and 3 produce the same result: pager page 0, the achievement title and image,
        // and the achievement click event. Type 2 moves to page 1 with the medal title and image.
        // Any other value changes nothing.
        if (type == 1) {
            binding.vpBody.setCurrentItem(0);
            binding.title.setText(R.string.title_mySucceed);
            binding.ivPcoinImg.setImageResource(R.drawable.iv_pcoin_head_achieve);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的勋章墙", "我的成就");
        } else if (type == 2) {
            binding.vpBody.setCurrentItem(1);
            binding.title.setText(R.string.my_medals);
            binding.ivPcoinImg.setImageResource(R.drawable.iv_pcoin_head_medal);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的勋章墙", "我的勋章墙");
        } else if (type == 3) {
            binding.vpBody.setCurrentItem(0);
            binding.title.setText(R.string.title_mySucceed);
            binding.ivPcoinImg.setImageResource(R.drawable.iv_pcoin_head_achieve);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的勋章墙", "我的成就");
        }
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            // Compares the enum name so that saving to WeChat favourites gets the "collected"
            // wording while every other platform gets the "shared" wording.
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
        public void onStart(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The activity receives permission results and passes each one on to every attached
        // fragment, so a fragment that asked through the activity still sees its result. Null
        // entries in the list are skipped.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    private void showPopShareDialog(String type, String shareTab, String shareItem) {

        // With no share link there is nothing to share, so no dialog is built.
        if (mShareUrl == null) {
            return;
        }
        UMImage image = new UMImage(this, mShareImg);

        String union = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        String shareUrl = "";
        // Adds the invitation value as a union query parameter, choosing the separator based on
        // whether a query already exists. For example, "page" becomes "page?union=U", and
        // "page?a=1" becomes "page?a=1&union=U".
        if (mShareUrl.contains("?")) {
            shareUrl = mShareUrl + "&union=" + union;
        } else {
            shareUrl = mShareUrl + "?union=" + union;
        }


        // This is an effectively final copy so that the anonymous click listeners below can
        // capture it.
        String finalNewUrl = shareUrl;
        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View commentView = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);

        LinearLayout wei = (LinearLayout) commentView.findViewById(R.id.share_weobo);
        LinearLayout qq = (LinearLayout) commentView.findViewById(R.id.share_qq);
        LinearLayout qq_zone = (LinearLayout) commentView.findViewById(R.id.share_qqzone);
        LinearLayout wx = (LinearLayout) commentView.findViewById(R.id.share_weixin);
        LinearLayout wx_f = (LinearLayout) commentView.findViewById(R.id.share_weixinf);
        TextView cancle = commentView.findViewById(R.id.dialog_comment_cancel);
        LinearLayout ll_shareCommand = commentView.findViewById(R.id.ll_shareCommand);
        TextView tv_shareCommand = commentView.findViewById(R.id.tv_shareCommand);
        TextView tv_copyCommand = commentView.findViewById(R.id.tv_copyCommand);
        LinearLayout ll_second = commentView.findViewById(R.id.ll_second);

        // The share command text is built from the type, tab and item labels. It is always shown,
        // and the copy button puts it on the clipboard and closes the sheet.
        String shareCommand = ClipBoardUtil.getInstance().createStr(this, type, shareTab, shareItem);
        ll_shareCommand.setVisibility(View.VISIBLE);
        tv_shareCommand.setText(shareCommand);
        tv_copyCommand.setOnClickListener((view) -> {
            ClipBoardUtil.getInstance().copyStr(this, shareCommand);
            dialogshare.dismiss();
        });

        // Store builds hide the Weibo entry and the second row of targets. Other builds show both.
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            wei.setVisibility(View.GONE);
            ll_second.setVisibility(View.GONE);
        } else {
            wei.setVisibility(View.VISIBLE);
            ll_second.setVisibility(View.VISIBLE);
        }
        wei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的勋章墙", "分享", "微博");
                // Weibo gets plain text made of the Weibo title followed by the link, plus the
                // image. Without the Weibo app installed, only a toast appears. The sheet closes
                // in either case.
                if (InstallUtilTool.getInstance().isWeiboInstalled(PCoinAllHeadActivity.this)) {
                    new ShareAction(PCoinAllHeadActivity.this).withMedia(image).withText(mShareWeiboTitle + finalNewUrl).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();
                } else {
                    GlobalToast.showToast("未检测到微博");
                }
                dialogshare.dismiss();
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的勋章墙", "分享", "QQ");
                web = new UMWeb(finalNewUrl);
                web.setTitle(mShareTitle);
                web.setThumb(image);
                // A description is attached only when it is non-empty, so a missing description
                // leaves the card with only a title and thumbnail.
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);
                }
                new ShareAction(PCoinAllHeadActivity.this).withMedia(web).withText("来自示例游戏移动客户端").setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });
        qq_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的勋章墙", "分享", "QQ空间");
                web = new UMWeb(finalNewUrl);
                web.setTitle(mShareTitle);
                web.setThumb(image);
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);
                }
                new ShareAction(PCoinAllHeadActivity.this).withMedia(web).withText("来自示例游戏移动客户端").setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的勋章墙", "分享", "微信");
                web = new UMWeb(finalNewUrl);
                web.setTitle(mShareTitle);
                web.setThumb(image);
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);
                }
                new ShareAction(PCoinAllHeadActivity.this).withMedia(web).withText("来自示例游戏移动客户端").setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });
        wx_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的勋章墙", "分享", "微信朋友圈");
                web = new UMWeb(finalNewUrl);
                // Moments uses its own title field. The other web-card targets use mShareTitle.
                web.setTitle(mShareWechatpyqTitle);
                web.setThumb(image);
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);
                }
                new ShareAction(PCoinAllHeadActivity.this).withMedia(web).withText("来自示例游戏移动客户端").setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });


        // The content must be set before BottomSheetBehavior.from is called, because the behaviour
        // comes from commentView's parent, which exists only once the view is placed in the sheet.
        // Clearing the sheet container's background leaves only the inflated layout's own
        // background visible.
        dialogshare.setContentView(commentView);
        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        //设置初始高度
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) commentView.getParent());
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED specs gives the layout's full natural height. Using that
        // height as the peek height makes the sheet open showing all of its rows.
        commentView.measure(w, h);
        behavior.setPeekHeight(commentView.getMeasuredHeight());
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogshare.dismiss();
            }
        });

        dialogshare.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops any pending reply message so that praseJson cannot run after destruction. The
        // dialogs are dismissed so that their windows do not outlive the activity.
        myHandler.removeCallbacksAndMessages(null);
        if (dialogshare != null && dialogshare.isShowing()) {
            dialogshare.dismiss();
        }
        if (stopDialog != null) {
            stopDialog.dismiss();
        }
    }
}
