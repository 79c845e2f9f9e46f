package com.midazo.gamesstore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app as Android does, under Robolectric: the manifest's launcher activity (or the
 * activity named by the first argument, with key=value extras after it) is driven to RESUMED, the
 * main looper runs until the screen settles, the visible texts of the shown screen and its own dialogs
 * and pop-ups are printed with their view ids and they are written to target/screenshots/launch.png.
 * Run: mvn -q test-compile exec:exec@run [-Dlaunch.args="com.midazo.gamesstore.home.Main_FA key=value"]
 */
public class Launch {
    public static void main(String[] a) {
        // the test runs in Robolectric's own class loader: hand the arguments on as a property
        if (a.length > 0) System.setProperty("launch.args", String.join(" ", a));
        // the stand-in backend: outside Robolectric's sandbox, before any test class is loaded
        if (System.getProperty("stub.keystore") != null) standin.StubServer.ensureStarted();
        Result r = JUnitCore.runClasses(App.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println("launch " + (r.wasSuccessful() ? "OK" : "FAILED"));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class App {
        @Test
        public void start() throws Exception {
            Context ctx = RuntimeEnvironment.getApplication();
            String[] args = System.getProperty("launch.args", "").trim().split("\\s+");
            Intent intent;
            if (args.length > 0 && !args[0].isEmpty()) {
                intent = new Intent().setClassName(ctx, args[0]);
                for (int i = 1; i < args.length; i++) {
                    String[] kv = args[i].split("=", 2);
                    intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
                }
            } else {
                intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
                if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
            }
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(intent.getComponent().getClassName()
                        + " is not in the build yet (see README: classes left out)");
            }
            System.out.println("application: " + ctx.getClass().getName());
            System.out.println("activity:    " + cls.getName());
            Activity first = Robolectric.buildActivity(cls, intent).setup().get();
            Activity shown = settle(first);
            System.out.println("screen:      " + shown.getClass().getName());
            List<View> windows = windows(shown);
            for (View w : windows) dump(w, "");
            File png = new File(System.getProperty("screenshot.dir", "target/screenshots"), "launch.png");
            writePng(windows, png);
            System.out.println("screenshot:  " + png.getAbsolutePath());
        }
    }

    /** Lets the main looper run; follows the activities that the screen starts, until none is started. */
    static Activity settle(Activity a) {
        for (int hops = 0; hops < 5; hops++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("launch.idleSeconds", 5)));
            // and the frame that lays out what the last of those tasks showed (frames follow the clock: Jobs.App)
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            Intent next = Shadows.shadowOf(a).getNextStartedActivity();
            if (next == null || next.getComponent() == null) return a;
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("started:     " + cls.getName());
                a = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(next.getComponent().getClassName() + " is not in the build yet");
            }
        }
        return a;
    }

    static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + name(v) + " \"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }

    static String name(View v) {
        if (v.getId() == View.NO_ID) return v.getClass().getSimpleName();
        try {
            return "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }

    /** The activity's window and the pop-ups and dialogs shown over it, bottom first. */
    @SuppressWarnings("unchecked")
    static List<View> windows(Activity a) {
        List<View> views = new ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field f = global.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            views.addAll((List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            views.add(a.getWindow().getDecorView());
        }
        View decor = a.getWindow().getDecorView();
        // only the shown activity's own windows: those of activities started before it are left out
        views.removeIf(v -> v != decor && owner(v) != a);
        views.remove(decor);
        views.add(0, decor);
        return views;
    }

    /** The activity a window belongs to: a decor's window context, else the root view's context, unwrapped. */
    static Activity owner(View root) {
        Context c = root.getContext();
        for (Class<?> k = root.getClass(); k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField("mWindow");
                f.setAccessible(true);
                Object w = f.get(root);
                if (w instanceof android.view.Window) c = ((android.view.Window) w).getContext();
                break;
            } catch (ReflectiveOperationException e) {
                // not a decor view: look further up, then keep the view's own context
            }
        }
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    static void writePng(List<View> windows, File out) throws Exception {
        View view = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] at = new int[2];
        for (View w : windows) {
            w.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restore();
        }
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
