/*
 * Gson model of a large response made up mostly of strings, plus a list of ids, a position list, a
 * string-to-string map and a nested NavlistDTO with two maps. Every field is bound by
 * @SerializedName and exposed only through getters, so values come from deserialization.
 */
package com.midazo.gamesstore.Data.luckypool;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class LuckyPoolBaseData {
    /**
     * limitnum is a String, so any counting with it needs parsing by the caller.
     */
    @SerializedName("limitnum")
    private String limitnum;
    /**
     * The JSON key sahreTitle is matched exactly as written. Renaming the field is harmless, but
     * changing the annotation string changes which key is read.
     */
    @SerializedName("sahreTitle")
    private String sahreTitle;
    @SerializedName("shareDesc")
    private String shareDesc;
    @SerializedName("shareImg")
    private String shareImg;
    @SerializedName("shareUrl")
    private String shareUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("endtime")
    private String endtime;
    @SerializedName("credits")
    private String credits;
    /**
     * Null when the key is absent, and an empty JSON array gives an empty list.
     */
    @SerializedName("idlist")
    private List<String> idlist;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String id;
    @SerializedName("position")
    private List<PositionDTO> position;
    /**
     * Both keys and values arrive as strings, and iteration follows the order of the JSON object.
     */
    @SerializedName("graderate")
    private Map<String, String> graderate;
    @SerializedName("navlist")
    private NavlistDTO navlist;
    @SerializedName("rule")
    private String rule;

    public String getLimitnum() {
        return limitnum;
    }

    public String getSahreTitle() {
        return sahreTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getCredits() {
        return credits;
    }

    public List<String> getIdlist() {
        return idlist;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List<PositionDTO> getPosition() {
        return position;
    }

    public Map<String, String> getGraderate() {
        return graderate;
    }

    public NavlistDTO getNavlist() {
        return navlist;
    }

    public String getRule() {
        return rule;
    }

    public static class NavlistDTO {
        /**
         * Gson reads the JSON object's string keys and converts each one to an Integer, so a key
         * of "3" becomes 3, and a non-numeric key makes parsing fail.
         */
        @SerializedName("grade")
        private Map<Integer, List<String>> grade;
        @SerializedName("commodity")
        private Map<String, LuckyPoolCommodityData> commodity;

        public Map<Integer, List<String>> getGrade() {
            return grade;
        }

        public Map<String, LuckyPoolCommodityData> getCommodity() {
            return commodity;
        }
    }

    /**
     * Only img is read from each position object; Gson ignores any other keys in it.
     */
    public static class PositionDTO {
        @SerializedName("img")
        private String img;

        public String getImg() {
            return img;
        }
    }
}
