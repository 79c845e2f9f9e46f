/*
 * Numeric edit text that keeps at most six characters and draws its own look instead of the
 * default text: six square boxes in a row, each showing one typed digit. While the field is
 * focused, the box after the last digit is outlined in orange. The height is raised to at least
 * 44dp unless the layout fixes it.
 */
package com.midazo.MyView.codeinputview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.midazo.MyView.Utils;

/**
 * Verification-code input: up to six digits, each drawn centred in its own box.
 */
public class CodeInputView extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CodeInputView(Context context) {
        this(context, null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at six, so there are never more digits than boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(Math.max(1, Utils.dp2px(context, 1)));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int min = Utils.dp2px(getContext(), 44);
        // Only a height the parent leaves free is raised. An exact height is left as it is, and
        // resolveSize still respects an at-most bound.
        if (getMeasuredHeight() < min && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), resolveSize(min, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        int gap = Utils.dp2px(getContext(), 8);
        // The box side is the smaller of the per-box width share and the height, and the leftover
        // width centres the row. At 400px wide with 24px gaps: (400 - 120) / 6 = 46, and left =
        // (400 - 276 - 120) / 2 = 2.
        int box = Math.min((getWidth() - gap * (LENGTH - 1)) / LENGTH, getHeight());
        int left = (getWidth() - box * LENGTH - gap * (LENGTH - 1)) / 2;
        int top = (getHeight() - box) / 2;
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        Rect bounds = new Rect();
        for (int i = 0; i < LENGTH; i++) {
            int x = left + i * (box + gap);
            // Index text.length() is the next box to fill; once all six are filled, no box is
            // highlighted.
            boxPaint.setColor(i == text.length() && isFocused() ? 0xFFFF6A00 : 0xFFDDDDDD);
            canvas.drawRect(x, top, x + box, top + box, boxPaint);
            if (i < text.length()) {
                String digit = String.valueOf(text.charAt(i));
                textPaint.getTextBounds(digit, 0, 1, bounds);
                // The paint's centre alignment centres the digit across the box, and half the
                // glyph's height is added to the baseline so the digit sits centred vertically.
                canvas.drawText(digit, x + box / 2f, top + box / 2f + bounds.height() / 2f, textPaint);
            }
        }
    }
}
