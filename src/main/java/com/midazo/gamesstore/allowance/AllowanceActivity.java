/*
 * Runs the allowance screen: onCreate wires the views and adapters, subscribes to the view model's
 * LiveData, then starts the first loads. Incoming data drives a six-digit balance counter, the
 * user balance, the commodity and rank lists, and a tab strip bound to a fragment pager whose tabs
 * and pages come from one category list. The total is polled: each update schedules a reload ten
 * seconds later, the timer is disposed in onStop and restarted in onResume. Task rows and several
 * buttons open other screens or send the user back to the main activity.
 */
package com.midazo.gamesstore.allowance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.DensityUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.ShopApiHelper;
import com.midazo.gamesstore.Data.allowance.AlwPageStaticData;
import com.midazo.gamesstore.Data.allowance.AlwUserInfo;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.fhfd.FdListActivity;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.gamesstore.home.PackageListActivity;
import com.midazo.gamesstore.home.AppLauncher;
import com.midazo.gamesstore.databinding.AllowanceBinding;
import com.midazo.gamesstore.util.ToastUtil;
import com.midazo.gamesstore.util.StatusBarUtil;

import locale.text.util.StringUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class AllowanceActivity extends AppCompatActivity {

    private AllowanceBinding binding;
    private AllowanceViewModel viewModel;
    private CommodityAdapter commodityAdapter;
    private RankAdapter rankAdapter;
    private AllowanceTitleNavigatorAdapter titleAdapter;
    private AllowanceFragmentAdapter pagerAdapter;
    /**
     * Holds the pending ten-second reload timer. It is replaced on each total update, disposed in
     * onStop and checked in onResume, so only one polling chain runs at a time.
     */
    private Disposable requestDisposable;

    /**
     * Posts message 9 carrying selectid 0 to the application's main handler, then brings Main_FA
     * forward with FLAG_ACTIVITY_CLEAR_TOP, which closes activities stacked above an existing
     * Main_FA, and finishes this screen.
     */
    private void returnToMain() {
        Message m = new Message();
        Bundle bd = new Bundle();
        bd.putInt("selectid", 0);
        m.setData(bd);
        m.what = 9;
        ApplicationUtil.getUILApplication(this).getMainHandler().sendMessage(m);

        Intent i = new Intent(AllowanceActivity.this, Main_FA.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    /**
     * Must run before observeViewModel, which hands the adapters created here to the view model's
     * data.
     */
    private void initView() {
        binding.ivBack.setOnClickListener(v -> finish());

        binding.tvRecord.setOnClickListener(v -> {
            AllowanceRecordDialog dialog = new AllowanceRecordDialog();
            dialog.show(getSupportFragmentManager(), "ALLOWANCE_RECORD");
        });

        binding.tvRule.setOnClickListener(v -> {
            AllowanceRuleDialog dialog = new AllowanceRuleDialog();
            dialog.show(getSupportFragmentManager(), "ALLOWANCE_RULE");
        });

        binding.tvGoHome.setOnClickListener(v -> returnToMain());

        binding.taskIntro.tvTitle.setText(StringUtils.localize(""));
        binding.taskIntro.tvGo.setText(StringUtils.localize(""));

        binding.taskShopping.tvTitle.setText(StringUtils.localize(""));
        binding.taskShopping.tvGo.setOnClickListener(v -> returnToMain());

        binding.taskFdList.tvTitle.setText(StringUtils.localize(""));
        binding.taskFdList.tvGo.setOnClickListener(v ->
                startActivity(new Intent(AllowanceActivity.this, FdListActivity.class)));

        binding.taskPackage.tvTitle.setText(StringUtils.localize(""));
        binding.taskPackage.tvGo.setOnClickListener(v ->
                startActivity(new Intent(AllowanceActivity.this, PackageListActivity.class)));

        commodityAdapter = new CommodityAdapter();
        rankAdapter = new RankAdapter();
        // Tapping a rank entry opens that product's page by its pid.
        rankAdapter.setOnItemClickListener((item, position) -> AppLauncher.getInstance().openProduct(AllowanceActivity.this, item.getPid()));
        binding.rvCommodity.setAdapter(commodityAdapter);
        binding.rvRank.setAdapter(rankAdapter);

        // The cast assumes the layout gives rvRank a GridLayoutManager; any other manager throws
        // ClassCastException here.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) binding.rvRank.getLayoutManager();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is a header with span 2; every later item takes a span of 1.
                if (position == 0)
                    return 2;
                else
                    return 1;
            }
        });

        binding.rvRank.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Half the gap between rank cards: 6dp converted to pixels for this display.
            final int HALF_GAP = DensityUtil.dp2px(AllowanceActivity.this, 6.0f);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The header gets no offsets.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0)
                    return;
                // Because the header fills the first row, odd positions land in the left column
                // and even ones in the right. Odd items get left 12dp and right 6dp; even items
                // get left 6dp and right 12dp. Items 1 and 2 therefore meet with 6dp + 6dp, and
                // both outer edges are 12dp, so every gap comes to 12dp.
                if ((position & 1) == 1)
                    outRect.left = HALF_GAP * 2;
                else {
                    // Chained assignment: left becomes HALF_GAP and right twice that. The early
                    // return keeps the final assignment from overwriting right.
                    outRect.right = (outRect.left = HALF_GAP) * 2;
                    return;
                }
                outRect.right = HALF_GAP;
            }
        });

        // ViewPagerHelper links the tab strip to the pager, so swipes move the selected tab.
        CommonNavigator cn = new CommonNavigator(this);
        titleAdapter = new AllowanceTitleNavigatorAdapter();
        cn.setAdapter(titleAdapter);
        cn.setReselectWhenLayout(false);
        binding.indicator.setNavigator(cn);

        pagerAdapter = new AllowanceFragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);

        binding.ivWeibo.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://weibo.example/u/1000000000"))));

        binding.ivBilibili.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://space.bilibili.example/2000000000"))));

        binding.ivTipSw.setOnClickListener(v -> {
            AllowanceTipDialog dialog = new AllowanceTipDialog(this, 2131231391);
            dialog.show();
        });

        binding.ivTipBz.setOnClickListener(v -> {
            AllowanceTipDialog dialog = new AllowanceTipDialog(this, 2131231373);
            dialog.show();
        });
    }

    private void observeViewModel() {
        // Zero-pads to six digits, e.g. 1234 becomes "001234".
        DecimalFormat formatter = new DecimalFormat("000000");

        // Each emission animates the counter and schedules the next reload, so loading the total
        // once starts a loop that lasts until onStop disposes the timer.
        viewModel.getTotalAllowance().observe(this, allowance -> {
            // parseInt throws NumberFormatException on non-numeric text. Each character minus '0'
            // is that digit's value, so for "001234" digit1..digit6 scroll to 0, 0, 1, 2, 3, 4.
            String balance = formatter.format(Integer.parseInt(allowance));
            binding.digit1.scrollToTarget(balance.charAt(0) - '0');
            binding.digit2.scrollToTarget(balance.charAt(1) - '0');
            binding.digit3.scrollToTarget(balance.charAt(2) - '0');
            binding.digit4.scrollToTarget(balance.charAt(3) - '0');
            binding.digit5.scrollToTarget(balance.charAt(4) - '0');
            binding.digit6.scrollToTarget(balance.charAt(5) - '0');

            // reload the total again after 10 seconds
            requestDisposable = Observable.timer(10, TimeUnit.SECONDS)
                    .subscribe(aLong -> viewModel.loadTotalAllowance());
        });

        viewModel.getUserInfo().observe(this, result -> {
            // The helper has already toasted any error, so null only ends handling.
            AlwUserInfo userInfo = ShopApiHelper.extractDataOrShowToast(result);
            if (userInfo == null)
                return;

            binding.tvBalance.setText(userInfo.getBalance());
        });

        // Each adapter is handed this activity as lifecycle owner, together with the view model's
        // list data.
        commodityAdapter.bindData(this, viewModel.getCommodityList());
        rankAdapter.bindData(this, viewModel.getExchangeRank());
        viewModel.getPageStaticData().observe(this, result -> {
            // On a failed request the tabs and pages keep their previous data.
            if (!result.validate()) {
                ToastUtil.show(result.getException().getMessage());
                return;
            }

            AlwPageStaticData data = result.getData();
            // Both adapters get the same category list, so tab i and page i describe the same
            // category.
            titleAdapter.setData(data.getCommodityType());
            pagerAdapter.setData(data.getCommodityType());
        });

        viewModel.getPagerHeight().observe(this, this::adjustPagerHeight);
    }

    public void adjustPagerHeight(int height) {
        // getHeight is the laid-out height, so before the first layout it is 0 and any nonzero
        // request is applied.
        int curHeight = binding.viewPager.getHeight();
        if (height == curHeight)
            return;
        ViewGroup.LayoutParams params = binding.viewPager.getLayoutParams();
        params.height = height;
        binding.viewPager.setLayoutParams(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AllowanceViewModel.class);
        binding = AllowanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtil.setStatusBarColor(this, 2131100267);
        // Order matters: initView creates the adapters that observeViewModel uses, and running
        // them the other way round leaves those fields null.
        initView();
        observeViewModel();

        // The total is not loaded here; onResume starts it right after.
        viewModel.loadUserInfo();
        viewModel.loadPageStaticData();
        viewModel.loadExchangeRank();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts polling on the first resume (null) or after onStop disposed the timer. While a
        // timer is still pending, as after a pause without a stop, no second chain is started.
        if (requestDisposable == null || requestDisposable.isDisposed()) {
            viewModel.loadTotalAllowance();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the polling chain. LiveData observers tied to this activity also stop receiving
        // while it is stopped.
        if (requestDisposable != null)
            requestDisposable.dispose();
    }


    /**
     * Builds one tab per category entry; each entry is a map whose first value is the display
     * title.
     */
    class AllowanceTitleNavigatorAdapter extends CommonNavigatorAdapter {

        private List<Map<Integer, String>> titles;

        @Override
        public int getCount() {
            // Returns zero until setData arrives, so the navigator does not ask for titles while
            // the list is null.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // No indicator is drawn; the selected tab is marked by its background instead.
            return null;
        }

        @Override
        public IPagerTitleView getTitleView(final Context context, final int index) {
            ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context) {
                // Selection is shown by swapping the background, not only by the text color
                // change.
                @Override
                public void onDeselected(int index, int totalCount) {
                    setBackground(null);
                }

                @Override
                public void onSelected(int index, int totalCount) {
                    setBackgroundResource(2131230851);
                }
            };
            title.setNormalColor(getResources().getColor(2131099921));
            title.setSelectedColor(Color.WHITE);
            title.setTextSize(14);
            title.getPaint().setFakeBoldText(true);
            // The title is the entry map's first value, translated into the user's language, so
            // DataHelper must already hold user info.
            title.setText(StringUtils.translate(titles.get(index).values().iterator().next(),
                    DataHelper.getInstance(context.getApplicationContext())
                            .getUserinfo()
                            .getLang()));
            // Tapping a tab switches the pager to the matching page.
            title.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
            return title;
        }

        void setData(List<Map<Integer, String>> titles) {
            this.titles = titles;
            notifyDataSetChanged();
        }
    }


    /**
     * Supplies one AllowanceCommodityFragment per category and caches it by position.
     */
    static class AllowanceFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        private List<Map<Integer, String>> data;
        private final SparseArray<Fragment> fragmentCache = new SparseArray<>();

        @SuppressLint("WrongConstant")
        public AllowanceFragmentAdapter(FragmentManager fm) {
            // The behavior mode is passed as a raw int, so the WrongConstant lint check is
            // suppressed.
            super(fm, 1);
        }

        /**
         * The category key travels in the fragment's arguments, which the framework keeps when it
         * re-creates the fragment.
         */
        private Fragment createFragment(int parentId) {
            Fragment fragment = new AllowanceCommodityFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("", parentId);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Keyed by position: a second getItem for the same index returns the cached fragment
            // instead of building a new one.
            Fragment fragment = fragmentCache.get(position);
            if (fragment == null) {
                // The category key is the entry map's first key, the same entry whose first value
                // the tab shows.
                fragment = createFragment(data.get(position).keySet().iterator().next());
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        void setData(List<Map<Integer, String>> data) {
            this.data = data;
            notifyDataSetChanged();
        }
    }
}
