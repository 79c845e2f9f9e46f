/*
 * Builds one collapsible filter group: a title that toggles an ExpandBalanceWrapLayout of labels,
 * one label per class entry in homePageData, three labels per row. Tapping a label makes it the
 * single selection, stores that entry's id as a string in mCheckedId and notifies the
 * GameClassBlock.OnCheckedChangeListener; tapping it again clears the selection. setChecked
 * restores a selection from an id, reset clears it, and getParams with getCheckedId give a caller
 * the key and value of the current choice. Labels are added in list order, so a label's child
 * index equals its entry's index, which setChecked relies on.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.midazo.gamesstore.Data.PCoinHomePageData;
import com.midazo.gamesstore.R;
import com.midazo.widget.ExpandBalanceWrapLayout;
import com.galranix.chinese.ChineseUtils;

import java.util.List;
import java.util.Objects;

public class PCoinClassBlock extends LinearLayout {

    private TextView mTitleView;
    private ExpandBalanceWrapLayout mContentView;
    /**
     * Currently highlighted label, or null; the click handler compares it by identity to detect a
     * second tap on the same label.
     */
    private TextView mLastClickItem;
    /**
     * Id of the selected class as text, null when nothing is selected.
     */
    private String mCheckedId;
    private GameClassBlock.OnCheckedChangeListener mListener;
    private int mColorText, mColorGrayDark, mColorWhite;
    private PCoinHomePageData homePageData;
    private String title;

    public PCoinClassBlock(Context context, PCoinHomePageData homePageData, String classify_classify,int parentWidth) {
        super(context);
        this.homePageData = homePageData;
        this.title = classify_classify;
        mColorText = ResourcesCompat.getColor(context.getResources(), R.color.color_text, context.getTheme());
        mColorWhite = ResourcesCompat.getColor(context.getResources(), com.allpayx.sdk.R.color.white, context.getTheme());
        mColorGrayDark = ResourcesCompat.getColor(context.getResources(), R.color.color_text_gray_dark, context.getTheme());
        setOrientation(LinearLayout.VERTICAL);
        // initView reads homePageData and title, so both are assigned before it runs.
        initView(context,parentWidth);
    }

    private void initView(final Context context,int parentWidth) {
        final int padding = Utils.dp2px(context, 15);

        // 标题（实质为按钮）
        mTitleView = new TextView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.LEFT;
        mTitleView.setLayoutParams(lp);
        mTitleView.setPadding(padding, 0, padding, padding);
        final Drawable drawable_up = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_class_expend, context.getTheme());
        // Bounds must be set by hand because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws nothing for a drawable without bounds.
        Objects.requireNonNull(drawable_up).setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
        mTitleView.setCompoundDrawables(null, null, drawable_up, null);
        mTitleView.setText(title);
        mTitleView.setTextColor(mColorText);
        // 点击后收缩或打开标签
        mTitleView.setOnClickListener(v -> {
            // Toggle first, then pick the icon from the new state: expanded shows ic_class_expend
            // and collapsed shows ic_class_collapse, both sized like the first icon.
            mContentView.toggleExpand();
            if (mContentView.isExpand()) {
                final Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_class_expend, context.getTheme());
                Objects.requireNonNull(drawable).setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
                mTitleView.setCompoundDrawables(null, null, drawable, null);
            } else {
                final Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_class_collapse, context.getTheme());
                Objects.requireNonNull(drawable).setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
                mTitleView.setCompoundDrawables(null, null, drawable, null);
            }
        });

        // 标签组
        mContentView = new ExpandBalanceWrapLayout(context);
        LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mContentView.setPreCount(3);
        mContentView.initExpand(true);
        lp2.leftMargin = padding ;
        lp2.rightMargin = padding ;
        mContentView.setLayoutParams(lp2);

        List<PCoinHomePageData.DataDTO.ClassDTO> list = homePageData.getData().getClassX();

        // With no list, or with no room for labels below, the method returns before addView,
        // leaving the block with no children.
        if (list == null ) {
            return;
        }
        // Three equal columns after subtracting 42 dp; if 42 dp is 126 px, a 1080 px parent gives
        // (1080 - 126) / 3 = 318 px per label.
        int width = (parentWidth - Utils.dp2px(context, 42)) / 3;
        if (width <= 0) {
            return;
        }
        final int size = Utils.dp2px(context, 8);
        for (int i = 0; i < list.size(); ++i) {
            final TextView label = new TextView(context);
            LayoutParams labelLp = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
            label.setPadding(0, size, 0, size);
            label.setGravity(Gravity.CENTER);
            labelLp.bottomMargin = size;
            label.setLayoutParams(labelLp);
            label.setText(ChineseUtils.translate(list.get(i).getName()));
            label.setTextColor(mColorGrayDark);
            label.setBackgroundResource(R.drawable.btn_round_window_gray);
            // 标签的点击事件
            final int index = i;
            label.setOnClickListener(v -> {
                // A second tap on the selected label deselects it; otherwise the old label is
                // restyled gray before the new one is highlighted, keeping at most one selection.
                if (v == mLastClickItem) {
                    reset();
                } else {
                    if (mLastClickItem != null) {
                        mLastClickItem.setBackgroundResource(R.drawable.btn_round_window_gray);
                        mLastClickItem.setTextColor(mColorGrayDark);
                    }
                    v.setBackgroundResource(R.drawable.btn_round_red_light);
                    TextView cast = (TextView) v;
                    cast.setTextColor(mColorWhite);
                    //取出对应的分类id
                    mCheckedId = list.get(index).getId()+"";
                    mLastClickItem = cast;
                }
                // The listener runs on both select and deselect, and gets the entry's untranslated
                // name with a fixed group string.
                if (mListener != null) {
                    mListener.onCheckedChange();
                    mListener.onClickName("主机", list.get(index).getName());
                }
            });
            mContentView.addView(label);
        }
        addView(mTitleView);
        addView(mContentView);
    }

    /**
     * Null when nothing is selected.
     */
    String getCheckedId() {
        return mCheckedId;
    }

    /**
     * Matches by id string, highlights the matching label and stores the id; an unknown id, or a
     * label index beyond the child count, changes nothing. A previously highlighted label is not
     * restyled here, and the listener is not called.
     */
    void setChecked(String id) {
        List<PCoinHomePageData.DataDTO.ClassDTO> list = homePageData.getData().getClassX();
        if (list == null ) {
            return;
        }
        for (int i = 0; i < list.size(); ++i) {
            if (TextUtils.equals(id, list.get(i).getId()+"")) {
                if (i < mContentView.getChildCount()) {
                    TextView item = (TextView) mContentView.getChildAt(i);
                    item.setBackgroundResource(R.drawable.btn_round_red_light);
                    item.setTextColor(mColorWhite);

                    mCheckedId = id;
                    mLastClickItem = item;
                }
                break;
            }
        }
    }

    /**
     * Clears the highlight and the id without notifying the listener.
     */
    void reset() {
        if (mLastClickItem != null) {
            mLastClickItem.setBackgroundResource(R.drawable.btn_round_window_gray);
            mLastClickItem.setTextColor(mColorGrayDark);
            mLastClickItem = null;
        }
        mCheckedId = null;
    }

    void setOnCheckedChangeListener(GameClassBlock.OnCheckedChangeListener listener) {
        mListener = listener;
    }

    /**
     * Key name for this group's value from getCheckedId.
     */
    String getParams() {
        return "classid";
    }

    public interface OnCheckedChangeListener {
        // 选中改变
        void onCheckedChange();
    }

}
