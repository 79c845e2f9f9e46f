/*
 * Holds one evaluation of a goods item: id, picture, title, an int grade, text content and a
 * creation time string, plus a buyer flag that starts false.
 */
package com.midazo.gamesstore.Data.secondhand;

public class EvaluationData {
    private String goodsId;
    private String goodsPic;
    private String goodsTitle;
    private int grade;
    private String content;
    private String createTime;
    private boolean buyer;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public int getGrade() {
        return grade;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isBuyer() {
        return buyer;
    }

    /**
     * Returns this so the call can be chained, as in item.setBuyer(true).getGrade(); buyer is the
     * one field this class lets a caller change.
     */
    public EvaluationData setBuyer(boolean buyer) {
        this.buyer = buyer;
        return this;
    }
}
