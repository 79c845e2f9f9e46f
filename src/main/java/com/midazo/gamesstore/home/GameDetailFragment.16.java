package com.midazo.gamesstore.home;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import com.midazo.MyView.GameDetailConfigurationDialog;
import com.midazo.MyView.GameDetailLanguageDialog;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailSelectPlatformDialog;
import com.midazo.MyView.customchart.curveX;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.ad.GameDetailAdData;
import com.midazo.gamesstore.Data.game.GameConfig;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameLanguage;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.GameSoftwarePlatform;
import com.midazo.gamesstore.Data.pricetrend.Price30Day;
import com.midazo.gamesstore.Data.pricetrend.PricePrevYear;
import com.midazo.gamesstore.Data.pricetrend.PriceTrendDetailData;
import com.midazo.gamesstore.Data.pricetrend.PriceTrendResultData;
import com.midazo.gamesstore.adapter.GameDetailAdAwardsAdapter;
import com.midazo.gamesstore.cart.AppCartNewActivity;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.tool.net.ExternalWebUrlHelper;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jiguang.chat.activity.fragment.BaseFragment;

/**
 * This is the detail-page fragment. It handles header clicks, the platform, language and config
 * dialogs, follow state, the vote advert and the price charts.
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment implements
        GameDetailNewViewModel.MyCallBack,
        PopupWindow.OnDismissListener,
        View.OnClickListener, InputDialog.dialogListener,
        GameDetailRedView2.clickListener, GameDetailRedView.clickListener, GamedetailGuidePopupWindow.MoveViewInterFace {
    //region 属性值
    private VM mViewModel;
    /**
     * Starts empty so that the "" + pid concatenations and the equals calls never see null before
     * a product is bound.
     */
    private String pid = "";
    private String hintStr = "";
    private GameConfig config;
    private List<GameLanguage> languages;
    private List<GameSoftwarePlatform> platforms;
    private boolean needOpenDialog = false;
    private String openNewPlatId = null;
    //是否已关注
    private boolean isCollection = false;
    protected LayoutGameDetailHeadNewBinding mHeaderBinding;
    //region 新增
    private int mShowSelectDialogFrom;
    private GameSoftwarePlatform selectPlatforms;
    //参数配置dialog
    private GameDetailConfigurationDialog configurationDialog;
    //支持语言dialog
    private GameDetailLanguageDialog languageDialog;
    //平台选择dialog
    private GameDetailSelectPlatformDialog platformDialog;
    //endregion

    private GameDetailAdAwardsAdapter adAwardsAdapter;
    private String priceTrendCommodityId;

    /**
     * The 30-day series fills from initLineChart.
     */
    private ArrayList<Integer> vY30Price = new ArrayList<>();
    private ArrayList<curveX> vX30Price = new ArrayList<>();
    private ArrayList<Float> vY30ValuePrice = new ArrayList<>();

    /**
     * The previous-year series fills from initLineChart in the same way.
     */
    private ArrayList<Integer> vYYearPrice = new ArrayList<>();
    private ArrayList<curveX> vXYearPrice = new ArrayList<>();
    private ArrayList<Float> vYValueYearPrice = new ArrayList<>();
    //endregion


    @Override
    public void clickView(int type) {
        switch (type) {
            case 1:
                //支持多语言
                CommonFunction.sendStatisticsInfo(null, 1, "商品详情页",
                        "支持中文", "", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "支持语言");
                // A dialog that is still showing is left alone, which prevents stacking. A
                // dismissed one is rebuilt so it shows the current languages.
                if (languageDialog == null) {
                    languageDialog = new GameDetailLanguageDialog(getActivity());
                    languageDialog.setLanguage(languages);
                    languageDialog.show();
                } else {
                    if (!languageDialog.isShowing()) {
                        languageDialog = new GameDetailLanguageDialog(getActivity());
                        languageDialog.setLanguage(languages);
                        languageDialog.show();
                    }
                }

                break;
            case 2:
                //配置
                CommonFunction.sendStatisticsInfo(null, 1, "商品详情页",
                        "参数配置", "", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "参数配置");
                // This follows the same rule as the language dialog: it is rebuilt when not
                // showing, so it picks up the current config and hintStr.
                if (configurationDialog == null) {
                    configurationDialog = new GameDetailConfigurationDialog(getActivity());
                    configurationDialog.setData(config);
                    configurationDialog.setHintString(hintStr);
                    configurationDialog.show();
                } else {
                    if (!configurationDialog.isShowing()) {
                        configurationDialog = new GameDetailConfigurationDialog(getActivity());
                        configurationDialog.setData(config);
                        configurationDialog.setHintString(hintStr);
                        configurationDialog.show();
                    }
                }

                break;
        }
    }

    public void openCarts() {
        // Stops here when the user is not logged in, so the cart never opens without a login.
        if (hasNotLogin(null))
            return;
        Intent intent = new Intent(getActivity(), AppCartNewActivity.class);
        intent.putExtra("next", "show");
        startActivity(intent);
    }

    public void setType(int type) {
        mShowSelectDialogFrom = type;
    }

    @Override
    public void clickView(GameSoftwarePlatform platform) {
        if (platform == null) return;
        CommonFunction.sendStatisticsInfo(null, 1, "商品详情页",
                "平台选择", "", "", 0);
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "平台", platform.getName());
        // With more than one platform the platform dialog opens. Otherwise the product selector
        // opens directly for the current product with no preselected id.
        if (platforms.size() > 1) {
            // This is the same reuse rule, with the platform list read again on each rebuild.
            if (platformDialog == null) {
                platformDialog = new GameDetailSelectPlatformDialog(this);
                platformDialog.setData(platforms);
                platformDialog.show();
            } else {
                if (!platformDialog.isShowing()) {
                    platformDialog = new GameDetailSelectPlatformDialog(this);
                    platformDialog.setData(platforms);
                    platformDialog.show();
                }
            }
        } else {
            GameProduct g = mViewModel.getCurrentProduct();
            if (g == null) return;
            showSelectDialogNew(g, 1, null);
        }
    }

    public void setPlatforms(GameSoftwarePlatform platform) {

        selectPlatforms = platform;

        // An "other" platform is a different product. pid switches to it, the detail is reloaded,
        // and needOpenDialog is raised for when the new data arrives. openNewPlatId is null unless
        // the platform has a non-empty pid.
        if (platform.isOther()) {
            pid = platform.getId();
            openNewPlatId = platform.getPid() != null && !platform.getPid().equals("") ? platform.getPid() : null;
            bindData(pid);
            needOpenDialog = true;
        } else {
            GameProduct g = mViewModel.getCurrentProduct();
            if (g == null) return;
            // A non-empty platform pid is preferred over its id when opening the selector for the
            // current product.
            if (platform.getPid() != null && !platform.getPid().equals("")) {
                showSelectDialogNew(g, 1, platform.getPid());
            } else {
                showSelectDialogNew(g, 1, platform.getId());
            }

        }
    }

    //取消关注商品
    private void cancelCollection() {
        requestDelCollect("" + pid, DataHelper.getInstance(getContext()).getUserinfo().getToken());
        // The flag is cleared right after the request is sent, without waiting for its response.
        isCollection = false;
    }

    //关注商品
    private void setSaveCollection() {
        // An empty token sends the user to login with request code 106 instead of following.
        if (DataHelper.getInstance(getContext()).getUserinfo().getToken().equals("")) {
            Intent intent = new Intent();
            intent.putExtra("next", "show");
            intent.setClass(getContext(), AppLoginActivity.class);
            startActivityForResult(intent, 106);
        } else {
            requestAddCollect("" + pid, DataHelper.getInstance(getContext()).getUserinfo().getToken());
            // The flag is set as soon as the request is sent, without waiting for its response.
            isCollection = true;
        }
    }

    private void getAdAward() {
        requestAdAward("" + pid, DataHelper.getInstance(getContext()).getUserinfo().getToken());
    }

    //解析投票活动广告数据
    private void analyzeAdJson(String jsonData) {
        try {
            GameDetailAdData adData = new Gson().fromJson(jsonData, GameDetailAdData.class);
            if (adData == null || adData.getData() == null) {
                return;
            }
            //isshow 0不显示 1显示
            //isend 0 参加投票状态 1 结束 只显示结果投票
            if (adData.getData().getIsshow() == 1) {
                mHeaderBinding.clAdInfo.setVisibility(View.VISIBLE);
                // isend 1 shows only the result tag. isend 0 shows the voting body. Any other
                // value leaves both views as they were.
                if (adData.getData().getIsend() == 1) {
                    mHeaderBinding.clAdInfobody.setVisibility(View.GONE);
                    mHeaderBinding.clTagResult.setVisibility(View.VISIBLE);
                    // The click listeners capture this parsed adData. A later call replaces the
                    // listeners, so taps always use the latest response.
                    mHeaderBinding.clTagResult.setOnClickListener(v -> {
                        if (adData.getData().getUrl() != null) {
                            Intent intent = new Intent(getActivity(), AppWebActivity.class);
                            String tokenUrl = ExternalWebUrlHelper.withCurrentToken(adData.getData().getUrl());
                            intent.putExtra("originalUrl", adData.getData().getUrl());
                            intent.putExtra("json", tokenUrl);
                            startActivity(intent);
                        }
                    });
                } else if (adData.getData().getIsend() == 0) {
                    mHeaderBinding.clAdInfobody.setVisibility(View.VISIBLE);
                    mHeaderBinding.clTagResult.setVisibility(View.GONE);
                    //是否参加投票活动 参加了 设置数据 显示 adGameJoin
                    if (isEnterAcivity(pid, adData.getData().getLog())) {
                        mHeaderBinding.clAdNormal.setVisibility(View.GONE);
                        mHeaderBinding.clAdGameJoin.setVisibility(View.VISIBLE);
                        mHeaderBinding.clAdClickJoin.setOnClickListener(v -> {
                            if (adData.getData().getUrl() != null) {
                                Intent intent = new Intent(getActivity(), AppWebActivity.class);
                                intent.putExtra("json", ExternalWebUrlHelper.withCurrentToken(adData.getData().getUrl()));
                                intent.putExtra("originalUrl", adData.getData().getUrl());
                                // Vote pages open for a result with request code 100, but the
                                // result page opens with plain startActivity. The untokened URL
                                // goes along as "originalUrl" next to the tokened one.
                                startActivityForResult(intent, 100);
                            }
                        });
                        //可领取参加改活动
                        if (isReadyJoin(pid, adData.getData().getUser())) {
                            if (getAwardNum(adData.getData().getLimit(), adData.getData().getUser(), adData.getData().getVotelist())) {
                                //有多个奖励
                                mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleReady_more);
                            } else {
                                mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleReady);
                            }
                            mHeaderBinding.clAdClickJoin.setImageResource(R.drawable.iv_pga_checkbtn);
                            List<String> awards = getAdAwardList(adData.getData().getLimit(), adData.getData().getUser(), adData.getData().getVotelist());
                            if (awards != null) {
                                adAwardsAdapter.setAwardsList(awards);
                                adAwardsAdapter.notifyDataSetChanged();
                            }
                        } else {   //不可领取参加改活动
                            if (getAwardNum(adData.getData().getLimit(), adData.getData().getLog(), adData.getData().getVotelist())) {
                                //有多个奖励
                                mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleNormal_more);
                            } else {
                                mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleNormal);
                            }
                            mHeaderBinding.clAdClickJoin.setImageResource(R.drawable.iv_pga_votebtn);
                            List<String> awards = getAdAwardList(adData.getData().getLimit(), adData.getData().getLog(), adData.getData().getVotelist());
                            if (awards != null) {
                                adAwardsAdapter.setAwardsList(awards);
                                adAwardsAdapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        //未参加活动 显示 网页链接    makedate  0 直接投票 1  我的投票
                        mHeaderBinding.clAdNormal.setVisibility(View.VISIBLE);
                        mHeaderBinding.clAdGameJoin.setVisibility(View.GONE);
                        if (adData.getData().getMakedate() == 1) {
                            mHeaderBinding.ivPgaNoraml.setImageResource(R.drawable.iv_pga_myvote_in);
                        } else if (adData.getData().getMakedate() == 0) {
                            mHeaderBinding.ivPgaNoraml.setImageResource(R.drawable.iv_pga_voting_in);
                        }
                        mHeaderBinding.clAdNormal.setOnClickListener(v -> {
                            if (adData.getData().getUrl() != null) {
                                Intent intent = new Intent(getActivity(), AppWebActivity.class);
                                intent.putExtra("json", ExternalWebUrlHelper.withCurrentToken(adData.getData().getUrl()));
                                intent.putExtra("originalUrl", adData.getData().getUrl());
                                startActivityForResult(intent, 100);
                            }
                        });
                    }
                }
            } else {
                mHeaderBinding.clAdInfo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            //  防止数据格式不正确抛出异常
        }
    }

    //true 有参加mid活动 false 未参加
    private boolean isEnterAcivity(String mid, Map<String, List<String>> log) {
        if (log == null) return false;
        boolean flag = false;
        for (Map.Entry<String, List<String>> entry : log.entrySet()) {
            String key = entry.getKey();
            List<String> aidlist = entry.getValue();
            if (mid.equals(key)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    //true 有可领取的mid活动 false 没有
    private boolean isReadyJoin(String mid, Map<String, List<String>> user) {
        if (user == null) return false;
        boolean flag = false;
        for (Map.Entry<String, List<String>> entry : user.entrySet()) {
            String key = entry.getKey();
            List<String> aidlist = entry.getValue();
            if (mid.equals(key)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    //获取游戏相关的 参加的活动是哪些 需要加载到广告的获奖游戏 组中
    private List<String> getAdAwardList(int limit, Map<String, List<String>> userVote, Map<String, String> votelist) {
        List<String> awardList = new ArrayList<>();
        //根据key（mid）获取本游戏参加 的 竞赛 id集合
        for (Map.Entry<String, List<String>> entry : userVote.entrySet()) {
            String key = entry.getKey();
            List<String> aidlist = entry.getValue();
            if (pid.equals(key)) {
                if (aidlist != null) {
                    for (int i = 0; i < aidlist.size(); i++) {
                        String aid = aidlist.get(i);
                        if (i < limit) {
                            for (Map.Entry<String, String> vote : votelist.entrySet()) {
                                String vkey = vote.getKey();
                                String award = vote.getValue();
                                if (vkey.equals(aid)) {
                                    awardList.add(award);
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
        return awardList;
    }

    //获取游戏相关的 参加的活动奖励是 多个奖励的 或者 单个
    private boolean getAwardNum(int limit, Map<String, List<String>> userVote, Map<String, String> votelist) {
        int num = 0;
        //根据key（mid）获取本游戏参加 的 竞赛 id集合
        for (Map.Entry<String, List<String>> entry : userVote.entrySet()) {
            String key = entry.getKey();
            List<String> aidlist = entry.getValue();
            if (pid.equals(key)) {
                if (aidlist != null) {
                    //统计投票列表中存在的aid数量
                    for (int i = 0; i < aidlist.size(); i++) {
                        String aid = aidlist.get(i);
                        for (Map.Entry<String, String> vote : votelist.entrySet()) {
                            String vkey = vote.getKey();
                            if (vkey.equals(aid)) {
                                num++;
                                break;
                            }
                        }
                    }
                }
                break;
            }
        }
        if (num > limit)
            return true;
        else
            return false;
    }

    public void initPriceData(PriceTrendResultData resultData) {
        Map<String, PriceTrendDetailData> resultList = resultData.getPriceTrend();
        // Only the entry whose key equals priceTrendCommodityId is charted. When that id is null
        // nothing is drawn.
        if (priceTrendCommodityId != null) {
            for (String keyId : resultList.keySet()) {
                if (priceTrendCommodityId.equals(keyId)) {
                    initLineChart(resultData.getPriceTrend().get(keyId));
                }
            }
        }
    }

    /**
     * Values are appended to the field lists. Both charts are built only after all six lists are
     * filled.
     */
    public void initLineChart(PriceTrendDetailData data) {
        Integer[] price30dayPriceYXets = data.getPrice30dayPriceY();
        Integer[] price30dayPriceY = data.getPrice30dayPriceY();
        if (price30dayPriceY != null) {
            for (Integer y : price30dayPriceYXets) {
                vY30Price.add(y);
            }
        }
        Price30Day[] pirce30Days = data.getPirce30Days();
        if (pirce30Days != null) {
            for (Price30Day daily : pirce30Days) {
                curveX x30Day = new curveX();
                int ballLength = daily.getDate().length();
                if (ballLength > 4) {
                    // Drops the first five characters, so a "yyyy-MM-dd" value becomes "MM-dd".
                    // Strings of four characters or fewer are used unchanged.
                    x30Day.date = daily.getDate().substring(5, ballLength);
                } else {
                    x30Day.date = daily.getDate();
                }
                // Each day adds one x label and one y value together, so vX30Price and
                // vY30ValuePrice stay the same length and match by index.
                vX30Price.add(x30Day);
                vY30ValuePrice.add(Float.valueOf(daily.getPrice()));
            }
        }
        Integer[] prevYeal12Month = data.getPrevYearPriceY();
        if (data.getPrevYearPriceY() != null) {
            for (Integer y : prevYeal12Month) {
                vYYearPrice.add(y);
            }
        }
        PricePrevYear[] pirceYear12Month = data.getPricePrevYears();

        if (pirceYear12Month != null) {
            for (PricePrevYear monthly : pirceYear12Month) {
                curveX x12Month = new curveX();
                int ballLength = monthly.getDate().length();
                if (ballLength > 4) {
                    x12Month.date = monthly.getDate().substring(5, ballLength);
                } else {
                    x12Month.date = monthly.getDate();
                }
                // The x label and the y value are appended together here as well, so the yearly
                // lists also match by index.
                vXYearPrice.add(x12Month);
                vYValueYearPrice.add(Float.valueOf(monthly.getPrice()));
            }
        }

        init30Pricechart();
        //空点击监听
        mHeaderBinding.chart30day.setOnClickListener(v -> {
        });

        initYearchart();
        mHeaderBinding.chart12month.setOnClickListener(v -> {
        });
    }
}
