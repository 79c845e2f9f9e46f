/*
 * setTabData inflates one ItemTablayoutBinding per title, keeps them in `tabs` in title order and
 * gives each an equal share of the width. setCurrentTab restyles every tab from a position and
 * stores it in `current`. Each tab's click handler compares its own position with `current` at tap
 * time to choose between reselect and select. Tapping therefore changes `current` before the
 * listener hears of it.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.databinding.ItemTablayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of equal-width tabs, one per title. The current tab's title is bold and dark. A tap on
 * another tab makes it current and reports onTabSelect; a tap on the current tab reports
 * onTabReselect. setCurrentTab only changes the look.
 */
public class MyTabLayout extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    /**
     * Bindings in the same order as the child views; setCurrentTab indexes into this list.
     */
    private final List<ItemTablayoutBinding> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Kept across setTabData calls, so a refill tries to keep the same tab current.
     */
    private int current;

    public MyTabLayout(Context context) {
        this(context, null);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** One tab per title; the pages are shown by the screen's own pager. */
    public void setTabData(List<Fragment> fragments, String[] titles) {
        removeAllViews();
        // Bindings are cleared together with the views, so indexes stay matched.
        tabs.clear();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            ItemTablayoutBinding tab = ItemTablayoutBinding.inflate(LayoutInflater.from(getContext()), this, false);
            tab.tvTitle.setText(ChineseUtils.translate(titles[i]));
            tab.tvNum.setVisibility(View.GONE);
            tab.getRoot().setOnClickListener(v -> {
                // `current` is read when the tap happens, not when the tab is built.
                if (position == current) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                    return;
                }
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            });
            // Zero width with weight 1 gives each tab an equal share of the row.
            addView(tab.getRoot(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        // Clamps `current` into the new range. For example, with current 3 and two titles, min(3,
        // 1) = 1 keeps the last tab; with no titles, the result is 0.
        setCurrentTab(Math.min(current, Math.max(0, titles.length - 1)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        // There is no range check; a position outside the tabs leaves every title plain but is
        // still stored.
        current = position;
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == position;
            tabs.get(i).tvTitle.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tabs.get(i).tvTitle.setTextColor(selected ? 0xFF333333 : 0xFF999999);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }
}
