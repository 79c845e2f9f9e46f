package com.midazo.gamesstore.Data.game.gamedetailrebuild;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkuAttrData {
    @SerializedName("attrName")
    private String attrName;
    /**
     * Null when absent; setValues replaces the list reference rather than merging into it.
     */
    @SerializedName("values")
    private List<ValuesDTO> values;

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public List<ValuesDTO> getValues() {
        return values;
    }

    public void setValues(List<ValuesDTO> values) {
        this.values = values;
    }

    /**
     * One selectable value of the attribute, keyed by attrValueId.
     */
    public static class ValuesDTO {
        @SerializedName("attrValueId")
        private String attrValueId;
        @SerializedName("name")
        private String name;

        public String getAttrValueId() {
            return attrValueId;
        }

        public void setAttrValueId(String attrValueId) {
            this.attrValueId = attrValueId;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
