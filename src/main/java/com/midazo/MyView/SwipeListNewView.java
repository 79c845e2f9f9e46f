/*
 * Inspects every touch in dispatchTouchEvent before the list sees it. A down records the start
 * point and the row under it, and closes any other open row. A move that goes farther sideways
 * than vertically, and past the touch slop, becomes a swipe: the list gets a cancel and the row
 * follows the finger through dragTo. On release the row's settle() decides whether it stays open,
 * and the open row is remembered for the next down.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * ListView whose SwipeItemLayout rows open their menu on a horizontal swipe. A touch on another
 * row closes the open one.
 */
public class SwipeListNewView extends ListView {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean swiping;
    private SwipeItemLayout touched;
    private SwipeItemLayout opened;

    public SwipeListNewView(Context context) {
        this(context, null);
    }

    public SwipeListNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private SwipeItemLayout rowAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) {
            return null;
        }
        View row = getChildAt(position - getFirstVisiblePosition());
        return row instanceof SwipeItemLayout ? (SwipeItemLayout) row : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                // Null when the touch lands outside any row, or on a row that is not a
                // SwipeItemLayout; such a touch never starts a swipe.
                touched = rowAt(downX, downY);
                if (opened != null && opened != touched) {
                    opened.close();
                    opened = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!swiping && touched != null && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    // Chosen so that startOffset - dx equals the row's current offset at this
                    // moment, letting a half-open row carry on from where it was. With the row at
                    // 40px and dx at -20, startOffset is 20 and dragTo gets 40; each further pixel
                    // to the left adds one.
                    startOffset = touched.getScrollX() + dx;
                    // Stops parent views, such as an enclosing scroll view, from taking over the
                    // gesture once a swipe has begun.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // A copy of this event turned into a cancel is sent to the list, so it drops
                    // any press or item click already started for this touch.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    touched.dragTo(startOffset - dx);
                    // While swiping, moves are consumed here and never reach the list's own
                    // handling.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // Only a row that settles open is remembered, so the next down on another row
                    // closes it.
                    opened = touched.settle() ? touched : null;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
