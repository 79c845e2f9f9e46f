/*
 * Maps a single commodity from the game-detail JSON, using the same keys as
 * GameDetailPackageData.CommodityListDTO but with numeric Java types for ids, prices, flags and
 * discount times. Gson fills the fields by reflection, and each accessor only reads or writes its
 * field. Because price, hongKongPrice, hasCouponPrice, commodityId, steamAppId and productId are
 * Integer, Gson accepts whole numbers or whole-number strings for them and throws
 * JsonSyntaxException on a value such as 12.5. No field uses ErrorHandleAdapterFactory, so a
 * malformed value anywhere stops the whole parse through Gson's default adapters.
 */
package com.midazo.gamesstore.Data.game.gamedetailrebuild;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fields are declared after the accessors; their order has no effect on how Gson matches keys.
 */
public class GameDetailcommodityData {
    @SerializedName("commodityId")
    private Integer commodityId;
    @SerializedName("name")
    private String name;

    /**
     * Returns commodityId as a boxed Integer that is null if the key was missing, so unboxing it
     * would throw NullPointerException.
     */
    public Integer getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(Integer commodityId) {
        this.commodityId = commodityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Integer getHongKongPrice() {
        return hongKongPrice;
    }

    public void setHongKongPrice(Integer hongKongPrice) {
        this.hongKongPrice = hongKongPrice;
    }

    public Integer getHasCouponPrice() {
        return hasCouponPrice;
    }

    public void setHasCouponPrice(Integer hasCouponPrice) {
        this.hasCouponPrice = hasCouponPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getSteamHistoricalLowPrice() {
        return steamHistoricalLowPrice;
    }

    public void setSteamHistoricalLowPrice(String steamHistoricalLowPrice) {
        this.steamHistoricalLowPrice = steamHistoricalLowPrice;
    }

    public Integer getLowestStatus() {
        return lowestStatus;
    }

    public void setLowestStatus(Integer lowestStatus) {
        this.lowestStatus = lowestStatus;
    }

    public Integer getIsFree() {
        return isFree;
    }

    public void setIsFree(Integer isFree) {
        this.isFree = isFree;
    }

    /**
     * Integer holds at most 2147483647, so a discountStartTime given in epoch milliseconds would
     * not fit and Gson would throw while parsing; CommodityListDTO uses long for this key.
     */
    public Integer getDiscountStartTime() {
        return discountStartTime;
    }

    public void setDiscountStartTime(Integer discountStartTime) {
        this.discountStartTime = discountStartTime;
    }

    /**
     * Has the same range limit as the start time, and is null when the key was absent.
     */
    public Integer getDiscountEndTime() {
        return discountEndTime;
    }

    public void setDiscountEndTime(Integer discountEndTime) {
        this.discountEndTime = discountEndTime;
    }

    public String getDiscountTimeText() {
        return discountTimeText;
    }

    public void setDiscountTimeText(String discountTimeText) {
        this.discountTimeText = discountTimeText;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(Integer commodityType) {
        this.commodityType = commodityType;
    }

    public Integer getIsDlc() {
        return isDlc;
    }

    public void setIsDlc(Integer isDlc) {
        this.isDlc = isDlc;
    }

    public Integer getStockNum() {
        return stockNum;
    }

    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }

    public String getWideImage() {
        return wideImage;
    }

    public void setWideImage(String wideImage) {
        this.wideImage = wideImage;
    }

    public String getPlatformDir() {
        return platformDir;
    }

    public void setPlatformDir(String platformDir) {
        this.platformDir = platformDir;
    }

    public String getPlatformImage() {
        return platformImage;
    }

    public void setPlatformImage(String platformImage) {
        this.platformImage = platformImage;
    }

    public String getPlatformImageBlack() {
        return platformImageBlack;
    }

    public void setPlatformImageBlack(String platformImageBlack) {
        this.platformImageBlack = platformImageBlack;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's state.
     */
    public List<String> getInfoLines() {
        return infoLines;
    }

    public void setInfoLines(List<String> infoLines) {
        this.infoLines = infoLines;
    }

    /**
     * Elements are plain strings here, while CommodityListDTO maps the same sendoutList key to
     * SendoutData objects. A JSON array of objects would fail to parse into this list.
     */
    public List<String> getSendoutList() {
        return sendoutList;
    }

    public void setSendoutList(List<String> sendoutList) {
        this.sendoutList = sendoutList;
    }

    public Integer getSteamAppId() {
        return steamAppId;
    }

    public void setSteamAppId(Integer steamAppId) {
        this.steamAppId = steamAppId;
    }

    public String getCommodityLabel() {
        return commodityLabel;
    }

    public void setCommodityLabel(String commodityLabel) {
        this.commodityLabel = commodityLabel;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    /**
     * Boxed, so an absent price stays null instead of defaulting to 0.
     */
    @SerializedName("price")
    private Integer price;
    @SerializedName("image")
    private String image;
    @SerializedName("originalPrice")
    private String originalPrice;
    @SerializedName("discount")
    private String discount;
    @SerializedName("discountAmount")
    private String discountAmount;
    @SerializedName("hongKongPrice")
    private Integer hongKongPrice;
    /**
     * Whole-number value for the hasCouponPrice key, unlike the string CommodityListDTO keeps;
     * null means the key was missing.
     */
    @SerializedName("hasCouponPrice")
    private Integer hasCouponPrice; //是否有券价
    @SerializedName("couponPrice")
    private String couponPrice;
    @SerializedName("steamHistoricalLowPrice")
    private String steamHistoricalLowPrice;
    @SerializedName("lowestStatus")
    private Integer lowestStatus;
    /**
     * Integer flag whose values are not defined here; null when isFree is missing.
     */
    @SerializedName("isFree")
    private Integer isFree;
    @SerializedName("discountStartTime")
    private Integer discountStartTime;
    @SerializedName("discountEndTime")
    private Integer discountEndTime;
    /**
     * Text kept beside the Integer timestamps; nothing here keeps it consistent with them.
     */
    @SerializedName("discountTimeText")
    private String discountTimeText;
    /**
     * Status code whose meaning is not defined in this class; null when absent.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("commodityType")
    private Integer commodityType;
    @SerializedName("isDlc")
    private Integer isDlc;
    /**
     * stockNum and limitNum are counts with no bounds checked here, so a negative or null value
     * passes through unchanged.
     */
    @SerializedName("stockNum")
    private Integer stockNum;
    @SerializedName("limitNum")
    private Integer limitNum;
    @SerializedName("wideImage")
    private String wideImage;
    @SerializedName("platformDir")
    private String platformDir;
    @SerializedName("platformImage")
    private String platformImage;
    @SerializedName("platformImageBlack")
    private String platformImageBlack;
    @SerializedName("versionName")
    private String versionName;
    /**
     * Read with Gson's default list handling, not through ErrorHandleAdapterFactory as in
     * CommodityListDTO.
     */
    @SerializedName("infoLines")
    private List<String> infoLines;
    @SerializedName("sendoutList")
    private List<String> sendoutList;
    /**
     * steamAppId and productId below are Integer here but String in CommodityListDTO, so only
     * whole-number values parse.
     */
    @SerializedName("steamAppId")
    private Integer steamAppId;
    @SerializedName("commodityLabel")
    private String commodityLabel;
    @SerializedName("productId")
    private Integer productId;
}
