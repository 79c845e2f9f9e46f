/*
 * Gson-mapped reply with a result code and one data object holding a name, an fid and a list of
 * expected commodities. The @SerializedName strings, not the Java names, must match the JSON keys.
 * DataDTO.collectExpectOrderIds flattens the list's orderid values into one comma-separated
 * string.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FdMonthlyExchangeResultData {
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("code")
    private int code;

    public DataDTO getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    /**
     * The only setter on the outer class, so callers can overwrite the parsed code after
     * deserialization.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public static class DataDTO {
        @SerializedName("expectCommodityList")
        private List<DataDTO.ExpectCommodityDTO> expectCommodityList;
        @SerializedName("name")
        private String name;
        @SerializedName("fid")
        private String fid;

        public List<DataDTO.ExpectCommodityDTO> getExpectCommodityList() {
            return expectCommodityList;
        }

        public String getName() {
            return name;
        }

        public String getFid() {
            return fid;
        }

        /**
         * The orderid of every expected commodity, joined with commas.
         */
        public String collectExpectOrderIds() {
            StringBuilder ids = new StringBuilder();
            if (expectCommodityList != null) {
                for (ExpectCommodityDTO item : expectCommodityList) {
                    // Null entries and entries without an orderid are dropped, so orderids "a",
                    // null, "b" give "a,b".
                    if (item == null || item.getOrderid() == null) {
                        continue;
                    }
                    // A comma is added only when something is already in the builder, so the
                    // result never begins with one.
                    if (ids.length() > 0) {
                        ids.append(',');
                    }
                    ids.append(item.getOrderid());
                }
            }
            // Returns an empty string, not null, when the list is null or yields no ids.
            return ids.toString();
        }

        public static class ExpectCommodityDTO {
            @SerializedName("commodityImg")
            private String commodityImg;
            @SerializedName("commodityName")
            private String commodityName;
            @SerializedName("plat")
            private String plat;
            @SerializedName("platimgBlack")
            private String platimgBlack;
            @SerializedName("orderid")
            private String orderid;

            public String getCommodityImg() {
                return commodityImg;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public String getPlat() {
                return plat;
            }

            public String getPlatimgBlack() {
                return platimgBlack;
            }

            public String getOrderid() {
                return orderid;
            }
        }
    }
}
