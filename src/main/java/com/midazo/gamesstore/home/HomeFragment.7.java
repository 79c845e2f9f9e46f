package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeData;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.appconfig.APPConfigData;
import com.midazo.gamesstore.Data.flashing.FlashingConfigData;
import com.midazo.gamesstore.Data.flashing.FlashingResultData;
import com.midazo.gamesstore.Data.home.HomeSpikeAndOhqData;
import com.midazo.gamesstore.Data.treasure.TreasureListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.tool.TimeFormatUtils;
import com.midazo.gamesstore.treasure.TreasureChestActivity;
import com.midazo.gamesstore.treasure.TreasureDetailActivity;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.zhouwei.mzbanner.MZBannerView;

import java.lang.reflect.Field;

/**
 * Home screen fragment. Each section reads the in-memory HomeDataHolder first and falls back to
 * the JSON cached in DataHelper. freshView is the entry point for refreshing sections.
 */
public class HomeFragment extends Fragment {
    private View mS11RootView;
    private UILApplication myApp;
    private ImageView mIvLogo;
    private ImageView iv_logo_active;

    private
    ImageView mReportImageView;
    ConstraintLayout layout_ouhuang;
    /**
     * s11
     */
    private boolean mS11Showing;

    /**
     * ouhuang
     */
    private TextView tv_oh_more;
    private CornerImageView civ_oh_img;
    private TextView tv_oh_gameName;
    private ImageView iv_oh_price;
    private TextView tv_oh_salePrice;
    private TreasureListData treasureListData;

    private HomeData mHomeData;
    private ImageView iv_zjlogo_acitivityHome;
    private TextView tv_oh_more_activityHome;
    private CornerImageView civ_oh_img_activityHome;
    private TextView tv_oh_gameName_activityHome;
    private ImageView iv_oh_price_activityHome;
    private TextView tv_oh_salePrice_activityHome;
    private ConstraintLayout layout_ouhuang_activityHome;
    private FlashingResultData spikeData;

    private final Gson mGson = new Gson();
    private Long serviceTime = 0L;

    //首页刷新次数
    private int refreshTime = 0;
    private int isActivity = 0;
    private TextView tv_zjzqTitle;
    private ImageView iv_zjzq_ps4;
    private ImageView iv_zjzq_switch;
    private ImageView iv_zjzq_xbox;
    private boolean isInitZjzq = false;

    /**
     * A ViewStub can be inflated only once, so isInitZjzq turns repeat calls into no-ops. The flag
     * is set only after the views are looked up, so an early return leaves it false and a later
     * call can try again.
     */
    private void initHomeZjzq(ViewStub viewStub) {
        if (isInitZjzq) {
            return;
        }
        if (viewStub == null) {
            return;
        }
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View view = viewStub.inflate();
        if (view == null) {
            return;
        }
        if (view.getContext() == null) {
            return;
        }
        tv_zjzqTitle = view.findViewById(R.id.tv_zjzqTitle);
        iv_zjlogo_acitivityHome = view.findViewById(R.id.iv_zjlogo_acitivityHome);
        iv_zjzq_ps4 = view.findViewById(R.id.iv_zjzq_ps4);
        iv_zjzq_switch = view.findViewById(R.id.iv_zjzq_switch);
        iv_zjzq_xbox = view.findViewById(R.id.iv_zjzq_xbox);
        isInitZjzq = true;
    }

    /**
     * Reflective handle to the banner's auto-play field. While it is null, startOrPauseBannerView
     * does nothing.
     */
    private Field mIsAutoPlay;

    /**
     * Sets the banner's auto-play field to true on resume and to false otherwise, writing only
     * when the value differs. An IllegalAccessException is logged and the banner keeps its current
     * state.
     */
    private void startOrPauseBannerView(boolean isResume, MZBannerView<? extends RecommendData> banner) {
        try {
            if (mIsAutoPlay != null) {
                if (isResume) {
                    if (!mIsAutoPlay.getBoolean(banner)) {
                        mIsAutoPlay.set(banner, true);
                    }
                } else {
                    if (mIsAutoPlay.getBoolean(banner)) {
                        mIsAutoPlay.set(banner, false);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Type codes: 0 refreshes every section plus the report icon, 1 home data, 2 the treasure
     * list, 3 the home JSON, 4 the index customisation, 5 the home JSON and then type 1, 6 the
     * time-limit stub. It returns early without a view or when not added, because every branch
     * touches views.
     */
    public void freshView(int type) {
        View view = getView();
        if (view == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // Runs for every type, including unknown ones, which do nothing more.
        view.findViewById(R.id.layout_nolan).setVisibility(View.GONE);
        getMessageCenterCount();
        switch (type) {
            case 0://首页数据
                updateHomeData(view);
                updateTreasureList();
                updateHomeJson(view);
                updateIndexCustomize();
                // Only a show_report value of 1 shows the report icon; any other value hides it.
                if (DataHelper.getInstance().getShow_report() == 1) {
                    mReportImageView.setVisibility(View.VISIBLE);
                } else {
                    mReportImageView.setVisibility(View.GONE);
                }
                // 消息中心
                getMessageCenterCount();
                break;
            case 1://首页数据
                updateHomeData(view);
                break;
            case 2://欧皇榜
                updateTreasureList();
                break;
            case 3://首页json数据
                updateHomeJson(view);
                break;
            case 4:
                updateIndexCustomize();
                break;
            case 5:
                // updateHomeCommFragment runs only while refreshTime is 0.
                if (refreshTime == 0) {
                   updateHomeCommFragment();
                }
                updateHomeJson(view);
                // The nested call repeats the view and isAdded checks and the message-count fetch,
                // then reloads home data. It does not come back to type 5.
                freshView(1);
                break;
            case 6:
                initTimeLimit(getView().findViewById(R.id.vs_timelimit));
                break;
            default:
                break;
        }
    }

    /**
     * 读取首页活动状态
     */
    private void getHomeAcitityStatus() {
        // Before mHomeData is loaded, the status is taken from the value cached on the
        // application, and isActivity is unchanged if myApp is null. Otherwise it is derived from
        // the stored app config JSON and written back to myApp so both agree.
        if (mHomeData == null) {
            try {
                if (myApp != null) {
                    isActivity = myApp.getIsHomeActivity();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        //从已保存的配置表中读取活动状态
        if (DataHelper.getInstance().getAPPConfigJson() != null && !DataHelper.getInstance().getAPPConfigJson().isEmpty()) {
            String data = DataHelper.getInstance().getAPPConfigJson();
            try {
                APPConfigData mAPPConfigData = new Gson().fromJson(data, APPConfigData.class);
                if (mAPPConfigData != null && mAPPConfigData.getActivityStatus() != null) {
                    int orNew = DataHelper.getInstance().getHomeActivityStatus(mAPPConfigData.getActivityStatus());
                    if (myApp != null) {
                        myApp.setIsHomeActivity(orNew);
                    }
                    isActivity = orNew;
                } else {
                    isActivity = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isActivity = 0;
            }
        }
    }

    /**
     * 首页数据
     */
    private void updateHomeData(View view) {
        // The holder wins over the disk cache. Invalid cached JSON returns early and leaves
        // mHomeData as it was. With neither source, the previous mHomeData is kept and written
        // again.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (HomeDataHolder.getInstance().getHomeData() != null) {
            mHomeData = HomeDataHolder.getInstance().getHomeData();
        } else {
            String homedata_save = DataHelper.getInstance(getContext().getApplicationContext()).getHomedataSave();
            if (homedata_save != null && !homedata_save.isEmpty()) {
                if (!GsonCodeUtil.getInstance().isJSONValid(homedata_save)) {
                    return;
                }
                mHomeData = new Gson().fromJson(homedata_save, HomeData.class);
            }
        }
        if (mHomeData == null) {
            return;
        }
        // The cache is rewritten even when mHomeData came from it, so the stored string always
        // matches Gson's output for HomeData.
        DataHelper.getInstance().setHomedataSave(mGson.toJson(mHomeData));
    }

    /**
     * Loads spike data from the holder, else from the cached string it shares with
     * updateTreasureList. A parse failure clears that shared cache, which also removes the
     * treasure list's fallback. When nothing new is found, spikeData keeps its previous value.
     */
    public void updateSpikeData() {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (HomeDataHolder.getInstance().getHomeSpikeAndOhqData() != null) {
            if (HomeDataHolder.getInstance().getHomeSpikeAndOhqData().getSpikeData() != null) {
                try {
                    spikeData = HomeDataHolder.getInstance().getHomeSpikeAndOhqData().getSpikeData();
                } catch (Exception e) {
                    DataHelper.getInstance().clearSpikeAndOhq();
                }
            }
        } else {
            String spike = DataHelper.getInstance(getContext().getApplicationContext()).getSpikeAndOhq();
            if (spike != null && !spike.isEmpty()) {
                if (!GsonCodeUtil.getInstance().isJSONValid(spike)) {
                    return;
                }
                try {
                    HomeSpikeAndOhqData data = new Gson().fromJson(spike, HomeSpikeAndOhqData.class);
                    if (data != null && data.getSpikeData() != null) {
                        spikeData = data.getSpikeData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DataHelper.getInstance().clearSpikeAndOhq();
                }
            }
        }
        // The S11 logo replaces the normal logo only when status is 1, the config list is
        // non-empty and getActiveStart returns 0 or 1 against serviceTime. Any other result sets
        // mS11Showing to false.
        if (spikeData != null) {
            if (spikeData.getStatus() == 1) {
                if (spikeData.getData() != null) {
                    if (spikeData.getData().getConfig() != null) {
                        if (spikeData.getData().getConfig().size() > 0) {
                            for (int i = 0; i < spikeData.getData().getConfig().size(); i++) {
                                FlashingConfigData item = spikeData.getData().getConfig().get(0);
                                if (item != null) {
                                    int status = TimeFormatUtils.getActiveStart(item.getStarttime(), item.getEndtime(), serviceTime);
                                    if (status == 1 || status == 0) {
                                        mS11Showing = true;
                                        mIvLogo.setVisibility(View.GONE);
                                        iv_logo_active.setVisibility(View.VISIBLE);
                                        // Glide is not started for a detached fragment or a
                                        // finishing or destroyed activity, since loading into a
                                        // destroyed host fails.
                                        if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                            Glide.with(this).asBitmap().load(R.drawable.s11logo_new).into(iv_logo_active);
                                        }
                                        // Removes the tint from the normal logo, which is now
                                        // hidden.
                                        ImageViewCompat.setImageTintList(mIvLogo, null);
                                        // Clicking re-runs updateSpikeData, which re-checks
                                        // everything. This guard only skips the call once the
                                        // config list is empty.
                                        iv_logo_active.setOnClickListener(v -> {
                                            if (spikeData != null) {
                                                if (spikeData.getStatus() == 1) {
                                                    if (spikeData.getData() != null) {
                                                        if (spikeData.getData().getConfig() != null) {
                                                            if (spikeData.getData().getConfig().size() > 0) {
                                                                updateSpikeData();
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        });
                                        // In activity mode, vs_s11 is inflated only to hide its
                                        // s11_line, and the time-limit and activity S11 views are
                                        // set up instead. After the first inflate,
                                        // findViewById(R.id.vs_s11) returns null because the stub
                                        // has replaced itself, so mS11RootView keeps the earlier
                                        // root.
                                        if (isActivity == 1) {
                                            initTimeLimit(getView().findViewById(R.id.vs_timelimit));
                                            initActivityHomeS11View();
                                            ViewStub viewStub = getView().findViewById(R.id.vs_s11);
                                            if (viewStub != null) {
                                                mS11RootView = viewStub.inflate();
                                            }
                                            if (mS11RootView == null) {
                                                // Returning here also skips the ouhuang margin
                                                // change below.
                                                return;
                                            }
                                            ConstraintLayout layout_s11 = mS11RootView.findViewById(R.id.s11_line);
                                            layout_s11.setVisibility(View.GONE);

                                        } else {
                                            initS11View(getView().findViewById(R.id.vs_s11));
                                        }
                                        if (layout_ouhuang != null) {
                                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_ouhuang.getLayoutParams();
                                            // 15dp margin on the left, top and right, and 0 at the
                                            // bottom.
                                            int dp12 = Utils.dp2px(getContext(), 15f);
                                            layoutParams.setMargins(dp12, dp12, dp12, 0);
                                            layout_ouhuang.setLayoutParams(layoutParams);
                                        }
                                    } else mS11Showing = false;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 欧皇列表
     */
    public void updateTreasureList() {
        // Only an ohq response with code 200 replaces treasureListData. Other codes, a missing
        // cache or a parse failure keep the previous list.
        if (getContext() == null) {
            return;
        }
        if (HomeDataHolder.getInstance().getHomeSpikeAndOhqData() != null) {
            if (HomeDataHolder.getInstance().getHomeSpikeAndOhqData().getOhqData() != null) {
                if (HomeDataHolder.getInstance().getHomeSpikeAndOhqData().getOhqData().getCode() == 200) {
                    treasureListData = HomeDataHolder.getInstance().getHomeSpikeAndOhqData().getOhqData();
                }
            }
        } else {
            String data = DataHelper.getInstance(getContext().getApplicationContext()).getSpikeAndOhq();
            if (data != null && !data.isEmpty()) {
                if (!GsonCodeUtil.getInstance().isJSONValid(data)) {
                    return;
                }
                try {
                    HomeSpikeAndOhqData mHomeSpikeData = new Gson().fromJson(data, HomeSpikeAndOhqData.class);
                    if (mHomeSpikeData != null) {
                        if (mHomeSpikeData.getOhqData() != null) {
                            if (mHomeSpikeData.getOhqData().getCode() == 200) {
                                treasureListData = mHomeSpikeData.getOhqData();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        }
        if (treasureListData == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // View work is posted to the UI thread. runOnUiThread runs it at once when already on that
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both variants are set up on every call, because the branch below shows one
                // layout and hides the other.
                initActivityHomeOuHuang((ViewStub) getView().findViewById(R.id.layout_activityHome_ouhuang));
                initOuHuang((ViewStub) getView().findViewById(R.id.layout_ouhuang_normal));
                if (isAdded()) {
                    if (treasureListData != null) {
                        if (treasureListData.getData() != null) {
                            // Only an isActivity of 1 selects the activity-home layout; any other
                            // value selects the normal one. In both cases only the first list item
                            // is shown.
                            if (isActivity == 1) {
                                layout_ouhuang_activityHome.setVisibility(View.VISIBLE);
                                layout_ouhuang.setVisibility(View.GONE);
                                if (treasureListData.getData().getList().size() > 0) {
                                    TreasureListData.DataDTO.ListDTO item = treasureListData.getData().getList().get(0);
                                    tv_oh_more_activityHome.setOnClickListener(v -> {
                                        Intent intent = new Intent(getContext(), TreasureChestActivity.class);
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区", "更多");
                                    });
                                    // The countdown and the card content come from the same first
                                    // item.
                                    startCountDown(item);
                                    setGlideImage(getContext(), item.getCommodityimg(), civ_oh_img_activityHome);
                                    tv_oh_gameName_activityHome.setText(item.getTitle());

                                    layout_ouhuang_activityHome.setOnClickListener(v -> {
                                        // An empty token opens AppLoginActivity for request code
                                        // 666 with next=show instead of the detail page.
                                        if (DataHelper.getInstance(getActivity()).getUserinfo().getToken().equals("")) {
                                            Intent toH = new Intent();
                                            toH.putExtra("next", "show");
                                            toH.setClass(getActivity(), AppLoginActivity.class);
                                            startActivityForResult(toH, 666);
                                        } else {
                                            Intent intent = new Intent(getContext(), TreasureDetailActivity.class);
                                            // The id is passed as a string extra.
                                            intent.putExtra("id", item.getId() + "");
                                            startActivity(intent);
                                            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区", item.getTitle());
                                        }
                                    });
                                    int isfree = item.getIsfree();
                                    // An isfree of 1 uses the free badge and shows the suggested
                                    // retail price at 10dp. Otherwise the badge is not-free and
                                    // the bare price is shown at 15dp. Both texts go through
                                    // ChineseUtils.translate.
                                    if (isfree == 1) {
                                        iv_oh_price_activityHome.setBackgroundResource(R.drawable.iv_treasure_detail_saleimg_free);
                                        tv_oh_salePrice_activityHome.setText(ChineseUtils.translate("建议零售价:¥" + item.getMarketPrice()));
                                        tv_oh_salePrice_activityHome.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                                    } else {
                                        iv_oh_price_activityHome.setBackgroundResource(R.drawable.iv_treasure_detail_saleimg_notfree);
                                        tv_oh_salePrice_activityHome.setText(ChineseUtils.translate("¥" + item.getMarketPrice()));
                                        tv_oh_salePrice_activityHome.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                                    }
                                }
                            } else {
                                layout_ouhuang_activityHome.setVisibility(View.GONE);
                                layout_ouhuang.setVisibility(View.VISIBLE);
                                if (treasureListData.getData().getList().size() > 0) {
                                    TreasureListData.DataDTO.ListDTO item = treasureListData.getData().getList().get(0);
                                    tv_oh_more.setOnClickListener(v -> {
                                        Intent intent = new Intent(getContext(), TreasureChestActivity.class);
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区", "更多");
                                    });
                                    startCountDown(item);
                                    setGlideImage(getContext(), item.getCommodityimg(), civ_oh_img);
                                    tv_oh_gameName.setText(item.getTitle());

                                    layout_ouhuang.setOnClickListener(v -> {
                                        // Same login rule as the activity-home card: an empty
                                        // token opens login for 666.
                                        if (DataHelper.getInstance(getActivity()).getUserinfo().getToken().equals("")) {
                                            Intent toH = new Intent();
                                            toH.putExtra("next", "show");
                                            toH.setClass(getActivity(), AppLoginActivity.class);
                                            startActivityForResult(toH, 666);
                                        } else {
                                            Intent intent = new Intent(getContext(), TreasureDetailActivity.class);
                                            intent.putExtra("id", item.getId() + "");
                                            startActivity(intent);
                                            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区", item.getTitle());
                                        }
                                    });
                                    int isfree = item.getIsfree();
                                    if (isfree == 1) {
                                        iv_oh_price.setBackgroundResource(R.drawable.iv_treasure_detail_saleimg_free);
                                        tv_oh_salePrice.setText(ChineseUtils.translate("建议零售价:¥" + item.getMarketPrice()));
                                        tv_oh_salePrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                                    } else {
                                        iv_oh_price.setBackgroundResource(R.drawable.iv_treasure_detail_saleimg_notfree);
                                        tv_oh_salePrice.setText(ChineseUtils.translate("¥" + item.getMarketPrice()));
                                        tv_oh_salePrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                                    }
                                }
                            }
                        } else {
                            // Without list data both variants are hidden, so no stale card stays
                            // visible.
                            layout_ouhuang.setVisibility(View.GONE);
                            layout_ouhuang_activityHome.setVisibility(View.GONE);
                        }
                    } else {
                        layout_ouhuang.setVisibility(View.GONE);
                        layout_ouhuang_activityHome.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
