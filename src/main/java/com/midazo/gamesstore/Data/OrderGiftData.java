/*
 * A plain mutable bean of six strings (image, title, price, content, URL and pid), each with a
 * getter and setter and no Gson annotations. Every field starts null, and price is a string, so
 * arithmetic on it needs parsing first.
 */
package com.midazo.gamesstore.Data;

public class OrderGiftData {
    private String img;
    private String title;
    private String price;
    private String content;
    private String url;
    private String pid;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
