/*
 * Chart marker that writes a highlighted point's attached data, if any, and its y value after a
 * yuan sign into the layout's tv_content view.
 */
package com.midazo.gamesstore.Data.pricetrend;

import android.content.Context;
import android.widget.TextView;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.midazo.gamesstore.R;

public class PriceTrendMarkerView extends MarkerView {
    private final TextView tvContent;

    public PriceTrendMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (tvContent != null) {
            // An entry with data X and y = 59 shows X, a line break, then ¥59.0; with no data it
            // shows ¥59.0 alone.
            String date = e.getData() == null ? "" : e.getData() + "\n";
            tvContent.setText(date + "¥" + e.getY());
        }
        // The base refreshContent measures and lays out the marker, so the text must be set first
        // for its new length to count.
        super.refreshContent(e, highlight);
    }
}
