/*
 * Holds one page of a paged list: the page number, the total count and that page's items of type
 * T. The ints stay 0 and the list null until filled.
 */
package com.midazo.gamesstore.Data.secondhand;

import java.util.List;

public class PageListData<T> {
    private int pageNum;
    private int total;
    private List<T> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
