/*
 * Supplies a MagicIndicator CommonNavigator with one tab title per string in titles, plus a
 * rounded line indicator, for a ViewPager of evaluation pages. Each title view changes size and
 * weight as the pager scrolls between pages. Tapping a title switches the ViewPager to that index
 * and logs an analytics click carrying the tab's name. The number of tabs is the length of titles,
 * so titles and the pager's pages are expected to line up by index.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.widget.RoundLinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 评价Tab的adapter
 */
public class EvaluationNavigatorAdapter extends CommonNavigatorAdapter {
    private final String[] titles;
    private final ViewPager viewPager;
    private Context context;

    public EvaluationNavigatorAdapter(String[] titles, ViewPager viewPager, Context context) {
        this.titles = titles;
        this.viewPager = viewPager;
        this.context = context;
    }

    @Override
    public int getCount() {
        // One tab per title string.
        return titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context) {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.onEnter(index, totalCount, enterPercent, leftToRight);
                getPaint().setFakeBoldText(true);
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f + 4f * enterPercent);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                getPaint().setFakeBoldText(false);
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f + 4f - 4f * leavePercent);
            }
        };
        title.setText(titles[index]);
        // The starting size equals the unselected size, so every tab starts at 14 dip until the
        // navigator calls onEnter.
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.textColor, typedValue, true);
        // These two colors are the end points the title view moves between as its tab is left or
        // entered.
        title.setNormalColor(ResourcesCompat.getColor(context.getResources(), R.color.text_comment_normal, context.getTheme())); // 自定义未选中颜色
        title.setSelectedColor(ResourcesCompat.getColor(context.getResources(), R.color.color_text, context.getTheme())); // 选中颜色
        title.setOnClickListener(v -> {
            // Switches the pager to the tapped tab's index and logs the tab's name with the click
            // event.
            viewPager.setCurrentItem(index);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "评价内页", titles[index]);
        });
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        float indicatorLineWidth = Utils.dp2px(context, 16f);
        float indicatorLineHeight = Utils.dp2px(context, 4f);
        float indicatorRadius = Utils.dp2px(context, 4f);
        RoundLinePagerIndicator indicator = new RoundLinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setColors(ResourcesCompat.getColor(context.getResources(), R.color.line_indicator, context.getTheme()));
        indicator.setLineWidth(indicatorLineWidth);
        indicator.setLineHeight(indicatorLineHeight);
        indicator.setRadii(indicatorRadius, indicatorRadius, indicatorRadius, indicatorRadius);
        return indicator;
    }
}
