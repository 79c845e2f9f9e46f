/*
 * Builds one vertical filter block: a title row and, under it, a collapsible wrap layout holding
 * one equal-width chip for each secondary entry of a FilterGameClassify. The title toggles the
 * wrap layout and swaps its trailing icon. Clicking a chip highlights it, un-highlights the
 * previous one, records its id and notifies the listener. Clicking the highlighted chip again
 * clears the selection. Callers read the choice through getCheckedId and getParams, and can drive
 * it with setChecked and reset, neither of which notifies the listener.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.midazo.gamesstore.Data.FilterGameClassify;
import com.midazo.gamesstore.R;
import com.midazo.widget.ExpandBalanceWrapLayout;
import com.galranix.chinese.ChineseUtils;

import java.util.Objects;

/**
 * Package-private view, so only code in this package can create or query it.
 */
class GameClassBlockMore extends LinearLayout {

    /**
     * Both callbacks fire together after every chip click, whether the click selects or clears.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChange();
        void onClickName(String s);
    }

    private final FilterGameClassify mFilterGameClassify;

    private final int mColorText;
    private final int mColorWhite;
    private final int mColorGrayDark;

    private TextView mTitleView;
    private ExpandBalanceWrapLayout mContentView;
    /**
     * The one highlighted chip, or null; click handling, setChecked and reset use it to restore
     * the gray style before another chip is highlighted.
     */
    private TextView mLastClickItem;
    /**
     * Id of the selected secondary entry; null after reset and before any selection.
     */
    private String mCheckedId;

    private OnCheckedChangeListener mListener;

    /**
     * Id to preselect while chips are built; this constructor leaves it null, so nothing is
     * preselected.
     */
    private String selectId;

    public GameClassBlockMore(Context context, FilterGameClassify filterGameClassify, int width) {
        super(context);
        mFilterGameClassify = filterGameClassify;
        mColorText = ResourcesCompat.getColor(context.getResources(), R.color.color_text,
                context.getTheme());
        mColorWhite = ResourcesCompat.getColor(context.getResources(), com.allpayx.sdk.R.color.white,
                context.getTheme());
        mColorGrayDark = ResourcesCompat.getColor(context.getResources(), R.color.color_text_gray_dark, context.getTheme());
        setOrientation(VERTICAL);
        initView(context, width);
    }
    /**
     * selectId is assigned before initView runs because the chip loop reads it to preselect the
     * matching entry.
     */
    public GameClassBlockMore(Context context, FilterGameClassify filterGameClassify, int width,String selectId) {
        super(context);
        this.selectId = selectId;
        mFilterGameClassify = filterGameClassify;
        mColorText = ResourcesCompat.getColor(context.getResources(), R.color.color_text,
                context.getTheme());
        mColorWhite = ResourcesCompat.getColor(context.getResources(), com.allpayx.sdk.R.color.white,
                context.getTheme());
        mColorGrayDark = ResourcesCompat.getColor(context.getResources(), R.color.color_text_gray_dark, context.getTheme());
        setOrientation(VERTICAL);
        initView(context, width);
    }

    /**
     * Title and content views are added only at the end, so either early return below leaves the
     * block with no children at all.
     */
    private void initView(Context context, int width) {
        // title
        int marginLeft = Utils.dp2px(context, 15f);
        mTitleView = new TextView(context);
        LinearLayout.LayoutParams titleViewParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleViewParams.gravity = Gravity.LEFT;
        mTitleView.setLayoutParams(titleViewParams);
        mTitleView.setPadding(marginLeft, 0, marginLeft, marginLeft);  // 设置该控件的内边距
        Drawable  dynamic = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_class_expend,
                context.getTheme());
        // requireNonNull throws at once if the icon drawable can't be loaded, rather than failing
        // later inside setBounds.
        Objects.requireNonNull(dynamic).setBounds(0, 0, dynamic.getMinimumWidth(), dynamic.getMinimumHeight());
        mTitleView.setCompoundDrawables(null,null,dynamic,null);
        mTitleView.setText(ChineseUtils.translate(mFilterGameClassify.getName()));
        mTitleView.setTextColor(mColorText);
        // toggleExpand runs first, so isExpand() here already reports the new state that picks the
        // icon.
        mTitleView.setOnClickListener(view -> {
            mContentView.toggleExpand();
            if(mContentView.isExpand()){
                Drawable  dynamic1 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_class_expend,
                        context.getTheme());
                Objects.requireNonNull(dynamic1).setBounds(0, 0, dynamic.getMinimumWidth(), dynamic.getMinimumHeight());
                mTitleView.setCompoundDrawables(null,null,dynamic1,null);
            }else {
                Drawable  dynamic1 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_class_collapse,
                        context.getTheme());
                Objects.requireNonNull(dynamic1).setBounds(0, 0, dynamic.getMinimumWidth(), dynamic.getMinimumHeight());
                mTitleView.setCompoundDrawables(null,null,dynamic1,null);
            }
        });


        // Filter layouts
        mContentView = new ExpandBalanceWrapLayout(context);
        LinearLayout.LayoutParams filterContainerParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mContentView.setPreCount(3);
        mContentView.initExpand(true);
        filterContainerParams.leftMargin = marginLeft;
        filterContainerParams.rightMargin = marginLeft;
        mContentView.setLayoutParams(filterContainerParams);

        // Filters
        FilterGameClassify.Secondary[] secondaries = mFilterGameClassify.getContent();
        // No secondary entries: return before anything is added to this layout.
        if (secondaries == null) return;

        // Width for filter item
        int filterItemWidth = (width - Utils.dp2px(context, 42)) / 3;
        // A width too small for a positive chip size also leaves the block empty.
        if (filterItemWidth <= 0) return;

        int filterItemDefaultMargin = Utils.dp2px(context, 8);
        for (int i = 0; i < secondaries.length; i++) {
            TextView tvFilterItem = new TextView(context);
            LinearLayout.LayoutParams tvFilterItemParams = new LinearLayout.LayoutParams(filterItemWidth,
                    LayoutParams.WRAP_CONTENT);
            tvFilterItem.setPadding(0, filterItemDefaultMargin, 0, filterItemDefaultMargin);
            tvFilterItem.setGravity(Gravity.CENTER);
            tvFilterItemParams.bottomMargin = filterItemDefaultMargin;
            tvFilterItem.setLayoutParams(tvFilterItemParams);
            tvFilterItem.setText(ChineseUtils.translate(secondaries[i].getName()));
            tvFilterItem.setTextColor(mColorGrayDark);
            tvFilterItem.setBackgroundResource(R.drawable.btn_round_window_gray);
            // Copy of i that the click lambda can capture, since a loop variable that changes
            // can't be.
            final int index = i;
            tvFilterItem.setOnClickListener(view -> {
                // A second click on the selected chip deselects it instead of reselecting it.
                if (view == mLastClickItem) {
                    reset();
                } else {
                    if (mLastClickItem != null) {
                        mLastClickItem.setBackgroundResource(R.drawable.btn_round_window_gray);
                        mLastClickItem.setTextColor(mColorGrayDark);
                    }
                    view.setBackgroundResource(R.drawable.btn_round_red_light);
                    ((TextView) view).setTextColor(mColorWhite);
                    mCheckedId = secondaries[index].getId();

                    mLastClickItem = (TextView) view;
                }

                // The callback passes the block's own name, not the clicked chip's.
                if (mListener != null) {
                    mListener.onCheckedChange();
                    mListener.onClickName(mFilterGameClassify.getName());
                }
            });
            // Preselection: chips added so far are set back to gray, then the click handler runs
            // for this chip and stores its id in mCheckedId. No listener has been set during
            // construction, so this fires no callbacks.
            if (null != selectId && !"".equals(selectId)) {
                if (secondaries[i].getId().equals(selectId)) {
                    int childCount = mContentView.getChildCount();
                    for (int j = 0; j < childCount; j++) {
                        TextView childAt = (TextView) mContentView.getChildAt(j);
                        childAt.setBackgroundResource(R.drawable.btn_round_window_gray);
                        childAt.setTextColor(mColorGrayDark);
                    }

                    tvFilterItem.performClick();
                }
            }
            mContentView.addView(tvFilterItem);
        }

        addView(mTitleView);
        addView(mContentView);
    }

    /**
     * Returns the block's params value, which callers pair with getCheckedId.
     */
    String getParams() {
        return mFilterGameClassify.getParams();
    }

    String getCheckedId() {
        return mCheckedId;
    }

    /**
     * Matches id against the entries in order and relies on child i being the chip for entry i,
     * which holds because the loop adds one chip per entry in that order. An unknown id changes
     * nothing, and no callback fires.
     */
    void setChecked(String id) {
        FilterGameClassify.Secondary[] contents = mFilterGameClassify.getContent();
        if (contents == null) return;
        for (int i = 0; i < contents.length; i++) {
            FilterGameClassify.Secondary content = contents[i];
            if (TextUtils.equals(id, content.getId())) {
                // Guards against a block whose build returned early and so has fewer chips than
                // entries.
                if (i < mContentView.getChildCount()) {
                    TextView tvFilterItem = (TextView) mContentView.getChildAt(i);
                    reset();
                    tvFilterItem.setBackgroundResource(R.drawable.btn_round_red_light);
                    tvFilterItem.setTextColor(mColorWhite);

                    mCheckedId = id;
                    mLastClickItem = tvFilterItem;
                }
                break;
            }
        }
    }

    /**
     * Restores the gray style of the highlighted chip and clears the stored id without calling the
     * listener.
     */
    void reset() {
        if (mLastClickItem != null) {
            mLastClickItem.setBackgroundResource(R.drawable.btn_round_window_gray);
            mLastClickItem.setTextColor(mColorGrayDark);
            mLastClickItem = null;
        }
        mCheckedId = null;
    }

    void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

}
