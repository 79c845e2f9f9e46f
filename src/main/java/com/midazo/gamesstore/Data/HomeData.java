/*
 * Models a JSON payload of many sections as Gson maps it. Each field is bound to a key, either its
 * own name under Gson's default naming or the one given in @SerializedName. Each field also
 * carries @JsonAdapter, so Gson reads it through the named adapter or factory rather than its
 * default handling. Most list fields start as empty ArrayLists, so a missing key leaves an empty
 * list, while the single objects, the c2cTop array and the two uninitialized lists stay null. The
 * class has no logic of its own: getters hand out the stored references and setters replace them,
 * some returning this for chaining and some returning void.
 */
package com.midazo.gamesstore.Data;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.midazo.gamesstore.Data.gson.RawStringJsonAdapter;
import com.midazo.gamesstore.Data.gson.SkipOnErrorTypeAdapterFactory;
import com.midazo.gamesstore.Data.home.HomeActivityAdData;
import com.midazo.gamesstore.Data.home.HomeActivityFDData;
import com.midazo.gamesstore.Data.home.HomeActivityZQCData;
import com.midazo.gamesstore.Data.home.HomePackage;
import com.midazo.gamesstore.Data.home.HomePackageBotCommodity;
import com.midazo.gamesstore.Data.home.HomeRecommendBottom;
import com.midazo.gamesstore.Data.pricetrend.NewSearchData;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeData {

    /**
     * Read through ErrorHandleAdapterFactory like most fields here; the initial empty list is what
     * getAdData returns when the payload has no adData key.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<HomeActivityAdData> adData     = new ArrayList<>();

    /**
     * banner keeps its empty list on a missing key, so in that case callers can iterate
     * getBanner() without a null check.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<RecommendBannerData> banner    = new ArrayList<>();

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("package")
    private List<HomePackage> packageList       = new ArrayList<HomePackage>();

    /**
     * The only field read through RawStringJsonAdapter and kept as a String; with no initial value
     * it is null when the key is absent.
     */
    @JsonAdapter(RawStringJsonAdapter.class)
    private String advertise;

    /**
     * A single object with no initializer, so getReport() returns null when the payload lacks
     * "report".
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private HomeReportData report;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<NewcomerGiftData> xslb        = new ArrayList<NewcomerGiftData >();

    /**
     * The key is all lower case, "couponlist", so the annotation, not the camel-case field name,
     * is what binds it.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("couponlist")
    private CouponListData couponList;

    /**
     * One of two fields, with packagewBotAdBotCommodityBotAd, read through
     * SkipOnErrorTypeAdapterFactory instead of ErrorHandleAdapterFactory; a change to either
     * factory touches only the fields that name it.
     */
    @JsonAdapter(SkipOnErrorTypeAdapterFactory.class)
    @SerializedName("customizeBotAd")
    private RecommendData customizeBotAd;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("djdzw_bottom")
    private RecommendData djdzwBottom;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private RecommendData jrzdmBotAd;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("jrzdm_bottom")
    private RecommendData jrzdmBottom;

    /**
     * Bound to "newSearch"; the type comes from the pricetrend package, not from this one.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("newSearch")
    private NewSearchData newSearchData;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<String> search = new ArrayList<>();

    /**
     * Bound to "spikelist"; null when that key is absent.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("spikelist")
    private s11Datas spikeList;


    /**
     * When present, the HomeFDTDatas entries are read from its own "node" key; the field itself is
     * null when "turntable" is absent.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private HomeFDTDatas turntable;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("turntable_bottom")
    private RecommendData turntableBottom;

    /**
     * rmyx, zhuji, derivative, products3C and fhyxcard all hold RecommendItemFragmentData and
     * differ only in the key they are read from.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<RecommendItemFragmentData> rmyx  = new ArrayList<>();

    /**
     * jrzdm, jrzdmTop, jrzdmCart, jxtj, jrzdmBot and djdzw share the element type
     * HomeRecommendItemData; each is bound to its own key.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<HomeRecommendItemData> jrzdm     = new ArrayList<>();

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<HomeRecommendItemData> jrzdmTop  = new ArrayList<>();

    /**
     * The key is "jrzdm_car", not "jrzdmCart"; the field can be renamed freely, but the annotation
     * must keep matching the payload.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("jrzdm_car")
    private List<HomeRecommendItemData> jrzdmCart = new ArrayList<>();

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<HomeRecommendItemData> jxtj      = new ArrayList<>();

    /**
     * A list, distinct from the single RecommendData in jrzdmBotAd; the two are bound to different
     * keys and filled independently.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<HomeRecommendItemData> jrzdmBot = new ArrayList<>();

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<HomeRecommendItemData> djdzw      = new ArrayList<>();

    /**
     * A list of RecommendData, whereas the *Bottom and *BotAd fields each hold one RecommendData.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<RecommendData> fxstm             = new ArrayList<>();

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<RecommendItemFragmentData> zhuji      = new ArrayList<>();

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<RecommendItemFragmentData> derivative = new ArrayList<>();

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("3csm")
    private List<RecommendItemFragmentData> products3C = new ArrayList<>();

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<RecommendItemFragmentData> fhyxcard   = new ArrayList<>();

    /**
     * customize and commodityList both hold HomeRecommendBlockData, under separate keys.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<HomeRecommendBlockData> customize = new ArrayList<>();

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<HomeRecommendBlockData> commodityList = new ArrayList<>();

    /**
     * The annotation must match the payload key "navConfige" letter for letter, or naviConfig
     * stays null.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("navConfige")
    private HomeNaviData naviConfig;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private DailyAllowanceData allowance;

    /**
     * Bound to "activity"; activityStatus below is a separate object read from "activityStatus".
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("activity")
    private HomeActivityData activityData;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("activityStatus")
    private HomeActivityStatusData activityStatus;

    /**
     * xdfd and xdfdnew share HomeActivityFDData but come from separate keys and are never copied
     * into each other.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("xdfd")
    private HomeActivityFDData xdfd;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private HomeActivityFDData xdfdnew;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("xdzqc")
    private HomeActivityZQCData xdzqc;

    /**
     * An array, not a list, and uninitialized, so getC2cTop() returns null when "c2c_top" is
     * absent.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("c2c_top")
    private RecommendData[] c2cTop;

    /**
     * Unlike the lists above, this list and botCommodity have no initializer, so both are null
     * rather than empty when their keys are absent.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("packagewBotAdBotCommodity")
    private List<HomePackageBotCommodity> packagewBotAdBotCommodity;

    @JsonAdapter(SkipOnErrorTypeAdapterFactory.class)
    @SerializedName("packagewBotAdBotCommodityBotAd")
    private RecommendData packagewBotAdBotCommodityBotAd;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("packagewBotAd")
    private RecommendData packagewBotAd;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("botCommodity")
    private List<HomeRecommendBottom> botCommodity;

    /**
     * Returns the stored list itself; adding or removing items through it changes this HomeData.
     */
    public List<HomeActivityAdData> getAdData() {
        return adData;
    }

    /**
     * Stores the reference as given; passing null replaces the empty default, and getAdData() then
     * returns null.
     */
    public void setAdData(List<HomeActivityAdData> adData) {
        this.adData = adData;
    }

    public List<RecommendBannerData> getBanner() {
        return banner;
    }

    /**
     * Returns this for chaining; setAdData above returns void, so a chain cannot pass through it.
     */
    public HomeData setBanner(List<RecommendBannerData> banner) {
        this.banner = banner;
        return this;
    }

    public HomeNaviData getNaviConfig() {
        return naviConfig;
    }

    public void setNaviConfig(HomeNaviData naviConfig) {
        this.naviConfig = naviConfig;
    }

    public List<HomeRecommendItemData> getJrzdm() {
        return jrzdm;
    }

    public HomeData setJrzdm(List<HomeRecommendItemData> jrzdm) {
        this.jrzdm = jrzdm;
        return this;
    }

    public List<HomeRecommendItemData> getJxtj() {
        return jxtj;
    }

    public void setJxtj(List<HomeRecommendItemData> jxtj) {
        this.jxtj = jxtj;
    }

    public List<HomeRecommendItemData> getJrzdmTop() {
        return jrzdmTop;
    }

    public void setJrzdmTop(List<HomeRecommendItemData> jrzdmTop) {
        this.jrzdmTop = jrzdmTop;
    }

    public List<HomeRecommendItemData> getJrzdmBot() {
        return jrzdmBot;
    }

    public void setJrzdmBot(List<HomeRecommendItemData> jrzdmBot) {
        this.jrzdmBot = jrzdmBot;
    }

    public RecommendData getJrzdmBotAd() {
        return jrzdmBotAd;
    }

    public void setJrzdmBotAd(RecommendData jrzdmBotAd) {
        this.jrzdmBotAd = jrzdmBotAd;
    }

    public List<HomePackage> getPackageList() {
        return packageList;
    }

    /**
     * Stores the given list as is; null makes getPackageList() return null instead of an empty
     * list.
     */
    public void setPackageList(List<HomePackage> packageList) {
        this.packageList = packageList;
    }

    public RecommendData getPackagewBotAd() {
        return packagewBotAd;
    }

    public void setPackagewBotAd(RecommendData packagewBotAd) {
        this.packagewBotAd = packagewBotAd;
    }

    public List<HomePackageBotCommodity> getPackagewBotAdBotCommodity() {
        return packagewBotAdBotCommodity;
    }

    public void setPackagewBotAdBotCommodity(List<HomePackageBotCommodity> packagewBotAdBotCommodity) {
        this.packagewBotAdBotCommodity = packagewBotAdBotCommodity;
    }

    public RecommendData getPackagewBotAdBotCommodityBotAd() {
        return packagewBotAdBotCommodityBotAd;
    }

    public void setPackagewBotAdBotCommodityBotAd(RecommendData packagewBotAdBotCommodityBotAd) {
        this.packagewBotAdBotCommodityBotAd = packagewBotAdBotCommodityBotAd;
    }

    /**
     * May return null, since botCommodity has no initial list.
     */
    public List<HomeRecommendBottom> getBotCommodity() {
        return botCommodity;
    }

    public void setBotCommodity(List<HomeRecommendBottom> botCommodity) {
        this.botCommodity = botCommodity;
    }

    public List<HomeRecommendItemData> getJrzdmCart() {
        return jrzdmCart;
    }

    public HomeData setJrzdmCart(List<HomeRecommendItemData> jrzdmCart) {
        this.jrzdmCart = jrzdmCart;
        return this;
    }

    public List<HomeRecommendItemData> getDjdzw() {
        return djdzw;
    }

    public HomeData setDjdzw(List<HomeRecommendItemData> djdzw) {
        this.djdzw = djdzw;
        return this;
    }

    public List<RecommendData> getFxstm() {
        return fxstm;
    }

    public HomeData setFxstm(List<RecommendData> fxstm) {
        this.fxstm = fxstm;
        return this;
    }

    public List<HomeRecommendBlockData> getCustomize() {
        return customize;
    }

    public HomeData setCustomize(List<HomeRecommendBlockData> customize) {
        this.customize = customize;
        return this;
    }

    public List<HomeRecommendBlockData> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<HomeRecommendBlockData> commodityList) {
        this.commodityList = commodityList;
    }

    public RecommendData getCustomizeBotAd() {
        return customizeBotAd;
    }

    public void setCustomizeBotAd(RecommendData customizeBotAd) {
        this.customizeBotAd = customizeBotAd;
    }

    public RecommendData getJrzdmBottom() {
        return jrzdmBottom;
    }

    public HomeData setJrzdmBottom(RecommendData jrzdmBottom) {
        this.jrzdmBottom = jrzdmBottom;
        return this;
    }

    public RecommendData getDjdzwBottom() {
        return djdzwBottom;
    }

    public HomeData setDjdzwBottom(RecommendData djdzwBottom) {
        this.djdzwBottom = djdzwBottom;
        return this;
    }

    public RecommendData getTurntableBottom() {
        return turntableBottom;
    }

    public HomeData setTurntableBottom(RecommendData turntableBottom) {
        this.turntableBottom = turntableBottom;
        return this;
    }

    public List<RecommendItemFragmentData> getRmyx() {
        return rmyx;
    }

    public HomeData setRmyx(List<RecommendItemFragmentData> rmyx) {
        this.rmyx = rmyx;
        return this;
    }

    public List<RecommendItemFragmentData> getZhuji() {
        return zhuji;
    }

    public HomeData setZhuji(List<RecommendItemFragmentData> zhuji) {
        this.zhuji = zhuji;
        return this;
    }

    public List<RecommendItemFragmentData> getDerivative() {
        return derivative;
    }

    public HomeData setDerivative(List<RecommendItemFragmentData> derivative) {
        this.derivative = derivative;
        return this;
    }

    public List<RecommendItemFragmentData> getProducts3C() {
        return products3C;
    }

    public HomeData setProducts3C(List<RecommendItemFragmentData> products3C) {
        this.products3C = products3C;
        return this;
    }

    public List<RecommendItemFragmentData> getFhyxcard() {
        return fhyxcard;
    }

    public HomeData setFhyxcard(List<RecommendItemFragmentData> fhyxcard) {
        this.fhyxcard = fhyxcard;
        return this;
    }
    /**
     * Returns the live list of plain strings read from "search".
     */
    public List<String> getSearch() {
        return search;
    }

    public HomeData setSearch(List<String> search) {
        this.search = search;
        return this;
    }
    public HomeFDTDatas getTurntable() {
        return turntable;
    }

    public HomeData setTurntable(HomeFDTDatas turntable) {
        this.turntable = turntable;
        return this;
    }

    public HomeReportData getReport() {
        return report;
    }

    public HomeData setReport(HomeReportData report) {
        this.report = report;
        return this;
    }

    /**
     * Returns the text produced by RawStringJsonAdapter, or null if "advertise" was absent.
     */
    public String getAdvertise() {
        return advertise;
    }

    public HomeData setAdvertise(String advertise) {
        this.advertise = advertise;
        return this;
    }

    public List<NewcomerGiftData> getXslb() {
        return xslb;
    }

    public HomeData setXslb(List<NewcomerGiftData> xslb) {
        this.xslb = xslb;
        return this;
    }

    public CouponListData getCouponList() {
        return couponList;
    }

    public HomeData setCouponList(CouponListData couponList) {
        this.couponList = couponList;
        return this;
    }

    public DailyAllowanceData getAllowance() {
        return allowance;
    }

    public HomeData setAllowance(DailyAllowanceData allowance) {
        this.allowance = allowance;
        return this;
    }

    public s11Datas getSpikeList() {
        return spikeList;
    }

    public HomeData setSpikeList(s11Datas spikeList) {
        this.spikeList = spikeList;
        return this;
    }

    public HomeActivityStatusData getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(HomeActivityStatusData activityStatus) {
        this.activityStatus = activityStatus;
    }

    public HomeActivityData getActivityData() {
        return activityData;
    }

    public HomeData setActivityData(HomeActivityData activityData) {
        this.activityData = activityData;
        return this;
    }

    /**
     * Returns the array itself; writing into its slots changes this object.
     */
    public RecommendData[] getC2cTop() {
        return c2cTop;
    }

    public HomeData setC2cTop(RecommendData[] c2cTop) {
        this.c2cTop = c2cTop;
        return this;
    }
    public NewSearchData getNewSearchData() {
        return newSearchData;
    }

    public void setNewSearchData(NewSearchData newSearchData) {
        this.newSearchData = newSearchData;
    }

    /**
     * xdfd and xdfdnew have separate getters and setters; setting one leaves the other as it was.
     */
    public HomeActivityFDData getXdfd() {
        return xdfd;
    }

    public void setXdfd(HomeActivityFDData xdfd) {
        this.xdfd = xdfd;
    }

    public HomeActivityZQCData getXdzqc() {
        return xdzqc;
    }

    public void setXdzqc(HomeActivityZQCData xdzqc) {
        this.xdzqc = xdzqc;
    }

    public HomeActivityFDData getXdfdnew() {
        return xdfdnew;
    }

    public void setXdfdnew(HomeActivityFDData xdfdnew) {
        this.xdfdnew = xdfdnew;
    }
}
