/*
 * Text view styled as a centred, padded chip with a rounded 1dp border. setStatus builds a new
 * border drawable and sets the text colour to match it.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A draw code shown as a rounded chip; a winning code (status STATUS_WINNING) is drawn in red,
 * any other status in gray.
 */
public class TreasureKeyView extends AppCompatTextView {
    public static final int STATUS_WINNING = 3;

    public TreasureKeyView(Context context) {
        this(context, null);
    }

    public TreasureKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padH = Utils.dp2px(context, 10);
        int padV = Utils.dp2px(context, 4);
        setPadding(padH, padV, padH, padV);
        // Starts at status 0, so a new chip is gray until a status is set.
        setStatus(0);
    }

    public void setKey(String key) {
        setText(key);
    }

    public void setStatus(int status) {
        // Any status other than STATUS_WINNING, including unknown values, gets gray.
        int color = status == STATUS_WINNING ? 0xFFFF3B30 : 0xFF999999;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(Utils.dp2px(getContext(), 4));
        background.setStroke(Math.max(1, Utils.dp2px(getContext(), 1)), color);
        setBackground(background);
        setTextColor(color);
    }
}
