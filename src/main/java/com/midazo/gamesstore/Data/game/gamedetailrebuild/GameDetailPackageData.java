/*
 * Maps one package entry from the game-detail JSON: package id, name, image, status, prices, link
 * and the commodities it bundles, each held as a nested CommodityListDTO. Gson fills the fields by
 * reflection from the @SerializedName keys. Every accessor reads or writes its field directly,
 * except getImg, which passes the stored image value through ImageUrlUtil.completeImageUrl on each
 * call. Prices and counts arrive as strings and are never parsed here, so any arithmetic or
 * comparison on them is left to the code that reads the object. Inside CommodityListDTO, infoLines
 * and sendoutList are read through ErrorHandleAdapterFactory, while the outer commodity list uses
 * Gson's default list handling.
 */
package com.midazo.gamesstore.Data.game.gamedetailrebuild;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.midazo.gamesstore.tool.ImageUrlUtil;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameDetailPackageData {
    @SerializedName("packageId")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String img;
    /**
     * Boxed Integer, so a missing status key leaves null, and unboxing it into an int would throw
     * NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    /**
     * Neither price nor originalPrice is parsed or compared here; both are passed through as the
     * text received.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("originalPrice")
    private String originalPrice;
    @SerializedName("url")
    private String url;
    /**
     * Stays null when commodityList is absent, and nothing here ties its size to commodityNum
     * below.
     */
    @SerializedName("commodityList")
    private List<CommodityListDTO> commodity;
    /**
     * A count kept as a string exactly as received; it is not derived from the commodity list.
     */
    @SerializedName("commodityNum")
    private String commodityNum;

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

    /**
     * Each call runs the raw stored value through ImageUrlUtil.completeImageUrl, so the returned
     * string can differ from what setImg stored or Gson read, and the completion repeats on every
     * call.
     */
    public String getImg() {
        return ImageUrlUtil.completeImageUrl(img);
    }

    /**
     * Stores the value unchanged; completion happens only on read, in getImg.
     */
    public void setImg(String img) {
        this.img = img;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the list object the field holds, not a copy, so changes made through it are seen by
     * every holder of this package.
     */
    public List<CommodityListDTO> getCommodity() {
        return commodity;
    }

    public void setCommodity(List<CommodityListDTO> commodity) {
        this.commodity = commodity;
    }

    public String getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(String commodityNum) {
        this.commodityNum = commodityNum;
    }

    /**
     * One commodity inside a package. Its getters return raw values, so image and wideImage are
     * not passed through ImageUrlUtil the way the outer getImg is. GameDetailcommodityData maps
     * the same JSON keys but uses Integer where this class uses String and long. The same payload
     * can therefore deserialize here and fail there: a price of "12.50", for example, fits a
     * String but is rejected by Gson's Integer adapter.
     */
    public static class CommodityListDTO {
        @SerializedName("commodityId")
        private String commodityId;
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private String price;
        @SerializedName("image")
        private String image;
        @SerializedName("originalPrice")
        private String originalPrice;
        @SerializedName("discount")
        private String discount;
        @SerializedName("discountAmount")
        private String discountAmount;
        @SerializedName("hongKongPrice")
        private String hongKongPrice;
        /**
         * Kept as a string here, while GameDetailcommodityData reads the same key as an Integer.
         */
        @SerializedName("hasCouponPrice")
        private String hasCouponPrice; //是否有券价
        @SerializedName("couponPrice")
        private String couponPrice;
        @SerializedName("steamHistoricalLowPrice")
        private String steamHistoricalLowPrice;
        /**
         * Boxed Integer codes, like isFree, status and the other flags below: a missing key gives
         * null, and the meaning of each value is not defined in this class.
         */
        @SerializedName("lowestStatus")
        private Integer lowestStatus;
        @SerializedName("isFree")
        private Integer isFree;
        /**
         * Primitive long, so an absent discountStartTime or discountEndTime key leaves 0, and
         * values larger than 2147483647 still fit.
         */
        @SerializedName("discountStartTime")
        private long discountStartTime;
        @SerializedName("discountEndTime")
        private long discountEndTime;
        /**
         * Preformatted text sent alongside the two timestamps; nothing here keeps it consistent
         * with them.
         */
        @SerializedName("discountTimeText")
        private String discountTimeText;
        @SerializedName("status")
        private Integer status;
        @SerializedName("commodityType")
        private Integer commodityType;
        @SerializedName("isDlc")
        private Integer isDlc;
        @SerializedName("stockNum")
        private Integer stockNum;
        @SerializedName("limitNum")
        private Integer limitNum;
        @SerializedName("isPreSale")
        private Integer isPreSale;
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
         * Read through ErrorHandleAdapterFactory rather than Gson's default list adapter, as is
         * sendoutList below.
         */
        @SerializedName("infoLines")
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        private List<String> infoLines;
        @SerializedName("description")
        private String description;
        /**
         * Elements are SendoutData objects, whereas GameDetailcommodityData maps the same key to
         * plain strings.
         */
        @SerializedName("sendoutList")
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        private List<SendoutData> sendoutList;
        @SerializedName("steamAppId")
        private String steamAppId;
        @SerializedName("commodityLabel")
        private String commodityLabel;

        /**
         * productId is a string here and an Integer in GameDetailcommodityData for the same key.
         */
        @SerializedName("productId")
        private String productId;

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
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
         * Returns the raw image string; unlike the outer getImg, no URL completion is applied.
         */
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

        public String getHongKongPrice() {
            return hongKongPrice;
        }

        public void setHongKongPrice(String hongKongPrice) {
            this.hongKongPrice = hongKongPrice;
        }

        public String getHasCouponPrice() {
            return hasCouponPrice;
        }

        public void setHasCouponPrice(String hasCouponPrice) {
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
         * Returns 0 when the key was missing from the JSON.
         */
        public long getDiscountStartTime() {
            return discountStartTime;
        }

        public void setDiscountStartTime(long discountStartTime) {
            this.discountStartTime = discountStartTime;
        }

        /**
         * Like the start time, this gives 0 when discountEndTime was missing.
         */
        public long getDiscountEndTime() {
            return discountEndTime;
        }

        public void setDiscountEndTime(long discountEndTime) {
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

        public Integer getIsPreSale() {
            return isPreSale;
        }

        public void setIsPreSale(Integer isPreSale) {
            this.isPreSale = isPreSale;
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

        public List<String> getInfoLines() {
            return infoLines;
        }

        public void setInfoLines(List<String> infoLines) {
            this.infoLines = infoLines;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<SendoutData> getSendoutList() {
            return sendoutList;
        }

        /**
         * Stores the given list reference directly, so later changes to that list show through
         * getSendoutList.
         */
        public void setSendoutList(List<SendoutData> sendoutList) {
            this.sendoutList = sendoutList;
        }

        public String getSteamAppId() {
            return steamAppId;
        }

        public void setSteamAppId(String steamAppId) {
            this.steamAppId = steamAppId;
        }

        public String getCommodityLabel() {
            return commodityLabel;
        }

        public void setCommodityLabel(String commodityLabel) {
            this.commodityLabel = commodityLabel;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
