/*
 * Marker built from the given layout, whose tv_content text is updated each time a point is
 * highlighted, before the base class refreshes.
 */
package com.midazo.MyView.customchart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.midazo.gamesstore.R;

/**
 * Chart marker that shows the picked point's player count as a whole number.
 */
public class MyPeopleMarkerView extends MarkerView {
    private final TextView tvContent;

    public MyPeopleMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (tvContent != null) {
            // Casting to int drops any fraction: 12.9 shows as 12.
            tvContent.setText(String.valueOf((int) e.getY()));
        }
        super.refreshContent(e, highlight);
    }
}
