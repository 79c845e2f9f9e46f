/*
 * id and price start as empty strings; name and info start null.
 */
package com.midazo.gamesstore.Data;

public class KuaiDiDta {
    public String id="";
    public String name;
    public String price="";
    public String info;
}
