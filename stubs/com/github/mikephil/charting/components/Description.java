// Stand-in for MPAndroidChart (com.github.mikephil): the chart's description text; this chart draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
