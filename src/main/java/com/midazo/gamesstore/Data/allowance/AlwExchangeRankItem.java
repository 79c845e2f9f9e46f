/*
 * Read-only rank entry of four strings: pid, img, title and num, where num is text rather than a
 * number.
 */
package com.midazo.gamesstore.Data.allowance;

public class AlwExchangeRankItem {
    private String pid;
    private String img;
    private String title;
    private String num;

    public String getPid() {
        return pid;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }
}
