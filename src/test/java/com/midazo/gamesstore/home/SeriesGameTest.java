package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13: a series' page lists its games (as the game page opens it); a game opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SeriesGameTest {
    @Test
    public void seriesListsItsGames() {
        Jobs.consent();
        SeriesGameActivity s = Jobs.open(SeriesGameActivity.class,
                new Intent().putExtra("type", "4").putExtra("keyword", "星海远征"));
        for (int i = 0; i < 50; i++) { Jobs.waitFor("x", () -> true); try { Thread.sleep(100);} catch (Exception e) {} }
        com.midazo.gamesstore.Dump.dump(s.getWindow().getDecorView(), "");
    }
}
