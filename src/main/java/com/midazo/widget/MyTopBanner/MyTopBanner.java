/*
 * A RelativeLayout holding an inflated pager and a row of dots. setPages copies the items and
 * gives the pager an adapter that asks the creator for a holder for each page it instantiates. It
 * then rebuilds one dot per page when there are two or more. A page change listener repaints the
 * dots. The turn runnable, posted on this view's queue, advances the pager while running is set.
 * The runnable is removed on detach and reposted on attach while running holds.
 */
package com.midazo.widget.MyTopBanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.databinding.MyBannerNormalLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages built by a holder creator, with a row of indicator dots. After start() it turns
 * to the next page every few seconds (back to the first after the last); a tap on a page reports
 * it.
 */
public class MyTopBanner<T> extends RelativeLayout {
    /**
     * Delay between automatic turns, and before the first turn after start, setPages or a
     * reattach.
     */
    private static final long DELAY_MS = 3000;

    public enum IndicatorAlign {
        LEFT, CENTER, RIGHT
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final MyBannerNormalLayoutBinding binding;
    private final List<ImageView> indicators = new ArrayList<>();
    private final List<T> pages = new ArrayList<>();
    private int indicatorNormal;
    private int indicatorSelected;
    private BannerPageClickListener clickListener;
    /**
     * Set by start. While it is false, a posted turn returns without reposting itself.
     */
    private boolean running;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With fewer than two pages there is nothing to turn to, and the chain ends until it
            // is posted again.
            if (!running || pages.size() < 2) {
                return;
            }
            // Wraps by modulo. Example: with 4 pages, page 3 gives 0, which is shown without the
            // scroll animation because smoothScroll is next != 0.
            int next = (binding.mzbannerVp.getCurrentItem() + 1) % pages.size();
            binding.mzbannerVp.setCurrentItem(next, next != 0);
            // Reposts itself, so the turns form a chain of single delayed posts.
            postDelayed(this, DELAY_MS);
        }
    };

    public MyTopBanner(@NonNull Context context) {
        this(context, null);
    }

    public MyTopBanner(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated layout as this view's child.
        binding = MyBannerNormalLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.mzbannerVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with every page change, whether from a swipe or a turn.
                updateIndicators(position);
            }
        });
    }

    public void setIndicatorRes(int normal, int selected) {
        indicatorNormal = normal;
        indicatorSelected = selected;
        // Repaints any existing dots at once. A resource of 0 leaves a dot's image as it was.
        updateIndicators(binding.mzbannerVp.getCurrentItem());
    }

    public void setIndicatorAlign(IndicatorAlign align) {
        // Only RelativeLayout params carry the alignment rules; any other kind leaves the row as
        // it is.
        if (!(binding.bannerIndicatorContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.bannerIndicatorContainer.getLayoutParams();
        // Clears all three horizontal rules first so only the chosen one remains. A null align
        // falls through to CENTER_HORIZONTAL.
        lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(align == IndicatorAlign.LEFT ? RelativeLayout.ALIGN_PARENT_LEFT
                : align == IndicatorAlign.RIGHT ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Setting the params back makes the row lay out again with the new rules.
        binding.bannerIndicatorContainer.setLayoutParams(lp);
    }

    public void setIndicatorPadding(int left, int top, int right, int bottom) {
        binding.bannerIndicatorContainer.setPadding(left, top, right, bottom);
    }

    public void setBannerPageClickListener(BannerPageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public <VH extends MyMZViewHolder> void setPages(List<T> data, final MyMZHolderCreator<VH> creator) {
        pages.clear();
        // Copies the items, so later changes to the caller's list do not reach the adapter.
        pages.addAll(data);
        // A new adapter each call makes the pager drop its old pages.
        binding.mzbannerVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // The creator is asked once for every page the pager instantiates.
                MyMZViewHolder<T> holder = creator.createViewHolder();
                final View view = holder.createView(getContext());
                holder.onBind(getContext(), position, pages.get(position));
                // position is captured, so the listener gets the page index. clickListener is read
                // at tap time, so setting it after setPages still works.
                view.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onPageClick(v, position);
                    }
                });
                // The view itself is returned as the page key, which isViewFromObject and
                // destroyItem rely on.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.bannerIndicatorContainer.removeAllViews();
        indicators.clear();
        binding.bannerIndicatorContainer.setGravity(Gravity.CENTER_VERTICAL);
        // The pages.size() > 1 condition adds no dots for a single page, leaving the row empty.
        for (int i = 0; i < pages.size() && pages.size() > 1; i++) {
            ImageView dot = new ImageView(getContext());
            // Each dot gets 3 dp of padding on both sides.
            int gap = Utils.dp2px(getContext(), 3);
            dot.setPadding(gap, 0, gap, 0);
            binding.bannerIndicatorContainer.addView(dot, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            indicators.add(dot);
        }
        // Marks the first dot as selected for the new set of pages.
        updateIndicators(0);
        // Restarts the countdown so the new pages get a full delay before the first turn.
        if (running) {
            removeCallbacks(turn);
            postDelayed(turn, DELAY_MS);
        }
    }

    private void updateIndicators(int current) {
        for (int i = 0; i < indicators.size(); i++) {
            int res = i == current ? indicatorSelected : indicatorNormal;
            if (res != 0) {
                indicators.get(i).setImageResource(res);
            }
        }
    }

    public void start() {
        // pause clears any pending turn, so repeated start calls never stack two chains.
        pause();
        running = true;
        postDelayed(turn, DELAY_MS);
    }

    private void pause() {
        running = false;
        removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending turn so it does not run while detached; running stays set.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the chain after a reattach, with a fresh delay.
        if (running) {
            removeCallbacks(turn);
            postDelayed(turn, DELAY_MS);
        }
    }
}
