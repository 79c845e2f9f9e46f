package com.midazo.gamesstore.home;

import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import standin.StubServer;

/** From the launcher on, a tap's click statistics go out with the device's id, channel and version, and a crash on a worker thread is reported with the app's version and ends the process. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    @Test
    public void aTapAndACrashAreReported() throws InterruptedException {
        Settings.Secure.putString(Jobs.app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Jobs.quickLogIn("13900000630"); // the Mine tab wants a user
        LoadActivity load = Jobs.open(LoadActivity.class);
        Main_FA main = Jobs.open(Main_FA.class, Jobs.started(load, Main_FA.class));
        Jobs.tap(main.findViewById(R.id.ll_menu_4)); // 我的
        Jobs.waitRunning("mine tab", () -> main.findViewById(R.id.rl_feedback) != null && main.findViewById(R.id.rl_feedback).isShown());
        Jobs.tap(main.findViewById(R.id.rl_feedback));
        Jobs.waitFor("click sent", () -> arrived("click.tracker.example/app_fhyx.php?mcode=a1b2c3d4e5f60718",
                "position=建议与反馈", "&channel=official&", "&version=2.1.8"));

        // a worker thread (no Looper) dies of an uncaught exception
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("test crash");
        });
        worker.start();
        worker.join();
        assertTrue("the crash ends the process", ShadowProcess.wasKilled(android.os.Process.myPid()));
        Jobs.waitFor("crash sent", () -> arrived("tongjibox.store.example/tj/mc=STOREAPP&act=act&exe_ver=2.1.8&operate=crash", "&os=android"));
    }

    /** Whether a report that starts with the first text and holds the others has reached the stand-in. */
    private static boolean arrived(String start, String... parts) {
        return Arrays.stream(StubServer.reports().split("\n")).anyMatch(r -> r.startsWith(start) && Arrays.stream(parts).allMatch(r::contains));
    }
}
