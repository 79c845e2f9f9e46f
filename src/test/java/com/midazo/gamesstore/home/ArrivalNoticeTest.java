/*
 * Books an arrival notice for an out-of-stock game twice from its detail page and reads the bottom
 * dialog's answer each time.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.dialog.SteamWishlistBottomDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An out-of-stock game offers "notify me on arrival"; booking it twice says so. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalNoticeTest {
    @Test
    public void bookArrivalNoticeOnce() {
        Jobs.quickLogIn("13900001001");
        GameDetailNewActivity detail = Jobs.open(GameDetailNewActivity.class, new Intent()
                .putExtra("id", "108").putExtra("commodityId", "1011").putExtra("idType", "1"));
        // page() gives null until the detail fragment has a view, so that is checked before
        // searching it.
        Jobs.waitFor("detail", () -> page(detail) != null && Jobs.find(page(detail), "星海远征 2") != null);

        book(detail);
        Jobs.waitFor("booked", () -> answer("预约成功"));
        // Dismissing the first answer makes it fail isShowing, so the second check can only pass
        // on a new dialog.
        ShadowDialog.getLatestDialog().dismiss();
        book(detail);
        Jobs.waitFor("booked before", () -> answer("您已经预约过了"));
    }

    private static void book(GameDetailNewActivity detail) {
        Jobs.tap(page(detail).findViewById(R.id.tv_afterTicket));
        Dialog pick = ShadowDialog.getLatestDialog();
        // The confirm button is tapped only once the pick dialog shows it.
        Jobs.waitFor("notice offered", () -> pick.findViewById(R.id.tv_confirm).getVisibility() == View.VISIBLE);
        Jobs.tap(pick.findViewById(R.id.tv_confirm));
    }

    private static boolean answer(String title) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Passes only for a showing SteamWishlistBottomDialog that holds the expected title.
        return d instanceof SteamWishlistBottomDialog && d.isShowing() && Jobs.find(d.getWindow().getDecorView(), title) != null;
    }

    private static View page(GameDetailNewActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns the first detail fragment that already has a view.
            if (f instanceof GameDetailFragment && f.getView() != null) return f.getView();
        }
        return null;
    }
}
