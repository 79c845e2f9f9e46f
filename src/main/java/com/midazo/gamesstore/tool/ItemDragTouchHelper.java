package com.midazo.gamesstore.tool;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives events from ItemDragTouchHelperCallback: a move during a drag, a select when the drag
 * starts, and a clear when the item settles.
 */
public interface ItemDragTouchHelper {
    /**
     * Item Move 回调接口
     *
     * @param srcHolder  拖动源对象
     * @param targetHolder 替换对象
     */
    void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    /**
     * Item Select 回调接口
     *
     * @param holder 选择对象
     */
    void onItemSelect(RecyclerView.ViewHolder holder);

    /**
     * Called after the dragged item is released, but only when the RecyclerView is not computing
     * layout.
     */
    void onItemClear(RecyclerView.ViewHolder holder);
}
