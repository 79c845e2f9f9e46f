/*
 * Carries a message string and an integer classid; msg starts null and classid starts at 0 until
 * set.
 */
package com.midazo.gamesstore.Data.steambuy;

public class OrderSceenData {

    private String msg;
    private int classid;

    public int getClassid() {
        return classid;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
