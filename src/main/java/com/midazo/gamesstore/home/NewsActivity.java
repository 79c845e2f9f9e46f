/*
 * Shows news in tabs, one per category that the server returns. onCreate starts a NetNewThread
 * request with code 66, and SafeHandler's case 66 passes the reply's json to parseJson, which
 * reads it with Gson and, when status is 1, hands the category list to setNavigates. setNavigates
 * builds one NewsListFragment and one tab title per category and binds the MagicIndicator to the
 * ViewPager, and then initView sets the pager adapter. The handler keeps only a weak reference to
 * the activity, and its queue is cleared in onDestroy.
 */
package com.midazo.gamesstore.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.NewsListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.NewsNavigatorAdapter;
import com.midazo.gamesstore.databinding.ActivityNewsBinding;
import com.midazo.gamesstore.fragment.NewsListFragment;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class NewsActivity extends AppCompatActivity {

    private static final String TAG = "NewsActivity";
    private ActivityNewsBinding binding;
    /**
     * Tab titles and their fragments share indexes: the navigator reads titles by the same
     * position the pager adapter uses for fragments.
     */
    private final ArrayList<String> navigates = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    // 使用安全的Handler，防止内存泄漏
    private final SafeHandler myHandler = new SafeHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        binding = ActivityNewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.left.setOnClickListener(view -> finish());
        readNewList();
        // 统计：资讯列表页
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "资讯列表页", "", "");
    }

    @Override
    protected void onDestroy() {
        // 清理Handler，防止内存泄漏
        myHandler.removeCallbacksAndMessages(null);
        // Released after the queue is cleared; SafeHandler's isDestroyed check also keeps later
        // messages away from the null binding.
        binding = null;
        super.onDestroy();
    }

    public void setNavigates(List<NewsListData.DataDTO.TypeDataDTO> list) {

        if (list == null) return;

        // Tabs are built only while no titles exist, so a second reply adds no duplicate tabs and
        // does not rebind the pager.
        if (navigates.size() == 0) {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                navigates.add(list.get(i).getName());
                addFragment(list.get(i).getId()+"");
            }

            // 每屏显示3个tab
            int tabWidth = (getResources().getDisplayMetrics().widthPixels - Utils.dp2px(this, 30.0F)) / 3;
            ViewPagerHelper.bind(binding.magicIndicator, binding.vpNewsList);
            var commonNavigator = new CommonNavigator(binding.magicIndicator.getContext());
            commonNavigator.setAdapter(new NewsNavigatorAdapter(navigates, binding.vpNewsList, NewsActivity.this, tabWidth));
            binding.magicIndicator.setNavigator(commonNavigator);
            // The adapter is set only after all fragments exist, since getCount reads the size of
            // the list.
            initView();
        }
    }

    private void addFragment(String type) {
        var fragment = new NewsListFragment();
        var arg = new Bundle();
        // Each fragment gets its category id as the string argument "type".
        arg.putString("type", type);
        fragment.setArguments(arg);
        fragments.add(fragment);
    }

    private void initView() {
        binding.left.setOnClickListener(view -> finish());
        binding.vpNewsList.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        // Keeps up to four pages on each side of the current one alive rather than rebuilding them
        // on each swipe.
        binding.vpNewsList.setOffscreenPageLimit(4);
    }

    /**
     * 读取新闻列表
     */
    private void readNewList() {
        NetNewThread threadAction = new NetNewThread(myHandler);
        // Code 66 matches the case in SafeHandler that parses the reply.
        threadAction.SetParamNewSList(66, "1", 1);
        threadAction.start();
    }

    /**
     * 解析JSON字符串为资讯列表对象
     */
    private void parseJson(String jsonStr) {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            NewsListData result = gson.fromJson(jsonStr, NewsListData.class);
            if (result != null && result.getData() != null) {
                // Replies with any other status, or without data or typeData, leave the screen
                // with no tabs.
                if (result.getStatus() == 1) {
                    List<NewsListData.DataDTO.TypeDataDTO> typeData = result.getData().getTypeData();
                    if (typeData != null) {
                        setNavigates(typeData);
                    }
                }
            }
        } catch (Exception e) {
            // 捕获JSON解析异常
            Log.e(TAG, "parseJson: JSON解析异常", e);
        }
    }

    /**
     * 安全的Handler，使用WeakReference防止内存泄漏
     */
    private static class SafeHandler extends Handler {
        /**
         * The class is static, so it holds no implicit reference to the activity, and the weak
         * reference lets the activity be collected while a request is pending.
         */
        private final WeakReference<NewsActivity> activityRef;

        SafeHandler(NewsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            NewsActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            
            // 检查Activity是否已销毁
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            
            switch (msg.what) {
                case 66:
                    Bundle data = msg.getData();
                    if (data == null) {
                        return;
                    }
                    String jsonStr = data.getString("json");
                    activity.parseJson(jsonStr);
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
