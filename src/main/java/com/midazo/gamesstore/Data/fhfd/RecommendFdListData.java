/*
 * Gson-mapped reply whose data object holds a list of items. Each item keeps its values, including
 * singlePrice, count and endDate, as strings taken from the @SerializedName keys. Callers walk
 * getData, then getItems, and must null-check both levels because an absent key leaves the field
 * null.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendFdListData {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("items")
        private List<DataDTO.ItemsDTO> items;

        public List<DataDTO.ItemsDTO> getItems() {
            return items;
        }

        public static class ItemsDTO {
            @SerializedName("backgroundImage")
            private String backgroundImage;
            @SerializedName("sealImage")
            private String sealImage;
            @SerializedName("singlePrice")
            private String singlePrice;
            @SerializedName("count")
            private String count;
            @SerializedName("name")
            private String name;
            @SerializedName("endDate")
            private String endDate;
            @SerializedName("id")
            private String id;

            public String getBackgroundImage() {
                return backgroundImage;
            }

            public String getSealImage() {
                return sealImage;
            }

            public String getSinglePrice() {
                return singlePrice;
            }

            public String getCount() {
                return count;
            }

            public String getName() {
                return name;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getId() {
                return id;
            }
        }
    }
}
