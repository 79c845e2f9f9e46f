package com.midazo.MyView.customchart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MyAxisPeopleValueFormatter implements IAxisValueFormatter {

    private final DecimalFormat mFormat;

    public MyAxisPeopleValueFormatter() {

        // format values to 2 decimal digits
        mFormat = new DecimalFormat("0.00");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // "value" represents the position of the label on the axis (x or y)
        int i=(int) value;
        // Labels never show decimals.
        return i+"";
    }
}
