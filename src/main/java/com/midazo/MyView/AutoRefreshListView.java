/*
 * Watches its own scroll callbacks for the moment the last row, the footer, comes on screen. It
 * then sets loading, shows a spinner footer and calls the callback. loading and noMore gate
 * onScroll, so the callback fires once per load until loadComplete() or noMoreData() clears
 * loading. noMoreData() also sets noMore, which only loadComplete() clears. An optional
 * GestureDetector sees every touch before the list handles it.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.databinding.AutoListviewFooterBinding;

/**
 * ListView that asks for more rows when scrolled to its end: it shows a loading footer and calls
 * RefreshCallBack.onRefreshing() once, until loadComplete() or noMoreData() is called. After
 * noMoreData() the footer says so and no more is asked for until the next loadComplete().
 */
public class AutoRefreshListView extends ListView implements AbsListView.OnScrollListener {

    public interface RefreshCallBack {
        void onRefreshing();
    }

    private final AutoListviewFooterBinding footer;
    private RefreshCallBack callBack;
    private GestureDetector gestureDetector;
    private boolean loading;
    private boolean noMore;

    public AutoRefreshListView(Context context) {
        this(context, null);
    }

    public AutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = AutoListviewFooterBinding.inflate(LayoutInflater.from(context), this, false);
        footer.getRoot().setVisibility(View.GONE);
        // The footer is not selectable and carries null data. It still counts toward
        // totalItemCount, which onScroll takes into account.
        addFooterView(footer.getRoot(), null, false);
        // ListView keeps one scroll listener, so a caller's later setOnScrollListener would
        // replace this one and stop automatic loading.
        setOnScrollListener(this);
    }

    public void setCallBack(RefreshCallBack callBack) {
        this.callBack = callBack;
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public void loadComplete() {
        loading = false;
        noMore = false;
        footer.getRoot().setVisibility(View.GONE);
    }

    public void noMoreData() {
        loading = false;
        noMore = true;
        footer.autoListviewFooterProgress.setVisibility(View.GONE);
        footer.autoListviewFooterTips.setText(ChineseUtils.translate("没有更多了"));
        footer.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Only hides the footer; loading and noMore keep their values, so a load in progress still
     * blocks further requests.
     */
    public void hideAddMoreView() {
        footer.getRoot().setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestureDetector != null) {
            // The detector only observes; its return value is ignored and the list still handles
            // the event.
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A total no larger than the footer count means the list holds only the footer, so nothing
        // is requested. The last test passes only when the last row is visible: first 15 plus
        // visible 6 equals total 21.
        if (loading || noMore || callBack == null || totalItemCount <= getFooterViewsCount()
                || firstVisibleItem + visibleItemCount < totalItemCount) {
            return;
        }
        // Set before the callback, so a scroll event during it does not request again.
        loading = true;
        footer.autoListviewFooterProgress.setVisibility(View.VISIBLE);
        footer.autoListviewFooterTips.setText(ChineseUtils.translate("正在加载..."));
        footer.getRoot().setVisibility(View.VISIBLE);
        callBack.onRefreshing();
    }
}
