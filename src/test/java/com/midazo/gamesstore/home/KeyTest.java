package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.midazo.MyView.dialog.silenceactivate.SilenceActivateFailDialog;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StubServer;

/**
 * The key of a paid order. Automatic activation on Steam is tried and fails (Steam, an
 * outside service, can't be reached); an Epic key is claimed and shown, and that order can no
 * longer be refunded.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyTest {
    @Test
    public void activationFailsThenKeyIsClaimedAndRefundIsGone() throws Exception {
        Shopper.start("13800000002"); // an account with a Steam account bound
        String orderId = Shopper.placeOrder("1010");
        StubServer.settlePayment(orderId);
        OrderDetailActivity page = Jobs.open(OrderDetailActivity.class, new Intent().putExtra("orderid", orderId));
        Jobs.waitRunning("order page", () -> Jobs.find(item(page), "自动激活入库") != null);
        assertEquals("申请退款", Jobs.text(page, R.id.lv_button_1));

        Jobs.tap(item(page).findViewById(R.id.tv_silenceActiveReulst));
        Jobs.waitRunning("activation result", () -> Jobs.dialog(SilenceActivateFailDialog.class) != null);
        assertTrue(Jobs.find(Jobs.dialog(SilenceActivateFailDialog.class).getWindow().getDecorView(), "Steam 服务不可用") != null);
        Jobs.dialog(SilenceActivateFailDialog.class).dismiss();

        // a Steam key is for activation only; a key of another platform (Epic) is claimed and shown
        String epic = Shopper.placeOrder("1004");
        StubServer.settlePayment(epic);
        OrderDetailActivity epicPage = Jobs.open(OrderDetailActivity.class, new Intent().putExtra("orderid", epic));
        Jobs.waitRunning("claim button", () -> item(epicPage) != null && item(epicPage).findViewById(R.id.ll_cdkeycopy).isShown());
        assertEquals("申请退款", Jobs.text(epicPage, R.id.lv_button_1));
        Jobs.tap(item(epicPage).findViewById(R.id.ll_cdkeycopy));
        Jobs.waitRunning("key shown", () -> item(epicPage) != null // the claim reloads the page: the list is empty for a moment
                && ((TextView) item(epicPage).findViewById(R.id.cdkey)).getText().toString().matches("\\w{5}-\\w{5}-\\w{5}"));
        assertNotEquals(View.VISIBLE, epicPage.findViewById(R.id.lv_button_1).getVisibility());
        assertEquals("0", Shopper.order(epic).getString("isrefund"));
    }

    private static View item(OrderDetailActivity page) {
        ListView lv = page.findViewById(R.id.listView_order);
        return lv.getChildAt(0); // the goods row as the page shows it
    }
}
