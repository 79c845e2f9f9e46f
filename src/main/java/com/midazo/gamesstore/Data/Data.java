/*
 * Keeps process-wide cart state in static fields shared by every caller: the cart rows as
 * string-keyed maps, plus a running total price and item count.
 */
package com.midazo.gamesstore.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class Data {
    public static ArrayList<HashMap<String, Object>> arrayList_cart = new ArrayList<HashMap<String, Object>>();    //购买车内的产品
    public static int arrayList_cart_id;
    /**
     * BigDecimal keeps summed prices exact, with no binary rounding.
     */
    public static BigDecimal Allprice_cart = BigDecimal.ZERO;    //购买车统计价格
    public static int Allnum_cart = 0;    //购买车统计数量
}
