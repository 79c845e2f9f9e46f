/*
 * Builds a vertical block with a clickable title above a wrap layout of tag buttons, one button
 * per tag in the home-page data, each a third of the available width. Tapping the title toggles
 * the wrap layout's expansion and swaps the arrow icon. Tapping a tag keeps at most one tag
 * selected, recolours it and notifies the listener. setChecked restores a selection by id, reset
 * clears it, and getCheckedId and getParams expose the selection.
 */
package com.midazo.MyView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.midazo.gamesstore.Data.PCoinHomePageData;
import com.midazo.gamesstore.R;
import com.midazo.widget.ExpandBalanceWrapLayout;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

public class PCoinTagBlock extends LinearLayout {
    private ExpandBalanceWrapLayout mContentView;

    private int mColorText;
    private int mColorWhite;
    private int mColorGrayDark;

    /**
     * The one highlighted tag view, or null when nothing is selected; it is kept in step with
     * mCheckedId so the next click can return it to gray.
     */
    private TextView mLastClickItem;
    /**
     * Id of the selected tag as a string built with ""+getId(), or null after reset.
     */
    private String mCheckedId;
    /**
     * Typed as GameClassBlock's listener rather than the interface declared below, because tag
     * clicks also call onClickName, which the local interface does not have.
     */
    private GameClassBlock.OnCheckedChangeListener mListener;
    private TextView mTitleView;
    private PCoinHomePageData homePageData;
    private String title;

    public interface OnCheckedChangeListener {
        void onCheckedChange();
    }
    /**
     * w is the width in pixels available to the block; initView divides it to size each tag
     * button.
     */
    public PCoinTagBlock(@NonNull Context context , PCoinHomePageData data,String mTitle , int w) {
        super(context);
        homePageData = data;
        title = mTitle;
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        // Colours are resolved once: normal text for the title, white for the selected tag, dark
        // gray for unselected tags.
        mColorText = ResourcesCompat.getColor(res, R.color.color_text, theme);
        mColorWhite = ResourcesCompat.getColor(res, com.allpayx.sdk.R.color.white, theme);
        mColorGrayDark = ResourcesCompat.getColor(res, R.color.color_text_gray_dark, theme);
        // Vertical orientation puts the title above the tag layout.
        setOrientation(VERTICAL);
        initView(context,w);
    }
    private void initView( Context context,int w){
        int padding = Utils.dp2px(context ,15 );
        LayoutParams layoutParams;
        mTitleView = new TextView(context);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.LEFT;
        mTitleView.setLayoutParams(layoutParams);
        mTitleView.setPadding(padding, 0, padding, padding);
        Drawable drawable;
        drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_class_expend, context.getTheme());
        // A compound drawable needs explicit bounds before setCompoundDrawables can draw it, so
        // its minimum size is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTitleView.setCompoundDrawables(null, null, drawable, null);
        mTitleView.setText(title);
        mTitleView.setTextColor(mColorText);
        // The layout is toggled first and the new state read afterwards: expanded shows
        // ic_class_expend and collapsed shows ic_class_collapse.
        mTitleView.setOnClickListener(view -> {
            mContentView.toggleExpand();
            // 收缩填充图标
            if (mContentView.isExpand()) {
                Drawable drawable1 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_class_expend, context.getTheme());
                // Bounds come from the first drawable, so both icons are drawn at the same size.
                drawable1.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTitleView.setCompoundDrawables(null, null, drawable1, null);
            } else {
                Drawable drawable2 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_class_collapse, context.getTheme());
                drawable2.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTitleView.setCompoundDrawables(null, null, drawable2, null);
            }
        });
        mContentView = new ExpandBalanceWrapLayout(context);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mContentView.setPreCount(3);
        mContentView.initExpand(true);
        layoutParams.leftMargin = padding;
        layoutParams.rightMargin = padding;
        mContentView.setLayoutParams(layoutParams);

        TextView itemView;

        List<PCoinHomePageData.DataDTO.TagDTO> bList = homePageData.getData().getTag();
        // With no tag list the method returns before either addView, so the block stays empty and
        // has no title.
        if(bList == null){
            return;
        }
        // Three columns share the width left after 42dp of margins and gaps; e.g. w = 1080 with
        // 42dp = 126px gives (1080 - 126) / 3 = 318px per tag.
        int iw = (w - Utils.dp2px(context, 42)) / 3;
        // A width too small for three columns also returns before anything is added.
        if(iw <= 0){
            return;
        }
        int p = Utils.dp2px(context, 8);
        for (int j = 0; j < bList.size(); ++j) {
            itemView = new TextView(context);
            layoutParams = new LayoutParams(iw, LayoutParams.WRAP_CONTENT);
            itemView.setPadding(0, p, 0, p);
            itemView.setGravity(Gravity.CENTER);
            layoutParams.bottomMargin = p;
            itemView.setLayoutParams(layoutParams);
            itemView.setText(ChineseUtils.translate(bList.get(j).getName()));
            itemView.setTextColor(mColorGrayDark);
            // An effectively final copy of j so the click lambda can index the tag list.
            int i = j;
            itemView.setBackgroundResource(R.drawable.btn_round_window_gray);
            itemView.setOnClickListener(view -> {
                // Tapping the selected tag again deselects it. Tapping another tag moves the
                // highlight and turns the old tag back to gray.
                if (view == mLastClickItem) {
                    reset();
                } else {
                    if (mLastClickItem != null) {
                        mLastClickItem.setBackgroundResource(R.drawable.btn_round_window_gray);
                        mLastClickItem.setTextColor(mColorGrayDark);
                    }

                    view.setBackgroundResource(R.drawable.btn_round_red_light);
                    ((TextView) view).setTextColor(mColorWhite);
                    // The id is stored as a string so setChecked can compare it with
                    // TextUtils.equals.
                    mCheckedId=""+bList.get(i).getId();
                    mLastClickItem = (TextView) view;
                }

                // The listener hears both selection and deselection; onClickName receives the
                // block title and the raw, untranslated tag name.
                if (mListener != null) {
                    mListener.onCheckedChange();
                    mListener.onClickName(title, bList.get(i).getName());
                }
            });
            // Children are added in list order, so child index i matches tag index i, which
            // setChecked relies on.
            mContentView.addView(itemView);
        }
        addView(mTitleView);
        addView(mContentView);
    }

    String getCheckedId() {
        return mCheckedId;
    }

    /**
     * Finds the first tag whose id string equals id, highlights the child at the same index and
     * makes it the current selection; a null or unmatched id changes nothing.
     */
    void setChecked(String id) {

        List<PCoinHomePageData.DataDTO.TagDTO> bList = homePageData.getData().getTag();
        if(bList == null){
            return;
        }
        for (int i = 0; i < bList.size(); ++i) {
            if (TextUtils.equals(id, ""+bList.get(i).getId())) {
                // Guards against there being fewer child views than tags.
                if (i < mContentView.getChildCount()) {
                    TextView textView = (TextView) mContentView.getChildAt(i);
                    textView.setBackgroundResource(R.drawable.btn_round_red_light);
                    textView.setTextColor(mColorWhite);
                    mCheckedId = id;
                    mLastClickItem = textView;
                    break;
                }
            }
        }
    }

    /**
     * Clears both selection fields without notifying the listener; with nothing selected only
     * mCheckedId is set to null.
     */
    void reset() {
        if (mLastClickItem != null) {
            mLastClickItem.setBackgroundResource(R.drawable.btn_round_window_gray);
            mLastClickItem.setTextColor(mColorGrayDark);
            mLastClickItem = null;
        }
        mCheckedId = null;
    }

    void setOnCheckedChangeListener(GameClassBlock.OnCheckedChangeListener l) {
        mListener = l;
    }

    /**
     * Returns the constant key "tagid" for every instance.
     */
    String getParams() {
        return "tagid";
    }
}
