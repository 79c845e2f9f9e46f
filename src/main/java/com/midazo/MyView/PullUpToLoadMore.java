/*
 * onLayout stacks the children, each a full view height tall, and scrolls to page * height so the
 * current page shows. onInterceptTouchEvent takes over a vertical drag only when the current page
 * cannot scroll further that way. onTouchEvent then moves scrollY with the finger, clamped to 0
 * and the height. On release, the page is chosen by distance and the Scroller animates there, with
 * computeScroll stepping it each frame.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Two full-height pages stacked one above the other (its first two children). Pulling up past
 * the end of the first page by a fifth of the height slides to the second page; pulling down at
 * the top of the second slides back.
 */
public class PullUpToLoadMore extends ViewGroup {
    private final Scroller scroller;
    private final int touchSlop;
    /**
     * Y where the gesture began; the slop and direction checks measure from it.
     */
    private float downY;
    /**
     * Y at the last drag step; each move scrolls by the change since then.
     */
    private float lastY;
    private boolean dragging;
    /**
     * 0 for the first page, 1 for the second.
     */
    private int page;

    public PullUpToLoadMore(Context context) {
        this(context, null);
    }

    public PullUpToLoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each child is measured at exactly this view's size, so both pages fill it.
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child gets a full page; a child after the second is laid out below but never
            // reached, because scrolling stops at one height.
            child.layout(0, top, r - l, top + (b - t));
            top += b - t;
        }
        // Keeps the current page in view after any relayout, such as a size change.
        scrollTo(0, page * (b - t));
    }

    private View current() {
        // Null when the page has no child; no drag can start then.
        return getChildCount() > page ? getChildAt(page) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View view = current();
                // The finger must move past touch slop. From page 0, only an upward drag counts,
                // and only when a second child exists and the first can no longer scroll down;
                // from page 1, only a downward drag counts, and only when it is at its top.
                if (view != null && Math.abs(dy) > touchSlop
                        && ((page == 0 && dy < 0 && getChildCount() > 1 && !view.canScrollVertically(1))
                        || (page == 1 && dy > 0 && !view.canScrollVertically(-1)))) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture away from the child.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // Nothing under the finger took the touch: start the drag here.
                    onInterceptTouchEvent(event);
                }
                if (dragging) {
                    // Moving the finger up raises scrollY, pulling the second page into view.
                    int target = (int) (getScrollY() - (event.getY() - lastY));
                    // Clamped so the view never scrolls above the first page or past the top of
                    // the second.
                    scrollTo(0, Math.max(0, Math.min(height, target)));
                    lastY = event.getY();
                }
                // Returning true keeps move events coming to this view even when no drag has
                // started.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // For example, with a height of 1000 on page 0, releasing at scrollY 250 gives
                    // moved 250 > 200, so page becomes 1 and the scroll animates from 250 to 1000.
                    // Releasing at 150 keeps page 0 and slides back to 0.
                    int moved = getScrollY() - page * height;
                    if (Math.abs(moved) > height / 5) {
                        page = moved > 0 ? 1 : 0;
                    }
                    // The slide always runs from the current offset to the chosen page, taking 300
                    // ms.
                    scroller.startScroll(0, getScrollY(), 0, page * height - getScrollY(), 300);
                    postInvalidateOnAnimation();
                }
                // Cleared on every up or cancel, so the next gesture starts undecided.
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the Scroller's current offset and asks for another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
