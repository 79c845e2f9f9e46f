/*
 * Supplies the tabs and the underline for a MagicIndicator CommonNavigator that drives a
 * ViewPager. getCount sizes the tab strip from the title list. getTitleView builds one coloured,
 * fixed-width text tab per title, and a click on it moves the pager to that page. getIndicator
 * builds the rounded-line indicator shown under the selected tab.
 */
package com.midazo.gamesstore.adapter.newcoupon;

import android.content.Context;
import android.content.res.Resources;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class NewCouponNavigatorAdapter extends CommonNavigatorAdapter {
    private final List<String> titles;
    private final ViewPager viewPager;
    private Context context;
    private int width;
    private int type;

    public NewCouponNavigatorAdapter(List<String> titles, ViewPager viewPager, Context context, int width, int type) {
        this.titles = titles;
        this.viewPager = viewPager;
        this.context = context;
        // Passed to setWidth of every tab view, so all tabs share one width.
        this.width = width;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The tab count equals the number of titles, so the list must not be null.
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.updateValue(context, 5);
        titleView.setNormalColor(Color.parseColor("#7a7a7a"));
        titleView.setSelectedColor(Color.parseColor("#fa4f20"));
        // Normal and selected sizes are both 16, so selection changes the tab's colour but not its
        // text size.
        titleView.setmNormalSize(16);
        titleView.setmSelectedSize(16);
        titleView.setmBold(Typeface.BOLD);
        titleView.setText(titles.get(index));
        titleView.setWidth(width);
        // The lambda captures index, so tapping tab i moves the pager to page i. The pager is the
        // one given to the constructor, not one found from the context parameter.
        titleView.setOnClickListener(view -> {
            viewPager.setCurrentItem(index);
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        //设置指示器的宽度 高度 样式
        Resources resources = context.getResources();
        // Sizes are given in dp and converted to pixels for this context: a 70dp by 3dp line with
        // a corner radius of 0, which gives square corners.
        float lineWidth = Utils.dp2px(context, 70);
        float lineHeight = Utils.dp2px(context, 3);
        float roundRadius = Utils.dp2px(context, 0);
        RoundLinePagerIndicator indicator = new RoundLinePagerIndicator(context);
        indicator.setMode(2);
        // The colour is a single resource colour, resolved against the context's current theme.
        indicator.setColors(ResourcesCompat.getColor(resources, R.color.color_red_light, context.getTheme()));
        indicator.setLineWidth(lineWidth);
        indicator.setLineHeight(lineHeight);
        indicator.setRadii(roundRadius, roundRadius, roundRadius, roundRadius);


        return indicator;
    }
}
