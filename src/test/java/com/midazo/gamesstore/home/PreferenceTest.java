/*
 * A new number is logged in, and the main screen is expected to start the preference screen. The
 * test then walks its two steps, platforms and then types, and saves. The shared user's uid is
 * blanked and the started intents are drained. A second main screen must then fetch the account
 * again without asking for preferences. The second test only checks the back key on the platform
 * step.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new user is asked for the platforms and game types they like, once. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceTest {
    @Test
    public void newUserChoosesPreferencesOnce() {
        Jobs.quickLogIn("13900000501");
        Main_FA main = Jobs.open(Main_FA.class);
        // Peek rather than get, so the intent stays queued for the open on the next line.
        Jobs.waitFor("preferences asked", () -> shadowOf(main).peekNextStartedActivity() != null
                && UserPreferenceActivity.class.getName().equals(shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
        UserPreferenceActivity pref = Jobs.open(UserPreferenceActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView plats = pref.findViewById(R.id.rlv_selectPlatform);
        Jobs.waitFor("platforms listed", () -> plats.getChildCount() > 0);
        // Next is tapped without picking a platform, and the type list must still become visible.
        Jobs.tap(pref.findViewById(R.id.btn_next));
        RecyclerView types = pref.findViewById(R.id.rlv_selectType);
        assertEquals(View.VISIBLE, types.getVisibility());
        Jobs.waitFor("types listed", () -> types.getChildCount() > 2);
        // The third type row (index 2) is picked, which is why the wait needs more than two rows.
        Jobs.tap(types.getChildAt(2));
        Jobs.tap(pref.findViewById(R.id.btn_finish));
        Jobs.waitFor("saved", pref::isFinishing);
        assertEquals("已保存你的偏好", Jobs.toast());

        UserInfo user = DataHelper.getInstance(Jobs.app()).getUserinfo();
        // Blanking the uid on the shared user object lets the wait below tell when the second main
        // screen has filled in the account again.
        user.setUid("");
        while (shadowOf(main).getNextStartedActivity() != null) ;
        Main_FA again = Jobs.open(Main_FA.class);
        Jobs.waitFor("account checked", () -> !user.getUid().isEmpty());
        // Every intent started after the account check must be something other than the preference
        // screen.
        for (Intent i; (i = shadowOf(again).getNextStartedActivity()) != null; ) {
            assertNotEquals("not asked again", UserPreferenceActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    /** Back on the platform page closes the screen. */
    @Test
    public void backOnTheFirstPageCloses() {
        Jobs.quickLogIn("13900000502");
        UserPreferenceActivity pref = Jobs.open(UserPreferenceActivity.class);
        RecyclerView plats = pref.findViewById(R.id.rlv_selectPlatform);
        Jobs.waitFor("platforms listed", () -> plats.getChildCount() > 0);
        // A full key down and key up pair is sent. On the platform step this finishes the screen.
        pref.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pref.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(pref.isFinishing());
    }
}
