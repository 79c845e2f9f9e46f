/*
 * Maps a Gson news-list response: a status and a data block with a page count, a list of article
 * summaries and a list of category entries. Summaries carry ids as strings, while categories carry
 * ids as ints. Missing lists stay null and a missing allpage reads as 0.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsListData {
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("status")
    private int status;

    public DataDTO getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataDTO {
        @SerializedName("allpage")
        private int allpage;
        @SerializedName("list")
        private List<DataDTO.ListDTO> list;
        @SerializedName("typeData")
        private List<DataDTO.TypeDataDTO> typeData;

        public int getAllpage() {
            return allpage;
        }

        public List<DataDTO.ListDTO> getList() {
            return list;
        }

        public List<DataDTO.TypeDataDTO> getTypeData() {
            return typeData;
        }

        public static class ListDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("img")
            private String img;
            @SerializedName("title")
            private String title;
            @SerializedName("addtime")
            private String addtime;

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getAddtime() {
                return addtime;
            }
        }

        public static class TypeDataDTO {
            @SerializedName("name")
            private String name;
            /**
             * An int, so a missing id reads as 0.
             */
            @SerializedName("id")
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
