/*
 * Mutable holder pairing an int type with an img string, both set and read through plain
 * accessors.
 */
package com.midazo.gamesstore.Data;

public class PCoinAllHeadData {
    private int type;
    private String img;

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
}
