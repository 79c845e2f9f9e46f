/*
 * Computes the gap a RecyclerView grid decoration puts around one cell, with full-width gaps at
 * the outer edges and smaller shares between rows and columns. The method is meant to be called
 * from getItemOffsets with the same outRect, view, parent and state, and it writes all four sides
 * of outRect. The top and bottom depend on the item's adapter position and the total item count.
 * The left and right depend on the span index from the GridLayoutManager layout params.
 */
package com.midazo.gamesstore.tool;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemOffsetsUtil {
    /**
     *
     * @param space         间距
     * @param columnCount   一行几个
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    public static void verticalIncludeOuter(
            final int space,
            final int columnCount,
            @NonNull final Rect outRect,
            @NonNull final View view,
            @NonNull final RecyclerView parent,
            @NonNull final RecyclerView.State state)
    {
        // The cast assumes the RecyclerView uses a GridLayoutManager; any other layout params type
        // throws ClassCastException here.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        //获取行数
        int row = 0;

        if(state.getItemCount() <= columnCount)   //只有一行，上下都用完整间距
        {
            outRect.top = space;
            outRect.bottom = space;
        }else {
            // Row count is the ceiling of items over columns: 10 items in 3 columns leaves
            // remainder 1, so there are 4 rows.
            if(state.getItemCount() % columnCount > 0){
                row = state.getItemCount()/columnCount + 1;
            }else {
                row = state.getItemCount()/columnCount ;
            }

            if (parent.getChildAdapterPosition(view) < columnCount) //第一行
            {
                outRect.top = space;
                outRect.bottom = space / row;
            }else if(parent.getChildAdapterPosition(view)/columnCount + 1==row) { //最后一行

                outRect.top = space / row;
                outRect.bottom = space;
            }else { //中间行
                // With space 12 and 4 rows, middle rows get 6 above and below, while the first row
                // gets 12 on top and 3 below.
                outRect.top = space *2 / row;
                outRect.bottom = outRect.top;
            }
        }

        // With space 12 and 3 columns, the left column gets 12 and 4, a middle column gets 8 on
        // both sides, and the right column gets 4 and 12.
        int column = layoutParams.getSpanIndex() % columnCount;
        if (column == 0)            //最左边一列
        {
            outRect.left = space;
            outRect.right = space / columnCount;
        } else if (column == columnCount - 1){ //最右边一列
            outRect.left = space / columnCount;
            outRect.right = space;
        }else {                    //中间列
            outRect.left = space*2 / columnCount;
            outRect.right = outRect.left;

        }
    }
}
