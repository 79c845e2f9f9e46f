/*
 * Shows a product detail screen whose ViewPager holds a GameDetailDlcFragment and, when an
 * evaluation id is known, an EvaluateGameFragment, with a custom tab bar kept in step with the
 * pager. The hosted fragments call back into this activity through EvaluateHostCallback and its
 * public methods. They use it to add the evaluation tab late, switch pages, lock paging, fade the
 * header and open a full-screen image viewer. Header alpha is stored separately for page 0 and for
 * the other pages, so each page gets its own fade back when it is selected. The overflow menu
 * leads to the main screen, orders (behind a login check), help or sharing.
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
import com.midazo.MyView.MyTabLayout;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.GameDetailFragmentAdapter;
import com.midazo.gamesstore.databinding.ActivityGameDetailNewBinding;
import com.midazo.gamesstore.home.evaluate.EvaluateGameFragment;
import com.midazo.gamesstore.home.evaluate.EvaluateHostCallback;
import com.midazo.gamesstore.search.SearchActivity;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class GameDetailDlcNewActivity<VM extends GameDetailDlcViewModel> extends AppCompatActivity implements PictureFragment.OnImageHiddenListener, EvaluateHostCallback {
    public static final String INTENT_EXTRA_ID = "id";

    private ActivityGameDetailNewBinding mBinding;
    private GameDetailFragmentAdapter adapter;
    /**
     * Pager pages in order: index 0 is always the product fragment, and index 1 is the evaluation
     * fragment once one is added.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private EvaluateGameFragment evaluateGameFragment;
    private GameDetailDlcFragment gameDetailDlcFragment;
    /**
     * Gets the evaluation title each time an evaluation fragment is appended. It is handed to the
     * adapter, while the tab bar gets its own mTitles array.
     */
    private ArrayList<String> titles = new ArrayList<>();

    private ArrayList<String> vImageLists;
    private GameDlcDiscussFragment gameDlcDiscussFragment;
    /**
     * Read from the intent. When it is non-empty, the evaluation tab is built in initView and
     * opened first.
     */
    private String pingceId = "";

    private String type;
    /**
     * Guard shared by setPingceTab and setGameTab. The first call to either one raises it to 1,
     * and every later call to both returns at once.
     */
    private int createNum = 0;
    /**
     * Start index for the big-image pager, stored by setShowBigImg before initViewPager reads it.
     */
    private int position = 0;
    /**
     * Header alpha last reported through setTopAlpha: lastAphla for page 0, starting fully
     * transparent, and lastEvaAphla for other pages, starting opaque.
     */
    private float lastAphla = 0;
    private float lastEvaAphla = 1;
    /**
     * Starts true and is cleared by setPingceSelect with a non-zero position. While it is false,
     * selecting page 0 turns paging off.
     */
    private boolean isInTop = true;

    private ActivityResultLauncher<Intent> mBuyLoginLauncher;
    private ActivityResultLauncher<Intent> mMyOrderLoginLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGameDetailNewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        getWindow().setBackgroundDrawableResource(R.color.window_light_gray);
        // Both extras may be absent. initView checks pingceId for null as well as empty, so it
        // must be read before initView runs.
        type = getIntent().getStringExtra("type");
        pingceId = getIntent().getStringExtra("pingceId");

        // Registered in onCreate because registerForActivityResult must be called before the
        // activity is started. When the login screen leaves a stored token, this opens the order
        // list at tab 0.
        mMyOrderLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
                return;
            }
            Intent intent = new Intent(GameDetailDlcNewActivity.this, MyOrderActivity.class);
            intent.putExtra("select", 0);
            startActivity(intent);
        });
        initView();
    }

    private void initView() {
        // The left control only hides the image overlay and does not touch the big-image pager.
        mBinding.left.setOnClickListener(view -> {
            mBinding.clShowBigImg.setVisibility(View.GONE);
        });

        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.ivMore.setOnClickListener(view -> clickMoreBtn());
        fragments = new ArrayList<>();
        gameDetailDlcFragment = new GameDetailDlcFragment();
        fragments.add(gameDetailDlcFragment);
        // The adapter starts with empty lists and is filled by setNewList once the fragment list
        // for this launch is final.
        adapter = new GameDetailFragmentAdapter(getSupportFragmentManager(), new ArrayList<>(), new ArrayList<>());

        mBinding.ivSearch.setOnClickListener(view -> {
            Intent intent = new Intent(GameDetailDlcNewActivity.this, SearchActivity.class);
            startActivity(intent);
        });

        mBinding.ivShare.setOnClickListener(view -> {
            if (gameDetailDlcFragment != null) {
                gameDetailDlcFragment.shareProduct();
            }
        });
        String[] mTitles;
        // A null or empty evaluation id gives a single product tab. Otherwise the evaluation
        // fragment is built from pingceId and becomes page 1.
        if (pingceId == null || "".equals(pingceId)) {
            mTitles = new String[]{getResources().getString(R.string.title_product)};
        } else {
            titles.add(getResources().getString(R.string.title_evaluateTitle));
            evaluateGameFragment = EvaluateGameFragment.newInstance(pingceId, "1");
            fragments.add(evaluateGameFragment);
            mTitles = new String[]{getResources().getString(R.string.title_product), getResources().getString(R.string.title_evaluateTitle)};
        }
        adapter.setNewList(fragments, titles);
        mBinding.vpGameDetail.setAdapter(adapter);
        mBinding.tablayout.setTabData(fragments, mTitles);
        mBinding.tablayout.setOnTabSelectListener(new MyTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.vpGameDetail.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        // Keeps the tab bar on the selected page and restores that page's remembered header alpha.
        // Returning to page 0 after isInTop was cleared also turns paging off.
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
        // With an evaluation id, both the tab bar and the pager open on index 1.
        if (pingceId != null && !pingceId.isEmpty()) {
            mBinding.tablayout.setCurrentTab(1);
            mBinding.vpGameDetail.setCurrentItem(1);
        }

    }


    @Override
    public void onBackPressed() {
        // Back first closes the big-image overlay if it is showing, and only otherwise leaves the
        // activity.
        if (mBinding.clShowBigImg.getVisibility() == View.VISIBLE) {
            mBinding.clShowBigImg.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    public void clickMoreBtn() {
        // A new popup is built on every tap and shown below ivMore. The menu position picks the
        // action.
        DetailPopWindow mDetailPopWindow = new DetailPopWindow(this);
        mDetailPopWindow.setOnItemClickListener(menuPosition -> {
            switch (menuPosition) {
                // Menu positions 0 and 1 log a statistics event and go to the main screen, passing
                // the menu position as selectid.
                case 0://凤凰首页
                    CommonFunction.sendStatisticsInfo(null, 1,
                            "商品详情页", "右上角",
                            "凤凰首页", "", 0);
                    jumpMainActivity(menuPosition, 0);
                    break;
                case 1://游戏列表
                    CommonFunction.sendStatisticsInfo(null, 1,
                            "商品详情页", "右上角",
                            "游戏列表", "", 0);

                    jumpMainActivity(menuPosition, 0);
                    break;
                case 2://我的订单
                    // Without a token, this launches login through mMyOrderLoginLauncher and
                    // stops. That launcher's callback then opens the order list if a token exists
                    // afterwards.
                    if (hasNotLogin(mMyOrderLoginLauncher)) {
                        return;
                    }
                    CommonFunction.sendStatisticsInfo(null, 1,
                            "商品详情页", "右上角",
                            "我的订单", "", 0);

                    Intent intent = new Intent(GameDetailDlcNewActivity.this, MyOrderActivity.class);
                    intent.putExtra("select", 0);
                    startActivity(intent);
                    break;
                // Help is opened before the statistics event is sent. Sharing at position 4 sends
                // no event.
                case 3://联系客服
                    startActivity(new Intent(GameDetailDlcNewActivity.this, AppHelpActivity.class));
                    CommonFunction.sendStatisticsInfo(null, 1,
                            "商品详情页", "右上角",
                            "联系客服", "", 0);

                    break;
                case 4://分享
                    if (gameDetailDlcFragment != null) {
                        gameDetailDlcFragment.shareProduct();
                    }
                    break;
            }
        });
        mDetailPopWindow.showAsDropDown(mBinding.ivMore);
    }

    public void setPid(String pid, String productName) {
        // Does nothing while gameDlcDiscussFragment is null.
        if (gameDlcDiscussFragment != null) {
            gameDlcDiscussFragment.setPid(pid, productName);
        }
    }

    /**
     * Adds the evaluation tab after the product page has loaded. Because createNum is shared with
     * setGameTab, this only works if neither method has run before.
     */
    public void setPingceTab(String pid, String pName) {
        if (createNum > 0) {
            return;
        }
        createNum += 1;
        evaluateGameFragment = EvaluateGameFragment.newInstance(pid, "0");
        fragments.add(evaluateGameFragment);
        titles.add(getResources().getString(R.string.title_evaluateTitle));
        adapter.setNewList(fragments, titles);
        // Setting the adapter again makes the pager read the grown list. The tab bar data and both
        // listeners are then registered again with the same behaviour as in initView.
        mBinding.vpGameDetail.setAdapter(adapter);
        String[] mTitles = {getResources().getString(R.string.title_product), getResources().getString(R.string.title_evaluateTitle)};
        mBinding.tablayout.setTabData(fragments, mTitles);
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

    @Override
    public void setTabNum(String productPrice) {
    }

    /**
     * Passes the product id to the product fragment, but only on the first call to this method or
     * setPingceTab.
     */
    @Override
    public void setGameTab(String pid, String pName) {
        if (createNum > 0) {
            return;
        }
        createNum += 1;
        if (gameDetailDlcFragment != null) {
            gameDetailDlcFragment.setPidData(pid);
        }

    }

    @Override
    public void setPingceSelect(int position) {
        if (position != 0) {
            // Nothing shown here sets isInTop back to true, so one non-zero selection lasts for
            // the life of the activity.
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


    @Override
    public void setViewPagerScrolling(boolean scroll) {
        // Calls setPagingEnabled only when the requested state differs from the current one.
        if (mBinding.vpGameDetail.isPagingEnabled() != scroll) {
            mBinding.vpGameDetail.setPagingEnabled(scroll);
        }
    }

    @Override
    public void setTopAlpha(float aphla, int position) {
        mBinding.rlHead.setAlpha(aphla);
        if (position == 0) {
            lastAphla = aphla;
        } else {
            lastEvaAphla = aphla;
        }
    }

    /**
     * Returns the field itself, so callers see and change the same list the pager was given.
     */
    public List<Fragment> getFragmentList() {
        return fragments;
    }

    /**
     * Expects a second page, which exists only after an evaluation fragment has been added.
     */
    public void setViewPagerPage() {
        mBinding.vpGameDetail.setCurrentItem(1);
    }

    /**
     * 跳转至主页面
     *
     * @param selectid   主界面底部tab选择
     * @param showorders 是否显示订单界面
     */
    private void jumpMainActivity(int selectid, int showorders) {
        // Sends selectid and showorders in a Bundle as a message with what 9 to the application's
        // first handler. It then starts Main_FA with FLAG_ACTIVITY_CLEAR_TOP and finishes this
        // activity.
        Handler mHandler = ApplicationUtil.getUILApplication(this.getApplication())
                .getFirstHandler();
        Message msg = new Message();
        Bundle b = new Bundle();
        b.putInt("selectid", selectid);
        b.putInt("showorders", showorders);
        msg.setData(b);
        msg.what = 9;
        mHandler.sendMessage(msg);
        Intent i = new Intent(GameDetailDlcNewActivity.this,
                Main_FA.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    protected boolean hasNotLogin(ActivityResultLauncher<Intent> mBuyLoginLauncher) {
        // A null or empty token counts as not logged in. Login is started with next=show, and true
        // is returned so the caller stops.
        String token = DataHelper.getInstance().getUserinfo().getToken();
        if (TextUtils.isEmpty(token)) {
            Intent loginIntent = new Intent(this, AppLoginActivity.class);
            loginIntent.putExtra("next", "show");
            // Uses the launcher argument, which shadows the field of the same name. With null,
            // login starts without a result callback.
            if (mBuyLoginLauncher == null) {
                startActivity(loginIntent);
            } else {
                mBuyLoginLauncher.launch(loginIntent);
            }
            return true;
        } else {
            return false;
        }
    }

    public void setCollectStatus(boolean isCollected) {
        if (isCollected) {
            Drawable drawable = getResources().getDrawable(R.drawable.collect_a);
            // setCompoundDrawables draws nothing without explicit bounds, so each icon is sized to
            // its minimum width and height and placed above the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.tvCollect.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.collect_b);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.tvCollect.setCompoundDrawables(null, drawable, null, null);
        }
    }

    //放大图片点击左右的点，图片需要隐藏
    @Override
    public void onImageHidden() {
        mBinding.clShowBigImg.setVisibility(View.GONE);
    }

    /**
     * Makes one PictureFragment per image URL. It reads vImageLists when it is called, so the list
     * must be set before this adapter is attached. Each page calls back onImageHidden to close the
     * overlay.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            PictureFragment fragment = PictureFragment.newInstance(vImageLists.get(position));
            fragment.setListener(GameDetailDlcNewActivity.this);
            return fragment;
        }

        @Override
        public int getCount() {
            return vImageLists.size();
        }
    }

    private void initViewPager() {
        // Wires the bottom bar buttons (carts, help, collect, after-sales) again on every call,
        // then attaches a new image adapter.
        mBinding.tvCarts.setOnClickListener(view -> {
            if (gameDetailDlcFragment != null) {
                gameDetailDlcFragment.openCarts();
            }
        });

        mBinding.tvHelp.setOnClickListener(view -> {
            startActivity(new Intent(GameDetailDlcNewActivity.this, AppHelpActivity.class));
        });

        mBinding.tvCollect.setOnClickListener(view -> {
            if (gameDetailDlcFragment != null) {
                gameDetailDlcFragment.clickCollect();
            }
        });


        //售后
        mBinding.tvAfterTicket.setOnClickListener(view -> {
            if (gameDetailDlcFragment != null) {
                gameDetailDlcFragment.clickAfterDiscuss();
            }
        });
        ViewPagerAdapter vAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mBinding.viewPagerShowBigPic.setAdapter(vAdapter);
        // Opens at the tapped image. The counter below is 1-based, so page 2 of 5 shows "3/5".
        mBinding.viewPagerShowBigPic.setCurrentItem(position);
        mBinding.viewPagerShowBigPic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tvNum.setText((position + 1) + "/" + vImageLists.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public void setShowBigImg(int position, ArrayList<String> vImageLists) {
        // The fields are set before initViewPager because the adapter and the counter read them.
        // For example, position 0 with three images shows "1/3".
        mBinding.clShowBigImg.setVisibility(View.VISIBLE);
        this.position = position;
        this.vImageLists = vImageLists;
        mBinding.tvNum.setText((position + 1) + "/" + this.vImageLists.size());
        initViewPager();
    }


    public void setShowBigImgButtom(String string) {
        mBinding.tvAfterTicket.setText(string);
    }

    public void setShowBigImgButtomGray() {
        mBinding.tvAfterTicket.setBackgroundResource(R.drawable.btn_round_gray);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share API, then to every fragment the support fragment
        // manager currently holds.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        List<Fragment> frags = getSupportFragmentManager().getFragments();
        for (Fragment f : frags) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }
}
