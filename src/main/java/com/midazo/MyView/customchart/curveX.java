/*
 * One x-axis label: date text plus a show flag, 0 hiding it.
 */
package com.midazo.MyView.customchart;

public class curveX {
    public String date;
    public int isshow=1;//1==显示
}
