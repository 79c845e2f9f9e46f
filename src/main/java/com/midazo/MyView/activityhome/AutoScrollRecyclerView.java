/*
 * Drives a horizontal auto-scroll loop on the main thread. A Runnable moves the list by
 * scrollSpeed pixels and then reposts itself after scrollInterval ms, but only while
 * auto-scrolling is on and the view is neither paused nor touched. Attaching to a window starts
 * the loop and detaching stops it. Touch down or move pauses it, and touch up or cancel resumes it
 * by posting the Runnable again. When the last adapter item becomes visible, the list snaps so
 * that the item after the first visible one sits at the left edge. The layout manager must be a
 * LinearLayoutManager, because the Runnable casts to it.
 */
package com.midazo.MyView.activityhome;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持自动循环滑动的 RecyclerView
 * 特点：
 * 1. 自动循环滑动，滚动到最后一项时向后跳一项
 * 2. 支持用户滑动检测，手指触摸时暂停自动滑动
 * 3. 支持暂停和恢复自动滑动
 * 4. 依附窗口时开始、脱离窗口时停止自动滑动
 */
public class AutoScrollRecyclerView extends RecyclerView {

    // 自动滚动相关
    private Handler autoScrollHandler;
    /**
     * Set by startAutoScroll and cleared by stopAutoScroll; resumeAutoScroll reposts the loop only
     * while this is true.
     */
    private boolean isAutoScrolling = false;
    private int scrollSpeed = 10; // 每次滚动的像素距离
    /**
     * Delay between reposts; with the defaults of 10 px every 50 ms the list moves about 200 px
     * per second.
     */
    private int scrollInterval = 50; // 滚动间隔（毫秒）
    private boolean isPaused = false; // 是否暂停自动滚动
    /**
     * Written only by onTouchEvent; while it is true the Runnable returns without reposting, so
     * the loop stays stopped until resumeAutoScroll posts it again.
     */
    private boolean isTouching = false; // 是否正在触摸

    // 自动滚动 Runnable
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // If any guard fails, the Runnable returns without reposting, which ends the loop;
            // startAutoScroll or resumeAutoScroll must post it again.
            if (isAutoScrolling && !isPaused && !isTouching) {
                // 获取布局管理器
                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                if (layoutManager != null && getAdapter() != null) {
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // Example: with 20 items and items 17 to 19 visible, lastVisiblePosition 19
                    // equals itemCount - 1, so the list snaps to position 18 at offset 0 before
                    // the next scrollBy.
                    int itemCount = getAdapter().getItemCount();

                    // 检查是否滚动到最后一项
                    if (lastVisiblePosition == itemCount - 1) {
                        // 跳到第一个可见项的下一项
                        layoutManager.scrollToPositionWithOffset(firstVisiblePosition + 1, 0);
                    }
                }

                // 滚动一段距离
                scrollBy(scrollSpeed, 0);

                // 继续下一次滚动
                autoScrollHandler.postDelayed(this, scrollInterval);
            }
        }
    };

    public AutoScrollRecyclerView(Context context) {
        super(context);
        init();
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Bound to the main looper, so every scroll step and repost runs on the UI thread.
        autoScrollHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 开始自动滚动
     */
    public void startAutoScroll() {
        // The guard keeps a second copy of the Runnable from being queued; two queued copies would
        // each scroll and double the speed.
        if (!isAutoScrolling) {
            isAutoScrolling = true;
            isPaused = false;
            autoScrollHandler.post(autoScrollRunnable);
        }
    }

    /**
     * 停止自动滚动
     */
    public void stopAutoScroll() {
        isAutoScrolling = false;
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }

    /**
     * 暂停自动滚动
     */
    public void pauseAutoScroll() {
        isPaused = true;
    }

    /**
     * 恢复自动滚动
     */
    public void resumeAutoScroll() {
        isPaused = false;
        if (isAutoScrolling) {
            // Removing the callback first leaves at most one pending copy, so repeated resumes do
            // not stack extra scroll steps.
            autoScrollHandler.removeCallbacks(autoScrollRunnable);
            autoScrollHandler.post(autoScrollRunnable);
        }
    }

    /**
     * 设置滚动速度
     * @param speed 每次滚动的像素距离
     */
    public void setScrollSpeed(int speed) {
        this.scrollSpeed = speed;
    }

    /**
     * 设置滚动间隔
     * @param interval 滚动间隔（毫秒）
     */
    public void setScrollInterval(int interval) {
        this.scrollInterval = interval;
    }

    /**
     * 处理触摸事件，检测用户是否正在滑动
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The touch flag is set before the superclass sees the event, and every event is still
        // passed on, so manual dragging keeps working while auto-scroll is held.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                isTouching = true;
                pauseAutoScroll();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                resumeAutoScroll();
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * 处理滚动事件
     */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    /**
     * 绑定到视图
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
    }

    /**
     * 从视图解绑
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the callback keeps the queued Runnable, which refers to this view, from running
        // after the view leaves the window.
        stopAutoScroll();
    }
}
