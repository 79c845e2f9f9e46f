/*
 * Holds the sections of the home index response, each read on its own so one malformed section
 * does not fail the whole response. Five sections go through ErrorHandleAdapterFactory. Each
 * becomes null when it cannot be parsed, and xslb becomes an empty list when it is not an array.
 * advertise is kept as raw JSON text by RawStringJsonAdapter and is not mapped to a type.
 */
package com.midazo.gamesstore.Data.home;

import com.midazo.gamesstore.Data.CouponListData;
import com.midazo.gamesstore.Data.HomeReportData;
import com.midazo.gamesstore.Data.LuckyDrawData;
import com.midazo.gamesstore.Data.NewcomerGiftData;
import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.midazo.gamesstore.Data.gson.RawStringJsonAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeIndexData {

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("report")
    private HomeReportData report;
    @JsonAdapter(RawStringJsonAdapter.class)
    @SerializedName("advertise")
    private String advertise;
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("xslb")
    private List<NewcomerGiftData> xslb= new ArrayList<>();
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("couponlist")
    private CouponListData couponlist;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("messagebody")
    private MsgCenterBody messagebody;
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("prizeconfige")
    private LuckyDrawData.LotteryDTO prizeconfige;

    public HomeReportData getReport() {
        return report;
    }

    public void setReport(HomeReportData report) {
        this.report = report;
    }

    public String getAdvertise() {
        return advertise;
    }

    public void setAdvertise(String advertise) {
        this.advertise = advertise;
    }

    public List<NewcomerGiftData> getXslb() {
        return xslb;
    }

    public void setXslb(List<NewcomerGiftData> xslb) {
        this.xslb = xslb;
    }

    public CouponListData getCouponlist() {
        return couponlist;
    }

    public void setCouponlist(CouponListData couponlist) {
        this.couponlist = couponlist;
    }

    public MsgCenterBody getMessagebody() {
        return messagebody;
    }

    public void setMessagebody(MsgCenterBody messagebody) {
        this.messagebody = messagebody;
    }

    public LuckyDrawData.LotteryDTO getPrizeconfige() {
        return prizeconfige;
    }

    public void setPrizeconfige(LuckyDrawData.LotteryDTO prizeconfige) {
        this.prizeconfige = prizeconfige;
    }
}
