/*
 * Shows the lucky-bag list screen. It first asks a network thread for the server clock, and only
 * after that reply is handled does it observe the view model's list data, fill the header counts
 * and the top carousel, and build up to three pager tabs. The clock offset worked out here is read
 * back by the list adapter through getServiceTimeNum, so countdowns follow server time. The pager
 * and its indicator are created once. Later data rebuilds the shared fragments and Navigates lists
 * in place and notifies the existing adapters, so those two lists must stay in the same order.
 */
package com.midazo.gamesstore.fhfd;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.fhfd.FdListData;
import com.midazo.gamesstore.Data.fhfd.FdListItemData;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityFhfdListBinding;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FdListActivity extends AppCompatActivity {

    private ActivityFhfdListBinding mBinding;
    private FdListViewModel mViewModel;
    private FdListTopAdapter mTopAdapter;
    /**
     * Read from the "isFromHome" intent extra and handed to the top adapter and to every tab
     * fragment.
     */
    private boolean isHome = false; // 是否为首页
    /**
     * Tab titles, index-aligned with fragments; it is cleared and refilled in place, never
     * reassigned, because the navigator adapter was given this same list object.
     */
    private ArrayList<String> Navigates = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Server time in seconds at the moment the time reply is parsed; serverTimeOffset is that
     * value minus device seconds.
     */
    private long serviceTime = 0L;
    private long serverTimeOffset = 0L;
    /**
     * Guards the one-time pager and indicator setup; later data only notifies the adapters.
     */
    private boolean isViewPagerInited = false;

    /**
     * The list request is not made here: bindData runs only from praseTimeJson, so the list waits
     * for the server-time reply.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFhfdListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        mViewModel = new ViewModelProvider(this).get(FdListViewModel.class);
        isHome = getIntent().getBooleanExtra("isFromHome", false);
        initView();
        getServiceTime();
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "凤凰福袋列表页", "", "");
    }

    /**
     * Created on the activity's thread, so replies posted by the network thread are handled there;
     * messages that arrive after the activity is finishing are dropped.
     */
    Handler myHandler = new Handler() {
        @Override public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // 58 is the same code passed to SetParamServiceTime in getServiceTime, which ties this
            // message to that request.
            if (msg.what == 58) {
                Bundle data = msg.getData();
                String value = data.getString("json");
                // 解析返回的json
                praseTimeJson(value);
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Starts from device seconds and replaces them only when the reply parses, has code 200 and
     * carries non-null data that NumberParseUtil can turn into a long. Any parse exception keeps
     * device time, which gives an offset of 0. bindData is reached on every path, so the list
     * still loads when the time reply is empty or bad.
     */
    private void praseTimeJson(String data) {
        long currTime = System.currentTimeMillis() / 1000;
        if (data != null && !data.isEmpty()) {
            try {
                ServerTimeData serverTimeData = new Gson().fromJson(data, ServerTimeData.class);
                if (serverTimeData != null && serverTimeData.getCode() == 200
                        && serverTimeData.getData() != null) {
                    currTime = NumberParseUtil.parseLong(serverTimeData.getData(), currTime);
                }
            } catch (Exception e) {
            } // endtry
        } // endif
        this.serviceTime = currTime;
        // Example: server says 1000, device reads 990, so the offset is 10 and later device
        // readings are shifted up by 10 seconds.
        this.serverTimeOffset = this.serviceTime - System.currentTimeMillis() / 1000;
        bindData();
    } // end parseTimeJson

    /**
     * Returns device seconds plus the stored offset. Before any reply the offset is 0, so this
     * equals device time.
     */
    public long getServiceTimeNum() {
        return System.currentTimeMillis() / 1000 + this.serverTimeOffset;
    }

    /**
     * The reply comes back to myHandler with what == 58 and goes on to praseTimeJson.
     */
    private void getServiceTime() {
        NetNewThread mThread = new NetNewThread(myHandler);
        mThread.SetParamServiceTime(58);
        mThread.start();
    }

    @Override protected void onStart() {
        super.onStart();
        // 在 View 布局完成后才能获取到实际位置
        int topBottom = mBinding.ivTopBg.getBottom();
        int bottomTop = mBinding.tvJoinCount.getBottom();
    }

    private void initView() {
        // The section title uses a different string resource for the store channel build.
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            mBinding.tvMayLikeTitle.setText(getResources().getString(R.string.other_game_recommend_store));
        } else {
            mBinding.tvMayLikeTitle.setText(getResources().getString(R.string.other_game_recommend));
        } // endif
        mBinding.ivBack.setOnClickListener(v -> finish());
        mTopAdapter = new FdListTopAdapter(isHome);
        mBinding.rvTop.setAdapter(mTopAdapter);
        // The first item gets 15dp on both sides and every other item only on its right, so items
        // are spaced 15dp apart with 15dp at both ends.
        mBinding.rvTop.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int space = Utils.dp2px(FdListActivity.this, 15);

            @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                                 @NonNull RecyclerView parent,
                                                 @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = space;
                }
                outRect.right = space;
            }
        });
        mTopAdapter.startAnimation(mBinding.rvTop);
    }

    private void bindData() {
        // Results from the view model's list LiveData arrive here; updates after the activity
        // starts finishing are ignored.
        mViewModel.getListData().observe(this, result -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (result == null) {
                return;
            }
            // 检查请求是否成功
            if (!result.validate()) {
                Exception exception = result.getException();
                String errorMessage = exception != null ? exception.getMessage() : null;
                if (errorMessage == null || errorMessage.isEmpty()) {
                    errorMessage = "数据异常";
                }
                GlobalToast.showToast(errorMessage);
                return;
            }
            FdListData data = result.getData();
            if (data == null || data.getData() == null) {
                return;
            }
            mBinding.tvJoinCount.setText(
                    getString(R.string.fd_join_count, data.getData().getParticipateCount()));
            mBinding.tvOpenCount.setText(
                    getString(R.string.fd_open_count, data.getData().getDrawCount()));
            // The carousel is updated only when legend commodities are present; otherwise it keeps
            // its previous items.
            if (data.getData().getLegendCommodities() != null) {
                ((FdListTopAdapter) mBinding.rvTop.getAdapter()).setData(
                        data.getData().getLegendCommodities());
            } // endif
            initViewPagerData(data);
        }); // end observe
        // 检查 LiveData 是否有数据，如果没有则发起请求
        if (mViewModel.getListData().getValue() == null) {
            mViewModel.requestListData();
        }
    } // end bindData

    /**
     * Returns early when there is neither a bag nor a pool list, which leaves the current tabs
     * untouched. Otherwise the tabs are rebuilt in the order bags, pools, monthly bags, and each
     * one is added only if its list is non-empty. Positions therefore shift: with no pools, the
     * monthly tab sits at index 1.
     */
    private void initViewPagerData(FdListData data) {
        if (data.getData() == null) {
            return;
        }
        if (data.getData().getLuckyBags() == null && data.getData().getLuckyPools() == null) {
            return;
        }
        // Both lists are emptied and refilled before the adapters are notified below, because the
        // pager and navigator read them directly.
        fragments.clear();
        Navigates.clear();
        // 把福袋列表根据typeid分割成两个list，第一个list是typeid不为3的福袋，第二个list是
        // typeid=3的福袋（月度福袋）
        List<FdListItemData> luckyBags = new ArrayList<>();
        List<FdListItemData> monthLyBags = new ArrayList<>();
        // A null bag list leaves both split lists empty, so neither bag tab is added.
        if (data.getData().getLuckyBags() != null) {
            List<List<FdListItemData>> resultList =
                    splitLuckyBagsByTypeid(data.getData().getLuckyBags());
            luckyBags = resultList.get(0);
            monthLyBags = resultList.get(1);
        }
        // 第一个tab 福袋
        if (luckyBags != null && !luckyBags.isEmpty()) {
            Navigates.add(ChineseUtils.translate("福袋"));
            FdListBottomFragment fdListBottomFragment1 = new FdListBottomFragment();
            fdListBottomFragment1.setHome(isHome);
            fdListBottomFragment1.setType(2);
            fdListBottomFragment1.setStatisticsStr("福袋");
            fdListBottomFragment1.setList(luckyBags);
            fragments.add(fdListBottomFragment1);
        }
        if (data.getData().getLuckyPools() != null && !data.getData().getLuckyPools().isEmpty()) {
            Navigates.add(ChineseUtils.translate("中签池"));
            FdListBottomFragment fdListBottomFragment2 = new FdListBottomFragment();
            fdListBottomFragment2.setHome(isHome);
            fdListBottomFragment2.setType(1);
            fdListBottomFragment2.setStatisticsStr("中签池");
            fdListBottomFragment2.setList(data.getData().getLuckyPools());
            fragments.add(fdListBottomFragment2);
        }
        if (monthLyBags != null && !monthLyBags.isEmpty()) {
            Navigates.add(ChineseUtils.translate("月度福袋"));
            FdListBottomFragment fdListBottomFragment3 = new FdListBottomFragment();
            fdListBottomFragment3.setHome(isHome);
            fdListBottomFragment3.setType(2);
            fdListBottomFragment3.setStatisticsStr("月度福袋");
            fdListBottomFragment3.setList(monthLyBags);
            fragments.add(fdListBottomFragment3);
        }
        if (!isViewPagerInited) {
            isViewPagerInited = true;
            // A limit of 4 is more than the three possible tabs, so every tab fragment stays alive
            // while the user swipes.
            mBinding.vpList.setOffscreenPageLimit(4);
            mBinding.vpList.setAdapter(
                    new FragmentPagerAdapter(getSupportFragmentManager()) {
                        // An out-of-range index gets a blank fragment instead of an exception.
                        @Override public Fragment getItem(int i) {
                            if (i < 0 || i >= FdListActivity.this.fragments.size()) {
                                return new FdListBottomFragment();
                            }
                            return FdListActivity.this.fragments.get(i);
                        }

                        @Override public int getCount() {
                            return FdListActivity.this.fragments.size();
                        }

                        // POSITION_NONE makes the ViewPager treat every page as changed on
                        // notifyDataSetChanged, so a rebuilt fragment list is applied.
                        @Override public int getItemPosition(Object object) {
                            return POSITION_NONE;
                        } // end getItemPosition
                    });
            mBinding.vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override public void onPageScrolled(int position, float positionOffset,
                                                     int positionOffsetPixels) {
                }

                // After a layout request, the selected tab's title is sent as an analytics click.
                // The bounds check covers a Navigates list that was rebuilt shorter.
                @Override public void onPageSelected(int position) {
                    mBinding.vpList.requestLayout();
                    if (position < 0 || position >= FdListActivity.this.Navigates.size()) {
                        return;
                    } // endif
                    String str = FdListActivity.this.Navigates.get(position);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "凤凰福袋", str);
                }

                @Override public void onPageScrollStateChanged(int state) {
                }
            });
            // Links indicator scrolling and selection to the pager before the navigator is
            // installed.
            ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.vpList);
            CommonNavigator navigator = new CommonNavigator(mBinding.magicIndicator.getContext());
            navigator.setAdapter(
                    new FdlistNavigatorAdapter(Navigates, mBinding.vpList, FdListActivity.this));
            mBinding.magicIndicator.setNavigator(navigator);
        } else {
            // Later data reuses the existing adapters and only notifies them, so the new fragments
            // and titles are read from the refilled lists.
            FragmentPagerAdapter adapter = (FragmentPagerAdapter) mBinding.vpList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } // endif
            if (mBinding.magicIndicator.getNavigator() != null) {
                mBinding.magicIndicator.getNavigator().notifyDataSetChanged();
            }
        } // endif
    } // end initViewPagerData

    /**
     * 根据福袋列表按typeid分割成两个list
     * @param luckyBags 福袋列表
     * @return 返回一个包含两个list的列表，第一个元素是typeid不为3的福袋列表，第二个元素是typeid=3 的福袋列表
     */
    public List<List<FdListItemData>> splitLuckyBagsByTypeid(List<FdListItemData> luckyBags) {
        // Goes through the items in order: null items are dropped, a typeid of 3 goes to the
        // second list and every other value goes to the first. Example: A(3), B(null), C(2) gives
        // [B, C] and [A].
        List<FdListItemData> typeid1List = new ArrayList<>();
        List<FdListItemData> typeid3List = new ArrayList<>();

        if (luckyBags == null) {
            return Arrays.asList(typeid1List, typeid3List);
        } // endif

        for (FdListItemData item : luckyBags) {
            if (item == null)
                continue;

            try {
                Integer tid = item.getTypeid();
                // A missing typeid is treated as 1, so such items land in the ordinary bag list.
                int typeid = tid != null ? tid : 1;

                if (typeid == 3) {
                    typeid3List.add(item);
                } else {
                    typeid1List.add(item);
                } // endif
            } catch (Exception e) {
                // 异常处理，跳过该条记录
            } // endtry
        } // endfor
        // Always two lists, even for null input, so callers can read indexes 0 and 1 without
        // checks.
        return Arrays.asList(typeid1List, typeid3List);
    } // end splitLuckyBagsByTypeid

    /**
     * Restarts the carousel animation stopped in onPause.
     */
    @Override protected void onResume() {
        super.onResume();
        if (mTopAdapter != null && mBinding != null) {
            mTopAdapter.startAnimation(mBinding.rvTop);
        } // endif
    } // end onResume

    @Override protected void onPause() {
        super.onPause();
        if (mTopAdapter != null && mBinding != null) {
            mTopAdapter.stopAnimation(mBinding.rvTop);
        } // endif
    } // end onPause

    /**
     * Pending time replies are removed so praseTimeJson cannot run after destruction, and the
     * carousel animation is stopped.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if (mTopAdapter != null && mBinding != null) {
            mTopAdapter.stopAnimation(mBinding.rvTop);
        } // endif
    } // end onDestroy
} // end class
