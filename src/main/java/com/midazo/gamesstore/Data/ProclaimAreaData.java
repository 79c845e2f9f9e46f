/*
 * Gson model for a response with an int status and a top-level list of ListDTO entries, with no
 * data wrapper around the list. Each entry holds an int status plus eight strings, read through
 * getters only.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProclaimAreaData {
    @SerializedName("status")
    private int status;
    /**
     * The list sits directly on the root object, unlike PCoinListData, which nests its list under
     * data.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public int getStatus() {
        return status;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        /**
         * Each entry carries its own status and msg, separate from the root status.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("msg")
        private String msg;
        @SerializedName("id")
        private String id;
        @SerializedName("modid")
        private String modid;
        @SerializedName("isadminpic")
        private String isadminpic;
        @SerializedName("img")
        private String img;
        @SerializedName("name")
        private String name;
        /**
         * winningname and condition are the two keys that
         * PCoinMedalWallData.DataDTO.ProclaimAreaDTO does not have.
         */
        @SerializedName("winningname")
        private String winningname;
        @SerializedName("condition")
        private String condition;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public String getId() {
            return id;
        }

        public String getModid() {
            return modid;
        }

        public String getIsadminpic() {
            return isadminpic;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getWinningname() {
            return winningname;
        }

        public String getCondition() {
            return condition;
        }
    }
}
