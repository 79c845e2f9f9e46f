/*
 * Uses LinearLayoutManager's layout and scrolling unchanged, and then restyles the visible
 * children after every layout and scroll step. measureChildWithMargins adds the spacing, and
 * transformChildren sets each child's scale and rotation from its distance to the view's centre,
 * in units of the child's own size.
 */
package com.midazo.MyView;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Carousel: items in a row (orientation 0) or column, spaced by itemSpace; an item shrinks towards
 * minScale and turns by up to angle degrees as it moves away from the centre. The list ends at its
 * first and last item (setInfinite(false)).
 */
public class OverFlyingLayoutManager extends LinearLayoutManager {
    private final float minScale;
    private final int itemSpace;
    private float angle;

    public OverFlyingLayoutManager(Context context, float minScale, int itemSpace, int orientation) {
        // 0 picks horizontal; any other value picks vertical; the list is never reversed.
        super(context, orientation == 0 ? HORIZONTAL : VERTICAL, false);
        this.minScale = minScale;
        this.itemSpace = itemSpace;
    }

    public void setAngle(float angle) {
        this.angle = angle;
        requestLayout();
    }

    /** Only a finite list is laid out; true is refused. */
    public void setInfinite(boolean infinite) {
        if (infinite) {
            throw new UnsupportedOperationException("infinite carousel");
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Positions change on every layout and scroll, so the transform is reapplied after each
        // one.
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        // The spacing is written into the child's margin on every measure, replacing any margin on
        // that side from the item layout.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (getOrientation() == HORIZONTAL) {
            lp.rightMargin = itemSpace;
        } else {
            lp.bottomMargin = itemSpace;
        }
        super.measureChildWithMargins(child, widthUsed, heightUsed);
    }

    private void transformChildren() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        // The centre ignores padding; it is half the view's width or height.
        float center = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f
                    : (child.getTop() + child.getBottom()) / 2f;
            float size = horizontal ? child.getWidth() : child.getHeight();
            // For example, with a width of 1000 (centre 500) and a 400-wide child centred at 700,
            // fraction = 200/400 = 0.5; the cap at 1 keeps children one size or more away at the
            // limit.
            float fraction = size <= 0 ? 0 : Math.min(1f, Math.abs(childCenter - center) / size);
            // With minScale 0.8 and fraction 0.5, scale = 1 - 0.2 * 0.5 = 0.9.
            float scale = 1f - (1f - minScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // The sign puts children on either side of the centre turning in opposite directions;
            // with an angle of 30 and fraction 0.5, turn is 15 on the far side.
            float turn = angle * fraction * Math.signum(childCenter - center);
            if (horizontal) {
                // The horizontal turn is negated before it is set, so a child right of centre gets
                // rotationY -15 in that example.
                child.setRotationY(-turn);
            } else {
                child.setRotationX(turn);
            }
        }
    }
}
