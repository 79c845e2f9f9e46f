/*
 * Two tests of the reviews list, each run after consent. One clicks a review and checks that the
 * started GameDetailNewActivity carries the review's id and shows its title, author and edition.
 * The other checks which game heads the list before and after the point-sort tap.
 */
package com.midazo.gamesstore.home.evaluate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.GameDetailNewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reviews list (home "评测"); a review opens on its game's page, review tab. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {
    @Test
    public void aReviewOpensOnItsGamesPage() {
        Jobs.consent();
        EvaluateListActivity list = Jobs.open(EvaluateListActivity.class);
        Jobs.waitFor("the reviews", () -> Jobs.find(list.findViewById(R.id.rv_list), "星海远征评测") != null);
        Jobs.click(list.findViewById(R.id.rv_list), "星海远征评测");
        // Clicking a row starts the detail page; the intent is taken from the queue so its extras
        // can be checked before opening it.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(GameDetailNewActivity.class.getName(), next.getComponent().getClassName());

        // The review id travels as a string extra, not an int.
        assertEquals("601", next.getStringExtra("pingceId"));
        GameDetailNewActivity<?> d = Jobs.open(GameDetailNewActivity.class, next);
        // All three texts must match in the same poll, so the wait ends only when the whole review
        // has loaded.
        Jobs.waitFor("the review", () -> "星海远征评测：星海无垠，快意驰骋".equals(Jobs.text(d, R.id.tv_name))
                && "评测组".equals(Jobs.text(d, R.id.tv_authorName)) && "星海远征 标准版".equals(Jobs.text(d, R.id.tv_saleGameName)));
    }

    /** The list comes newest first, or best rated first. */
    @Test
    public void theReviewsComeInTheOrderPicked() {
        Jobs.consent();
        EvaluateListActivity list = Jobs.open(EvaluateListActivity.class);
        ViewGroup rows = list.findViewById(R.id.rv_list);
        Jobs.waitRunning("newest first", () -> "星海远征评测".equals(top(rows)));
        // This tap is expected to reorder the list by rating, so a different review comes first.
        Jobs.tap(list.findViewById(R.id.tv_byPoint));
        Jobs.waitRunning("best rated first", () -> "极速街区评测".equals(top(rows)));
    }

    /** The game of the list's first review. */
    private static String top(ViewGroup rows) {
        // Child views are scanned in layout order, and each row is tested against the three known
        // titles; the first row holding any of them decides. Before the rows load this returns
        // null, so the wait keeps polling.
        for (int i = 0; i < rows.getChildCount(); i++) {
            for (String game : new String[] {"极速街区评测", "星海远征评测", "古剑行评测"}) {
                if (Jobs.find(rows.getChildAt(i), game) != null) return game;
            }
        }
        return null;
    }
}
