package com.midazo.gamesstore.home;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.AutoHeightNewViewPager;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.GameClassifyImp;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.home.HomePackageBotCommodity;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.home.HomeCommodityNavigatorAdapter;
import com.midazo.gamesstore.fragment.HomeNewGameFragment;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.zhouwei.mzbanner.MZBannerView;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Home screen fragment. Its optional sections are inflated from ViewStubs, each at most once, and
 * it keeps a server clock in seconds that ticks locally.
 */
public class HomeFragment extends Fragment {
    private Long serviceTime = 0L;
    private int isActivity = 0;

    private CoordinatorLayout cdl_body;
    private AppBarLayout abl_top_bar;
    private AutoHeightNewViewPager vp_list_first;

    private ConstraintLayout cl_vp_top_five;

    private MagicIndicator magic_indicator_first;
    private ImageView iv_magic_indicator_first;
    private TextView tv_magicfirst_more;

    private AutoHeightNewViewPager vp_list_second;

    private MagicIndicator magic_indicator_second;
    private ImageView iv_magic_indicator_second;
    private TextView tv_magicsecond_more;

    private AutoHeightNewViewPager vp_list_three;

    private MagicIndicator magic_indicator_three;
    private ImageView iv_magic_indicator_three;
    private TextView tv_magicthree_more;

    private AutoHeightNewViewPager vp_list_four;

    private MagicIndicator magic_indicator_four;
    private ImageView iv_magic_indicator_four;
    private TextView tv_magicfour_more;

    private boolean isInitNewGameFive = false;
    private boolean isInitFXSTM = false;
    private boolean isInitViewpagerFive = false;

    private AutoHeightNewViewPager vp_list_five;
    private MagicIndicator magic_indicator_five;
    private ImageView iv_magic_indicator_five;
    private TextView tv_magicfive_more;

    private ViewPager vp_newGame;
    private ImageView iv_magic_indicator_newGame;
    private MagicIndicator magic_indicator_newGame;
    private TextView tv_magic_newGame_more;
    private List<Fragment> vpNewGameFragment;

    private void initNewGame(ViewStub viewStub, List<HomePackageBotCommodity> dataList) {
        // ViewStub.inflate works only once because the stub leaves its parent. Both new-game
        // builders share this flag, so only the first of them to run builds the section.
        if (isInitNewGameFive) {
            return;
        }
        if (viewStub == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View newGameView = viewStub.inflate();
        if (newGameView == null || getContext() == null) {
            return;
        }

        vp_newGame = newGameView.findViewById(R.id.vp_newGame);
        iv_magic_indicator_newGame = newGameView.findViewById(R.id.iv_magic_indicator_newGame);
        magic_indicator_newGame = newGameView.findViewById(R.id.magic_indicator_newGame);
        tv_magic_newGame_more = newGameView.findViewById(R.id.tv_magic_newGame_more);

        vpNewGameFragment = new ArrayList<>();
        // In activity mode the indicator icon is always shown with the activity colour. Otherwise
        // the icon is shown only when a title icon URL is set.
        if (isActivity == 1) {
            iv_magic_indicator_newGame.setVisibility(View.VISIBLE);
            tv_magic_newGame_more.setTextColor(getResources().getColor(R.color.dn_color_activityHome_moreTest));
        } else {
            tv_magic_newGame_more.setTextColor(getResources().getColor(R.color.color_text));
            if (DataHelper.getInstance().getHome_titleIcon() != null && !"".equals(DataHelper.getInstance().getHome_titleIcon())) {
                iv_magic_indicator_newGame.setVisibility(View.VISIBLE);
                // Glide.with(fragment) throws for a fragment that is not attached, so the load is
                // skipped in that case.
                if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_magic_indicator_newGame);
                }
            } else {
                iv_magic_indicator_newGame.setVisibility(View.GONE);
            }
        }
        vpNewGameFragment = new ArrayList<>();

        // dataList must not be null here. Each element gives one page and one tab label in the
        // same order, so tab i selects page i.
        int pageSize = dataList.size();
        ArrayList<String> lableTextList = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            HomeNewGameFragment item = HomeNewGameFragment.newInstance();
            Bundle bundle = new Bundle();
            // Each page gets its element as JSON under "json". It also gets isActivity under both
            // "isActivity" and "key_number".
            bundle.putString("json", new Gson().toJson(dataList.get(i)));
            bundle.putInt("isActivity", isActivity);
            bundle.putInt("key_number", isActivity);
            item.setArguments(bundle);
            vpNewGameFragment.add(item);
            String labelText = dataList.get(i).getTitle();
            lableTextList.add(labelText);
        }

        // Child fragment manager, because the pages are nested inside this fragment.
        // FragmentPagerAdapter asks getItem only for positions the manager does not already hold.
        vp_newGame.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return (HomeNewGameFragment) vpNewGameFragment.get(i);
            }

            @Override
            public int getCount() {
                return vpNewGameFragment.size();
            }
        });

        // Up to three pages on each side of the current one stay alive. With four or fewer pages,
        // none is destroyed while swiping.
        vp_newGame.setOffscreenPageLimit(3);
        vp_newGame.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Ties the indicator's position and scrolling to the pager. The navigator below provides
        // the tab views.
        ViewPagerHelper.bind(magic_indicator_newGame, vp_newGame);
        final CommonNavigator navigator = new CommonNavigator(magic_indicator_newGame.getContext());
        navigator.setAdapter(new HomeCommodityNavigatorAdapter(lableTextList, vp_newGame, getContext(), isActivity));
        magic_indicator_newGame.setNavigator(navigator);

        // "More" opens the list of the page currently shown
        tv_magic_newGame_more.setOnClickListener(view -> {
            int currentItem = vp_newGame.getCurrentItem();
            // Only pages 0 to 2 answer "More", and a later page does nothing. Each size check
            // keeps the index inside dataList.
            if (currentItem == 0) {
                if (dataList == null || dataList.size() < 1) {
                    return;
                }
                selectClassNew(3, 0, 0, dataList.get(0).getMore());
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", dataList.get(0).getTitle(), "\u66f4\u591a");
            } else if (currentItem == 1) {
                if (dataList == null || dataList.size() < 2) {
                    return;
                }
                selectClassNew(3, 0, 0, dataList.get(1).getMore());
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", dataList.get(1).getTitle(), "\u66f4\u591a");
            } else if (currentItem == 2) {
                if (dataList == null || dataList.size() < 3) {
                    return;
                }
                selectClassNew(3, 0, 0, dataList.get(2).getMore());
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", dataList.get(2).getTitle(), "\u66f4\u591a");
            }
        });


        isInitNewGameFive = true;
    }


    private MZBannerView<RecommendData> mFxstmBannerView;


    /**
     * Same build as initNewGame, and the same flag guards it.
     */
    private void initNewGame_activityHome(ViewStub viewStub, List<HomePackageBotCommodity> dataList) {
        if (isInitNewGameFive) {
            return;
        }
        if (viewStub == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View newGameView = viewStub.inflate();
        if (newGameView == null || getContext() == null) {
            return;
        }

        vp_newGame = newGameView.findViewById(R.id.vp_newGame);
        iv_magic_indicator_newGame = newGameView.findViewById(R.id.iv_magic_indicator_newGame);
        magic_indicator_newGame = newGameView.findViewById(R.id.magic_indicator_newGame);
        tv_magic_newGame_more = newGameView.findViewById(R.id.tv_magic_newGame_more);

        vpNewGameFragment = new ArrayList<>();
        // In activity mode the indicator icon is always shown with the activity colour. Otherwise
        // the icon is shown only when a title icon URL is set.
        if (isActivity == 1) {
            iv_magic_indicator_newGame.setVisibility(View.VISIBLE);
            tv_magic_newGame_more.setTextColor(getResources().getColor(R.color.dn_color_activityHome_moreTest));
        } else {
            tv_magic_newGame_more.setTextColor(getResources().getColor(R.color.color_text));
            if (DataHelper.getInstance().getHome_titleIcon() != null && !"".equals(DataHelper.getInstance().getHome_titleIcon())) {
                iv_magic_indicator_newGame.setVisibility(View.VISIBLE);
                if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_magic_indicator_newGame);
                }
            } else {
                iv_magic_indicator_newGame.setVisibility(View.GONE);
            }
        }
        vpNewGameFragment = new ArrayList<>();

        int pageSize = dataList.size();
        ArrayList<String> lableTextList = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            HomeNewGameFragment item = HomeNewGameFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("json", new Gson().toJson(dataList.get(i)));
            bundle.putInt("isActivity", isActivity);
            bundle.putInt("key_number", isActivity);

            item.setArguments(bundle);
            vpNewGameFragment.add(item);
            String labelText = dataList.get(i).getTitle();
            lableTextList.add(labelText);
        }

        // Child fragment manager, because the pages are nested inside this fragment.
        vp_newGame.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return (HomeNewGameFragment) vpNewGameFragment.get(i);
            }

            @Override
            public int getCount() {
                return vpNewGameFragment.size();
            }
        });

        vp_newGame.setOffscreenPageLimit(3);
        vp_newGame.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        ViewPagerHelper.bind(magic_indicator_newGame, vp_newGame);
        final CommonNavigator navigator = new CommonNavigator(magic_indicator_newGame.getContext());
        navigator.setAdapter(new HomeCommodityNavigatorAdapter(lableTextList, vp_newGame, getContext(), isActivity));
        magic_indicator_newGame.setNavigator(navigator);

        // "More" opens the list of the page currently shown
        tv_magic_newGame_more.setOnClickListener(view -> {
            int currentItem = vp_newGame.getCurrentItem();
            // Only pages 0 to 2 answer "More". Each size check keeps the index inside dataList.
            if (currentItem == 0) {
                if (dataList == null || dataList.size() < 1) {
                    return;
                }
                selectClassNew(3, 0, 0, dataList.get(0).getMore());
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", dataList.get(0).getTitle(), "\u66f4\u591a");
            } else if (currentItem == 1) {
                if (dataList == null || dataList.size() < 2) {
                    return;
                }
                selectClassNew(3, 0, 0, dataList.get(1).getMore());
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", dataList.get(1).getTitle(), "\u66f4\u591a");
            } else if (currentItem == 2) {
                if (dataList == null || dataList.size() < 3) {
                    return;
                }
                selectClassNew(3, 0, 0, dataList.get(2).getMore());
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", dataList.get(2).getTitle(), "\u66f4\u591a");
            }
        });


        isInitNewGameFive = true;
    }


    /**
     * Inflates the banner section once and only looks up its banner view. Nothing is bound to the
     * banner here.
     */
    private void initActivityFxstm(ViewStub fxstmView) {
        if (isInitFXSTM) {
            return;
        }
        if (fxstmView == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View fxstmInflateView = fxstmView.inflate();
        if (fxstmInflateView == null || getContext() == null) {
            return;
        }

        mFxstmBannerView = fxstmInflateView.findViewById(R.id.bv_fxstm);
        isInitFXSTM = true;
    }


    /**
     * Inflates the five-list section once and looks up the indicator, icon, "More" text and pager
     * of each list. An id missing from the layout leaves its field null.
     */
    private void initViewPagerFive(ViewStub fiveVpStub) {
        if (isInitViewpagerFive) {
            return;
        }
        if (fiveVpStub == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View fiveVpView = fiveVpStub.inflate();
        if (fiveVpView == null || getContext() == null) {
            return;
        }
        magic_indicator_first = fiveVpView.findViewById(R.id.magic_indicator_first);
        iv_magic_indicator_first = fiveVpView.findViewById(R.id.iv_magic_indicator_first);
        vp_list_first = fiveVpView.findViewById(R.id.vp_list_first);
        tv_magicfirst_more = fiveVpView.findViewById(R.id.tv_magicfirst_more);

        magic_indicator_second = fiveVpView.findViewById(R.id.magic_indicator_second);
        iv_magic_indicator_second = fiveVpView.findViewById(R.id.iv_magic_indicator_second);
        tv_magicsecond_more = fiveVpView.findViewById(R.id.tv_magicsecond_more);
        vp_list_second = fiveVpView.findViewById(R.id.vp_list_second);

        magic_indicator_three = fiveVpView.findViewById(R.id.magic_indicator_three);
        iv_magic_indicator_three = fiveVpView.findViewById(R.id.iv_magic_indicator_three);
        tv_magicthree_more = fiveVpView.findViewById(R.id.tv_magicthree_more);
        vp_list_three = fiveVpView.findViewById(R.id.vp_list_three);

        magic_indicator_four = fiveVpView.findViewById(R.id.magic_indicator_four);
        iv_magic_indicator_four = fiveVpView.findViewById(R.id.iv_magic_indicator_four);
        tv_magicfour_more = fiveVpView.findViewById(R.id.tv_magicfour_more);
        vp_list_four = fiveVpView.findViewById(R.id.vp_list_four);

        magic_indicator_five = fiveVpView.findViewById(R.id.magic_indicator_five);

        iv_magic_indicator_five = fiveVpView.findViewById(R.id.iv_magic_indicator_five);
        cl_vp_top_five = fiveVpView.findViewById(R.id.cl_vp_top_five);
        tv_magicfive_more = fiveVpView.findViewById(R.id.tv_magicfive_more);
        vp_list_five = fiveVpView.findViewById(R.id.vp_list_five);
        // The flag is set only once every lookup has been done.
        isInitViewpagerFive = true;
    }


    /**
     * The request runs on its own thread and reports back through myHandler.
     */
    private void getServiceTime() {
        NetNewThread NetThread = new NetNewThread(myHandler);
        NetThread.SetParamServiceTime(58);
        NetThread.start();
    }


    /**
     * Parses the server time response; falls back to the local clock (in seconds) when it is missing or invalid.
     */
    private void praseTimeJson(String time) {
        // When the fragment is detached this returns before timeNextStep, so neither the ticker
        // nor initData is started from here.
        if (!isAdded()) {
            return;
        }
        // Every path below sets serviceTime and calls timeNextStep exactly once, so the home data
        // loads even when the time request fails.
        if (time == null || "".equals(time)) {
            // Integer division truncates to whole seconds, for example 5,999 ms becomes 5.
            serviceTime = System.currentTimeMillis() / 1000L;
            timeNextStep();
            return;
        }
        try {
            Gson gson = new Gson();
            ServerTimeData serverTimeResult = gson.fromJson(time, ServerTimeData.class);
            if (serverTimeResult != null) {
                // A null code makes intValue() throw. The catch below turns that into the
                // local-clock fallback.
                if (serverTimeResult.getCode().intValue() == 200 && serverTimeResult.getData() != null) {
                    // A data value that parseLong cannot read yields 0, not the local clock, and
                    // the ticker then counts up from 0.
                    serviceTime = NumberParseUtil.parseLong(serverTimeResult.getData(), 0L);
                    timeNextStep();
                } else {
                    serviceTime = System.currentTimeMillis() / 1000L;
                    timeNextStep();
                }
            } else {
                serviceTime = System.currentTimeMillis() / 1000L;
                timeNextStep();
            }
        } catch (Exception e) {
            serviceTime = System.currentTimeMillis() / 1000L;
            timeNextStep();
        }
    }

    private void timeNextStep() {
        // advance the server time by one second every second
        myHandler.postDelayed(new Runnable() {
            public void run() {
                serviceTime++;
                myHandler.postDelayed(this, 1000);
            }
        }, 1000);
        // initData runs only after serviceTime holds a value and the ticker is scheduled.
        initData();
    }

    public Long getServiceTimeL() {
        // This holds 0 until the time response is handled. After that it is in seconds and follows
        // the ticker.
        return serviceTime;
    }


    /**
     * abl_top_bar and cdl_body must already be bound. The offset is set only when the bar uses
     * AppBarLayout.Behavior, and any other behavior is left untouched.
     */
    public void scrollToTop() {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) abl_top_bar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior abl = (AppBarLayout.Behavior) behavior;
            // Sets the bar offset to the negative of the coordinator's y position.
            abl.setTopAndBottomOffset((int) -cdl_body.getY());
        }
    }

    private void initGameHostImage(ImageView iv_zjzq) {
        // One listener serves all the console images and tells them apart by view id. An id not
        // matched below does nothing apart from the classify call.
        iv_zjzq.setOnClickListener(view -> {
            Activity activity = getActivity();
            // Clicks are ignored once the fragment is detached or its activity is finishing.
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }

            GameClassifyImp.getInstance().getGameFilterClassifies();
            if (view.getId() == R.id.iv_zjzq_ps4) {
                selectClassNew(3, 0, 0, "psn@psn-1-1");

                CommonFunction.sendStatisticsInfo(
                        null,
                        1,
                        "\u9996\u9875",
                        "\u4e3b\u673a\u4e13\u533a",
                        "playstation",
                        "\u6e38\u620f\u5217\u8868",
                        0
                );

                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4e3b\u673a\u4e13\u533a", "ps");

            } else if (view.getId() == R.id.iv_zjzq_switch) {
                selectClassNew(3, 0, 0, "switchp@switchp-1-1");

                CommonFunction.sendStatisticsInfo(
                        null,
                        1,
                        "\u9996\u9875",
                        "\u4e3b\u673a\u4e13\u533a",
                        "switch",
                        "\u6e38\u620f\u5217\u8868",
                        0
                );

                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4e3b\u673a\u4e13\u533a", "switch");

            } else if (view.getId() == R.id.iv_zjzq_xbox) {
                selectClassNew(3, 0, 0, "xbox@xbox-1-1");

                CommonFunction.sendStatisticsInfo(
                        null,
                        1,
                        "\u9996\u9875",
                        "\u4e3b\u673a\u4e13\u533a",
                        "xbox",
                        "\u6e38\u620f\u5217\u8868",
                        0
                );

                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4e3b\u673a\u4e13\u533a", "xbox");

            }
        });


        // keep the image's aspect ratio once its width is known
        iv_zjzq.post(() -> {
            ViewGroup.LayoutParams layoutParams = iv_zjzq.getLayoutParams();

            if (iv_zjzq.getId() == R.id.iv_zjzq_switch) {
                // For example, a width of 1080 gives 1080 × 273 / 690 = 427.3, so the height is
                // 427.
                layoutParams.height = (int) (iv_zjzq.getWidth() * (float) 273 / 690);
            } else {
                // For example, a width of 1080 gives 1080 × 269 / 690 = 421.1, so the height is
                // 421.
                layoutParams.height = (int) (iv_zjzq.getWidth() * (float) 269 / 690);
            }


            iv_zjzq.setLayoutParams(layoutParams);
        });

    }
}
