/*
 * Buys three games through the pick-three bundle, settles the payment on StubServer, then works
 * through the my-evaluations screen. Three games await review; the first is reviewed through
 * CommentActivity, a points dialog is confirmed, and once the comment screen's result is handed
 * back, the awaiting list drops to two and the reviewed list shows one row with the written text.
 * buyBundle is package-visible and static so other tests can reuse the purchase; games() collects
 * the bundle's selectable cards from the pager's first page.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.pack.OptionalPackageActivity;
import com.midazo.gamesstore.paycenter.AppPayCenterWebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A bought game waits for its review; once reviewed it moves to the reviewed list. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {
    @Test
    public void aBoughtGameIsReviewedFromMyEvaluations() {
        Jobs.logIn();
        // The purchase must come first: its settled order is what puts three games in the awaiting
        // list.
        buyBundle();
        MyEvaluationActivity mine = Jobs.open(MyEvaluationActivity.class);
        Jobs.waitRunning("pages", () -> mine.findViewById(R.id.rv_eval_await) != null); // the pager makes its pages at its first layout
        RecyclerView await = mine.findViewById(R.id.rv_eval_await);
        Jobs.waitRunning("games to review", () -> await.getAdapter() != null && await.getAdapter().getItemCount() == 3);
        // The title is read before the tap so the comment screen's title can be compared with it.
        String game = ((TextView) await.getChildAt(0).findViewById(R.id.tv_await_title)).getText().toString();
        Jobs.tap(await.getChildAt(0).findViewById(R.id.tv_evaluation));
        // Robolectric records started activities without launching them, so the intent is taken
        // here and the comment screen is opened by hand.
        Intent write = shadowOf(mine).getNextStartedActivityForResult().intent;
        CommentActivity comment = Jobs.open(CommentActivity.class, write);
        assertEquals(game, Jobs.text(comment, R.id.tv_gametitle));
        Jobs.type(comment, R.id.ed_input, "画面很好，操作流畅");
        Jobs.tap(comment.findViewById(R.id.tv_comment));
        Jobs.waitFor("points dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The points dialog must contain a view showing 10.
        assertTrue(Jobs.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "10") != null);
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(comment.isFinishing());

        // Robolectric does not pass results between activities, so the comment screen's result
        // code is fed back to the evaluations screen with the same intent; the refresh checked
        // next depends on it.
        shadowOf(mine).receiveResult(write, shadowOf(comment).getResultCode(), null);
        RecyclerView done = mine.findViewById(R.id.rv_eval_raay);
        // done.getChildCount() == 1 waits for the row to be laid out, not only counted, because
        // getChildAt(0) is read next.
        Jobs.waitRunning("reviewed", () -> await.getAdapter().getItemCount() == 2 && done.getAdapter() != null
                && done.getAdapter().getItemCount() == 1 && done.getChildCount() == 1);
        assertEquals("画面很好，操作流畅", ((TextView) done.getChildAt(0).findViewById(R.id.tv_ready_content)).getText().toString());
    }

    /** Three games of the pick-three bundle, paid (as OptionalPackageTest buys them). */
    static void buyBundle() {
        OptionalPackageActivity page = Jobs.open(OptionalPackageActivity.class, new Intent().putExtra("id", "1"));
        Jobs.waitFor("bundle", () -> games(page).size() >= 3);
        // Tapping a card selects it; the counter must then read 3.
        for (int i = 0; i < 3; i++) Jobs.tap(games(page).get(i));
        Jobs.waitFor("three picked", () -> "3".equals(Jobs.text(page, R.id.tv_count)));
        Jobs.tap(page.findViewById(R.id.ll_pay_wechat)); // WeChat Pay HK: the web cashier
        // peek leaves the intent in place, so the next line can still take it.
        Jobs.waitFor("cashier", () -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent cashier = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(AppPayCenterWebActivity.class.getName(), cashier.getComponent().getClassName());
        // settlePayment must report success for the order named by the cashier's order_id.
        assertTrue(standin.StubServer.settlePayment(cashier.getStringExtra("order_id")));
    }

    private static java.util.List<View> games(OptionalPackageActivity page) {
        java.util.List<View> cards = new java.util.ArrayList<>();
        androidx.viewpager.widget.ViewPager pager = page.findViewById(R.id.vp_optional_package);
        // With no pager or an empty one, list is null and the loop adds nothing, so games()
        // returns an empty list rather than failing.
        RecyclerView list = pager != null && pager.getChildCount() > 0 ? (RecyclerView) pager.getChildAt(0) : null;
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // Only children holding an iv_selected view count as game cards; others are left out.
            if (list.getChildAt(i).findViewById(R.id.iv_selected) != null) cards.add(list.getChildAt(i));
        }
        return cards;
    }
}
