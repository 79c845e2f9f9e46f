/*
 * Models a list response as parsed by Gson: a boxed code and a DataDTO that groups lucky bags,
 * lucky pools, participation and draw counts, and legend commodities. data and every field of
 * DataDTO are parsed through ErrorHandleAdapterFactory, while LegendCommoditiesDTO holds plain
 * values. The accessors return or replace the parsed values, except the image getters of
 * LegendCommoditiesDTO, which add a fixed host prefix to the stored path.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FdListData {

    /**
     * Boxed, so a missing code key leaves null rather than 0.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Payload of the response. Its boxed counts stay null, not 0, when their keys are missing.
     */
    public static class DataDTO {

        /**
         * Bags and pools share the element type FdListItemData and differ only in their source
         * keys, lucky_bags and lucky_pools.
         */
        @SerializedName("lucky_bags")
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        private List<FdListItemData> luckyBags;
        @SerializedName("lucky_pools")
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        private List<FdListItemData> luckyPools;
        @SerializedName("participate_count")
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        private Integer participateCount;
        @SerializedName("draw_count")
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        private Integer drawCount;
        @SerializedName("legend_commodities")
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        private List<LegendCommoditiesDTO> legendCommodities;

        public List<FdListItemData> getLuckyBags() {
            return luckyBags;
        }

        public void setLuckyBags(List<FdListItemData> luckyBags) {
            this.luckyBags = luckyBags;
        }

        public List<FdListItemData> getLuckyPools() {
            return luckyPools;
        }

        public void setLuckyPools(List<FdListItemData> luckyPools) {
            this.luckyPools = luckyPools;
        }

        public Integer getParticipateCount() {
            return participateCount;
        }

        public void setParticipateCount(Integer participateCount) {
            this.participateCount = participateCount;
        }

        public Integer getDrawCount() {
            return drawCount;
        }

        public void setDrawCount(Integer drawCount) {
            this.drawCount = drawCount;
        }

        public List<LegendCommoditiesDTO> getLegendCommodities() {
            return legendCommodities;
        }

        public void setLegendCommodities(List<LegendCommoditiesDTO> legendCommodities) {
            this.legendCommodities = legendCommodities;
        }

        /**
         * One legend commodity. img and timg hold paths that the getters turn into full addresses,
         * and grade and typeid are boxed Integers that stay null when absent.
         */
        public static class LegendCommoditiesDTO {
            @SerializedName("tid")
            private String tid;
            @SerializedName("price")
            private String price;
            @SerializedName("img")
            private String img;
            @SerializedName("timg")
            private String timg;
            @SerializedName("grade")
            private Integer grade;
            @SerializedName("plat")
            private String plat;
            @SerializedName("platimg")
            private String platimg;
            @SerializedName("name")
            private String name;
            @SerializedName("typeid")
            private Integer typeid;

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Prefixes the fixed image host to the stored path, so a stored "/a.png" comes back
             * with the host in front. A null img gives the host followed by the text null.
             */
            public String getImg() {
                return "https://img.gamestore.example" + img;
            }

            /**
             * Stores the value as given, so getImg after setImg returns the prefixed form rather
             * than the argument. Passing a full address here would yield the host twice.
             */
            public void setImg(String img) {
                this.img = img;
            }

            /**
             * Same prefixing as getImg, applied to timg.
             */
            public String getTimg() {
                return "https://img.gamestore.example" + timg;
            }

            /**
             * Like setImg, stores the raw path that getTimg later prefixes.
             */
            public void setTimg(String timg) {
                this.timg = timg;
            }

            public Integer getGrade() {
                return grade;
            }

            public void setGrade(Integer grade) {
                this.grade = grade;
            }

            public String getPlat() {
                return plat;
            }

            public void setPlat(String plat) {
                this.plat = plat;
            }

            public String getPlatimg() {
                return platimg;
            }

            public void setPlatimg(String platimg) {
                this.platimg = platimg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getTypeid() {
                return typeid;
            }

            public void setTypeid(Integer typeid) {
                this.typeid = typeid;
            }

        }
    }
}
