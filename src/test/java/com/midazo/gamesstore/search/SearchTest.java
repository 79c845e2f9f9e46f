/*
 * Drives the search screen under Robolectric in one flow. Hot words load first, and a part of a
 * title then lists the whole game, whose row starts the detail screen. An unknown word shows the
 * empty view, and a freshly opened screen lists the earlier word in its history. Each step waits
 * on shown text before acting, so the steps must run in this order.
 */
package com.midazo.gamesstore.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.GameDetailNewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search by a word, see the matching goods, open one; the word is kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void searchShowsMatchesOpensOneAndKeepsTheWord() {
        Jobs.consent();
        // The hintName extra seeds the screen, and the hot-word block must show 星海 before anything
        // is typed.
        SearchActivity s = Jobs.open(SearchActivity.class, new Intent().putExtra("hintName", "星海远征"));
        Jobs.waitFor("hot words", () -> Jobs.find(s.findViewById(R.id.myhotview), "星海") != null);
        ((EditText) s.findViewById(R.id.et_search)).setText("远征");
        Jobs.tap(s.findViewById(R.id.tv_search));
        Jobs.waitFor("results", () -> Jobs.find(s.findViewById(R.id.refresh_view), "星海远征") != null);

        Jobs.click(s.findViewById(R.id.refresh_view), "星海远征");
        // This is a one-slot array because the lambda can only capture effectively final locals;
        // the wait stores the started intent here for the assertion.
        Intent[] next = new Intent[1];
        Jobs.waitFor("detail page", () -> (next[0] = shadowOf(s).getNextStartedActivity()) != null);
        assertEquals(GameDetailNewActivity.class.getName(), next[0].getComponent().getClassName());

        ((EditText) s.findViewById(R.id.et_search)).setText("不存在的游戏");
        Jobs.tap(s.findViewById(R.id.tv_search));
        Jobs.waitFor("nothing found", () -> Jobs.find(s.findViewById(R.id.iv_no_search), "没有搜索到") != null);

        // A second, fresh screen must read the kept word back from the history, not from the first
        // screen's state.
        SearchActivity again = Jobs.open(SearchActivity.class);
        assertNotNull("typed words are kept", Jobs.find(again.findViewById(R.id.wll_historyLay), "远征"));
    }
}
