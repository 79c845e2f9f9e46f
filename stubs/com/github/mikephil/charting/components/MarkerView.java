// Stand-in for MPAndroidChart (com.github.mikephil): a marker made from a layout, drawn above the picked point inside the chart.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * By default it is centred above the point and offers no offset setting, whereas the library's
 * marker puts its top-left corner at the point plus an adjustable offset.
 */
public class MarkerView extends RelativeLayout implements IMarker {
    private BarLineChartBase<?> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(BarLineChartBase<?> chart) {
        chartView = chart;
    }

    /** Subclasses fill their views here, then call this to size the marker. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        float left = posX - getWidth() / 2f;
        float top = posY - getHeight();
        if (chartView != null) {
            left = Math.max(0, Math.min(left, chartView.getWidth() - getWidth()));
            top = top < 0 ? posY : top;
        }
        int save = canvas.save();
        canvas.translate(left, top);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
