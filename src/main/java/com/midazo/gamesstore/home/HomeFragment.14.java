package com.midazo.gamesstore.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeNaviData;
import com.midazo.gamesstore.Data.HomeNaviItem;
import com.midazo.gamesstore.Data.HomeRecommendBlockData;
import com.midazo.gamesstore.Data.LuckyDrawData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.home.HomeCommodityNavigatorAdapter;
import com.midazo.gamesstore.fragment.HomeCommodityFragment;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HomeFragment extends Fragment {

    private int refreshTime = 0;
    private boolean isInit = false;
    private List<HomeCommodityFragment> firstBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> secondBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> threeBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> fourBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> fiveBlockFragments = new ArrayList<>();
    private int isActivity = 0;
    private TextView tv_magicfirst_more;
    private TextView tv_magicsecond_more;
    private TextView tv_magicthree_more;
    private TextView tv_magicfour_more;
    private TextView tv_magicfive_more;
    private ConstraintLayout cl_luckyMachine;
    private TextView tv_luckyMNum;
    private Thread myThread;
    private ConstraintLayout cl_vp_top_five;

    /**
     * Builds or refreshes one of five tab blocks, chosen by key_number from 1 to 5. Any other
     * value still builds the pager but registers no page for refresh, and the "more" visibility
     * and click handling do nothing for it. Returns without change if any view or the headline
     * list is null.
     */
    private void initMagicIndicator(MagicIndicator mi_vp, final ViewPager vp_homePage, List<HomeRecommendBlockData> hrbd_headline, final TextView tv_more, final int key_number) {

        if (mi_vp == null || vp_homePage == null || tv_more == null || hrbd_headline == null) {
            return;
        }

        // Runs on both the first and later calls, so switching activity mode also recolors the
        // "more" label.
        if(isActivity==1){
            tv_more.setTextColor(getResources().getColor(R.color.dn_color_activityHome_moreTest));
        }else{
            tv_more.setTextColor(getResources().getColor(R.color.color_text));
        }

        // Later calls reuse the pagers built on the first pass and only push new data into the
        // pages kept for refresh. Pages are matched by index, so a call with more headlines than
        // the first pass adds no pages. In activity mode the tab navigator is rebuilt so the tabs
        // take the activity styling, while the ViewPager keeps its adapter and listeners.
        if (refreshTime > 0) {  //切换无需要再次初始化MagicIndicator
            if(isActivity==1){
                int size = hrbd_headline.size();
                ArrayList<String> headlineTabList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    headlineTabList.add(hrbd_headline.get(i).getTitle());
                }
                CommonNavigator commonNavigator = new CommonNavigator(mi_vp.getContext());
                HomeCommodityNavigatorAdapter homeCommodityNavigatorAdapter_k = new HomeCommodityNavigatorAdapter(headlineTabList, vp_homePage, getContext(),isActivity);
                commonNavigator.setAdapter(homeCommodityNavigatorAdapter_k);
                mi_vp.setNavigator(commonNavigator);
            }
            refreshHomeCommData(key_number, hrbd_headline);

        } else {
            List<HomeCommodityFragment> fragments = new ArrayList<>();
            int size = hrbd_headline.size();
            ArrayList<String> headlineTabList = new ArrayList<>();
            // Set before any page is built, so isInit is already true while the pages are being
            // created.
            isInit = true;
            for (int i = 0; i < size; i++) {
                HomeCommodityFragment homeCommodityFragment = HomeCommodityFragment.newInstance(isActivity);
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                // Each page gets its own headline serialized as JSON in its arguments. The page is
                // built from that copy, not from the list itself.
                bundle.putString("json", gson.toJson(hrbd_headline.get(i)));
                bundle.putInt("isActivity", isActivity);
                bundle.putInt("key_number", isActivity);
                homeCommodityFragment.setArguments(bundle);
                fragments.add(homeCommodityFragment);
                headlineTabList.add(hrbd_headline.get(i).getTitle());
                //添加到刷新列表中
                if (key_number == 1 && firstBlockFragments.size() < 3) {
                    firstBlockFragments.add(homeCommodityFragment);
                } else if (key_number == 2 && secondBlockFragments.size() < 3) {
                    secondBlockFragments.add(homeCommodityFragment);
                } else if (key_number == 3 && threeBlockFragments.size() < 3) {
                    threeBlockFragments.add(homeCommodityFragment);
                } else if (key_number == 4 && fourBlockFragments.size() < 3) {
                    fourBlockFragments.add(homeCommodityFragment);
                } else if (key_number == 5 && fiveBlockFragments.size() < 3) {
                    fiveBlockFragments.add(homeCommodityFragment);
                }
            }

            // Child fragment manager ties the pages to this fragment's lifecycle. getItem hands
            // back the prebuilt instances instead of creating new ones.
            vp_homePage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }
            });
            // Keeps up to three pages on each side of the current one alive, so the pages held in
            // the refresh lists normally still have views when updated.
            vp_homePage.setOffscreenPageLimit(3);
            vp_homePage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (hrbd_headline != null) {
                        if (position < hrbd_headline.size()) {
                            if (hrbd_headline.get(position).getMore() != null && !"".equals(hrbd_headline.get(position).getMore())) {
                                if (key_number == 1) {
                                    tv_magicfirst_more.setVisibility(View.VISIBLE);
                                } else if (key_number == 2) {
                                    tv_magicsecond_more.setVisibility(View.VISIBLE);
                                } else if (key_number == 3) {
                                    tv_magicthree_more.setVisibility(View.VISIBLE);
                                } else if (key_number == 4) {
                                    tv_magicfour_more.setVisibility(View.VISIBLE);
                                } else if (key_number == 5) {
                                    tv_magicfive_more.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (key_number == 1) {
                                    tv_magicfirst_more.setVisibility(View.GONE);
                                } else if (key_number == 2) {
                                    tv_magicsecond_more.setVisibility(View.GONE);
                                } else if (key_number == 3) {
                                    tv_magicthree_more.setVisibility(View.GONE);
                                } else if (key_number == 4) {
                                    tv_magicfour_more.setVisibility(View.GONE);
                                } else if (key_number == 5) {
                                    tv_magicfive_more.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            ViewPagerHelper.bind(mi_vp, vp_homePage);
            CommonNavigator commonNavigator = new CommonNavigator(mi_vp.getContext());
            HomeCommodityNavigatorAdapter homeCommodityNavigatorAdapter = new HomeCommodityNavigatorAdapter(headlineTabList, vp_homePage, getContext(),isActivity);
            commonNavigator.setAdapter(homeCommodityNavigatorAdapter);
            mi_vp.setNavigator(commonNavigator);

            // Only pages 0 to 2 react to a click; other positions fall through and do nothing.
            // Each hit opens that page's "more" target and logs a click event with the tab title
            // and the "更多" label.
            tv_more.setOnClickListener(v -> {
                int currentItem = vp_homePage.getCurrentItem();
                if (key_number == 1) {
                    if (currentItem == 0) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 1) {
                            selectClassNew(3, 0, 0,hrbd_headline.get(0).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(0).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 1) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 2) {
                            selectClassNew(3, 0, 0,hrbd_headline.get(1).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(1).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 2) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 3) {
                            selectClassNew( 3, 0,0,hrbd_headline.get(2).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(2).getTitle(), "更多");
                        } else {
                            return;
                        }
                    }
                } else if (key_number == 2) {
                    if (currentItem == 0) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 1) {
                            selectClassNew( 3, 0,0,hrbd_headline.get(0).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(0).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 1) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 2) {
                            selectClassNew( 3, 0,0,hrbd_headline.get(1).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(1).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 2) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 3) {
                            selectClassNew(3, 0,0,hrbd_headline.get(2).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(2).getTitle(), "更多");
                        } else {
                            return;
                        }
                    }
                } else if (key_number == 3) {
                    if (currentItem == 0) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 1) {
                            selectClassNew(3, 0,0,hrbd_headline.get(0).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(0).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 1) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 2) {
                            selectClassNew( 3, 0,0,hrbd_headline.get(1).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(1).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 2) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 3) {
                            selectClassNew(3, 0,0,hrbd_headline.get(2).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(2).getTitle(), "更多");
                        } else {
                            return;
                        }
                    }
                } else if (key_number == 4) {
                    if (currentItem == 0) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 1) {
                            selectClassNew(3, 0,0,hrbd_headline.get(0).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(0).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 1) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 2) {
                            selectClassNew(3, 0,0,hrbd_headline.get(1).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(1).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 2) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 3) {
                            selectClassNew( 3, 0,0,hrbd_headline.get(2).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(2).getTitle(), "更多");
                        } else {
                            return;
                        }
                    }
                } else if (key_number == 5) {
                    if (currentItem == 0) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 1) {
                            selectClassNew(3, 0,0,hrbd_headline.get(0).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(0).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 1) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 2) {
                            selectClassNew(3, 0,0,hrbd_headline.get(1).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(1).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 2) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 3) {
                            selectClassNew(3, 0,0,hrbd_headline.get(2).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(2).getTitle(), "更多");
                        } else {
                            return;
                        }
                    }
                }
            });
            // Shown only after the first full setup. The refresh path never changes visibility, so
            // the container stays as this call left it.
            cl_vp_top_five.setVisibility(View.VISIBLE);
            vp_homePage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 用新数据刷新对应模块中已创建的商品页
     */
    private void refreshHomeCommData(int blockData, List<HomeRecommendBlockData> dataList) {
        if (blockData == 1) {
            for (int i = 0; i < dataList.size(); i++) {
                //刷新布局UI
                if (i < firstBlockFragments.size()) {
                    firstBlockFragments.get(i).setIsActivity(isActivity);
                    firstBlockFragments.get(i).updateJson(new Gson().toJson(dataList.get(i)));
                }
            }
        } else if (blockData == 2) {
            for (int i = 0; i < dataList.size(); i++) {
                //刷新布局UI
                if (i < secondBlockFragments.size()) {
                    secondBlockFragments.get(i).setIsActivity(isActivity);
                    secondBlockFragments.get(i).updateJson(new Gson().toJson(dataList.get(i)));
                }
            }
        } else if (blockData == 3) {
            for (int i = 0; i < dataList.size(); i++) {
                //刷新布局UI
                if (i < threeBlockFragments.size()) {
                    threeBlockFragments.get(i).setIsActivity(isActivity);
                    threeBlockFragments.get(i).updateJson(new Gson().toJson(dataList.get(i)));
                }
            }
        } else if (blockData == 4) {
            for (int i = 0; i < dataList.size(); i++) {
                //刷新布局UI
                if (i < fourBlockFragments.size()) {
                    fourBlockFragments.get(i).setIsActivity(isActivity);
                    fourBlockFragments.get(i).updateJson(new Gson().toJson(dataList.get(i)));
                }
            }
        } else if (blockData == 5) {
            for (int i = 0; i < dataList.size(); i++) {
                //刷新布局UI
                if (i < fiveBlockFragments.size()) {
                    fiveBlockFragments.get(i).setIsActivity(isActivity);
                    fiveBlockFragments.get(i).updateJson(new Gson().toJson(dataList.get(i)));
                }
            }
        }
    }

    /**
     * 同步所有模块商品页的isActivity状态
     */
    private void updateHomeCommFragment() {
        if (firstBlockFragments != null) {
            for (int i = 0; i < firstBlockFragments.size(); i++) {
                if (i < firstBlockFragments.size()) {
                    firstBlockFragments.get(i).setIsActivity(isActivity);
                }
            }
        }
        if (secondBlockFragments != null) {
            for (int i = 0; i < secondBlockFragments.size(); i++) {
                if (i < secondBlockFragments.size()) {
                    secondBlockFragments.get(i).setIsActivity(isActivity);
                }
            }
        }
        if (threeBlockFragments != null) {
            for (int i = 0; i < threeBlockFragments.size(); i++) {
                if (i < threeBlockFragments.size()) {
                    threeBlockFragments.get(i).setIsActivity(isActivity);
                }
            }
        }
        if (fourBlockFragments != null) {
            for (int i = 0; i < fourBlockFragments.size(); i++) {
                if (i < fourBlockFragments.size()) {
                    fourBlockFragments.get(i).setIsActivity(isActivity);
                }
            }
        }
        if (fiveBlockFragments != null) {
            for (int i = 0; i < fiveBlockFragments.size(); i++) {
                if (i < fiveBlockFragments.size()) {
                    fiveBlockFragments.get(i).setIsActivity(isActivity);
                }
            }
        }


    }


    /**
     * The load is always posted to the main looper, even when called from it, so it runs on a
     * later pass of the message loop. Glide's into(ImageView) needs the main thread. Nothing loads
     * if the activity is gone or finishing by then, or if context is null.
     */
    private void setGlideImage(Context context, String url, ImageView imageView) {
        //在主线程加载图片，使用硬盘缓存
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    switch (msg.what) {
                        case 1:
                            if (context != null) {
                                Glide.with(context)
                                        .load(url)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存源资源和转换后的资源
                                        .skipMemoryCache(false) //允许缓存到内存中
                                        .into(imageView);
                            }
                            break;
                    }
                }
            }
        };
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelCountdown();
    }

    /**
     * Only the audit version filters the list, dropping items whose title is "凤凰福袋". In that mode
     * a null input gives an empty HomeNaviData, not null, and a null item array returns the input
     * unchanged. Outside audit mode the input is returned as is.
     */
    private HomeNaviData clearNaviData(HomeNaviData homenavi) {
        HomeNaviData myhome = new HomeNaviData();
        if (DataHelper.getInstance().isAuditVersion()) {
            if (homenavi != null) {
                HomeNaviItem[] list = homenavi.getNaviList();
                List<HomeNaviItem> listnavi = new ArrayList<>();
                if (list == null) {
                    return homenavi;
                }
                for (int i = 0; i < list.length; i++) {
                    if (!"凤凰福袋".equals(list[i].getTitle())) {
                        listnavi.add(list[i]);
                    }
                }
                myhome.setNaviList(listnavi.toArray(new HomeNaviItem[listnavi.size()]));
            }
            return myhome;
        } else {
            return homenavi;
        }

    }

    /**
     * Null or empty JSON is ignored. Content is applied only when status is 1 and a lottery object
     * is present, and any parse or view error hides the entry.
     */
    public void setLuckyMachine(String json) {
        if (json != null && !"".equals(json)) {
            try {
                Gson gson = new Gson();
                LuckyDrawData luckyDrawData = gson.fromJson(json, LuckyDrawData.class);
                if (luckyDrawData != null) {
                    if (luckyDrawData.getStatus() == 1) {
                        if (luckyDrawData.getLottery() != null) {

                            // isshow 0 always hides the entry. Otherwise it shows only with a
                            // positive count, and the count is written in either case, e.g. count
                            // 3 gives "X3".
                            if (luckyDrawData.getLottery().getIsshow() == 0) {
                                cl_luckyMachine.setVisibility(View.GONE);
                            } else {
                                if (luckyDrawData.getLottery().getCount()>0){
                                    cl_luckyMachine.setVisibility(View.VISIBLE);
                                }else {
                                    cl_luckyMachine.setVisibility(View.GONE);
                                }
                                tv_luckyMNum.setText("X" + luckyDrawData.getLottery().getCount());
                                // The timer thread is started at most once per fragment instance.
                                // It posts message 0x43 to myHandler and then sleeps 5000 ms,
                                // looping with no exit condition.
                                if (myThread == null) {
                                    myThread = new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            while (true) {
                                                try {
                                                    Message message = new Message();
                                                    message.what = 0x43;
                                                    myHandler.sendMessage(message);
                                                    Thread.sleep(5000);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                                    myThread.start();
                                }
                                // The listener is replaced on every call, so a click uses the
                                // latest lottery URL. The user token is read at click time. The
                                // result for request code 888 goes to the host activity, because
                                // the activity starts the page, not this fragment.
                                cl_luckyMachine.setOnClickListener(v -> {
                                    String url = Util.GetExternUrl(luckyDrawData.getLottery().getUrl(), DataHelper.getInstance().getUserinfo().getToken());
                                    Intent intent = new Intent(getContext(), WebActivity_QQ.class);
                                    intent.putExtra("json", url);
                                    getActivity().startActivityForResult(intent, 888);
                                });
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A malformed payload hides the entry instead of leaving stale content on screen.
                cl_luckyMachine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Skips when the fragment is detached or has no view to animate. The rotation runs 0 to -40 to
     * 40 and back to 0 degrees over 500 ms. With the linear interpolator, each of the three
     * segments takes about 167 ms.
     */
    private void setLuckyAnim(ImageView imageView) {
        if (!isAdded() || imageView == null) {
            return;
        }
        if (imageView.getContext() == null) {
            return;
        }
        float d= 0.0F;
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.setInterpolator(new LinearInterpolator());

        ObjectAnimator luckRotate = ObjectAnimator.ofFloat(imageView, "rotation", 0, -40, 40, d);
        luckRotate.setDuration(500);

        animatorSet.playTogether(luckRotate);

        animatorSet.start();
    }


}
