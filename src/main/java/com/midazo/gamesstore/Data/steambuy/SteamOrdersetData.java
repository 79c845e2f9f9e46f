/*
 * Gson fills this from a reply whose data object groups three parts, commodity, steaminfo and
 * payinfo, each with its own nested class. The data object also holds an int steamstatus and an
 * authkey string, and the outer code and msg sit beside it. Any part whose key is missing stays
 * null, so each getter's result needs a null check before its fields are read.
 */
package com.midazo.gamesstore.Data.steambuy;

import com.google.gson.annotations.SerializedName;

public class SteamOrdersetData {
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    public DataDTO getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Holds the reply's nested parts, reached through getCommodity, getSteaminfo and getPayinfo;
     * steamstatus reads 0 when absent.
     */
    public static class DataDTO {
        @SerializedName("commodity")
        private DataDTO.CommodityDTO commodity;
        @SerializedName("steaminfo")
        private DataDTO.SteaminfoDTO steaminfo;
        @SerializedName("payinfo")
        private DataDTO.PayinfoDTO payinfo;
        @SerializedName("steamstatus")
        private int steamstatus;
        @SerializedName("authkey")
        private String authkey;

        public DataDTO.CommodityDTO getCommodity() {
            return commodity;
        }

        public DataDTO.SteaminfoDTO getSteaminfo() {
            return steaminfo;
        }

        public DataDTO.PayinfoDTO getPayinfo() {
            return payinfo;
        }

        public int getSteamstatus() {
            return steamstatus;
        }

        public String getAuthkey() {
            return authkey;
        }

        /**
         * Holds the commodity part as img, price and name strings; price stays text as sent, with
         * no number parsing here.
         */
        public static class CommodityDTO {
            @SerializedName("img")
            private String img;
            @SerializedName("price")
            private String price;
            @SerializedName("name")
            private String name;

            public String getImg() {
                return img;
            }

            public String getPrice() {
                return price;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Holds the payment part: alipay and wallet as ints, 0 when absent, and balance as a
         * string.
         */
        public static class PayinfoDTO {
            @SerializedName("alipay")
            private int alipay;
            @SerializedName("wallet")
            private int wallet;
            @SerializedName("balance")
            private String balance;

            public int getAlipay() {
                return alipay;
            }

            public int getWallet() {
                return wallet;
            }

            public String getBalance() {
                return balance;
            }
        }

        /**
         * Holds the steaminfo part as img and name strings.
         */
        public static class SteaminfoDTO {
            @SerializedName("img")
            private String img;
            @SerializedName("name")
            private String name;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }
        }
    }
}
