/*
 * Strings start empty and both ints at 0, so none is null initially.
 */
package com.midazo.gamesstore.Data;

public class MsgData {
    public String content="";
    public String title="";
    public String idstr="";
    public int type=0;
    public int num=0;
}
