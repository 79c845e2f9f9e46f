// Stand-in for MagicIndicator (net.lucode.hackware): a row of tab titles (scrollable, or sharing the width in adjust mode) with an indicator under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final LinearLayout titleContainer;
    private final FrameLayout content;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private HorizontalScrollView scrollView;
    private boolean adjustMode;
    private boolean reselectWhenLayout;
    private int currentIndex;
    private int scrollPosition;
    private float scrollOffset;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content = new FrameLayout(context);
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        build();
    }

    /**
     * The library only stores this flag and uses it when the row is next built; this stub rebuilds
     * at once.
     */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        build();
    }

    public void setLeftPadding(int leftPadding) {
        titleContainer.setPadding(leftPadding, 0, titleContainer.getPaddingRight(), 0);
    }

    public void setRightPadding(int rightPadding) {
        titleContainer.setPadding(titleContainer.getPaddingLeft(), 0, rightPadding, 0);
    }

    /** When set, the current title is selected again each time the navigator is laid out anew. */
    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    @Override
    public void notifyDataSetChanged() {
        build();
    }

    private void build() {
        if (scrollView != null) scrollView.removeAllViews();
        removeAllViews();
        content.removeAllViews();
        titleContainer.removeAllViews();
        titles.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) {
                continue;
            }
            View view = (View) title;
            ViewGroup.LayoutParams given = view.getLayoutParams();
            // The library always makes new layout params here and takes each adjust-mode weight
            // from the adapter's getTitleWeight; this stub keeps a title's own LinearLayout params
            // and gives every title weight 1.
            LinearLayout.LayoutParams lp = given instanceof LinearLayout.LayoutParams
                    ? (LinearLayout.LayoutParams) given
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            if (adjustMode) {
                lp.width = 0;
                lp.weight = 1;
            }
            titleContainer.addView(view, lp);
            titles.add(title);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (currentIndex >= titles.size()) {
            currentIndex = 0;
        }
        for (int i = 0; i < titles.size(); i++) {
            if (i == currentIndex) {
                titles.get(i).onSelected(i, titles.size());
            } else {
                titles.get(i).onDeselected(i, titles.size());
            }
        }
        onPageScrolled(currentIndex, 0f, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator != null) {
            List<RectF> titleBounds = new ArrayList<>();
            List<RectF> textBounds = new ArrayList<>();
            for (IPagerTitleView title : titles) {
                View view = (View) title;
                RectF bounds = new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                titleBounds.add(bounds);
                RectF text = new RectF(bounds);
                // The library asks measurable title views for their content bounds; this stub
                // measures a TextView's text with its paint and gives any other view its full
                // bounds.
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    float width = Math.min(textView.getPaint().measureText(textView.getText().toString()), bounds.width());
                    text.left = bounds.centerX() - width / 2;
                    text.right = bounds.centerX() + width / 2;
                }
                textBounds.add(text);
            }
            indicator.onPositionDataProvide(titleBounds, textBounds);
        }
        if (changed && reselectWhenLayout && currentIndex < titles.size()) {
            titles.get(currentIndex).onSelected(currentIndex, titles.size());
        }
        onPageScrolled(scrollPosition, scrollOffset, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titles.get(i);
            // The library works out which way the pager moves and passes that to each title; this
            // stub always passes true.
            if (i == position && positionOffset == 0f) {
                title.onEnter(i, count, 1f, true);
            } else if (i == position) {
                title.onLeave(i, count, positionOffset, true);
            } else if (i == position + 1) {
                title.onEnter(i, count, positionOffset, true);
            } else {
                title.onLeave(i, count, 1f, true);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (scrollView != null && position >= 0 && position < count) {
            // Keeps the current title in the middle of the visible row.
            View from = (View) titles.get(position);
            View to = (View) titles.get(Math.min(position + 1, count - 1));
            float fromCenter = (from.getLeft() + from.getRight()) / 2f;
            float toCenter = (to.getLeft() + to.getRight()) / 2f;
            float center = fromCenter + (toCenter - fromCenter) * positionOffset;
            scrollView.scrollTo((int) (center - getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (position < 0 || position >= titles.size()) {
            return;
        }
        if (position != currentIndex && currentIndex < titles.size()) {
            titles.get(currentIndex).onDeselected(currentIndex, titles.size());
        }
        currentIndex = position;
        titles.get(position).onSelected(position, titles.size());
        onPageScrolled(position, 0f, 0);
    }

    /**
     * The library hands the scroll state to its helper and to the indicator; this stub drops it.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
