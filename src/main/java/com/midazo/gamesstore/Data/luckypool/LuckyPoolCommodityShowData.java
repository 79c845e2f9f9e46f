/*
 * Mutable pair of an int type and a list of LuckyPoolCommodityData. setList stores the caller's
 * list reference, so later changes to that list show through getList.
 */
package com.midazo.gamesstore.Data.luckypool;

import java.util.List;

public class LuckyPoolCommodityShowData {
    private int type;
    private List<LuckyPoolCommodityData> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<LuckyPoolCommodityData> getList() {
        return list;
    }

    public void setList(List<LuckyPoolCommodityData> list) {
        this.list = list;
    }
}
