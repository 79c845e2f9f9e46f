/*
 * A LinearLayout that can hold back layout passes and keeps all touch and hover input for itself.
 * While the intercept flag is on, requestLayout calls on this view are dropped. Touch and hover
 * events are always intercepted, so child views never receive them.
 */
package com.midazo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptLinearLayout extends LinearLayout {
    private boolean mInterceptRequestLayout;

    public InterceptLinearLayout(Context context) {
        this(context, null);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Requests that arrive between start and stop are discarded, not queued. If content changed in
     * that window, call requestLayout after stopInterceptRequestLayout.
     */
    public void startInterceptRequestLayout() {
        mInterceptRequestLayout = true;
    }

    public void stopInterceptRequestLayout() {
        mInterceptRequestLayout = false;
    }

    @Override
    public void requestLayout() {
        if (mInterceptRequestLayout) {
            return;
        }
        super.requestLayout();
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        //拦截鼠标事件
        return true;
    }

    /**
     * Returning true sends the rest of every gesture to this layout's onTouchEvent instead of to
     * its children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //拦截触摸事件
        return true;
    }
}
