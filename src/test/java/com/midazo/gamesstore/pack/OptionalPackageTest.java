/*
 * Buys a pick-three bundle under Robolectric. The page opened with id 1 must list at least three
 * selectable game cards; three are tapped and the count must read 3. The WeChat button starts the
 * web cashier for a result. The test settles that order on the stub server, hands back result code
 * 105 with the callback URL, and waits for MyOrderActivity to start.
 */
package com.midazo.gamesstore.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.MyOrderActivity;
import com.midazo.gamesstore.paycenter.AppPayCenterWebActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pick three games of the bundle, pay at the cashier, and the paid order opens the order list. */
@RunWith(RobolectricTestRunner.class)
public class OptionalPackageTest {
    @Test
    public void threePickedGamesArePaidAsOneBundle() {
        Jobs.logIn();
        OptionalPackageActivity page = Jobs.open(OptionalPackageActivity.class, new Intent().putExtra("id", "1"));
        // games re-scans the pager on every poll, so cards that appear after loading are counted.
        Jobs.waitFor("bundle", () -> games(page).size() >= 3);
        assertEquals("任选三款", Jobs.text(page, R.id.tv_title));
        // games(page) is re-read on each pass rather than kept, so every tap hits a card from the
        // current list.
        for (int i = 0; i < 3; i++) Jobs.tap(games(page).get(i));
        Jobs.waitFor("cart count", () -> "3".equals(Jobs.text(page, R.id.tv_count)));

        Jobs.tap(page.findViewById(R.id.ll_pay_wechat)); // WeChat Pay HK: the web cashier
        Jobs.waitFor("cashier", () -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent cashier = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(AppPayCenterWebActivity.class.getName(), cashier.getComponent().getClassName());
        assertTrue(standin.StubServer.settlePayment(cashier.getStringExtra("order_id")));
        // The result is delivered by hand because Robolectric does not run the cashier. The
        // callback URL comes from the cashier intent's own extra, so the page gets back the URL it
        // sent.
        shadowOf(page).receiveResult(cashier, 105, new Intent().putExtra("callbackUrl", cashier.getStringExtra("callback_url")));
        Jobs.waitFor("order list", () -> {
            Intent next = shadowOf(page).peekNextStartedActivity();
            return next != null && MyOrderActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** The game cards of the first type's page. */
    private static List<View> games(OptionalPackageActivity page) {
        List<View> cards = new ArrayList<>();
        ViewPager pager = page.findViewById(R.id.vp_optional_package);
        // Only the pager's first child is examined, and it is cast to RecyclerView. A missing or
        // empty pager gives an empty list, which keeps the bundle wait polling.
        RecyclerView list = pager != null && pager.getChildCount() > 0 ? (RecyclerView) pager.getChildAt(0) : null;
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // Children without an iv_selected view are skipped, so only selectable game cards
            // count.
            if (list.getChildAt(i).findViewById(R.id.iv_selected) != null) cards.add(list.getChildAt(i));
        }
        return cards;
    }
}
