/*
 * Shows a second-hand seller's profile with two tabs, one for the seller's goods and one for
 * evaluations. The screen is started with the seller id in the "id" extra, and it closes at once
 * when that id is missing. onCreate asks for the seller info and the first evaluation page in
 * parallel. Only after both succeed does it fill the header and build the pager and its tab
 * indicator. The two fragments read the loaded data back through the package-level getters, so the
 * pager must not be built before both responses arrive.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.midazo.MyView.dialog.NotificationDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.secondhand.SellerEvaluationListData;
import com.midazo.gamesstore.Data.secondhand.SellerGoodsListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.concurrent.atomic.AtomicInteger;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SellerDetailActivity extends AppCompatActivity {
    /**
     * Seller id from the "id" extra; onCreate makes sure it is non-empty before any other method
     * uses it.
     */
    private String mSellerId;
    /**
     * Both fragments are created with the activity and returned by the pager adapter whenever it
     * asks for a page, so the pager always shows these two instances.
     */
    private final SellerDetailGoodsFragment mGoodsFragment = new SellerDetailGoodsFragment();
    private final SellerDetailFeedbackFragment mFeedbackFragment = new SellerDetailFeedbackFragment();
    private ViewPager mViewPager;
    private TextView mTvNickname, mTvOnSaleCount, mTvTransactionsCount, mTvJoinDays;
    private ImageView mIvAvatar;
    /**
     * Set by the seller-info request. Besides the header fields, it carries the seller id that
     * SellerDetailFeedbackFragment reads back.
     */
    private SellerGoodsListData mSellerGoodsData;
    /**
     * First evaluation page, requested with status 0, which the feedback fragment reuses as its
     * first list.
     */
    private SellerEvaluationListData mSellerEvaluationData;

    /**
     * Opens the screen for userId. The slide-in transition is applied only when the caller is an
     * Activity, because only an Activity has a pending transition to override.
     */
    public static void startActivity(Context context, String userId) {
        Intent intent = new Intent(context, SellerDetailActivity.class);
        intent.putExtra("id", userId);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_static);
        }
    }

    /**
     * 使用默认显示密度，不受系统显示大小设置影响
     * @return res
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config=new Configuration();
        // Each call builds a fresh Configuration with only densityDpi set and applies it to the
        // shared Resources, so every lookup through this activity sees that density.
        config.densityDpi= ToolUtil.getDefaultDisplayDensity();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return super.getResources();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_detail);
        getWindow().setBackgroundDrawableResource(R.color.white);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        mSellerId = getIntent().getStringExtra("id");
        // Without an id nothing can be requested, so the screen closes; the return also keeps
        // initView from calling equals on null.
        if (TextUtils.isEmpty(mSellerId)) {
            finish();
            return;
        }
        initView();
        getData();
        // A non-cancelable notification dialog appears on every open, on top of the loading
        // dialog.
        showNotification();
    }

    private void initView() {
        mIvAvatar = findViewById(R.id.iv_avatar);
        mTvNickname = findViewById(R.id.tv_nickname);
        mTvOnSaleCount = findViewById(R.id.tv_on_sale_count);
        mTvTransactionsCount = findViewById(R.id.tv_transactions_count);
        mTvJoinDays = findViewById(R.id.tv_join_days);
        mViewPager = findViewById(R.id.vp_body);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        // The sell button appears only when the viewed seller is the signed-in user; tapping it
        // shows the same notification dialog.
        if (mSellerId.equals(DataHelper.getInstance().getUserinfo().getUid())) {
            final View sellBtn = findViewById(R.id.ll_sell_secondhand_goods);
            sellBtn.setVisibility(View.VISIBLE);
            sellBtn.setOnClickListener(v -> showNotification());
        }
    }

    private void getData() {
        WaitingDialog loadingDialog = new WaitingDialog(this);
        loadingDialog.show();
        // Counts successful responses. Whichever callback succeeds second sees 2 and binds, so
        // bindData runs once and only when both data objects are set. If either request fails, the
        // dialog is dismissed and the count never reaches 2, so the header stays empty and the
        // pager gets no adapter.
        AtomicInteger mLoadStatus = new AtomicInteger(0);
        // 商家信息
        SecondHandApiHelper.getInstance().getSellerInfo(mSellerId, 1, 10, 0, (success, result) -> {
            if (success) {
                // setId returns the data object itself, so the seller id is stored on it for the
                // fragments to read.
                mSellerGoodsData = result.data.setId(mSellerId);
                mLoadStatus.incrementAndGet();
                if (mLoadStatus.get() == 2) {
                    bindData();
                    loadingDialog.dismiss();
                }
            } else if (result != null && !TextUtils.isEmpty(result.msg)) {
                loadingDialog.dismiss();
                GlobalToast.showToast(result.msg);
            } else {
                loadingDialog.dismiss();
                GlobalToast.networkErrorToast();
            }
        });
        // 评价列表
        SecondHandApiHelper.getInstance().getSellerEvaluationList(mSellerId, 1, 10, 0, (success, result) -> {
            if (success) {
                mSellerEvaluationData = result.data;
                mLoadStatus.incrementAndGet();
                if (mLoadStatus.get() == 2) {
                    bindData();
                    loadingDialog.dismiss();
                }
            } else if (result != null && !TextUtils.isEmpty(result.msg)) {
                loadingDialog.dismiss();
                GlobalToast.showToast(result.msg);
            } else {
                loadingDialog.dismiss();
                GlobalToast.networkErrorToast();
            }
        });
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        // The avatar loads into a target built by NinePatchUtils, with defaultimg as its drawable.
        Glide.with(mIvAvatar).load(mSellerGoodsData.getAvatar()).into(NinePatchUtils
                .buildGlideTarget(mIvAvatar, R.drawable.defaultimg));
        mTvNickname.setText(mSellerGoodsData.getNickName());
        mTvOnSaleCount.setText(String.valueOf(mSellerGoodsData.getSaleNum()));
        mTvTransactionsCount.setText(String.valueOf(mSellerGoodsData.getTradeNum()));
        mTvJoinDays.setText(mSellerGoodsData.getJoinDays());
        // 认证商家
        findViewById(R.id.iv_pass_verify).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_pass_verify).setVisibility(View.VISIBLE);
        // initIndicator binds to mViewPager, and its titles read the totals of both data objects;
        // that is why both calls run only here, after both loads.
        initViewPager();
        initIndicator();
    }

    private void initIndicator() {
        MagicIndicator indicator = findViewById(R.id.mi_body);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Bold is switched on as a title enters selection and off as it leaves, on
                        // top of the colour fade of ColorTransitionPagerTitleView.
                        getPaint().setFakeBoldText(true);
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        getPaint().setFakeBoldText(false);
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                    }
                };
                simplePagerTitleView.setNormalColor(Color.rgb(153, 153, 153));
                simplePagerTitleView.setSelectedColor(Color.rgb(51, 51, 51));
                simplePagerTitleView.setTextSize(14f);
                // The title is the label followed by its total, e.g. a goods total of 25 gives
                // "商品25", passed through ChineseUtils.translate.
                simplePagerTitleView.setText(ChineseUtils.translate(index == 0 ? ("商品" + mSellerGoodsData.getTotal())
                        : ("评价" + mSellerEvaluationData.getTotal())));
                // Tapping a title switches pages; ViewPagerHelper.bind below keeps the indicator
                // in step when the user swipes instead.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 16dp width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(30);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setColors(Color.rgb(255, 70, 0));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, mViewPager);
    }

    private void initViewPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible fragment is resumed; the
        // other stays in the started state.
        mViewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            //翻页View
            @Override
            public Fragment getItem(int i) {
                // Page 0 is goods and page 1 is evaluations; this count of 2 must match the
                // indicator's getCount.
                return i == 0 ? mGoodsFragment : mFeedbackFragment;
            }

            //页卡总数量
            @Override
            public int getCount() {
                return 2;
            }

        });
    }

    /**
     * Read by the fragments, which rely on bindData having run; before both loads this returns
     * null.
     */
    SellerGoodsListData getSellerGoodsData() {
        return mSellerGoodsData;
    }

    SellerEvaluationListData getSellerEvaluationData() {
        return mSellerEvaluationData;
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the slide-out replaces the default exit animation; the
        // back arrow also closes through here.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

  private void showNotification()
  {
    final NotificationDialog loadingDialog = new NotificationDialog(this);
    loadingDialog.setListener(new NotificationDialog.ClickListener() {
      @Override
      public void cancel() {

      }

      @Override
      public void sure() {

      }
    }) ;
    // Back and outside taps do not dismiss this dialog.
    loadingDialog.setCancelable(false);
    loadingDialog.show();
  }
}
