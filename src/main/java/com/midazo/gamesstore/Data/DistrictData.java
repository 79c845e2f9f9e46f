/*
 * Id and name pair; id starts empty and name stays null.
 */
package com.midazo.gamesstore.Data;

public class DistrictData {
    public String id;
    public String name;

    public DistrictData(){
        id="";
    }
}
