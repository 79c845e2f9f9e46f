package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.newsort.NavData;
import com.midazo.gamesstore.adapter.home.HomeClassifyNavigatorAdapter;
import com.midazo.gamesstore.fragment.ItemFragment_rm;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Home tab holding a ViewPager2 of category pages, with two MagicIndicator title strips that
 * follow the selected page.
 */
public class HomeFragment extends Fragment {

    // 分类页面相关变量
    private ViewPager2 mClassifyViewPager;
    private MagicIndicator mClassifyIndicatorScroll;
    private MagicIndicator mClassifyIndicatorFlow;
    private final List<String> mTitles = new ArrayList<>();

    private final ArrayList<ItemFragment_rm> mItemFragments = new ArrayList<>();

    private int mCurrentFragmentPosition = 0;

    private int refreshTime = 0;
    private int isActivity = 0;

    private FragmentContainerHelper mIndicatorScrollHelper;
    private FragmentContainerHelper mIndicatorFlowHelper;

    public class ClassifyFragmentAdapter extends FragmentStateAdapter {

        private final List<ItemFragment_rm> fragments;

        public ClassifyFragmentAdapter(FragmentManager fm, Lifecycle lifecycle, List<ItemFragment_rm> fragments) {
            super(fm, lifecycle);
            this.fragments = fragments;
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the instance held in the list, and the list is the caller's own, not a copy,
            // so mItemFragments must not change without a new adapter being set.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

    }

    // 初始化分类页面
    private void initPageData(Context context, List<NavData.NavConfigeDTO.TopnavDTO> dataList) {
        if (context == null) {
            return;
        }

        // 重置分类页面数据
        mTitles.clear();
        // Titles and pages are cleared together and rebuilt in the same order, so index i in
        // mTitles always names page i.
        mItemFragments.clear();
        mCurrentFragmentPosition = 0;

        if (dataList != null) {
            // 动态生成分类标题和Fragment
            for (int i = 0; i < dataList.size(); i++) {
                // Entries with a null or empty id are dropped, so a page index can be lower than
                // its index in dataList.
                addItemFragment(dataList.get(i).getName(), dataList.get(i).getId());
            }
        }

        // 重新初始化指示器
        initIndicator(mClassifyIndicatorScroll);
        initIndicator(mClassifyIndicatorFlow);

        // With no pages, the pager keeps whatever adapter it already had.
        if (mItemFragments.size() > 0) {
            // 初始化ViewPager适配器
            ClassifyFragmentAdapter adapter = new ClassifyFragmentAdapter(
                    getChildFragmentManager(),
                    getViewLifecycleOwner().getLifecycle(),
                    mItemFragments);
            if (mClassifyViewPager != null) {
                // Keeps one page on each side of the current page alive.
                mClassifyViewPager.setOffscreenPageLimit(1);
                mClassifyViewPager.setUserInputEnabled(true);
                mClassifyViewPager.setAdapter(adapter);
                mClassifyViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Swipes move both title strips and update mCurrentFragmentPosition, so
                        // they stay on the same page.
                        if (mIndicatorScrollHelper != null) {
                            mIndicatorScrollHelper.handlePageSelected(position);
                        }
                        if (mIndicatorFlowHelper != null) {
                            mIndicatorFlowHelper.handlePageSelected(position);
                        }
                        mCurrentFragmentPosition = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }

    private void addItemFragment(String title, String id) {
        if (id == null || id.isEmpty()) {
            return;
        }
        mTitles.add(title);
        // Each page gets the isActivity value current when it is created.
        ItemFragment_rm itemFragment_rm = new ItemFragment_rm(id, isActivity);
        mItemFragments.add(itemFragment_rm);
    }

    public void clearRefreshTime() {
        refreshTime = 0;
    }

    // 初始化指示器
    private void initIndicator(MagicIndicator indicator) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new HomeClassifyNavigatorAdapter(mTitles, mClassifyViewPager, getContext(), isActivity));

        indicator.setNavigator(commonNavigator);
        // 标题之间留出10dp的间隔
        final int padding = UIUtil.dip2px(context, 10);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // No colour is set, so the divider draws as empty space and only its width matters.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return padding;
            }
        });
    }

    // 构建指示器辅助方法
    private FragmentContainerHelper buildIndicatorHelper(MagicIndicator indicator) {
        FragmentContainerHelper helper = new FragmentContainerHelper(indicator);
        // Tension 2.0 makes the indicator run past the target and settle back over 300 ms.
        helper.setInterpolator(new OvershootInterpolator(2.0f));
        helper.setDuration(300);
        return helper;
    }

    // 通过首页Handler通知切换到指定分类
    private void selectClass(int order, int childOrder, int twoChildOrder) {
        Activity activity = getActivity();
        // Sends nothing when the activity is gone or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Handler handler = ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler();
        Message message = new Message();
        Bundle bundle = new Bundle();
        // The home handler reads these keys and message code 9, so both ends must use the same
        // names.
        bundle.putInt("selectid", 1);
        bundle.putInt("showorders", order);
        bundle.putInt("showchildorders", childOrder);
        bundle.putInt("showtwochildorders", twoChildOrder);
        message.setData(bundle);
        message.what = 9;
        handler.sendMessage(message);
    }

    // 带参数的分类选择方法
    private void selectClassNew(int order, int childOrder, int twoChildOrder, String childId) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Handler handler = ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler();
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("selectid", 1);
        bundle.putInt("showorders", order);
        bundle.putInt("showchildorders", childOrder);
        bundle.putInt("showtwochildorders", twoChildOrder);
        // Same message as selectClass plus the child id under "showOrderNew".
        bundle.putString("showOrderNew", childId);
        message.setData(bundle);
        message.what = 9;
        handler.sendMessage(message);
    }

}
