/*
 * Mutable record of public fields, all strings except the int wktype. wkid starts empty.
 */
package com.midazo.gamesstore.Data;

public class BDData {
    public String wkid = "";
    public String wktitle;
    public int wktype;
    public String wkscore;
    public String wkexpect;
}
