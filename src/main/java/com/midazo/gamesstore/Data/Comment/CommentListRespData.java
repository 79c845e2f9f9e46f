/*
 * Maps a comment list response through Gson's @SerializedName keys into a top-level status and a
 * data object. The data object holds recommend and unrecommend counts and a list of comments. Each
 * comment carries its author name and images, its text and time, a likes count, int codes and a
 * node list of nested entries. Only getters are defined, at every level.
 */
package com.midazo.gamesstore.Data.Comment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentListRespData {
    /**
     * Null when the response has no data key, so check it before reading the counts or the list.
     */
    @SerializedName("data")
    private DataDTO data;
    /**
     * An int, so an absent status reads as 0.
     */
    @SerializedName("status")
    private int status;

    public DataDTO getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataDTO {
        /**
         * Null, not empty, when the key is absent.
         */
        @SerializedName("commentlist")
        private List<DataDTO.CommentlistDTO> commentlist;
        /**
         * Both counts default to 0 when their keys are absent.
         */
        @SerializedName("recommend")
        private int recommend;
        @SerializedName("unrecommend")
        private int unrecommend;

        public List<DataDTO.CommentlistDTO> getCommentlist() {
            return commentlist;
        }

        public int getRecommend() {
            return recommend;
        }

        public int getUnrecommend() {
            return unrecommend;
        }

        /**
         * One comment. Gson fills whichever keys are present and leaves the rest at their
         * defaults.
         */
        public static class CommentlistDTO {
            @SerializedName("img")
            private String img;
            @SerializedName("imgFrame")
            private String imgFrame;
            @SerializedName("uname")
            private String uname;
            @SerializedName("time")
            private String time;
            @SerializedName("likes")
            private int likes;
            /**
             * Nested entries of this comment, each with replyname, uname, content and id. Null
             * when the key is absent.
             */
            @SerializedName("node")
            private List<DataDTO.CommentlistDTO.NodeDTO> node;
            @SerializedName("content")
            private String content;
            /**
             * type, istj and ftype are read as ints and default to 0 when their keys are absent.
             */
            @SerializedName("type")
            private int type;
            @SerializedName("istj")
            private int istj;
            /**
             * An int here, so a non-integer id in the JSON makes Gson throw while parsing.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("ftype")
            private int ftype;

            public String getImg() {
                return img;
            }

            public String getImgFrame() {
                return imgFrame;
            }

            public String getUname() {
                return uname;
            }

            public String getTime() {
                return time;
            }

            public int getLikes() {
                return likes;
            }

            public List<DataDTO.CommentlistDTO.NodeDTO> getNode() {
                return node;
            }

            public String getContent() {
                return content;
            }

            public int getType() {
                return type;
            }

            public int getIstj() {
                return istj;
            }

            public int getId() {
                return id;
            }

            public int getFtype() {
                return ftype;
            }

            /**
             * Has fewer fields than a comment: no time, likes or own node list, so entries nest
             * only one level below a comment.
             */
            public static class NodeDTO {
                @SerializedName("replyname")
                private String replyname;
                @SerializedName("uname")
                private String uname;
                @SerializedName("content")
                private String content;
                @SerializedName("id")
                private int id;

                public String getReplyname() {
                    return replyname;
                }

                public String getUname() {
                    return uname;
                }

                public String getContent() {
                    return content;
                }

                public int getId() {
                    return id;
                }
            }
        }
    }
}
