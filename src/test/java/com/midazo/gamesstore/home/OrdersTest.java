/*
 * Shopper.start prepares an account, and Shopper.placeOrder creates orders for it.
 * StubServer.settlePayment marks an order paid, and per the test's own comment goods are shipped
 * on payment. The tests find each order's row by id with Shopper.row, act through its buttons, and
 * read the order back with Shopper.order to check the "type" field.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.fragment.OrderSearchFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.StubServer;

/** My orders: the list, cancel an unpaid order, delete it, confirm the receipt of shipped goods; search. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Test
    public void listCancelDeleteAndConfirmReceipt() throws Exception {
        Shopper.start("13800000181");
        String unpaid = Shopper.placeOrder("1005");
        // This order is given Shopper.address(), since it is for shipped goods.
        String goods = Shopper.placeOrder("1012", Shopper.address());
        StubServer.settlePayment(goods); // goods are shipped on payment
        MyOrderActivity list = Jobs.open(MyOrderActivity.class, new Intent().putExtra("select", 0));
        Jobs.waitRunning("orders", () -> Shopper.row(list, unpaid) != null && Shopper.row(list, goods) != null);

        Jobs.tap(Shopper.row(list, unpaid).findViewById(R.id.tv_buy_cancel));
        // Cancelling asks for confirmation first; its positive button completes the cancel.
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        // A cancelled row gains a delete button, and the wait keys on it appearing.
        Jobs.waitRunning("cancelled", () -> Shopper.row(list, unpaid).findViewById(R.id.tv_buy_delete) != null);
        assertEquals("4", Shopper.order(unpaid).getString("type"));
        Jobs.tap(Shopper.row(list, unpaid).findViewById(R.id.tv_buy_delete));
        // A deleted order drops out of the list, so its row lookup returns null.
        Jobs.waitRunning("deleted", () -> Shopper.row(list, unpaid) == null);

        // Confirming receipt removes the row's confirm button and leaves the server type at "3".
        Jobs.tap(Shopper.row(list, goods).findViewById(R.id.tv_buy_ok));
        Jobs.waitRunning("received", () -> Shopper.row(list, goods).findViewById(R.id.tv_buy_ok) == null);
        assertEquals("3", Shopper.order(goods).getString("type"));
        // a paid order may share a screenshot of itself
        View upload = Shopper.row(list, goods).findViewById(R.id.cl_upload_screenshot);
        assertEquals(View.VISIBLE, upload.getVisibility());
    }

    @Test
    public void searchFindsOrdersByGameName() throws Exception {
        Shopper.start("13800000182");
        String strategy = Shopper.placeOrder("1005");
        String puzzle = Shopper.placeOrder("1010");
        OrderSearchActivity search = Jobs.open(OrderSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("方块");
        shadowOf(search).setCurrentFocus(box); // the box the user typed in
        // Only the key-up of Enter is dispatched, with the box focused, to run the search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Jobs.waitRunning("found", () -> Shopper.row(search, OrderSearchFragment.class, puzzle) != null);
        // The strategy order's game name does not contain "方块", so the search leaves it out.
        assertNull(Shopper.row(search, OrderSearchFragment.class, strategy));
    }
}
