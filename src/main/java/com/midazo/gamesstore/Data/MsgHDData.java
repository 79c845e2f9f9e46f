/*
 * Plain fields with no defaults: strings start null, status at 0.
 */
package com.midazo.gamesstore.Data;

public class MsgHDData {
    public String time;
    public String title;
    public String content;
    public String img;
    public String typeid;
    public String appstr;
    public int status;
}
