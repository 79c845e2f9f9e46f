package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the banner adapters' click callback; the banners themselves are RecyclerViews.
 */
public class BannerLayout extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);

        /** A tap on the item at index inside the banner page at position. */
        default void onItemClick(int position, int index) {
        }
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
