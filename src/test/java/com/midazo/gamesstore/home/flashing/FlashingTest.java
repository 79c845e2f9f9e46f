/*
 * Logs in, opens FlashingActivity and waits for the first sale row and its cover image. It then
 * taps the row's buy button and checks that the started BuynowActivity's total shows 29 once
 * loaded.
 */
package com.midazo.gamesstore.home.flashing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.BuynowActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The flash sale lists today's session; each sale shows its cover; "buy now" opens the order page at the sale price. */
@RunWith(RobolectricTestRunner.class)
public class FlashingTest {
    @Test
    public void showsTheCoverAndBuyNowOpensTheOrderAtTheSalePrice() {
        Jobs.logIn();
        FlashingActivity sale = Jobs.open(FlashingActivity.class);
        RecyclerView rows = sale.findViewById(R.id.rv_list);
        // Rows come from an asynchronous load, so the count is polled until one is laid out.
        Jobs.waitFor("sale rows", () -> rows.getChildCount() > 0);
        ImageView cover = rows.getChildAt(0).findViewById(R.id.civ_img);
        // The cover is loaded apart from the row; a null drawable means its image has not arrived
        // yet.
        Jobs.waitRunning("the sale's cover", () -> cover.getDrawable() != null);
        TextView buy = rows.getChildAt(0).findViewById(R.id.tv_btn);
        assertEquals("立即购买!", buy.getText().toString());
        Jobs.tap(buy);
        // peek leaves the intent queued so the next line can take it.
        Jobs.waitFor("order page", () -> shadowOf(sale).peekNextStartedActivity() != null);
        Intent next = shadowOf(sale).getNextStartedActivity();
        assertEquals(BuynowActivity.class.getName(), next.getComponent().getClassName());

        BuynowActivity order = Jobs.open(BuynowActivity.class, next);
        // String.valueOf turns a missing text into "null", and contains accepts any total holding
        // 29, such as "29.00".
        Jobs.waitFor("order preview", () -> String.valueOf(Jobs.text(order, R.id.tv_buy_total)).contains("29"));
    }
}
