/*
 * Adds fixed spacing to the first six adapter positions, using two dimension sizes read once in
 * the constructor.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.R;

public class GamePointItemDecoration extends RecyclerView.ItemDecoration {
    private final int extraMarginLeft, extraMarginTop;

    public GamePointItemDecoration(Context context) {
        extraMarginLeft = context.getResources().getDimensionPixelOffset(R.dimen.gamePoint_itemDecoration_left);
        extraMarginTop = context.getResources().getDimensionPixelOffset(R.dimen.gamePoint_itemDecoration_top);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so positions not matched below, such as 2, 6 and beyond or
        // NO_POSITION, get no extra space.
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // Both right offsets take their size from the gamePoint_itemDecoration_left dimension.
        if (pos == 0 ||pos == 1) {
            // 第一和第二个元素，右间距
            outRect.right = extraMarginLeft;
        } else if (pos == 3 || pos == 4) {
            // 第四和第五个元素，右和上间距
            outRect.right = extraMarginLeft;
            outRect.top = extraMarginTop;
        } else if (pos == 5) {
            // 第六个元素，上间距
            outRect.top = extraMarginTop;
        }
    }
}
