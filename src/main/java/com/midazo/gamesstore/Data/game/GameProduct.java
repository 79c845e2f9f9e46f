/*
 * Gson model of a game's full detail page, filled from the "product" object of GameDetailData. It
 * holds identifiers, titles, share texts, descriptions and media, nested developer, publisher,
 * series and hardware-config objects, and lists of modes, packages, purchasable items, languages,
 * scores, promotions and related platforms. Each nested object and each list of objects is parsed
 * through ErrorHandleAdapterFactory, while the string lists gameType and cutPic, the plain strings
 * and the two Integer fields are read directly. Each getter returns its field as stored except
 * getVideoPic, so list getters hand out the live list and a caller's edits change this product.
 */
package com.midazo.gamesstore.Data.game;

import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameDetailPackageData;
import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.midazo.gamesstore.tool.ImageUrlUtil;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 游戏详情
 */
public class GameProduct {
    /**
     * 产品id
     *
     */
    @SerializedName(value = "productId")
    private String id;
    /**
     * 游戏标题
     */
    @SerializedName(value = "title")
    private String title;
    /**
     * 游戏英文标题
     */
    @SerializedName(value = "englishTitle")
    private String engTitle;

    /**
     * 游戏类型
     */
    @SerializedName(value = "gameType")
    private List<String> gameType;

    /**
     * 游戏类型id
     */
    @SerializedName(value = "typeId")
    private String typeId;
    /**
     * 发售时间
     */
    @SerializedName(value = "releaseTimeDisplay")
    private String makeTime;

    /**
     * steamid
     */
    @SerializedName(value = "steamAppId")
    private String steamId;


    /**
     * 主体id
     */
    @SerializedName(value = "tid")
    private String tid;

    /**
     * 站内大陆商品id
     */
    @SerializedName(value = "defaultCommodityId")
    private String defaultCommodityId;

    /**
     * 大陆商品
     */
    @SerializedName(value = "outMainLand")
    private String outMainLand;

    /**
     * fid
     */
    @SerializedName(value = "fid")
    private String fid;

    /**
     * 分享标题
     */
    @SerializedName(value = "shareTitle")
    private String shareTitle;

    /**
     * 分享描述
     */
    @SerializedName(value = "shareDescription")
    private String shareDescription;

    /**
     * 分享图片
     */
    @SerializedName(value = "shareImage")
    private String shareImg;

    /**
     * 分享链接
     */
    @SerializedName(value = "shareUrl")
    private String shareUrl;

    /**
     * 微博标题
     */
    @SerializedName(value = "shareWeiboTitle")
    private String shareWeiboTitle;

    /**
     * 朋友圈标题
     */
    @SerializedName(value = "shareWechatMomentsTitle")
    private String shareWechatpyqTitle;

    /**
     * 内容样式
     */
    @SerializedName(value = "contentStyle")
    private String contentStyle;

    /**
     * 更新内容
     */
    @SerializedName(value = "versionIntroduction")
    private String newContent;

    /**
     * 游戏介绍
     */
    @SerializedName(value = "gameIntroduction")
    private String gameInfo;

    /**
     * 社区
     */
    @SerializedName(value = "community")
    private String community;

    /**
     * 游戏视频
     */
    @SerializedName(value = "videoUrl")
    private String video;

    /**
     * 游戏视频截图
     */
    @SerializedName(value = "videoCoverImage")
    private String videoPic;
    /**
     * 游戏截图集合
     */
    @SerializedName(value = "screenshots")
    private List<String> cutPic;
    /**
     * 开发商信息
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "developer")
    private GameDeveloper gameDeveloper;
    /**
     * 发行商信息
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "publisher")
    private GamePublisher gamePublisher;
    /**
     * 游戏系列信息
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "series")
    private GameGather gameGather;
    /**
     * 游戏模式
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "gameModeTags")
    private List<GameModel> modelList;

    /**
     * 游戏推荐配置
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "systemConfig")
    private GameConfig newconfig;

    /**
     * 游戏系统配置
     */
    @SerializedName(value = "systemConfigTip")
    private String newconfigTxt;

    /**
     * 游戏套餐
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "packages")
    private List<GameDetailPackageData> packages;

    /**
     * 售卖的商品
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "skusList")
    private List<GameCommodity> commodities;

    /**
     * 语言支持
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "languageList")
    private List<GameLanguage> language;
    /**
     * 是否支持中文
     */
    @SerializedName(value = "supportChinese")
    private String supportChinese;
    /**
     * 评分
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "mediaScoreList")
    private List<GameMediaPfData> mediaPfNew;

    /**
     * steamData
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "steamData")
    private GameSteamData steamData;

    /**
     * steam好评率
     */
    @SerializedName(value = "steamPositiveRate")
    private Integer steamPositiveRate;

    /**
     * 领福袋活动
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "fortuneBag")
    private List<GameFdData> fortuneBag;

    /**
     * 右侧推荐标签
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "rightTab")
    private List<GameRightTabTj> rightTabTj;

    /**
     * 排行榜链接
     */
    @SerializedName(value = "rankOnlineLink")
    private String rankOnlineLink;

    /**
     * 相关平台
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "relatedPlatforms")
    private List<GameSoftwarePlatform> relatedPlat;

    /**
     * 想玩人数
     */
    @SerializedName(value = "steamWish")
    private Integer steamWish;


    /**
     * Backed by the "productId" key, not "id".
     */
    public String getId() {
        return id;
    }

    /**
     * Setters replace the field outright with no checks, so null is accepted and the matching
     * getter then returns null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEngTitle() {
        return engTitle;
    }

    public void setEngTitle(String engTitle) {
        this.engTitle = engTitle;
    }

    public void setGameType(List<String> gameType) {
        this.gameType = gameType;
    }

    /**
     * Comes from the "gameType" string array and is null when that key is absent; it is read
     * without the error-handling adapter used for the object lists.
     */
    public List<String> getGameType() {
        return gameType;
    }

    /**
     * typeId is a single string kept beside the gameType list, and nothing here ties the two
     * together.
     */
    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Backed by "releaseTimeDisplay", so the value is display text and is not parsed into a date.
     */
    public String getMakeTime() {
        return makeTime;
    }

    public void setMakeTime(String makeTime) {
        this.makeTime = makeTime;
    }

    /**
     * Backed by "steamAppId" and kept as a string exactly as received.
     */
    public String getSteamId() {
        return steamId;
    }

    public void setSteamId(String steamId) {
        this.steamId = steamId;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getDefaultCommodityId() {
        return defaultCommodityId;
    }

    public void setDefaultCommodityId(String defaultCommodityId) {
        this.defaultCommodityId = defaultCommodityId;
    }

    /**
     * Stored as a string rather than a boolean, so callers must compare its text; the value is not
     * interpreted here.
     */
    public String getOutMainLand() {
        return outMainLand;
    }

    public void setOutMainLand(String outMainLand) {
        this.outMainLand = outMainLand;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    /**
     * The share fields are independent strings. shareImg comes from "shareImage" and, unlike
     * getVideoPic, is returned without completeImageUrl.
     */
    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareWeiboTitle() {
        return shareWeiboTitle;
    }

    public void setShareWeiboTitle(String shareWeiboTitle) {
        this.shareWeiboTitle = shareWeiboTitle;
    }

    /**
     * The field name differs from its JSON key "shareWechatMomentsTitle", so look up the key when
     * matching responses.
     */
    public String getShareWechatpyqTitle() {
        return shareWechatpyqTitle;
    }

    public void setShareWechatpyqTitle(String shareWechatpyqTitle) {
        this.shareWechatpyqTitle = shareWechatpyqTitle;
    }

    public String getContentStyle() {
        return contentStyle;
    }

    public void setContentStyle(String contentStyle) {
        this.contentStyle = contentStyle;
    }

    /**
     * Backed by "versionIntroduction", not by any key named like the field.
     */
    public String getNewContent() {
        return newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

    /**
     * Backed by "gameIntroduction".
     */
    public String getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(String gameInfo) {
        this.gameInfo = gameInfo;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Unlike every other getter, this one does not return the field as stored: it passes videoPic
     * through ImageUrlUtil.completeImageUrl on each call, while setVideoPic stores its argument
     * untouched. A value set and then read back can therefore differ, and any change to that
     * utility changes what callers see here.
     */
    public String getVideoPic() {
        return ImageUrlUtil.completeImageUrl(videoPic);
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    /**
     * Read from "screenshots" without the error-handling adapter. The list holds image strings
     * exactly as received, with no completeImageUrl step, unlike getVideoPic.
     */
    public List<String> getCutPic() {
        return cutPic;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getCutPic.
     */
    public void setCutPic(List<String> cutPic) {
        this.cutPic = cutPic;
    }

    /**
     * Developer, publisher and series objects are each parsed through ErrorHandleAdapterFactory,
     * and any of them can be null when its key is absent.
     */
    public GameDeveloper getGameDeveloper() {
        return gameDeveloper;
    }

    public void setGameDeveloper(GameDeveloper gameDeveloper) {
        this.gameDeveloper = gameDeveloper;
    }

    public GamePublisher getGamePublisher() {
        return gamePublisher;
    }

    public void setGamePublisher(GamePublisher gamePublisher) {
        this.gamePublisher = gamePublisher;
    }

    public GameGather getGameGather() {
        return gameGather;
    }

    public void setGameGather(GameGather gameGather) {
        this.gameGather = gameGather;
    }

    /**
     * Read from "gameModeTags" through ErrorHandleAdapterFactory; null when the key is absent.
     */
    public List<GameModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<GameModel> modelList) {
        this.modelList = modelList;
    }

    /**
     * Returns the hardware requirements from "systemConfig". GameConfig is Parcelable, so this
     * object can be put into an Intent or Bundle on its own, while GameProduct itself cannot.
     */
    public GameConfig getNewconfig() {
        return newconfig;
    }

    public void setNewconfig(GameConfig newconfig) {
        this.newconfig = newconfig;
    }

    /**
     * Backed by "systemConfigTip", a free-text note kept apart from the structured GameConfig.
     */
    public String getNewconfigTxt() {
        return newconfigTxt;
    }

    public void setNewconfigTxt(String newconfigTxt) {
        this.newconfigTxt = newconfigTxt;
    }

    /**
     * Read from "skusList". These are the purchasable items, distinct from the bundles returned by
     * getPackages.
     */
    public List<GameCommodity> getCommodities() {
        return commodities;
    }

    public void setCommodities(List<GameCommodity> commodities) {
        this.commodities = commodities;
    }

    /**
     * Holds GameDetailPackageData from "packages", not the GamePackage type in this package, so
     * code written against GamePackage does not apply to these items.
     */
    public List<GameDetailPackageData> getPackages() {
        return packages;
    }

    public void setPackages(List<GameDetailPackageData> packages) {
        this.packages = packages;
    }

    /**
     * Read from "languageList". Each GameLanguage is Parcelable and so can be passed between
     * components without this product.
     */
    public List<GameLanguage> getLanguage() {
        return language;
    }

    public void setLanguage(List<GameLanguage> language) {
        this.language = language;
    }

    /**
     * Kept as the string from "supportChinese". It is not derived from the language list, so the
     * two can disagree.
     */
    public String getSupportChinese() {
        return supportChinese;
    }

    public void setSupportChinese(String supportChinese) {
        this.supportChinese = supportChinese;
    }

    /**
     * Backed by "mediaScoreList" and parsed through ErrorHandleAdapterFactory.
     */
    public List<GameMediaPfData> getMediaPfNew() {
        return mediaPfNew;
    }

    public void setMediaPfNew(List<GameMediaPfData> mediaPfNew) {
        this.mediaPfNew = mediaPfNew;
    }

    /**
     * Parsed from "steamData" through ErrorHandleAdapterFactory; null when absent.
     */
    public GameSteamData getSteamData() {
        return steamData;
    }

    public void setSteamData(GameSteamData steamData) {
        this.steamData = steamData;
    }

    /**
     * An Integer, not an int, so null means "steamPositiveRate" was absent or null, which callers
     * must check before unboxing; a real 0 stays distinct from no data.
     */
    public Integer getSteamPositiveRate() {
        return steamPositiveRate;
    }

    public void setSteamPositiveRate(Integer steamPositiveRate) {
        this.steamPositiveRate = steamPositiveRate;
    }

    /**
     * Backed by "rightTab".
     */
    public List<GameRightTabTj> getRightTabTj() {
        return rightTabTj;
    }

    public void setRightTabTj(List<GameRightTabTj> rightTabTj) {
        this.rightTabTj = rightTabTj;
    }

    /**
     * Backed by "fortuneBag".
     */
    public List<GameFdData> getFortuneBag() {
        return fortuneBag;
    }

    public void setFortuneBag(List<GameFdData> fortuneBag) {
        this.fortuneBag = fortuneBag;
    }

    public String getRankOnlineLink() {
        return rankOnlineLink;
    }

    public void setRankOnlineLink(String rankOnlineLink) {
        this.rankOnlineLink = rankOnlineLink;
    }

    /**
     * Backed by "relatedPlatforms".
     */
    public List<GameSoftwarePlatform> getRelatedPlat() {
        return relatedPlat;
    }

    public void setRelatedPlat(List<GameSoftwarePlatform> relatedPlat) {
        this.relatedPlat = relatedPlat;
    }

    /**
     * Like getSteamPositiveRate, returns an Integer that is null when "steamWish" is absent or
     * null; unboxing it without a check throws NullPointerException.
     */
    public Integer getSteamWish() {
        return steamWish;
    }

    public void setSteamWish(Integer steamWish) {
        this.steamWish = steamWish;
    }
}
