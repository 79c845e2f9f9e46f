// Stand-in for MPAndroidChart (com.github.mikephil): points joined by straight lines, with optional dots, values, icons and fill.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * setMode ignores its argument: only straight segments are drawn, while the library also offers
 * stepped and curved lines.
 */
public class LineDataSet implements ILineDataSet {
    public enum Mode {
        LINEAR
    }

    private static final int DEFAULT_COLOR = Color.rgb(140, 234, 255);

    private List<Entry> entries;
    private int color = DEFAULT_COLOR;
    private float lineWidth = 1f;
    private int circleColor = DEFAULT_COLOR;
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private boolean drawCircles = true;
    private float valueTextSize = 9f;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private DashPathEffect highlightDash;
    private boolean drawFilled;
    private IFillFormatter fillFormatter;
    private Drawable fillDrawable;
    private int fillColor = DEFAULT_COLOR;

    /** The label names the set in a legend; this chart draws no legend. */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public void setEntries(List<Entry> entries) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
    }

    /** Entries are read afresh at each draw, so there is nothing cached to recompute. */
    public void notifyDataSetChanged() {
    }

    /** Only straight segments are drawn. */
    public void setMode(Mode mode) {
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLineWidth(float lineWidthDp) {
        this.lineWidth = lineWidthDp;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setCircleRadius(float circleRadiusDp) {
        this.circleRadius = circleRadiusDp;
    }

    public void setDrawCircleHole(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public void setValueTextSize(float valueTextSizeDp) {
        this.valueTextSize = valueTextSizeDp;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setDrawIcons(boolean drawIcons) {
        this.drawIcons = drawIcons;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void setFillFormatter(IFillFormatter fillFormatter) {
        this.fillFormatter = fillFormatter;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    /** Draws this set on the chart's canvas, in the chart's value-to-pixel mapping. */
    public void draw(Canvas canvas, BarLineChartBase<?> chart) {
        if (entries.isEmpty()) {
            return;
        }
        float density = chart.getResources().getDisplayMetrics().density;
        Path line = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float px = chart.toPixelX(entries.get(i).getX());
            float py = chart.toPixelY(entries.get(i).getY());
            if (i == 0) {
                line.moveTo(px, py);
            } else {
                line.lineTo(px, py);
            }
        }
        if (drawFilled) {
            // With no fill formatter the area is filled down to the left axis minimum; the library
            // instead falls back to its default formatter, which fills to zero when the data spans
            // both signs and otherwise to the chart's minimum or maximum.
            float fillY = chart.toPixelY(fillFormatter != null
                    ? fillFormatter.getFillLinePosition(this, chart) : chart.getAxisLeft().getAxisMinimum());
            Path fill = new Path(line);
            fill.lineTo(chart.toPixelX(entries.get(entries.size() - 1).getX()), fillY);
            fill.lineTo(chart.toPixelX(entries.get(0).getX()), fillY);
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            if (fillDrawable != null) {
                fillDrawable.setBounds(chart.getContentLeft(), chart.getContentTop(), chart.getContentRight(), chart.getContentBottom());
                fillDrawable.draw(canvas);
            } else {
                // The fill alpha is fixed at 0x55 (85), which is the library's default, but the
                // library lets setFillAlpha change it; the colour's own alpha is dropped.
                canvas.drawColor((fillColor & 0x00ffffff) | 0x55000000);
            }
            canvas.restore();
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth * density);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(valueTextSize * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry entry : entries) {
            float px = chart.toPixelX(entry.getX());
            float py = chart.toPixelY(entry.getY());
            if (drawCircles) {
                paint.setColor(circleColor);
                canvas.drawCircle(px, py, circleRadius * density, paint);
                if (drawCircleHole) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, circleRadius * density / 2, paint);
                }
            }
            if (drawValues) {
                paint.setColor(color);
                // Values are printed with String.valueOf, so 3f shows as "3.0"; the library
                // formats them through the set's value formatter instead.
                canvas.drawText(String.valueOf(entry.getY()), px, py - circleRadius * density - 4 * density, paint);
            }
            if (drawIcons && entry.getIcon() != null) {
                Drawable icon = entry.getIcon();
                int w = icon.getIntrinsicWidth() / 2;
                int h = icon.getIntrinsicHeight() / 2;
                icon.setBounds((int) px - w, (int) py - h, (int) px + w, (int) py + h);
                icon.draw(canvas);
            }
        }
    }

    /** Draws the vertical line marking a picked point, dashed if asked for. */
    public void drawHighlight(Canvas canvas, BarLineChartBase<?> chart, Entry entry) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(255, 187, 115));
        paint.setStrokeWidth(chart.getResources().getDisplayMetrics().density);
        // Only the vertical line is drawn; the library by default also draws a horizontal line
        // through the point.
        paint.setPathEffect(highlightDash);
        Path path = new Path();
        float px = chart.toPixelX(entry.getX());
        path.moveTo(px, chart.getContentTop());
        path.lineTo(px, chart.getContentBottom());
        canvas.drawPath(path, paint);
    }
}
