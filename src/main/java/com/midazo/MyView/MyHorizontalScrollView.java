/*
 * Holds a single horizontal LinearLayout as the scroll view's only child. initDatas refills it
 * with every view the adapter returns and wires each one to report its position to the listener.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Horizontal strip of all the adapter's item views; a tap on an item reports its view and
 * position.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    /**
     * Item views live here, not in the scroll view itself, which takes a single child.
     */
    private final LinearLayout container;
    private OnItemClickListener listener;

    public MyHorizontalScrollView(Context context) {
        this(context, null);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The container wraps its width, so it grows past the screen and can scroll; it fills the
        // strip's height.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void initDatas(Adapter adapter) {
        container.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // Passing null every time builds a separate view for each position; all item views
            // exist at once, and none are recycled.
            View view = adapter.getView(i, null, container);
            // The listener is read at tap time, so it can be set before or after initDatas.
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v, position);
                }
            });
            container.addView(view);
        }
        // After a refill, the strip scrolls back to its start.
        scrollTo(0, 0);
    }
}
