/*
 * Shows a product detail screen as a ViewPager with a product page and, when present, an
 * evaluation page, kept in step with a custom tab layout in both directions. The evaluation page
 * is added either at start-up, when the intent carries a non-empty pingceId, or later through
 * setPingceTab, which shares a one-shot guard with setGameTab. Public methods let other code fade
 * the header per page, enable or disable swiping between pages, update the collect and bottom
 * buttons, and open a full-screen image overlay with its own pager. The order menu item is gated
 * on a stored login token, and activity results are forwarded to the share SDK and to every
 * attached fragment.
 */
package com.midazo.gamesstore.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.DetailPopWindow;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.MyTabLayout;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.GameDetailFragmentAdapter;
import com.midazo.gamesstore.databinding.ActivityGameDetailNewBinding;
import com.midazo.gamesstore.home.evaluate.EvaluateGameFragment;
import com.midazo.gamesstore.home.evaluate.EvaluateHostCallback;
import com.midazo.gamesstore.search.SearchActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetUtil;
import com.galranix.chinese.ChineseUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the image-hidden listener so each picture page in the overlay can close it, and
 * EvaluateHostCallback, whose setTopAlpha lets scrolling content drive the header's transparency.
 */
public class GameDetailNewActivity<VM extends GameDetailNewViewModel<?>> extends AppCompatActivity implements PictureFragment.OnImageHiddenListener, EvaluateHostCallback {

    private ActivityGameDetailNewBinding mBinding;
    private GameDetailFragmentAdapter adapter;
    private GameDetailFragment gameDetailFragment;
    private GameDetailDiscussFragment gameDetailDiscussFragment;
    private EvaluateGameFragment evaluateGameFragment;
    /**
     * Kept parallel with titles: index 0 is always the product page, and index 1 is the evaluation
     * page when one exists. Both lists go to the adapter together.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * One-shot guard shared by setPingceTab and setGameTab. Whichever of them runs first raises it
     * to 1, and every later call to either method returns at once.
     */
    private int createNum = 0;
    /**
     * getStringExtra can return null and replace this default, so every check below tests for both
     * null and empty.
     */
    private String pingceId = "";
    /**
     * Read from the intent and used only by setTabNum: "1" selects the first tab and "2" selects
     * the second.
     */
    private String type;
    private MyStandardGSYVideoPlayer curPlayer;
    public static final String INTENT_EXTRA_COMMODITY_ID = "commodityId";
    public String commodityId;
    public static final String INTENT_EXTRA_IDTYPE = "idType";
    public static final String INTENT_EXTRA_ID = "id";
    /**
     * Start page of the image overlay, already clamped into the list's range by setShowBigImg.
     */
    private int position = 0;
    /**
     * Images for the overlay pager. The field stays null until setShowBigImg stores a non-empty
     * list.
     */
    private ArrayList<String> vImageLists;
    /**
     * Header alpha remembered separately for the product page (this field) and the evaluation page
     * (the next one). Both start fully opaque, and each is restored whenever its page is selected.
     */
    private float lastAphla = 1;
    private float lastEvaAphla = 1;
    /**
     * Starts true and becomes false only in setPingceSelect with a non-zero position. While it is
     * false, returning to page 0 turns swiping off.
     */
    private boolean isInTop = true;

    /**
     * Used by hasNotLogin from the order menu item, so that a successful login leads straight on
     * to the order list.
     */
    private ActivityResultLauncher<Intent> mMyOrderLoginLauncher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup shows a toast, sends the exception message as debug
        // analytics, and closes the activity.
        try {
            if (getResources() == null) {
                GlobalToast.showToast(ChineseUtils.translate("页面加载失败"));
                finish();
                return;
            }
            mBinding = ActivityGameDetailNewBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
            StatusBarUtil.setStatusBarColor(this, R.color.white);
            type = getIntent().getStringExtra("type");
            commodityId = getIntent().getStringExtra("commodityId");
            // Must be registered in onCreate, before the activity starts. The callback opens the
            // order list only when the login screen leaves a stored token.
            mMyOrderLoginLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
                            return;
                        }
                        Intent intent = new Intent(this, MyOrderActivity.class);
                        intent.putExtra("select", 0);
                        startActivity(intent);
                    });

            // Must be read before initView, because initView decides from it whether to build one
            // page or two.
            pingceId = getIntent().getStringExtra("pingceId");
            initView();
        } catch (Exception e) {
            GlobalToast.showToast(ChineseUtils.translate("页面加载失败"));
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "GameDetailNewActivity", "GameDetailNewActivity", e.getMessage(), "error");
            finish();
        }
    }

    /**
     * 初始化view
     */
    private void initView() {

        mBinding.left.setOnClickListener(view -> {
            mBinding.clShowBigImg.setVisibility(View.GONE);
            NetUtil.setNavigationBarColorRes(this, R.color.white);
        });

        mBinding.ivBack.setOnClickListener(view -> finish());

        mBinding.ivSearch.setOnClickListener(view -> {
            Intent intent = new Intent(GameDetailNewActivity.this, SearchActivity.class);
            startActivity(intent);
        });
        mBinding.ivShare.setOnClickListener(view -> {
            if (gameDetailFragment != null) {
                gameDetailFragment.shareProduct();
            }
        });
        mBinding.ivMore.setOnClickListener(view -> clickMoreBtn());
        // The product page is always created here; the adapter starts with empty lists and
        // receives the real ones through setNewList once the set of pages is known.
        fragments = new ArrayList<>();
        adapter = new GameDetailFragmentAdapter(getSupportFragmentManager(), new ArrayList<>(), new ArrayList<>());
        titles.add(getResources().getString(R.string.title_product));
        gameDetailFragment = new GameDetailFragment();
        fragments.add(gameDetailFragment);
        String[] tabTitles;
        // Example: with pingceId "42" the pages are [product, evaluation], and the evaluation
        // fragment gets "1" as its second argument (setPingceTab passes "0"). With null or ""
        // there is a single page, and the tab layout keeps its layout visibility.
        if (pingceId != null && !"".equals(pingceId)) {
            titles.add(getResources().getString(R.string.title_evaluateTitle));
            evaluateGameFragment = EvaluateGameFragment.newInstance(pingceId, "1");
            fragments.add(evaluateGameFragment);
            tabTitles = new String[]{getResources().getString(R.string.title_product),
                    getResources().getString(R.string.title_evaluateTitle)};
            mBinding.tablayout.setVisibility(View.VISIBLE);
        } else {
            tabTitles = new String[]{getResources().getString(R.string.title_product)};
        }
        adapter.setNewList(fragments, titles);
        mBinding.vpGameDetail.setAdapter(adapter);

        // Selecting a tab moves the pager, and selecting a page moves the tab, so the two indexes
        // stay equal.
        mBinding.tablayout.setTabData(fragments, tabTitles);
        mBinding.tablayout.setOnTabSelectListener(new MyTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.vpGameDetail.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.vpGameDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tablayout.setCurrentTab(position);
                // On page 0 with isInTop false, swiping is disabled until setPingceSelect turns it
                // back on. The header then takes the alpha last recorded for that page.
                if (position == 0) {
                    if (!isInTop) {
                        setViewPagerScrolling(false);
                    }
                    mBinding.rlHead.setAlpha(lastAphla);
                } else {
                    mBinding.rlHead.setAlpha(lastEvaAphla);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the evaluation page; index 1 exists here because the same condition added it
        // above.
        if (pingceId != null && !pingceId.isEmpty()) {
            mBinding.tablayout.setCurrentTab(1);
            mBinding.vpGameDetail.setCurrentItem(1);
        }

    }

    @Override
    public void onBackPressed() {
        // Back first closes the image overlay and restores the white navigation bar; only when the
        // overlay is hidden does it leave the activity.
        if (mBinding.clShowBigImg.getVisibility() == View.VISIBLE) {
            mBinding.clShowBigImg.setVisibility(View.GONE);
            NetUtil.setNavigationBarColorRes(this, R.color.white);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 设置评测信息 动态加载评测
     */
    public void setPingceTab(String value, String reaction) {
        // Returns without doing anything if setPingceTab or setGameTab has already run. Otherwise
        // it appends the evaluation page with "0" as the fragment's second argument and reassigns
        // the adapter so the pager rebuilds with the new count.
        if (createNum > 0) return;
        mBinding.tablayout.setVisibility(View.VISIBLE);
        createNum++;
        evaluateGameFragment = EvaluateGameFragment.newInstance(value, "0");
        fragments.add(evaluateGameFragment);
        titles.add(getResources().getString(R.string.title_evaluateTitle));
        adapter.setNewList(fragments, titles);
        mBinding.vpGameDetail.setAdapter(adapter);
        String[] tabTitles = {getResources().getString(R.string.title_product),
                getResources().getString(R.string.title_evaluateTitle)};
        mBinding.tablayout.setTabData(fragments, tabTitles);

        // Replaces the tab listener from initView with one that also sends a click analytics event
        // for the product or the evaluation tab.
        mBinding.tablayout.setOnTabSelectListener(new MyTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.vpGameDetail.setCurrentItem(position);
                if (position == 0) {
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "商品");
                } else if (position == 1) {
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "评测");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Same page-change handling as in initView, installed again after the adapter is replaced.
        mBinding.vpGameDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tablayout.setCurrentTab(position);
                if (position == 0) {
                    if (!isInTop) {
                        setViewPagerScrolling(false);
                    }
                    mBinding.rlHead.setAlpha(lastAphla);
                } else {
                    mBinding.rlHead.setAlpha(lastEvaAphla);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * Uses the same one-shot guard as setPingceTab. The first call passes pid to the product page;
     * later calls are ignored.
     */
    public void setGameTab(String pid, String type) {
        if (createNum > 0) return;
        createNum++;
        if (gameDetailFragment != null) {
            gameDetailFragment.setPidData(pid);
        }

    }

    /**
     * Example: setPingceSelect(1) sets isInTop to false, shows page 1 with lastEvaAphla, and
     * enables swiping. A later swipe back to page 0 then disables swiping through onPageSelected.
     */
    public void setPingceSelect(int position) {
        if (position != 0) {
            isInTop = false;
        }
        mBinding.tablayout.setCurrentTab(position);
        mBinding.vpGameDetail.setCurrentItem(position);
        if (position == 0) {
            mBinding.rlHead.setAlpha(lastAphla);
        } else {
            mBinding.rlHead.setAlpha(lastEvaAphla);
        }
        setViewPagerScrolling(true);
    }

    /**
     * 设置viewpager 是否可滑动
     */
    public void setViewPagerScrolling(boolean enabled) {
        // Calls the setter only when the value actually changes; repeated calls with the same
        // value do nothing.
        if (mBinding.vpGameDetail.isPagingEnabled() != enabled) {
            mBinding.vpGameDetail.setPagingEnabled(enabled);
        }
    }


    /**
     * Runs on every setShowBigImg call. It wires the bottom buttons to the product page and builds
     * a fresh overlay adapter, so the pager reads the current vImageLists.
     */
    private void initViewPager() {
        mBinding.tvCarts.setOnClickListener(view -> {
            if (gameDetailFragment != null) {
                gameDetailFragment.openCarts();
            }
        });
        mBinding.tvHelp.setOnClickListener(view -> {
            Intent intent = new Intent(GameDetailNewActivity.this, AppHelpActivity.class);
            startActivity(intent);
        });
        mBinding.tvCollect.setOnClickListener(view -> {
            if (gameDetailFragment != null) {
                gameDetailFragment.clickCollect();
            }
        });
        mBinding.tvAfterTicket.setOnClickListener(view -> {
            if (gameDetailFragment != null) {
                gameDetailFragment.clickAfterDiscuss();
            }
        });
        GameDetailNewActivity.ViewPagerAdapter viewPagerAdapter = new GameDetailNewActivity.ViewPagerAdapter(this.getSupportFragmentManager());
        mBinding.viewPagerShowBigPic.setAdapter(viewPagerAdapter);
        // A current item is set only when there are pages to show.
        if (viewPagerAdapter.getCount() > 0) {
            mBinding.viewPagerShowBigPic.setCurrentItem(position);
        }
        mBinding.viewPagerShowBigPic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The counter is 1-based: selecting index 2 of 5 images shows "3/5".
                if (vImageLists != null && !vImageLists.isEmpty()) {
                    mBinding.tvNum.setText(i + 1 + "/" + vImageLists.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Closes the overlay in the same way as the left button and the back key.
     */
    @Override
    public void onImageHidden() {
        mBinding.clShowBigImg.setVisibility(View.GONE);
        NetUtil.setNavigationBarColorRes(this, R.color.white);
    }

    /**
     * Handles popup indexes 0 to 4, each sending statistics and an analytics event. Any other
     * index does nothing.
     */
    public void clickMoreBtn() {
        DetailPopWindow detailPopWindow = new DetailPopWindow(this);
        detailPopWindow.setOnItemClickListener(index -> {
            switch (index) {
                case 0: {
                    CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "右上角", "凤凰首页", "", 0);
                    // The popup index is passed on as the selectid for the main screen, with
                    // showOrders set to 0.
                    jumpMainActivity(index, 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角凤凰首页");
                }
                break;
                case 1: {
                    CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "右上角", "游戏列表", "", 0);
                    jumpMainActivity(index, 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角游戏列表");
                }
                break;
                case 2: {
                    // Without a token, hasNotLogin opens the login screen through the launcher,
                    // whose callback opens the orders afterwards. Statistics are sent only when
                    // the order list is opened directly here.
                    if (!hasNotLogin(mMyOrderLoginLauncher)) {
                        Intent intent = new Intent(GameDetailNewActivity.this, MyOrderActivity.class);
                        intent.putExtra("select", 0);
                        startActivity(intent);
                        CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "右上角", "我的订单", "", 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角我的订单");
                    }
                }
                break;
                case 3: {
                    Intent intent = new Intent(GameDetailNewActivity.this, AppHelpActivity.class);
                    startActivity(intent);
                    CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "右上角", "联系客服", "", 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角联系客服");

                }
                break;
                case 4: {
                    if (gameDetailFragment != null) {
                        gameDetailFragment.shareProduct();
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角分享");
                    }
                }
                break;
            }
        });
        detailPopWindow.showAsDropDown(mBinding.ivMore);
    }


    /**
     * Builds one PictureFragment per string in vImageLists. Each one gets this activity as its
     * listener, so hiding an image closes the overlay.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns a fragment instead of null even when there is no list.
            if (vImageLists == null || vImageLists.isEmpty()) {
                PictureFragment pictureFragment = PictureFragment.newInstance("");
                pictureFragment.setListener(GameDetailNewActivity.this);
                return pictureFragment;
            }
            // Clamps the index into the list: i = 7 with 5 images gives 4, and a negative i gives
            // 0.
            int p = Math.max(0, Math.min(i, vImageLists.size() - 1));
            PictureFragment pictureFragment = PictureFragment.newInstance(vImageLists.get(p));
            pictureFragment.setListener(GameDetailNewActivity.this);
            return pictureFragment;
        }

        @Override
        public int getCount() {
            if (vImageLists == null) return 0;
            return vImageLists.size();
        }
    }

    @Override
    public void setTopAlpha(float aphla, int curType) {
        // The alpha is applied immediately, whichever page is showing. curType 0 stores it for the
        // product page, and any other value stores it for the evaluation page.
        mBinding.rlHead.setAlpha(aphla);
        if (curType == 0) {
            lastAphla = aphla;
        } else {
            lastEvaAphla = aphla;
        }
    }

    /**
     * Returns the activity's own list, so changes made by callers affect the pages tracked here.
     */
    public List<Fragment> getFragmentList() {
        return fragments;
    }

    public void setTabNum(String tabNum) {
        // The intent's type decides the tab; "1" needs at least one tab and "2" needs two. Only
        // the tab layout is told, and the pager is not set here.
        if (type == null || "".equals(type)) {
            return;
        }
        if ("1".equals(type)) {
            if (mBinding.tablayout != null && mBinding.tablayout.getTabCount() > 0) {
                mBinding.tablayout.setCurrentTab(0);
            }
        } else if ("2".equals(type)) {
            if (mBinding.tablayout != null && mBinding.tablayout.getTabCount() > 1) {
                mBinding.tablayout.setCurrentTab(1);
            }
        }
    }

    public void setViewPagerPage() {
        // With only one page, ViewPager clamps the index and stays on page 0.
        mBinding.vpGameDetail.setCurrentItem(1);
    }

    /**
     * Sends a message carrying selectid and showorders to the application's handler (skipped when
     * the handler is null), then brings up the main screen and finishes this activity.
     */
    private void jumpMainActivity(int position, int showOrders) {
        Handler mHandler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("selectid", position);
        bundle.putInt("showorders", showOrders);
        msg.setData(bundle);
        msg.what = 9;
        if (mHandler != null)
            mHandler.sendMessage(msg);
        Intent intent = new Intent(GameDetailNewActivity.this, Main_FA.class);
        // CLEAR_TOP removes the activities above an existing instance of the target in the task,
        // so the main screen is reused rather than stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        GameDetailNewActivity.this.finish();
    }

    /**
     * Applies one visibility to each view given; an empty argument list changes nothing.
     */
    private static void setGroupVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Returns true and starts the login screen, with the extra next=show, when the stored token is
     * empty. The screen is launched through the launcher so its result callback runs, or with
     * startActivity when the launcher is null. Returns false, starting nothing, when a token
     * exists.
     */
    protected boolean hasNotLogin(ActivityResultLauncher<Intent> launcher) {
        boolean hasNoLogin;
        if (TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
            Intent intent = new Intent(this, AppLoginActivity.class);
            intent.putExtra("next", "show");
            if (launcher == null) {
                startActivity(intent);
            } else {
                launcher.launch(intent);
            }
            hasNoLogin = true;
        } else {
            hasNoLogin = false;
        }
        return hasNoLogin;
    }

    public void setCollectStatus(boolean collected) {
        if (collected) {
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // first from the minimum size. The icon is placed above the text.
            Drawable mDrawable = getResources().getDrawable(
                    R.drawable.collect_a);
            mDrawable.setBounds(0, 0,
                    mDrawable.getMinimumWidth(),
                    mDrawable.getMinimumHeight());
            mBinding.tvCollect.setCompoundDrawables(null, mDrawable, null, null);
        } else {
            Drawable mDrawable = getResources().getDrawable(
                    R.drawable.collect_b_white);
            mDrawable.setBounds(0, 0,
                    mDrawable.getMinimumWidth(),
                    mDrawable.getMinimumHeight());
            mBinding.tvCollect.setCompoundDrawables(null, mDrawable, null, null);
        }
    }

    public void setShowBigImg(int pos, ArrayList<String> vImageLists) {
        // A null or empty list leaves the overlay hidden. Example: pos 9 with 3 images is clamped
        // to 2, and the counter shows "3/3".
        if (vImageLists == null || vImageLists.isEmpty()) return;
        int p = Math.max(0, Math.min(pos, vImageLists.size() - 1));
        mBinding.clShowBigImg.setVisibility(View.VISIBLE);
        position = p;
        this.vImageLists = vImageLists;
        // The counter is set here because onPageSelected does not fire for the page shown first.
        mBinding.tvNum.setText(p + 1 + "/" + this.vImageLists.size());
        initViewPager();
        // The overlay is dark. The navigation bar goes back to white when the overlay is closed.
        NetUtil.setNavigationBarColorRes(this, R.color.black);
    }

    public void setShowBigImgButtom(String content) {
        // Sets the bottom after-sale button's text.
        mBinding.tvAfterTicket.setText(content);
    }

    public void setShowBigImgButtomGray() {
        // Gives the same button a grey rounded background.
        mBinding.tvAfterTicket.setBackgroundResource(R.drawable.btn_round_gray);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives the result first. Then every fragment the support manager
        // currently holds receives the same arguments, including fragments that did not start the
        // request.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
