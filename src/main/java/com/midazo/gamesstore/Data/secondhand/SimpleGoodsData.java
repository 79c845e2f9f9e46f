/*
 * Summarizes one listed goods item, as used for the pages in SellerGoodsListData: id, title,
 * price, pictures, view count, status codes and the poster's name and avatar. Gson fills it from
 * JSON, and every setter returns this for chaining without validation.
 */
package com.midazo.gamesstore.Data.secondhand;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimpleGoodsData {

    private int id;
    private String title;
    /**
     * goodsStatus and saleStatus are two separate int codes, and nothing here relates them or
     * checks their values.
     */
    private int goodsStatus;
    private int viewNum;
    /**
     * salePrice is a String, so sorting or comparing items by price requires parsing and handling
     * null.
     */
    private String salePrice;
    /**
     * picList and thumb both hold image references; getPicList returns the stored list itself,
     * which is null when the key is missing.
     */
    private List<String> picList;
    private String thumb;
    private String avatar;
    /**
     * nickName is bound to the key "nikeName", so that annotation, not the field name, must match
     * the server's key.
     */
    @SerializedName("nikeName")
    private String nickName;
    private int saleStatus;

    /**
     * referer and isView are shorts, so their setters take short arguments, and an int must be
     * cast, which wraps values outside the short range; for example, (short) 40000 becomes -25536.
     */
    private short referer;
    private short isView;

    public int getId() {
        return id;
    }

    public SimpleGoodsData setId(int id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SimpleGoodsData setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public SimpleGoodsData setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
        return this;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public SimpleGoodsData setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
        return this;
    }

    public int getViewNum() {
        return viewNum;
    }

    public SimpleGoodsData setViewNum(int viewNum) {
        this.viewNum = viewNum;
        return this;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public SimpleGoodsData setSalePrice(String salePrice) {
        this.salePrice = salePrice;
        return this;
    }

    public List<String> getPicList() {
        return picList;
    }

    public SimpleGoodsData setPicList(List<String> picList) {
        this.picList = picList;
        return this;
    }

    public String getThumb() {
        return thumb;
    }

    public SimpleGoodsData setThumb(String thumb) {
        this.thumb = thumb;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public SimpleGoodsData setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public SimpleGoodsData setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public short getReferer() {
        return referer;
    }

    public SimpleGoodsData setReferer(short referer) {
        this.referer = referer;
        return this;
    }

    public short getIsView() {
        return isView;
    }

    public SimpleGoodsData setIsView(short isView) {
        this.isView = isView;
        return this;
    }
}
