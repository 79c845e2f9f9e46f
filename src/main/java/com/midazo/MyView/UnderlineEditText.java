/*
 * Removes the normal background and draws a line along the bottom of the field after the text. The
 * line's colour is chosen again from the focus state on every draw.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field drawn as a single line under its text: gray, and orange while focused.
 */
public class UnderlineEditText extends AppCompatEditText {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UnderlineEditText(Context context) {
        this(context, null);
    }

    public UnderlineEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public UnderlineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Dropping the default background leaves the drawn line as the only underline.
        setBackground(null);
        linePaint.setStrokeWidth(Math.max(1, Utils.dp2px(context, 1)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePaint.setColor(isFocused() ? 0xFFFF6A00 : 0xFFDDDDDD);
        // Adding the scroll keeps the line at the visible bottom when the content scrolls. Taking
        // off half the stroke width keeps the whole line inside the view.
        float y = getScrollY() + getHeight() - linePaint.getStrokeWidth() / 2;
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, linePaint);
    }
}
