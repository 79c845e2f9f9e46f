/*
 * Shows a PCoin record screen with two tabs, one for "get" records and one for "exchange" records,
 * held in a ViewPager with a MagicIndicator tab strip. onCreate fills the parallel title and
 * fragment lists before initView, which wires the buttons, the pager adapter and the shared
 * refresh layout. Load-more on that layout is sent to whichever fragment is on screen. The binding
 * is cleared in onDestroy, so each callback and setPCoinData check it first.
 */
package com.midazo.gamesstore.pcoinstore;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.PCoinDetailNavigatorAdapter;
import com.midazo.gamesstore.databinding.ActivityPcoindetailBinding;
import com.midazo.gamesstore.fragment.PCoinExchangeFragment;
import com.midazo.gamesstore.fragment.PCoinGetFragment;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PCoinDetailActivity extends AppCompatActivity {
    private ActivityPcoindetailBinding binding;
    /**
     * Parallel to fragments: the title at index i labels the tab whose page is fragments.get(i),
     * so both lists must stay the same length and order.
     */
    private ArrayList<String> navigates = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    // Forces the app's default display density regardless of system settings
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.densityDpi = ToolUtil.getDefaultDisplayDensity();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPcoindetailBinding.inflate(getLayoutInflater());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setContentView(binding.getRoot());
        // Goes through the overridden getResources, so the strings load under the forced density.
        navigates.add(getResources().getString(R.string.title_pcoin_getDetail));
        navigates.add(getResources().getString(R.string.title_pcoin_exchangeDetail));
        fragments.add(new PCoinGetFragment());
        fragments.add(new PCoinExchangeFragment());
        initView();
    }

    private void initView(){
        binding.left.setOnClickListener((v) -> finish());
        binding.tvPcoinRule.setOnClickListener((v) -> {
            Intent intent = new Intent(this, AppWebActivity.class);
            intent.putExtra("json", "https://m.store.example/credit/rulepb.html");
            startActivity(intent);
            CommonFunction.sendStatisticsInfo(null,1,"我的","P币商城","p币记录","P币规则",0);
        });
        WindowManager mWindowsManager = ((WindowManager)getSystemService(WINDOW_SERVICE));
        // Each tab gets half of the screen width minus 30dp; for example a 1080px screen with 30dp
        // equal to 90px gives (1080 - 90) / 2 = 495px per tab.
        int width = (mWindowsManager.getDefaultDisplay().getWidth() - Utils.dp2px(this,30.0F))/2;
        binding.vpPcoindetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // After recreation the FragmentManager restores existing fragments instead of
                // calling getItem, so this swaps in the instance actually attached; without it,
                // onLoadMore would reach the unattached fragments built in onCreate.
                fragments.set(position, fragment);
                return fragment;
            }
        });
        // With only two pages, a limit of 2 keeps both fragments alive, so neither loses its list
        // when the user switches tabs.
        binding.vpPcoindetail.setOffscreenPageLimit(2);
        // Keeps the indicator's selection and scroll position in step with the pager.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpPcoindetail);
        CommonNavigator commonNavigator = new CommonNavigator(binding.magicIndicator.getContext());
        commonNavigator.setAdapter(new PCoinDetailNavigatorAdapter(navigates, binding.vpPcoindetail, this,width));
        binding.magicIndicator.setNavigator(commonNavigator);

        // Pull-to-refresh is turned off; only the load-more footer is active on this screen.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (binding == null){
                    return;
                }
                int position = binding.vpPcoindetail.getCurrentItem();
                // Guards against an index outside the fragment list before the lookup below.
                if (position < 0 || position >= fragments.size()){
                    return;
                }
                Fragment fragment = fragments.get(position);
                // The fragment gets the refresh layout so it can finish the load-more itself; a
                // fragment of any other type is ignored and the footer is left as it is.
                if (fragment instanceof PCoinGetFragment){
                    ((PCoinGetFragment) fragment).onLoadMore(binding.refreshLayout);
                } else if (fragment instanceof PCoinExchangeFragment){
                    ((PCoinExchangeFragment) fragment).onLoadMore(binding.refreshLayout);
                }
            }
        });
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener(){
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
                if (binding == null){
                    return;
                }
                // Passes the footer's drag offset to the sticky scroller, so the sticky content
                // shifts along while the footer is pulled.
                binding.scrollerLayout.setStickyOffset(offset);
            }
        });
    }

    /**
     * Takes already formatted text, since it is set as is; once the activity is destroyed the call
     * does nothing.
     */
    public void setPCoinData(String pcoin){
        if (binding == null){
            return;
        }
        binding.tvPcoinNum.setText(pcoin);
    }

    @Override
    protected void onDestroy() {
        // Cleared so that listeners and setPCoinData calls that come later find null and return
        // rather than touch dead views.
        binding = null;
        super.onDestroy();
    }
}
