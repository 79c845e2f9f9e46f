/*
 * Supplies MagicIndicator with one tab title per menu type for a ViewPager. Each title scales its
 * text size and bold weight as the page moves toward or away from it. Tapping a title switches the
 * pager to that index, and a fixed-width line marks the current tab. Titles are translated to the
 * user's language, and an analytics event is sent whenever a title view is created.
 */
package com.midazo.gamesstore.pack;

import android.content.Context;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.optional.OptionalPackageMenu;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class OptionalPackageNavigatorAdapter extends CommonNavigatorAdapter {
    private final List<OptionalPackageMenu.Type> mTypes;
    private final ViewPager mViewPager;
    /**
     * The colors are read once at construction and shared by every title and the indicator.
     */
    private final int mColorNormal;
    private final int mColorSelected;

    public OptionalPackageNavigatorAdapter(Context context, List<OptionalPackageMenu.Type> types, ViewPager viewPager) {
        mColorNormal = context.getResources().getColor(R.color.color_text_gray_dark);
        mColorSelected = context.getResources().getColor(R.color.color_optional_package_black);
        mTypes = types;
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        // One tab per menu type; the list is held by reference, not copied.
        return mTypes.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context) {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                // Bold is switched on as soon as a title starts to enter, and switched off as soon
                // as it starts to leave.
                getPaint().setFakeBoldText(true);
                // Size grows from 12 to 16 dip as enterPercent goes from 0 to 1; halfway, 0.5
                // gives 14 dip.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12 + enterPercent * 4);
                super.onEnter(index, totalCount, enterPercent, leftToRight);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                getPaint().setFakeBoldText(false);
                // This mirrors onEnter: leavePercent 0.25 gives 15 dip, and a full leave returns
                // to 12 dip.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 - 4 * leavePercent);
                super.onLeave(index, totalCount, leavePercent, leftToRight);
            }
        };
        // The 26 dp horizontal padding is converted to pixels for this screen's density.
        int horizontalPadding = Utils.dp2px(context, 26);
        simplePagerTitleView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        simplePagerTitleView.setNormalColor(mColorNormal);
        simplePagerTitleView.setSelectedColor(mColorSelected);
        // The name is converted using the language stored in the current user's info.
        simplePagerTitleView.setText(ChineseUtils.toConvert(
                mTypes.get(index).getName(),
                DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang())
        );
        // The listener captures the index this title was built for, so it always selects that
        // page.
        simplePagerTitleView.setOnClickListener(v -> {
            mViewPager.setCurrentItem(index);
        });
        String name = mTypes.get(index).getName();
        // Sent each time the navigator asks for a title view, so the event count follows view
        // creation rather than taps.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", name);//埋点
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 12 dip width rather than the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(UIUtil.dip2px(context, 12));
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setColors(mColorSelected);
        return indicator;
    }
}
