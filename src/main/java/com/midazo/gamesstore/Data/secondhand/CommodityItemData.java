/*
 * Holds one commodity entry as Gson reads it from JSON, and each setter returns the same object so
 * several fields can be set in one chained expression. Three fields take a JSON key that differs
 * from their Java name through SerializedName, and the rest use their own field names as keys
 * under Gson's default naming.
 */
package com.midazo.gamesstore.Data.secondhand;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommodityItemData {
    private int id;
    private String title;
    /**
     * Filled from the JSON key "pic", not "imageUrl", so renaming the Java field does not change
     * the key that is read.
     */
    @SerializedName("pic")
    private String imageUrl;
    /**
     * Read from the key "typeId". If the key is absent the int stays at 0, which looks the same as
     * a real type 0.
     */
    @SerializedName("typeId")
    private int type;
    private String createTime;
    private String updateTime;
    /**
     * Read from the key "pName" rather than "parentName".
     */
    @SerializedName("pName")
    private String parentName;
    private int delFlag;
    /**
     * Null when the JSON has no "relations" key, so callers must check it before iterating.
     */
    private List<Integer> relations;
    private int saleNum;

    public int getId() {
        return id;
    }

    public CommodityItemData setId(int id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CommodityItemData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public CommodityItemData setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public int getType() {
        return type;
    }

    public CommodityItemData setType(int type) {
        this.type = type;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public CommodityItemData setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public CommodityItemData setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getParentName() {
        return parentName;
    }

    public CommodityItemData setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public CommodityItemData setDelFlag(int delFlag) {
        this.delFlag = delFlag;
        return this;
    }

    public List<Integer> getRelations() {
        return relations;
    }

    public CommodityItemData setRelations(List<Integer> relations) {
        this.relations = relations;
        return this;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public CommodityItemData setSaleNum(int saleNum) {
        this.saleNum = saleNum;
        return this;
    }
}
