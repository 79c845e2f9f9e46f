package com.midazo.gamesstore;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.databinding.AppLoginLayoutBinding;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.AppQuickLoginActivity;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import standin.StubServer;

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
        long end = System.currentTimeMillis() + 60_000;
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

    /** Like waitFor, with the main looper's clock running too: layout frames, delayed posts, animations. */
    public static void waitRunning(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Waits for the activity to start a screen of that class (passing over others it started) and returns its intent. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitRunning(screen.getSimpleName() + " started", () -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Like waitFor, but the main looper's clock moves on with the wait, so delayed posts run too. */
    public static void waitForDelayed(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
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
        logIn(PHONE, PASSWORD);
    }

    public static void logIn(String phone, String password) {
        consent();
        AppLoginActivity login = open(AppLoginActivity.class);
        AppLoginLayoutBinding b = AppLoginLayoutBinding.bind(
                ((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        b.rlAcount.edAccount.setText(phone);
        b.rlAcount.edLoginPwd.setText(password);
        b.rlAcount.ibAgree.performClick();
        b.rlAcount.tvLoginNext.performClick();
        waitFor("log-in", login::isFinishing);
        assertTrue(!DataHelper.getInstance(app()).getUserinfo().getToken().isEmpty());
    }

    /** The first shown TextView under root whose text, in simplified Chinese, contains the given text. */
    public static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && com.galranix.chinese.ChineseUtils.toSimplified(
                ((TextView) root).getText().toString()).contains(text)) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the view showing the text, or the nearest parent that takes clicks. */
    public static void click(View root, String text) {
        View v = find(root, text);
        assertTrue("no view shows " + text, v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Whether a row of the list, bound afresh by its adapter, shows the text (rows off screen too). */
    public static boolean rowShows(androidx.recyclerview.widget.RecyclerView list, String text) {
        androidx.recyclerview.widget.RecyclerView.Adapter a = list == null ? null : list.getAdapter();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            if (find(h.itemView, text) != null) return true;
        }
        return false;
    }

    public static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /**
     * Logs a phone number in with the SMS code, as the log-in screen's quick log-in does; a new
     * number gets an account of its own (so a test may change it without touching the seeded one).
     */
    public static void quickLogIn(String phone) {
        consent();
        AppLoginActivity login = open(AppLoginActivity.class);
        login.findViewById(R.id.tv_loginByVerCode).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        AppQuickLoginActivity quick = open(AppQuickLoginActivity.class, next);
        ((EditText) quick.findViewById(R.id.et_phone)).setText(phone);
        quick.findViewById(R.id.btn_getverfycode).performClick();
        waitFor("SMS code", () -> StubServer.lastCode(phone) != null);
        ((EditText) quick.findViewById(R.id.et_verfycode)).setText(StubServer.lastCode(phone));
        quick.findViewById(R.id.btn_login).performClick();
        waitFor("SMS log-in", quick::isFinishing);
        shadowOf(login).receiveResult(next, shadowOf(quick).getResultCode(), shadowOf(quick).getResultIntent());
        assertTrue("log-in screen closes", login.isFinishing());
    }

    /** The text of the last toast, the app's own (a TextView as its view) or a plain one. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        return t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }
}
