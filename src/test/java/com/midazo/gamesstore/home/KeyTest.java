package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import standin.StubServer;

/**
 * J20: the key of a paid order. Automatic activation on Steam is tried and fails (Steam, an
 * outside service, can't be reached); the key is then claimed and shown, and the order can no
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

        item(page).findViewById(R.id.tv_silenceActiveReulst).performClick();
        Jobs.waitRunning("activation result", () -> failDialog() != null);
        assertTrue(Jobs.find(failDialog().getWindow().getDecorView(), "Steam 服务不可用") != null);
        failDialog().dismiss();

        item(page).findViewById(R.id.ll_cdkeycopy).performClick();
        Jobs.waitRunning("key shown", () -> ((TextView) item(page).findViewById(R.id.cdkey)).getText().toString().matches("\\w{5}-\\w{5}-\\w{5}"));
        assertNotEquals(View.VISIBLE, page.findViewById(R.id.lv_button_1).getVisibility());
        assertEquals("0", Shopper.order(orderId).getString("isrefund"));
    }

    private static Dialog failDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof SilenceActivateFailDialog && d.isShowing()) return d;
        return null;
    }

    private static View item(OrderDetailActivity page) {
        ListView lv = page.findViewById(R.id.listView_order);
        return lv.getAdapter() == null || lv.getAdapter().getCount() == 0 ? null : lv.getAdapter().getView(0, null, lv);
    }
}
