package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From a game's page, its price trend with today's and the lowest price; an alert set there is kept; the version switch starts on the version shown. */
@RunWith(RobolectricTestRunner.class)
public class PriceTrendTest {
    @Test
    public void priceTrendShowsThePricesAndKeepsAnAlert() {
        Jobs.logIn();
        GameDetailNewActivity<?> d = Jobs.open(GameDetailNewActivity.class,
                new Intent().putExtra("id", "103").putExtra("commodityId", "1005").putExtra("idType", "1"));
        Jobs.waitFor("the game", () -> Jobs.shows(d, "Iron Curtain Gambit"));
        Jobs.tap(d.findViewById(R.id.ll_low_price));
        Intent next = Jobs.started(d, GameDetailPriceTrendActivity.class);

        GameDetailPriceTrendActivity t = Jobs.open(GameDetailPriceTrendActivity.class, next);
        // today's flash sale (29) is the lowest price so far
        Jobs.waitFor("the prices", () -> "¥49".equals(Jobs.text(t, R.id.tv_todayPrice))
                && "¥29".equals(Jobs.text(t, R.id.tv_lowestPrice)));
        int toasts = ShadowToast.shownToastCount();
        Jobs.tap(t.findViewById(R.id.cb_message));
        Jobs.waitFor("the reply", () -> ShadowToast.shownToastCount() > toasts);

        GameDetailPriceTrendActivity again = Jobs.open(GameDetailPriceTrendActivity.class, next);
        Jobs.waitFor("the prices", () -> "¥49".equals(Jobs.text(again, R.id.tv_todayPrice)));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_message)).isChecked());
        assertTrue(!((CheckBox) again.findViewById(R.id.cb_wx)).isChecked());

        // the version switch opens on the version shown, and confirming it keeps the page
        Jobs.tap(again.findViewById(R.id.tv_changeVersion));
        Dialog pick = ShadowDialog.getLatestDialog();
        Jobs.waitRunning("version preselected", () -> "已选：铁幕棋局 标准版".equals(((TextView) pick.findViewById(R.id.tv_selected)).getText().toString()));
        Jobs.tap(pick.findViewById(R.id.tv_confirm));
        Jobs.waitRunning("picker closed", () -> !pick.isShowing());
        assertEquals("¥49", Jobs.text(again, R.id.tv_todayPrice));
    }
}
