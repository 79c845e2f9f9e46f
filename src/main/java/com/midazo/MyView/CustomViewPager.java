/*
 * ViewPager whose swiping can be turned off at runtime through setPagingEnabled. It also ignores
 * touches when there is no adapter or the adapter has no pages. Both touch handlers share these
 * guards and swallow argument and index exceptions from the base pager.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    /**
     * Starts enabled; both touch handlers read it on every event.
     */
    private boolean isPagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the event unconsumed, so no drag starts while paging is off or
        // there are no pages.
        if (!isPagingEnabled || getAdapter()==null||getAdapter().getCount()==0 ) {
            return false;
        }
        // A caught exception is treated as an unhandled touch rather than letting it propagate.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException | IndexOutOfBoundsException ex) {
            // 忽略多点触控等引起的异常
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting here lets child views receive the whole gesture while paging is
        // blocked.
        if (!isPagingEnabled || getAdapter()==null||getAdapter().getCount()==0) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException | IndexOutOfBoundsException ex) {
            // 忽略多点触控等引起的异常
        }
        return false;
    }

    public void setPagingEnabled(boolean isPagingEnabled) {
        this.isPagingEnabled = isPagingEnabled;
    }

    public boolean isPagingEnabled() {
        return isPagingEnabled;
    }
}
