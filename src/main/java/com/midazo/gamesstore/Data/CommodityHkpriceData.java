package com.midazo.gamesstore.Data;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Wraps a map from string keys to HkpriceData price entries. The map is read through
 * ErrorHandleAdapterFactory, and under Gson's default naming its JSON key is "dataMap".
 */
public class CommodityHkpriceData {
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Map<String, HkpriceData> dataMap;

    public Map<String, HkpriceData> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<String, HkpriceData> dataMap) {
        this.dataMap = dataMap;
    }

    public static class HkpriceData {
        @SerializedName("commodityHkPrice")
        private String commodityHkPrice;
        @SerializedName("hkPrice")
        private String hkPrice;
        @SerializedName("hkoldprice")
        private String hkoldprice;
        @SerializedName("zk")
        private String zk;
        /**
         * Boxed Integer, so a missing key leaves null, which callers can tell apart from an
         * explicit 0.
         */
        @SerializedName("iscoupon")
        private Integer iscoupon;

        public Integer getIscoupon() {
            return iscoupon;
        }

        public void setIscoupon(Integer iscoupon) {
            this.iscoupon = iscoupon;
        }

        public String getCommodityHkPrice() {
            return commodityHkPrice;
        }

        public void setCommodityHkPrice(String commodityHkPrice) {
            this.commodityHkPrice = commodityHkPrice;
        }

        public String getHkPrice() {
            return hkPrice;
        }

        public void setHkPrice(String hkPrice) {
            this.hkPrice = hkPrice;
        }

        public String getHkoldprice() {
            return hkoldprice;
        }

        public void setHkoldprice(String hkoldprice) {
            this.hkoldprice = hkoldprice;
        }

        public String getZk() {
            return zk;
        }

        public void setZk(String zk) {
            this.zk = zk;
        }
    }
}
