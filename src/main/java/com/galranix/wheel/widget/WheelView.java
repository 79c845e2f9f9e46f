/*
 * Draws adapter item views in rows around currentItem and caches one view per index in itemViews.
 * A drag moves all rows by offset until offset passes half an item height; the current item then
 * steps by one and offset wraps around to the other side. onMeasure fixes itemHeight, and drawing,
 * touch handling and item sizing all depend on that value. Adapter or data changes clear the cache
 * and clamp currentItem. Listeners are called only from setCurrentItem, and only when the index
 * really changes.
 */
package com.galranix.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.galranix.wheel.widget.Adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel showing visibleItems rows of its adapter (fewer when its height holds fewer rows
 * of the items' own height) with the current item in the middle
 * between two lines. Dragging turns it item by item, a tap on a row makes that row current, and
 * every change of the current item is reported to the changing listeners. A cyclic wheel
 * (subclasses) runs on from its last item to its first.
 */
public class WheelView extends View {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /**
     * Keyed by adapter index. It is cleared whenever the adapter or its data changes, so stale
     * views are never drawn.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    /**
     * Never added to the window; it only serves as the parent argument that the adapter's getItem
     * takes.
     */
    private final FrameLayout itemsParent;
    private final Paint linePaint = new Paint();
    private final int touchSlop;
    private WheelViewAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem;
    private int itemHeight;
    /**
     * Pixel shift of every row from its rest position. During a drag it is kept within
     * ±itemHeight/2, and it is reset to 0 on release.
     */
    private float offset;
    private float lastY;
    private float downY;
    private boolean dragged;
    protected boolean cyclic;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            itemViews.clear();
            // Clamps to the new item count. With an empty adapter this gives max(0, -1) = 0.
            setCurrentItem(Math.max(0, Math.min(currentItem, itemsCount() - 1)));
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsParent = new FrameLayout(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        itemViews.clear();
        offset = 0;
        // Same clamp as after a data change. offset is zeroed first so a half-finished drag does
        // not carry over to the new adapter.
        setCurrentItem(Math.max(0, Math.min(currentItem, itemsCount() - 1)));
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        // With count 5, index 9 gives 4 and index -3 gives 0. An empty adapter always gives 0.
        int target = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        if (target == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = target;
        invalidate();
        // Iterates over a copy, so a listener may add another listener during its callback without
        // a ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, target);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private View itemView(int index, int width) {
        View view = itemViews.get(index);
        if (view == null) {
            view = viewAdapter.getItem(index, null, itemsParent);
            itemViews.put(index, view);
        }
        // Measures and lays out again only when the width or itemHeight has changed since this
        // view was last used, for example after a resize.
        if (view.getMeasuredWidth() != width || view.getMeasuredHeight() != itemHeight) {
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, itemHeight);
        }
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 40dp fallback, kept when there are no items or the first item measures to zero height.
        itemHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        if (itemsCount() > 0) {
            // The first item is built afresh here, not taken from itemViews, and is measured with
            // unlimited height to learn its natural height.
            View first = viewAdapter.getItem(0, null, itemsParent);
            first.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (first.getMeasuredHeight() > 0) {
                itemHeight = first.getMeasuredHeight();
            }
        }
        // Asks for visibleItems rows plus padding. For example, 5 rows of 120px with no padding
        // asks for 600px.
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
        // With an exact height, rows grow to fill it: 700px over 5 rows gives 140px rows if the
        // items measured smaller. Because of max, rows never shrink, so a short view simply shows
        // fewer rows.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && visibleItems > 0) {
            itemHeight = Math.max(itemHeight, (height - getPaddingTop() - getPaddingBottom()) / visibleItems);
        }
    }

    private float centerTop() {
        // Top of the middle row, centred in the padded area. The two divider lines are drawn at
        // this y and one itemHeight below it.
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemsCount();
        float top = centerTop();
        if (count > 0 && itemHeight > 0) {
            // Draws one extra row past each edge (visibleItems 5 gives k from -3 to 3), so rows
            // sliding in with offset are already drawn.
            int half = visibleItems / 2 + 1;
            for (int k = -half; k <= half; k++) {
                int index = currentItem + k;
                if (cyclic) {
                    // The double modulo maps negative indices into range: with count 10, index -2
                    // gives ((-2 % 10) + 10) % 10 = 8.
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                float y = top + k * itemHeight + offset;
                int save = canvas.save();
                // Clips to the padded box so rows shifted by offset do not draw over the padding.
                canvas.clipRect(0, getPaddingTop(), getWidth(), getHeight() - getPaddingBottom());
                canvas.translate(0, y);
                itemView(index, getWidth()).draw(canvas);
                canvas.restoreToCount(save);
            }
        }
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    private int step(int rows) {
        int count = itemsCount();
        // Not cyclic: currentItem + rows is returned unclamped, and setCurrentItem clamps it.
        return cyclic ? (((currentItem + rows) % count) + count) % count : currentItem + rows;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0 || itemHeight == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                dragged = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // dragged stays true once the finger has moved more than touchSlop from downY,
                // even if it later returns.
                dragged |= Math.abs(event.getY() - downY) > touchSlop;
                offset += event.getY() - lastY;
                lastY = event.getY();
                // With itemHeight 100, an offset of 130 steps back one item and leaves offset at
                // 30. On the first item of a non-cyclic wheel the loop stops, and the clamp below
                // holds offset at 50.
                while (offset > itemHeight / 2f && (cyclic || currentItem > 0)) {
                    offset -= itemHeight;
                    setCurrentItem(step(-1));
                }
                while (offset < -itemHeight / 2f && (cyclic || currentItem < itemsCount() - 1)) {
                    offset += itemHeight;
                    setCurrentItem(step(1));
                }
                offset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                // Only an ACTION_UP without a drag selects a row. ACTION_CANCEL just snaps the
                // rows back.
                if (!dragged && event.getAction() == MotionEvent.ACTION_UP) {
                    // Counts rows from the middle row. With centerTop 200 and itemHeight 100, a
                    // tap at y=450 gives floor(2.5) = 2 rows down, and a tap at y=150 gives
                    // floor(-0.5) = -1, one row up.
                    int rows = (int) Math.floor((event.getY() - centerTop()) / itemHeight);
                    setCurrentItem(step(rows));
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
