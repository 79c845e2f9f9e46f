/*
 * Adapts ItemTouchHelper callbacks to the ItemDragTouchHelper interface. A long press starts a
 * drag in any of four directions, swiping is disabled, and move, select and clear events are
 * forwarded to the helper given to the constructor.
 */
package com.midazo.gamesstore.tool;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragTouchHelperCallback extends ItemTouchHelper.Callback {

    private ItemDragTouchHelper helper;

    public ItemDragTouchHelperCallback(ItemDragTouchHelper helper){
        this.helper = helper;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 允许上下左右拖动，不允许滑动
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN|ItemTouchHelper.LEFT| ItemTouchHelper.RIGHT, 0);
    }

    @Override
    /*
     * ViewHolder srcHolder, ViewHolder targetHolder
     * viewholder在list中的源位置，和目标位置
     * 回调接口，目的是实现移动上下数据的交换（item数据集合）
     * */
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        helper.onItemMove(srcHolder, targetHolder);
        // Returning true tells ItemTouchHelper the move has happened, so it continues the drag
        // from the target position; the helper must already have moved the item in the adapter.
        return true;
    }

    @Override
    //不支持滑动，无需处理
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // If the RecyclerView is in the middle of a layout pass when the item is released,
        // onItemClear is not called for this release.
        if(!recyclerView. isComputingLayout()){
            helper.onItemClear(viewHolder);
        }

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the start of a drag or swipe reaches onItemSelect; the idle state reported on
        // release is filtered out.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            helper.onItemSelect(viewHolder);
        }
    }
}
