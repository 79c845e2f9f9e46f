package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J03: the home page shows the shop's goods; tapping a game opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void homeShowsTheDealsAndOpensAGame() {
        Jobs.consent();
        Main_FA main = Jobs.open(Main_FA.class);
        View deals = main.findViewById(R.id.hrb_jrzdm);
        // the block's big card shows one of the three best deals, picked at random
        Map<String, String> best = Map.of("铁幕棋局", "103", "方块实验室", "107", "极速街区", "105");
        TextView top = deals.findViewById(R.id.tv_gameName);
        Jobs.waitFor("today's deals", () -> best.containsKey(ChineseUtils.toSimplified(top.getText().toString())));
        String id = best.get(ChineseUtils.toSimplified(top.getText().toString()));
        deals.findViewById(R.id.cl_img).performClick();
        Intent[] next = new Intent[1];
        Jobs.waitFor("detail page", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(GameDetailNewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(id, next[0].getStringExtra("id"));
    }
}
