/*
 * Groups evaluations into two lists of EvaluationData, read from the JSON keys "seller" and
 * "buyer". Each list is null when its key is absent, and each setter returns this.
 */
package com.midazo.gamesstore.Data.secondhand;

import java.util.List;

public class EvaluationListData {
    private List<EvaluationData> seller;
    private List<EvaluationData> buyer;

    public List<EvaluationData> getSeller() {
        return seller;
    }

    public EvaluationListData setSeller(List<EvaluationData> seller) {
        this.seller = seller;
        return this;
    }

    public List<EvaluationData> getBuyer() {
        return buyer;
    }

    public EvaluationListData setBuyer(List<EvaluationData> buyer) {
        this.buyer = buyer;
        return this;
    }
}
