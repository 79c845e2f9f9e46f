/*
 * Builds tab titles and an underline indicator for a CommonNavigator that drives a ViewPager. A
 * title grows from 14dp to 18dp and turns bold as its page becomes selected, then shrinks back as
 * that page is left. Its color moves between two theme-resolved resource colors. Tapping a title
 * jumps the pager to its page.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;
import com.midazo.widget.RoundLinePagerIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class PCoinNavigatorAdapter extends CommonNavigatorAdapter {
    private final List<String> titles;
    private final ViewPager viewPager;

    private Context context;

    public PCoinNavigatorAdapter(List<String> titles, ViewPager viewPager,Context context) {
        this.titles = titles;
        this.viewPager = viewPager;
        this.context=context;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        // An anonymous subclass overrides onEnter and onLeave, which the navigator calls with a
        // fraction from 0 to 1 as the pager scrolls, so size can follow the scroll.
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context){
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.onEnter(index, totalCount, enterPercent, leftToRight);
                // Bold switches on at once when entering begins; only the size changes gradually.
                getPaint().setFakeBoldText(true);
                // Size is 14 + 4 × enterPercent: 0.5 gives 16dp and 1 gives 18dp.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP,14+(4*enterPercent));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                getPaint().setFakeBoldText(false);
                // Mirrors onEnter with 18 − 4 × leavePercent: 0 gives 18dp and 1 gives 14dp, so a
                // fully left title is back at its starting size.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP,18-(4*leavePercent));
            }
        };
        colorTransitionPagerTitleView.setText(titles.get(position));
        // The starting size of 14dp matches the unselected end of the enter/leave range, so
        // nothing jumps when the first onEnter call arrives.
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.textColor, typedValue, true);
        // Both colors are resolved with the current theme, so they follow theme-specific resource
        // values.
        colorTransitionPagerTitleView.setNormalColor(ResourcesCompat.getColor(context.getResources(), R.color.text_comment_normal, context.getTheme()));
        colorTransitionPagerTitleView.setSelectedColor(ResourcesCompat.getColor(context.getResources(), R.color.color_text, context.getTheme()));
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only changes the page; the navigator's own pager listener then drives onEnter
                // and onLeave for the size change.
                viewPager.setCurrentItem(position);
            }
        });
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        //指示器大小
        float roundRadius = Utils.dp2px(context, 16);
        float lineHeight = Utils.dp2px(context, 4);
        float arcRadius = Utils.dp2px(context, 4);

        RoundLinePagerIndicator indicator = new RoundLinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//固定宽度模式
        indicator.setColors(ResourcesCompat.getColor(context.getResources(), R.color.line_indicator, context.getTheme()));
        indicator.setLineWidth(roundRadius);
        indicator.setLineHeight(lineHeight);
        indicator.setRadii(arcRadius, arcRadius, arcRadius, arcRadius);//为弧形

        return indicator;
    }
}
