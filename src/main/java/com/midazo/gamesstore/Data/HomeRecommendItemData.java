/*
 * Holds one item as Gson maps it from JSON on top of RecommendType: most fields bind by name, the
 * rest through keys such as "w_img", "oldprice" and "yprice". Several Strings start as "" or "0",
 * so a missing key leaves that value instead of null, while the other Strings stay null and the
 * int fields read 0. Getters return the stored values unchanged, and setters are mixed: some
 * return this for chaining, the rest return void.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class HomeRecommendItemData extends RecommendType {

    /**
     * imageUrl comes from "w_img" and img from "img"; they are separate fields and neither falls
     * back to the other.
     */
    @SerializedName("w_img")
    private String imageUrl;

    private String name;
    private String price;

    @SerializedName("oldprice")
    private String oldPrice;

    /**
     * yPrice, yzk, zk, cid and isys start as "", so they are non-null when absent unless a JSON
     * null or a setter overwrites them.
     */
    @SerializedName("yprice")
    private String yPrice = "";

    private String yzk = "";
    /**
     * status is text defaulting to "0"; nothing here parses it, so compare it as a string.
     */
    private String status = "0";

    /**
     * lowest is text defaulting to "0" while newLowest is an int from its own key; they are stored
     * separately and nothing here keeps them in step.
     */
    private String lowest = "0";
    private int newLowest;
    /**
     * Read from "iscoupon"; as an int it is 0 when the key is absent.
     */
    @SerializedName("iscoupon")
    private int isCoupon;
    private String zk = "";
    private String cid = "";
    private String isys = "";

    /**
     * platimg, platimg_white and platimg_black are three independent fields, each bound to the key
     * of the same name.
     */
    @SerializedName("platimg")
    private String platimg;

    @SerializedName("platimg_white")
    private String platimg_white;

    @SerializedName("platimg_black")
    private String platimg_black;

    @SerializedName("plat")
    private String plat;
    @SerializedName("img")
    private String img;
    private String title;
    private String etitle;

    /**
     * couponTxt and timeTxt have no default, so they are null when their keys are absent.
     */
    @SerializedName("couponTxt")
    private String couponTxt;

    @SerializedName("timeTxt")
    private String timeTxt;
    /**
     * isNew reads 0 when absent; starttime and endtime stay as received text and are never parsed
     * into dates here.
     */
    private int isNew;
    private String starttime;
    private String endtime;

    public String getPlat() {
        return plat;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public String getPlatimg() {
        return platimg;
    }

    public void setPlatimg(String platimg) {
        this.platimg = platimg;
    }

    public String getPlatimg_black() {
        return platimg_black;
    }

    public void setPlatimg_black(String platimg_black) {
        this.platimg_black = platimg_black;
    }



    public String getCouponTxt() {
        return couponTxt;
    }

    public void setCouponTxt(String couponTxt) {
        this.couponTxt = couponTxt;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns this for chaining; setPlat, setImg and setTimeTxt, among others, return void and
     * cannot join such a chain.
     */
    public HomeRecommendItemData setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getZk() {
        return zk;
    }

    public HomeRecommendItemData setZk(String zk) {
        this.zk = zk;
        return this;
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public HomeRecommendItemData setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String getName() {
        return name;
    }

    public HomeRecommendItemData setName(String name) {
        this.name = name;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public HomeRecommendItemData setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public HomeRecommendItemData setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
        return this;
    }

    public String getLowest() {
        return lowest;
    }

    public HomeRecommendItemData setLowest(String lowest) {
        this.lowest = lowest;
        return this;
    }

    public int getIsCoupon() {
        return isCoupon;
    }

    public HomeRecommendItemData setIsCoupon(int isCoupon) {
        this.isCoupon = isCoupon;
        return this;
    }

    public String getyPrice() {
        return yPrice;
    }

    public HomeRecommendItemData setyPrice(String yPrice) {
        this.yPrice = yPrice;
        return this;
    }

    public String getYzk() {
        return yzk;
    }

    public HomeRecommendItemData setYzk(String yzk) {
        this.yzk = yzk;
        return this;
    }

    public String getCid() {
        return cid;
    }

    public HomeRecommendItemData setCid(String cid) {
        this.cid = cid;
        return this;
    }

    public HomeRecommendItemData setIsys(String isys) {
        this.isys = isys;
        return this;
    }

    public String getIsys() {
        return isys;
    }

    public int getNewLowest() {
        return newLowest;
    }

    public void setNewLowest(int newLowest) {
        this.newLowest = newLowest;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEtitle() {
        return etitle;
    }

    public void setEtitle(String etitle) {
        this.etitle = etitle;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getPlatimg_white() {
        return platimg_white;
    }

    public void setPlatimg_white(String platimg_white) {
        this.platimg_white = platimg_white;
    }

    public String getTimeTxt() {
        return timeTxt;
    }

    public void setTimeTxt(String timeTxt) {
        this.timeTxt = timeTxt;
    }
}
