package com.midazo.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galranix.wheel.widget.Adapter.ArrayWheelAdapter;
import com.galranix.wheel.widget.WheelView;

import java.util.List;

/**
 * Wheel of strings; it can run on from the last item to the first (setCanLoop).
 */
public class LoopView extends WheelView {
    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanLoop(boolean canLoop) {
        cyclic = canLoop;
        invalidate();
    }

    public void setDataList(List<String> dataList) {
        setViewAdapter(new ArrayWheelAdapter<>(getContext(), dataList.toArray(new String[0])));
    }

    /** Index of the item in the middle. */
    public int getSelectedItem() {
        return getCurrentItem();
    }
}
