/* Stand-in for MPAndroidChart's LineChart: keeps what it is given and draws it plainly; not the real library. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Draws each data set as a polyline in its colour, scaled from 0 to the largest value, with the x
 * axis formatter's labels under the first set's entries. It neither drags nor zooms.
 */
public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private float xMin;
    private float xRange;
    private float yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Ignored in this stub, so the chart never pans; in MPAndroidChart this setting turns dragging
     * of the chart by touch on or off.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * Ignored in this stub, so the chart never zooms; in MPAndroidChart this setting turns scaling
     * by pinch and double tap on or off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    @Override
    void drawData(Canvas canvas) {
        computeBounds();
        paint.setStyle(Paint.Style.STROKE);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            Path path = new Path();
            List<Entry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                float x = pixelX(values.get(i).getX());
                float y = pixelY(values.get(i).getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        if (xAxis.isEnabled() && formatter != null) {
            paint.setColor(Color.GRAY);
            for (Entry e : data.getDataSets().get(0).getValues()) {
                canvas.drawText(formatter.getFormattedValue(e.getX(), xAxis), pixelX(e.getX()),
                        getHeight() - paint.getTextSize() / 2, paint);
            }
        }
    }

    @Override
    void touchAt(float x, float y) {
        computeBounds();
        Entry nearest = null;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                if (nearest == null || Math.abs(pixelX(e.getX()) - x) < Math.abs(pixelX(nearest.getX()) - x)) {
                    nearest = e;
                }
            }
        }
        if (nearest != null) {
            highlight(nearest, new Highlight(nearest.getX(), pixelX(nearest.getX()), pixelY(nearest.getY())));
        }
    }

    private void computeBounds() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        yMax = 0;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                min = Math.min(min, e.getX());
                max = Math.max(max, e.getX());
                yMax = Math.max(yMax, e.getY());
            }
        }
        xMin = min;
        xRange = max > min ? max - min : 1;
    }

    /**
     * The line area keeps a text height free on each side and two at the bottom for the labels.
     */
    private float pixelX(float x) {
        float pad = paint.getTextSize();
        return pad + (x - xMin) / xRange * (getWidth() - 2 * pad);
    }

    /**
     * The y scale in this stub always runs from 0 up to the largest y, and everything sits on the
     * bottom line when no y is above 0; MPAndroidChart instead fits each y axis to the data's
     * range and its axis settings.
     */
    private float pixelY(float y) {
        float pad = paint.getTextSize();
        float bottom = getHeight() - 2 * pad;
        return yMax > 0 ? bottom - y / yMax * (bottom - pad) : bottom;
    }
}
