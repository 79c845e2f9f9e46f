/*
 * Carries one page of commodity results: the counts total, pageSize and pageNum, together with
 * that page's items as CommodityItemData. Each setter returns this for chaining.
 */
package com.midazo.gamesstore.Data.secondhand;

import java.util.List;

public class CommodityPageData {
    private int total;
    private int pageSize;
    private int pageNum;
    /**
     * Null when the JSON has no "list" key, so an empty page and a missing list must both be
     * handled.
     */
    private List<CommodityItemData> list;

    public int getTotal() {
        return total;
    }

    public CommodityPageData setTotal(int total) {
        this.total = total;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public CommodityPageData setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getPageNum() {
        return pageNum;
    }

    public CommodityPageData setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public List<CommodityItemData> getList() {
        return list;
    }

    public CommodityPageData setList(List<CommodityItemData> list) {
        this.list = list;
        return this;
    }
}
