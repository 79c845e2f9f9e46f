/*
 * Mutable pair of a type string and an id string, both set and read through plain accessors.
 */
package com.midazo.gamesstore.Data;

public class RecommendType {
    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
