/*
 * Full record of one goods listing. It extends SimpleGoodsData with timestamps, a description, a
 * location, prices, a category, seller info, stock and coupons. The overridden setters narrow the
 * inherited return type to GoodsData, so a chain that begins with an inherited setter can go on to
 * the setters declared here. Prices are kept as strings, and coupon offers sit in the nested
 * Coupon class.
 */
package com.midazo.gamesstore.Data.secondhand;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsData extends SimpleGoodsData {
    private String createTime;
    private String updateTime;
    private String detail;
    private String province;
    private String city;
    /**
     * isNew, like isMe below, is an int rather than a boolean, so Gson expects a JSON number here
     * and fails to parse a JSON true or false.
     */
    private int isNew;
    private String expressPrice;
    private String originalPrice;
    private int goodsId;
    private String goodsName;
    private int typeId;
    private String typeName;
    private int isMe;
    /**
     * Gson reads and writes this field through the adapter built by ErrorHandleAdapterFactory
     * instead of its default reflective handling, so that factory decides how sellerInfo maps to
     * JSON.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private SellerInfo sellerInfo;
    /**
     * Starts as an empty string. When Gson builds the object through the no-argument constructor
     * and the JSON omits "userId", the value stays empty rather than null.
     */
    private String userId = "";
    private boolean hasDiscount;
    /**
     * Left at 0 when the JSON has no "stockNum" key.
     */
    private int stockNum;
    /**
     * An array rather than a List, filled from a JSON array of coupon objects. It is null when the
     * key is absent.
     */
    private Coupon [] coupon;

    /**
     * Each override casts the superclass result to GoodsData. The cast succeeds only while the
     * superclass setter returns the object it was called on; otherwise it throws
     * ClassCastException. For example, new GoodsData().setId(3).setCity(name) compiles because
     * setId here returns GoodsData.
     */
    @Override
    public GoodsData setId(int id) {
        return (GoodsData) super.setId(id);
    }

    @Override
    public GoodsData setTitle(String title) {
        return (GoodsData) super.setTitle(title);
    }

    @Override
    public GoodsData setGoodsStatus(int goodsStatus) {
        return (GoodsData) super.setGoodsStatus(goodsStatus);
    }

    @Override
    public GoodsData setSaleStatus(int saleStatus) {
        return (GoodsData) super.setSaleStatus(saleStatus);
    }

    @Override
    public GoodsData setViewNum(int viewNum) {
        return (GoodsData) super.setViewNum(viewNum);
    }

    @Override
    public GoodsData setSalePrice(String salePrice) {
        return (GoodsData) super.setSalePrice(salePrice);
    }

    @Override
    public GoodsData setPicList(List<String> picList) {
        return (GoodsData) super.setPicList(picList);
    }

    @Override
    public GoodsData setNickName(String nickName) {
        return (GoodsData) super.setNickName(nickName);
    }

    @Override
    public GoodsData setReferer(short referer) {
        return (GoodsData) super.setReferer(referer);
    }

    @Override
    public GoodsData setIsView(short isView) {
        return (GoodsData) super.setIsView(isView);
    }

    @Override
    public GoodsData setAvatar(String avatar) {
        return (GoodsData) super.setAvatar(avatar);
    }

    public String getCreateTime() {
        return createTime;
    }

    public GoodsData setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public GoodsData setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getDetail() {
        return detail;
    }

    public GoodsData setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public GoodsData setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getCity() {
        return city;
    }

    public GoodsData setCity(String city) {
        this.city = city;
        return this;
    }

    public int getIsNew() {
        return isNew;
    }

    public GoodsData setIsNew(int isNew) {
        this.isNew = isNew;
        return this;
    }

    public String getExpressPrice() {
        return expressPrice;
    }

    public GoodsData setExpressPrice(String expressPrice) {
        this.expressPrice = expressPrice;
        return this;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public GoodsData setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
        return this;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public GoodsData setGoodsId(int goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public GoodsData setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public int getTypeId() {
        return typeId;
    }

    public GoodsData setTypeId(int typeId) {
        this.typeId = typeId;
        return this;
    }

    public String getTypeName() {
        return typeName;
    }

    public GoodsData setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    public int getIsMe() {
        return isMe;
    }

    public GoodsData setIsMe(int isMe) {
        this.isMe = isMe;
        return this;
    }

    public SellerInfo getSellerInfo() {
        return sellerInfo;
    }

    public GoodsData setSellerInfo(SellerInfo sellerInfo) {
        this.sellerInfo = sellerInfo;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public GoodsData setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public boolean isHasDiscount() {
        return hasDiscount;
    }

    public GoodsData setHasDiscount(boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
        return this;
    }

    public int getStockNum() {
        return stockNum;
    }

    public GoodsData setStockNum(int stockNum) {
        this.stockNum = stockNum;
        return this;
    }

    public Coupon[] getCoupon() {
        return coupon;
    }

    public GoodsData setCoupon(Coupon[] coupon) {
        this.coupon = coupon;
        return this;
    }

    /**
     * One coupon offer, with its amount as a string and a title. Its id is read from the JSON key
     * "couponId".
     */
    public static class Coupon {
        private String money;
        private String title;
        @SerializedName("couponId")
        private String id;

        public String getId() {
            return id;
        }

        public Coupon setId(String id) {
            this.id = id;
            return this;
        }

        public String getMoney() {
            return money;
        }

        public Coupon setMoney(String money) {
            this.money = money;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public Coupon setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
