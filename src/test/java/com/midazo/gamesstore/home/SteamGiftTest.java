package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import com.midazo.MyView.GameDetailSteamBuyDialog;
import com.midazo.MyView.dialog.SteamBuyResultDialog;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.StubServer;

/**
 * Buy a game as a Steam gift from its page. The order waits for payment on the cashier; once
 * paid, sending the gift is Steam's work (an outside service), so the purchase ends as not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SteamGiftTest {
    @Test
    public void giftWaitsForPaymentThenEndsNotSent() throws Exception {
        Shopper.start("13800000002"); // an account with a Steam account bound
        GameDetailNewActivity detail = Jobs.open(GameDetailNewActivity.class, new Intent()
                .putExtra("id", "106").putExtra("commodityId", "1009").putExtra("idType", "1"));
        Jobs.waitRunning("detail", () -> fragment(detail) != null && Jobs.find(fragment(detail).getView(), "月影刺客") != null);
        Jobs.tap(fragment(detail).getView().findViewById(R.id.tv_afterTicket));
        Dialog pick = ShadowDialog.getLatestDialog();
        Jobs.waitRunning("versions", () -> Jobs.find(pick.getWindow().getDecorView(), "Steam礼物版") != null);
        // the page's edition, pre-selected, is ordered as the dialog opens (buy-temp, order set):
        // till its order details (the phone row) come, taps are ignored
        Jobs.waitRunning("edition's order", () -> pick.findViewById(R.id.cl_phone).isShown());
        Jobs.click(pick.findViewById(R.id.ll_options), "Steam礼物版"); // the gift edition brings its own buy bar
        Jobs.waitRunning("gift bar", () -> pick.findViewById(R.id.ll_steamBuy).isShown());
        Jobs.tap(pick.findViewById(R.id.tv_buy_steam));
        Jobs.waitRunning("gift dialog", () -> Jobs.dialog(GameDetailSteamBuyDialog.class) != null);
        assertTrue("sent to the bound account", Jobs.find(Jobs.dialog(GameDetailSteamBuyDialog.class).getWindow().getDecorView(), "AjieFox") != null);
        Jobs.tap(Jobs.dialog(GameDetailSteamBuyDialog.class).findViewById(R.id.tv_buy_now));

        Intent toPay = Jobs.started(detail, WebActivity_QQ.class);
        String orderId = Uri.parse(toPay.getStringExtra("json")).getQueryParameter("orderid");
        assertEquals("0", Shopper.order(orderId).getString("type")); // unpaid
        StubServer.settlePayment(orderId);
        shadowOf(detail).receiveResult(toPay, 102, null);
        Jobs.waitRunning("result", () -> Jobs.dialog(SteamBuyResultDialog.class) != null);
        assertTrue(Jobs.find(Jobs.dialog(SteamBuyResultDialog.class).getWindow().getDecorView(), "礼物未能发送") != null);

        MyOrderActivity list = Jobs.open(MyOrderActivity.class, new Intent().putExtra("select", 0));
        Jobs.waitRunning("gift order listed", () -> Shopper.row(list, orderId) != null);
        Jobs.tap(Shopper.row(list, orderId).findViewById(R.id.tv_buy_detail));
        SteamBuyOrderDetailActivity page = Jobs.open(SteamBuyOrderDetailActivity.class, Jobs.started(list, SteamBuyOrderDetailActivity.class));
        Jobs.waitRunning("gift order", () -> Jobs.shows(page, "月影刺客 Steam礼物版") && Jobs.shows(page, "礼物未能发送"));
    }

    private static GameDetailFragment fragment(GameDetailNewActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameDetailFragment && f.getView() != null) return (GameDetailFragment) f;
        }
        return null;
    }
}
