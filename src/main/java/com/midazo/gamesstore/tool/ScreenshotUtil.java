package com.midazo.gamesstore.tool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what a view shows as a PNG in the app's cache, for sharing.
 */
public class ScreenshotUtil {

    private ScreenshotUtil() {
    }

    /** The view as it is on screen; the saved file's path, or null if it could not be saved. */
    public static String saveScreenshotFromView(View view, Activity activity) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return save(bitmap, activity);
    }

    /** The whole content of the scroll view, also the part scrolled out of sight. */
    public static String saveScreenLongFromView(ScrollView scrollView, Activity activity) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        if (scrollView.getWidth() <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return save(bitmap, activity);
    }

    public static Bitmap openImage(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    private static String save(Bitmap bitmap, Activity activity) {
        File file = new File(activity.getCacheDir(), "screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
