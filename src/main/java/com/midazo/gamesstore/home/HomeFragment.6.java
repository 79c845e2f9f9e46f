package com.midazo.gamesstore.home;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.Utils;
import com.midazo.MyView.WrapLinearLayout;
import com.midazo.gamesstore.Data.HomeData;
import com.midazo.gamesstore.Data.fhfd.FdDetailBodyItem;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.home.HomeActivity_Luckyad_FDAdapter;
import com.midazo.gamesstore.fhfd.FdDetailActivity;
import com.midazo.gamesstore.fhfd.FdListActivity;
import com.midazo.gamesstore.tool.GridSpaceItemDecoration;
import com.midazo.widget.InterceptLinearLayout;
import com.galranix.chinese.ChineseUtils;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Each home section is lazily inflated from a ViewStub. The views it contains are kept in fields
 * once the section has been inflated.
 */
public class HomeFragment extends Fragment {
    /**
     * Only widthPixels is read here, and only to size the lucky-bag banner items.
     */
    private final DisplayMetrics mMetrics = new DisplayMetrics();
    private HomeData mHomeJsonData;

    /**
     * These are one-shot guards, one per section, each set at the end of its init method.
     */
    private boolean isInitTimit = false;
    private boolean isInitActiveFDAd = false;
    private boolean isInitActivePoolAd = false;
    private boolean isInitActiveNewlist = false;
    private boolean isInitActiveNewlist2 = false;

    // 限时活动
    private TextView tv_timeLimit_endTitle;
    private TextView tv_timeDay1;
    private TextView tv_timeDay2;
    private TextView tv_timeHour1;
    private TextView tv_timeHour2;
    private TextView tv_timeMin1;
    private TextView tv_timeMin2;
    private TextView tv_timeSec1;
    private TextView tv_timeSec2;
    private CornerImageView civ_timelimit;
    private CornerImageView civ_timelimit_videoImg;
    private TextView tv_timelimit;
    private TextView tv_timelimit_ename;
    private LinearLayout ll_timelimit_plat;
    private WrapLinearLayout ll_timelimit_tags;
    private ConstraintLayout cl_plat;
    private ImageView iv_platImg;
    private TextView tv_platName;
    private TextView tv_buytitle;
    private TextView tv_price_limit;
    private ConstraintLayout cl_buy_group;
    private TextView tv_priceOne_limit;
    private TextView tv_priceDis;
    private RecyclerView rv_timeLimit;
    private RecyclerView rv_timeLimit2;
    private ConstraintLayout cl_timeLimitAll;
    private ConstraintLayout cl_groupBuy;
    private GSPCoverVideo detail_player;
    private ViewPager vp_screenshot;
    private LinearLayout ll_pageNum;
    private TextView tv_screenshot_page;
    private TextView tv_screenshot_page_total;
    private ImageView iv_videoPlay;

    // 福袋活动
    private ConstraintLayout cl_ActivityHome_luckyAd;
    private ImageView iv_activityhome_fdAd;
    private TextView tv_fhfd_block_title_activityhome;
    private TextView tv_fhfd_block_price_activityhome;
    private TextView fhfd_textMore_activityhome;
    private InterceptLinearLayout ill_lottery_fd_activityhome;
    private RecyclerView recycler_banner_fd_activityhome;
    private ConstraintLayout ll_fhfd_block_activityhome;
    private HomeActivity_Luckyad_FDAdapter luckyadFdAdapterNormal_activityhome;

    // 活动池
    private ConstraintLayout activityhome_poolbg;
    private ImageView iv_activityhome_poolbg;
    private TextView tv_timeDay1_poolad;
    private TextView tv_timeDay2_poolad;
    private TextView tv_timeHour1_poolad;
    private TextView tv_timeHour2_poolad;
    private TextView tv_timeMin1_poolad;
    private TextView tv_timeMin2_poolad;
    private TextView tv_timeSec1_poolad;
    private TextView tv_timeSec2_poolad;
    private LinearLayout ll_poolad_btn;

    // 新游
    private RecyclerView rv_activityH_topList;
    private RecyclerView rv_activityH_bodyList;
    private RecyclerView rv_activityH_topList2;
    private RecyclerView rv_activityH_bodyList2;

    // 限时活动
    private void initTimeLimit(ViewStub vs_timelimit) {
        // A ViewStub can be inflated only once, so this flag makes repeat calls return early. It
        // is set only after every view and list below is configured.
        if (isInitTimit) return;
        if(vs_timelimit == null) return;
        Activity activity = getActivity();
        // Nothing is inflated into a host that is gone or going away. Such a call returns without
        // setting the flag.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        View viewStub = vs_timelimit.inflate();
        if (viewStub == null) return;

        tv_timeLimit_endTitle = (TextView) viewStub.findViewById(R.id.tv_timeLimit_endTitle);
        tv_timeDay1 = (TextView) viewStub.findViewById(R.id.tv_timeDay1);
        cl_timeLimitAll = (ConstraintLayout) viewStub.findViewById(R.id.cl_timeLimitAll);
        detail_player = (GSPCoverVideo) viewStub.findViewById(R.id.detail_player);
        vp_screenshot = (ViewPager) viewStub.findViewById(R.id.vp_screenshot);
        ll_pageNum = (LinearLayout) viewStub.findViewById(R.id.ll_pageNum);
        tv_screenshot_page = (TextView) viewStub.findViewById(R.id.tv_screenshot_page);
        tv_screenshot_page_total = (TextView) viewStub.findViewById(R.id.tv_screenshot_page_total);
        iv_videoPlay = (ImageView) viewStub.findViewById(R.id.iv_videoPlay);
        cl_groupBuy = (ConstraintLayout) viewStub.findViewById(R.id.cl_groupBuy);
        tv_timeDay2 = (TextView) viewStub.findViewById(R.id.tv_timeDay2);
        tv_timeHour1 = (TextView) viewStub.findViewById(R.id.tv_timeHour1);
        tv_timeHour2 = (TextView) viewStub.findViewById(R.id.tv_timeHour2);
        tv_timeMin1 = (TextView) viewStub.findViewById(R.id.tv_timeMin1);
        tv_timeMin2 = (TextView) viewStub.findViewById(R.id.tv_timeMin2);
        tv_timeSec1 = (TextView) viewStub.findViewById(R.id.tv_timeSec1);
        tv_timeSec2 = (TextView) viewStub.findViewById(R.id.tv_timeSec2);
        civ_timelimit = (CornerImageView) viewStub.findViewById(R.id.civ_timelimit);
        civ_timelimit_videoImg = (CornerImageView) viewStub.findViewById(R.id.civ_timelimit_videoImg);
        tv_timelimit = (TextView) viewStub.findViewById(R.id.tv_timelimit);
        tv_timelimit_ename = (TextView) viewStub.findViewById(R.id.tv_timelimit_ename);
        ll_timelimit_tags = (WrapLinearLayout) viewStub.findViewById(R.id.ll_timelimit_tags);
        ll_timelimit_plat = (LinearLayout) viewStub.findViewById(R.id.ll_timelimit_plat);
        cl_plat = (ConstraintLayout) viewStub.findViewById(R.id.cl_plat);
        iv_platImg = (ImageView) viewStub.findViewById(R.id.iv_platImg);
        tv_platName = (TextView) viewStub.findViewById(R.id.tv_platName);
        tv_buytitle = (TextView) viewStub.findViewById(R.id.tv_buytitle);
        tv_price_limit = (TextView) viewStub.findViewById(R.id.tv_price_limit);
        cl_buy_group = (ConstraintLayout) viewStub.findViewById(R.id.cl_buy_group);
        tv_priceOne_limit = (TextView) viewStub.findViewById(R.id.tv_priceOne_limit);
        tv_priceDis = (TextView) viewStub.findViewById(R.id.tv_priceDis);
        rv_timeLimit = (RecyclerView) viewStub.findViewById(R.id.rv_timeLimit);
        rv_timeLimit2 = (RecyclerView) viewStub.findViewById(R.id.rv_timeLimit2);

        // Item animations are off, so rebinding data does not animate cells.
        rv_timeLimit.setItemAnimator(null);
        // Both scroll directions are disabled, so the grid lays out every item at full height
        // inside the outer page and never takes touch scrolling for itself.
        GridLayoutManager manager_timeLimit = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_timeLimit.setLayoutManager(manager_timeLimit);
        // The count check keeps spacing from being added again if this list already has a
        // decoration.
        if (rv_timeLimit.getItemDecorationCount() == 0) {
            rv_timeLimit.addItemDecoration(new GridSpaceItemDecoration(2, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 5)));
        }

        if (rv_timeLimit.getItemDecorationCount() == 0) {
            rv_timeLimit.addItemDecoration(new GridSpaceItemDecoration(2, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 5)));
        }

        rv_timeLimit2.setItemAnimator(null);
        // The second time-limit grid uses three columns and its own spacing values.
        GridLayoutManager manager_timeLimit2 = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_timeLimit2.setLayoutManager(manager_timeLimit2);
        if (rv_timeLimit2.getItemDecorationCount() == 0) {
            rv_timeLimit2.addItemDecoration(new GridSpaceItemDecoration(3, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 4)));
        }

        if (rv_timeLimit2.getItemDecorationCount() == 0) {
            rv_timeLimit2.addItemDecoration(new GridSpaceItemDecoration(3, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 4)));
        }
        isInitTimit = true;

    }

    // 福袋抽奖
    private void initFdActivity(ViewStub vs_luckyAd) {
        // Unlike the other sections, this flag depends on data being present, not only on
        // inflation.
        if(isInitActiveFDAd) return;
        if(vs_luckyAd == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        View viewStub = vs_luckyAd.inflate();
        if (viewStub == null)return;
        Context context = viewStub.getContext();
        if (context == null)return;

        cl_ActivityHome_luckyAd = (ConstraintLayout) viewStub.findViewById(R.id.cl_ActivityHome_luckyAd);
        iv_activityhome_fdAd = (ImageView) viewStub.findViewById(R.id.iv_activityhome_fdAd);
        tv_fhfd_block_title_activityhome = (TextView) viewStub.findViewById(R.id.tv_fhfd_block_title_activityhome);
        tv_fhfd_block_price_activityhome = (TextView) viewStub.findViewById(R.id.tv_fhfd_block_price_activityhome);
        fhfd_textMore_activityhome = (TextView) viewStub.findViewById(R.id.fhfd_textMore_activityhome);
        ill_lottery_fd_activityhome = (InterceptLinearLayout) viewStub.findViewById(R.id.ill_lottery_fd_activityhome);
        recycler_banner_fd_activityhome = (RecyclerView) viewStub.findViewById(R.id.recycler_banner_fd_activityhome);
        ll_fhfd_block_activityhome = (ConstraintLayout) viewStub.findViewById(R.id.ll_fhfd_block_activityhome);

        // The banner scrolls horizontally, unlike the fixed grids in the other sections.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_banner_fd_activityhome.setLayoutManager(manager);
        if (recycler_banner_fd_activityhome.getItemDecorationCount() == 0){
            // Each item gets a 10dp right offset, the last item included. No left or top offset is
            // set.
            recycler_banner_fd_activityhome.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(getContext(), 10);
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.right = space;
                }
            });
        }

        // Banner items are sized to 85/125 of mMetrics.widthPixels with integer division, so a
        // 1080 px width gives 1080*85/125 = 734 px (734.4 truncated).
        luckyadFdAdapterNormal_activityhome = new HomeActivity_Luckyad_FDAdapter(recycler_banner_fd_activityhome,mMetrics.widthPixels*85/125, Utils.dp2px(getContext(), 0));
        recycler_banner_fd_activityhome.setAdapter(luckyadFdAdapterNormal_activityhome);
        // Any failure while copying commodities or setting the price and title is caught and
        // printed. The click listeners below are attached whatever the outcome.
        try {
        if (mHomeJsonData != null && mHomeJsonData.getXdfdnew() != null){
            // The commodity list is copied into an array before it is handed to the adapter's
            // random-order setter.
            FdDetailBodyItem[] itemList = mHomeJsonData.getXdfdnew().getCommoditys().toArray(new FdDetailBodyItem[0]);
            luckyadFdAdapterNormal_activityhome.setDataRandom(itemList);
            tv_fhfd_block_price_activityhome.setText(mHomeJsonData.getXdfdnew().getPrice());
            // The title is built as 「 + title + " 低至" and run through ChineseUtils.translate
            // before it is shown.
            String luckyAdTitle = "「" + mHomeJsonData.getXdfdnew().getTitle()+" 低至";
            tv_fhfd_block_title_activityhome.setText(ChineseUtils.translate(luckyAdTitle));
            // This flag is only set once xdfdnew has been bound. With no data, or when binding
            // throws, the flag stays false and the block shows no data.
            isInitActiveFDAd = true;
        }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ll_fhfd_block_activityhome.setOnClickListener(view -> {
            // The data is checked again at click time, so a tap on a block with no xdfdnew does
            // nothing.
            if (mHomeJsonData != null && mHomeJsonData.getXdfdnew() != null){
                Intent intent = new Intent(getContext(), FdDetailActivity.class);
                intent.putExtra("id", mHomeJsonData.getXdfdnew().getId());
                startActivity(intent);
            }
        });

        // "More" always opens the list screen, whether or not any data is loaded.
        fhfd_textMore_activityhome.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), FdListActivity.class);
            startActivity(intent);
        });
    }


    // 活动池
    private void initPool(ViewStub vs_pool) {
        if (isInitActivePoolAd) return;
        if(vs_pool == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        View viewStub = vs_pool.inflate();
        if (viewStub == null)return;
        Context context = viewStub.getContext();
        if (context == null)return;

        activityhome_poolbg = (ConstraintLayout) viewStub.findViewById(R.id.activityhome_poolbg);
        iv_activityhome_poolbg = (ImageView) viewStub.findViewById(R.id.iv_activityhome_poolbg);
        tv_timeDay1_poolad = (TextView) viewStub.findViewById(R.id.tv_timeDay1_poolad);
        tv_timeDay2_poolad = (TextView) viewStub.findViewById(R.id.tv_timeDay2_poolad);
        tv_timeHour1_poolad = (TextView) viewStub.findViewById(R.id.tv_timeHour1_poolad);
        tv_timeHour2_poolad = (TextView) viewStub.findViewById(R.id.tv_timeHour2_poolad);
        tv_timeMin1_poolad = (TextView) viewStub.findViewById(R.id.tv_timeMin1_poolad);
        tv_timeMin2_poolad = (TextView) viewStub.findViewById(R.id.tv_timeMin2_poolad);
        tv_timeSec1_poolad = (TextView) viewStub.findViewById(R.id.tv_timeSec1_poolad);
        tv_timeSec2_poolad = (TextView) viewStub.findViewById(R.id.tv_timeSec2_poolad);
        ll_poolad_btn = (LinearLayout) viewStub.findViewById(R.id.ll_poolad_btn);
        // Only view references are captured here. No data, timers or listeners are attached in
        // this method.
        isInitActivePoolAd = true;
    }

    // 新游
    private void initActNewData(ViewStub vs_actnewList) {
        if (isInitActiveNewlist) return;
        if(vs_actnewList == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        View viewStub = vs_actnewList.inflate();
        if (viewStub == null)return;
        Context context = viewStub.getContext();
        if (context == null)return;

        rv_activityH_topList = (RecyclerView) viewStub.findViewById(R.id.rv_activityH_topList);
        rv_activityH_bodyList = (RecyclerView) viewStub.findViewById(R.id.rv_activityH_bodyList);

        rv_activityH_topList.setItemAnimator(null);
        // This grid does not scroll, so both rows are laid out inside the outer page.
        GridLayoutManager manager_activityH_topList = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_activityH_topList.setLayoutManager(manager_activityH_topList);
        if (rv_activityH_topList.getItemDecorationCount() == 0){
            rv_activityH_topList.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(getContext(), 7);
                private final int spaceL = Utils.dp2px(getContext(), 15);
                private final int verticalSpace = Utils.dp2px(getContext(), 10);
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Even span index is the left column: 15dp on the outer left edge and 7dp
                    // toward the gutter. The right column mirrors this, so the two columns share a
                    // 14dp gap.
                    int index = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex(); // 获取span值
                    if(index % 2 == 0){
                        outRect.right = space;
                        outRect.left = spaceL;
                    }else {
                        outRect.right = spaceL;
                        outRect.left = space;
                    }
                    // Every item from adapter position 2 on, meaning the second row onward, gets a
                    // 10dp top gap. The 2 must equal the span count of this two-column grid, or
                    // the first row would be split.
                    if(parent.getChildAdapterPosition(view) >= 2){ //指定行设置上边距 需要小于等于列数
                        outRect.top = verticalSpace;
                    }
                }
            });
        }

        rv_activityH_bodyList.setItemAnimator(null);
        // This three-column grid is fixed the same way, with 15dp and 8dp spacing.
        GridLayoutManager manager_activityH_bodyList = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_activityH_bodyList.setLayoutManager(manager_activityH_bodyList);
        if (rv_activityH_bodyList.getItemDecorationCount() == 0) {
            rv_activityH_bodyList.addItemDecoration(new GridSpaceItemDecoration(3, UIUtil.dip2px(getContext(), 15), UIUtil.dip2px(getContext(), 8)));
        }
        isInitActiveNewlist = true;
    }

    /**
     * This is a copy of initActNewData for the second stub, with its own flag and view ids.
     */
    private void initActNewData2(ViewStub vs_actnewList2) {
        if (isInitActiveNewlist2) return;
        if(vs_actnewList2 == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        View viewStub = vs_actnewList2.inflate();
        if (viewStub == null)return;
        Context context = viewStub.getContext();
        if (context == null)return;

        rv_activityH_topList2 = (RecyclerView) viewStub.findViewById(R.id.rv_activityH_topList2);
        rv_activityH_bodyList2 = (RecyclerView) viewStub.findViewById(R.id.rv_activityH_bodyList2);

        rv_activityH_topList2.setItemAnimator(null);
        // This grid does not scroll, so it measures all items inside the page.
        GridLayoutManager manager_activityH_topList2 = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_activityH_topList2.setLayoutManager(manager_activityH_topList2);
        if (rv_activityH_topList2.getItemDecorationCount() == 0){
            rv_activityH_topList2.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(getContext(), 7);
                private final int spaceL = Utils.dp2px(getContext(), 15);
                private final int verticalSpace = Utils.dp2px(getContext(), 10);
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Even span index is the left column: 15dp on the outer edge and 7dp toward
                    // the other column.
                    int index = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex(); // 获取span值
                    if(index % 2 == 0){
                        outRect.right = space;
                        outRect.left = spaceL;
                    }else {
                        outRect.right = spaceL;
                        outRect.left = space;
                    }
                    // Same layout as the first top list: the 2 must equal this grid's span count.
                    if(parent.getChildAdapterPosition(view) >= 2){ //指定行设置上边距 需要小于等于列数
                        outRect.top = verticalSpace;
                    }
                }
            });
        }

        rv_activityH_bodyList2.setItemAnimator(null);
        GridLayoutManager manager_activityH_bodyList2 = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_activityH_bodyList2.setLayoutManager(manager_activityH_bodyList2);
        if (rv_activityH_bodyList2.getItemDecorationCount() == 0) {
            rv_activityH_bodyList2.addItemDecoration(new GridSpaceItemDecoration(3, UIUtil.dip2px(getContext(), 15), UIUtil.dip2px(getContext(), 8)));
        }
        isInitActiveNewlist2 = true;
    }

}
