package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J12: from a game's page, its price trend with today's and the lowest price; an alert set there is kept. */
@RunWith(RobolectricTestRunner.class)
public class PriceTrendTest {
    @Test
    public void priceTrendShowsThePricesAndKeepsAnAlert() {
        Jobs.logIn();
        GameDetailNewActivity<?> d = Jobs.open(GameDetailNewActivity.class,
                new Intent().putExtra("id", "103").putExtra("commodityId", "1005").putExtra("idType", "1"));
        Jobs.waitFor("the game", () -> Jobs.shows(d, "Iron Curtain Gambit"));
        d.findViewById(R.id.ll_low_price).performClick();
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(GameDetailPriceTrendActivity.class.getName(), next.getComponent().getClassName());

        GameDetailPriceTrendActivity t = Jobs.open(GameDetailPriceTrendActivity.class, next);
        // today's flash sale (29) is the lowest price so far
        Jobs.waitFor("the prices", () -> "¥49".equals(Jobs.text(t, R.id.tv_todayPrice))
                && "¥29".equals(Jobs.text(t, R.id.tv_lowestPrice)));
        int toasts = ShadowToast.shownToastCount();
        ((CheckBox) t.findViewById(R.id.cb_message)).setChecked(true);
        Jobs.waitFor("the reply", () -> ShadowToast.shownToastCount() > toasts);

        GameDetailPriceTrendActivity again = Jobs.open(GameDetailPriceTrendActivity.class, next);
        Jobs.waitFor("the prices", () -> "¥49".equals(Jobs.text(again, R.id.tv_todayPrice)));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_message)).isChecked());
        assertTrue(!((CheckBox) again.findViewById(R.id.cb_wx)).isChecked());
    }
}
