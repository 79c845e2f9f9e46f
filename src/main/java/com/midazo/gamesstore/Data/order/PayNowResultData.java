/*
 * Gson fills this from a reply with a code and a data object. The data object carries a payconfig
 * list of PayModeInfo entries and an authkey string.
 */
package com.midazo.gamesstore.Data.order;

import com.google.gson.annotations.SerializedName;
import com.midazo.gamesstore.Data.PayModeInfo;

import java.util.List;

public class PayNowResultData {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Maps the data key; it is null when the reply has no data, so check it before reading
     * payconfig or authkey.
     */
    public static class DataDTO {
        @SerializedName("payconfig")
        private List<PayModeInfo> payconfig;
        @SerializedName("authkey")
        private String authkey;

        public List<PayModeInfo> getPayconfig() {
            return payconfig;
        }

        public String getAuthkey() {
            return authkey;
        }
    }
}
