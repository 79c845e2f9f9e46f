/*
 * Same shape as Game30dayPeak: peakPlayers and date map onto the string fields peak and time, kept
 * as unparsed text.
 */
package com.midazo.gamesstore.Data.game;

import com.google.gson.annotations.SerializedName;

public class Game7DayPeak {
    @SerializedName("peakPlayers")
    private String peak;

    @SerializedName("date")
    private String time;

    public String getPeak() {
        return peak;
    }

    public void setPeak(String peak) {
        this.peak = peak;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
