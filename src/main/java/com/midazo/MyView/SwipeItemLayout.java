package com.midazo.MyView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

/**
 * List row made of a content view and a menu view hidden to its right. Swiping the row left
 * (driven by SwipeListView) slides the menu in; on release it opens fully when more than half is
 * shown and closes otherwise.
 */
public class SwipeItemLayout extends ViewGroup {
    private final View contentView;
    private final View menuView;
    private final OverScroller openScroller;
    private final OverScroller closeScroller;
    private OverScroller scroller;

    public SwipeItemLayout(View contentView, View menuView, Interpolator closeInterpolator,
                           Interpolator openInterpolator) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.menuView = menuView;
        Context context = contentView.getContext();
        closeScroller = new OverScroller(context, closeInterpolator);
        openScroller = new OverScroller(context, openInterpolator);
        scroller = closeScroller;
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return contentView;
    }

    public View getMenuView() {
        return menuView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
        int height = contentView.getMeasuredHeight();
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(resolveSize(contentView.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        contentView.layout(0, 0, width, contentView.getMeasuredHeight());
        menuView.layout(width, 0, width + menuView.getMeasuredWidth(), menuView.getMeasuredHeight());
    }

    private int menuWidth() {
        return menuView.getMeasuredWidth();
    }

    public boolean isOpen() {
        return getScrollX() >= menuWidth() && menuWidth() > 0;
    }

    /** Shows the menu by offset pixels (clamped to its width). */
    public void dragTo(float offset) {
        scroller.abortAnimation();
        scrollTo((int) Math.max(0, Math.min(menuWidth(), offset)), 0);
    }

    /** Ends a drag: opens when more than half the menu shows, else closes. Returns whether open. */
    public boolean settle() {
        if (getScrollX() * 2 > menuWidth()) {
            smoothTo(openScroller, menuWidth());
            return true;
        }
        close();
        return false;
    }

    public void close() {
        smoothTo(closeScroller, 0);
    }

    private void smoothTo(OverScroller target, int x) {
        scroller.abortAnimation();
        scroller = target;
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
