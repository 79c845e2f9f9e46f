/*
 * Shows the user's balance, today's income and two tabbed detail lists: income and expense, and
 * withdrawals. loadData asks AccountBalanceDataHolder to refresh. Its callback stores the result
 * in mData and calls setData, which fills the text views and both lists. Each list shows its first
 * 10 entries, and load-more slices further pages out of the list already in memory, so no request
 * is made. The withdraw button does nothing until mData is set. On returning from
 * WithdrawActivity, the holder's cached data is read again and shown.
 */
package com.midazo.gamesstore.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xrecyclerview.XRecyclerAdapter;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.MaxHeightViewPager;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.AccountBalanceData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 账户余额
 */
public class AccountBalanceActivity extends AppCompatActivity {

    /**
     * Lets onActivityResult tell the return from WithdrawActivity apart from other results.
     */
    private static final int REQUEST_CODE_WITHDRAW = 10000;

    private TextView mTvBalance;
    private TextView mTvTodayIncome;
    // 明细
    private MaxHeightViewPager mViewPager;
    private XRecyclerView mRvIncomeDetail;
    private XRecyclerView mRvWithdrawDetail;

    private AccountBalanceData mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_balance);

        StatusBarUtil.setStatusBarColor(this, R.color.white);

        initView();
        loadData();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_question).setOnClickListener(v -> new BalanceQuestionDialog(v.getContext()).show());

        mTvBalance = findViewById(R.id.tv_balance);
        mTvTodayIncome = findViewById(R.id.tv_today_income);

        findViewById(R.id.tv_withdraw).setOnClickListener(v -> {
            // 还没有获取到数据
            if (mData == null) {
                return;
            }
            startActivityForResult(new Intent(this, WithdrawActivity.class), REQUEST_CODE_WITHDRAW);
        });

        mViewPager = findViewById(R.id.vp_detail);

        // The two lists are created in code, once each, and the pager adapter attaches and
        // detaches these same two instances, so their adapters and loaded data survive page
        // changes.
        mRvIncomeDetail = new XRecyclerView(this);
        mRvWithdrawDetail = new XRecyclerView(this);

        initRecyclerView(mRvIncomeDetail);
        initRecyclerView(mRvWithdrawDetail);

        MagicIndicator miDetail = findViewById(R.id.mi_detail);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the two tab titles across the indicator's full width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context) {


                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // The selected tab is drawn in fake bold and the one being left goes back
                        // to normal, while super handles the color transition.
                        getPaint().setFakeBoldText(true);
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        getPaint().setFakeBoldText(false);
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                    }
                };
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_text));
                colorTransitionPagerTitleView.setSelectedColor(0xFFF15C00);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                DataHelper dataHelper = DataHelper.getInstance(context.getApplicationContext());
                String texts;
                texts =  index == 0 ? "收支明细" : "提现明细";
                // The tab titles are fixed Chinese strings, converted for the user's language
                // setting each time a title view is built.
                texts = ChineseUtils.toConvert(texts, dataHelper.getUserinfo().getLang()); //繁简体转换
                colorTransitionPagerTitleView.setText(texts);
                // Tapping a tab moves the pager, and ViewPagerHelper.bind below keeps the
                // indicator in step with page changes.
                colorTransitionPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(30);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(0xFFF15C00);
                return indicator;
            }
        });
        miDetail.setNavigator(navigator);

        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Each page is the list view itself, as returned by instantiateItem, so identity
                // comparison is enough.
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Position 0 maps to the income list and every other position to the withdraw
                // list.
                XRecyclerView rv = position == 0 ? mRvIncomeDetail : mRvWithdrawDetail;
                container.addView(rv);
                return rv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(position == 0 ? mRvIncomeDetail : mRvWithdrawDetail);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The two lists can differ in height, so the pager is asked to lay out again for
                // the newly selected one.
                mViewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setScrollable(false);

        // Forwards the pager's scroll and selection events to the indicator, so the underline and
        // title colors follow the current page.
        ViewPagerHelper.bind(miDetail, mViewPager);

    }

    private void initRecyclerView(XRecyclerView recyclerView) {
        recyclerView.setAdapter(new BalanceDetailAdapter(this));
        recyclerView.verticalLayoutManager(this);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // The divider line is 1 dp thick and inset 15 dp from each side of the row.
            private final int dp1 = Utils.dp2px(AccountBalanceActivity.this, 1);
            private final int margin = dp1 * 15;
            private final Paint paint = initPaint();
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Reserves 1 dp below each item so the divider drawn in onDraw does not overlap
                // the next row.
                outRect.bottom = dp1;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                int childCount = parent.getChildCount();

                // Stopping at childCount - 1 leaves the last visible child without a divider; each
                // line sits at the child's bottom plus its bottom margin.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int height = child.getBottom() + params.bottomMargin;
                    c.drawLine(child.getLeft() + margin, height, child.getRight() - margin, height, paint);
                }
            }

            private Paint initPaint() {
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                // The divider is a translucent black, so it takes on a tint of the background
                // behind it.
                paint.setColor(0x1a000000);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(dp1);
                return paint;
            }
        });
    }

    private void loadData() {
        AccountBalanceDataHolder.getInstance().refresh(data -> {
            // A result that arrives after the activity has started finishing is dropped, so views
            // that are going away are not updated.
            if (isFinishing()) {
                return;
            }
            mData = data;
            setData();
        });
    }

    private void setData() {
        // Missing user info skips only the two text fields; the lists are still filled.
        if (mData.getUserMsg() != null) {
            mTvBalance.setText(mData.getUserMsg().getBalance());
            mTvTodayIncome.setText(ChineseUtils.translate("今日收益：" + mData.getUserMsg().getTodayBalance()));
        }
        setRecyclerViewData(mRvIncomeDetail, mData.getBalanceDetail());
        setRecyclerViewData(mRvWithdrawDetail, mData.getWithdraw());
    }

    /**
     * Any null step (the data, the wrapper adapter, the inner adapter or the list) leaves that
     * list untouched. Otherwise the first 10 items are shown, and a load-more listener that
     * captures this data object replaces any previous one.
     */
    private void setRecyclerViewData(XRecyclerView recyclerView, AccountBalanceData.BalanceDetailData data) {
        if (data == null) {
            return;
        }
        XRecyclerAdapter wrapperAdapter = recyclerView.getAdapter();
        if (wrapperAdapter == null) {
            return;
        }
        BalanceDetailAdapter adapter = (BalanceDetailAdapter) wrapperAdapter.getAdapter();
        if (adapter == null) {
            return;
        }
        if (data.getList() == null) {
            return;
        }
        // The first page is capped at 10 items whatever pageSize says. The sublist is copied so
        // the adapter does not hold a view of the source list.
        if (data.getList().size() > 10) {
            adapter.setData(new ArrayList<>(data.getList().subList(0, 10)));
        } else {
            adapter.setData(data.getList());
        }
        recyclerView.setPage(1, data.getTotalPage());
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore(int page) {
                // With pageSize 10 and a list of 25, page 2 gives start 20 and lastIndex 10, so
                // items 10–19 are added. Page 3 gives start 30, clamped to 25, and lastIndex 20,
                // so items 20–24 are added. lastIndex is computed before the clamp.
                int start = page * data.getPageSize();
                int lastIndex = start - data.getPageSize();
                if (start > data.getList().size()) {
                    start = data.getList().size();
                }

                adapter.addData(new ArrayList<>(data.getList().subList(lastIndex, start)));
                // The page just loaded is recorded against the total page count from the data.
                recyclerView.setPage(page, data.getTotalPage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_WITHDRAW) {
            // The holder's current data is reused instead of calling refresh, and this happens
            // whatever the result code was.
            mData = AccountBalanceDataHolder.getInstance().getData();
            setData();
        }
    }
}
