/*
 * Maps a paged list response: an int status and a data object holding allpage and a list of
 * entries with id, isdlc, img, title, author, addtime and score strings.
 */
package com.midazo.gamesstore.Data.evaluate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluateGameListData {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private DataDTO data;

    public int getStatus() {
        return status;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * allpage and status read 0 when their keys are missing, and list reads null.
         */
        @SerializedName("allpage")
        private int allpage;
        @SerializedName("list")
        private List<DataDTO.ListDTO> list;

        public int getAllpage() {
            return allpage;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<DataDTO.ListDTO> getList() {
            return list;
        }

        /**
         * One entry; all values are strings, so addtime and score need parsing before any date or
         * numeric use.
         */
        public static class ListDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("isdlc")
            private String isdlc;
            @SerializedName("img")
            private String img;
            @SerializedName("title")
            private String title;
            @SerializedName("author")
            private String author;
            @SerializedName("addtime")
            private String addtime;
            @SerializedName("score")
            private String score;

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

            public String getAuthor() {
                return author;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
