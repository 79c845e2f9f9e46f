/*
 * Builds the achievement screen. Three tab titles from string resources feed a horizontal
 * RecyclerView strip, and a ViewPager holds three PCoinAchievementInnerFragment pages whose type
 * arguments are "0", "1" and "2". Tapping a tab moves the pager, and selecting a page moves the
 * strip's highlight, so the two stay in step. A magic indicator is also bound to the pager and
 * given a navigator, but it stays hidden. The share fields are plain holders with getters and
 * setters.
 */
package com.midazo.gamesstore.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.PCoinMedalWallNavigatorAdapter;
import com.midazo.gamesstore.adapter.PCoinOptionAdapter;
import com.midazo.gamesstore.databinding.FragmentPcoinAchievementBinding;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PCoinAchievementFragment extends Fragment {
    /**
     * Set in onCreateView. initMagicIndicator reads every view through it, so it must run after
     * the view exists.
     */
    private FragmentPcoinAchievementBinding binding;

    private ArrayList<String> navigates = new ArrayList<>();//存放导航栏数据的list，共三个部分

    private String mShareTitle;

    private String mShareDescription;

    private String mShareImage;

    private String mShareUrl;

    private String mShareWeiboTitle;

    private String mShareWechatpyqTitle;

    /**
     * Pages of the ViewPager, in the same order as navigates, so tab i and page i match.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public PCoinAchievementFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPcoinAchievementBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs here, after onCreateView, because initMagicIndicator needs binding to be set.
        initView();

    }


    private void initView() {
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        // Both lists are cleared first so that rebuilding the view after returning to this
        // fragment doesn't add a second set of tabs and pages.
        navigates.clear();
        fragments.clear();
        navigates.add(getActivity().getResources().getString(R.string.title_achievementALl));
        navigates.add(getActivity().getResources().getString(R.string.title_achievementHoliday));
        navigates.add(getActivity().getResources().getString(R.string.title_achievementGameMaster));

        // The coming-soon views, the indicator and the divider are hidden; only the pager and the
        // RecyclerView strip stay visible.
        binding.ivComingSoon.setVisibility(View.GONE);
        binding.tvComingSoon.setVisibility(View.GONE);

        binding.magicIndicator.setVisibility(View.GONE);
        binding.viewLine.setVisibility(View.GONE);
        binding.vpAchieve.setVisibility(View.VISIBLE);


        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.rvTablist.setLayoutManager(manager);

        PCoinOptionAdapter adapter = new PCoinOptionAdapter(getContext(), navigates);
        adapter.setClickListener(new PCoinOptionAdapter.ClickListener() {
            @Override
            public void clickItem(int position) {
                // A tap past the pager's page count is ignored instead of being passed to
                // setCurrentItem.
                if (binding.vpAchieve != null && binding.vpAchieve.getAdapter() != null && position < binding.vpAchieve.getAdapter().getCount()) {
                    binding.vpAchieve.setCurrentItem(position);
                }
            }
        });
        binding.rvTablist.setAdapter(adapter);

        //初始化奖章展示模块
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        int spacingWidth = Utils.dp2px(getActivity(), 30.0F);
        // Uses integer division. With a 1080 px screen and 90 px of spacing, each title gets (1080
        // - 90) / 4 = 247 px.
        int medalWidth = (width - spacingWidth) / 4;//每个导航标题的宽度是扣除间距后屏宽的四分之一

        //成就全部
        PCoinAchievementInnerFragment achievementAllFragment = new PCoinAchievementInnerFragment();
        Bundle bundle0 = new Bundle();
        // type is the only argument each inner page gets, and its values follow tab order.
        bundle0.putString("type", "0");
        achievementAllFragment.setArguments(bundle0);
        fragments.add(achievementAllFragment);

        //假日
        PCoinAchievementInnerFragment achievementHolidayFragment = new PCoinAchievementInnerFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        achievementHolidayFragment.setArguments(bundle1);
        fragments.add(achievementHolidayFragment);
        //PCoin大师
        PCoinAchievementInnerFragment achievementGameMasterFragment = new PCoinAchievementInnerFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        achievementGameMasterFragment.setArguments(bundle2);
        fragments.add(achievementGameMasterFragment);

        ViewPagerHelper.bind(binding.magicIndicator, binding.vpAchieve);
        CommonNavigator commonNavigator = new CommonNavigator(binding.magicIndicator.getContext());
        PCoinMedalWallNavigatorAdapter adapterMagic = new PCoinMedalWallNavigatorAdapter(navigates, binding.vpAchieve, getActivity(), medalWidth, 2);
        commonNavigator.setAdapter(adapterMagic);
        binding.magicIndicator.setNavigator(commonNavigator);
        // getItem returns the instances built above instead of new ones. getCount is 3 because
        // exactly three pages are added.
        binding.vpAchieve.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }


            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        binding.vpAchieve.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.vpAchieve.requestLayout();
                //同步选中位置到选项适配器
                if (adapter != null && position < adapter.getItemCount()) {
                    adapter.setSelectedPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 3 is more than the two neighbours any page can have, so all three pages stay
        // alive while swiping.
        binding.vpAchieve.setOffscreenPageLimit(3);

    }

    // 分享相关数据

    public String getmShareDescription() {
        // The share values are only stored here; nothing in this class reads them.
        return mShareDescription;
    }

    public void setmShareDescription(String mShareDescription) {
        this.mShareDescription = mShareDescription;
    }

    public String getmShareTitle() {
        return mShareTitle;
    }

    public void setmShareTitle(String mShareTitle) {
        this.mShareTitle = mShareTitle;
    }

    public String getmShareImage() {
        return mShareImage;
    }

    public void setmShareImage(String mShareImage) {
        this.mShareImage = mShareImage;
    }

    public String getmShareUrl() {
        return mShareUrl;
    }

    public void setmShareUrl(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    public String getmShareWeiboTitle() {
        return mShareWeiboTitle;
    }

    public void setmShareWeiboTitle(String mShareWeiboTitle) {
        this.mShareWeiboTitle = mShareWeiboTitle;
    }

    public String getmShareWechatpyqTitle() {
        return mShareWechatpyqTitle;
    }

    public void setmShareWechatpyqTitle(String mShareWechatpyqTitle) {
        this.mShareWechatpyqTitle = mShareWechatpyqTitle;
    }
}
