/*
 * Carries status, goodsId and msg; status is a primitive int, so it defaults to 0 when unset.
 */
package com.midazo.gamesstore.Data.fhfd;

public class FdTryReusltData {
    private int status;
    private String goodsId;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getMsg() {
        return msg;
    }
}
