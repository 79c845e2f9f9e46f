/*
 * Places children in rows from left to right, starting a new row when the next child, with its
 * margins, would pass the measured width; gaps of 4 dp separate children and rows. onMeasure
 * counts the rows to size its height when the height is not exact. onLayout repeats the same
 * wrapping test to position each child, so the two loops must keep the same rule for the height to
 * match the rows. Every row is given the height of the first child, and GONE children take no
 * space.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：扩展的流式linerlayout
 */
public class WrapLinearLayout extends LinearLayout {
    /**
     * Both gaps are set to 4 dp in every constructor, converted to pixels with Utils.dp2px.
     */
    private int widthGap = 0; // 子控件水平间宽
    private int heightGap = 0; // 子控件垂直间宽

    public WrapLinearLayout(Context context) {
        super(context);

        widthGap = Utils.dp2px(context, 4);
        heightGap = Utils.dp2px(context, 4);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        widthGap = Utils.dp2px(context, 4);
        heightGap = Utils.dp2px(context, 4);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        widthGap = Utils.dp2px(context, 4);
        heightGap = Utils.dp2px(context, 4);
    }

    /**
     * The width is always the size from the spec. Height is computed only when it is not EXACTLY;
     * the children are measured either way.
     * Every row is assumed to be as tall as the first child plus its vertical margins.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 孩子数量为0时
        if (getChildCount() == 0) {
            // With no children the plain LinearLayout measurement applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // 高度为不精确时计算高度值
        int realHeightSize = heightSize;
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            int line = 1; // 一共多少行
            int totalWidth = 0; // 当前行累计宽度

            // 遍历每个子View
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                if (childView.getVisibility() == View.GONE) {
                    continue;
                }

                LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();
                // Each child is measured with this view's own specs before its width is added.
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);

                // 累加宽度，超出时换行
                totalWidth += childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin
                        + widthGap;
                // A row breaks only when the sum without its trailing gap passes the width and the
                // row already held an earlier child. With width 100, gap 8 and children 40 wide
                // without margins, the sums are 48, 96 and 144; the third gives 136 > 100, so it
                // starts row 2 at 48. A child wider than the whole row stays alone on its row
                // instead of adding an empty one.
                if (totalWidth - widthGap > widthSize
                        && totalWidth > childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin + widthGap) {
                    line++;
                    totalWidth = childView.getMeasuredWidth() + layoutParams.leftMargin
                            + layoutParams.rightMargin + widthGap;
                }
            }


            LayoutParams layoutParams = (LayoutParams) getChildAt(0).getLayoutParams();
            // Height is the row count times the first child's height with margins, plus a gap
            // between rows and one more after the last. Height 30, 3 rows and gap 8 give 90 + 16 +
            // 8 = 114. Padding is not added.
            realHeightSize = (getChildAt(0).getMeasuredHeight() + layoutParams.topMargin
                    + layoutParams.bottomMargin) * line + (line - 1) * heightGap + heightGap;
        } else {
            // With an exact height the children are still measured, because onLayout uses their
            // measured sizes.
            measureChildren(widthMeasureSpec, heightMeasureSpec);
        }

        setMeasuredDimension(widthSize, realHeightSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 孩子数量为0时
        if (getChildCount() == 0) {
            super.onLayout(changed, l, t, r, b);
            return;
        }

        // 获取每行第一个view的index
        List<Integer> lineFirstIndex = new ArrayList<>();
        // Row 0 always starts at index 0.
        lineFirstIndex.add(0);

        int totalWidth = 0; // 当前行累计宽度
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }

            LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();

            // 累加宽度，超出时换行
            totalWidth += childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin
                    + widthGap;
            // Same break test as onMeasure, but against the width this view was measured to.
            if (totalWidth - widthGap > getMeasuredWidth()
                    && totalWidth > childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin + widthGap) {
                // 保存一行的第一个值下标
                lineFirstIndex.add(i);
                // 重置totalWidth
                totalWidth = childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin + widthGap;

            }

            int line = lineFirstIndex.size() - 1;
            // Once a child falls in a row past index 10, which is the twelfth row, layout returns,
            // so that child and all after it are not positioned in this pass.
            if(line > 10){
                return;
            }

            // 获取一行第一个view的index
            int index = lineFirstIndex.get(line);

            // 获取左边位置
            int startL = 0;
            // The left edge is the sum of width, margins and gap of each visible child from the
            // row's first index up to this one, recomputed for each child.
            for (int j = index; j < i; j++) {
                if (getChildAt(j).getVisibility() == View.GONE) {
                    continue;
                }
                startL += getChildAt(j).getMeasuredWidth() + ((LayoutParams) getChildAt(j).getLayoutParams()).leftMargin
                        + ((LayoutParams) getChildAt(j).getLayoutParams()).rightMargin + widthGap;
            }
            startL += layoutParams.leftMargin;

            // 获取高度
            int startT = layoutParams.topMargin + (getChildAt(0).getMeasuredHeight() + layoutParams.topMargin
                    + layoutParams.bottomMargin ) * line + line * heightGap;

            // Coordinates are relative to this view and padding is not applied; the child keeps
            // its measured size.
            childView.layout(startL, startT, startL + childView.getMeasuredWidth(), startT + childView.getMeasuredHeight());
        }
    }
}
