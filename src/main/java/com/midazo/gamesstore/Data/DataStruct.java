/*
 * Product record whose constructor fills id, desc, oldprice and type; price, name and img stay
 * null.
 */
package com.midazo.gamesstore.Data;

public class DataStruct {
    public String price;
    public String id;
    public String name;
    public String type, oldprice, desc, img;

    public DataStruct(){
        id="";
        desc="";
        oldprice="0.0";
        type="5";
    }
}
