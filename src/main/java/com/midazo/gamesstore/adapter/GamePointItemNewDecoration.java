/*
 * Gives every item after the first a top gap of gamePoint_itemDecoration_top, so items are evenly
 * spaced with no gap above the first.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.R;

public class GamePointItemNewDecoration extends RecyclerView.ItemDecoration {
    private final int itemSpace;

    public GamePointItemNewDecoration(Context context) {
        itemSpace = context.getResources().getDimensionPixelOffset(R.dimen.gamePoint_itemDecoration_top);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, leaves outRect as it was
        // passed in.
        if (pos == RecyclerView.NO_POSITION) return;

        // 首行不加top
        if (pos == 0) {
            outRect.top = 0;
        } else {
            outRect.top = itemSpace;
        }

        // The base method is not called, so the other sides are zeroed here explicitly.
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 0;
    }
}
