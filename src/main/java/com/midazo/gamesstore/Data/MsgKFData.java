/*
 * Only id and status start empty; other strings start null, ints 0.
 */
package com.midazo.gamesstore.Data;

public class MsgKFData {
    public String id = "";
    public String time;
    public String status = "";
    public String subject;
    public String typename;
    public int showsolve;
    public int questionStatus;
    public String issolve;
}
