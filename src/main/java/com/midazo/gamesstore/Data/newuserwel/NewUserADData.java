/*
 * Describes a JSON payload with two integer flags and an optional nested object holding three
 * strings, which Gson fills through field reflection and callers read back through plain getters
 * and setters. The flags are boxed Integer fields, so a key missing from the JSON leaves them null
 * rather than 0.
 */
package com.midazo.gamesstore.Data.newuserwel;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class NewUserADData {
    @SerializedName("isshow")
    private Integer isshow;
    /**
     * The nested object is read by the adapter that ErrorHandleAdapterFactory builds, not by
     * Gson's default reflective adapter, so how a malformed "tjdata" value is handled depends on
     * that factory.
     */
    @SerializedName("tjdata")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private TjdataDTO tjdata;
    @SerializedName("isold")
    private Integer isold;

    public Integer getIsshow() {
        return isshow;
    }

    public void setIsshow(Integer isshow) {
        this.isshow = isshow;
    }

    public TjdataDTO getTjdata() {
        return tjdata;
    }

    public void setTjdata(TjdataDTO tjdata) {
        this.tjdata = tjdata;
    }

    public Integer getIsold() {
        return isold;
    }

    public void setIsold(Integer isold) {
        this.isold = isold;
    }

    /**
     * Nested holder for the three strings under "tjdata"; each field is null unless its key
     * appears in the JSON.
     */
    public static class TjdataDTO {
        @SerializedName("index_adv")
        private String indexAdv;
        @SerializedName("detail_adv")
        private String detailAdv;
        @SerializedName("global_adv")
        private String globalAdv;

        public String getIndexAdv() {
            return indexAdv;
        }

        public void setIndexAdv(String indexAdv) {
            this.indexAdv = indexAdv;
        }

        public String getDetailAdv() {
            return detailAdv;
        }

        public void setDetailAdv(String detailAdv) {
            this.detailAdv = detailAdv;
        }

        public String getGlobalAdv() {
            return globalAdv;
        }

        public void setGlobalAdv(String globalAdv) {
            this.globalAdv = globalAdv;
        }
    }
}
