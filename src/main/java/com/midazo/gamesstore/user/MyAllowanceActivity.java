/*
 * Shows the user's allowance as a balance figure, an expiry line and three tabbed lists for all,
 * income and expense entries. onCreate inflates the view binding, then builds three XRecyclerViews
 * with their adapters as pages of a ViewPager linked to a tab bar. It then starts a NetNewThread
 * request with the user's token. The thread reports back through myHandler with message code 66
 * and the JSON under bundle key "json", and a status-1 response fills the balance, expiry and all
 * three lists at once. Analytics events are sent for the page view, tab clicks and the help
 * button.
 */
package com.midazo.gamesstore.user;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.MyAllowanceData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityMyallowanceBinding;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.user.adapter.MyAllowanceAllAdapter;
import com.midazo.gamesstore.user.adapter.MyAllowanceExpendAdapter;
import com.midazo.gamesstore.user.adapter.MyAllowanceIncomeAdapter;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.BaseActivity;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyAllowanceActivity extends BaseActivity {

    private ActivityMyallowanceBinding binding;
    private ArrayList<String> titleStr = new ArrayList<>();
    /**
     * The three lists are created in code rather than in the layout, and the pager adapter hands
     * these same objects to the ViewPager as its pages.
     */
    private XRecyclerView xrl_all,xrl_income,xrl_expend;
    private MyAllowanceAllAdapter allAdapter;
    private MyAllowanceIncomeAdapter incomeAdapter;
    private MyAllowanceExpendAdapter expendAdapter;

    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Drops results that arrive after the activity is finishing or destroyed, so the views
            // of a closed screen are not updated.
            if (isFinishing() || isDestroyed()) return;
            // 66 is the request code passed to SetParamAllowancelist in getAllowancelist; other
            // codes are ignored.
            if (msg.what == 66) {
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    String result = bundle.getString("json");
                    praseJson(result);
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyallowanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtil.setStatusBarColor(this, R.color.white);

        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        // Clearing queued messages keeps a late network result from reaching praseJson after the
        // activity is gone.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(v -> finish());

        // Title order must match the order in which the lists are added to the page list below,
        // because tab index i selects page i.
        titleStr.add(getResources().getString(R.string.select_menu_fir));
        titleStr.add(getResources().getString(R.string.title_income));
        titleStr.add(getResources().getString(R.string.title_expend));

        xrl_all = new XRecyclerView((Context)this);
        xrl_income = new XRecyclerView((Context)this);
        xrl_expend = new XRecyclerView((Context)this);

        allAdapter = new MyAllowanceAllAdapter(this);
        incomeAdapter = new MyAllowanceIncomeAdapter(this);
        expendAdapter = new MyAllowanceExpendAdapter(this);

        initRecyclerView(xrl_all, allAdapter);
        initRecyclerView(xrl_income, incomeAdapter);
        initRecyclerView(xrl_expend, expendAdapter);

        List<RecyclerView> list = new ArrayList<>();
        list.add(xrl_all);
        list.add(xrl_income);
        list.add(xrl_expend);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleStr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The color-transition title blends from normal to selected color as the pager
                // scrolls; the overrides also make the text bold while a tab is entering and plain
                // while it is leaving.
                SimplePagerTitleView ClipColorResourcePagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        getPaint().setFakeBoldText(true);
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        getPaint().setFakeBoldText(false);
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                    }
                };
                ClipColorResourcePagerTitleView.setNormalColor(getResources().getColor(R.color.color_nav_gray));
                ClipColorResourcePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_text));
                ClipColorResourcePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                ClipColorResourcePagerTitleView.setText(titleStr.get(index));
                // Tapping a tab switches the pager to that index, and the pager binding moves the
                // indicator with it.
                ClipColorResourcePagerTitleView.setOnClickListener(v -> {
                    binding.vpDetail.setCurrentItem(index);

                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","我的津贴内页","top切换",titleStr.get(index));
                });

                return ClipColorResourcePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator megaLinePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 36dp wide, 3dp tall line under the selected tab,
                // whatever the title's width.
                megaLinePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                megaLinePagerIndicator.setLineWidth(UIUtil.dip2px(context,36));
                megaLinePagerIndicator.setRoundRadius(3);
                megaLinePagerIndicator.setLineHeight(UIUtil.dip2px(context,3));
                megaLinePagerIndicator.setColors(getResources().getColor(R.color.black));

                return megaLinePagerIndicator;
            }
        });

        // With three pages and a limit of 3, every page stays within range of the current one, so
        // no list is detached and rebuilt when the user swipes.
        binding.vpDetail.setOffscreenPageLimit(3);
        binding.vpDetail.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            // Each page is a prebuilt list view, returned as its own key, which is why
            // isViewFromObject compares by identity.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = list.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object o) {
                container.removeView((View) o);
            }
        });

        binding.vpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.vpDetail.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Forwards pager scroll and selection events to the indicator; the navigator is then set
        // to supply the tab titles and the line.
        ViewPagerHelper.bind(binding.miDetail, binding.vpDetail);
        binding.miDetail.setNavigator(commonNavigator);

        binding.ivQuestion.setOnClickListener(v -> {
            MyAllowanceQuestionDialog dialog = new MyAllowanceQuestionDialog(v.getContext());
            dialog.show();

            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的津贴内页","津贴说明");
        });

        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "我的津贴页","","");
    }

    private void initData() {
        // 津贴信息列表
        getAllowancelist();
    }

    /**
     * Gives each list a vertical layout and an 11dp gap under every item; the pixel value is
     * computed once per decoration, not on every layout pass.
     */
    private void initRecyclerView(XRecyclerView xrl, RecyclerView.Adapter adapter) {
        xrl.setAdapter(adapter);
        xrl.verticalLayoutManager(this);
        xrl.addItemDecoration(new RecyclerView.ItemDecoration() {

            private final int dp11 = Utils.dp2px(MyAllowanceActivity.this,11);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = dp11;
            }
        });
    }

    //获取津贴
    private void getAllowancelist() {
        // Falls back to an empty token when user info or its token is missing, so the request is
        // still sent.
        String token ="";
        DataHelper instance = DataHelper.getInstance(this);
        if (instance != null && instance.getUserinfo() != null && instance.getUserinfo().getToken() != null) {
            token = instance.getUserinfo().getToken();
        }

        try {
            // URL-encodes the token so characters such as + or / survive in the request; UTF-8 is
            // a charset every Java platform must support.
            token = URLEncoder.encode(token,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }

        // The thread posts its result to myHandler under the code given here, which handleMessage
        // checks for.
        final NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamAllowancelist(66,token);
        netNewThread.start();
    }

    private void praseJson(String result) {
        // A null or empty response leaves the screen as it was.
        if (null == result || result.isEmpty()){
            return;
        }

        try {
            Gson gson = new Gson();
            MyAllowanceData data = gson.fromJson(result, MyAllowanceData.class);
            // A missing body or any status other than 1 also leaves the screen unchanged, as does
            // a parse error, which is only logged.
            if (data == null || data.getData() == null || data.getStatus() != 1) {
                return;
            }
            setAllowanceData(data.getData());

        } catch (Exception e) {
            Log.e("MyAllowanceActivity", "parseAllowanceJson error", e);
        }
    }

    private void setAllowanceData(MyAllowanceData.DataDTO dto) {
        if (null == dto){
            return;
        }

        // balance
        Double balance = dto.getBalance();
        String balanceText;
        // Values within 0.000001 of zero are shown as "0" instead of "0.0"; any other value uses
        // String.valueOf, so 12.5 shows as "12.5" and 3.0 as "3.0".
        if (balance == null || (Math.abs(balance) < 0.000001)) {
            balanceText = "0";
        } else {
            balanceText = String.valueOf(balance);
        }
        binding.tvAllowanceNum.setText(balanceText);

        // 显示有效期
        String validityPeriod = dto.getValidityPeriod();
        if (validityPeriod != null && !validityPeriod.isEmpty()) {
            // The expiry line is the title_endTime text followed by the period; when there is no
            // period, INVISIBLE hides it but keeps its space, so the layout does not shift.
            binding.tvTimeEnd.setText(getResources().getString(R.string.title_endTime) + validityPeriod);
            binding.tvTimeEnd.setVisibility(View.VISIBLE);
        } else {
            binding.tvTimeEnd.setVisibility(View.INVISIBLE);
        }

        // All three adapters are filled from the same response and then refreshed together, so the
        // tabs always show the same result.
        allAdapter.setAllList(dto.getAllList());
        incomeAdapter.setIncomeList(dto.getAddList());
        expendAdapter.setExpendList(dto.getDepleteList());
        allAdapter.notifyDataSetChanged();
        incomeAdapter.notifyDataSetChanged();
        expendAdapter.notifyDataSetChanged();
    }
}
