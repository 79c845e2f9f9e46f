/*
 * Mutable holder for chatStr, aid and uid, each with a getter and setter, so a caller fills it
 * field by field before use.
 */
package com.midazo.gamesstore.Data.aikf;

public class AIKFSaveData {
    private String chatStr;
    private String aid;
    private String uid;

    public String getChatStr() {
        return chatStr;
    }

    public void setChatStr(String chatStr) {
        this.chatStr = chatStr;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
