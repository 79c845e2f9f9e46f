/*
 * Draws two crossing lines inside a 16dp square near the right edge while the field is focused and
 * not empty. A release anywhere in the right-hand strip then empties the text. The right padding
 * grows by two cross widths so typed text stops short of the cross.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * UnderlineEditText with a small cross at its right end while it is focused and holds text; a
 * tap on the cross clears the text.
 */
public class UnderlineClearEditText extends UnderlineEditText {
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int crossSize;

    public UnderlineClearEditText(Context context) {
        this(context, null);
    }

    public UnderlineClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        crossSize = Utils.dp2px(context, 16);
        crossPaint.setColor(0xFF999999);
        crossPaint.setStrokeWidth(Math.max(1, Utils.dp2px(context, 1.5f)));
        // Adds twice the cross size to whatever right padding the style already gave.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + crossSize * 2, getPaddingBottom());
    }

    private boolean crossShown() {
        return isFocused() && getText() != null && getText().length() > 0;
    }

    private void crossBounds(Rect out) {
        // Bounds are in scrolled coordinates because the canvas is shifted by the scroll. The
        // square is centred one cross size in from the right edge: a 300px view with a 48px cross
        // spans x from 228 to 276.
        int cx = getScrollX() + getWidth() - crossSize;
        int cy = getScrollY() + getHeight() / 2;
        out.set(cx - crossSize / 2, cy - crossSize / 2, cx + crossSize / 2, cy + crossSize / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (crossShown()) {
            Rect r = new Rect();
            crossBounds(r);
            int inset = crossSize / 4;
            canvas.drawLine(r.left + inset, r.top + inset, r.right - inset, r.bottom - inset, crossPaint);
            canvas.drawLine(r.right - inset, r.top + inset, r.left + inset, r.bottom - inset, crossPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && crossShown()
                && event.getX() >= getWidth() - crossSize * 2) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
