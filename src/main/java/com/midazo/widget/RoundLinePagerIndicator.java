/*
 * Draws the LinePagerIndicator's line as a rectangle with separately rounded corners. The
 * constructor captures the parent's private mLineRect and mPaint by reflection. onDraw replaces
 * the parent's drawing with a rounded path built from that rectangle and paint.
 */
package com.midazo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.midazo.gamesstore.tool.ReflectionUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RoundLinePagerIndicator extends LinePagerIndicator
{
    private final Path mPath;
    private final Paint mParentPaint;
    private final RectF mParentLineRect;

    private float[] mRadii;

    public RoundLinePagerIndicator(Context context)
    {
        super(context);

        mPath = new Path();
        // The reference is captured once, so drawing uses whatever values this same RectF object
        // holds at draw time.
        mParentLineRect = (RectF) ReflectionUtils.getFieldValue(this, "mLineRect");
        mParentPaint = (Paint) ReflectionUtils.getFieldValue(this, "mPaint");
    }

    @Override
    protected void onDraw(Canvas c)
    {
        mPath.reset();
        mPath.addRoundRect(mParentLineRect, mRadii, Path.Direction.CW);
        c.drawPath(mPath, mParentPaint);
    }

    public void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft)
    {
        // Path.addRoundRect takes an x and y radius per corner, clockwise from top-left, so each
        // value appears twice; mRadii stays null until this is called.
        mRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }
}
