/*
 * Commodity record for a treasure task, filled either through its chainable setters or by Gson,
 * which reads each JSON key into the field of the same name unless an annotation maps it.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class TreasureTaskCommodityData {
    /**
     * id and cid start as empty strings; the remaining fields start as null.
     */
    private String id = "";
    private String cid = "";
    private String name;
    private String price;
    /**
     * Gson reads the JSON key old_price into this field and writes the field back under that key.
     */
    @SerializedName("old_price")
    private String oldPrice;
    private String img;
    /**
     * Gson uses the JSON key etitle for this field; its accessors are named geteTitle and
     * seteTitle.
     */
    @SerializedName("etitle")
    private String eTitle;
    private String info;

    public String getId() {
        return id;
    }

    public TreasureTaskCommodityData setId(String id) {
        this.id = id;
        return this;
    }

    public String getCid() {
        return cid;
    }

    public TreasureTaskCommodityData setCid(String cid) {
        this.cid = cid;
        return this;
    }

    public String getName() {
        return name;
    }

    public TreasureTaskCommodityData setName(String name) {
        this.name = name;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public TreasureTaskCommodityData setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public TreasureTaskCommodityData setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
        return this;
    }

    public String getImg() {
        return img;
    }

    public TreasureTaskCommodityData setImg(String img) {
        this.img = img;
        return this;
    }

    public String geteTitle() {
        return eTitle;
    }

    public TreasureTaskCommodityData seteTitle(String eTitle) {
        this.eTitle = eTitle;
        return this;
    }

    public String getInfo() {
        return info;
    }

    public TreasureTaskCommodityData setInfo(String info) {
        this.info = info;
        return this;
    }
}
