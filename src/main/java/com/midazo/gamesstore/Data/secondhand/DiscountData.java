/*
 * Plain holder for discount details: a flag saying whether a discount applies, the discount and
 * payPrice as strings, and a title. Each setter returns this for chaining.
 */
package com.midazo.gamesstore.Data.secondhand;

public class DiscountData {
    /**
     * Gson matches this field to the JSON key "hasDiscount", and its getter uses the is-prefix
     * form for booleans, which gives isHasDiscount.
     */
    private boolean hasDiscount;
    private String discount;
    private String title;
    private String payPrice;

    public boolean isHasDiscount() {
        return hasDiscount;
    }

    public DiscountData setHasDiscount(boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
        return this;
    }

    public String getDiscount() {
        return discount;
    }

    public DiscountData setDiscount(String discount) {
        this.discount = discount;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DiscountData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public DiscountData setPayPrice(String payPrice) {
        this.payPrice = payPrice;
        return this;
    }
}
