/*
 * Shows the evaluation list screen as a ViewPager with a single EvaluateGameListFragment, linked
 * to a scrollable TabLayout that TabLayoutUtil styles. The isTouristMode intent extra is read in
 * onCreate before initView. It decides whether the header is hidden and a try-normal button is
 * shown, and it is passed on to the fragment in its arguments. Tapping that button builds a
 * private_popWindow and shows it 30 ms later through a Runnable posted on the content view.
 * onDestroy removes that Runnable and dismisses the popup, which is why both are kept in fields.
 */
package com.midazo.gamesstore.home.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.jiguang.api.utils.JCollectionAuth;

import com.midazo.MyView.private_popWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.evaluate.EvaluateFragmentAdapter;
import com.midazo.gamesstore.databinding.ActivityEvaluatelistBinding;
import com.midazo.gamesstore.fragment.evaluate.EvaluateGameListFragment;
import com.midazo.gamesstore.home.LoadActivity;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.tool.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 评测页
 */
public class EvaluateListActivity extends AppCompatActivity {

    private ActivityEvaluatelistBinding binding;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private EvaluateFragmentAdapter adapter;
    private TabLayoutUtil tabUtil;
    private private_popWindow popWindow;
    private Runnable showPopupRunnable;
    private boolean isTouristMode = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEvaluatelistBinding.inflate(getLayoutInflater());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setContentView(binding.getRoot());
        // Must be read before initView, which branches on it and forwards it to the fragment; it
        // is false when the extra is absent.
        isTouristMode = getIntent().getBooleanExtra("isTouristMode", false);
        initView();
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "评测列表");
    }

    @Override
    protected void onDestroy() {
        // 清理PopupWindow相关资源，防止内存泄漏
        View rootView = findViewById(android.R.id.content);
        // showPopupRunnable is only assigned once the tourist button has been tapped, so null
        // means nothing was ever posted.
        if (rootView != null && showPopupRunnable != null) {
            rootView.removeCallbacks(showPopupRunnable);
        }
        if (popWindow != null) {
            popWindow.dismiss();
            popWindow = null;
        }
        super.onDestroy();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.ivMore.setOnClickListener(view -> {
        });
        if (isTouristMode) {
            binding.rlHead.setVisibility(View.GONE);
            binding.tvTryNormal.setVisibility(View.VISIBLE);
            binding.tvTryNormal.setOnClickListener(v -> {
                private_popWindow.OnItemClickListener onItemClickListener = position -> {
                    // Position 0 leaves tourist mode in place. Any other position turns on
                    // collection auth, saves the protocol flag, opens LoadActivity and closes this
                    // screen.
                    if (position != 0) {
                        // 切换到普通模式时，重新设置配置
                        JCollectionAuth.setAuth(this, true);
                        DataHelper.getInstance().saveProtocol(true);
                        startActivity(new Intent(this, LoadActivity.class));
                        finish();
                    }
                };
                // A new popup is built on every tap, and the field keeps the latest one for
                // onDestroy.
                popWindow = new private_popWindow(onItemClickListener, this);
                View customView = findViewById(android.R.id.content);
                // 延迟30毫秒后再显示PopupWindow
                customView.postDelayed(showPopupRunnable = () -> {
                    // The activity may finish during the 30 ms delay, so the popup is only shown
                    // if the activity is still alive.
                    if (!isFinishing() && !isDestroyed()) {
                        popWindow.showAsDropDown(customView);
                    }
                    }, 30L);
            });
        }
        // titles and fragments are paired by index in the adapter, so one title and one fragment
        // give exactly one page.
        titles.add(getResources().getString(R.string.game_evaluation));
        fragments = new ArrayList<>();
        EvaluateGameListFragment gameComIndexFragment = new EvaluateGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTouristMode", isTouristMode);
        gameComIndexFragment.setArguments(bundle);
        fragments.add(gameComIndexFragment);
        adapter = new EvaluateFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        binding.vpDetail.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter's page titles, so it must run after
        // setAdapter and before TabLayoutUtil styles those tabs.
        binding.tablayout.setupWithViewPager(binding.vpDetail);
        binding.tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabUtil = TabLayoutUtil.build(
                binding.tablayout,
                0,
                ContextCompat.getColor(this, R.color.dn_color_26),
                ContextCompat.getColor(this, R.color.dn_color_88));
        tabUtil.setTextSizes(18, 14);
        tabUtil.enableChangeStyle();
        tabUtil.setOnSelectedListener(title -> {
            if (!"".equals(title)) {
            }
        });
        // Selects the only page, index 0.
        binding.vpDetail.setCurrentItem(0);
    }
}
