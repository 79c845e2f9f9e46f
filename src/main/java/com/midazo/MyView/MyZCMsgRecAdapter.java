/*
 * Binds items from the RecyclerAdapter's `data` list into AdapterMsgZcBinding rows. Each
 * ViewHolder owns its binding and sets the row's click listener once when created. The row
 * position is looked up when tapped, and the item at that position is reported through
 * getRecItemClick with TAG_CLICK.
 */
package com.midazo.MyView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.databinding.AdapterMsgZcBinding;

/**
 * Message records: title, time and content. A tap on a row reports it with TAG_CLICK.
 */
public class MyZCMsgRecAdapter extends RecyclerAdapter<MyZCMsgRecAdapter.Item, MyZCMsgRecAdapter.ViewHolder> {
    /**
     * The tag passed to the item-click callback to mark a tap on the whole row.
     */
    public static final int TAG_CLICK = 0x0;

    public MyZCMsgRecAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterMsgZcBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Title and content go through translate; the time string is shown as it is.
        Item item = data.get(position);
        holder.binding.title.setText(ChineseUtils.translate(item.title));
        holder.binding.time.setText(item.time);
        holder.binding.content.setText(ChineseUtils.translate(item.content));
    }

    /**
     * Immutable record of one message, read only by onBindViewHolder.
     */
    public static class Item {
        private final String content;
        private final String time;
        private final String title;

        public Item(String content, String time, String title) {
            this.content = content;
            this.time = time;
            this.title = title;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterMsgZcBinding binding;

        ViewHolder(AdapterMsgZcBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder, not per bind, so rebinding does not add
            // listeners.
            binding.line.setOnClickListener(v -> {
                // The position is read at tap time because the holder may now show another row;
                // NO_POSITION, when the row is being removed, is skipped.
                int p = getAdapterPosition();
                if (p != RecyclerView.NO_POSITION && getRecItemClick() != null) {
                    getRecItemClick().onItemClick(p, data.get(p), TAG_CLICK, ViewHolder.this);
                }
            });
        }
    }
}
