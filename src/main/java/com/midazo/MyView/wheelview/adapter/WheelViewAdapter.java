/*
 * View-based wheel adapter that supplies item and empty views, can reuse a cached view, and lets
 * observers register for data changes.
 */
package com.midazo.MyView.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    View getItem(int index, View cachedView, ViewGroup parent);
    View getEmptyItem(View cachedView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);
    void unregisterDataSetObserver(DataSetObserver observer);
    int getItemsCount();
}
