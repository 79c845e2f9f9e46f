/*
 * Builds one filter category as a vertical block: a title that expands or collapses a wrap layout
 * of option chips, three chips to a row width. Chip clicks keep the selection in mCheckedId.
 * Categories with id "3" or "4" allow several options, stored as ids joined by "-"; every other
 * category allows one, tracked through mLastClickItem. Each click reports to the
 * OnCheckedChangeListener, and setChecked, reset and getCheckedId let the owner restore, clear and
 * read the selection; an id given to the four-argument constructor is preselected while the chips
 * are built.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.midazo.gamesstore.Data.FilterGameClassify;
import com.midazo.gamesstore.R;
import com.midazo.widget.ExpandBalanceWrapLayout;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class GameClassBlock extends LinearLayout {

    private TextView mTitleView;
    private ExpandBalanceWrapLayout mContentView;
    private final FilterGameClassify mFilterGameClassify;
    private final int mColorText;
    private final int mColorWhite;
    private final int mColorGrayDark;
    /**
     * Only the single-select path sets this; it points at the highlighted chip so the next click
     * can gray it again.
     */
    private TextView mLastClickItem;
    /**
     * Selected option ids; null or empty means nothing is selected, and in multi-select mode ids
     * appear in click order, for example "5-9".
     */
    private String mCheckedId;

    private OnCheckedChangeListener mListener;
    private String selectId;

    /**
     * Both constructors read colors and build the view the same way; this one leaves selectId
     * null, so nothing is preselected.
     */
    public GameClassBlock(Context context, FilterGameClassify filterGameClassify, int width) {
        super(context);
        mFilterGameClassify = filterGameClassify;
        mColorText = ResourcesCompat.getColor(context.getResources(), R.color.color_text, context.getTheme());
        mColorWhite = ResourcesCompat.getColor(context.getResources(), com.allpayx.sdk.R.color.white, context.getTheme());
        mColorGrayDark = ResourcesCompat.getColor(context.getResources(), R.color.color_text_gray_dark, context.getTheme());
        setOrientation(VERTICAL);
        initView(context, width);
    }

    public GameClassBlock(Context context, FilterGameClassify filterGameClassify, int width, String id) {
        super(context);
        selectId = id;
        mFilterGameClassify = filterGameClassify;
        mColorText = ResourcesCompat.getColor(context.getResources(), R.color.color_text, context.getTheme());
        mColorWhite = ResourcesCompat.getColor(context.getResources(), com.allpayx.sdk.R.color.white, context.getTheme());
        mColorGrayDark = ResourcesCompat.getColor(context.getResources(), R.color.color_text_gray_dark, context.getTheme());
        setOrientation(VERTICAL);
        initView(context, width);
    }


    private void initView(Context context, int width) {
        int paddingBase = Utils.dp2px(context, 15);
        mTitleView = new TextView(context);
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.LEFT;
        mTitleView.setLayoutParams(params);
        mTitleView.setPadding(paddingBase, 0, paddingBase, paddingBase);
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_class_expend, context.getTheme());
        Objects.requireNonNull(drawable).setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTitleView.setCompoundDrawables(null, null, drawable, null);
        mTitleView.setText(ChineseUtils.translate(mFilterGameClassify.getName()));
        mTitleView.setTextColor(mColorText);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // toggleExpand runs first, so the icon chosen below shows the new state: ic_class_expend
        // when expanded, ic_class_collapse otherwise, both sized by the first drawable's bounds.
        mTitleView.setOnClickListener(v -> {
            mContentView.toggleExpand();
            if (mContentView.isExpand()) {
                Drawable drawable1 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_class_expend, context.getTheme());
                Objects.requireNonNull(drawable1).setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTitleView.setCompoundDrawables(null, null, drawable1, null);
            } else {
                Drawable drawable2 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_class_collapse, context.getTheme());
                Objects.requireNonNull(drawable2).setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTitleView.setCompoundDrawables(null, null, drawable2, null);
            }
        });
        mContentView = new ExpandBalanceWrapLayout(context);
        LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mContentView.setPreCount(3);
        mContentView.initExpand(true);
        params1.leftMargin = paddingBase;
        params1.rightMargin = paddingBase;
        mContentView.setLayoutParams(params1);
        final FilterGameClassify.Secondary[] secondaries = mFilterGameClassify.getContent();

        // With no options the method returns before adding the title and content, so the block has
        // no children.
        if (secondaries == null) {
            return;
        }
        int wh = width - Utils.dp2px(context, 42.0f);
        // Each chip is a third of the width after a 42dp allowance; at 1080 pixels with a
        // 126-pixel allowance that is 954 / 3 = 318. A zero or negative result also leaves the
        // block empty.
        int item = wh / 3;
        if (item <= 0) {
            return;
        }
        int basePadding = Utils.dp2px(context, 8);
        for (int i = 0; i < secondaries.length; i++) {
            final TextView textView = new TextView(context);
            final LayoutParams params2 = new LayoutParams(item, LayoutParams.WRAP_CONTENT);
            textView.setPadding(0, basePadding, 0, basePadding);
            textView.setGravity(Gravity.CENTER);
            params2.bottomMargin = basePadding;
            textView.setLayoutParams(params2);
            textView.setText(ChineseUtils.translate(secondaries[i].getName()));
            textView.setTextColor(mColorGrayDark);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setBackgroundResource(R.drawable.btn_round_window_gray);
            // finalI lets each click handler find its own option in secondaries.
            final int finalI = i;
            textView.setOnClickListener(v -> {
                // Multi-select branch: the first pick sets the id, a pick already in the list is
                // removed, and any other pick is appended.
                if (mFilterGameClassify.getId().equals("3") || mFilterGameClassify.getId().equals("4")) {
                    if (mCheckedId == null || "".equals(mCheckedId)) {
                        v.setBackgroundResource(R.drawable.btn_round_red_light);
                        ((TextView) v).setTextColor(mColorWhite);
                        mCheckedId = secondaries[finalI].getId();

                    } else {
                        // separateId yields exact ids, so "1" does not match a selected "12".
                        if (separateId(mCheckedId).contains(secondaries[finalI].getId())) {
                            v.setBackgroundResource(R.drawable.btn_round_window_gray);
                            ((TextView) v).setTextColor(mColorGrayDark);
                            // The string is rebuilt without the clicked id; clicking 7 when "5-7"
                            // is selected leaves "5", and removing the last id leaves an empty
                            // string.
                            List<String> mList = separateId(mCheckedId);
                            String idId = "";
                            for (int j = 0; j < mList.size(); j++) {
                                if (!secondaries[finalI].getId().equals(mList.get(j))) {
                                    if ("".equals(idId)) {
                                        idId = mList.get(j);
                                    } else {
                                        idId = idId + "-" + mList.get(j);
                                    }
                                }
                            }
                            mCheckedId = idId;
                        } else {
                            v.setBackgroundResource(R.drawable.btn_round_red_light);
                            ((TextView) v).setTextColor(mColorWhite);
                            if (mCheckedId == null || "".equals(mCheckedId)) {
                                mCheckedId = secondaries[finalI].getId();
                            } else {
                                mCheckedId = mCheckedId + "-" + secondaries[finalI].getId();
                            }
                        }
                    }
                    // The listener first hears that the selection changed, then gets the
                    // untranslated category and option names.
                    if (mListener != null) {
                        mListener.onCheckedChange();
                        mListener.onClickName(mFilterGameClassify.getName(), secondaries[finalI].getName());
                    }

                } else {
                    // Clicking the highlighted chip again clears the whole selection through
                    // reset; another chip replaces it after the old one is grayed.
                    if (v == mLastClickItem) {
                        reset();
                    } else {
                        if (mLastClickItem != null) {
                            mLastClickItem.setBackgroundResource(R.drawable.btn_round_window_gray);
                            mLastClickItem.setTextColor(mColorGrayDark);
                        }
                        v.setBackgroundResource(R.drawable.btn_round_red_light);
                        final TextView cv = (TextView) v;
                        cv.setTextColor(mColorWhite);
                        mCheckedId = secondaries[finalI].getId();
                        mLastClickItem = cv;
                    }
                    if (mListener != null) {

                        mListener.onCheckedChange();
                        mListener.onClickName(mFilterGameClassify.getName(), secondaries[finalI].getName());

                    }
                }

            });
            // Preselection runs before this chip is added, so the loop grays only chips created
            // earlier. performClick then goes through the click handler above, so multi-select
            // sets or toggles the id as a user click would; mListener is still null during
            // construction, so no listener is notified.
            if (selectId != null && !"".equals(selectId)){// 预先选中传入的分类
                if (secondaries[i].getId().equals(selectId)) {
                    for (int j = 0; j < mContentView.getChildCount(); j++) {
                        TextView temp = (TextView) mContentView.getChildAt(j);
                        temp.setBackgroundResource(R.drawable.btn_round_window_gray);
                        temp.setTextColor(mColorGrayDark);
                    }
                    textView.performClick();
                }
            }
            mContentView.addView(textView);
        }
        addView(mTitleView);
        addView(mContentView);
    }

    String getParams() {
        return mFilterGameClassify.getParams();
    }

    /**
     * Null before any pick and after reset; may be empty after the last multi-select id is
     * removed.
     */
    String getCheckedId() {
        return mCheckedId;
    }

    /**
     * Restores a selection from an id string without notifying the listener.
     */
    void setChecked(String checkedId) {
        final FilterGameClassify.Secondary[] secondaries = mFilterGameClassify.getContent();
        if (secondaries == null) {
            return;
        }
        TextView textView;
        for (int i = 0; i < secondaries.length; i++) {
            // In multi-select mode every id in checkedId that matches an option highlights the
            // chip at the same index and is appended to the current mCheckedId, which is not
            // cleared first.
            if (mFilterGameClassify.getId().equals("3") || mFilterGameClassify.getId().equals("4")) {
                List<String> mList = separateId(checkedId);
                for (int j = 0; j < mList.size(); j++) {
                    if (TextUtils.equals(mList.get(j), secondaries[i].getId())) {
                        textView = (TextView) mContentView.getChildAt(i);
                        textView.setBackgroundResource(R.drawable.btn_round_red_light);
                        textView.setTextColor(mColorWhite);
                        if (mCheckedId != null && !"".equals(mCheckedId)) {
                            mCheckedId = mCheckedId + "-" + mList.get(j);
                        } else {
                            mCheckedId = mList.get(j);
                        }
                    }
                }

            } else {
                // Single-select highlights only the first matching chip that exists, records it in
                // mLastClickItem and stops.
                if (TextUtils.equals(checkedId, secondaries[i].getId()) && i < mContentView.getChildCount()) {
                    textView = (TextView) mContentView.getChildAt(i);
                    textView.setBackgroundResource(R.drawable.btn_round_red_light);
                    textView.setTextColor(mColorWhite);
                    mCheckedId = checkedId;
                    mLastClickItem = textView;
                    break;
                }
            }

        }
    }

    /**
     * Splits on "-" into a new list; null or empty input gives an empty list, so callers treat no
     * selection and an empty list alike.
     */
    private List<String> separateId(String id) {
        List<String> mList = new ArrayList<>();
        if (id == null || id.equals("")) return mList;
        String[] sId = id.split("-");
        for (int i = 0; i < sId.length; i++) {
            mList.add(sId[i]);
        }
        return mList;
    }

    /**
     * Multi-select categories gray every chip, as several may be highlighted; for the rest only
     * mLastClickItem needs restoring. Both paths end with no selection.
     */
    void reset() {
        TextView textView;
        if (mFilterGameClassify.getId().equals("3") || mFilterGameClassify.getId().equals("4")) {
            FilterGameClassify.Secondary[] secondaries = mFilterGameClassify.getContent();
            for (int i = 0; i < secondaries.length; i++) {
                textView = (TextView) mContentView.getChildAt(i);
                textView.setBackgroundResource(R.drawable.btn_round_window_gray);
                textView.setTextColor(mColorGrayDark);
                mLastClickItem = null;
            }
        }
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

    /**
     * onCheckedChange fires on every chip click, before onClickName.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChange();

        void onClickName(String type, String model);
    }
}
