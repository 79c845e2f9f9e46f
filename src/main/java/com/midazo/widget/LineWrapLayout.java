/*
 * Measures the children in one pass and groups them into lines, storing each line's first child
 * index, height and width in three lists that onLayout reads back, so a layout relies on the
 * measure that filled them. onMeasure sizes the view from only the lines that shownLines allows.
 * onLayout places those lines top to bottom and gives the children of any other line an empty
 * rectangle at the origin. Children must carry MarginLayoutParams, which checkLayoutParams demands
 * and the generate methods supply.
 */
package com.midazo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Places its children left to right and starts a new line when the next child does not fit.
 * Children keep their margins. Subclasses may limit the lines shown (maxLines, 0 = all) and
 * spread a line's spare width evenly between its children (balance).
 */
public class LineWrapLayout extends ViewGroup {
    /**
     * A value of 0 or less means no limit, because shownLines tests for a positive value.
     */
    protected int maxLines;
    protected boolean balance;
    /** Index of the first child of each line, and one past the last child at the end. */
    private final List<Integer> lineStarts = new ArrayList<>();
    /**
     * Height of each line: its tallest child plus that child's vertical margins. The list's size
     * is the number of lines.
     */
    private final List<Integer> lineHeights = new ArrayList<>();
    /**
     * Sum of the margin-inclusive widths of each line's children, without padding.
     */
    private final List<Integer> lineWidths = new ArrayList<>();

    public LineWrapLayout(Context context) {
        super(context);
    }

    public LineWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineWrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Example: five lines with maxLines 3 gives 3; with maxLines 8 it gives 5.
     */
    private int shownLines() {
        return maxLines > 0 ? Math.min(maxLines, lineHeights.size()) : lineHeights.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width nothing ever overflows, so all children share one line.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Cleared on each measure so the lists describe only the latest pass.
        lineStarts.clear();
        lineHeights.clear();
        lineWidths.clear();
        int lineWidth = 0;
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChildWithMargins subtracts the padding and this child's margins itself, with
            // nothing counted as already used.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child opens a new line when it is the first visible one, or when the line already
            // holds something and the child would overflow it. The lineWidth > 0 test puts a child
            // wider than the space on a line of its own instead of leaving an empty line. Example:
            // with 300 available and widths 120, 120, 100, the third gives 340 > 300 and opens
            // line two.
            if (lineStarts.isEmpty() || (lineWidth > 0 && lineWidth + w > available)) {
                if (!lineStarts.isEmpty()) {
                    lineHeights.add(lineHeight);
                    lineWidths.add(lineWidth);
                }
                // Line ranges count GONE children as well, so onLayout must skip them again.
                lineStarts.add(i);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        if (!lineStarts.isEmpty()) {
            lineHeights.add(lineHeight);
            lineWidths.add(lineWidth);
        }
        // This closing entry lets line k run from lineStarts[k] to lineStarts[k+1]. With no
        // visible children it is the only entry and no lines exist.
        lineStarts.add(count);
        int shown = shownLines();
        int height = 0;
        int width = 0;
        for (int i = 0; i < shown; i++) {
            height += lineHeights.get(i);
            width = Math.max(width, lineWidths.get(i));
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize keeps an EXACTLY size and caps the wanted size by an AT_MOST one.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final bounds rather than the measure spec, so balance spreads the width the
        // view actually received.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int shown = shownLines();
        int top = getPaddingTop();
        // gap carries over from one line to the next, which lets the last line reuse it.
        int gap = 0;
        for (int line = 0; line < lineHeights.size(); line++) {
            int start = lineStarts.get(line);
            int end = lineStarts.get(line + 1);
            // Lines beyond the limit get zero-size bounds, so their children take no visible
            // space.
            if (line >= shown) {
                for (int i = start; i < end; i++) {
                    getChildAt(i).layout(0, 0, 0, 0);
                }
                continue;
            }
            int visible = 0;
            for (int i = start; i < end; i++) {
                if (getChildAt(i).getVisibility() != GONE) {
                    visible++;
                }
            }
            // Spare room is split over the visible - 1 spaces between children, so the last child
            // ends at the right edge. Example: 300 available, line width 240, four children gives
            // a gap of 20. A line with one visible child leaves gap unchanged.
            if (balance && visible > 1) {
                int spare = available - lineWidths.get(line);
                boolean last = line == lineHeights.size() - 1;
                // The last line keeps the gap of the line above when it fits, so columns line up.
                if (!last || line == 0 || gap * (visible - 1) > spare) {
                    // Math.max keeps the gap from going negative when the bounds are narrower than
                    // the width measured against.
                    gap = Math.max(0, spare / (visible - 1));
                }
            } else if (!balance) {
                // Without balance the children sit edge to edge, separated only by their margins.
                gap = 0;
            }
            int left = getPaddingLeft();
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                // The next child starts after this one's right margin plus the gap.
                left = cl + child.getMeasuredWidth() + lp.rightMargin + gap;
            }
            // Lines advance by their stored height, so shorter children stay at the top of their
            // line, offset only by their top margin.
            top += lineHeights.get(line);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
