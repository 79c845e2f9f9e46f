/*
 * A named group of Goods, built one at a time through addGoodsNew.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;

/*
 * 平台商品类
 */
public class PlatGoodData {

    public String name;
    public ArrayList<Goods> vGoods = new ArrayList<>();

    /**
     * Creates a Goods from the arguments, appends it to vGoods and returns it so the caller can
     * set more fields. mobilenum is stored through setStatus, and no duplicate id check is made.
     */
    public Goods addGoodsNew(String pkeyname, int id, String name, int stocknum, int limitnum, String fCurPrice, String img, int mobilenum) {
        Goods goods = new Goods();
        goods.setKeyname(pkeyname);
        goods.setId(id);
        goods.setName(name);
        goods.setStockNum(stocknum);
        goods.setLimitNum(limitnum);
        goods.setfCurPrice(fCurPrice);
        goods.setImage(img);
        goods.setStatus(mobilenum);
        vGoods.add(goods);
        return goods;

    }

}
