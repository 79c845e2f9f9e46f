/*
 * Places and pays a goods order for a fresh account with an address, then opens the order list on
 * its first tab. It finds that order's row and follows its tracking button to
 * AppLogisticsActivity, where the carrier, tracking number and consignee are checked.
 */
package com.midazo.gamesstore.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.MyOrderActivity;
import com.midazo.gamesstore.home.Shopper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StubServer;

/** Track the parcel of shipped goods from the order list. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsTest {
    @Test
    public void shippedGoodsShowTheirParcel() throws Exception {
        Shopper.start("13800000231");
        String orderId = Shopper.placeOrder("1012", Shopper.address());
        StubServer.settlePayment(orderId); // goods are shipped on payment
        MyOrderActivity list = Jobs.open(MyOrderActivity.class, new Intent().putExtra("select", 0));
        // Shopper.row is called again for the tap, since the lambda's result is not kept.
        Jobs.waitRunning("order", () -> Shopper.row(list, orderId) != null);
        Jobs.tap(Shopper.row(list, orderId).findViewById(R.id.tv_buy_kd));
        AppLogisticsActivity parcel = Jobs.open(AppLogisticsActivity.class, Jobs.started(list, AppLogisticsActivity.class));
        Jobs.waitRunning("parcel", () -> Jobs.shows(parcel, "顺丰速运"));
        String number = Jobs.text(parcel, R.id.et_tracking_number);
        // The number must be SF followed by nine digits, for example SF123456789. It is passed as
        // the assertion message so a mismatch prints it, and the same number must appear in the
        // shipping line.
        assertTrue(number, number.matches("SF\\d{9}"));
        assertTrue(Jobs.shows(parcel, "已发货，快递单号 " + number));
        assertEquals("张三", Jobs.text(parcel, R.id.tv_address_consignee));
    }
}
