package com.midazo.gamesstore.fhfd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galranix.chinese.ChineseUtils;
import com.midazo.MyView.luckypool.LuckyPoolActivateDialog;
import com.midazo.MyView.luckypool.LuckyPoolAddressListDialog;
import com.midazo.MyView.luckypool.LuckyPoolMyRecordsDialog;
import com.midazo.MyView.luckypool.LuckyPoolPaySelectDialog;
import com.midazo.MyView.luckypool.LuckyPoolPrizeDialog;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.paycenter.AppPayCenterWebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The lucky pool from the bag list: a draw wins a prize, unpaid until bought at the cashier;
 * then a game's key shows, and the physical gamepad asks for the address it is sent to.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyPoolTest {

    @Test
    public void drawnGameStaysUnpaidUntilBoughtThenItsKeyShows() {
        Jobs.quickLogIn("13800000039");
        LuckyPoolActivity pool = openPool();
        Dialog prize = draw(pool, false);
        assertEquals("￥9.9购买", recordButton(pool));

        buy(pool, prize);
        Jobs.waitRunning("paid", () -> !recordButton(pool).contains("购买"));
        Jobs.waitRunning("winners ticker", () -> Jobs.find(pool.findViewById(R.id.rv_scroll_message), "购买了") != null);
        Jobs.tap(pool.findViewById(R.id.ic_myPool));
        RecyclerView rows = dialog(LuckyPoolMyRecordsDialog.class, null).findViewById(R.id.rv_list);
        Jobs.waitRunning("records", () -> rows.getChildCount() > 0);
        Jobs.tap(rows.getChildAt(0).findViewById(R.id.tv_btn));
        String key = ((TextView) dialog(LuckyPoolActivateDialog.class, null).findViewById(R.id.tv_code)).getText().toString();
        assertFalse(key.isEmpty());
    }

    @Test
    public void boughtGamepadIsSentToTheChosenAddress() {
        Jobs.logIn("13800000001", Jobs.PASSWORD); // a player with a saved address
        LuckyPoolActivity pool = openPool();
        buy(pool, draw(pool, true));
        // paid: a physical prize asks for its address; the default one is chosen
        Dialog addresses = dialog(LuckyPoolAddressListDialog.class, null);
        RecyclerView listed = addresses.findViewById(R.id.rv_list);
        Jobs.waitRunning("addresses", () -> listed.getChildCount() > 0); // 购买 answers once the list has come
        Jobs.tap(addresses.findViewById(R.id.tv_buy));
        Jobs.waitRunning("address saved", () -> "查看订单".equals(recordButton(pool)));
    }

    private static LuckyPoolActivity openPool() {
        FdListActivity list = Jobs.open(FdListActivity.class, new Intent().putExtra("isFromHome", true));
        Jobs.tap(LuckyBagTest.firstRow(list, "中签池", 1));
        LuckyPoolActivity pool = Jobs.open(LuckyPoolActivity.class, Jobs.started(list, LuckyPoolActivity.class));
        Jobs.waitRunning("draws left", () -> Jobs.find(pool.findViewById(R.id.tv_endNum), "10/10") != null);
        return pool;
    }

    /** Draws until the prize is (or is not) the gamepad: no prize comes twice before all four are out. */
    private static Dialog draw(LuckyPoolActivity pool, boolean gamepad) {
        Jobs.tap(pool.findViewById(R.id.rl_getbtn));
        Dialog prize = dialog(LuckyPoolPrizeDialog.class, null);
        for (int i = 1; i < 4 && (Jobs.find(prize.findViewById(R.id.tv_title), "手柄") != null) != gamepad; i++) {
            Jobs.tap(prize.findViewById(R.id.tv_continue));
            prize = dialog(LuckyPoolPrizeDialog.class, prize);
        }
        assertTrue((Jobs.find(prize.findViewById(R.id.tv_title), "手柄") != null) == gamepad);
        return prize;
    }

    /** Buys the prize shown at the cashier and returns there paid. */
    private static void buy(LuckyPoolActivity pool, Dialog prize) {
        Jobs.tap(prize.findViewById(R.id.tv_buy));
        Jobs.tap(((ViewGroup) dialog(LuckyPoolPaySelectDialog.class, null).findViewById(R.id.container_pay)).getChildAt(0));
        Intent cashier = Jobs.started(pool, AppPayCenterWebActivity.class);
        assertTrue(standin.StubServer.settlePayment(cashier.getStringExtra("order_id")));
        shadowOf(pool).receiveResult(cashier, 103, new Intent().putExtra("callbackUrl", cashier.getStringExtra("callback_url")));
    }

    /** The button of the newest record in "my pool": to pay, or to view the key or the order once paid. */
    private static String recordButton(LuckyPoolActivity pool) {
        Jobs.tap(pool.findViewById(R.id.ic_myPool));
        Dialog records = dialog(LuckyPoolMyRecordsDialog.class, null);
        RecyclerView rows = records.findViewById(R.id.rv_list);
        Jobs.waitRunning("records", () -> rows.getChildCount() > 0);
        String button = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_btn)).getText().toString();
        records.dismiss();
        return ChineseUtils.toSimplified(button);
    }

    /** The shown dialog of that type, other than the one given. */
    private static Dialog dialog(Class<? extends Dialog> type, Dialog not) {
        Jobs.waitRunning(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog() != not && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
