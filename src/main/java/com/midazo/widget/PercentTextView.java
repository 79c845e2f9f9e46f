/*
 * Sizes the text and line height as a percentage of the view's own laid-out height or width. The
 * constructor reads the textSizePercent and lineHeightPercent attributes, written like H50% or
 * W12.5%. onLayout turns the stored percentages into pixels after each layout, and
 * setTextSizePercent/setLineHeightPercent change them and request a new layout. Both public
 * setTextSize overloads are final no-ops, so only the pixel size from onLayout is applied.
 */
package com.midazo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.midazo.gamesstore.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 按百分比设置字号的文本框
 */
public class PercentTextView extends AppCompatTextView
{
    private static final String TAG = "PercentTextView";
    /**
     * Group 1 picks the reference dimension and group 2 the percentage; find() accepts a match
     * anywhere in the attribute value.
     */
    private static final Pattern PERCENT_PATTERN = Pattern.compile("([W|H])([0-9.]+)%");

    public static final int PERCENT_FOR_HEIGHT = 0;
    public static final int PERCENT_FOR_WIDTH = 1;

    /**
     * Both percentages default to 50 percent of the height; the mLast values hold the last pixel
     * sizes applied, and are 0 before the first layout.
     */
    private int mTextSizePercentFor = PERCENT_FOR_HEIGHT;
    private float mTextSizePercent = 50.0f;
    private float mLastTextSize = 0.0f;

    private int mLineHeightPercentFor = PERCENT_FOR_HEIGHT;
    private float mLineHeightPercent = 50.0f;
    private float mLastLineHeight = 0.0f;

    public PercentTextView(Context context)
    {
        this(context, null);
    }

    public PercentTextView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PercentTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        getAttrs(context, attrs);
    }

    private void getAttrs(Context context, AttributeSet attrs)
    {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PercentTextView);
        String textSizePercentText = array.getString(R.styleable.PercentTextView_textSizePercent);
        String lineHeightPercentText = array.getString(R.styleable.PercentTextView_lineHeightPercent);
        array.recycle();

        if (!TextUtils.isEmpty(textSizePercentText))
        {
            Matcher m = PERCENT_PATTERN.matcher(textSizePercentText);

            if (m.find())
            {
                try
                {
                    // Only W switches to width, and any other matched letter keeps height; if the
                    // number fails to parse, the error is logged and the percentage stays 50.
                    if ("W".equals(m.group(1)))
                        mTextSizePercentFor = PERCENT_FOR_WIDTH;

                    mTextSizePercent = Float.parseFloat(m.group(2));
                }
                catch (RuntimeException e)
                {
                    Log.e(TAG, "parse attribute 'textPercent' error.", e);
                }
            }
        }

        if (!TextUtils.isEmpty(lineHeightPercentText))
        {
            Matcher m = PERCENT_PATTERN.matcher(lineHeightPercentText);

            if (m.find())
            {
                try
                {
                    if ("W".equals(m.group(1)))
                        mLineHeightPercentFor = PERCENT_FOR_WIDTH;

                    mLineHeightPercent = Float.parseFloat(m.group(2));
                }
                catch (RuntimeException e)
                {
                    Log.e(TAG, "parse attribute 'lineHeightPercent' error.", e);
                }
            }
        }
    }

    @Override
    public final void setTextSize(float size)
    {
        // do nothing
    }

    @Override
    public final void setTextSize(int unit, float size)
    {
        // do nothing
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        int width = right - left, height = bottom - top;
        // Both arguments are int, so these calls resolve to the private (int, int) overloads, not
        // to the no-op setTextSize(int, float).
        setTextSize(width, height);
        setLineHeight(width, height);
    }

    private void setTextSize(int width, int height)
    {
        // For example, a height of 120 at H50% gives 60px, and a width of 300 at W10% gives 30px.
        float size = (mTextSizePercentFor == PERCENT_FOR_HEIGHT ? height : width)
                * mTextSizePercent / 100.0f;

        // An unchanged size is skipped, so repeated layouts with the same bounds apply nothing
        // again.
        if (mLastTextSize == size)
            return;

        mLastTextSize = size;
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    private void setLineHeight(int width, int height)
    {
        float lineHeight = (mLineHeightPercentFor == PERCENT_FOR_HEIGHT ? height : width)
                * mLineHeightPercent / 100.0f;

        if (mLastLineHeight == lineHeight)
            return;

        mLastLineHeight = lineHeight;
        // Calls the inherited one-argument setLineHeight; the cast truncates, so 37.5 becomes 37.
        setLineHeight((int) lineHeight);
    }

    public void setTextSizePercent(int textSizePercentFor, int textSizePercent)
    {
        mTextSizePercentFor = textSizePercentFor;
        mTextSizePercent = textSizePercent;
        // The int percentage is stored as a float, and the requested layout lets the next onLayout
        // apply it.
        requestLayout();
    }

    public void setLineHeightPercent(int lineHeightPercentFor, int lineHeightPercent)
    {
        mLineHeightPercentFor = lineHeightPercentFor;
        mLineHeightPercent = lineHeightPercent;
        requestLayout();
    }
}
