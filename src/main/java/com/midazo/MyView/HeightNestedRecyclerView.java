/*
 * Lets a header and a RecyclerView inside a NestedScrollView scroll as one, with the container
 * scrolling first until the header has moved off screen. onMeasure makes the list exactly as tall
 * as the container, and topHeight holds how far the container scrolls before the list takes over.
 * The scrollY field caches the container offset from onScrollChanged and is reset by
 * onInterceptTouchEvent. onNestedPreScroll uses scrollY and topHeight to decide whether the
 * container or the list consumes each drag, and flings moving down at the top are stopped.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.R;

public class HeightNestedRecyclerView extends NestedScrollView {
    private RecyclerView recyclerView;
    private int topHeight;
    private View topView;
    private int mStartX;
    private int mStartY;

    public HeightNestedRecyclerView(Context context) {
        super(context);
    }

    public HeightNestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightNestedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the list that the scroll logic works with, and topHeight follows the new list on
     * the next measure or size change.
     */
    public void setCurRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        refreshDrawableState();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both views are looked up by ID at inflation, and a layout that lacks either one fails at
        // once with IllegalStateException.
        topView = findViewById(R.id.snr_linelayout);
        recyclerView = findViewById(R.id.rv_body);
        if (topView == null || recyclerView == null) {
            throw new IllegalStateException("topView or recyclerView must not null");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (recyclerView != null) {
            // After the first layout, while both heights are nonzero, the list is measured at
            // exactly the container's height, for example a container 1800 px tall fixes the
            // list's layout height at 1800 px.
            if (recyclerView.getMeasuredHeight() != 0 && getHeight() !=0) {
                recyclerView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getHeight()==0? MeasureSpec.getSize(heightMeasureSpec):getHeight(), MeasureSpec.EXACTLY));
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.height = recyclerView.getMeasuredHeight();
                recyclerView.setLayoutParams(layoutParams);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The header height minus the list height is the scroll range used up by the header, for
        // example 2400 - 1800 = 600 px.
        topHeight = topView.getMeasuredHeight() - recyclerView.getMeasuredHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        topHeight = topView.getMeasuredHeight() - recyclerView.getMeasuredHeight();
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // A fling moving down that the child could not consume while the container is at offset 0
        // is stopped at the child instead of being passed up.
        if (target instanceof NestedScrollingChild2 && dyConsumed ==0 && dyUnconsumed < 0 && type ==ViewCompat.TYPE_NON_TOUCH &&scrollY==0) {
            ((NestedScrollingChild2) target).stopNestedScroll(type);
        } else{
            super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        int action = ev.getAction();
        // A down, up or cancel event above the list's top edge on screen sets the cached offset to
        // 0 and stops any nested fling.
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && recyclerView != null) {
            int[] recyclerPos = new int[2];
            recyclerView.getLocationOnScreen(recyclerPos);
            if (ev.getRawY() < recyclerPos[1]) {
                scrollY=0;
                stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (target instanceof NestedScrollingChild2) {
            // A fling moving down while the cached offset is 0 is stopped at the child, and
            // nothing is consumed.
            if (dy < 0 && type ==ViewCompat.TYPE_NON_TOUCH&&scrollY==0) {
                ((NestedScrollingChild2) target).stopNestedScroll(type);
                return;
            }
            // While the header is still partly visible, a drag upward (dy > 0) is consumed
            // entirely by the container, for example scrollY 200, topHeight 600 and dy 50 move the
            // container to 250 and the list not at all.
            if (scrollY < topHeight) {
                if (dy > 0) {
                    consumed[0] = dx;
                    consumed[1] = dy;
                    scrollBy(0, dy);
                } else {
                    //父类只有在recyclerview不能向上滚动的时候才分发并让父类自己处理
                    if(!canScrollUp(target)){
                        //检查是否处于初始位置，如果处于初始位置，直接分发给父类，不直接调用scrollBy
                        if (scrollY == 0) {
                            consumed[0] = dx;
                            consumed[1] =0;
                            super.onNestedPreScroll(target, dx, dy, consumed, type);
                        }else{
                            consumed[0] = dx;
                            consumed[1] = dy;
                            scrollBy(0, dy);
                        }
                    }
                }
            } else {
                // Once the offset reaches topHeight, the default NestedScrollView behaviour takes
                // over.
                super.onNestedPreScroll(target, dx, dy, consumed, type);
            }
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }
    //判断控件是否能向上滚动
    private boolean canScrollUp(View target){
        if(target==null)
            return false;
        // canScrollVertically(-1) is true while content remains above the list's current top.
        return target.canScrollVertically(-1);
    }
    /**
     * This field caches the offset delivered to onScrollChanged, and onInterceptTouchEvent may set
     * it to 0 without scrolling the view.
     */
    private int scrollY;
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrollY=t;
        if (onScrollHeightListener !=null) {
            // The listener receives every new vertical offset, not only offsets past a threshold.
            onScrollHeightListener.onScrollHeightExceeded(t);
        }
    }

    private int addTime=0;

    public interface OnScrollHeightListener {
        void onScrollHeightExceeded(int scrollHeight);
    }

    private OnScrollHeightListener onScrollHeightListener;

    public void setOnScrollHeightListener(OnScrollHeightListener listener) {
        this.onScrollHeightListener = listener;
    }
}
