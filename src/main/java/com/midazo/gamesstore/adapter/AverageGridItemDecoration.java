/*
 * Spreads fixed-width grid cells across the RecyclerView's inner width by shifting each cell's
 * left edge according to its column. This works against GridLayoutManager giving every column an
 * equal share of the width.
 */
package com.midazo.gamesstore.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.R;

public class AverageGridItemDecoration extends RecyclerView.ItemDecoration {


	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		// The cast requires the RecyclerView to use a GridLayoutManager.
		GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
		int spanCount = layoutManager.getSpanCount();
		int measuredWidthWithPadding = parent.getMeasuredWidth() - parent.getPaddingStart() - parent.getPaddingEnd();

		final float itemWidth = view.getResources().getDimension(R.dimen.dimen_96);
		// The division is done in int arithmetic before widening to float, so any remainder is
		// dropped.
		final float itemWidthAverage = measuredWidthWithPadding / spanCount;
		// A single column gets no offset, and this early return also keeps the (spanCount - 1)
		// divisor below from being zero.
		if (spanCount == 1) {
			return;
		}
		int position = parent.getChildAdapterPosition(view);
		// 列是第几列，从0开始
		int column = layoutManager.getSpanSizeLookup().getSpanIndex(position, spanCount);
		// 单个item的offset
		float itemOffSet = (measuredWidthWithPadding - itemWidth * spanCount) / (spanCount - 1);
		// Example: inner width 600, three columns, item width 150. The share is 200 and the gap is
		// (600 - 450) / 2 = 75, so column 1 gets 225 - 200 = 25, column 2 gets 450 - 400 = 50, and
		// column 0 gets 0.
		int left = (int) ((itemOffSet + itemWidth) * column - itemWidthAverage * column);
		outRect.left = left;

	}
}
