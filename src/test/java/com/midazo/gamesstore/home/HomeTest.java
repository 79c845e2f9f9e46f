package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.fhfd.FdListActivity;
import com.midazo.gamesstore.fragment.Tao_F;
import com.midazo.gamesstore.home.evaluate.EvaluateListActivity;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home page shows the shop's goods; tapping a game opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tab titles as wide as they draw
    public void homeShowsTheDealsAndOpensAGame() {
        Jobs.consent();
        Main_FA main = Jobs.open(Main_FA.class);
        View deals = main.findViewById(R.id.hrb_jrzdm);
        // the block's big card shows one of the three best deals, picked at random
        Map<String, String> best = Map.of("铁幕棋局", "103", "方块实验室", "107", "极速街区", "105");
        TextView top = deals.findViewById(R.id.tv_gameName);
        Jobs.waitFor("today's deals", () -> best.containsKey(ChineseUtils.toSimplified(top.getText().toString())));
        String id = best.get(ChineseUtils.toSimplified(top.getText().toString()));
        // the running flash sale counts down to its end
        Jobs.waitFor("flash sale", () -> Jobs.text(main, R.id.tv_timeLimit_endTitle) != null && !Jobs.text(main, R.id.tv_timeLimit_endTitle).isEmpty());
        assertEquals("距活动结束:", Jobs.text(main, R.id.tv_timeLimit_endTitle));
        Jobs.dragUpTo(deals.findViewById(R.id.cl_img));
        Jobs.tap(deals.findViewById(R.id.cl_img));
        Intent[] next = new Intent[1];
        Jobs.waitFor("detail page", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(GameDetailNewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(id, next[0].getStringExtra("id"));
        // the five-tab block's group 3: its third tab lies past the end of the strip, which the tap scrolls along as a finger does
        View tabs = main.findViewById(R.id.magic_indicator_three), three = main.findViewById(R.id.vp_list_three);
        Jobs.dragUpTo(tabs);
        Jobs.click(tabs, "Steam 策略");
        Jobs.waitSlidIn("its goods", three, () -> Jobs.find(three, "铁幕棋局"));
    }

    /** The navigation opens native screens or served pages; the lucky-bag block shows the cheapest bag. */
    @Test
    public void navigationAndLuckyBagsOpenTheirScreens() throws Exception {
        Jobs.consent();
        Main_FA main = Jobs.open(Main_FA.class);
        View nav = main.findViewById(R.id.vp_navi_block);
        Jobs.waitRunning("navigation", () -> Jobs.find(nav, "帮助中心") != null);
        Jobs.click(nav, "福袋");
        Jobs.started(main, FdListActivity.class);
        Jobs.click(nav, "评测");
        Jobs.started(main, EvaluateListActivity.class);
        Jobs.click(nav, "帮助中心");
        String help = Jobs.started(main, AppWebActivity.class).getStringExtra("originalUrl");
        try (InputStream in = new URL(help).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("如何申请退款"));
        }

        Jobs.waitRunning("lucky bags", () -> main.findViewById(R.id.fhfd_textMore) != null
                && "休闲游戏福袋 低至".equals(Jobs.text(main, R.id.tv_fhfd_block_title)));
        assertEquals("9.9", Jobs.text(main, R.id.tv_fhfd_block_price));
        // its strip of bags scrolls on its own
        RecyclerView strip = main.findViewById(R.id.recycler_banner_fd);
        int from = strip.computeHorizontalScrollOffset();
        Jobs.waitRunning("the bags' strip scrolls", () -> strip.computeHorizontalScrollOffset() != from);
        Jobs.dragUpTo(main.findViewById(R.id.fhfd_textMore));
        Jobs.tap(main.findViewById(R.id.fhfd_textMore));
        Jobs.started(main, FdListActivity.class);
    }

    /** The new games' 更多 opens the category tab on the games, newest first. */
    @Test
    public void newGamesMoreListsTheGamesNewestFirst() {
        Jobs.consent();
        Main_FA main = Jobs.open(Main_FA.class);
        Jobs.waitRunning("new games", () -> main.findViewById(R.id.tv_magic_newGame_more) != null
                && Jobs.find(main.findViewById(R.id.vp_newGame), "星海远征 2") != null);
        Jobs.dragUpTo(main.findViewById(R.id.tv_magic_newGame_more));
        Jobs.tap(main.findViewById(R.id.tv_magic_newGame_more));
        Tao_F[] tab = new Tao_F[1];
        Jobs.waitRunning("newest first", () -> (tab[0] = (Tao_F) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Tao_F).findFirst().orElse(null)) != null && tab[0].getView() != null
                && top(Jobs.find(tab[0].getView().findViewById(R.id.bry_list), "星海远征 2"))
                        < top(Jobs.find(tab[0].getView().findViewById(R.id.bry_list), "月影刺客")));
    }

    private static int top(View v) {
        int[] at = new int[2];
        if (v == null) return Integer.MAX_VALUE;
        v.getLocationInWindow(at);
        return at[1];
    }

    /** Far down the page (past 10000 px: a phone's density makes the page that long) the feed loads. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void farDownThePageTheFeedLoads() {
        Jobs.consent();
        Main_FA main = Jobs.open(Main_FA.class);
        View feed = main.findViewById(R.id.vp_classify);
        Jobs.waitRunning("category blocks", () -> Jobs.find(main.findViewById(R.id.vp_list_first), "星海远征") != null);
        Jobs.dragUpTo(feed); // at most 8000 px a call
        Jobs.dragUpTo(feed);
        Jobs.waitRunning("the feed", () -> Jobs.find(feed, "古剑行") != null);
    }
}
