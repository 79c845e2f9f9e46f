/*
 * Builds the price-range filter group: five fixed ranges from initData become labels in an
 * ExpandBalanceWrapLayout, three per row, with single selection handled like the class block. The
 * selected range is stored not as an id but as a fragment from calculateSection, such as
 * "501&max=1000", or "5001" for the open-ended last range. The title view is GONE, so expanding or
 * collapsing happens only through setClickTextView. A new selection also clears focus on the
 * owning popup window, and changes go to the GameClassBlock.OnCheckedChangeListener.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.midazo.gamesstore.Data.PriceData;
import com.midazo.gamesstore.R;
import com.midazo.widget.ExpandBalanceWrapLayout;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PCoinPriceBlock extends LinearLayout {

    private TextView mTitleView;
    private ExpandBalanceWrapLayout mContentView;
    private TextView mLastClickItem;
    private String mCheckedId;
    private GameClassBlock.OnCheckedChangeListener mListener;
    private int mColorText, mColorGrayDark, mColorWhite;
    /**
     * Filled by initData in the constructor; list order fixes label order and therefore the child
     * indexes setChecked uses.
     */
    private List<PriceData> priceDataList = new ArrayList<>();
    private String title;
    private Context context;
    private EditText maxEditext;
    private EditText minEditext;
    private ClassifyFilterPCoinPopupWindow popupWindow;

    public PCoinPriceBlock(Context context, String classify_classify, int parentWidth, ClassifyFilterPCoinPopupWindow popupWindow) {
        super(context);
        this.title = classify_classify;
        this.context = context;
        this.popupWindow = popupWindow;
        mColorText = ResourcesCompat.getColor(context.getResources(), R.color.color_text, context.getTheme());
        mColorWhite = ResourcesCompat.getColor(context.getResources(), com.allpayx.sdk.R.color.white, context.getTheme());
        mColorGrayDark = ResourcesCompat.getColor(context.getResources(), R.color.color_text_gray_dark, context.getTheme());
        setOrientation(LinearLayout.VERTICAL);

        // initData must run before initView, which creates one label per entry of priceDataList.
        initData();
        initView(context, parentWidth);
    }

    private void initView(final Context context, int parentWidth) {
        final int padding = Utils.dp2px(context, 15);
        final int size = Utils.dp2px(context, 8);

        mTitleView = new TextView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.LEFT;
        mTitleView.setLayoutParams(lp);
        // Hidden, yet its click listener still runs through performClick in setClickTextView.
        mTitleView.setVisibility(View.GONE);
        final Drawable drawable_up = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_class_expend, context.getTheme());
        Objects.requireNonNull(drawable_up).setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
        mTitleView.setCompoundDrawables(null, null, drawable_up, null);
        mTitleView.setText(title);
        mTitleView.setTextColor(mColorText);
        // 点击后收缩或打开标签
        mTitleView.setOnClickListener(v -> {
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
        lp2.leftMargin = padding;
        lp2.rightMargin = padding;
        mContentView.setLayoutParams(lp2);

        if (priceDataList == null) {
            return;
        }

        // Same three-column width as the class block, (parentWidth - 42 dp) / 3; when that is zero
        // or less, no labels or child views are added.
        int width = (parentWidth - Utils.dp2px(context, 42)) / 3;
        if (width <= 0) {
            return;
        }

        for (int i = 0; i < priceDataList.size(); ++i) {
            final TextView label = new TextView(context);
            LayoutParams labelLp = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
            label.setPadding(0, size, 0, size);
            label.setGravity(Gravity.CENTER);
            labelLp.bottomMargin = size;
            label.setLayoutParams(labelLp);
            label.setText(ChineseUtils.translate(priceDataList.get(i).getDesc()));
            label.setTextColor(mColorGrayDark);
            label.setBackgroundResource(R.drawable.btn_round_window_gray);
            // 标签的点击事件
            final int index = i;
            label.setOnClickListener(v -> {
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
                    //取出对应的价格区间参数
                    mCheckedId = calculateSection(priceDataList.get(index).getId());
                    mLastClickItem = cast;
                    // Called only when a new label is selected, not when the selected one is
                    // tapped to clear it.
                    popupWindow.clearFocus();
                }
                if (mListener != null) {
                    mListener.onCheckedChange();
                    // Called on both select and deselect, with the range's desc text and a fixed
                    // group string.
                    mListener.onClickName("P币区间", priceDataList.get(index).getDesc());
                }
            });
            mContentView.addView(label);
        }
        addView(mTitleView);
        addView(mContentView);
    }

    /**
     * Ids 0 to 4 equal list positions. The last range sets only a min of 5001, and
     * calculateSection treats the last position as open-ended, so that range must stay last.
     */
    private void initData() {
        PriceData total = new PriceData();
        total.setId(0);
        total.setMin(0);
        total.setMax(500);
        total.setDesc("0-500");

        PriceData total1 = new PriceData();
        total1.setId(1);
        total1.setDesc("501-1000");
        total1.setMin(501);
        total1.setMax(1000);

        PriceData total2 = new PriceData();
        total2.setId(2);
        total2.setDesc("1001-2000");
        total2.setMin(1001);
        total2.setMax(2000);

        PriceData total3 = new PriceData();
        total3.setId(3);
        total3.setDesc("2001-5000");
        total3.setMin(2001);
        total3.setMax(5000);

        PriceData total4 = new PriceData();
        total4.setId(4);
        total4.setDesc(" 5000+");
        total4.setMin(5001);

        priceDataList.add(total);
        priceDataList.add(total1);
        priceDataList.add(total2);
        priceDataList.add(total3);
        priceDataList.add(total4);
    }

    /**
     * Scans every entry and keeps the last match; the final list position yields just its min, and
     * others yield min, "&max=" and max. Id 4 gives "5001", id 0 gives "0&max=500", and an unknown
     * id gives null.
     */
    public String calculateSection(int id) {
        int n = priceDataList.size();
        String checkedid = null;
        for (int i = 0; i < n; i++) {
            if (priceDataList.get(i).getId() == id) {
                if (i == (n - 1)) {
                    checkedid = priceDataList.get(i).getMin() + "";
                } else {
                    checkedid = priceDataList.get(i).getMin() + "&max=" + priceDataList.get(i).getMax();
                }
            }
        }
        return checkedid;
    }

    /**
     * performClick runs the title's toggle listener even though the title is not shown.
     */
    public void setClickTextView() {
        mTitleView.performClick();
    }

    /**
     * Null when no range is selected, otherwise a fragment from calculateSection.
     */
    String getCheckedId() {
        return mCheckedId;
    }

    /**
     * Compares against the range id or the range's min, the value that parseParams finds after
     * "min". On a match, mCheckedId holds that range's fragment from calculateSection.
     */
    void setChecked(String id) {

        if (priceDataList == null) {
            return;
        }
        for (int i = 0; i < priceDataList.size(); ++i) {
            // Ids 0 to 4 and mins 0, 501, 1001, 2001, 5001 overlap only at 0, so "0" selects the
            // first range either way and "2001" selects the fourth; the break makes the first
            // match win.
            if (TextUtils.equals(id, priceDataList.get(i).getId() + "")
                    || TextUtils.equals(id, priceDataList.get(i).getMin() + "")) {
                // Highlighting does not restyle an earlier selection and does not call the
                // listener.
                if (i < mContentView.getChildCount()) {
                    TextView item = (TextView) mContentView.getChildAt(i);
                    item.setBackgroundResource(R.drawable.btn_round_red_light);
                    item.setTextColor(mColorWhite);

                    mCheckedId = calculateSection(priceDataList.get(i).getId());
                    mLastClickItem = item;
                }
                break;
            }
        }
    }

    /**
     * Clears the highlight and the fragment without notifying the listener or clearing popup
     * focus.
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
     * Key name paired with getCheckedId, whose fragment starts with the min value.
     */
    String getParams() {
        return "min";
    }

    public interface OnCheckedChangeListener {
        // 选中改变
        void onCheckedChange();
    }

}
