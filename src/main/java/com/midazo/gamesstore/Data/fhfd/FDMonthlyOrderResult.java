/*
 * Maps a boxed status, a typeid string and a list of entries that each carry one orderid.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FDMonthlyOrderResult {
    /**
     * status is an Integer, so a missing key yields null and unboxing it would throw a
     * NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("typeid")
    private String typeid;
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getStatus() {
        return status;
    }

    public String getTypeid() {
        return typeid;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("orderid")
        private String orderid;

        public String getOrderid() {
            return orderid;
        }
    }
}
