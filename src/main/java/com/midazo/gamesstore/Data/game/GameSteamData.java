/*
 * Holds the Steam-side statistics of a game as Gson deserializes them: prices, IGN score, review
 * percentage, online player counts and the arrays behind the peak and curve charts. Gson fills the
 * private fields by reflection, matching the JSON keys named in @SerializedName, and the getters
 * and setters only read and write those fields with no checks or conversion. Most values stay as
 * strings exactly as received. The one int field and all five array fields are marked with
 * @JsonAdapter, so they are read through ErrorHandleAdapterFactory instead of Gson's default
 * adapter for their type.
 */
package com.midazo.gamesstore.Data.game;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class GameSteamData {
    //价格数据
    private String localPrice;
    @SerializedName("historicalLowPrice")
    private String lowPrice;

    //IGN评分
    @SerializedName("ignScore")
    private String ignPf;
    //评论
    @SerializedName("positiveReviewPercent")
    private String positiveReviewsPer;//好评率

    //当前在线人数
    @SerializedName("currentOnline")
    private String playRightNow;

    //昨天在线人数
    @SerializedName("yesterdayPeak")
    private String yesterday24HourPeak;//昨日24小时峰值

    //近24H最大
    @SerializedName("todayPeak")
    private String play24HourPeak;

    //30天平均人数
    @SerializedName("monthlyAverageOnline")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private int avg30DayPeople;

    //历史最高
    @SerializedName("allTimePeak")
    private String historyPeak;

    //每月平均人数
    @SerializedName("monthlyPlayerList")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private GameMonthAvgPeople[] monthAvgPeople;

    //一周内的一天的最高
    @SerializedName("sevenDayPeak")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Game7DayPeak[] deliveryNote;

    //30天内的一天的最高
    @SerializedName("thirtyDayPeak")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Game30dayPeak[] game30dayPeaks;


    /**
     * Y-axis values of the seven-day curve, held as boxed Integers; like the peak arrays above,
     * this array comes through ErrorHandleAdapterFactory.
     */
    @SerializedName("sevenDayCurveY")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Integer[] game7curvePeopleY;
    /**
     * Same shape as the seven-day curve, but read from the key thirtyDayCurveY.
     */
    @SerializedName("thirtyDayCurveY")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Integer[] game30curvePeopleY;

    public GameMonthAvgPeople[] getMonthAvgPeople() {
        return monthAvgPeople;
    }

    public void setMonthAvgPeople(GameMonthAvgPeople[] monthAvgPeople) {
        this.monthAvgPeople = monthAvgPeople;
    }

    public Integer[] getGame7curvePeopleY() {
        return game7curvePeopleY;
    }

    public void setGame7curvePeopleY(Integer[] game7curvePeopleY) {
        this.game7curvePeopleY = game7curvePeopleY;
    }

    public Integer[] getGame30curvePeopleY() {
        return game30curvePeopleY;
    }

    public void setGame30curvePeopleY(Integer[] game30curvePeopleY) {
        this.game30curvePeopleY = game30curvePeopleY;
    }

    public Game30dayPeak[] getGame30dayPeaks() {
        return game30dayPeaks;
    }

    public void setGame30dayPeaks(Game30dayPeak[] game30dayPeaks) {
        this.game30dayPeaks = game30dayPeaks;
    }

    /**
     * Returns the array read from the key sevenDayPeak, despite the getter's name.
     */
    public Game7DayPeak[] getDeliveryNote() {
        return deliveryNote;
    }

    public void setDeliveryNote(Game7DayPeak[] deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    /**
     * Gives 0 when monthlyAverageOnline was absent, since the field is a primitive int.
     */
    public int getAvg30DayPeople() {
        return avg30DayPeople;
    }

    public void setAvg30DayPeople(int avg30DayPeople) {
        this.avg30DayPeople = avg30DayPeople;
    }

    public String getHistoryPeak() {
        return historyPeak;
    }

    public void setHistoryPeak(String historyPeak) {
        this.historyPeak = historyPeak;
    }

    public String getIgnPf() {
        return ignPf;
    }

    public void setIgnPf(String ignPf) {
        this.ignPf = ignPf;
    }

    public String getLocalPrice() {
        return localPrice;
    }

    public void setLocalPrice(String localPrice) {
        this.localPrice = localPrice;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getPlay24HourPeak() {
        return play24HourPeak;
    }

    public void setPlay24HourPeak(String play24HourPeak) {
        this.play24HourPeak = play24HourPeak;
    }

    public String getPlayRightNow() {
        return playRightNow;
    }

    public void setPlayRightNow(String playRightNow) {
        this.playRightNow = playRightNow;
    }

    public String getPositiveReviewsPer() {
        return positiveReviewsPer;
    }

    public void setPositiveReviewsPer(String positiveReviewsPer) {
        this.positiveReviewsPer = positiveReviewsPer;
    }

    public String getYesterday24HourPeak() {
        return yesterday24HourPeak;
    }

    public void setYesterday24HourPeak(String yesterday24HourPeak) {
        this.yesterday24HourPeak = yesterday24HourPeak;
    }

}
