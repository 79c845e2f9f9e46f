/*
 * Mutable attribute record with public fields, where iscust is a string that starts as "1".
 */
package com.midazo.gamesstore.Data;

public class AttrData {
    public String iscust = "1";
    public String name;
    public int index;
    public String keyname;
    public int id;
}
