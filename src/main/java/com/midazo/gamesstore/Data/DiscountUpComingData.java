/*
 * Maps a response through Gson's @SerializedName keys into an int code and a data object holding
 * one discountText string. data is null when its key is absent.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class DiscountUpComingData {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("discountText")
        private String discountText;

        public String getDiscountText() {
            return discountText;
        }
    }
}
