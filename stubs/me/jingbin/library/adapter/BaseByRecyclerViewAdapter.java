// Stand-in for ByRecyclerView (me.jingbin): a list adapter holding its items and binding each through its holder.
package me.jingbin.library.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseByRecyclerViewAdapter<T, K extends BaseByViewHolder<T>> extends RecyclerView.Adapter<K> {
    private final List<T> data = new ArrayList<>();

    public BaseByRecyclerViewAdapter() {
    }

    public BaseByRecyclerViewAdapter(List<T> data) {
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /** Replaces the items; the list's paging starts over. */
    public void setNewData(List<T> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null && !data.isEmpty()) {
            int start = this.data.size();
            this.data.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    public void addAll(List<T> data) {
        addData(data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.onBaseBindView(holder, data.get(position), position);
    }
}
