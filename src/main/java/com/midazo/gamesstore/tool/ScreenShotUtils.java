package com.midazo.gamesstore.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.core.widget.NestedScrollView;

/**
 * A picture of the whole content of a scroll view, for sharing.
 */
public class ScreenShotUtils {

    private ScreenShotUtils() {
    }

    /**
     * The full content of scrollView (also the part scrolled out of sight) on backgroundColor
     * (#AARRGGBB), reduced by scale (1 full size, 2 half ...), with corners rounded by radiusDp.
     */
    public static Bitmap shotScreenBitmap2(NestedScrollView scrollView, Context context, int scale,
                                           String backgroundColor, float radiusDp) {
        int width = scrollView.getWidth();
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap full = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(full);
        canvas.drawColor(Color.parseColor(backgroundColor));
        scrollView.draw(canvas);
        int factor = Math.max(1, scale);
        Bitmap scaled = factor == 1 ? full : Bitmap.createScaledBitmap(full, width / factor, height / factor, true);
        if (radiusDp <= 0) {
            return scaled;
        }
        float radius = radiusDp * context.getResources().getDisplayMetrics().density / factor;
        Bitmap rounded = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(rounded).drawRoundRect(new RectF(0, 0, scaled.getWidth(), scaled.getHeight()), radius, radius, paint);
        return rounded;
    }
}
