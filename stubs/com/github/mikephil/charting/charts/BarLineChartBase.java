// Stand-in for MPAndroidChart (com.github.mikephil): draws line sets over an x axis and a left/right y axis; a tap (or a drag, if allowed) picks the nearest point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Each draw rescans every entry to find the ranges, sizes the plot box from the label widths, then
 * draws the grid and axes, the lines clipped to that box, and finally the marker. Unlike the
 * library's chart, it draws no legend or description and lets the user neither zoom nor pan.
 */
public abstract class BarLineChartBase<T extends LineData> extends View implements LineDataProvider {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;
    private IMarker marker;
    private OnChartValueSelectedListener selectedListener;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawBorders;
    private boolean drawGridBackground;
    private LineDataSet highlightedSet;
    private Entry highlighted;
    private float downX;
    private float downY;
    private int contentLeft;
    private int contentTop;
    private int contentRight;
    private int contentBottom;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** With dragging allowed, the picked point follows the finger. */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** This chart never zooms. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** This chart never zooms. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public int getContentLeft() {
        return contentLeft;
    }

    public int getContentTop() {
        return contentTop;
    }

    public int getContentRight() {
        return contentRight;
    }

    public int getContentBottom() {
        return contentBottom;
    }

    public float toPixelX(float x) {
        float span = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return contentLeft + (x - xAxis.getAxisMinimum()) / span * (contentRight - contentLeft);
    }

    public float toPixelY(float y) {
        float span = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        return contentBottom - (y - axisLeft.getAxisMinimum()) / span * (contentBottom - contentTop);
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            if (!((LineDataSet) data.getDataSetByIndex(i)).getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        if (!hasEntries()) {
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (Entry e : ((LineDataSet) data.getDataSetByIndex(i)).getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        xAxis.calculate(xMin, xMax);
        // The y range is just the data range, or any limit that was set, with only spaceMin added
        // below it, whereas the library's y axes by default also leave ten percent of the range
        // free at the top and bottom.
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);

        float[] yLabels = axisLeft.labelValues();
        float[] xLabels = xAxis.labelValues();
        float pad = 4 * density;
        float yLabelWidth = 0;
        paint.setTextSize(axisLeft.getTextSize() * density);
        for (float v : yLabels) {
            yLabelWidth = Math.max(yLabelWidth, paint.measureText(axisLeft.getFormattedLabel(v)));
        }
        paint.setTextSize(xAxis.getTextSize() * density);
        float xLabelHeight = paint.getFontSpacing();
        contentLeft = (int) (getPaddingLeft() + (axisLeft.isEnabled() ? yLabelWidth + 2 * pad : pad));
        contentRight = (int) (getWidth() - getPaddingRight() - (axisRight.isEnabled() ? yLabelWidth + 2 * pad : pad));
        contentTop = (int) (getPaddingTop() + xLabelHeight / 2 + pad);
        contentBottom = (int) (getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? xLabelHeight + pad : pad));
        if (contentRight <= contentLeft || contentBottom <= contentTop) {
            return;
        }

        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(contentLeft, contentTop, contentRight, contentBottom, paint);
        }
        paint.setStrokeWidth(density);
        if (xAxis.isEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            for (float v : xLabels) {
                float px = toPixelX(v);
                drawLineIf(canvas, xAxis.isDrawGridLinesEnabled(), px, contentTop, px, contentBottom);
                paint.setColor(Color.GRAY);
                canvas.drawText(xAxis.getFormattedLabel(v), px, contentBottom + pad + xLabelHeight * 0.8f, paint);
            }
            drawLineIf(canvas, xAxis.isDrawAxisLineEnabled(), contentLeft, contentBottom, contentRight, contentBottom);
        }
        drawYAxis(canvas, axisLeft, yLabels, contentLeft, Paint.Align.RIGHT, contentLeft - pad);
        // The right axis reuses the left axis's labels and pixel scale, whereas in the library
        // each y axis is scaled to the data sets bound to it.
        drawYAxis(canvas, axisRight, yLabels, contentRight, Paint.Align.LEFT, contentRight + pad);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(contentLeft, contentTop, contentRight, contentBottom, paint);
            paint.setStyle(Paint.Style.FILL);
        }

        int save = canvas.save();
        canvas.clipRect(contentLeft, contentTop, contentRight, contentBottom);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ((LineDataSet) data.getDataSetByIndex(i)).draw(canvas, this);
        }
        if (highlighted != null) {
            highlightedSet.drawHighlight(canvas, this, highlighted);
        }
        canvas.restoreToCount(save);
        if (highlighted != null && marker != null) {
            marker.draw(canvas, toPixelX(highlighted.getX()), toPixelY(highlighted.getY()));
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] labels, float lineX, Paint.Align align, float textX) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setTextSize(axis.getTextSize() * getResources().getDisplayMetrics().density);
        paint.setTextAlign(align);
        for (float v : labels) {
            float py = toPixelY(v);
            drawLineIf(canvas, axis.isDrawGridLinesEnabled(), contentLeft, py, contentRight, py);
            paint.setColor(Color.GRAY);
            canvas.drawText(axis.getFormattedLabel(v), textX, py + paint.getTextSize() / 3, paint);
        }
        drawLineIf(canvas, axis.isDrawAxisLineEnabled(), lineX, contentTop, lineX, contentBottom);
    }

    private void drawLineIf(Canvas canvas, boolean draw, float x1, float y1, float x2, float y2) {
        if (draw) {
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(x1, y1, x2, y2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag only moves the picked point here, whereas the library's drag setting pans
                // a zoomed view and treats highlighting by drag as a separate setting.
                if (dragEnabled) {
                    pick(event.getX(), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    pick(event.getX(), true);
                }
                return true;
            default:
                return true;
        }
    }

    // Picks the point nearest to x across the sets; a tap on the picked point again clears it.
    private void pick(float x, boolean tap) {
        LineDataSet bestSet = null;
        Entry best = null;
        int bestIndex = -1;
        if (hasEntries() && contentRight > contentLeft) {
            for (int i = 0; i < data.getDataSetCount(); i++) {
                LineDataSet set = (LineDataSet) data.getDataSetByIndex(i);
                for (Entry e : set.getEntries()) {
                    // Only horizontal distance counts, and on a tie the entry from the earlier set
                    // stays picked, whereas the library's highlighter also weighs the touch's y
                    // among the entries at the nearest x.
                    if (best == null || Math.abs(toPixelX(e.getX()) - x) < Math.abs(toPixelX(best.getX()) - x)) {
                        best = e;
                        bestSet = set;
                        bestIndex = i;
                    }
                }
            }
        }
        if (best == null || (tap && best == highlighted)) {
            highlighted = null;
            if (selectedListener != null) {
                selectedListener.onNothingSelected();
            }
        } else if (best != highlighted) {
            highlighted = best;
            highlightedSet = bestSet;
            Highlight h = new Highlight(best.getX(), best.getY(), bestIndex);
            if (marker != null) {
                marker.refreshContent(best, h);
            }
            if (selectedListener != null) {
                selectedListener.onValueSelected(best, h);
            }
        }
        invalidate();
    }
}
