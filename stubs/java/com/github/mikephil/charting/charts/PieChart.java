/* Stand-in for MPAndroidChart's PieChart: keeps what it is given and draws it plainly; not the real library. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws the first data set's slices in its colours from the rotation angle, with a hole holding
 * the centre text. It does not rotate.
 */
public class PieChart extends Chart<PieData> {

    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private float rotationAngle = 270f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    /**
     * Size in dp.
     */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    /**
     * Where the first slice starts, in degrees clockwise from three o'clock.
     */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /**
     * Ignored in this stub, so the pie always stays at the set rotation angle; in MPAndroidChart
     * this setting lets the user turn the pie by touch.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * Ignored in this stub, which draws no slice labels at all; in MPAndroidChart this setting
     * decides whether entry labels are drawn on the slices.
     */
    public void setDrawEntryLabels(boolean enabled) {
    }

    /**
     * Ignored in this stub, which writes no values; in MPAndroidChart this setting shows slice
     * values as percentages of the total.
     */
    public void setUsePercentValues(boolean enabled) {
    }

    /**
     * Ignored in this stub, which draws no translucent ring around the hole; in MPAndroidChart
     * this setting sizes that ring as a percent of the radius.
     */
    public void setTransparentCircleRadius(float percent) {
    }

    @Override
    void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSets().get(0);
        float total = total(set);
        float radius = radius();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (total > 0) {
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            float angle = rotationAngle;
            for (int i = 0; i < set.getValues().size(); i++) {
                float sweep = 360f * set.getValues().get(i).getY() / total;
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, paint);
                angle += sweep;
            }
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius / 2, paint);
        float textSize = paint.getTextSize();
        paint.setTextSize(dp(centerTextSize));
        paint.setColor(centerTextColor);
        String[] lines = centerText.toString().split("\n");
        float y = cy - (lines.length - 2) * paint.getTextSize() / 2;
        for (String line : lines) {
            canvas.drawText(line, cx, y, paint);
            y += paint.getTextSize();
        }
        paint.setTextSize(textSize);
    }

    @Override
    void touchAt(float x, float y) {
        PieDataSet set = data.getDataSets().get(0);
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float total = total(set);
        if (total <= 0 || dx * dx + dy * dy > radius() * radius()) {
            return;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle;
        angle = (angle % 360 + 360) % 360;
        float end = 0;
        for (int i = 0; i < set.getValues().size(); i++) {
            end += 360f * set.getValues().get(i).getY() / total;
            if (angle < end) {
                highlight(set.getValues().get(i), new Highlight(i, x, y));
                return;
            }
        }
    }

    private float total(PieDataSet set) {
        float total = 0;
        for (PieEntry e : set.getValues()) {
            total += e.getY();
        }
        return total;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - paint.getTextSize();
    }
}
