package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The players' discussion of a game; a signed-in player votes, replying needs the game. */
@RunWith(RobolectricTestRunner.class)
public class DiscussTest {
    @Test
    public void discussionShowsCommentsAndTakesAVote() {
        Jobs.logIn();
        // as the game page's "show more" opens it
        GameDetailDiscussActivity d = Jobs.open(GameDetailDiscussActivity.class,
                new Intent().putExtra("id", "101").putExtra("commodityId", "1001"));
        View list = d.findViewById(R.id.rv_userDiscussList);
        // newest first; 2 players have their say
        Jobs.waitForDelayed("the comments", () -> Jobs.find(list, "后期任务有点重复") != null);
        assertEquals("2人", Jobs.text(d, R.id.tv_userNum));
        View row = row(list, "后期任务有点重复");
        TextView likes = row.findViewById(R.id.tv_likeNum);
        String before = likes.getText().toString();
        Jobs.tap(row.findViewById(R.id.iv_discuss_like));
        Jobs.waitForDelayed("the vote counted", () -> {
            if (Jobs.find(list, "后期任务有点重复") == null) return false; // the list is shown afresh
            TextView now = row(list, "后期任务有点重复").findViewById(R.id.tv_likeNum);
            return Integer.parseInt(now.getText().toString()) == Integer.parseInt(before) + 1;
        });

        // replying is for players who bought the game: no input opens
        Jobs.tap(row(list, "后期任务有点重复").findViewById(R.id.tv_reply));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** 2 of 7 players recommend the game: the bar reads 29% (28.57 rounded), not 28%. */
    @Test
    public void theRecommendBarShowsTheRoundedShareOfPlayersWhoRecommend() {
        for (int i = 0; i < 7; i++) {
            Jobs.quickLogIn("1390000097" + i);
            // the review screen as "my evaluations" opens it for the game
            CommentActivity c = Jobs.open(CommentActivity.class, new Intent().putExtra("orderMsg", "{\"pid\":102,\"name\":\"古剑行\"}"));
            Jobs.tap(c.findViewById(i < 2 ? R.id.ll_select_like : R.id.ll_selectun_like));
            Jobs.type(c, R.id.ed_input, "玩了几十小时，说说感受");
            Jobs.tap(c.findViewById(R.id.tv_comment));
            Jobs.waitFor("review posted", c::isFinishing);
        }
        GameDetailDiscussActivity d = Jobs.open(GameDetailDiscussActivity.class,
                new Intent().putExtra("id", "102").putExtra("commodityId", "1003"));
        Jobs.waitForDelayed("the comments", () -> "7人".equals(Jobs.text(d, R.id.tv_userNum)));
        assertEquals("29%", Jobs.text(d, R.id.tv_recommend));
        assertEquals("71%", Jobs.text(d, R.id.tv_recommend_not));
    }

    private static View row(View list, String text) {
        View v = Jobs.find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }
}
