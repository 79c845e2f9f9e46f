/*
 * RecyclerView adapter that shows one text per item and leaves subclasses to supply the text
 * (getItemText) and, if they want, click handling (onItemClick). Data comes from a list or an
 * array, and an array is wrapped as a list view. The adapter redraws everything on each setData
 * call.
 */
package com.midazo.MyView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

public abstract class SimpleTextAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int layoutRes;
    private final int textRes;
    private List<T> data;

    public SimpleTextAdapter(int layoutRes, int textRes) {
        // The cast picks the List constructor. With null data getItemCount reports 0 until setData
        // is called.
        this(layoutRes, textRes, (List<T>) null);
    }

    public SimpleTextAdapter(int layoutRes, int textRes, T[] data) {
        // Arrays.asList returns a fixed-size list backed by the array, so later changes to the
        // array show after a refresh.
        this(layoutRes, textRes, Arrays.asList(data));
    }

    public SimpleTextAdapter(int layoutRes, int textRes, List<T> data) {
        this.layoutRes = layoutRes;
        this.textRes = textRes;
        setData(data);
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setData(T[] data) {
        this.data = Arrays.asList(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so the empty anonymous subclass is what makes it
        // instantiable.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = data.get(position);
        // textRes 0 means the inflated layout root must itself be a TextView; any other value is
        // looked up as a child id.
        if (textRes == 0) {
            ((TextView) holder.itemView).setText(getItemText(item));
        } else {
            ((TextView) holder.itemView.findViewById(textRes)).setText(getItemText(item));
        }
        // The listener captures the position at bind time.
        holder.itemView.setOnClickListener(v -> onItemClick(v, item, position));
    }

    @Override
    public int getItemCount() {
        // Null data counts as an empty list.
        return data == null ? 0 : data.size();
    }

    protected abstract String getItemText(T item);

    /**
     * Does nothing by default; subclasses override it to react to clicks.
     */
    protected void onItemClick(View v, T item, int position) {
    }
}
