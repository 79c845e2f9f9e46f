package com.midazo.gamesstore;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.databinding.AppLoginLayoutBinding;
import com.midazo.gamesstore.home.AppLoginActivity;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the job tests share: the main looper run against the stand-in backend, and the log-in. */
public final class Jobs {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private Jobs() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds: replies arrive on worker threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent.setClass(app(), screen));
        return c.setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** The privacy consent the launcher asks for, as accepting it saves it. */
    public static void consent() {
        DataHelper.getInstance(app()).saveProtocol(true);
    }

    /** Logs the seeded account in through the log-in screen. */
    public static void logIn() {
        consent();
        AppLoginActivity login = open(AppLoginActivity.class);
        AppLoginLayoutBinding b = AppLoginLayoutBinding.bind(
                ((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        b.rlAcount.edAccount.setText(PHONE);
        b.rlAcount.edLoginPwd.setText(PASSWORD);
        b.rlAcount.ibAgree.performClick();
        b.rlAcount.tvLoginNext.performClick();
        waitFor("log-in", login::isFinishing);
        assertTrue(!DataHelper.getInstance(app()).getUserinfo().getToken().isEmpty());
    }

    public static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }
}
