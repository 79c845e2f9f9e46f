/*
 * Inflates the given layout into a RecyclerView holder, using the parent only for layout params
 * without attaching it; viewType is ignored.
 */
package com.midazo.MyView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(int layout, ViewGroup parent, int viewType) {
        super(((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layout, parent, false));
    }
}
