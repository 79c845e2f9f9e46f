/*
 * Maps a Gson response listing message replies: a status, a msg and a node list in which each
 * entry carries the replier's image, name, time, content and numeric flags and ids. The object is
 * read-only after parsing. A missing node key leaves the list null, and a missing int key in an
 * entry reads as 0.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MsgReplyData {
    @SerializedName("status")
    private int status;
    @SerializedName("node")
    private List<NodeDTO> node;
    @SerializedName("msg")
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<NodeDTO> getNode() {
        return node;
    }

    public String getMsg() {
        return msg;
    }

    public static class NodeDTO {
        @SerializedName("userimg")
        private String userimg;
        @SerializedName("img")
        private String img;
        @SerializedName("suname")
        private String suname;
        @SerializedName("time")
        private String time;
        @SerializedName("islike")
        private int islike;
        @SerializedName("content")
        private String content;
        @SerializedName("id")
        private int id;
        @SerializedName("pid")
        private int pid;
        @SerializedName("isdlc")
        private int isdlc;

        public String getUserimg() {
            return userimg;
        }

        public String getImg() {
            return img;
        }

        public String getSuname() {
            return suname;
        }

        public String getTime() {
            return time;
        }

        public int getIslike() {
            return islike;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public int getIsdlc() {
            return isdlc;
        }
    }
}
