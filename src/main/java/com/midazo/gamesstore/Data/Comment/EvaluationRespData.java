/*
 * Maps a response through Gson's @SerializedName keys into data, which holds two lists. Entries in
 * list carry pid, id, image, name, isdlc, order and cid. Entries in commentlist carry an id,
 * content, istj and time. The wrapper has no status field, so Gson skips any status key in the
 * JSON.
 */
package com.midazo.gamesstore.Data.Comment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluationRespData {
    /**
     * Null when the key is absent, so check it before reading either list.
     */
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Either list is null, not empty, when its key is absent.
         */
        @SerializedName("list")
        private List<DataDTO.ListDTO> list;
        @SerializedName("commentlist")
        private List<DataDTO.CommentlistDTO> commentlist;

        public List<DataDTO.ListDTO> getList() {
            return list;
        }

        public List<DataDTO.CommentlistDTO> getCommentlist() {
            return commentlist;
        }

        /**
         * Holds fewer fields than the CommentlistDTO in CommentListRespData, which is a separate
         * class despite the same name.
         */
        public static class CommentlistDTO {
            @SerializedName("id")
            private int id;
            @SerializedName("content")
            private String content;
            @SerializedName("istj")
            private int istj;
            @SerializedName("time")
            private String time;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public int getIstj() {
                return istj;
            }

            public String getTime() {
                return time;
            }
        }

        public static class ListDTO {
            @SerializedName("pid")
            private int pid;
            @SerializedName("id")
            private int id;
            @SerializedName("img")
            private String img;
            @SerializedName("name")
            private String name;
            @SerializedName("isdlc")
            private int isdlc;
            /**
             * order is a String here, while pid, id, isdlc and cid are ints that default to 0.
             */
            @SerializedName("order")
            private String order;
            @SerializedName("cid")
            private int cid;

            public int getPid() {
                return pid;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getIsdlc() {
                return isdlc;
            }

            public String getOrder() {
                return order;
            }

            public int getCid() {
                return cid;
            }
        }
    }
}
