/*
 * Holds one commodity entry inside the price-trend data. Gson parses it using a mix of explicit
 * keys, such as oldprice, zk, w_img and ctype, and unannotated fields whose keys follow Gson's
 * naming policy, by default the field name. Most fields have only getters, so Gson's reflection is
 * the only way they are filled; img, lowest, steamprice, free, newlowest, sendout, yhprice,
 * iscoupnprice and hkPrice also have setters.
 */
package com.midazo.gamesstore.Data.game;

import com.midazo.gamesstore.Data.gson.ImgUrlRelativeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameCommodityPriceTrendData {

    /**
     * id, status, price, oldPrice, discount and type start as "", so absent keys read as empty
     * text; an explicit JSON null still replaces them.
     */
    private String  id ="";     // 商品id
    private String status=""; // 商品状态(0-已下架，1-已发售，2-未发售，3-预购，4-预约)
    private String name; //商品名称
    private String version; // 版本
    private  String num; // 库存
    private  String price="";

    @SerializedName("oldprice")
    private  String oldPrice=""; //原价
    @SerializedName("zk")
    private  String discount=""; // 折扣
    @SerializedName("limit_num")
    private  String limitNum; // 数量限制
    /**
     * Gson fills this from w_img through ImgUrlRelativeAdapter, while setImg stores its argument
     * unchanged.
     */
    @SerializedName("w_img")
    @JsonAdapter(ImgUrlRelativeAdapter.class)
    private  String img; // 图片
    @SerializedName("isdlc")
    private  String isDlc; //商品类型（1-游戏内容，2-预载商品）
    /**
     * getInfo hands out this array itself, so writes into it change the record; a missing key
     * leaves it null.
     */
    private  String[] info; //游戏信息
    @SerializedName("ctype")
    private  String  type=""; //商品类型(数字) 0 游戏，3软件（数字内容）

    @SerializedName("lowest")
    private  int lowest; //是否史低
    @SerializedName("steamprice")
    private  String steamprice; //史低

    @SerializedName("free")
    private  int free; // 是否免费 (1-免费,0-不免费)

    /**
     * Both lowest and newlowest are ints, so each reads 0 when its key is missing.
     */
    @SerializedName("newlowest")
    private  int newlowest; //新史低标识

    private List<SendOutData> sendout; //补充商品

    @SerializedName("yhprice")
    private  String yhprice;
    /**
     * Unannotated, so under default naming its key is iscoupnprice, whereas GameCommodity reads
     * the same-named field from hasCouponPrice.
     */
    private  int iscoupnprice; //是否有经销商券商品(0-否,1-是)
    private  String hkPrice; //港服


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public  String getDiscount() {
        return discount;
    }

    public String getStatus() {
        return status;
    }

    public String getImg() {
        return img;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public String getIsDlc() {
        return isDlc;
    }

    public String[] getInfo() {
        return info;
    }

    public String getType() {
        return type;
    }

    public int getLowest() {
        return lowest;
    }

    public void setLowest(int lowest) {
        this.lowest = lowest;
    }

    public String getSteamprice() {
        return steamprice;
    }

    public void setSteamprice(String steamprice) {
        this.steamprice = steamprice;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }


    public int getNewlowest() {
        return newlowest;
    }

    public void setNewlowest(int newlowest) {
        this.newlowest = newlowest;
    }

    public List<SendOutData> getSendout() {
        return sendout;
    }

    public void setSendout(List<SendOutData> sendout) {
        this.sendout = sendout;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getYhprice() {
        return yhprice;
    }

    public void setYhprice(String yhprice) {
        this.yhprice = yhprice;
    }

    public int getIscoupnprice() {
        return iscoupnprice;
    }

    public void setIscoupnprice(int iscoupnprice) {
        this.iscoupnprice = iscoupnprice;
    }

    public String getHkPrice() {
        return hkPrice;
    }

    public void setHkPrice(String hkPrice) {
        this.hkPrice = hkPrice;
    }

    
}
