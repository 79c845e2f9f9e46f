package com.midazo.gamesstore.treasure;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.Main_FA;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The treasure zone: the featured raffle's free task gives a lucky code; the order task sends a player without an order shopping; the winning record. */
@RunWith(RobolectricTestRunner.class)
public class TreasureTest {

    /**
     * The detail page's countdown ticks each real second and rebuilds the task rows each tick; a tap
     * falling between a row's lookup and its click would reach a row gone. Its clock stands still here.
     */
    @Before
    public void stopTheCountdownClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
    }

    @After
    public void resetTheClock() {
        RxJavaPlugins.reset();
    }

    @Test
    public void freeTaskGivesALuckyCodeAndTheOrderTaskWantsAnOrder() {
        Jobs.quickLogIn("13800000040");
        Main_FA main = Jobs.open(Main_FA.class); // the home page's treasure block, its "more"
        Jobs.waitRunning("treasure block", () -> main.findViewById(R.id.tv_oh_more) != null && main.findViewById(R.id.tv_oh_more).hasOnClickListeners());
        Jobs.dragUpTo(main.findViewById(R.id.tv_oh_more));
        Jobs.tap(main.findViewById(R.id.tv_oh_more));
        TreasureChestActivity zone = Jobs.open(TreasureChestActivity.class, Jobs.started(main, TreasureChestActivity.class));
        Jobs.waitRunning("featured raffle", () -> Jobs.find(zone.findViewById(R.id.tv_title), "夺宝") != null);
        Jobs.click(zone.findViewById(R.id.cl_header), "立即抽奖");
        TreasureDetailActivity raffle = Jobs.open(TreasureDetailActivity.class, Jobs.started(zone, TreasureDetailActivity.class));
        Jobs.waitRunning("tasks", () -> task(raffle, "免费领取") != null);

        Jobs.tap(task(raffle, "免费领取"));
        Jobs.waitRunning("lucky code", () -> codes(raffle).endsWith("等1个抽奖码"));

        // no paid order yet: no code for the order task, the player is sent shopping instead
        Jobs.tap(task(raffle, "购物"));
        assertNotNull(Jobs.started(raffle, Main_FA.class));
        Jobs.waitRunning("codes", () -> codes(raffle).endsWith("等1个抽奖码"));
    }

    @Test
    public void aPlayerWithNoPrizeReadsSoInTheWinningRecord() {
        Jobs.quickLogIn("13800000063");
        TreasureChestActivity zone = Jobs.open(TreasureChestActivity.class);
        Jobs.tap(zone.findViewById(R.id.tv_winning_record));
        TreasurePrizeListActivity prizes = Jobs.open(TreasurePrizeListActivity.class, Jobs.started(zone, TreasurePrizeListActivity.class));
        Jobs.waitRunning("the empty record", () -> Jobs.shows(prizes, "暂无中奖记录"));
    }

    private static String codes(TreasureDetailActivity raffle) {
        return ChineseUtils.toSimplified(((TextView) raffle.findViewById(R.id.tv_getCodeMsg)).getText().toString());
    }

    /** The "to do" button of the task with that label. */
    private static View task(TreasureDetailActivity raffle, String label) {
        ViewGroup tasks = raffle.findViewById(R.id.ll_tasks);
        if (tasks == null) return null;
        for (int i = 0; i < tasks.getChildCount(); i++) {
            if (Jobs.find(tasks.getChildAt(i), label) != null) return tasks.getChildAt(i).findViewById(R.id.tv_todo);
        }
        return null;
    }
}
