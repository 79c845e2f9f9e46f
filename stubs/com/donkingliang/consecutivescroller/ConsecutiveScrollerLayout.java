// Stand-in for ConsecutiveScroller (com.donkingliang): a vertical scroller whose children scroll as one column, lists at most a screen tall and scrolled after the views above them; children marked app:layout_isSticky stay pinned at the top.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's layout, which is a ViewGroup that measures and places its children itself,
 * this stub extends NestedScrollView and puts every added child into a single vertical
 * LinearLayout.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {
    private final LinearLayout content;
    private final List<View> stickyViews = new ArrayList<>();
    private int viewportHeight;
    private int stickyOffset;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context) {
            @Override
            protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                boolean fill = lp.height == ViewGroup.LayoutParams.MATCH_PARENT;
                if (viewportHeight <= 0 || !(fill || child instanceof ScrollingView || child instanceof ViewPager)) {
                    super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
                    return;
                }
                MarginLayoutParams mlp = (MarginLayoutParams) lp;
                int height = Math.max(0, viewportHeight - mlp.topMargin - mlp.bottomMargin);
                int childWidth = getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight()
                        + mlp.leftMargin + mlp.rightMargin + widthUsed, lp.width);
                int childHeight = fill ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                        : lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
                child.measure(childWidth, childHeight);
            }
        };
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // Children from the layout go into the column.
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == content) {
            super.addView(child, index, params);
        } else {
            LinearLayout.LayoutParams lp = params instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) params) : new LinearLayout.LayoutParams(params);
            if (params instanceof FrameLayout.LayoutParams) {
                lp.gravity = ((FrameLayout.LayoutParams) params).gravity;
            }
            if (params instanceof LayoutParams && ((LayoutParams) params).isSticky) {
                stickyViews.add(child);
            }
            content.addView(child, index, lp);
        }
    }

    @Override
    public void addView(View child) {
        addView(child, -1, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams());
    }

    @Override
    public void addView(View child, int index) {
        addView(child, index, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams());
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewportHeight = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Distance from the top at which sticky children are pinned. */
    public void setStickyOffset(int stickyOffset) {
        this.stickyOffset = stickyOffset;
        placeStickyViews();
    }

    // The column scrolls before a list inside it while there is column left to scroll down.
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int used = 0;
        if (dy > 0) {
            used = Math.min(dy, Math.max(0, content.getHeight() - getHeight() - getScrollY()));
            scrollBy(0, used);
        }
        int[] parentConsumed = new int[2];
        super.onNestedPreScroll(target, dx, dy - used, parentConsumed, type);
        consumed[0] += parentConsumed[0];
        consumed[1] += used + parentConsumed[1];
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        placeStickyViews();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        placeStickyViews();
    }

    private void placeStickyViews() {
        for (View child : stickyViews) {
            float shift = Math.max(0, getScrollY() + stickyOffset - child.getTop());
            child.setTranslationY(shift);
            child.setTranslationZ(shift > 0 ? 0.01f : 0f);
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public boolean isSticky;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
                // Only layout_isSticky is read here, matched by its bare attribute name; the
                // library's other child attributes, such as layout_isConsecutive, have no effect
                // in this stub.
                if ("layout_isSticky".equals(attrs.getAttributeName(i))) {
                    isSticky = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
    }
}
