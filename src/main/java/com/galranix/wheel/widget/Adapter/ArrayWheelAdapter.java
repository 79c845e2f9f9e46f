package com.galranix.wheel.widget.Adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel items from an array: each item is shown as its text, centred.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    private final Context context;
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(0xFF333333);
        // one line without horizontal scrolling: a wheel draws its items detached, where a scrolling
        // line never scrolls its centred text into view
        view.setMaxLines(1);
        view.setText(index >= 0 && index < getItemsCount() && items[index] != null ? items[index].toString() : "");
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return getItem(-1, convertView, parent);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The array never changes, so there is nothing to report.
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
