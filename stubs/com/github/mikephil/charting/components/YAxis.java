// Stand-in for MPAndroidChart (com.github.mikephil): a vertical axis, its labels drawn outside the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private float spaceTop = 10f;

    public void setPosition(YAxisLabelPosition position) {
    }

    /** Room above the largest value, in percent of the range, unless a maximum is set. */
    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    /** Labels are always evenly spaced over the range, forced or not. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.max(dataMax - dataMin, 1f);
        super.calculate(dataMin, dataMax + range * spaceTop / 100f);
    }
}
