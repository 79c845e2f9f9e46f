/*
 * Mutable range record of a description, an int id and int min and max bounds, all set and read
 * directly.
 */
package com.midazo.gamesstore.Data;

public class PriceData {
    private String desc;
    private int id;
    /**
     * The setters do not compare min with max, so callers must keep min no greater than max
     * themselves.
     */
    private int min;
    private int max;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
