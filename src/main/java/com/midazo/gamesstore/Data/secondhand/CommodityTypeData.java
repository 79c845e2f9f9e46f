/*
 * Models a category tree in which each node carries an id, a label and child nodes of the same
 * type, so a whole hierarchy nests recursively.
 */
package com.midazo.gamesstore.Data.secondhand;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommodityTypeData {

    @SerializedName("value")
    private String id = "";
    private String label;
    private List<CommodityTypeData> children;

    public String getId() {
        return id;
    }

    public CommodityTypeData setId(String id) {
        this.id = id;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public CommodityTypeData setLabel(String label) {
        this.label = label;
        return this;
    }

    public List<CommodityTypeData> getChildren() {
        return children;
    }

    public CommodityTypeData setChildren(List<CommodityTypeData> children) {
        this.children = children;
        return this;
    }

    /**
     * Creates the child list on first use, so it works whether or not children was set before.
     * getChildren returns null until this method or setChildren runs, and the method returns this
     * so calls can chain.
     */
    public CommodityTypeData addChildren(CommodityTypeData data) {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(data);
        return this;
    }
}
