/*
 * Holds four seller counters on their own, the same fields SellerGoodsListData carries next to its
 * goods page, with chained setters. joinDays is a String, so it reads as null when absent, while
 * the int counters read as 0.
 */
package com.midazo.gamesstore.Data.secondhand;

public class SellerInfo {
    private int saleNum;
    private int tradeNum;
    private String joinDays;
    private int soldNum;

    public int getSaleNum() {
        return saleNum;
    }

    public SellerInfo setSaleNum(int saleNum) {
        this.saleNum = saleNum;
        return this;
    }

    public int getTradeNum() {
        return tradeNum;
    }

    public SellerInfo setTradeNum(int tradeNum) {
        this.tradeNum = tradeNum;
        return this;
    }

    public String getJoinDays() {
        return joinDays;
    }

    public SellerInfo setJoinDays(String joinDays) {
        this.joinDays = joinDays;
        return this;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public SellerInfo setSoldNum(int soldNum) {
        this.soldNum = soldNum;
        return this;
    }
}
