/*
 * Adds a goodNum count to a PageListData page of EvaluationDetailData items; setGoodNum returns
 * this for chaining.
 */
package com.midazo.gamesstore.Data.secondhand;

public class SellerEvaluationListData extends PageListData<EvaluationDetailData> {

    private int goodNum;

    public int getGoodNum() {
        return goodNum;
    }

    public SellerEvaluationListData setGoodNum(int goodNum) {
        this.goodNum = goodNum;
        return this;
    }
}
