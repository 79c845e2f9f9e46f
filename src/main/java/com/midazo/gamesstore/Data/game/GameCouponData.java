/*
 * Gson wrapper for a coupon list. count is read as its own key and is not derived from the array,
 * so it need not equal the array's length.
 */
package com.midazo.gamesstore.Data.game;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

public class GameCouponData {
    /**
     * 优惠券总数
     */
    private int count;
    /**
     * 优惠券列表
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    private GameCoupon[] coupon;

    public int getCount() {
        return count;
    }

    public GameCoupon[] getCoupon() {
        return coupon;
    }
}
