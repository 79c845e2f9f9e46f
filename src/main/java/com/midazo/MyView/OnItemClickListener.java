package com.midazo.MyView;

import android.view.View;

/**
 * Tap on a view of a ClickableRecyclerViewAdapter row: the row position, the view and its item.
 */
public interface OnItemClickListener<T> {
    void onClick(int position, View view, T item);
}
