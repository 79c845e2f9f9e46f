/*
 * Drives the group-buy screen under Robolectric from login to a placed order. It waits for the
 * list rows, checks the first price, and taps buy. It then opens the captured BuynowActivity
 * intent itself and completes the order there. The last check reads the order back through
 * Shopper, using the id the cashier intent carries.
 */
package com.midazo.gamesstore.home.groupbuy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.BuynowActivity;
import com.midazo.gamesstore.home.Shopper;
import com.midazo.gamesstore.paycenter.AppPayCenterWebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The group-buy list; "join" opens the order page at the group price, and the order is placed there. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {
    @Test
    public void joiningAGroupOpensTheOrderAtTheGroupPriceAndPlacesIt() throws Exception {
        Jobs.logIn();
        GroupBuyActivity groups = Jobs.open(GroupBuyActivity.class);
        RecyclerView rows = groups.findViewById(R.id.rv_list);
        Jobs.waitFor("group rows", () -> rows.getChildCount() > 0);
        org.junit.Assert.assertTrue(Jobs.text(groups, R.id.tv_price).startsWith("¥59"));
        Jobs.click(rows.getChildAt(0).findViewById(R.id.cl_buy), "购买");
        // Robolectric records started activities instead of launching them, so the test peeks
        // until the intent appears and then takes it. The order screen is opened from that same
        // intent so its extras reach it.
        Jobs.waitFor("order page", () -> shadowOf(groups).peekNextStartedActivity() != null);
        Intent next = shadowOf(groups).getNextStartedActivity();
        assertEquals(BuynowActivity.class.getName(), next.getComponent().getClassName());

        BuynowActivity order = Jobs.open(BuynowActivity.class, next);
        Jobs.waitFor("order preview", () -> String.valueOf(Jobs.text(order, R.id.tv_buy_total)).contains("59"));
        Jobs.waitRunning("pay methods", () -> Jobs.shows(order, "AlipayHK"));
        Jobs.click(order.findViewById(R.id.ll_payItems), "AlipayHK");
        Jobs.type(order, R.id.lv_edit_phone, "13800000035");
        Jobs.tap(order.findViewById(R.id.tv_buy_ok));
        String orderId = Jobs.started(order, AppPayCenterWebActivity.class).getStringExtra("order_id");
        // The string "59" matches the ¥59 shown on the list, so the stored order, not only the
        // screen, must hold the group price.
        assertEquals("59", Shopper.order(orderId).getString("total"));
    }
}
