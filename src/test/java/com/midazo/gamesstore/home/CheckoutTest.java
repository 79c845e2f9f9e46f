/*
 * Checks a cart out through the order page. Between the two screens, the coupon is switched by
 * picking one in the coupon list and handing its result back. The order made at the cashier is
 * then read back from the server.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.cart.AppCartNewActivity;
import com.midazo.gamesstore.paycenter.AppPayCenterWebActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Check the cart out; the order is made, unpaid, with the coupon taken off, and the cashier opens. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    @Test
    public void cartCheckoutMakesUnpaidOrderAndOpensCashier() throws Exception {
        Shopper.start("13800000151");
        Shopper.addToCart("1003", 1);
        // Redeems SUMMER5 through the API before any screen opens.
        Shopper.call(t -> t.SetParamCidReceiveNew(1, "SUMMER5", Shopper.token()));
        AppCartNewActivity cart = Jobs.open(AppCartNewActivity.class, new Intent().putExtra("next", "show"));
        Jobs.waitRunning("cart row", () -> Jobs.shows(cart, "古剑行"));
        Jobs.tap(cart.findViewById(R.id.fl_choice)); // on the list the cart shows first
        // 69.00 is the cart total with the default coupon applied.
        Jobs.waitRunning("total", () -> "¥69.00".equals(Jobs.text(cart, R.id.tv_cart_bottom_price)));
        Jobs.tap(cart.findViewById(R.id.tv_cart_bottom_buy));

        BuynowNewActivity buy = Jobs.open(BuynowNewActivity.class, Jobs.started(cart, BuynowNewActivity.class));
        Jobs.waitRunning("order page", () -> Jobs.shows(buy, "古剑行 标准版"));
        assertEquals("69.00", Jobs.text(buy, R.id.tv_buy_total)); // 79 less the new user's 10-yuan coupon
        // the 5-yuan coupon of a code redeemed earlier, picked in the coupon list instead
        Jobs.tap(buy.findViewById(R.id.lv_line_yh));
        // Kept so the picked coupon can be returned to the order page.
        Intent toPick = Jobs.started(buy, YhActivity.class);
        YhActivity pick = Jobs.open(YhActivity.class, toPick);
        Jobs.waitRunning("coupons", () -> Jobs.shows(pick, "无门槛5元券"));
        Jobs.click(pick.findViewById(R.id.vp_list), "无门槛5元券");
        Jobs.waitRunning("picked", pick::isFinishing);
        // Unlike a bare result code, the result intent is passed, since it carries the chosen
        // coupon.
        shadowOf(buy).receiveResult(toPick, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // 79 less the 5-yuan coupon gives 74.00.
        Jobs.waitRunning("total with it", () -> "74.00".equals(Jobs.text(buy, R.id.tv_buy_total)));
        assertEquals("-¥5.0", Jobs.text(buy, R.id.iv_coupon_text3));
        Jobs.tap(buy.findViewById(R.id.tv_buy_ok));

        Intent cashier = Jobs.started(buy, AppPayCenterWebActivity.class);
        // The new order's id comes from the cashier's intent.
        String orderId = cashier.getStringExtra("order_id");
        JSONObject order = Shopper.order(orderId);
        assertEquals("0", order.getString("type")); // unpaid
        // The server stores plain numbers: 74 total and 5 coupon, not 74.00.
        assertEquals("74", order.getString("total"));
        assertEquals("5", order.getString("coupon"));
        // No line is left in the mainland cart after the order is made.
        assertEquals("the line left the cart", 0, Shopper.cart().getJSONObject("car").getJSONArray("mainland").length());
    }
}
