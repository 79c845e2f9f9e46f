/*
 * Holds one collected item, with public fields for image, name, price and pid, plus private fields
 * read through getters only.
 */
package com.midazo.gamesstore.Data;

public class CollectData {
    /**
     * These four fields are public, so any code can change them without going through the getters.
     */
    public String img;
    public String name;
    public String price;
    public int pid;
    private String id;
    private String oldprice;
    private String platimg;
    /**
     * Boxed, like lowest, so an unset value is null, and unboxing it to int throws
     * NullPointerException.
     */
    private Integer iscoupon;
    private String newprice;
    private String state;
    private String date;
    private Integer lowest;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getOldprice() {
        return oldprice;
    }

    public String getPlatimg() {
        return platimg;
    }

    public Integer getIscoupon() {
        return iscoupon;
    }

    public String getNewprice() {
        return newprice;
    }

    public String getState() {
        return state;
    }

    public String getDate() {
        return date;
    }

    public Integer getLowest() {
        return lowest;
    }
}
