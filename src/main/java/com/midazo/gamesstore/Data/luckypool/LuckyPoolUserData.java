/*
 * Record made up mostly of strings, plus a boxed Integer time and a nested InfoData that holds
 * buyprice. info is the only field with a setter.
 */
package com.midazo.gamesstore.Data.luckypool;

public class LuckyPoolUserData {
    private String log;
    /**
     * A boxed Integer, so an unset time is null rather than 0, and unboxing it without a check
     * throws NullPointerException.
     */
    private Integer time;
    private String status;
    private InfoData info;
    private String type;
    private String plat;
    private String platimg;
    /**
     * ftype is a String here, unlike the int ftype in LuckyPoolPrizeResultData.DataDTO.
     */
    private String ftype;
    private String isupdate;
    private String authkey;
    private String ordertoken;
    private String formid;
    private String sign;

    public String getLog() {
        return log;
    }

    public Integer getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public InfoData getInfo() {
        return info;
    }

    /**
     * Replaces the whole nested info object; passing null makes getInfo return null.
     */
    public void setInfo(InfoData info) {
        this.info = info;
    }

    public String getType() {
        return type;
    }

    public String getPlat() {
        return plat;
    }

    public String getPlatimg() {
        return platimg;
    }

    public String getFtype() {
        return ftype;
    }

    public String getIsupdate() {
        return isupdate;
    }

    public String getAuthkey() {
        return authkey;
    }

    public String getOrdertoken() {
        return ordertoken;
    }

    public String getFormid() {
        return formid;
    }

    public String getSign() {
        return sign;
    }

    public static class InfoData {
        private String buyprice;

        public String getBuyprice() {
            return buyprice;
        }
    }
}
