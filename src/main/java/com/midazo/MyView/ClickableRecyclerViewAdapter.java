package com.midazo.MyView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items whose rows register their tappable views with
 * enableClickOnView; taps reach the OnItemClickListener.
 */
public abstract class ClickableRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    /** Replaces the items; the caller notifies the change. */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected void enableClickOnView(final int position, View view, final T item) {
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(position, v, item);
            }
        });
    }
}
