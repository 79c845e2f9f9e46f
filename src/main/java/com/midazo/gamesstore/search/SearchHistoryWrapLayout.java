/*
 * Places visible children left to right in wrapping rows, with a 4 dp gap between items and
 * between rows and an optional cap on the number of rows. onMeasure counts the rows the children
 * need and stores that uncapped count for getActualLineCount. When the height is not fixed, it
 * sizes the layout from the first child's height times the capped row count. onLayout repeats the
 * same wrapping pass against the measured width to place each child, and every row is spaced by
 * the first child's height.
 */
package com.midazo.gamesstore.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.midazo.MyView.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryWrapLayout extends LinearLayout {

    private int widthGap = 0;
    private int heightGap = 0;
    /**
     * setMaxLines turns any non-positive value into this "no cap" value.
     */
    private int maxLines = Integer.MAX_VALUE;
    /**
     * Number of rows needed before maxLines is applied; it is written only in onMeasure, so it
     * reads 0 before the first measure.
     */
    private int actualLineCount = 0;

    public SearchHistoryWrapLayout(Context context) {
        super(context);
        init(context);
    }

    public SearchHistoryWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchHistoryWrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        widthGap = Utils.dp2px(context, 4);
        heightGap = Utils.dp2px(context, 4);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        requestLayout();
    }

    public int getActualLineCount() {
        return actualLineCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (getChildCount() == 0) {
            actualLineCount = 0;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int currentLineNum = 1;
        int currentLineWidth = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == View.GONE) {
                continue;
            }

            LayoutParams params = (LayoutParams) view.getLayoutParams();

            measureChild(view, widthMeasureSpec, heightMeasureSpec);

            // Each child adds its width, its horizontal margins and one trailing gap; the overflow
            // test subtracts the last trailing gap.
            currentLineWidth += view.getMeasuredWidth() + params.leftMargin + params.rightMargin + widthGap;

            // Wraps only when the row overflows and the child is not already alone on it, so an
            // over-wide child gets its own row. Example: with width 300 and gap 10, items 120 and
            // 200 wide sum to 130 and then 340; since 330 > 300, the second item starts row 2 with
            // a sum of 210.
            if (currentLineWidth - widthGap > width
                    && currentLineWidth > view.getMeasuredWidth() + params.leftMargin + params.rightMargin + widthGap) {
                currentLineNum++;
                currentLineWidth = view.getMeasuredWidth() + params.leftMargin + params.rightMargin + widthGap;
            }
        }

        actualLineCount = currentLineNum;
        currentLineNum = Math.min(currentLineNum, maxLines);

        // For AT_MOST or UNSPECIFIED, the height is n rows of first-child height plus margins, n -
        // 1 row gaps and one extra gap. Example: 40 px children, an 8 px gap and 3 rows give 120 +
        // 16 + 8 = 144. EXACTLY keeps the given height.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            LayoutParams layoutParams = (LayoutParams) getChildAt(0).getLayoutParams();
            int currentHeight = (getChildAt(0).getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin) * currentLineNum
                    + Math.max(0, currentLineNum - 1) * heightGap
                    + heightGap;
            height = currentHeight;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            super.onLayout(changed, l, t, r, b);
            return;
        }

        // Holds the index of the first child on each row; its size minus one is the current row
        // index.
        List<Integer> lineFirstIndexList = new ArrayList<>();
        lineFirstIndexList.add(0); // first

        int currentLineWidth = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();

            currentLineWidth += child.getMeasuredWidth() + params.leftMargin + params.rightMargin + widthGap;

            if (currentLineWidth - widthGap > getMeasuredWidth()
                    && currentLineWidth > child.getMeasuredWidth() + params.leftMargin + params.rightMargin + widthGap) {
                lineFirstIndexList.add(i);
                currentLineWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin + widthGap;
            }

            int lineIndex = lineFirstIndexList.size() - 1;
            // Children on rows at or past maxLines get an empty rectangle at the origin, so they
            // take no space on screen.
            if (lineIndex >= maxLines) {
                child.layout(0, 0, 0, 0);
            } else {
                int lineFirst = lineFirstIndexList.get(lineIndex);
                int currentLineLeft = 0;
                // The left edge is rebuilt by summing the widths, margins and gaps of earlier
                // visible children on the same row.
                for (int j = lineFirst; j < i; j++) {
                    if (getChildAt(j).getVisibility() == View.GONE) {
                        continue;
                    }
                    LayoutParams p = (LayoutParams) getChildAt(j).getLayoutParams();
                    currentLineLeft += getChildAt(j).getMeasuredWidth() + p.leftMargin + p.rightMargin + widthGap;
                }

                int childL = currentLineLeft + params.leftMargin;
                // The row height comes from the first child, but the vertical margins come from
                // this child, matching the row pitch used in onMeasure.
                int childT = (getChildAt(0).getMeasuredHeight() + params.topMargin + params.bottomMargin) * lineIndex
                        + params.topMargin
                        + lineIndex * heightGap;

                child.layout(childL, childT, childL + child.getMeasuredWidth(), childT + child.getMeasuredHeight());
            }
        }
    }
}
