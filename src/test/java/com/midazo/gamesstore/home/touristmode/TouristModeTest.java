/*
 * Walks the privacy-consent path under Robolectric. Refusing LoadActivity's consent popup and then
 * a follow-up dialog starts EvaluateListActivity with the protocol flag still false. A review
 * opens in TouristModeActivity from the list's recorded intent. Finally the list's try-normal
 * button brings a consent popup back, and agreeing sets the flag and starts LoadActivity.
 */
package com.midazo.gamesstore.home.touristmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.LoadActivity;
import com.midazo.gamesstore.home.evaluate.EvaluateListActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Refusing the privacy terms twice opens the tourist mode, where the reviews can be read. */
@RunWith(RobolectricTestRunner.class)
public class TouristModeTest {
    @Test
    public void refusingTheTermsLeavesTheReviewsToRead() {
        LoadActivity load = Jobs.open(LoadActivity.class);
        // The consent is a PopupWindow, not a dialog, so it is taken from the application shadow
        // once one exists.
        Jobs.waitFor("consent", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Jobs.tap(consent.getContentView().findViewById(R.id.disagree));
        // The second refusal is made on the dialog that the first refusal shows; its own disagree
        // view is what starts the next screen.
        Dialog hint = ShadowDialog.getLatestDialog();
        Jobs.tap(hint.findViewById(R.id.disagree));
        Intent next = shadowOf(load).getNextStartedActivity();
        assertEquals(EvaluateListActivity.class.getName(), next.getComponent().getClassName());
        // The flag stays false after both refusals; the final check expects true only after
        // agreeing.
        assertFalse(DataHelper.getInstance(Jobs.app()).getProtocol());

        EvaluateListActivity list = Jobs.open(EvaluateListActivity.class, next);
        Jobs.waitFor("the reviews", () -> Jobs.find(list.findViewById(R.id.rv_list), "星海远征评测") != null);
        Jobs.click(list.findViewById(R.id.rv_list), "星海远征评测");
        Intent review = shadowOf(list).getNextStartedActivity();
        assertEquals(TouristModeActivity.class.getName(), review.getComponent().getClassName());

        TouristModeActivity t = Jobs.open(TouristModeActivity.class, review);
        Jobs.waitFor("the review", () -> "星海远征评测：星海无垠，快意驰骋".equals(Jobs.text(t, R.id.tv_name))
                && "近年最好玩的太空动作游戏之一。".equals(Jobs.text(t, R.id.tv_desc)));

        // from the list, the full mode is one more consent away
        Jobs.tap(list.findViewById(R.id.tv_tryNormal));
        // Advancing the main looper by 50 ms lets the work posted by the tv_tryNormal tap run
        // before the latest popup is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Jobs.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.agree));
        assertTrue(DataHelper.getInstance(Jobs.app()).getProtocol());
        // The restart is read from the list's shadow, not from the tourist screen's, because
        // tv_tryNormal was tapped on the list.
        assertEquals(LoadActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
