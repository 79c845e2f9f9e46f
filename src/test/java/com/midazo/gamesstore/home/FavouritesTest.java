/*
 * Exercises collecting games under one quick login. collect() opens a game's detail page, waits
 * until the page has been rebuilt with its review tab, taps collect and watches the user's
 * collection counter rise by one. The first test lists two collected games on the favourites
 * screen, drags one row left with synthetic touch events to uncover its delete button, confirms
 * the deletion, and then reopens the screen until the server's list also lacks the game. The
 * second test reopens a collected game's page, checks the collected icon, takes the game off, and
 * expects a Steam wish to ask for a bound account. page() finds the detail fragment's view, and
 * list() searches the view tree for the favourites list.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.CollectRecyclerAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Collect games on their detail pages, see them in my favourites, delete one there. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    @Test
    public void collectTwoThenDeleteOne() {
        Jobs.quickLogIn("13900000901");
        collect("101", "1001", "星海远征");
        collect("102", "1003", "古剑行");

        CollectActivity favourites = Jobs.open(CollectActivity.class);
        // getChildCount() == 2 also waits for both rows to be laid out, since they are read
        // through getChildAt next.
        Jobs.waitRunning("both listed", () -> Jobs.rowShows(list(favourites), "星海远征")
                && Jobs.rowShows(list(favourites), "古剑行") && list(favourites).getChildCount() == 2); // and laid out as rows
        RecyclerView list = list(favourites);
        // The test does not fix the row order, so the target row is 0 if child 0 holds the title
        // and 1 otherwise.
        int row = Jobs.find(list.getChildAt(0), "星海远征") != null ? 0 : 1;
        View foreground = list.getChildAt(row).findViewById(R.id.layout_foreground);
        swipeLeft(foreground);
        // The row counts as swiped once its foreground has moved left by more than an eighth of
        // its width; for a width of 800 px, translationX must fall below -100.
        Jobs.waitRunning("delete shown", () -> foreground.getTranslationX() < -foreground.getWidth() / 8f);
        Jobs.tap(list.getChildAt(row).findViewById(R.id.layout_delete_bg));
        // Confirms the deletion in the dialog that the delete tap shows.
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        // The open list drops the row at once, before any reload.
        assertFalse(Jobs.rowShows(list, "星海远征"));

        // a newly opened list is the server's: the deleted game stays away
        Jobs.waitFor("server list", () -> {
            // Each try opens a fresh screen, so the block keeps checking until the server's copy
            // no longer holds the deleted game.
            CollectActivity again = Jobs.open(CollectActivity.class);
            Jobs.waitRunning("list", () -> Jobs.rowShows(list(again), "古剑行"));
            return !Jobs.rowShows(list(again), "星海远征");
        });
    }

    /** A reopened page shows the game collected and takes it off; a Steam wish asks for a bound account. */
    @Test
    public void aReopenedPageShowsTheGameCollected() {
        Jobs.quickLogIn("13900000902");
        collect("101", "1001", "星海远征");
        GameDetailNewActivity again = Jobs.open(GameDetailNewActivity.class, new Intent()
                .putExtra("id", "101").putExtra("commodityId", "1001").putExtra("idType", "1"));
        Jobs.waitFor("shown collected", () -> {
            // page() is null until the detail fragment has a view, and c stays null until then, so
            // both are guarded.
            TextView c = page(again) == null ? null : page(again).findViewById(R.id.tv_collect);
            // Index 1 of getCompoundDrawables is the top drawable (left, top, right, bottom), and
            // it must have been created from collect_a.
            return again.findViewById(R.id.tablayout).getVisibility() == View.VISIBLE // built again: see collect
                    && c != null && c.getCompoundDrawables()[1] != null
                    && shadowOf(c.getCompoundDrawables()[1]).getCreatedFromResId() == R.drawable.collect_a;
        });
        UserInfo user = DataHelper.getInstance(Jobs.app()).getUserinfo();
        // The count is captured before the tap, so the wait can check for a drop of exactly one.
        int before = user.collection;
        Jobs.tap(page(again).findViewById(R.id.tv_collect));
        Jobs.waitFor("taken off", () -> user.collection == before - 1);

        // The wish button is waited for separately because it may become visible later than the
        // collect icon.
        Jobs.waitFor("wish button", () -> again.findViewById(R.id.ll_wish_add).getVisibility() == View.VISIBLE);
        Jobs.tap(again.findViewById(R.id.ll_wish_add));
        Jobs.waitFor("bind prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Jobs.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先绑定Steam账号") != null);
    }

    private static void collect(String id, String commodityId, String name) {
        GameDetailNewActivity detail = Jobs.open(GameDetailNewActivity.class, new Intent()
                .putExtra("id", id).putExtra("commodityId", commodityId).putExtra("idType", "1"));
        // the page is built again once its review tab comes, and a tap before that is lost
        Jobs.waitFor("detail and its review tab", () -> detail.findViewById(R.id.tablayout).getVisibility() == View.VISIBLE
                && page(detail) != null && Jobs.find(page(detail), name) != null);
        UserInfo user = DataHelper.getInstance(Jobs.app()).getUserinfo();
        int before = user.collection;
        // The tap targets the fragment's view, which exists only after the rebuild waited for
        // above.
        Jobs.tap(page(detail).findViewById(R.id.tv_collect));
        Jobs.waitFor("collected", () -> user.collection == before + 1);
    }

    /** A finger drags the row to the left, as a user uncovers its delete button. */
    private static void swipeLeft(View row) {
        View root = row.getRootView();
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // The gesture starts at 80% of the row's width, at half its height, and each move shifts
        // it a further tenth of the width to the left.
        float x = at[0] + row.getWidth() * 0.8f, y = at[1] + row.getHeight() / 2f, step = -row.getWidth() * 0.1f;
        long t = SystemClock.uptimeMillis();
        // Seven events: DOWN at i=0, MOVE for i=1..5, and UP at i=6 at the same x as i=5 because
        // of Math.min(i, 5); for a 1000 px row starting at x 800, the finger ends at x 300. Events
        // are 20 ms apart.
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + 20 * i, action, x + step * Math.min(i, 5), y, 0);
            // The events go to the root view with window coordinates, so they pass through the
            // normal touch dispatch down to the row.
            root.dispatchTouchEvent(e);
            // Each event is recycled once dispatched, since it was taken from the pool by obtain.
            e.recycle();
        }
    }

    private static View page(GameDetailNewActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first GameDetailFragment that already has one, or null if
            // there is none.
            if (f instanceof GameDetailFragment && f.getView() != null) return f.getView();
        }
        return null;
    }

    /** The favourites page's list (the other page is the Steam wishlist). */
    private static RecyclerView list(View v) {
        // A depth-first search that returns the first RecyclerView, in child order, whose adapter
        // is a CollectRecyclerAdapter; it returns null when no such view exists.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof CollectRecyclerAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static RecyclerView list(CollectActivity a) {
        // The search starts at the window's decor view, so it covers every page of the screen.
        return list(a.getWindow().getDecorView());
    }
}
