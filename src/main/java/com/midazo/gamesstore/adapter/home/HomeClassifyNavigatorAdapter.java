/*
 * Supplies the tab titles and underline indicator for a ViewPager2 of category pages. Each title's
 * size and boldness follow the scroll progress between pages. A click switches the pager page and
 * sends an analytics event with the tab title. isActivity == 1 picks a separate set of colour
 * resources for both the titles and the indicator.
 */
package com.midazo.gamesstore.adapter.home;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.widget.RoundLinePagerIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

//分类导航适配器
public class HomeClassifyNavigatorAdapter extends CommonNavigatorAdapter {

    private final List<String> titles;
    private final ViewPager2 viewPager;
    private Context context;
    /**
     * 1 selects the activity-home colours; any other value uses the default text and indicator
     * colours.
     */
    private int isActivity;

    public HomeClassifyNavigatorAdapter(List<String> titles, ViewPager2 viewPager, Context context, int isActivity) {
        super();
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
    public IPagerTitleView getTitleView(Context context, int index) {
        // Size grows from 14sp to 16sp as a title enters and shrinks back as it leaves;
        // enterPercent 0.5 gives 15sp. Only the entering title is drawn bold.
        ColorTransitionPagerTitleView view = new ColorTransitionPagerTitleView(context) {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.onEnter(index, totalCount, enterPercent, leftToRight);  // 实现颜色渐变
                getPaint().setFakeBoldText(true);
                setTextSize(TypedValue.COMPLEX_UNIT_SP, (16 - 2) + (2 * enterPercent));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                getPaint().setFakeBoldText(false);
                setTextSize(TypedValue.COMPLEX_UNIT_SP, (16) - (2 * leavePercent));
            }

        };
        view.setText(titles.get(index));
        // Starts at 14sp, the unselected size, before any enter or leave callback runs.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.textColor, tv, true);
        if (this.isActivity == 1) {
            view.setNormalColor(ResourcesCompat.getColor(context.getResources(), R.color.dn_color_activityHome_tabnormal, context.getTheme()));
            view.setSelectedColor(ResourcesCompat.getColor(context.getResources(), R.color.dn_color_activityHome_reduceP, context.getTheme()));
        } else {
            view.setNormalColor(ResourcesCompat.getColor(context.getResources(), R.color.text_comment_normal, context.getTheme()));
            view.setSelectedColor(ResourcesCompat.getColor(context.getResources(), R.color.color_text, context.getTheme()));
        }


        // Clicks do nothing when no pager was given; otherwise the page changes and
        // "event_fhyx_click" is sent with the tab's title.
        view.setOnClickListener(triggerView -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(index);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", titles.get(index));
            }
        });
        return view;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A fixed 16dp by 4dp line with 4dp corner radii; MODE_EXACTLY keeps the line at this
        // width instead of the title's width.
        float indicatorWidth = Utils.dp2px(context, 16);  // 指示器宽度
        float indicatorHeight = Utils.dp2px(context, 4);  // 指示器的高度
        float radiusCircle = Utils.dp2px(context, 4);
        RoundLinePagerIndicator indicator = new RoundLinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        if (this.isActivity == 1) {
            indicator.setColors(ResourcesCompat.getColor(context.getResources(), R.color.dn_color_activityHome_tabline, context.getTheme()));
        } else {
            indicator.setColors(ResourcesCompat.getColor(context.getResources(), R.color.line_indicator, context.getTheme()));
        }
        indicator.setLineWidth(indicatorWidth);
        indicator.setLineHeight(indicatorHeight);
        indicator.setRadii(radiusCircle, radiusCircle, radiusCircle, radiusCircle);
        return indicator;
    }
}
