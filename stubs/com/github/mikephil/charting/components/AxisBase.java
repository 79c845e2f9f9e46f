// Stand-in for MPAndroidChart (com.github.mikephil): the shared settings of a chart axis: line, grid, labels and range.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawAxisLine = true;
    protected boolean drawGridLines = true;
    protected float granularity;
    protected int labelCount = 6;
    protected float textSize = 10f;
    protected IAxisValueFormatter valueFormatter;
    protected float spaceMin;
    protected Float axisMinimum;
    protected Float axisMaximum;
    // Range in use at the last draw.
    protected float min;
    protected float max;

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = Math.max(2, labelCount);
    }

    /** Label size in dp. */
    public void setTextSize(float textSizeDp) {
        this.textSize = textSizeDp;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return new DecimalFormat("0.##").format(value);
    }

    /** Extra room before the smallest value, in axis units. */
    public void setSpaceMin(float spaceMin) {
        this.spaceMin = spaceMin;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    public void setAxisMaximum(float axisMaximum) {
        this.axisMaximum = axisMaximum;
    }

    /** The lowest value shown on this axis. */
    public float getAxisMinimum() {
        return axisMinimum != null ? axisMinimum : min;
    }

    public float getAxisMaximum() {
        return axisMaximum != null ? axisMaximum : max;
    }

    /** Sets the range shown from the data's range, keeping a minimum or maximum that was set. */
    public void calculate(float dataMin, float dataMax) {
        min = axisMinimum != null ? axisMinimum : dataMin - spaceMin;
        max = axisMaximum != null ? axisMaximum : dataMax;
        if (max <= min) {
            max = min + 1;
        }
    }

    /** Positions of the labels: evenly spaced over the range, on multiples of the granularity if set. */
    public float[] labelValues() {
        float lo = getAxisMinimum();
        float hi = getAxisMaximum();
        float step = (hi - lo) / (labelCount - 1);
        if (granularity > 0) {
            step = Math.max(granularity, (float) Math.ceil(step / granularity) * granularity);
            lo = (float) Math.ceil(lo / granularity) * granularity;
        }
        int n = Math.max(1, (int) Math.floor((hi - lo) / step + 1e-4) + 1);
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = lo + i * step;
        }
        return values;
    }
}
