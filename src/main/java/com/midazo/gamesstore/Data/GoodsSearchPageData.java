/*
 * Pairs one CommodityTypeData with a page of SimpleGoodsData results; both stay null until set.
 */
package com.midazo.gamesstore.Data;

import com.midazo.gamesstore.Data.secondhand.CommodityTypeData;
import com.midazo.gamesstore.Data.secondhand.PageListData;
import com.midazo.gamesstore.Data.secondhand.SimpleGoodsData;

public class GoodsSearchPageData {

    private CommodityTypeData typeData;
    private PageListData<SimpleGoodsData> listData;

    public CommodityTypeData getTypeData() {
        return typeData;
    }

    /**
     * Returns this so the setters can chain, as in new
     * GoodsSearchPageData().setTypeData(t).setListData(l).
     */
    public GoodsSearchPageData setTypeData(CommodityTypeData typeData) {
        this.typeData = typeData;
        return this;
    }

    public PageListData<SimpleGoodsData> getListData() {
        return listData;
    }

    public GoodsSearchPageData setListData(PageListData<SimpleGoodsData> listData) {
        this.listData = listData;
        return this;
    }
}
