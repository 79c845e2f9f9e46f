package com.midazo.gamesstore.home.newuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.BuynowNewActivity;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.gamesstore.paycenter.AppPayCenterWebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** J41: a new user sees the coupon pack claimed and buys a game at the new-user price, once. */
@RunWith(RobolectricTestRunner.class)
public class NewUserWelcomeTest {
    @Test
    public void newUserBuysAGameAtTheNewUserPriceOnce() {
        Jobs.quickLogIn("13900000041");
        NewUserWelComeActivity page = Jobs.open(NewUserWelComeActivity.class);
        RecyclerView tabs = page.findViewById(R.id.rv_list);
        Jobs.waitFor("offers", () -> tabs.getChildCount() > 0 && page.findViewById(R.id.cl_coupon).getVisibility() == View.VISIBLE);
        // the pack came with the account: the button shows it claimed and takes no tap
        assertFalse(page.findViewById(R.id.ll_couponlistGet).hasOnClickListeners());

        RecyclerView games = tabs.getChildAt(0).findViewById(R.id.rv_list);
        String price = ((TextView) games.getChildAt(0).findViewById(R.id.tv_price)).getText().toString();
        games.getChildAt(0).findViewById(R.id.cl_buy).performClick();
        Jobs.waitFor("order page", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(BuynowNewActivity.class.getName(), next.getComponent().getClassName());
        BuynowNewActivity order = Jobs.open(BuynowNewActivity.class, next);
        Jobs.waitFor("order total", () -> !Jobs.text(order, R.id.tv_buy_total).isEmpty());
        assertEquals(Double.parseDouble(price), Double.parseDouble(Jobs.text(order, R.id.tv_buy_total)), 0.001);

        // paid: the offer is for new users only, so the page now sends the user back to the main screen
        order.findViewById(R.id.tv_buy_ok).performClick();
        Jobs.waitFor("cashier", () -> cashier(order) != null);
        assertTrue(standin.StubServer.settlePayment(cashier(order).getStringExtra("order_id")));
        NewUserWelComeActivity again = Jobs.open(NewUserWelComeActivity.class);
        Jobs.waitFor("sent away", again::isFinishing);
        assertEquals(Main_FA.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** The web cashier the order page opened, past the screens started before it. */
    private static Intent cashier(BuynowNewActivity order) {
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(order).peekNextStartedActivityForResult()) != null
                && !AppPayCenterWebActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
            shadowOf(order).getNextStartedActivityForResult();
        }
        return next == null ? null : next.intent;
    }
}
