/*
 * Maps a Gson avatar-list response: a status, a msg and a data block holding the user's current
 * image and a list of avatar choices. Each list entry has setters for isCheck and selcet, so those
 * two values can be changed in place after parsing while every other field stays read-only. The
 * top-level status is a boxed Integer and is null when absent.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyAvatarListData {
    @SerializedName("status")
    private Integer status;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    public Integer getStatus() {
        return status;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataDTO {
        @SerializedName("user")
        private DataDTO.UserDTO user;
        @SerializedName("list")
        private List<DataDTO.ListDTO> list;

        public DataDTO.UserDTO getUser() {
            return user;
        }

        public List<DataDTO.ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            @SerializedName("isCheck")
            private String isCheck;
            @SerializedName("name")
            private String name;
            /**
             * Bound to the JSON key "selcet" exactly as spelled, so renaming the key would leave
             * this false.
             */
            @SerializedName("selcet")
            private boolean selcet;
            @SerializedName("img")
            private String img;
            @SerializedName("id")
            private String id;

            public String getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(String isCheck) {
                this.isCheck = isCheck;
            }

            public String getName() {
                return name;
            }

            public boolean isSelcet() {
                return selcet;
            }

            /**
             * Lets the current selection be changed on an entry without reparsing, for example
             * setting it true on one entry and false on the others.
             */
            public void setSelcet(boolean selcet) {
                this.selcet = selcet;
            }

            public String getImg() {
                return img;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Carries only the image the user has now, separate from the images in the choice list.
         */
        public static class UserDTO {
            @SerializedName("img")
            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
