/*
 * Maps a Gson result of opening a medal box: a status, a msg, a list of reward entries in data, a
 * proclaim int and a proclaimData object with a name and an image. setData and the setters on
 * DataDTO let callers replace the list or change an entry's name, type or image after parsing;
 * everything else is read-only. Order-related fields are strings as received.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenMedalBoxData {
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("status")
    private int status;
    @SerializedName("proclaim")
    private int proclaim;
    @SerializedName("proclaimData")
    private ProclaimDataDTO proclaimData;
    @SerializedName("msg")
    private String msg;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Replaces the whole list reference, so later reads see the new list and no copy is made.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public int getProclaim() {
        return proclaim;
    }

    public ProclaimDataDTO getProclaimData() {
        return proclaimData;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataDTO {
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private int type;
        @SerializedName("img")
        private String img;
        @SerializedName("ftype")
        private String ftype;
        @SerializedName("orderid")
        private String orderid;
        @SerializedName("sign")
        private String sign;
        @SerializedName("money")
        private String money;
        @SerializedName("limit")
        private String limit;
        @SerializedName("credits")
        private String credits;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getFtype() {
            return ftype;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getSign() {
            return sign;
        }

        public String getMoney() {
            return money;
        }

        public String getLimit() {
            return limit;
        }

        public String getCredits() {
            return credits;
        }
    }

    /**
     * Holds just a name and an image; null as a whole when the key is absent.
     */
    public static class ProclaimDataDTO {
        @SerializedName("name")
        private String name;
        @SerializedName("img")
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
