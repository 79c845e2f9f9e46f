/*
 * Drives the lucky-bag screens end to end under Robolectric. Each test logs in, opens a bag's
 * detail screen and waits for its title before it draws. drawToCashier taps a draw button, taps
 * the left half of the pay image that payImage finds among the window manager's views, and returns
 * the Intent of the cashier screen that was started. The test then hands a result back through
 * receiveResult with the cashier's callback URL, either with or without settling the order first.
 * A prize dialog is detected by the fragment tag FdResult, and winningRecords counts the paid
 * draws through the record dialog. firstRow and tab are package-visible so the pool and monthly
 * tests can reuse them.
 */
package com.midazo.gamesstore.fhfd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.galranix.chinese.ChineseUtils;
import com.midazo.MyView.UltimateLotteryView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.MyOrderActivity;
import com.midazo.gamesstore.home.OrderDetailActivity;
import com.midazo.gamesstore.paycenter.AppPayCenterWebActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Lucky bag list → bag → a draw, paid at the cashier, spins to the prize drawn. */
@RunWith(RobolectricTestRunner.class)
public class LuckyBagTest {

    @Test
    public void paidDrawShowsThePrizeAndAnUnpaidOneDrawsNothing() {
        Jobs.logIn();
        FdListActivity list = Jobs.open(FdListActivity.class, new Intent().putExtra("isFromHome", true));
        Jobs.tap(firstRow(list, "福袋", 0));
        // The detail screen is built from the Intent that the list actually started, so its extras
        // come from the tapped row.
        FdDetailActivity bag = Jobs.open(FdDetailActivity.class, Jobs.started(list, FdDetailActivity.class));
        // Waits until the title contains 福袋, so the later taps act on a loaded bag.
        Jobs.waitRunning("bag detail", () -> Jobs.find(bag.findViewById(R.id.tv_fd_title), "福袋") != null);

        // left at the cashier without paying: no prize
        Intent cashier = drawToCashier(bag);
        // No settlePayment call comes before this result, so the screen's pay query finds the
        // order unpaid. The result carries the cashier's callback_url extra under the key
        // callbackUrl.
        shadowOf(bag).receiveResult(cashier, 103, new Intent().putExtra("callbackUrl", cashier.getStringExtra("callback_url")));
        // The 支付取消 toast shows that the pay query ran and came back unpaid.
        Jobs.waitRunning("pay query", () -> "支付取消".equals(Jobs.toast()));
        // No fragment tagged FdResult means no prize dialog opened for the unpaid draw.
        assertTrue(bag.getSupportFragmentManager().findFragmentByTag("FdResult") == null);

        // paid: the reel stops at the prize and its dialog opens
        cashier = drawToCashier(bag);
        // Kept so the order detail opened from the prize dialog can be checked against this same
        // order.
        String orderId = cashier.getStringExtra("order_id");
        // The test goes on only if settlePayment reports success for this order id before the
        // cashier result is returned.
        assertTrue(standin.StubServer.settlePayment(orderId));
        shadowOf(bag).receiveResult(cashier, 103, new Intent().putExtra("callbackUrl", cashier.getStringExtra("callback_url")));
        // The dialog comes after the reel has spun, so this waits on the fragment tag rather than
        // on the result alone.
        Jobs.waitRunning("prize", () -> bag.getSupportFragmentManager().findFragmentByTag("FdResult") != null);
        View result = bag.getSupportFragmentManager().findFragmentByTag("FdResult").getView();
        assertFalse(((TextView) result.findViewById(R.id.tv_name)).getText().toString().isEmpty());
        Jobs.tap(result.findViewById(R.id.tv_get_prize));
        // Getting a single draw's prize opens the order detail of the paid order, passed as the
        // orderid extra.
        assertEquals(orderId, Jobs.started(bag, OrderDetailActivity.class).getStringExtra("orderid"));
    }

    @Test
    public void tenDrawsGiveTenPrizesAndATrialDrawGivesNone() {
        // A player of its own, so the record count below starts at 0 and rises only by this test's
        // draws.
        Jobs.quickLogIn("13800000037");
        // Opens bag lb902 by id, without going through the list.
        FdDetailActivity bag = Jobs.open(FdDetailActivity.class, new Intent().putExtra("id", "lb902"));
        Jobs.waitRunning("bag detail", () -> Jobs.find(bag.findViewById(R.id.tv_fd_title), "福袋") != null);

        Jobs.tap(bag.findViewById(R.id.tv_lottery_test));
        // The trial button first asks for confirmation in a dialog, and tv_confirm starts the
        // draw.
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Jobs.waitRunning("trial prize", () -> bag.getSupportFragmentManager().findFragmentByTag("FdResult") != null);
        ((DialogFragment) bag.getSupportFragmentManager().findFragmentByTag("FdResult")).dismiss();
        // A trial draw adds no winning record.
        assertEquals(0, winningRecords(bag));

        Intent cashier = drawToCashier(bag, R.id.tv_lottery_10);
        assertTrue(standin.StubServer.settlePayment(cashier.getStringExtra("order_id")));
        shadowOf(bag).receiveResult(cashier, 103, new Intent().putExtra("callbackUrl", cashier.getStringExtra("callback_url")));
        // The ten-draw result uses the same FdResult tag with its own class, so the wait checks
        // the class and not only the tag.
        Jobs.waitRunning("ten prizes", () -> bag.getSupportFragmentManager().findFragmentByTag("FdResult")
                instanceof Lottery10ResultDialogFragment);
        // A paid ten-draw adds exactly 10 rows to the records.
        assertEquals(10, winningRecords(bag));
        Jobs.tap(bag.getSupportFragmentManager().findFragmentByTag("FdResult").getView().findViewById(R.id.tv_get_prize));
        // The ten-draw dialog's button leads to the order list rather than to one order's detail.
        Jobs.started(bag, MyOrderActivity.class);
        // the bag's page, opened again, tells of the prizes in its winners ticker
        FdDetailActivity again = Jobs.open(FdDetailActivity.class, new Intent().putExtra("id", "lb902"));
        // Only the freshly opened page is checked for 中奖 in its ticker.
        Jobs.waitRunning("winners ticker", () -> Jobs.find(again.findViewById(R.id.rv_scroll_message), "中奖") != null);
    }

    /** The ten-draw result dialog, its screen destroyed and restored from its saved state, closes in the new screen instead of crashing it. */
    @Test
    public void tenDrawResultClosesWhenItsScreenIsRestored() {
        Jobs.quickLogIn("13800000036");
        // Built through an ActivityController so the test can drive the lifecycle itself further
        // down.
        ActivityController<FdDetailActivity> screen = Robolectric.buildActivity(FdDetailActivity.class,
                new Intent(Jobs.app(), FdDetailActivity.class).putExtra("id", "lb902")).setup();
        FdDetailActivity bag = screen.get();
        Jobs.waitRunning("bag detail", () -> Jobs.find(bag.findViewById(R.id.tv_fd_title), "福袋") != null);
        Intent cashier = drawToCashier(bag, R.id.tv_lottery_10);
        assertTrue(standin.StubServer.settlePayment(cashier.getStringExtra("order_id")));
        shadowOf(bag).receiveResult(cashier, 103, new Intent().putExtra("callbackUrl", cashier.getStringExtra("callback_url")));
        // shown in full: the discount badge it places a moment after opening is in view
        Jobs.waitRunning("ten prizes", () -> bag.getSupportFragmentManager().findFragmentByTag("FdResult") instanceof Lottery10ResultDialogFragment
                && bag.getSupportFragmentManager().findFragmentByTag("FdResult").getView().findViewById(R.id.tv_lottery_10_discount).isShown());

        Bundle saved = new Bundle();
        // Pausing, stopping, saving into a Bundle and destroying is the sequence a configuration
        // change runs. saved then holds the fragment manager's state, including the open result
        // dialog.
        screen.pause().stop().saveInstanceState(saved).destroy();
        // A new screen with the same Intent, restored from saved, just as the system would rebuild
        // it.
        FdDetailActivity again = Robolectric.buildActivity(FdDetailActivity.class, bag.getIntent()).setup(saved).get();
        Jobs.waitRunning("restored bag detail", () -> Jobs.find(again.findViewById(R.id.tv_fd_title), "福袋") != null);
        // The restored screen must hold no FdResult fragment.
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("FdResult") == null);
    }

    /** A trial draw stops the reel with the prize that its dialog shows in the middle. */
    @Test
    public void trialDrawStopsTheReelOnThePrizeShown() {
        Jobs.logIn();
        FdDetailActivity bag = Jobs.open(FdDetailActivity.class, new Intent().putExtra("id", "lb901"));
        Jobs.waitRunning("bag detail", () -> Jobs.find(bag.findViewById(R.id.tv_fd_title), "福袋") != null);
        UltimateLotteryView reel = bag.findViewById(R.id.rv_lottery);
        // A one-element array, so the anonymous callback can store a value that the test reads
        // afterwards.
        String[] stoppedOn = new String[1];
        reel.setScrollCallback(new UltimateLotteryView.OnScrollCallback() {
            @Override
            public void onScrollStart() {
            }

            @Override
            public void onScrollStop() {
                // the screen stops the reel as the draw ends, just before its dialog opens
                View middle = null;
                // Picks the child whose centre lies nearest the reel's centre. left + right −
                // width is twice the offset of the centres. With a reel 1000 wide, a child at
                // 400..600 gives 0 and wins over one at 100..300, which gives |−600|.
                for (int i = 0; i < reel.getChildCount(); i++) {
                    View item = reel.getChildAt(i);
                    if (middle == null || Math.abs(item.getLeft() + item.getRight() - reel.getWidth())
                            < Math.abs(middle.getLeft() + middle.getRight() - reel.getWidth())) middle = item;
                }
                // Both names go through toSimplified, so the comparison does not depend on which
                // script the items show.
                stoppedOn[0] = ChineseUtils.toSimplified(((TextView) middle.findViewById(R.id.tv_name)).getText().toString());
            }
        });

        Jobs.tap(bag.findViewById(R.id.tv_lottery_test));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Jobs.waitForDelayed("trial prize", () -> bag.getSupportFragmentManager().findFragmentByTag("FdResult") != null);
        View result = bag.getSupportFragmentManager().findFragmentByTag("FdResult").getView();
        // The dialog's prize name must equal the item the reel stopped under.
        assertEquals(ChineseUtils.toSimplified(((TextView) result.findViewById(R.id.tv_name)).getText().toString()), stoppedOn[0]);
    }

    /** Rows of the winning-record dialog ("中签记录"), which lists the paid draws. */
    private static int winningRecords(FdDetailActivity bag) {
        // The record entry is clicked by its text 中签记录 inside cl_winning_record.
        Jobs.click(bag.findViewById(R.id.cl_winning_record), "中签记录");
        Dialog records = ShadowDialog.getLatestDialog();
        // The progress bar going GONE marks the records as loaded. Reading the adapter earlier
        // could count too few.
        Jobs.waitRunning("winning records", () -> records.findViewById(R.id.pb_waiting).getVisibility() == View.GONE);
        RecyclerView.Adapter<?> rows = ((RecyclerView) records.findViewById(R.id.rv_winning_record)).getAdapter();
        // The dialog is closed before returning, so it does not cover the screen for the taps that
        // follow.
        records.dismiss();
        // A list with no adapter counts as 0 rows.
        return rows == null ? 0 : rows.getItemCount();
    }

    private static Intent drawToCashier(FdDetailActivity bag) {
        // Defaults to the single-draw button tv_lottery.
        return drawToCashier(bag, R.id.tv_lottery);
    }

    /** Taps a draw button, picks the pay method and returns the cashier page it opens. */
    private static Intent drawToCashier(FdDetailActivity bag, int button) {
        Jobs.tap(bag.findViewById(button));
        // The pay popup is not a Dialog, so the wait polls payImage, which searches the window
        // manager.
        Jobs.waitRunning("pay methods", () -> payImage() != null);
        tapAlipayHalf(payImage());
        // Fails unless choosing a pay method started the cashier screen.
        return Jobs.started(bag, AppPayCenterWebActivity.class);
    }

    /** Taps the tab of the lucky-bag list with that name and returns its first row once the page has come into view. */
    static View firstRow(FdListActivity list, String name, int position) {
        // The tab's fragment and its rows must exist before its indicator is clicked. Otherwise
        // the page cannot be found by its tag.
        Jobs.waitRunning("bag list", () -> tab(list, position) != null && tab(list, position).getChildCount() > 0);
        Jobs.click(list.findViewById(R.id.magic_indicator), name);
        ViewPager pages = list.findViewById(R.id.vp_list);
        // The ViewPager must land on that position before its page is read.
        Jobs.waitRunning(name + " tab chosen", () -> pages.getCurrentItem() == position);
        // Waits until the page has slid in and its first row is in view, so a tap on it lands.
        Jobs.waitSlidIn(name + " page", tab(list, position), () -> tab(list, position).getChildAt(0));
        return tab(list, position).getChildAt(0);
    }

    /** The list of a tab of the lucky-bag list: 0 bags, 1 lucky pools, 2 monthly bags. */
    static RecyclerView tab(FdListActivity list, int position) {
        // Pages of a FragmentPagerAdapter carry the tag "android:switcher:<pager id>:<position>".
        // For position 1 that is "android:switcher:" + R.id.vp_list + ":1".
        Fragment f = list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_list + ":" + position);
        // Null until the fragment exists and its view has been inflated.
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rv_bottom);
    }

    /** A finger's tap on the left half of the pay image, where Alipay HK is drawn (the right half is WeChat's app pay). */
    private static void tapAlipayHalf(View image) {
        int[] at = new int[2];
        image.getLocationInWindow(at);
        // A quarter of the width from the left edge is the middle of the left half. For an image
        // at (40, 800) that is 400 by 200, the tap falls at x 140, y 900.
        float x = at[0] + image.getWidth() / 4f, y = at[1] + image.getHeight() / 2f;
        View root = image.getRootView();
        // Fails early if the point lies outside the root, where the touch would reach no view.
        assertTrue("pay image not in its window", image.isShown() && image.getWidth() > 0 && x < root.getWidth() && y < root.getHeight());
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Down and up at the same point go to the root, so the normal touch path finds the image
        // under them.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // Idles the main looper so the click handlers posted by the tap have run before the caller
        // checks for the cashier.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The pay-method image FdPaymentPopup adds straight to the window manager. */
    private static View payImage() {
        // WindowManagerGlobal is the process-wide holder of every window root. Its mViews list
        // includes windows that were added straight to the window manager, outside any activity.
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(LuckyBagTest.class.getClassLoader(), "android.view.WindowManagerGlobal"),
                "getInstance");
        List<View> views = ReflectionHelpers.getField(global, "mViews");
        for (View v : views) {
            // Takes the first attached root of type TYPE_APPLICATION_SUB_PANEL and looks for the
            // pay image inside it.
            if (v.isAttachedToWindow() && v.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL) {
                return v.findViewById(R.id.iv_image);
            }
        }
        // Returns null while no such panel is attached. drawToCashier's wait polls on this until
        // the popup is up.
        return null;
    }
}
