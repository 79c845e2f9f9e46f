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

/** J39: the lucky pool from the bag list: a draw wins a prize, unpaid until bought at the cashier, then its key shows. */
@RunWith(RobolectricTestRunner.class)
public class LuckyPoolTest {

    @Test
    public void drawnPrizeStaysUnpaidUntilBoughtThenItsKeyShows() {
        Jobs.quickLogIn("13800000039");
        FdListActivity list = Jobs.open(FdListActivity.class, new Intent().putExtra("isFromHome", true));
        Jobs.waitRunning("pool tab", () -> LuckyBagTest.tab(list, 1) != null && LuckyBagTest.tab(list, 1).getChildCount() > 0);
        LuckyBagTest.tab(list, 1).getChildAt(0).performClick();
        LuckyPoolActivity pool = Jobs.open(LuckyPoolActivity.class, Jobs.started(list, LuckyPoolActivity.class));
        Jobs.waitRunning("draws left", () -> Jobs.find(pool.findViewById(R.id.tv_endNum), "10/10") != null);

        pool.findViewById(R.id.rl_getbtn).performClick();
        Dialog prize = dialog(LuckyPoolPrizeDialog.class);
        Jobs.waitRunning("draws left", () -> Jobs.find(pool.findViewById(R.id.tv_endNum), "9/10") != null);
        assertEquals("￥9.9购买", recordButton(pool));

        prize.findViewById(R.id.tv_buy).performClick();
        ((ViewGroup) dialog(LuckyPoolPaySelectDialog.class).findViewById(R.id.container_pay)).getChildAt(0).performClick();
        Intent cashier = Jobs.started(pool, AppPayCenterWebActivity.class);
        assertTrue(standin.StubServer.settlePayment(cashier.getStringExtra("order_id")));
        shadowOf(pool).receiveResult(cashier, 103, new Intent().putExtra("callbackUrl", cashier.getStringExtra("callback_url")));
        Jobs.waitRunning("paid", () -> !recordButton(pool).contains("购买"));

        pool.findViewById(R.id.ic_myPool).performClick();
        RecyclerView rows = dialog(LuckyPoolMyRecordsDialog.class).findViewById(R.id.rv_list);
        Jobs.waitRunning("records", () -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.tv_btn).performClick();
        String key = ((TextView) dialog(LuckyPoolActivateDialog.class).findViewById(R.id.tv_code)).getText().toString();
        assertFalse(key.isEmpty());
    }

    /** The button of the newest record in "my pool": to pay, or to view the key once paid. */
    private static String recordButton(LuckyPoolActivity pool) {
        pool.findViewById(R.id.ic_myPool).performClick();
        Dialog records = dialog(LuckyPoolMyRecordsDialog.class);
        RecyclerView rows = records.findViewById(R.id.rv_list);
        Jobs.waitRunning("records", () -> rows.getChildCount() > 0);
        String button = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_btn)).getText().toString();
        records.dismiss();
        return ChineseUtils.toSimplified(button);
    }

    private static Dialog dialog(Class<? extends Dialog> type) {
        Jobs.waitRunning(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
