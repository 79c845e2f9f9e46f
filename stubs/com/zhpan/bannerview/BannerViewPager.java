// Stand-in for BannerViewPager (com.zhpan): a ViewPager2 banner that can page by itself and drives an IndicatorView.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;
    private OnPageClickListener onPageClickListener;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int interval = 3000;
    private int indicatorStyle;
    private int normalSliderColor;
    private int checkedSliderColor;
    private boolean sliderColorSet;
    private boolean looping;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            int next = viewPager.getCurrentItem() + 1;
            if (count > 1 && (next < count || canLoop)) {
                // Looping wraps to item 0, which slides back over every page; the library's
                // adapter reports a much larger count in loop mode and keeps moving forward.
                viewPager.setCurrentItem(next % count);
                postDelayed(this, interval);
            } else {
                looping = false;
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A touch on the pages holds the loop; it goes on when the finger lifts.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (looping) {
                    removeCallbacks(nextPage);
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        postDelayed(nextPage, interval);
                    }
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** ViewPager2 keeps its own page-change pace; the value is accepted for the callers' chain. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        normalSliderColor = normalColor;
        checkedSliderColor = checkedColor;
        sliderColorSet = true;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public void create(List<T> data) {
        adapter.pageClickListener = onPageClickListener;
        adapter.setData(data);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        // Without setIndicatorView, no indicator is shown at all; the library shows its own
        // built-in indicator in that case.
        if (indicatorView != null) {
            indicatorView.setIndicatorStyle(indicatorStyle);
            if (sliderColorSet) {
                indicatorView.setSliderColor(normalSliderColor, checkedSliderColor);
            }
            indicatorView.setPageSize(adapter.getItemCount());
            indicatorView.setupWithViewPager(viewPager);
        }
        if (autoPlay) {
            startLoop();
        }
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void startLoop() {
        removeCallbacks(nextPage);
        if (adapter != null && adapter.getItemCount() > 1) {
            looping = true;
            postDelayed(nextPage, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(nextPage);
    }

    /**
     * After detaching, the loop stays off until startLoop or create is called again; the library's
     * view restarts it when attached to the window again.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
