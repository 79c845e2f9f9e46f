/*
 * Supplies MagicIndicator's common navigator with one tab title per string in titles and a single
 * rounded line indicator, tying tab index i to ViewPager page i. Tab titles are white in both
 * states and differ only in text size, 15 when normal and 17 when selected, always in bold.
 * Tapping a tab moves the ViewPager to that tab's index. The tab count comes straight from the
 * titles list.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewsNavigatorAdapter extends CommonNavigatorAdapter {
    private final List<String> titles;
    private final ViewPager viewPager;
    private Context context;
    /**
     * Applied unchanged to every title view through setWidth, so all tabs share one width.
     */
    private int with;

    public NewsNavigatorAdapter(List<String> s, ViewPager viewPager, Context context, int with) {
        this.titles = s;
        this.viewPager = viewPager;
        this.context = context;
        this.with = with;
    }

    @Override
    public int getCount() {
        return titles.size();
    }


    /**
     * The context parameter hides the field, so the view is built with the context the navigator
     * passes in.
     */
    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
        simplePagerTitleView.setmNormalSize(15);
        simplePagerTitleView.setmSelectedSize(17);
        simplePagerTitleView.setmBold(Typeface.BOLD);
        simplePagerTitleView.setText(titles.get(index));
        // 15 dp of padding on each side, converted by Utils.dp2px before it reaches setPadding.
        int padding15 = Utils.dp2px(context, 15f);
        simplePagerTitleView.setPadding(padding15, 0, padding15, 0);
        simplePagerTitleView.setWidth(with);
        // index is captured per view, so each tab always jumps to its own page.
        simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        float PagerIndicatorWidth = Utils.dp2px(context, 75f);
        float PagerIndicatorHeight = Utils.dp2px(context, 2f);
        float PagerRadii = Utils.dp2px(context, 2f);
        RoundLinePagerIndicator indicator = new RoundLinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the fixed lineWidth instead of following the title
        // width, so every tab shows a line of the same length.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(ResourcesCompat.getColor(context.getResources(), R.color.white, context.getTheme()));
        indicator.setLineWidth(PagerIndicatorWidth);
        indicator.setLineHeight(PagerIndicatorHeight);
        // The same radius on all four corners rounds both ends of the 2 dp line.
        indicator.setRadii(PagerRadii, PagerRadii, PagerRadii, PagerRadii);
        return indicator;
    }


}
