/*
 * Places and settles an order for commodity 1010, then asks for its refund from the order list.
 * The refund page must load the order before its reason picker works. A reason from the popup and
 * a typed description are then submitted, and the page finishes with result 222. That result is
 * handed to the list by hand, after which the row and the refund detail page must show the refund.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StubServer;

/** Ask for the refund of a paid key order whose key was not shown; the list and the refund page then show it refunded, with the time asked and the description typed. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    @Test
    public void refundPaidKeyOrderFromList() throws Exception {
        Shopper.start("13800000191");
        String orderId = Shopper.placeOrder("1010");
        StubServer.settlePayment(orderId);
        MyOrderActivity list = Jobs.open(MyOrderActivity.class, new Intent().putExtra("select", 0));
        // Shopper.row gives null until the order's row is bound, so the wait ends once the row is
        // on screen.
        Jobs.waitRunning("order", () -> Shopper.row(list, orderId) != null);
        Jobs.tap(Shopper.row(list, orderId).findViewById(R.id.tv_refund));

        Intent toRefund = Jobs.started(list, RefundActivity.class);
        RefundActivity refund = Jobs.open(RefundActivity.class, toRefund);
        // The reason field gets its click listener only after the order detail has loaded, so
        // having a listener marks the page as ready.
        Jobs.waitRunning("order detail", () -> refund.findViewById(R.id.select_reason).hasOnClickListeners());
        Jobs.tap(refund.findViewById(R.id.select_reason));
        // The reasons open in a popup window, taken as the latest one the application has shown.
        PopupWindow reasons = shadowOf((Application) Jobs.app()).getLatestPopupWindow();
        Jobs.tap(reasons.getContentView().findViewById(R.id.selected_sec));
        Jobs.tap(reasons.getContentView().findViewById(R.id.close));
        ((EditText) refund.findViewById(R.id.refund_intro)).setText("买错了");
        // Tapping comment_info sends the request. Both the reason and the description must already
        // be set.
        Jobs.tap(refund.findViewById(R.id.comment_info));
        Jobs.waitRunning("refund asked", refund::isFinishing);
        assertEquals(222, shadowOf(refund).getResultCode());
        assertEquals("7", Shopper.order(orderId).getString("type")); // refunded

        // Results are not delivered between screens in this test, so 222 is handed to the list
        // here. The row is expected to show the refund only after this.
        shadowOf(list).receiveResult(toRefund, 222, null);
        Jobs.waitRunning("refunded row", () -> Jobs.find(Shopper.row(list, orderId), "退款成功") != null);
        Jobs.tap(Shopper.row(list, orderId).findViewById(R.id.tv_buy_detail));
        RefundOrderDetailActivity detail = Jobs.open(RefundOrderDetailActivity.class, Jobs.started(list, RefundOrderDetailActivity.class));
        // The detail must show both the refunded state and the ¥19 paid.
        Jobs.waitRunning("refund detail", () -> Jobs.shows(detail, "已退款") && Jobs.shows(detail, "¥19"));
        assertFalse(Jobs.text(detail, R.id.apply_time).isEmpty());
        assertEquals("买错了", Jobs.text(detail, R.id.lv_order_desc_content));
    }
}
