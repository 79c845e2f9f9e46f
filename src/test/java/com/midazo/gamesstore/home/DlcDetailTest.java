/*
 * Opens the game detail screen for a DLC (idType "2") and waits for its title, price and the
 * notice naming the base game it needs. It then fires the first clickable span in that notice and
 * checks that the next started activity is another detail page for the base game, id 101.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import com.midazo.gamesstore.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A DLC's page (as GameDetailJumpHelper opens it) shows the DLC and links to the game it needs. */
@RunWith(RobolectricTestRunner.class)
public class DlcDetailTest {
    @Test
    public void dlcPageShowsTheDlcAndLinksToItsGame() {
        Jobs.consent();
        GameDetailNewActivity<?> d = Jobs.open(GameDetailNewActivity.class,
                new Intent().putExtra("id", "2001").putExtra("idType", "2"));
        Jobs.waitFor("the DLC", () -> Jobs.shows(d, "星海远征：深空扩展包") && Jobs.shows(d, "¥38.00")
                && Jobs.shows(d, "拥有基础游戏 星海远征 才能畅玩"));

        TextView needs = Jobs.find(d.getWindow().getDecorView(), "拥有基础游戏");
        Spanned text = (Spanned) needs.getText();
        // The link is triggered by calling onClick on the first ClickableSpan in the text;
        // indexing [0] throws if the notice carries no span.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(needs);
        Intent[] next = new Intent[1];
        // The array holds the intent because a lambda may only capture effectively final locals,
        // and the start is polled since it may come after the click.
        Jobs.waitFor("the game's page", () -> (next[0] = shadowOf(d).getNextStartedActivity()) != null);
        assertEquals(GameDetailNewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("101", next[0].getStringExtra("id"));
    }
}
