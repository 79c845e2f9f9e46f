/*
 * Supplies the tab titles and the indicator for a MagicIndicator CommonNavigator linked to a
 * ViewPager. Each title is a fixed-width ColorTransitionPagerTitleView with the same color and
 * text size whether selected or not. Tapping a title switches the pager to that page and sends a
 * statistics event naming the tab. The indicator is a rounded line in the color_pcoinDetail
 * resource color.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.widget.RoundLinePagerIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PCoinDetailNavigatorAdapter extends CommonNavigatorAdapter {
    private final List<String> titles;
    private final ViewPager viewPager;
    private Context context;
    /**
     * Passed to setWidth on every title view, so all tabs get this same width.
     */
    private int with;

    public PCoinDetailNavigatorAdapter(List<String> titles, ViewPager viewPager, Context context, int with) {
        this.titles = titles;
        this.viewPager = viewPager;
        this.context = context;
        this.with = with;
    }

    @Override
    public int getCount() {
        // The tab count is the size of titles, so titles must not be null.
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        // The normal and selected colors are identical, so the color transition between tabs has
        // no visible effect.
        simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
        simplePagerTitleView.setmNormalSize(14);
        simplePagerTitleView.setmSelectedSize(14);
        simplePagerTitleView.setmBold(Typeface.BOLD);
        simplePagerTitleView.setText(titles.get(index));
        simplePagerTitleView.setWidth(with);
        // The page switches first, and then the event is reported. Index 0 and index 1 each map to
        // their own label, and any other index sends an empty label.
        simplePagerTitleView.setOnClickListener(view -> {
            viewPager.setCurrentItem(index);
            String item = "";
            if (index == 0) {
                item = "P币收支明细";
            } else if (index == 1) {
                item = "P币兑换记录";
            }
            CommonFunction.sendStatisticsInfo(null, 1, "我的", "P币商城", "p币记录", item, 0);
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The line is 90 dp wide and 4 dp tall, with a 2 dp radius on all four corners, each
        // converted to pixels before it is handed to the indicator.
        float lineWith = Utils.dp2px(context, 90f);
        float lineHeight = Utils.dp2px(context, 4f);
        float round = Utils.dp2px(context, 2f);
        RoundLinePagerIndicator indicator = new RoundLinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setColors(ResourcesCompat.getColor(context.getResources(), R.color.color_pcoinDetail, context.getTheme()));
        indicator.setLineWidth(lineWith);
        indicator.setLineHeight(lineHeight);
        indicator.setRadii(round, round, round, round);
        return indicator;
    }
}
