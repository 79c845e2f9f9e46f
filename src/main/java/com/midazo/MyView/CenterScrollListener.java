/*
 * Snaps a horizontal RecyclerView once it settles: when scrolling goes idle it compares each
 * attached child's centre with the list's centre and smooth-scrolls by the smallest offset found.
 */
package com.midazo.MyView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * When a horizontal list stops scrolling, scrolls it so the item nearest its centre is centred.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getChildCount() == 0) {
            return;
        }
        int center = recyclerView.getWidth() / 2;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            // A positive offset means the child sits right of centre: with width 1000, a child at
            // 450..650 gives 550 - 500 = 50, and smoothScrollBy(50, 0) moves it onto the centre.
            int offset = (child.getLeft() + child.getRight()) / 2 - center;
            if (Math.abs(offset) < Math.abs(best)) {
                best = offset;
            }
        }
        if (best != 0) {
            recyclerView.smoothScrollBy(best, 0);
        }
    }
}
