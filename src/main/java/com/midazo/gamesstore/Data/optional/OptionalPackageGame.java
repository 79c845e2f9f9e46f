/*
 * Holds one package game entry: pictures, tag, name, prices, stock and type values, read through
 * getters only. The int fields status, tj and type are 0 when a value is missing, and the String
 * and BigDecimal fields are null.
 */
package com.midazo.gamesstore.Data.optional;

import java.math.BigDecimal;

public class OptionalPackageGame {
    private String img;
    private String tag;
    private int status;
    private int tj;
    private String name;
    /**
     * BigDecimal keeps decimal amounts exact; its equals treats 19.9 and 19.90 as different, while
     * compareTo treats them as equal.
     */
    private BigDecimal price;
    private BigDecimal oldPrice;
    private String platimg;
    private String inventory;
    private int type;
    private String xl;
    private String makeaddtime;
    private String id;

    public String getImg() {
        return img;
    }

    public String getTag() {
        return tag;
    }

    public int getStatus() {
        return status;
    }

    public int getTj() {
        return tj;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getOldPrice() {
        return oldPrice;
    }

    public String getPlatimg() {
        return platimg;
    }

    public String getInventory() {
        return inventory;
    }

    public int getType() {
        return type;
    }

    public String getXl() {
        return xl;
    }

    public String getMakeaddtime() {
        return makeaddtime;
    }

    public String getId() {
        return id;
    }
}
