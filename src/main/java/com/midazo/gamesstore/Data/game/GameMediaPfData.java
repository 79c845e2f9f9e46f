/*
 * Holds img, name, pf and color strings plus an int unit. Only unit is numeric, and as a primitive
 * it reads 0 when unset.
 */
package com.midazo.gamesstore.Data.game;

public class GameMediaPfData {
    private String img;
    private String name;
    private String pf;
    private String color;
    private int unit;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPf() {
        return pf;
    }

    public String getColor() {
        return color;
    }

    public int getUnit() {
        return unit;
    }
}
