/*
 * Saves a pixel width and then delegates to MyFlowLayout's selectable setData. onMeasure then lets
 * the parent class wrap the tags within that width whenever the parent would allow more.
 */
package com.midazo.MyView;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

/**
 * MyFlowLayout filled for a given width: its tags wrap within layoutWidth pixels.
 */
public class MyFlowLayout_Two extends MyFlowLayout {
    /**
     * The wrap width in pixels; 0 or less means no limit is applied.
     */
    private int layoutWidth;

    public MyFlowLayout_Two(Context context) {
        super(context);
    }

    public MyFlowLayout_Two(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(int id, String[] titles, Handler handler, Context context, int layoutWidth, int textSize,
                        int paddingLeft, int paddingTop, int paddingRight, int paddingBottom,
                        int marginLeft, int marginTop, int marginRight, int marginBottom) {
        this.layoutWidth = layoutWidth;
        setData(id, titles, handler, context, textSize, paddingLeft, paddingTop, paddingRight, paddingBottom,
                marginLeft, marginTop, marginRight, marginBottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // If no width is set, or the parent already limits the width to layoutWidth or less,
        // measuring is left unchanged.
        if (layoutWidth <= 0 || (mode != MeasureSpec.UNSPECIFIED && size <= layoutWidth)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Tags wrap within at most layoutWidth. For example, with EXACTLY 1080 and layoutWidth
        // 900, lines break at 900 and the view still reports a width of 1080, with the height
        // taken from the 900-wide wrap.
        super.onMeasure(MeasureSpec.makeMeasureSpec(layoutWidth, MeasureSpec.AT_MOST), heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(size, getMeasuredHeight());
        }
    }
}
