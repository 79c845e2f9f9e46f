/*
 * Exchanges a points-store game under Robolectric for a user seeded with points. The first card of
 * the store pager opens its detail page, whose numeric price is read, and the get button leads to
 * BuynowCreditActivity. There the goods row must show the price in P幣. After confirming, the test
 * waits for OrderDetailActivity, then checks a reopened store for the reduced balance and the
 * points record for the game name. Under the spent tab the record must show only the negative
 * entry. goods and find dig the points list out of the pager's view tree.
 */
package com.midazo.gamesstore.pcoinstore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.BuynowCreditActivity;
import com.midazo.gamesstore.home.OrderDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A game in the points store is exchanged for points; the balance drops by its price and the record lists it, under 已消耗 too. */
@RunWith(RobolectricTestRunner.class)
public class PCoinStoreTest {
    /**
     * Package-private so SignInCalendarTest can log in as the same user; the balance check below
     * counts down from 1000.
     */
    static final String POINTS_USER = "13800000003"; // seeded with 1000 points

    @Test
    public void aGameIsExchangedForPoints() {
        Jobs.logIn(POINTS_USER, Jobs.PASSWORD);
        PCoinStoreActivity store = Jobs.open(PCoinStoreActivity.class);
        Jobs.waitFor("goods", () -> goods(store.findViewById(R.id.vp_list)) != null);
        Jobs.tap(goods(store.findViewById(R.id.vp_list)));
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(PCoinGameDetailActivity.class.getName(), next.getComponent().getClassName());

        PCoinGameDetailActivity game = Jobs.open(PCoinGameDetailActivity.class, next);
        // Waiting for an all-digit price ensures the detail has loaded, since Integer.parseInt
        // would throw on any non-numeric text.
        Jobs.waitFor("game", () -> Jobs.text(game, R.id.tv_price).matches("\\d+"));
        int price = Integer.parseInt(Jobs.text(game, R.id.tv_price));
        String name = Jobs.text(game, R.id.tv_gameName);
        Jobs.tap(game.findViewById(R.id.tv_get));
        Jobs.waitFor("checkout", () -> shadowOf(game).peekNextStartedActivity() != null);
        BuynowCreditActivity order = Jobs.open(BuynowCreditActivity.class, shadowOf(game).getNextStartedActivity());
        // A click listener on the buy button marks the preview as loaded.
        Jobs.waitFor("order preview", () -> order.findViewById(R.id.tv_buy_ok).hasOnClickListeners());
        // the goods row prices the game in points, not as a free ¥0
        TextView rowPrice = order.findViewById(R.id.listView_buy).findViewById(R.id.tv_price);
        // For a price of 300 the row must read 300P幣.
        assertEquals(price + "P幣", rowPrice.getText().toString());
        Jobs.tap(order.findViewById(R.id.tv_buy_ok));
        Jobs.waitFor("exchanged", () -> {
            Intent done = shadowOf(order).peekNextStartedActivity();
            return done != null && OrderDetailActivity.class.getName().equals(done.getComponent().getClassName());
        });

        PCoinStoreActivity after = Jobs.open(PCoinStoreActivity.class);
        // For example, a 300-point game must leave 700 in tv_pCoinNum. A new store screen is
        // opened for this check.
        Jobs.waitFor("balance", () -> String.valueOf(1000 - price).equals(Jobs.text(after, R.id.tv_pCoinNum)));
        PCoinDetailActivity records = Jobs.open(PCoinDetailActivity.class);
        Jobs.waitFor("exchange record", () -> Jobs.shows(records, name));
        // the app's language (traditional) on a screen that makes its own configuration
        assertEquals("積分明細", ((android.widget.TextView) records.findViewById(R.id.title)).getText().toString());
        Jobs.tap(records.findViewById(R.id.tv_spent)); // 已消耗: spent points only, no earned (+) row
        View rows = records.findViewById(R.id.rv_pcoin_get);
        // Both conditions are polled together: a row for the negative price must be found, and
        // none for +.
        Jobs.waitFor("spent only", () -> Jobs.find(rows, "-" + price) != null && Jobs.find(rows, "+") == null);
    }

    /** The first game card of the shown list page. */
    static View goods(View pager) {
        // A null pager, or a list with no children, yields null, which the store wait treats as
        // not loaded yet.
        RecyclerView list = pager == null ? null : find((ViewGroup) pager);
        return list != null && list.getChildCount() > 0 ? list.getChildAt(0) : null;
    }

    private static RecyclerView find(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            // The search is depth-first in child order, and the first rlv_pCoin_list met is
            // returned.
            if (v.getId() == R.id.rlv_pCoin_list) return (RecyclerView) v;
            // A subtree with a match is searched twice, once to test and once to return. A subtree
            // without one falls through to the next child.
            if (v instanceof ViewGroup && find((ViewGroup) v) != null) return find((ViewGroup) v);
        }
        // Returns null when no descendant has that id.
        return null;
    }
}
