/*
 * Supplies tab titles and a rounded underline indicator for a MagicIndicator CommonNavigator tied
 * to a ViewPager, and is shared by two screens told apart by type. Every title uses the same color
 * when normal and when selected, size 14, bold text and a fixed width passed to the constructor.
 * Tapping a title moves the pager to that page. For type 1 or 2 the tap also sends an analytics
 * event labelled with that title.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 用于勋章墙与成就页标题导航适配
 * */
public class PCoinMedalWallNavigatorAdapter extends CommonNavigatorAdapter {
    private final List<String> titles;
    private final ViewPager viewPager;

    private Context context;
    /**
     * Width given to every title view through setWidth, which TextView reads as pixels.
     */
    private int with;
    /**
     * Any other value still moves the pager on tap but sends no analytics event.
     */
    private int type;//1为我的奖章墙 2为我的成就

    public PCoinMedalWallNavigatorAdapter(List<String> titles, ViewPager viewPager,Context context,int with,int type) {
        this.titles = titles;
        this.viewPager = viewPager;
        this.context=context;
        this.with=with;
        this.type=type;
    }

    @Override
    public int getCount() {
        // getTitleView reads titles.get(position), so every position the navigator asks for must
        // be below this size.
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        // Normal and selected colors are identical, so the color transition shows no change; only
        // the indicator marks the current tab.
        simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
        //修改size
        simplePagerTitleView.setmNormalSize(14);
        simplePagerTitleView.setmSelectedSize(14);
        //是否是粗体
        simplePagerTitleView.setmBold(1);
        simplePagerTitleView.setText(titles.get(position));
        //加宽
        simplePagerTitleView.setWidth(with);
        //给标题设置点击事件：viewPager滑动到这个item
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager moves first and the event is sent afterward, with the title at the
                // same position as its label.
                viewPager.setCurrentItem(position);
                if (type==1){
                    //埋点-我的勋章墙tab
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","我的勋章墙","勋章列表",titles.get(position));
                }else if (type==2){
                    //埋点-我的成就tab
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","我的成就","列表切换",titles.get(position));
                }
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Despite its name, roundRadius is the line's width: 67dp, held fixed by MODE_EXACTLY
        // whatever the title width is.
        float roundRadius = Utils.dp2px(context, 67);
        float lineHeight = Utils.dp2px(context, 4);
        // A corner radius of 2dp on a 4dp-high line is half the height, so both ends of the line
        // are fully rounded.
        float arcRadius = Utils.dp2px(context, 2);

        RoundLinePagerIndicator indicator = new RoundLinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//固定宽度模式
        indicator.setColors(ResourcesCompat.getColor(context.getResources(), R.color.color_pcoinDetail, context.getTheme()));
        indicator.setLineWidth(roundRadius);
        indicator.setLineHeight(lineHeight);
        indicator.setRadii(arcRadius, arcRadius, arcRadius, arcRadius);//为弧形
        return indicator;
    }
}
