/*
 * Gson fills this from a reply with code, data and msg keys. The code, the nested data and its
 * orderkey can also be set by hand through setters.
 */
package com.midazo.gamesstore.Data.steambuy;

import com.google.gson.annotations.SerializedName;

public class SteamBuyOrderCreateData {
    @SerializedName("code")
    private int code;
    /**
     * The Java name is dataDTO but the JSON key is data; the annotation, not the field name,
     * decides the match.
     */
    @SerializedName("data")
    private DataDTO dataDTO;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getDataDTO() {
        return dataDTO;
    }

    public void setDataDTO(DataDTO dataDTO) {
        this.dataDTO = dataDTO;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Holds the orderkey string, which is null until it is set or parsed.
     */
    public static class DataDTO {
        @SerializedName("orderkey")
        private String orderkey;

        public String getOrderkey() {
            return orderkey;
        }

        public void setOrderkey(String orderkey) {
            this.orderkey = orderkey;
        }
    }
}
