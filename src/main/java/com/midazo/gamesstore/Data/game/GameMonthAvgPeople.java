/*
 * Plain Gson model for one month of player statistics, with every field settable after parsing.
 * The two counts are primitive ints, so an absent or null key leaves them at 0, which looks the
 * same as a real zero. growthRate and the two time fields stay as the strings received.
 */
package com.midazo.gamesstore.Data.game;

import com.google.gson.annotations.SerializedName;

public class GameMonthAvgPeople {
    /**
     * 月份
     */
    @SerializedName(value = "month")
    private String date;
    /**
     * 平均在线人数
     */
    @SerializedName(value = "averagePlayers")
    private int avg;
    /**
     * 最高峰在线人数
     */
    @SerializedName(value = "peakPlayers")
    private int maxPeak;
    /**
     * 环比增长比例
     */
    @SerializedName(value = "growthRate")
    private String growthRate;

    /**
     * 在线峰值时间
     */
    @SerializedName(value = "peakTime")
    private String maxPeakDate;

    public String getMaxPeakDate() {
        return maxPeakDate;
    }

    public void setMaxPeakDate(String maxPeakDate) {
        this.maxPeakDate = maxPeakDate;
    }

    /**
     * Read from "averagePlayers"; getMaxPeak reads "peakPlayers" and getMaxPeakDate reads
     * "peakTime".
     */
    public int getAvg() {
        return avg;
    }

    public void setAvg(int avg) {
        this.avg = avg;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGrowthRate() {
        return growthRate;
    }

    public void setGrowthRate(String growthRate) {
        this.growthRate = growthRate;
    }

    public int getMaxPeak() {
        return maxPeak;
    }

    public void setMaxPeak(int maxPeak) {
        this.maxPeak = maxPeak;
    }
}
