/*
 * Sizes a ViewPager to its tallest attached page and ignores touches while there are no pages.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AutoHeightNewViewPager extends ViewPager {
    public AutoHeightNewViewPager(Context context) {
        super(context);
    }

    public AutoHeightNewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        //下面遍历所有child的高度
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)); //采用View的默认测量方式
            int h = child.getMeasuredHeight();
            if (h > height) {
                height = h;
            }
        }
        // EXACTLY fixes the pager at that tallest height for the final measure.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY); //设置高度生效

        super.onMeasure(widthMeasureSpec, heightMeasureSpec); //重新测量
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With a null or empty adapter, touches are neither intercepted nor handled.
        if(getAdapter() == null || getAdapter().getCount() == 0){
            return false;
        }else{
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(getAdapter() == null || getAdapter().getCount() == 0){
            return false;
        }else{
            return super.onTouchEvent(ev);
        }
    }
}
