/*
 * Models one commodity entry parsed by Gson. Unannotated fields such as cid, id, name, price and
 * tag take their keys from Gson's naming policy, which by default is the field name itself. img is
 * read through ImgUrlRelativeAdapter at parse time, so getImg returns what that adapter produced,
 * while getPlatImg builds an image URL from tag on every call.
 */
package com.midazo.gamesstore.Data.game;

import com.midazo.gamesstore.Data.gson.ImgUrlRelativeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class GameCommodityDlc {
    /**
     * cid and id default to "", so a record missing either key reads as empty text instead of
     * null.
     */
    private  String cid =""; // 商品cID
    private  String id=""; //商品id
    @SerializedName("label")
    private  String label;
    private  String name; // 商品名称
    private  String price;
    /**
     * Gson reads this field through ImgUrlRelativeAdapter; setImg stores its argument directly,
     * skipping that adapter.
     */
    @JsonAdapter(ImgUrlRelativeAdapter.class)
    private  String img; // 图片

    @SerializedName("old_price")
    private  String oldPrice; //原价


    /**
     * With the "" default, getPlatImg on a record lacking a tag key produces the fixed directory
     * followed by a file named just .png.
     */
    private  String tag="";
    private  String platimg="";
    @SerializedName("zk")
    private  String discount="";   // 折扣
    @SerializedName("plat")
    private  String plat;
    @SerializedName("platimg_black")
    private  String platimg_black;
    /**
     * A missing free key leaves 0, the listed code for not free; iscoupon likewise reads 0,
     * meaning no, when absent.
     */
    private  int free; // 是否免费 (1-免费,0-不免费)
    @SerializedName("state")
    private  String state=""; // 商品状态(0-已下架，1-已发售，2-未发售，3-预购，4-预约)
    @SerializedName("rate")
    private  String rate;
    @SerializedName("timeTxt")
    private  String timeTxt;
    @SerializedName("iscoupon")
    private  int iscoupon; //是否有经销商券商品(0-否,1-是)
    @SerializedName("newprice")
    private  String  newprice ; // 经销商券后价

    public String getCid() {
        return cid;
    }
    public String getId() {
        return id;
    }
    public String getImg() {
        return img;
    }
    public String getName() {
        return name;
    }
    public String getOldPrice() {
        return oldPrice;
    }
    public String getPrice() {
        return price;
    }
    public String getTag() {
        return tag;
    }
    public String getDiscount() {
        return discount;
    }
    /**
     * Differs from getPlatimg only in letter case. This one joins the fixed directory, tag and
     * .png, e.g. tag "abc" gives the directory plus abc.png, whereas getPlatimg returns the stored
     * platimg field.
     */
    public String getPlatImg(){

        return "https://static.store.example/images/application/pc/common/"+tag+".png";
    }

    public String getPlatimg() {
        return platimg;
    }

    public void setPlatimg(String platimg) {
        this.platimg = platimg;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getIscoupon() {
        return iscoupon;
    }

    public void setIscoupon(int iscoupon) {
        this.iscoupon = iscoupon;
    }

    public String getNewprice() {
        return newprice;
    }

    public void setNewprice(String newprice) {
        this.newprice = newprice;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPlat() {
        return plat;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public String getPlatimg_black() {
        return platimg_black;
    }

    public void setPlatimg_black(String platimg_black) {
        this.platimg_black = platimg_black;
    }

    public String getTimeTxt() {
        return timeTxt;
    }

    public void setTimeTxt(String timeTxt) {
        this.timeTxt = timeTxt;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
