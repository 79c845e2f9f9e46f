/*
 * Provides a ready-made load-more row: a horizontal, centered LinearLayout holding a progress bar
 * and a text label. It implements LoadMoreFooter so the adapter can switch it between the loading
 * and no-more looks.
 */
package com.midazo.widget.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.midazo.MyView.Utils;

public class SimpleLoadMoreView extends LinearLayout implements LoadMoreFooter {

    private final ProgressBar mProgressBar;
    private final TextView mTextView;

    public SimpleLoadMoreView(Context context) {
        this(context, null);
    }

    public SimpleLoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SimpleLoadMoreView(Context context, AttributeSet attrs,
                              int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // FrameLayout params are used because the adapter places this row inside a FrameLayout
        // container; the width fills it and the height wraps the content.
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Utils.dp2px supplies the top and bottom padding, the gap after the progress bar and the
        // bar's square size.
        int padding = Utils.dp2px(context, 10F);
        int progressBarSize = Utils.dp2px(context, 25F);
        setOrientation(LinearLayout.HORIZONTAL);
        setPaddingRelative(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setPaddingRelative(0, 0, padding, 0);
        mTextView = new TextView(context);
        addView(mProgressBar, new LinearLayout.LayoutParams(progressBarSize, progressBarSize));
        addView(mTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onLoading() {
        // The bar is shown again here because onNoMore hides it with GONE.
        mProgressBar.setVisibility(View.VISIBLE);
        // Both labels are fixed strings set in code rather than taken from resources.
        mTextView.setText("正在加载");
    }

    @Override
    public void onNoMore() {
        mProgressBar.setVisibility(View.GONE);
        mTextView.setText("没有更多数据");
    }
}
