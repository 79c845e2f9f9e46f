/*
 * Holds one goods entry, with a getter and a setter for each private field and a public vinfo
 * list.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;
import java.util.List;

public class Goods {
    private String image;
    private int status;
    private String name;
    /**
     * fCurPrice, fOriPrice and zkprice are kept as text, and DecimalUtil's methods take such
     * strings.
     */
    private String fCurPrice;
    /**
     * productId and id are separate ints, both 0 until set.
     */
    private int productId;
    private String etitle;
    private String fOriPrice;
    private String w_image;
    private String keyname;
    private String zkprice;
    /**
     * stockNum and limitNum start at 0 and accept any int, negatives included, since their setters
     * do no checks.
     */
    private int stockNum;
    /**
     * type is a string here, while status is an int.
     */
    private String type;
    private int limitNum;
    private int id;
    /**
     * Starts as an empty list rather than null, but because it is public it can be replaced, even
     * with null.
     */
    public List<String> vinfo = new ArrayList<>();

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The getter names keep the field's lowercase f, as in getfCurPrice, not getFCurPrice.
     */
    public String getfCurPrice() {
        return fCurPrice;
    }

    public void setfCurPrice(String fCurPrice) {
        this.fCurPrice = fCurPrice;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getEtitle() {
        return etitle;
    }

    public void setEtitle(String etitle) {
        this.etitle = etitle;
    }

    public String getfOriPrice() {
        return fOriPrice;
    }

    public void setfOriPrice(String fOriPrice) {
        this.fOriPrice = fOriPrice;
    }

    /**
     * Named getW_image to match the field w_image.
     */
    public String getW_image() {
        return w_image;
    }

    public void setW_image(String w_image) {
        this.w_image = w_image;
    }

    public String getKeyname() {
        return keyname;
    }

    public void setKeyname(String keyname) {
        this.keyname = keyname;
    }

    public String getZkprice() {
        return zkprice;
    }

    public void setZkprice(String zkprice) {
        this.zkprice = zkprice;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
