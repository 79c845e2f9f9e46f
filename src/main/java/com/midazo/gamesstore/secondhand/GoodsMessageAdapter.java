/*
 * Adapts android.os.Message items on BaseLiveAdapter and picks a row layout by view type.
 * TYPE_COMMENT rows get the goods-message binding, and any other type gets the unsupported-message
 * layout. Rows are held in a ViewHolder that keeps whichever binding created it.
 */
package com.midazo.gamesstore.secondhand;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.databinding.ItemGoodsMessageBinding;
import com.midazo.gamesstore.databinding.ItemUnsupportedMessageTypeBinding;
import com.midazo.widget.live.BaseLiveAdapter;

/**
 * 二手商品聊天列表
 */
class GoodsMessageAdapter extends BaseLiveAdapter<Message, GoodsMessageAdapter.ViewHolder<?>> {

    private static final String PARAM_USERNAME = "username";
    private static final String PARAM_GOODS_ID = "goodsId";
    private static final String PARAM_GOODS_ICON = "goodsIcon";
    private static final String PARAM_CONTENT = "msgContent";

    private static final int TYPE_COMMENT = 1;

    @Override
    protected ViewHolder<?> createHolder(@NonNull ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Only TYPE_COMMENT chooses the goods-message layout; every other view type falls back to
        // the unsupported layout.
        if (viewType == TYPE_COMMENT) {
            return new ViewHolder<>(ItemGoodsMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new ViewHolder<>(ItemUnsupportedMessageTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    protected void bindData(@NonNull ViewHolder<?> holder, int position) {

    }

    @Override
    protected int getItemType(int position) {
        return 0;
    }

    /**
     * Generic over the binding so each row keeps a typed binding; the row's view is that binding's
     * root.
     */
    static class ViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

        final T binding;


        public ViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
