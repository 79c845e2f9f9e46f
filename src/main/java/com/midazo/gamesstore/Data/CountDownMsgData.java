/*
 * Holds a seconds count and an image string, each read by a getter.
 */
package com.midazo.gamesstore.Data;

public class CountDownMsgData {
    private int seconds;
    private String img;

    public int getSeconds() {
        return seconds;
    }

    public String getImg() {
        return img;
    }
}
