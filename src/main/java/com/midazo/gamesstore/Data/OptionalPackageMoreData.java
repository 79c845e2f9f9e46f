/*
 * Maps a Gson response listing optional packages: a status and a data block whose list entries
 * each carry an id, a title, an image and two pairs of time strings. All entry fields are strings
 * with getters only. A missing list leaves null, and a missing status reads as 0.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionalPackageMoreData {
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
        @SerializedName("list")
        private List<DataDTO.ListDTO> list;

        public List<DataDTO.ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            /**
             * stime and etime form one pair, separate from starttime and endtime; both pairs come
             * from different keys and are not checked against each other.
             */
            @SerializedName("stime")
            private String stime;
            @SerializedName("etime")
            private String etime;
            /**
             * The image under key mimg, the only image field on an entry.
             */
            @SerializedName("mimg")
            private String mimg;
            @SerializedName("title")
            private String title;
            /**
             * A second start and end pair kept as raw strings, with no parsing or ordering check
             * between start and end.
             */
            @SerializedName("starttime")
            private String starttime;
            @SerializedName("endtime")
            private String endtime;
            @SerializedName("id")
            private String id;

            public String getStime() {
                return stime;
            }

            public String getEtime() {
                return etime;
            }

            public String getMimg() {
                return mimg;
            }

            public String getTitle() {
                return title;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getId() {
                return id;
            }
        }
    }
}
