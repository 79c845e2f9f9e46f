/*
 * Wraps a RecyclerView adapter through XRecyclerAdapter and extends its attach handling. After the
 * base class handles a holder attaching to the window, the attach callback is passed on to the
 * adapter from getAdapter(). This happens only when that adapter's generic superclass lists the
 * holder's runtime class, or plain RecyclerView.ViewHolder, as a type argument.
 */
package com.midazo.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.XRecyclerAdapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class FixXRecyclerAdapter extends XRecyclerAdapter {
    public FixXRecyclerAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    public FixXRecyclerAdapter(RecyclerView.Adapter adapter, List<View> mHeaderViews,
                               List<View> mFooterViews) {
        super(adapter, mHeaderViews, mFooterViews);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        Class adapterClass = adapter.getClass();
        Type mySuperClass = adapterClass.getGenericSuperclass();
        // Only the directly parameterized superclass is examined. An adapter whose superclass is
        // raw or not generic never gets the forwarded callback.
        if (mySuperClass instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) mySuperClass).getActualTypeArguments();
            if (actualTypeArguments == null) return;
            Class holderClass = holder.getClass();

            for (Type _type : actualTypeArguments) {
                // This compares by identity, so a subclass of the declared holder type does not
                // match. With Adapter<MyHolder>, a MyHolder instance is forwarded but a SubHolder
                // extends MyHolder instance is not.
                if (_type == holderClass || _type == RecyclerView.ViewHolder.class) {
                    adapter.onViewAttachedToWindow(holder);
                    return;
                }
            }
        }
    }
}
