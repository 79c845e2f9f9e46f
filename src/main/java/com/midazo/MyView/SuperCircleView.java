/*
 * Draws one orange stroked circle, 3dp wide, centred in the view and sized from the view's smaller
 * side.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring as large as the view allows, centred in it.
 */
public class SuperCircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuperCircleView(Context context) {
        this(context, null);
    }

    public SuperCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.dp2px(context, 3));
        paint.setColor(0xFFFF6A00);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the circle's path, so taking the stroke width off the diameter
        // keeps the whole ring inside the view. A 100px view with a 9px stroke gives a radius of
        // 45.5; a view too small for the stroke draws nothing.
        float radius = (Math.min(getWidth(), getHeight()) - paint.getStrokeWidth()) / 2f;
        if (radius > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
