/*
 * Maps a buy check response of code, msg and a data block of purchase and exchange values.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.google.gson.annotations.SerializedName;

public class FdMonthlyBuyCheckData {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    /**
     * code is the only settable field, letting a caller overwrite the result code after parsing.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataDTO {
        /**
         * buyBtoonStatus and remainingBuyNum are boxed and stay null when absent, while
         * exchangeStatus is an int that reads 0.
         */
        @SerializedName("buyBtoonStatus")
        private Integer buyBtoonStatus;
        @SerializedName("remainingBuyNum")
        private Integer remainingBuyNum;
        @SerializedName("exchangeStatus")
        private int exchangeStatus;

        public Integer getBuyBtoonStatus() {
            return buyBtoonStatus;
        }

        public Integer getRemainingBuyNum() {
            return remainingBuyNum;
        }

        public int getExchangeStatus() {
            return exchangeStatus;
        }
    }
}
