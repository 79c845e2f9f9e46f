// Stand-in for MPAndroidChart (com.github.mikephil): a set of points drawn as one line (LineDataSet is the one kind).
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
