/*
 * Holds the shared fields of a treasure record: text and image fields, times as strings, their
 * long timestamp counterparts, stock and goods id. Most setters return this so calls can be
 * chained, and TreasureData overrides them to keep its own type in the chain. The string times and
 * the long timestamps are stored separately and never synced. Each timestamp setter replaces any
 * non-positive value with the current clock time.
 */
package com.midazo.gamesstore.Data.treasure;

public class SimpleTreasureData {

    /**
     * id, plat and platimg start as empty strings, so their getters return non-null until a caller
     * sets null explicitly; the other strings start as null.
     */
    private String id = "";
    private String title;
    private String ruleTxt;
    private String guidePic;
    private String supportLogo;
    private String beginTime;
    private String endTime;
    private String publishTime;
    private String serverTime;
    private String marketPrice;
    private int stockNum;
    private String goodsId;
    private String status;

    private String commodityimg; //商品图片
    private String plat = ""; //平台
    private String platimg = ""; //平台的logo

    /**
     * Long.MIN_VALUE marks a timestamp that was never set. The setters below never store a value
     * at or below 0, so MIN_VALUE can only mean the setter was not called.
     */
    private long beginTimestamp = Long.MIN_VALUE;
    private long endTimestamp = Long.MIN_VALUE;
    private long publishTimestamp = Long.MIN_VALUE;
    private long serverTimestamp = Long.MIN_VALUE;

    /**
     * Set once in the constructor from System.currentTimeMillis(), so it records when this object
     * was created; no setter exists for it.
     */
    private final long createTimestamp;

    public SimpleTreasureData() {
        this.createTimestamp = System.currentTimeMillis();
    }

    public String getStatus() {
        return status;
    }

    /**
     * Unlike most setters here, setStatus returns void and cannot sit in a chain.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns this so calls chain, e.g. new SimpleTreasureData().setId("a").setTitle("b").
     */
    public SimpleTreasureData setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SimpleTreasureData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getRuleTxt() {
        return ruleTxt;
    }

    public SimpleTreasureData setRuleTxt(String ruleTxt) {
        this.ruleTxt = ruleTxt;
        return this;
    }

    public String getGuidePic() {
        return guidePic;
    }

    public SimpleTreasureData setGuidePic(String guidePic) {
        this.guidePic = guidePic;
        return this;
    }

    public String getSupportLogo() {
        return supportLogo;
    }

    public SimpleTreasureData setSupportLogo(String supportLogo) {
        this.supportLogo = supportLogo;
        return this;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public SimpleTreasureData setBeginTime(String beginTime) {
        this.beginTime = beginTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public SimpleTreasureData setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public SimpleTreasureData setPublishTime(String publishTime) {
        this.publishTime = publishTime;
        return this;
    }

    public String getServerTime() {
        return serverTime;
    }

    public SimpleTreasureData setServerTime(String serverTime) {
        this.serverTime = serverTime;
        return this;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public SimpleTreasureData setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
        return this;
    }

    public int getStockNum() {
        return stockNum;
    }

    public SimpleTreasureData setStockNum(int stockNum) {
        this.stockNum = stockNum;
        return this;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public SimpleTreasureData setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public long getBeginTimestamp() {
        return beginTimestamp;
    }

    public SimpleTreasureData setBeginTimestamp(long beginTimestamp) {
        // A value of 0 or less is taken as missing and replaced with now. setBeginTimestamp(0) and
        // setBeginTimestamp(-5) both store System.currentTimeMillis(), while 1500 is stored
        // unchanged.
        this.beginTimestamp = (beginTimestamp <= 0) ? System.currentTimeMillis() : beginTimestamp;
        return this;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public SimpleTreasureData setEndTimestamp(long endTimestamp) {
        // Same non-positive-means-now rule as setBeginTimestamp; the publish and server timestamp
        // setters below follow it too.
        this.endTimestamp = (endTimestamp <= 0) ? System.currentTimeMillis() : endTimestamp;
        return this;
    }

    public long getPublishTimestamp() {
        return publishTimestamp;
    }

    public SimpleTreasureData setPublishTimestamp(long publishTimestamp) {
        this.publishTimestamp = (publishTimestamp <= 0) ? System.currentTimeMillis() : publishTimestamp;
        return this;
    }

    public long getServerTimestamp() {
        return serverTimestamp;
    }

    public SimpleTreasureData setServerTimestamp(long serverTimestamp) {
        this.serverTimestamp = (serverTimestamp <= 0) ? System.currentTimeMillis() : serverTimestamp;
        return this;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public String getCommodityimg() {
        return commodityimg;
    }

    /**
     * The commodityimg, plat and platimg setters return void, so they break a fluent chain and
     * must be called as separate statements.
     */
    public void setCommodityimg(String commodityimg) {
        this.commodityimg = commodityimg;
    }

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
}
