/*
 * Describes one store commodity as Gson parses it, with every field bound by @SerializedName to a
 * JSON key that often differs from the Java name, such as discountAmount into yhprice or
 * releaseTimeDisplay into makeTime. Accessors return fields unchanged except getImg, getWideImage
 * and getVideoPic, which pass the stored value through ImageUrlUtil.completeImageUrl on each call;
 * the platform images, video and screenshot list come back as stored. Four lists, propertiesList,
 * screenshots, languageList and gameModeTags, are read through the adapter from
 * ErrorHandleAdapterFactory, while infoLines and sendoutList use Gson's default handling.
 */
package com.midazo.gamesstore.Data.game;

import com.midazo.gamesstore.Data.game.gamedetailrebuild.GamePropertiesListData;
import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.midazo.gamesstore.tool.ImageUrlUtil;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameCommodity {

    /**
     * Defaults to "" when commodityId is missing, though an explicit JSON null still sets null; a
     * numeric id in the JSON is read into this String as its text.
     */
    @SerializedName("commodityId")
     private String  id=""; //商品id
    @SerializedName("name")
     private String name;   // 商品名称
    /**
     * Prices here are kept as the strings sent, so arithmetic or ordering needs parsing first and
     * must cope with null or empty values.
     */
    @SerializedName("price")
     private  String price;
    @SerializedName("image")
     private  String img;       // 图片
    @SerializedName("originalPrice")
     private  String oldPrice;     //原价
    @SerializedName("discount")
     private  String discount="";   // 折扣
    /**
     * Filled from discountAmount, so a JSON search by the field name yhprice finds nothing;
     * renaming the field is harmless while the annotation stays.
     */
    @SerializedName("discountAmount")
     private  String yhprice;

    @SerializedName("hongKongPrice")
    private  String hkPrice; //港区价格
    /**
     * A primitive int, so a missing hasCouponPrice key reads as 0, the listed code for no.
     */
    @SerializedName("hasCouponPrice")
    private  int iscoupnprice; //是否有经销商券商品(0-否,1-是)
    @SerializedName("couponPrice")
    private  String couponPrice;// 经销商券后价

    @SerializedName("steamHistoricalLowPrice")
    private  String steamprice; //史低
    /**
     * A missing lowestStatus key leaves 0, which the codes above treat as not a lowest price.
     */
    @SerializedName("lowestStatus")
    private  int lowest; //史低标识(0-不是史低，1-都是史低，2-仅Steam最低价，3-仅分销渠道最低价)
    /**
     * A missing isFree key leaves 0, which is neither of the listed codes.
     */
    @SerializedName("isFree")
    private  int free; // 是否免费 (1-免费,2-限时免费)
    /**
     * Start and end times are separate strings left unparsed, with discountTimeText carrying its
     * own text alongside them.
     */
    @SerializedName("discountStartTime")
    private String discountStartTime; // 折扣区间
    @SerializedName("discountEndTime")
    private String discountEndTime;
    @SerializedName("discountTimeText")
    private String discountTimeText;
    /**
     * Status and type are strings with "" defaults, so codes compare as text, e.g.
     * "2".equals(getStatus()), and a missing key gives "" rather than null.
     */
    @SerializedName("status")
    private  String status=""; //商品状态 1-未发售，2-已发售，3-预下载，4-预购, 5-下架,6-删除  -1下架
    @SerializedName("commodityType")
    private  String type=""; //商品类型(数字) 0 游戏，3软件（数字内容）
    @SerializedName("isDlc")
    private  String isDlc; //商品类型（1-游戏内容，2-预载商品）
    @SerializedName("stockNum")
    private  String num; // 库存
    @SerializedName("limitNum")
    private  String limitNum; // 数量限制
    @SerializedName("wideImage")
    private  String wideImage; // 宽图
    //平台
    @SerializedName("platformDir")
    private  String platformDir;
    @SerializedName("platformImage")
    private  String platformImage;
    @SerializedName("platformImageBlack")
    private  String platformImageBlack;
    @SerializedName("versionName")
    private  String version; // 版本

    //游戏信息
    @SerializedName("infoLines")
    private List<String> info; //游戏信息
    /**
     * Read with Gson's default list handling, as is infoLines, so a value here that is neither an
     * array nor null makes parsing throw.
     */
    @SerializedName("sendoutList")
    private List<SendOutData> sendout; //补充商品坑位

    @SerializedName("steamAppId")
    private  String steamAppId;

    @SerializedName("productId")
    private  String productId;

    @SerializedName("propertiesName")
    private  String propertiesName;

    @SerializedName("propertiesList")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<GamePropertiesListData> propertiesList;

    @SerializedName("videoUrl")
    private  String video;

    @SerializedName("videoCoverImage")
    private  String videoPic;

    /**
     * Screenshot entries are returned exactly as stored, with no ImageUrlUtil step, unlike getImg
     * and getVideoPic.
     */
    @SerializedName("screenshots")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<String> cutPic;

    /**
     * Release time is kept as the display text from releaseTimeDisplay, not parsed into a date
     * type.
     */
    @SerializedName("releaseTimeDisplay")
    private String makeTime;

    @SerializedName("languageList")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<GameLanguage> language;

    //支持中文语言标识(1-yes,0-no)
    @SerializedName("supportChinese")
    private String supportChinese;

    @SerializedName("gameModeTags")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<GameModel> modelList;

    @SerializedName("versionIntroduction")
    private String newContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Runs on each read while the field keeps the raw value, so Gson serialisation of this object
     * writes the raw image, not the completed URL; what completion does is decided in
     * ImageUrlUtil.
     */
    public String getImg() {
        return ImageUrlUtil.completeImageUrl(img);
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getYhprice() {
        return yhprice;
    }

    public void setYhprice(String yhprice) {
        this.yhprice = yhprice;
    }

    public String getHkPrice() {
        return hkPrice;
    }

    public void setHkPrice(String hkPrice) {
        this.hkPrice = hkPrice;
    }

    public int getIscoupnprice() {
        return iscoupnprice;
    }

    public void setIscoupnprice(int iscoupnprice) {
        this.iscoupnprice = iscoupnprice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getSteamprice() {
        return steamprice;
    }

    public void setSteamprice(String steamprice) {
        this.steamprice = steamprice;
    }

    public int getLowest() {
        return lowest;
    }

    public void setLowest(int lowest) {
        this.lowest = lowest;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public String getDiscountStartTime() {
        return discountStartTime;
    }

    public void setDiscountStartTime(String discountStartTime) {
        this.discountStartTime = discountStartTime;
    }

    public String getDiscountEndTime() {
        return discountEndTime;
    }

    public void setDiscountEndTime(String discountEndTime) {
        this.discountEndTime = discountEndTime;
    }

    public String getDiscountTimeText() {
        return discountTimeText;
    }

    public void setDiscountTimeText(String discountTimeText) {
        this.discountTimeText = discountTimeText;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsDlc() {
        return isDlc;
    }

    public void setIsDlc(String isDlc) {
        this.isDlc = isDlc;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    /**
     * Completed the same way as getImg; setWideImage stores its argument unchanged.
     */
    public String getWideImage() {
        return ImageUrlUtil.completeImageUrl(wideImage);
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

    /**
     * Returned unchanged, without the ImageUrlUtil step applied to the commodity and wide images;
     * the same holds for getPlatformImageBlack.
     */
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<String> getInfo() {
        return info;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }

    public List<SendOutData> getSendout() {
        return sendout;
    }

    public void setSendout(List<SendOutData> sendout) {
        this.sendout = sendout;
    }

    public String getSteamAppId() {
        return steamAppId;
    }

    public void setSteamAppId(String steamAppId) {
        this.steamAppId = steamAppId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPropertiesName() {
        return propertiesName;
    }

    public void setPropertiesName(String propertiesName) {
        this.propertiesName = propertiesName;
    }

    public List<GamePropertiesListData> getPropertiesList() {
        return propertiesList;
    }

    public void setPropertiesList(List<GamePropertiesListData> propertiesList) {
        this.propertiesList = propertiesList;
    }

    /**
     * The video address comes back as stored, while its cover image from getVideoPic is completed
     * through ImageUrlUtil.
     */
    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoPic() {
        return ImageUrlUtil.completeImageUrl(videoPic);
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    /**
     * Returns the list itself rather than a copy, so edits by a caller change this record; the
     * other list getters behave alike.
     */
    public List<String> getCutPic() {
        return cutPic;
    }

    public void setCutPic(List<String> cutPic) {
        this.cutPic = cutPic;
    }

    public String getMakeTime() {
        return makeTime;
    }

    public void setMakeTime(String makeTime) {
        this.makeTime = makeTime;
    }

    public List<GameLanguage> getLanguage() {
        return language;
    }

    public void setLanguage(List<GameLanguage> language) {
        this.language = language;
    }

    public String getSupportChinese() {
        return supportChinese;
    }

    public void setSupportChinese(String supportChinese) {
        this.supportChinese = supportChinese;
    }

    public List<GameModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<GameModel> modelList) {
        this.modelList = modelList;
    }

    public String getNewContent() {
        return newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }
}
