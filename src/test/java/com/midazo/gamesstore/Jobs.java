package com.midazo.gamesstore;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.databinding.AppLoginLayoutBinding;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.AppQuickLoginActivity;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.StubServer;

/** What the job tests share: the main looper run against the stand-in backend, and the log-in. */
public final class Jobs {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private Jobs() {
    }

    /**
     * The app as the tests and the start command run it (robolectric.properties): the Choreographer's
     * frames follow the clock, so an endless ticker leaves the main looper idle between frames. Its
     * windows are in touch mode, as a phone used by finger is: no clickable view takes the focus.
     */
    public static class App extends PatchApplication {
        @Override
        public void onCreate() {
            ShadowChoreographer.setPaused(true);
            org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
            super.onCreate();
        }
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, a frame per turn, until the condition holds: replies arrive on worker threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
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

    /**
     * Waits for the view to slide into the left half of the container, drawing the screen each turn
     * as the display does: a pager's page slide moves on with the frames drawn.
     */
    public static void waitSlidIn(String what, View container, Supplier<View> view) {
        View screen = container.getRootView();
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        int[] at = new int[2];
        waitRunning(what, () -> {
            screen.draw(frame);
            view.get().getLocationInWindow(at);
            return at[0] >= 0 && at[0] < container.getWidth() / 2;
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
        c.setup();
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()); // its first frame: the first layout
        return c.get();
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
        tap(b.rlAcount.ibAgree);
        tap(b.rlAcount.tvLoginNext);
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

    /** Taps the words shown under root, as a finger on them does: the tap reaches what lies under them. */
    public static void click(View root, String text) {
        View v = find(root, text);
        assertTrue("no view shows " + text, v != null);
        tap(v);
    }

    /**
     * A finger's tap on the view: its scroll ancestors bring it into view, it must be shown, have a
     * size and its centre must lie inside the window; then a touch down/up at that centre goes to the
     * window's root view, so the tap reaches whatever a finger there reaches.
     */
    public static void tap(View v) {
        assertTrue("not shown: " + v, v != null && v.isShown());
        idleFrames();
        android.graphics.Rect shown = new android.graphics.Rect();
        v.getDrawingRect(shown); // what the view shows, in its content coordinates as the request takes them (a one-line centred text is scrolled)
        v.requestRectangleOnScreen(shown, true);
        idleFrames();
        assertTrue("no size: " + v, v.getWidth() > 0 && v.getHeight() > 0);
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        android.util.DisplayMetrics screen = app().getResources().getDisplayMetrics();
        assertTrue("centre (" + x + "," + y + ") outside the window: " + v, x >= 0 && y >= 0
                && x < Math.min(root.getWidth(), screen.widthPixels) && y < Math.min(root.getHeight(), screen.heightPixels));
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // a frame: the traversal the press scheduled lifts its barrier, so the click runs
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }

    /** Drags the page up, as a finger does (the home page scrolls by drag only), until the view's centre lies in the page's upper half. */
    public static void dragUpTo(View v) {
        View root = v.getRootView();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            int[] at = new int[2];
            v.getLocationInWindow(at);
            int centre = at[1] + v.getHeight() / 2;
            if (centre < 240) return;
            int dy = Math.min(200, Math.max(40, centre - 140));
            long t = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 160, 380, 0));
            for (int k = 1; k <= 10; k++) {
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40 * k, android.view.MotionEvent.ACTION_MOVE, 160, 380 - dy * k / 10, 0));
            }
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 700, android.view.MotionEvent.ACTION_MOVE, 160, 380 - dy, 0)); // held still: no fling
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 710, android.view.MotionEvent.ACTION_UP, 160, 380 - dy, 0));
        }
    }

    /** Lets the main looper draw its pending frames, so layouts and scrolls are in place. */
    private static void idleFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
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
        tap(login.findViewById(R.id.tv_loginByVerCode));
        Intent next = shadowOf(login).getNextStartedActivity();
        AppQuickLoginActivity quick = open(AppQuickLoginActivity.class, next);
        ((EditText) quick.findViewById(R.id.et_phone)).setText(phone);
        ShadowToast.reset();
        tap(quick.findViewById(R.id.btn_getverfycode));
        // its reply's toast, so that it can't come after a later toast that a test reads
        waitFor("SMS code sent", () -> "验证码已发送".equals(toast()));
        ((EditText) quick.findViewById(R.id.et_verfycode)).setText(StubServer.lastCode(phone));
        tap(quick.findViewById(R.id.btn_login));
        waitFor("SMS log-in", quick::isFinishing);
        shadowOf(login).receiveResult(next, shadowOf(quick).getResultCode(), shadowOf(quick).getResultIntent());
        assertTrue("log-in screen closes", login.isFinishing());
    }

    /** The newest shown dialog of that type, or null: other dialogs (a loading one, another screen's) may open after it. */
    public static <T extends Dialog> T dialog(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) return type.cast(shown.get(i));
        }
        return null;
    }

    /** The text of the last toast, the app's own (a TextView as its view) or a plain one, in simplified form. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        return com.galranix.chinese.ChineseUtils.toSimplified(t.getView() instanceof TextView
                ? ((TextView) t.getView()).getText().toString() : ShadowToast.getTextOfLatestToast());
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The words a view shows, in simplified form: the app may show them traditional. */
    public static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof TextView ? com.galranix.chinese.ChineseUtils.toSimplified(((TextView) v).getText().toString()) : null;
    }
}
