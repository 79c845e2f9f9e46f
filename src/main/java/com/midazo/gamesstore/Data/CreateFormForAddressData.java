/*
 * Maps a response through Gson's @SerializedName keys into status, msg, orderid, authkey, a list
 * of PayModeInfo entries, an hkalipay string and a WxpayDTO block.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateFormForAddressData {
    @SerializedName("orderid")
    private String orderid;
    /**
     * An int, so a missing status reads as 0.
     */
    @SerializedName("status")
    private int status;
    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("paymentConfig")
    private List<PayModeInfo> paymentConfig;
    @SerializedName("authkey")
    private String authkey;
    @SerializedName("msg")
    private String msg;
    @SerializedName("hkalipay")
    private String hkalipay;
    /**
     * Null when the response has no wxpay object.
     */
    @SerializedName("wxpay")
    private WxpayDTO wxpay;

    public String getOrderid() {
        return orderid;
    }

    public int getStatus() {
        return status;
    }

    public List<PayModeInfo> getPaymentConfig() {
        return paymentConfig;
    }

    public String getAuthkey() {
        return authkey;
    }

    public String getMsg() {
        return msg;
    }

    public String getHkalipay() {
        return hkalipay;
    }

    public WxpayDTO getWxpay() {
        return wxpay;
    }

    public static class WxpayDTO {
        @SerializedName("appid")
        private String appid;
        @SerializedName("partnerid")
        private String partnerid;
        @SerializedName("prepayid")
        private String prepayid;
        @SerializedName("noncestr")
        private String noncestr;
        /**
         * Read as an int, so a non-integer value or one beyond int range makes Gson throw during
         * parsing.
         */
        @SerializedName("timestamp")
        private int timestamp;
        /**
         * The JSON key package is a Java keyword, so the field is named packageX and this
         * annotation maps it.
         */
        @SerializedName("package")
        private String packageX;
        /**
         * The other wxpay values are kept as strings exactly as received.
         */
        @SerializedName("sign")
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
