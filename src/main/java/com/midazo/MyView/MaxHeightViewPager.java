/*
 * A ViewPager whose height shrinks to fit the current page when that page is shorter than the
 * space offered, and whose paging gestures can be switched off. onMeasure measures only one child,
 * the one at the index equal to the current item. The scrollable flag is shared by the touch and
 * hover handlers and starts false, so swiping stays blocked until setScrollable(true) is called.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MaxHeightViewPager extends ViewPager {
    public MaxHeightViewPager(Context context){
        super(context);
    }

    public MaxHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(getChildCount() > 0){

            View view = getChildAt(getCurrentItem());//只获取当前的view
            if(view != null){
                // A height spec of 0 is UNSPECIFIED with size 0, so the child reports its natural
                // height rather than one capped by the parent.
                measureChild(view, widthMeasureSpec, 0);
                int h = view.getMeasuredHeight();
                // Only shrinks. For example, with 800 offered and a child of 300, the pager
                // measures 300 high. A child as tall as or taller than the offered size falls
                // through to the normal ViewPager measure.
                if(h < MeasureSpec.getSize(heightMeasureSpec)){

                    // A zero-height child still gives the pager a height of 1 pixel.
                    setMeasuredDimension(view.getMeasuredWidth(), h == 0 ? 1 : h);
                    return;
                }

            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    private boolean scrollable;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes the gesture without passing it to ViewPager, so no drag or page
        // change happens.
        if (!scrollable) {
            return true;
        }
        // With no adapter or no pages, the event is reported as unhandled.
        if (getAdapter() == null || getAdapter().getCount() == 0) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting lets the pages' own children keep receiving touches while paging is
        // off.
        if (!scrollable) {
            return false;
        }
        if (getAdapter() == null || getAdapter().getCount() == 0) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        if (!scrollable) {
            return false;
        }
        return super.onInterceptHoverEvent(event);
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

}
