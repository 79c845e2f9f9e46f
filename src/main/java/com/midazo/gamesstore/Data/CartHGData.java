/*
 * Mutable row with public fields plus an isselected flag, where pid and id start as empty strings.
 */
package com.midazo.gamesstore.Data;

public class CartHGData {

    public String pid = "";
    public String id = "";
    public String img;
    public String name;
    public String oldprice;
    public String price;
    public int status;
    public String attr;
    public boolean isselected;
}
