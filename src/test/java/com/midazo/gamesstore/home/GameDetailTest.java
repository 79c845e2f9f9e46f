package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J06: a game's page shows the game and its price, and leads to its DLC and its series. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {
    @Test
    public void detailShowsTheGameAndLeadsToItsDlcAndSeries() {
        Jobs.consent();
        GameDetailNewActivity<?> d = Jobs.open(GameDetailNewActivity.class,
                new Intent().putExtra("id", "101").putExtra("commodityId", "1001").putExtra("idType", "1"));
        Jobs.waitFor("the game, its price and DLC", () -> Jobs.shows(d, "Starsea Expedition")
                && Jobs.shows(d, "¥98.00") && Jobs.shows(d, "深空扩展包"));

        Jobs.click(d.findViewById(R.id.rv_relative_dlc), "深空扩展包");
        Intent[] next = new Intent[1];
        Jobs.waitFor("DLC page", () -> (next[0] = shadowOf(d).getNextStartedActivity()) != null);
        assertEquals(GameDetailNewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("2001", next[0].getStringExtra("id"));
        assertEquals("2", next[0].getStringExtra("idType"));

        d.findViewById(R.id.tv_series).performClick();
        Intent series = shadowOf(d).getNextStartedActivity();
        assertEquals(SeriesGameActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("星海远征", series.getStringExtra("keyword"));
    }
}
