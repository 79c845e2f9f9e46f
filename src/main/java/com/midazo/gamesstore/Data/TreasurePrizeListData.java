/*
 * Holds one prize-list entry: creation time, code, title, order and activity ids, guide image and
 * commodity image. Most setters return this so calls can be chained, e.g. new
 * TreasurePrizeListData().setCode(c).setTitle(t).
 */
package com.midazo.gamesstore.Data;

public class TreasurePrizeListData {
    private String createTime;
    private String code;
    private String title;
    /**
     * orderId and actId start as empty strings; the other fields stay null until they are set.
     */
    private String orderId="";
    private String guidePic;
    private String actId="";
    private String commodityimg;

    public String getActId() {
        return actId;
    }

    public TreasurePrizeListData setActId(String actId) {
        this.actId = actId;
        return this;
    }

    public String getGuidePic() {
        return guidePic;
    }

    public TreasurePrizeListData setGuidePic(String guidePic) {
        this.guidePic = guidePic;
        return this;
    }

    public String getCode() {
        return code;
    }

    public TreasurePrizeListData setCode(String code) {
        this.code = code;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public TreasurePrizeListData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public TreasurePrizeListData setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public TreasurePrizeListData setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getCommodityimg() {
        return commodityimg;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be used inside a chain and must be
     * called as a separate statement.
     */
    public void setCommodityimg(String commodityimg) {
        this.commodityimg = commodityimg;
    }
}
