/*
 * Turns x-axis positions of an MPAndroidChart axis into label text taken from a caller-supplied
 * list of curveX entries. The chart calls getFormattedValue for each label position. The position,
 * truncated to an int, selects an entry, and that entry's date is shown unless its isshow flag is
 * 0. The list is held by reference, so entries the caller changes later appear on the next redraw.
 */
package com.midazo.MyView.customchart;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

public class DayAxisValueFormatter implements IAxisValueFormatter
{

    private final BarLineChartBase<?> chart;

    private final String[] mMonths = new String[]{
            "Jan", "Feb", "Mar",
            "Apr", "May", "Jun", "Jul", "Aug", "Sep",
            "Oct", "Nov", "Dec"
    };

    /**
     * Label source indexed by x position; the constructor replaces it with the caller's list, so
     * the empty list created here is only a default.
     */
    private ArrayList<curveX> vXValue = new ArrayList<curveX>();

    public DayAxisValueFormatter(BarLineChartBase<?> chart,ArrayList<curveX> vXValue) {
        this.chart = chart;
        this.vXValue = vXValue;

    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Casting truncates toward zero, so 2.7 selects entry 2; x positions are expected to be
        // 0-based indices into vXValue.
        int index=(int)value;
        // Positions past the end get an empty label, e.g. index 5 with 5 entries.
        if(index>=vXValue.size()){
            return "";
        }
        // isshow 0 blanks this label but keeps its position on the axis; any other value shows the
        // date.
        if(vXValue.get(index).isshow==0){
            return "";
        }
        return vXValue.get(index).date;
    }

    private int getDaysForMonth(int month, int year) {

        // month is 0-based

        if (month == 1) {
            boolean is29Feb = false;

            if (year < 1582)
                is29Feb = (year < 1 ? year + 1 : year) % 4 == 0;
            else if (year > 1582)
                is29Feb = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);

            return is29Feb ? 29 : 28;
        }

        if (month == 3 || month == 5 || month == 8 || month == 10)
            return 30;
        else
            return 31;
    }

    private int determineMonth(int dayOfYear) {

        int month = -1;
        int days = 0;

        while (days < dayOfYear) {
            month = month + 1;

            if (month >= 12)
                month = 0;

            int year = determineYear(days);
            days += getDaysForMonth(month, year);
        }

        return Math.max(month, 0);
    }

    private int determineDayOfMonth(int days, int month) {
        int dayCount=0;
        for(int i=0;i<month;i++){
            int year = determineYear(dayCount);
            dayCount+=getDaysForMonth(i % 12,year);
        }

        return days - dayCount;
    }

    private int determineYear(int days) {
        if (days<=366){
            return 2016;
        }
        if (days<=730){
            return 2017;
        }

        if (days<=1094){
            return 2018;
        }

        if (days<=1458){
            return 2019;
        }
        return 2020;
    }
}
