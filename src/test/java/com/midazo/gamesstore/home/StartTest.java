package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import androidx.fragment.app.Fragment;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.fragment.Tao_F;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J01: the launcher asks for the privacy consent, then opens the main screen with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void launcherAsksForConsentThenOpensMainScreenWithItsTabs() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertNotNull("UILApplication runs as the app", UILApplication.getInstance());
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertEquals(LoadActivity.class.getName(), launch.getComponent().getClassName());

        LoadActivity load = Robolectric.buildActivity(LoadActivity.class, launch).setup().get();
        idle();
        assertFalse(DataHelper.getInstance(ctx).getProtocol());
        assertNull("nothing starts before the consent", shadowOf(load).getNextStartedActivity());
        PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(consent.isShowing());
        consent.getContentView().findViewById(R.id.agree).performClick();

        assertTrue(DataHelper.getInstance(ctx).getProtocol());
        Intent next = shadowOf(load).getNextStartedActivity();
        assertEquals(Main_FA.class.getName(), next.getComponent().getClassName());

        Main_FA main = Robolectric.buildActivity(Main_FA.class, next).setup().get();
        idle();
        assertTrue(shownFragment(main) instanceof HomeFragment);
        main.findViewById(R.id.ll_menu_sort).performClick();
        idle();
        assertTrue(shownFragment(main) instanceof Tao_F);
    }

    private static void assertNull(String message, Object o) {
        assertTrue(message, o == null);
    }

    private static Fragment shownFragment(Main_FA main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }
}
