/*
 * Supplies MagicIndicator's CommonNavigator with one text tab per title, tied to a ViewPager. A
 * tab grows from 13dip to 16dip and turns fake-bold as its page is entered, and shrinks back as
 * the page is left. Clicking a tab moves the pager to its index, and no indicator is supplied.
 */
package com.midazo.gamesstore.fhfd;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class FdlistNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Its size is the tab count, and each tab reads its text here by index.
     */
    private final List<String> titles;
    private final ViewPager viewPager;
    private Context context;

    public FdlistNavigatorAdapter(List<String> titles, ViewPager viewPager, Context context) {
        this.titles = titles;
        this.viewPager = viewPager;
        this.context = context;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context) {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.onEnter(index, totalCount, enterPercent, leftToRight);
                getPaint().setFakeBoldText(true);
                // Size follows the scroll fraction as 13 + 3 × enterPercent, so 0.5 gives 14.5dip
                // and a fully entered tab 16dip.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP,  13 + (enterPercent * 3));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                getPaint().setFakeBoldText(false);
                // Mirrors onEnter with 16 − 3 × leavePercent, so a tab halfway out is also 14.5dip
                // and a fully left tab is back at 13dip.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP,  16 - (leavePercent * 3));
            }
        };

        colorTransitionPagerTitleView.setText(titles.get(index));

        // Starts at the unselected size; onEnter enlarges it once its page becomes current.
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        // 获取系统的textColor属性值
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.textColor, typedValue, true);
        // Unselected tabs use text_comment_normal and the selected tab color_text, both resolved
        // against the context's theme.
        colorTransitionPagerTitleView.setNormalColor(ResourcesCompat.getColor(context.getResources(), R.color.text_comment_normal, context.getTheme()));
        colorTransitionPagerTitleView.setSelectedColor(ResourcesCompat.getColor(context.getResources(), R.color.color_text, context.getTheme()));

        // A click only changes the pager page; the size, weight and color changes follow from the
        // onEnter and onLeave calls that result.
        colorTransitionPagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
