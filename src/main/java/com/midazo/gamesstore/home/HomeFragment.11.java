package com.midazo.gamesstore.home;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.LinearGrayTextview;
import com.midazo.MyView.Utils;
import com.midazo.MyView.WrapLinearLayout;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.flashing.FlashingConfigData;
import com.midazo.gamesstore.Data.flashing.FlashingListData;
import com.midazo.gamesstore.Data.flashing.FlashingResultData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.activityhome.FlashingActivityHomeAdapter;
import com.midazo.gamesstore.home.flashing.FlashingActivity;
import com.midazo.gamesstore.tool.GridSpaceItemDecoration;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.chinese.ChineseUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HomeFragment extends Fragment {

    private TextView tv_priceDis;
    private ConstraintLayout cl_groupBuy, cl_plat;
    private TextView tv_timeLimit_endTitle, tv_timelimit, tv_timelimit_ename, tv_priceOne_limit, tv_price_limit;
    private ImageView iv_platImg;
    private CornerImageView civ_timelimit;
    private WrapLinearLayout ll_timelimit_tags;
    private LinearLayout ll_timelimit_plat;
    private TextView tv_platName;
    private RecyclerView rv_timeLimit, rv_timeLimit2;
    private TextView tv_timeDay1, tv_timeDay2, tv_timeHour1, tv_timeHour2, tv_timeMin1, tv_timeMin2, tv_timeSec1, tv_timeSec2;
    private TextView mS11D0, mS11D1, mS11H0, mS11H1, mS11M0, mS11M1, mS11S0, mS11S1;


    private ImageView mS11ImageView;
    private View mS11RootView;
    private FlashingResultData spikeData;
    private long lastGroupTime = 0;
    private String flashTid = "";


    /**
     * Builds the flash-sale block. A non-null stub is inflated; a null stub reuses the view
     * inflated earlier, because a ViewStub can only be inflated once. If nothing was ever
     * inflated, nothing is bound.
     */
    private void initS11View(ViewStub viewStub) {

        if (viewStub != null) {
            mS11RootView = viewStub.inflate();
        }
        if (mS11RootView == null) {
            return;
        }
        ConstraintLayout s11_line = mS11RootView.findViewById(R.id.s11_line);
        TextView tv_timelimit_endTitle = mS11RootView.findViewById(R.id.tv_timeLimit_endTitle);
        CornerImageView civ_timelimit = mS11RootView.findViewById(R.id.civ_timelimit);
        TextView tv_timelimit = mS11RootView.findViewById(R.id.tv_timelimit);
        TextView tv_timelimit_ename = mS11RootView.findViewById(R.id.tv_timelimit_ename);

        TextView tv_timelimit_onSaleTime = mS11RootView.findViewById(R.id.tv_timelimit_onSaleTime);
        WrapLinearLayout ll_timelimit_tags = mS11RootView.findViewById(R.id.ll_timelimit_tags);
        LinearLayout ll_timelimit_plat = mS11RootView.findViewById(R.id.ll_timelimit_plat);
        ConstraintLayout cl_plat = mS11RootView.findViewById(R.id.cl_plat);
        ImageView iv_platImg = mS11RootView.findViewById(R.id.iv_platImg);
        TextView tv_platName = mS11RootView.findViewById(R.id.tv_platName);
        TextView tv_price_limit = mS11RootView.findViewById(R.id.tv_price_limit);
        TextView tv_priceDis = mS11RootView.findViewById(R.id.tv_priceDis);
        RecyclerView rv_timeLimit = mS11RootView.findViewById(R.id.rv_timeLimit);
        RecyclerView rv_timeLimit2 = mS11RootView.findViewById(R.id.rv_timeLimit2);
        ConstraintLayout cl_groupBuy = mS11RootView.findViewById(R.id.cl_groupBuy);

        TextView tv_priceOne_limit = mS11RootView.findViewById(R.id.tv_priceOne_limit);

        // The countdown digit views are kept in fields, unlike the other views here, so they stay
        // reachable after this method returns.
        mS11D0 = mS11RootView.findViewById(R.id.tv_timeDay1);
        mS11D1 = mS11RootView.findViewById(R.id.tv_timeDay2);
        mS11H0 = mS11RootView.findViewById(R.id.tv_timeHour1);
        mS11H1 = mS11RootView.findViewById(R.id.tv_timeHour2);
        mS11M0 = mS11RootView.findViewById(R.id.tv_timeMin1);
        mS11M1 = mS11RootView.findViewById(R.id.tv_timeMin2);
        mS11S0 = mS11RootView.findViewById(R.id.tv_timeSec1);
        mS11S1 = mS11RootView.findViewById(R.id.tv_timeSec2);

        // With no data the whole line is hidden, and the grids and click handlers below are never
        // set up.
        if (spikeData == null) {
            s11_line.setVisibility(View.GONE);
            return;
        }
        FlashingResultData.DataDTO data = spikeData.getData();
        List list = new ArrayList<FlashingListData>();
        if (data != null && data.getConfig() != null && data.getConfig().size() > 0) {
            FlashingConfigData configData = getActuallyConfig(data.getConfig());
            if (configData != null) {
                list = getAdapterData(configData.getId(), configData, data.getCommodity(), data.getHuodongc(), 1);
                // Type 0 means the sale has not started yet and type 1 means it is running. Any
                // other value hides the line, though the card below is still filled.
                int type = getActiveStart(configData.getStarttime(), configData.getEndtime());
                if (type == 0) {
                    tv_timelimit_endTitle.setText(ChineseUtils.translate("距活动开始:"));
                    s11_line.setVisibility(View.VISIBLE);
                } else if (type == 1) {
                    tv_timelimit_endTitle.setText(ChineseUtils.translate("距活动结束:"));
                    s11_line.setVisibility(View.VISIBLE);
                } else {
                    s11_line.setVisibility(View.GONE);
                }
                // Entry 0 of the list fills the large card. Its visibility is only changed when
                // such an entry exists.
                if (list != null && list.size() > 0) {
                    FlashingListData spikeDataFirstData = (FlashingListData) list.get(0);
                    if (spikeDataFirstData != null) {
                        String id = spikeDataFirstData.getId();
                        cl_groupBuy.setVisibility(View.VISIBLE);
                        // An unparsable end time becomes 0.
                        long targTime = NumberParseUtil.parseLong(spikeDataFirstData.getConfigData().getEndtime(), 0);
                        flashTid = spikeDataFirstData.getConfigData().getId();
                        long currTime = System.currentTimeMillis();
                        //活动未开始时倒计时到开始时间
                        if (type == 0) {
                            targTime = NumberParseUtil.parseLong(spikeDataFirstData.getConfigData().getStarttime(), 0);
                        }

                        // The countdown restarts only when the target changes. A refresh with the
                        // same target leaves the running countdown alone.
                        if (lastGroupTime != targTime) {
                            countDown(currTime + "", targTime + "");
                            lastGroupTime = targTime;
                        }
                        // Glide.with(this) needs an attached fragment whose activity is still
                        // alive, so image loads are skipped otherwise.
                        if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                            Glide.with(this).load(spikeDataFirstData.getCommodityData().getOdayImg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(civ_timelimit);
                        }
                        tv_timelimit.setText(ChineseUtils.translate(spikeDataFirstData.getCommodityData().getName()));
                        tv_timelimit_ename.setText(spikeDataFirstData.getCommodityData().getEtitle());

                        // An empty or null platform hides the whole platform row.
                        if (spikeDataFirstData.getCommodityData().getPlat() == null || "".equals(spikeDataFirstData.getCommodityData().getPlat())) {
                            ll_timelimit_plat.setVisibility(View.GONE);
                        } else {
                            tv_platName.setText(spikeDataFirstData.getCommodityData().getPlat() + "激活");
                            if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                Glide.with(this).load(spikeDataFirstData.getCommodityData().getCheckedimg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(iv_platImg);
                            }
                            cl_plat.setVisibility(View.VISIBLE);
                            ll_timelimit_plat.setVisibility(View.VISIBLE);
                        }

                        tv_timelimit_onSaleTime.setText(ChineseUtils.translate(spikeDataFirstData.getCommodityData().getDate()));


                        int widthMargin = Utils.dp2px(getContext(), 2);
                        int widthPadding = Utils.dp2px(getContext(), 4);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, widthMargin, 0, 0);

                        // Tags are cleared first so that binding again does not append a second
                        // set.
                        ll_timelimit_tags.removeAllViews();
                        if (spikeDataFirstData.getCommodityData().getTag() != null && spikeDataFirstData.getCommodityData().getTag().size() > 0) {
                            for (int i = 0; i < spikeDataFirstData.getCommodityData().getTag().size(); i++) {
                                LinearGrayTextview tag = new LinearGrayTextview(getContext());
                                tag.setData((String) spikeDataFirstData.getCommodityData().getTag().get(i), 0);
                                LinearLayout.LayoutParams tagMargin = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                tagMargin.setMargins(0, 0, 0, 0);
                                tag.setLayoutParams(tagMargin);
                                ll_timelimit_tags.addView(tag);
                            }
                        }

                        //优惠
                        try {
                            float dis = Float.parseFloat(spikeDataFirstData.getCommodityData().getPrice()) - Float.parseFloat(spikeDataFirstData.getHuodongcData().getPrice());
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            tv_priceDis.setText("¥" + decimalFormat.format(dis));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Sale prices under 10 use the single-price view, and others use the
                        // larger view. A null or empty price leaves both visibilities as they
                        // were.
                        if (spikeDataFirstData.getHuodongcData().getPrice() != null && !"".equals(spikeDataFirstData.getHuodongcData().getPrice())) {
                            if (Float.parseFloat(spikeDataFirstData.getHuodongcData().getPrice()) < 10) {
                                tv_price_limit.setVisibility(View.GONE);
                                tv_priceOne_limit.setVisibility(View.VISIBLE);
                            } else {
                                tv_price_limit.setVisibility(View.VISIBLE);
                                tv_priceOne_limit.setVisibility(View.GONE);
                            }
                        }


                        // From the decimal point to the end, the text is drawn at 18sp. For
                        // "59.90", ".90" gets that size and "59" keeps the view's own size. A
                        // price without a point is shown unstyled.
                        try {
                            if (spikeDataFirstData.getHuodongcData().getPrice() != null) {
                                if (spikeDataFirstData.getHuodongcData().getPrice().contains(".")) {
                                    int index = spikeDataFirstData.getHuodongcData().getPrice().indexOf(".");
                                    SpannableString ss = new SpannableString(spikeDataFirstData.getHuodongcData().getPrice());
                                    ss.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics())),
                                            index, spikeDataFirstData.getHuodongcData().getPrice().length(),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tv_price_limit.setText(ss);
                                } else {
                                    tv_price_limit.setText(spikeDataFirstData.getHuodongcData().getPrice());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        tv_priceOne_limit.setText(spikeDataFirstData.getHuodongcData().getPrice());


                        // The id is captured for this click. Ordering needs a logged-in user with
                        // a non-empty token; otherwise the login screen opens with request code
                        // 666.
                        cl_groupBuy.setOnClickListener(v -> {
                            if (DataHelper.getInstance().getUserinfo() != null && !DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
                                createOrder(id);
                            } else {
                                //先登录
                                Intent AppLoginIntent = new Intent(getContext(), AppLoginActivity.class);
                                startActivityForResult(AppLoginIntent, 666);
                            }
                        });
                    }
                }
            }
        }
        // Scrolling is disabled in both directions, so this grid only lays out its items and
        // scrolls with the page. Dropping the item animator makes list updates apply without
        // change animations.
        rv_timeLimit.setItemAnimator(null);
        rv_timeLimit.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // Decorations pile up on each call, and this method can run again on the same
        // RecyclerView. This check keeps the spacing from being added twice.
        if (rv_timeLimit.getItemDecorationCount() == 0) {
            rv_timeLimit.addItemDecoration(new GridSpaceItemDecoration(2, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 5)));
        }


        if (rv_timeLimit.getItemDecorationCount() == 0) {
            rv_timeLimit.addItemDecoration(new GridSpaceItemDecoration(2, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 5)));
        }
        rv_timeLimit2.setItemAnimator(null);
        // The second grid uses three columns with the same non-scrolling setup.
        rv_timeLimit2.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        // Guarded for the same reason as the first grid, so repeated binding does not stack
        // spacing.
        if (rv_timeLimit2.getItemDecorationCount() == 0) {
            rv_timeLimit2.addItemDecoration(new GridSpaceItemDecoration(3, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 4)));
        }

        if (rv_timeLimit2.getItemDecorationCount() == 0) {
            rv_timeLimit2.addItemDecoration(new GridSpaceItemDecoration(3, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 4)));
        }


        ArrayList<FlashingListData> timeLimitList1 = new ArrayList();
        ArrayList<FlashingListData> timeLimitList2 = new ArrayList();
        // Entry 0 is skipped here because the large card shows it. Entries 1 and 2 go to the
        // two-column grid, and entries 3 and up go to the three-column grid. For example, 7
        // entries put 1–2 in the first grid and 3–6 in the second.
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                if ((i > 0 && i < 3)) {
                    timeLimitList1.add((FlashingListData) list.get(i));
                } else if (i >= 3) {
                    timeLimitList2.add((FlashingListData) list.get(i));
                }
            }
        }


        FlashingActivityHomeAdapter timeLimitFirstAdapter = new FlashingActivityHomeAdapter(getContext());
        timeLimitFirstAdapter.setList(timeLimitList1);
        timeLimitFirstAdapter.setType(1);
        // Each grid item applies the same login check as the large card before creating an order
        // for that item's id.
        timeLimitFirstAdapter.setClickListener(new FlashingActivityHomeAdapter.ClickListener() {
            @Override
            public void clickItem(FlashingListData spikeData, int viewId) {
                if (spikeData != null) {
                    if (DataHelper.getInstance().getUserinfo() != null && !DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
                        createOrder(spikeData.getId());
                    } else {
                        //先登录
                        Intent AppLoginIntent = new Intent(getContext(), AppLoginActivity.class);
                        startActivityForResult(AppLoginIntent, 666);
                    }
                }
            }
        });
        rv_timeLimit.setAdapter(timeLimitFirstAdapter);

        FlashingActivityHomeAdapter timeLimitSecondAdapter = new FlashingActivityHomeAdapter(getContext());
        timeLimitSecondAdapter.setList(timeLimitList2);
        timeLimitSecondAdapter.setType(1);
        timeLimitSecondAdapter.setClickListener(new FlashingActivityHomeAdapter.ClickListener() {
            @Override
            public void clickItem(FlashingListData spikeData, int viewId) {
                if (spikeData != null) {
                    if (DataHelper.getInstance().getUserinfo() != null && !DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
                        createOrder(spikeData.getId());
                    } else {
                        //先登录
                        Intent AppLoginIntent = new Intent(getContext(), AppLoginActivity.class);
                        startActivityForResult(AppLoginIntent, 666);
                    }
                }
            }
        });
        rv_timeLimit2.setAdapter(timeLimitSecondAdapter);
        // The banner image and the whole line both open the flash-sale page. Only the line's click
        // also sends the extra analytics event.
        mS11ImageView.setOnClickListener(view -> {
            CommonFunction.sendStatisticsInfo(null, 1, "首页", "闪促", "", "", 0);
            Intent specialActInt = new Intent(getContext(), FlashingActivity.class);
            startActivity(specialActInt);
        });

        View.OnClickListener date_clickListener = view -> {
            CommonFunction.sendStatisticsInfo(null, 1, "首页", "闪促", "", "", 0);
            Intent specialActInt = new Intent(getContext(), FlashingActivity.class);
            startActivity(specialActInt);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "闪促", "前往专场");
        };
        s11_line.setOnClickListener(date_clickListener);

        // This listener removes itself on the first layout pass, so it runs at most once per call
        // of this method.
        s11_line.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                s11_line.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }



}
