/*
 * Opens the series page with type 4 and keyword 星海远征, as the game page would, and waits for its
 * first entry. Scrolling to the last adapter position brings the sequel into view, and clicking it
 * must start the game page with id 108.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A series' page (as the game page opens it) lists the series' games; a game opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SeriesGameTest {
    @Test
    public void seriesListsItsGames() {
        Jobs.consent();
        SeriesGameActivity s = Jobs.open(SeriesGameActivity.class,
                new Intent().putExtra("type", "4").putExtra("keyword", "星海远征"));
        Jobs.waitFor("the series", () -> Jobs.shows(s, "星海远征 豪华版"));
        RecyclerView list = s.findViewById(R.id.brv_list);
        // Rows that are not laid out are not on screen, so the sequel is found only after
        // scrolling to the end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Jobs.waitFor("its sequel", () -> Jobs.shows(s, "星海远征 2"));
        Jobs.click(s.getWindow().getDecorView(), "星海远征 2");
        // A one-element array lets the lambda keep the intent it took. A captured local must be
        // effectively final, and each get removes the intent from the queue.
        Intent[] next = new Intent[1];
        Jobs.waitFor("detail page", () -> (next[0] = shadowOf(s).getNextStartedActivity()) != null);
        assertEquals(GameDetailNewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("108", next[0].getStringExtra("id"));
    }
}
