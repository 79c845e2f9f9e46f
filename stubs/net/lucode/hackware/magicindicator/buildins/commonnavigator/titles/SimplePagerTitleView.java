// Stand-in for MagicIndicator (net.lucode.hackware): a text tab title in a normal or selected color, size and style.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Unlike the library's title, this one reports no content bounds to the indicator, so the
 * navigator here measures its text instead.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    protected int mSelectedColor;
    protected int mNormalColor;
    // Text sizes in sp and the selected-title typeface style of this fork; 0 leaves the view as set.
    protected int mNormalSize;
    protected int mSelectedSize;
    protected int mBold;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setmNormalSize(int normalSize) {
        mNormalSize = normalSize;
    }

    public void setmSelectedSize(int selectedSize) {
        mSelectedSize = selectedSize;
    }

    public void setmBold(int style) {
        mBold = style;
    }

    /** Sets the left and right padding to the given dp value. */
    public void updateValue(Context context, int paddingDp) {
        int padding = UIUtil.dip2px(context, paddingDp);
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        if (mSelectedSize > 0) {
            setTextSize(mSelectedSize);
        }
        if (mBold != 0) {
            setTypeface(Typeface.DEFAULT, mBold);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        if (mNormalSize > 0) {
            setTextSize(mNormalSize);
        }
        if (mBold != 0) {
            setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
