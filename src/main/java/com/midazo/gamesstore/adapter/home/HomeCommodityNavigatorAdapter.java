/*
 * Supplies a MagicIndicator CommonNavigator with one tab title per string in titles and a line
 * indicator under the selected tab. Title text grows from 12 to 16 dip and turns bold as a tab
 * becomes selected, then shrinks back as it leaves, and tapping a title moves the ViewPager to
 * that page. The isActivity flag given at construction picks the title colours and chooses between
 * a two-colour gradient line and a single-colour rounded line.
 */
package com.midazo.gamesstore.adapter.home;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;
import com.midazo.widget.GradientLinePagerIndicator;
import com.midazo.widget.RoundLinePagerIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class HomeCommodityNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * The list's size is the tab count, and each entry is the text of the tab at the same index.
     */
    private final List<String> titles;
    private final ViewPager viewPager;
    private Context context;
    /**
     * A value of 1 selects the activity-home colours and the gradient indicator; any other value
     * keeps the default look.
     */
    private int isActivity;

    public HomeCommodityNavigatorAdapter(List<String> titles, ViewPager viewPager, Context context, int isActivity) {
        this.titles = titles;
        this.viewPager = viewPager;
        this.context = context;
        this.isActivity = isActivity;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // As a page scrolls, the navigator calls onEnter and onLeave with a fraction from 0 to 1,
        // so the text size follows the scroll instead of jumping.
        final ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context) {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.onEnter(index, totalCount, enterPercent, leftToRight);
                getPaint().setFakeBoldText(true);
                // 加粗
                float padding = getResources().getDimension(R.dimen.dimen_10);
                // The size runs linearly from 12 dip at enterPercent 0 to 16 dip at 1, so halfway
                // through a swipe it is 14.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12 + 4 * enterPercent);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                getPaint().setFakeBoldText(false); // 取消加粗
                // This mirrors onEnter, going from 16 dip at leavePercent 0 down to 12 at 1, so a
                // leavePercent of 0.25 gives 15.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 - 4 * leavePercent);
            }
        };

        colorTransitionPagerTitleView.setText(titles.get(index));
        // The title starts at the unselected size, which matches where onLeave ends.
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.textColor, tv, true);
        // Colours are resolved with the context passed into this method by the navigator and its
        // theme, not with the constructor's context field.
        if (isActivity == 1) {
            colorTransitionPagerTitleView.setNormalColor(ResourcesCompat.getColor(context.getResources(), R.color.dn_color_activityHome_tabNotSelect,  context.getTheme()));
            colorTransitionPagerTitleView.setSelectedColor(ResourcesCompat.getColor(context.getResources(), R.color.white,  context.getTheme()));
        } else {
            colorTransitionPagerTitleView.setNormalColor(ResourcesCompat.getColor(context.getResources(), R.color.text_comment_normal,  context.getTheme()));
            colorTransitionPagerTitleView.setSelectedColor(ResourcesCompat.getColor(context.getResources(), R.color.color_text,  context.getTheme()));
        }

        // Each title captures its own index, so a tap selects that title's page.
        colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));

        return colorTransitionPagerTitleView;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        float strokeWidth = Utils.dp2px(context, 30);
        float strokeHeight = Utils.dp2px(context, 4);
        float radius = Utils.dp2px(context, 3);
        IPagerIndicator indicator;
        if (isActivity == 1) {
            GradientLinePagerIndicator gradientLinePagerIndicator = new GradientLinePagerIndicator(context);
            // MODE_EXACTLY keeps the line at the set width instead of stretching it to the title
            // width.
            gradientLinePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            int startColor = ResourcesCompat.getColor(context.getResources(), R.color.line_indicator_left,  context.getTheme());
            int endColor = ResourcesCompat.getColor(context.getResources(), R.color.line_indicator_right,  context.getTheme());
            // The gradient runs from line_indicator_left to line_indicator_right.
            gradientLinePagerIndicator.setColors(startColor, endColor);
            gradientLinePagerIndicator.setLineWidth(strokeWidth);
            gradientLinePagerIndicator.setLineHeight(strokeHeight);
            gradientLinePagerIndicator.setRadii(radius, radius, radius, radius);
            indicator = gradientLinePagerIndicator;
        } else {
            RoundLinePagerIndicator linePagerIndicator = new RoundLinePagerIndicator(context);
            linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            int lineColor = ResourcesCompat.getColor(context.getResources(), R.color.line_indicator,  context.getTheme());
            linePagerIndicator.setColors(lineColor);
            linePagerIndicator.setLineWidth(strokeWidth);
            linePagerIndicator.setLineHeight(strokeHeight);
            linePagerIndicator.setRadii(radius, radius, radius, radius);
            indicator = linePagerIndicator;
        }
        return indicator;
    }

}
