package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StubServer;

/** J18: my orders. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Test
    public void explore() throws Exception {
        System.setProperty("stub.verbose", "true");
        Shopper.start("13800000181");
        String unpaid = Shopper.placeOrder("1005");
        String paid = Shopper.placeOrder("1010");
        StubServer.settlePayment(paid);
        MyOrderActivity list = Jobs.open(MyOrderActivity.class, new Intent().putExtra("select", 0));
        Jobs.waitRunning("x", () -> { try { Thread.sleep(3000); } catch (Exception e) {} return true; });
        CheckoutTest.dump(list.getWindow().getDecorView(), "L ");
    }
}
