/*
 * Draws a thin gray horizontal line through its vertical middle and, over it, a red rounded bar
 * that spans from the left edge of one sibling view to the right edge of another, both found by id
 * in the parent. The ids come from the DividerView styleable attributes or from bindTo. onMeasure
 * records the size, onLayout and bindTo recompute the bar, and onDraw paints both shapes.
 */
package com.midazo.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.midazo.gamesstore.R;

/**
 * 带有红线的分割线
 */

public class DividerView extends View {

    private Paint mPaint;
    private int mLeftId;
    private int mRightId;
    private int mGrayColor;
    private int mRedColor;
    private int mDpValue;
    private float mHalfHeight;
    private float mWidth;

    private RectF mRedRect;

    /**
     * This constructor skips initRedLine, so both ids stay 0 until bindTo is called.
     */
    public DividerView(Context context) {
        super(context);
        initPaint();
    }

    public DividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRedLine(context, attrs);
        initPaint();
    }

    private void initRedLine(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DividerView);
        // 获取RedLineView的左边View id
        mLeftId = typedArray.getResourceId(0, 0);
        // 获取RedLineView的右边View id
        mRightId = typedArray.getResourceId(1, 0);
        typedArray.recycle();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setAntiAlias(true);
        // mDpValue is the line's stroke width and the unit for the bar's half-height and corner
        // radius.
        mDpValue = Utils.dp2px(getContext(),1);
        mGrayColor = getResources().getColor(R.color.bg_Gray);
        mRedColor = Color.parseColor("#fe653b");
        mRedRect = new RectF(0, 0, 0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These must be current before measureRedRect runs from onLayout, which the framework
        // calls after measuring.
        mWidth = getMeasuredWidth();
        mHalfHeight = getMeasuredHeight() / 2f;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        measureRedRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mGrayColor);
        mPaint.setStrokeWidth(mDpValue);
        canvas.drawLine(0, mHalfHeight, mWidth, mHalfHeight, mPaint);
        mPaint.setColor(mRedColor);
        canvas.drawRoundRect(mRedRect, 2 * mDpValue, 2 * mDpValue, mPaint);
    }

    private void measureRedRect() {
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            View leftOf = parent.findViewById(mLeftId);
            View rightOf = parent.findViewById(mRightId);
            // The layout params must be MarginLayoutParams or the cast throws. Subtracting the
            // start margin turns the siblings' parent coordinates into this view's own, taking its
            // left edge to sit at that margin; with a sibling left of 200, a margin of 30 and an
            // mDpValue of 3, the bar starts at 173.
            int startMargin = ((ViewGroup.MarginLayoutParams) getLayoutParams()).getMarginStart();
            // A missing sibling makes that edge fall back to mDpValue.
            mRedRect.left = (leftOf == null ? 0 : leftOf.getLeft() - startMargin) + mDpValue;
            mRedRect.top = mHalfHeight - 2 * mDpValue;
            mRedRect.right = (rightOf == null ? 0 : rightOf.getRight() - startMargin) + mDpValue;
            mRedRect.bottom = mHalfHeight + 2 * mDpValue;
        }
    }

    public void bindTo(int bindId) {
        bindTo(bindId, bindId);
    }

    public void bindTo(int leftId, int rightId) {
        mLeftId = leftId;
        mRightId = rightId;
        measureRedRect();
        invalidate();
    }
}
