/*
 * Loads the user's purchased products and their comments in one request and splits them into two
 * tabs: products still awaiting a comment and products already commented on. onCreate builds the
 * pager and the tab strip, then initData sends request 66, whose reply reaches the static
 * MyHandler. praseJson decodes that reply with Gson, and operateData fills awaitList and readyList
 * and hands them to the two fragments. Returning from another screen with result code 100 repeats
 * the request, so both tabs refresh.
 */
package com.midazo.gamesstore.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midazo.gamesstore.Data.Comment.CommentProductData;
import com.midazo.gamesstore.Data.Comment.EvaluationRespData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.EvaluationNavigatorAdapter;
import com.midazo.gamesstore.databinding.ActiviyMyevaluationBinding;
import com.midazo.gamesstore.fragment.EvaluationAwaitFragment;
import com.midazo.gamesstore.fragment.EvaluationReadyFragment;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 评论页
 */
public class MyEvaluationActivity extends FragmentActivity {
    private EvaluationReadyFragment readyFragment;//已评价
    private EvaluationAwaitFragment awaitFragment;//待评价
    private ActiviyMyevaluationBinding binding;
    private List<CommentProductData> awaitList = new ArrayList<>();//待评价列表
    private List<CommentProductData> readyList = new ArrayList<>();//已评价列表
    /**
     * Static, with only a weak reference to the activity, so a pending network reply does not keep
     * a closed screen in memory.
     */
    private final MyHandler myHandler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActiviyMyevaluationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        initView();
        initData();

        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "我的评价页", "", "");
    }

    /**
     * 使用弱引用
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MyEvaluationActivity> activityRef;

        MyHandler(MyEvaluationActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MyEvaluationActivity theActivity = activityRef.get();
            // Drops replies once the activity is gone or closing, so praseJson never updates the
            // fragments of a dead screen.
            if (theActivity == null || theActivity.isFinishing() || theActivity.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 66:
                    String json = msg.getData().getString("json");
                    theActivity.praseJson(json);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes any queued reply so none is delivered after destruction.
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 初始化view
     */
    private void initView() {
        binding.ivBack.setOnClickListener(view -> finish());

        // Titles follow the order of the fragments list: pending at index 0, commented at index 1.
        String[] titles = {getResources().getString(R.string.title_evaluation_await), getResources().getString(R.string.title_evaluation_ready)};
        readyFragment = new EvaluationReadyFragment();
        awaitFragment = new EvaluationAwaitFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(awaitFragment);
        fragments.add(readyFragment);
        binding.vpPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // After recreation the pager may restore existing fragment instances instead of the
            // ones built above, so the fields are re-pointed at the instances actually shown;
            // operateData then feeds the visible fragments.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (position == 0) {
                    awaitFragment = (EvaluationAwaitFragment) fragment;
                } else {
                    readyFragment = (EvaluationReadyFragment) fragment;
                }
                return fragment;
            }
        });

        // Links the tab indicator to page changes so the highlighted tab follows swipes.
        ViewPagerHelper.bind(binding.miNav, binding.vpPage);
        final CommonNavigator commonNavigator = new CommonNavigator(binding.miNav.getContext());
        commonNavigator.setAdapter(new EvaluationNavigatorAdapter(titles, binding.vpPage, this));
        binding.miNav.setNavigator(commonNavigator);
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // The token is URL-encoded before it is sent; if encoding fails, the error is logged and
        // null is passed on.
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String encodedString = null;
        try {
            encodedString = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("MyEvaluationActivity", "URL encode error: " + e.getMessage());
        }
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamUserComment(66, encodedString);
        thread.start();
    }

    /**
     * 解析json
     *
     * @param json
     */
    private void praseJson(String json) {
        // A null or empty body is ignored; any parsing or processing exception is logged and the
        // tabs keep their previous lists.
        if (json != null && !json.isEmpty()) {
            try {
                Gson gson = new Gson();
                EvaluationRespData data = gson.fromJson(json, EvaluationRespData.class);
                operateData(data);
            } catch (Exception e) {
                Log.e("MyEvaluationActivity", "praseJson error: " + e.getMessage());
            }
        }
    }


    /**
     * 将数据转换为需要的数据
     *
     * @param data
     */
    public void operateData(EvaluationRespData data) {
        // Returns without touching the lists unless the response, its data and both arrays are all
        // present.
        if (null == data || null == data.getData() || null == data.getData().getList() || null == data.getData().getCommentlist())
            return;
        // Cleared so that a refresh replaces the lists instead of appending to them.
        awaitList.clear();
        readyList.clear();

        int listSize = data.getData().getList().size();
        int commentListSize = data.getData().getCommentlist().size();
        // With no comments, every product is pending.
        if (commentListSize == 0) {
            for (int i = 0; i < listSize; i++) {
                EvaluationRespData.DataDTO.ListDTO listDTO = data.getData().getList().get(i);
                CommentProductData commentProductData =
                        new CommentProductData();
                commentProductData.setPid(listDTO.getPid());
                commentProductData.setMid(listDTO.getId());
                commentProductData.setImg(listDTO.getImg());
                commentProductData.setName(listDTO.getName());
                commentProductData.setIsdlc(listDTO.getIsdlc());
                commentProductData.setOrder(listDTO.getOrder());
                awaitList.add(commentProductData);
            }
        } else {
            //处理已评价列表
            for (int i = 0; i < commentListSize; i++) {
                EvaluationRespData.DataDTO.CommentlistDTO comment = data.getData().getCommentlist().get(i);
                for (int j = 0; j < listSize; j++) {
                    EvaluationRespData.DataDTO.ListDTO listDTO = data.getData().getList().get(j);
                    if (comment.getId() == listDTO.getCid()) {
                        CommentProductData commentProductData = new CommentProductData();
                        commentProductData.setPlid(comment.getId());
                        commentProductData.setContent(comment.getContent());
                        commentProductData.setIstj(comment.getIstj());
                        commentProductData.setTime(comment.getTime());

                        commentProductData.setPid(listDTO.getPid());
                        commentProductData.setName(listDTO.getName());
                        commentProductData.setImg(listDTO.getImg());
                        commentProductData.setIsdlc(listDTO.getIsdlc());
                        commentProductData.setMid(listDTO.getId());
                        readyList.add(commentProductData);
                        break;
                    }
                }
            }
            //处理待评价列表
            for (int i = 0; i < listSize; i++) {
                EvaluationRespData.DataDTO.ListDTO listDTO = data.getData().getList().get(i);
                boolean ready = false;
                for (int j = 0, readySize = readyList.size(); j < readySize; j++) {
                    CommentProductData commentData = readyList.get(j);
                    if (listDTO.getCid() == commentData.getPlid()) {
                        ready = true;
                        break;
                    }
                }
                if (ready) {
                    continue;
                }
                CommentProductData commentProductData =
                        new CommentProductData();
                commentProductData.setPid(listDTO.getPid());
                commentProductData.setName(listDTO.getName());
                commentProductData.setImg(listDTO.getImg());
                commentProductData.setIsdlc(listDTO.getIsdlc());
                commentProductData.setMid(listDTO.getId());
                commentProductData.setOrder(listDTO.getOrder());
                awaitList.add(commentProductData);
            }
        }
        // These may be the pager's restored instances set in instantiateItem, not the ones created
        // in initView.
        readyFragment.setDataList(readyList);
        awaitFragment.setDataList(awaitList);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 from a child screen triggers a full reload of both lists.
        if (resultCode == 100) {//请求最新数据更新列表
            initData();
        }
    }
}
