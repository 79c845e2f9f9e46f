/*
 * Maps a single hot list of entries, each with id, isdlc, img, title, date, score, gameimg and
 * name strings.
 */
package com.midazo.gamesstore.Data.evaluate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluateGameBottomTJData {
    @SerializedName("hot")
    private List<HotDTO> hot;

    /**
     * Returns the stored list, or null when the hot key is absent.
     */
    public List<HotDTO> getHot() {
        return hot;
    }

    /**
     * Every field is a String, including isdlc and score, so a flag check uses string comparison
     * and a score needs parsing before numeric use.
     */
    public static class HotDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("isdlc")
        private String isdlc;
        @SerializedName("img")
        private String img;
        @SerializedName("title")
        private String title;
        @SerializedName("date")
        private String date;
        @SerializedName("score")
        private String score;
        @SerializedName("gameimg")
        private String gameimg;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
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

        public String getDate() {
            return date;
        }

        public String getScore() {
            return score;
        }

        public String getGameimg() {
            return gameimg;
        }

        public String getName() {
            return name;
        }
    }
}
