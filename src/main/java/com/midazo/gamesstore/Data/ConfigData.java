/*
 * Configuration response whose six fields, flags and versions included, are all kept as strings.
 * Callers compare them as text and must allow for null on any key the JSON omits.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class ConfigData {
    @SerializedName("status")
    private String status;
    @SerializedName("version")
    private String version;
    @SerializedName("isGray")
    private String isGray;
    @SerializedName("androidversion")
    private String androidversion;
    @SerializedName("isandroidopen")
    private String isandroidopen;
    @SerializedName("channel")
    private String channel;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getIsGray() {
        return isGray;
    }

    public void setIsGray(String isGray) {
        this.isGray = isGray;
    }

    public String getAndroidversion() {
        return androidversion;
    }

    public void setAndroidversion(String androidversion) {
        this.androidversion = androidversion;
    }

    public String getIsandroidopen() {
        return isandroidopen;
    }

    public void setIsandroidopen(String isandroidopen) {
        this.isandroidopen = isandroidopen;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
