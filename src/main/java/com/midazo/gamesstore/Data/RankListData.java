/*
 * Gson model whose root holds a single hotrank list and no status field. Each HotrankDTO has url,
 * title and type strings plus a node list. Each NodeDTO holds eight strings covering images, tag
 * name, title, score, rank_change and two ids.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankListData {
    /**
     * If the JSON lacks hotrank, getHotrank returns null rather than an empty list.
     */
    @SerializedName("hotrank")
    private List<HotrankDTO> hotrank;

    public List<HotrankDTO> getHotrank() {
        return hotrank;
    }

    public static class HotrankDTO {
        @SerializedName("url")
        private String url;
        @SerializedName("title")
        private String title;
        @SerializedName("node")
        private List<HotrankDTO.NodeDTO> node;
        @SerializedName("type")
        private String type;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public List<HotrankDTO.NodeDTO> getNode() {
            return node;
        }

        public String getType() {
            return type;
        }

        public static class NodeDTO {
            /**
             * Fields keep the JSON's snake_case spelling and the getters follow it (getOday_img,
             * getW_img), so each annotation, field and getter line up one to one.
             */
            @SerializedName("oday_img")
            private String oday_img;
            @SerializedName("w_img")
            private String w_img;
            @SerializedName("tag_name")
            private String tag_name;
            @SerializedName("title")
            private String title;
            /**
             * score and rank_change are Strings, so sorting them as text is not numeric: "10"
             * sorts before "9" unless the values are parsed first.
             */
            @SerializedName("score")
            private String score;
            @SerializedName("rank_change")
            private String rank_change;
            /**
             * products_id and commodity_id come from separate keys, so a node can carry both ids.
             */
            @SerializedName("products_id")
            private String products_id;
            @SerializedName("commodity_id")
            private String commodity_id;

            public String getOday_img() {
                return oday_img;
            }

            public String getW_img() {
                return w_img;
            }

            public String getTag_name() {
                return tag_name;
            }

            public String getTitle() {
                return title;
            }

            public String getScore() {
                return score;
            }

            public String getRank_change() {
                return rank_change;
            }

            public String getProducts_id() {
                return products_id;
            }

            public String getCommodity_id() {
                return commodity_id;
            }
        }
    }
}
