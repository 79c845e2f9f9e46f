/*
 * Opens the main screen on its category tab and checks the full game list. The list is then
 * narrowed by a type from the filter popup, and further by the Epic platform. Tapping a row must
 * start the game detail screen with that game's ids.
 */
package com.midazo.gamesstore.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.GameDetailNewActivity;
import com.midazo.gamesstore.home.Main_FA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The category tab lists the games; the filter and a platform narrow the list; a row opens the game. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    @Test
    public void platformFilterNarrowsTheListAndARowOpensTheGame() {
        Jobs.consent();
        Main_FA main = Jobs.open(Main_FA.class);
        Jobs.tap(main.findViewById(R.id.ll_menu_1));
        Tao_F[] tab = new Tao_F[1];
        // The tab fragment is found by its class among the main screen's fragments and stored in a
        // one-element array, so the lambda can hand it out.
        Jobs.waitFor("category tab", () -> (tab[0] = (Tao_F) main.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof Tao_F).findFirst().orElse(null)) != null);
        View list = tab[0].getView().findViewById(R.id.bry_list);
        Jobs.waitFor("all games", () -> Jobs.find(list, "星海远征") != null);

        // the filter: a type, then 确定
        Jobs.tap(tab[0].getView().findViewById(R.id.iv_sort));
        // The filter is a PopupWindow, so its content comes from the application shadow's latest
        // popup.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Jobs.click(filter.findViewById(R.id.rv_list), "模拟经营");
        Jobs.tap(filter.findViewById(R.id.tv_apply));
        // A game of another type (星海远征) must leave the list, not just the simulation game appear.
        Jobs.waitFor("simulation games only", () -> Jobs.find(list, "方块实验室") != null && Jobs.find(list, "星海远征") == null);

        Jobs.click(tab[0].getView().findViewById(R.id.rv_navPlat), "Epic");
        // The platform narrows on top of the type filter, so even 方块实验室 drops out.
        Jobs.waitFor("Epic games only", () -> Jobs.find(list, "古剑行") != null && Jobs.find(list, "方块实验室") == null);
        Jobs.click(list, "古剑行");
        Intent[] next = new Intent[1];
        // Polls until the row tap has started an activity.
        Jobs.waitFor("detail page", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(GameDetailNewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("102", next[0].getStringExtra("id"));
        // Both the game id and the commodity id of 古剑行 must be passed to the detail screen.
        assertEquals("1004", next[0].getStringExtra("commodityId"));
    }
}
