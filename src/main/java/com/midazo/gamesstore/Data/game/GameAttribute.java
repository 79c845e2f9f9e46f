/*
 * Wraps two lists Gson reads from one JSON object. platformTags becomes platform, parsed through
 * the adapter from ErrorHandleAdapterFactory, and groups becomes commodity, parsed with Gson's
 * default list handling. Each GroupsDTO in commodity holds integer commodity ids plus type,
 * type-name and platform-tag strings.
 */
package com.midazo.gamesstore.Data.game;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameAttribute {

    @SerializedName("platformTags")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<GameSoftwarePlatform> platform;

    /**
     * With default list handling, a groups value that is neither a JSON array nor null makes Gson
     * throw during parsing.
     */
    @SerializedName("groups")
    private List<GroupsDTO> commodity;

    public List<GroupsDTO> getCommodity() {
        return commodity;
    }

    public void setCommodity(List<GroupsDTO> commodity) {
        this.commodity = commodity;
    }

    public List<GameSoftwarePlatform> getPlatform() {
        return platform;
    }

    public void setPlatform(List<GameSoftwarePlatform> platform) {
        this.platform = platform;
    }


    /**
     * Static nested, so Gson can create it without an enclosing GameAttribute instance.
     */
    public static class GroupsDTO {
        /**
         * Ids arrive as Integer while GameCommodity stores its commodityId as a String, so
         * matching one against the other needs a conversion.
         */
        @SerializedName("commodityIds")
        private List<Integer> commodityIds;
        @SerializedName("commodityType")
        private String commodityType;
        @SerializedName("commodityTypeName")
        private String commodityTypeName;
        @SerializedName("platformTagId")
        private String platformTagId;

        public String getCommodityTypeName() {
            return commodityTypeName;
        }

        public void setCommodityTypeName(String commodityTypeName) {
            this.commodityTypeName = commodityTypeName;
        }

        public List<Integer> getCommodityIds() {
            return commodityIds;
        }

        public void setCommodityIds(List<Integer> commodityIds) {
            this.commodityIds = commodityIds;
        }

        public String getCommodityType() {
            return commodityType;
        }

        public void setCommodityType(String commodityType) {
            this.commodityType = commodityType;
        }

        public String getPlatformTagId() {
            return platformTagId;
        }

        public void setPlatformTagId(String platformTagId) {
            this.platformTagId = platformTagId;
        }
    }
}
