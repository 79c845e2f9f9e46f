/*
 * Maps one evaluation record: identifiers, text, author details, a score, a confige map and a
 * nested commodity block. Gson fills each field from the JSON key in its @SerializedName, leaving
 * absent keys null or 0. The getters return stored references, so a caller that changes the
 * returned map or price list changes this object.
 */
package com.midazo.gamesstore.Data.evaluate;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class EvaluateGameDetailData {
    @SerializedName("pid")
    private String pid;
    @SerializedName("cid")
    private String cid;
    @SerializedName("isdlc")
    private String isdlc;
    @SerializedName("img")
    private String img;
    @SerializedName("title")
    private String title;
    @SerializedName("tips")
    private String tips;
    @SerializedName("content")
    private String content;
    @SerializedName("authorImg")
    private String authorImg;
    @SerializedName("author")
    private String author;
    @SerializedName("authorContent")
    private String authorContent;
    /**
     * score is text; parse it before numeric use.
     */
    @SerializedName("score")
    private String score;
    /**
     * Each confige key maps to a list of strings, so the JSON must be an object whose values are
     * arrays.
     */
    @SerializedName("confige")
    private Map<String, List<String>> confige;
    @SerializedName("commodity")
    private CommodityDTO commodity;

    public String getPid() {
        return pid;
    }

    public String getCid() {
        return cid;
    }

    public String getIsdlc() {
        return isdlc;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public String getContent() {
        return content;
    }

    public String getAuthorImg() {
        return authorImg;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorContent() {
        return authorContent;
    }

    public String getScore() {
        return score;
    }

    public Map<String, List<String>> getConfige() {
        return confige;
    }

    public CommodityDTO getCommodity() {
        return commodity;
    }

    /**
     * The commodity block; getCommodity returns null when the key is missing.
     */
    public static class CommodityDTO {
        @SerializedName("img")
        private String img;
        @SerializedName("title")
        private String title;
        @SerializedName("status")
        private String status;
        /**
         * iscoupon is the only int here, reading 0 when absent.
         */
        @SerializedName("iscoupon")
        private int iscoupon;
        /**
         * price is a list of strings while oldprice is one string, so the two are read
         * differently.
         */
        @SerializedName("price")
        private List<String> price;
        @SerializedName("oldprice")
        private String oldprice;
        /**
         * zk is kept as text, like plat and platimg.
         */
        @SerializedName("zk")
        private String zk;
        @SerializedName("plat")
        private String plat;
        @SerializedName("platimg")
        private String platimg;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public int getIscoupon() {
            return iscoupon;
        }

        public List<String> getPrice() {
            return price;
        }

        public String getOldprice() {
            return oldprice;
        }

        public String getZk() {
            return zk;
        }

        public String getPlat() {
            return plat;
        }

        public String getPlatimg() {
            return platimg;
        }
    }
}
