/*
 * Drives the app from its launch intent, through the consent popup, to the main screen and its
 * second tab. It then checks that stopping both activities leaves enabled the launcher component
 * that matches the icon id the server reports. The DataHelper singleton carries the consent flag
 * between the tap and the assertions. The main looper is paused under Robolectric, so idle() is
 * called after each launch or tap to let posted work run. LAUNCHERS turns the fetched id, read as
 * an index, into a component name under the app's package.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.PopupWindow;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonParser;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.fragment.Tao_F;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launcher asks for the privacy consent, then opens the main screen with its tabs; the server's icon is the launcher's once the app is left. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** The launcher entries by the server's icon id, as Main_FA.changeIcon switches them. */
    private static final String[] LAUNCHERS = {"home.LoadActivity", "home.icon.LoadMayDayActivity", "home.icon.LoadMidAutumnActivity",
            "home.icon.LoadNationalDayActivity", "home.icon.LoadDoubleDenierActivity", "home.icon.LoadNewYearActivity",
            "home.icon.LoadBlackFridayActivity", "home.icon.LoadPGAActivity", "home.icon.LoadSpringActivity"};

    /**
     * Advances the main looper by two seconds of simulated time, running every post that falls due
     * by then; anything scheduled later stays queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void launcherAsksForConsentThenOpensMainScreenWithItsTabs() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        assertNotNull("UILApplication runs as the app", UILApplication.getInstance());
        // Resolved from the manifest by the package manager, so this checks that LoadActivity is
        // the declared launcher entry, not merely that it can be started.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertEquals(LoadActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start, resume and visible, so the consent popup can be posted
        // during it.
        ActivityController<LoadActivity> loadC = Robolectric.buildActivity(LoadActivity.class, launch).setup();
        LoadActivity load = loadC.get();
        idle();
        // The flag is false before any tap; it is read again after the agree tap to show that the
        // tap is what stored it.
        assertFalse(DataHelper.getInstance(ctx).getProtocol());
        assertNull("nothing starts before the consent", shadowOf(load).getNextStartedActivity());
        // getLatestPopupWindow comes from the application's shadow, so it sees a popup shown by
        // any activity.
        PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(consent.isShowing());
        Jobs.tap(consent.getContentView().findViewById(R.id.agree));

        assertTrue(DataHelper.getInstance(ctx).getProtocol());
        Intent next = shadowOf(load).getNextStartedActivity();
        assertEquals(Main_FA.class.getName(), next.getComponent().getClassName());

        ActivityController<Main_FA> mainC = Robolectric.buildActivity(Main_FA.class, next).setup();
        Main_FA main = mainC.get();
        idle();
        assertTrue(shownFragment(main) instanceof HomeFragment);
        // The icon check at the end depends on this config; the wait polls until the application
        // holds the icon data.
        Jobs.waitFor("the app's config", () -> UILApplication.getInstance().getAppIconSetData() != null);
        Jobs.tap(main.findViewById(R.id.ll_menu_1));
        idle();
        assertTrue(shownFragment(main) instanceof Tao_F);

        // the app goes to the background: the launcher entry becomes the one of the server's icon
        String icon;
        // The expected launcher is derived from the server's current answer rather than a fixed
        // value, so the test follows whatever icon the server sets.
        try (InputStream in = new URL(Util.GetAPPIconSetting()).openStream()) {
            icon = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("id").getAsString();
        }
        // Both activities are paused and stopped but not destroyed, which is the state the app is
        // in when sent to the background.
        loadC.pause().stop();
        mainC.pause().stop();
        idle();
        // The id is parsed as an index into LAUNCHERS: "2" gives
        // com.midazo.gamesstore.home.icon.LoadMidAutumnActivity. A non-numeric id throws
        // NumberFormatException, and one outside 0..8 throws ArrayIndexOutOfBoundsException;
        // either fails the test.
        ComponentName launcher = new ComponentName(ctx, "com.midazo.gamesstore." + LAUNCHERS[Integer.parseInt(icon)]);
        assertEquals(launcher + " is the launcher", PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                ctx.getPackageManager().getComponentEnabledSetting(launcher));
    }

    /**
     * Takes a message like the JUnit overload, built on assertTrue.
     */
    private static void assertNull(String message, Object o) {
        assertTrue(message, o == null);
    }

    /**
     * Returns the first fragment, in manager order, that is added and not hidden; if several
     * qualify the earliest wins, and with none it returns null.
     */
    private static Fragment shownFragment(Main_FA main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }
}
