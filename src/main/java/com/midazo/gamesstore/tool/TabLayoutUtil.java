package com.midazo.gamesstore.tool;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab titles that change colour, size and weight with the selection.
 */
public class TabLayoutUtil {

    public interface OnSelectedListener {
        void onSelected(String title);
    }

    private final TabLayout tabLayout;
    private final int selectedColor;
    private final int normalColor;
    private int selectedSizeSp = 16;
    private int normalSizeSp = 14;
    private OnSelectedListener listener;

    private TabLayoutUtil(TabLayout tabLayout, int selectedColor, int normalColor) {
        this.tabLayout = tabLayout;
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    /** Selects the tab at position and gives the titles the two colours. */
    public static TabLayoutUtil build(TabLayout tabLayout, int position, int selectedColor, int normalColor) {
        TabLayoutUtil util = new TabLayoutUtil(tabLayout, selectedColor, normalColor);
        tabLayout.setTabTextColors(normalColor, selectedColor);
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
        return util;
    }

    public void setTextSizes(int selectedSizeSp, int normalSizeSp) {
        this.selectedSizeSp = selectedSizeSp;
        this.normalSizeSp = normalSizeSp;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /** From now on the selected title is larger and bold. */
    public void enableChangeStyle() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                style(tab, tab.isSelected());
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                style(tab, true);
                if (listener != null) {
                    listener.onSelected(tab.getText() == null ? "" : tab.getText().toString());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                style(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void style(TabLayout.Tab tab, boolean selected) {
        TextView title = findText(tab.view);
        if (title == null) {
            return;
        }
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedSizeSp : normalSizeSp);
        title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        title.setTextColor(selected ? selectedColor : normalColor);
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
