/*
 * Places an order for commodity 1005 as a new shopper, settles it on the stub server, then drives
 * the success page opened with that order id. The steps depend on each other: the paid amount and
 * the offer must appear before the offer is ticked, and the order button comes last because the
 * page is then finishing.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.midazo.MyView.CustomDialog;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StubServer;

/** The payment success page shows the amount paid, offers other games to add on, and leads to the order. */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessTest {
    @Test
    public void showsPaidOrderOffersBarterAndOpensOrder() throws Exception {
        Shopper.start("13800000171");
        String orderId = Shopper.placeOrder("1005");
        // Settling before the page opens means the page's first query already finds the order
        // paid.
        StubServer.settlePayment(orderId);
        PaySuccessActivity page = Jobs.open(PaySuccessActivity.class, new Intent().putExtra("INTENT_EXTRA_ORDER_ID", orderId));
        Jobs.waitRunning("paid amount", () -> Jobs.shows(page, "¥49"));

        Jobs.waitRunning("offer", () -> Jobs.shows(page, "星海远征 标准版"));
        // a 49-yuan order earns no draw: no lottery prompt comes first
        assertNull(Jobs.dialog(CustomDialog.class));
        Jobs.tap(page.findViewById(R.id.cb_check));
        // Ticking the offer makes the add-on total read ¥98.00, twice the ¥49 paid.
        assertEquals("¥98.00", Jobs.text(page, R.id.tv_barter_price));
        Jobs.tap(page.findViewById(R.id.tv_barter_buy_now));
        // Robolectric records started intents instead of launching them, so the test opens the
        // buy-now page itself from the recorded intent.
        BuynowActivity barter = Jobs.open(BuynowActivity.class, Jobs.started(page, BuynowActivity.class));
        Jobs.waitRunning("offer's order page", () -> Jobs.shows(barter, "星海远征 标准版"));

        // The order button passes the same id under the key orderid and closes the success page.
        Jobs.tap(page.findViewById(R.id.tv_check_order));
        assertEquals(orderId, Jobs.started(page, OrderDetailActivity.class).getStringExtra("orderid"));
        assertTrue(page.isFinishing());
    }
}
