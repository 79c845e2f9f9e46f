package com.midazo.widget.MyTopBanner;

import android.content.Context;
import android.view.View;

/**
 * Builds one banner page and fills it with its item.
 */
public interface MyMZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
