/*
 * Draws a line pager indicator as a rounded rectangle that can be filled with a horizontal
 * multi-color gradient. The constructor grabs the parent's own line rect and paint through
 * reflection. onDraw then paints that rect itself, using this class's corner radii and color list
 * instead of the parent's drawing.
 */
package com.midazo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.midazo.gamesstore.tool.ReflectionUtils;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class GradientLinePagerIndicator extends LinePagerIndicator {

    private final Path mPath = new Path();

    private float[] mRadii = new float[8];
    private List<Integer> mColors;
    /**
     * These reference the parent's objects, read once at construction, so values the parent writes
     * into them are what onDraw sees.
     */
    private final RectF mParentLineRect;
    private final Paint mParentPaint;

    public GradientLinePagerIndicator(Context context) {
        super(context);
        // The names mLineRect and mPaint must match the parent's private fields exactly, or these
        // casts receive the wrong value.
        mParentLineRect = (RectF) ReflectionUtils.getFieldValue(this, "mLineRect");
        mParentPaint = (Paint) ReflectionUtils.getFieldValue(this, "mPaint");
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // With one color or none, no shader is set here and the paint is used as it is.
        if (mColors != null && mColors.size() > 1) {
            if (mParentLineRect.width() > 0) {
                // Null positions spread the colors evenly along the rect. Three colors land at 0,
                // 0.5 and 1 of the width, and CLAMP repeats the end colors beyond it.
                LinearGradient linearGradient = new LinearGradient(
                        mParentLineRect.left,
                        mParentLineRect.top,
                        mParentLineRect.right,
                        mParentLineRect.top,
                        mColors.stream().mapToInt(Integer::intValue).toArray(),
                        null,
                        Shader.TileMode.CLAMP
                );
                mParentPaint.setShader(linearGradient);
            }
        }

        mPath.reset();
        // Until setRadii is called, all eight radii are zero and the corners stay square.
        mPath.addRoundRect(mParentLineRect, mRadii, Path.Direction.CW);
        canvas.drawPath(mPath, mParentPaint);
    }

    public void setRadii(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        // Path.addRoundRect reads x/y pairs per corner, clockwise from top-left, so each radius is
        // written twice for circular corners.
        mRadii = new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        };
    }


    @Override
    public void setColors(Integer... colors) {
        // The colors are kept only here and never passed to the parent's setColors.
        this.mColors = Arrays.asList(colors);
    }
}
