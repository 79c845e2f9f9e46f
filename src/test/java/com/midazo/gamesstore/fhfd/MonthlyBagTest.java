/*
 * Walks a monthly bag from the list's third tab (position 2) through buying one draw, returning
 * from the pay success screen, and offering the bought game for exchange. Each step waits for a
 * visible text or row count before its next tap. The counter on the buy button going from 剩余5次 to
 * 剩余4次 shows that the purchase counted. One order id links the cashier, the pay success screen and
 * the game preselected on the exchange screen.
 */
package com.midazo.gamesstore.fhfd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.fhfd.FhfdMonthlyExchangeListAdapter;
import com.midazo.gamesstore.adapter.fhfd.FhfdMonthlyGetGameListAdapter;
import com.midazo.gamesstore.home.PaySuccessActivity;
import com.midazo.gamesstore.paycenter.AppPayCenterWebActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The monthly lucky bag from the bag list, bought at the cashier, its prize then offered for exchange. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyBagTest {

    @Test
    public void boughtPrizeIsOfferedForExchangeAndWaitsForAMatch() {
        // A player of its own, so the counter starts at five left.
        Jobs.quickLogIn("13800000038");
        FdListActivity list = Jobs.open(FdListActivity.class, new Intent().putExtra("isFromHome", true));
        Jobs.tap(LuckyBagTest.firstRow(list, "月度福袋", 2));
        FdMonthlyActivity bag = Jobs.open(FdMonthlyActivity.class, Jobs.started(list, FdMonthlyActivity.class));
        Jobs.waitRunning("buy button", () -> Jobs.find(bag.findViewById(R.id.tv_buy), "剩余5次") != null);

        Jobs.tap(bag.findViewById(R.id.tv_buy));
        // Waits until the newest dialog is the pay-method one, which is recognised by its tv_gopay
        // button.
        Jobs.waitRunning("pay methods", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_gopay) != null);
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gopay));
        Intent cashier = Jobs.started(bag, AppPayCenterWebActivity.class);
        String orderId = cashier.getStringExtra("order_id");
        assertTrue(standin.StubServer.settlePayment(orderId));
        shadowOf(bag).receiveResult(cashier, 103, new Intent().putExtra("callbackUrl", cashier.getStringExtra("callback_url")));
        // After a paid cashier result, the bag starts the pay success screen with the same order
        // id.
        Intent paid = Jobs.started(bag, PaySuccessActivity.class);
        assertEquals(orderId, paid.getStringExtra("INTENT_EXTRA_ORDER_ID"));
        // The counter is checked only after RESULT_OK from the success screen has been handed
        // back.
        shadowOf(bag).receiveResult(paid, Activity.RESULT_OK, null);
        Jobs.waitRunning("one bought", () -> Jobs.find(bag.findViewById(R.id.tv_buy), "剩余4次") != null);

        // "my games" lists the prize; tapping it offers it for exchange
        RecyclerView games = bag.findViewById(R.id.rv_exchangeLog);
        // Exactly one game, the one just bought, is listed under my games.
        Jobs.waitRunning("my games", () -> games.getChildCount() == 1);
        Jobs.tap(games.getChildAt(0));
        Intent toExchange = Jobs.started(bag, FdExchangeActivity.class);
        // The exchange screen is told to preselect this order.
        assertEquals(orderId, toExchange.getStringExtra("preSelectOrderId"));
        FdExchangeActivity exchange = Jobs.open(FdExchangeActivity.class, toExchange);
        RecyclerView mine = exchange.findViewById(R.id.rv_get_game), wanted = exchange.findViewById(R.id.rv_exchange);
        // More than one wanted game is required, so there is always an offer other than the game
        // already held.
        Jobs.waitRunning("games to exchange", () -> mine.getChildCount() == 1 && wanted.getChildCount() > 1);
        String have = ((FhfdMonthlyGetGameListAdapter) mine.getAdapter()).getItem(0).getCommodityName();
        FhfdMonthlyExchangeListAdapter offers = (FhfdMonthlyExchangeListAdapter) wanted.getAdapter();
        // Taps the first offer unless it is the game already held, in which case it taps the
        // second. Held A with offers [A, B] taps B.
        Jobs.tap(wanted.getChildAt(have.equals(offers.getItem(0).getCommodityName()) ? 1 : 0));
        Jobs.tap(exchange.findViewById(R.id.tv_exchange));
        // tv_rightBtn confirms the exchange in the dialog that opens.
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rightBtn));

        RecyclerView waiting = exchange.findViewById(R.id.rv_exchange_log_ing);
        // The exchange now waits in the in-progress list as its only entry.
        Jobs.waitRunning("exchange waiting", () -> waiting.getAdapter().getItemCount() == 1);
        assertEquals("已发起交换，等待其他玩家", Jobs.toast());
        // the exchanges' end time counts down
        int[] digits = {R.id.tv_endTime_day1, R.id.tv_endTime_day2, R.id.tv_endTime_hour1, R.id.tv_endTime_hour2,
                R.id.tv_endTime_min1, R.id.tv_endTime_min2, R.id.tv_endTime_second1, R.id.tv_endTime_second2};
        // The countdown is running once at least one of the eight digit views shows 1 to 9, that
        // is, not all zeros.
        Jobs.waitRunning("end time", () -> Arrays.stream(digits).anyMatch(d -> Jobs.text(exchange, d).matches("[1-9]")));
    }
}
