/*
 * Pairs a PageListData page of SimpleGoodsData with the seller's profile: an id, nickname, avatar
 * and the same four counters SellerInfo holds. The setters return this for chaining. The counters
 * are plain fields with no link to the items on the page.
 */
package com.midazo.gamesstore.Data.secondhand;

public class SellerGoodsListData extends PageListData<SimpleGoodsData> {

    /**
     * id is the only field here with an initial value, so getId returns a non-null String until
     * setId or Gson assigns another value; the other Strings start as null.
     */
    private String id = "";
    private int saleNum;
    private int tradeNum;
    /**
     * joinDays is a String while the three counters are ints, so a missing key gives null here but
     * 0 for the counters.
     */
    private String joinDays;
    private int soldNum;
    private String nickName;
    private String avatar;

    public String getId() {
        return id;
    }

    public SellerGoodsListData setId(String id) {
        this.id = id;
        return this;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public SellerGoodsListData setSaleNum(int saleNum) {
        this.saleNum = saleNum;
        return this;
    }

    public int getTradeNum() {
        return tradeNum;
    }

    public SellerGoodsListData setTradeNum(int tradeNum) {
        this.tradeNum = tradeNum;
        return this;
    }

    public String getJoinDays() {
        return joinDays;
    }

    public SellerGoodsListData setJoinDays(String joinDays) {
        this.joinDays = joinDays;
        return this;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public SellerGoodsListData setSoldNum(int soldNum) {
        this.soldNum = soldNum;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public SellerGoodsListData setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public SellerGoodsListData setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }
}
