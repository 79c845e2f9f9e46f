package com.midazo.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wrap layout that spreads each line's spare width between its children and, while collapsed,
 * shows only its first preCount lines.
 */
public class ExpandBalanceWrapLayout extends LineWrapLayout {
    private int preCount;
    private boolean expand = true;

    public ExpandBalanceWrapLayout(Context context) {
        this(context, null);
    }

    public ExpandBalanceWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        balance = true;
    }

    /** Lines shown while collapsed. */
    public void setPreCount(int preCount) {
        this.preCount = preCount;
        update();
    }

    public void initExpand(boolean expand) {
        this.expand = expand;
        update();
    }

    public void toggleExpand() {
        initExpand(!expand);
    }

    public boolean isExpand() {
        return expand;
    }

    private void update() {
        maxLines = expand ? 0 : preCount;
        requestLayout();
    }
}
