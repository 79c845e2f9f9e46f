// Stand-in for MPAndroidChart (com.github.mikephil): the chart's legend; this chart draws none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        LINE
    }

    public void setForm(LegendForm form) {
    }
}
