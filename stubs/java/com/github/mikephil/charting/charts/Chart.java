/* Stand-in for MPAndroidChart's Chart base: keeps what a chart is given and draws it plainly; not the real library. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A chart view: draws its no-data text while it has no data, else its data; a touch marks the
 * entry under it and shows the marker there.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "";
    private MarkerView marker;
    private Highlight highlight;
    T data;

    Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(dp(12));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Bounds are worked out on every draw, so a changed data set needs only a redraw.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * The stand-in does not animate: the chart is drawn at once.
     */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    /**
     * The stand-in does not animate: the chart is drawn at once.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setColor(Color.GRAY);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
        if (marker != null && highlight != null) {
            marker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && data != null && !data.getDataSets().isEmpty()) {
            touchAt(event.getX(), event.getY());
        }
        return true;
    }

    /**
     * Marks entry as touched and lets the marker show it.
     */
    void highlight(Entry entry, Highlight highlight) {
        this.highlight = highlight;
        if (marker != null) {
            marker.refreshContent(entry, highlight);
        }
        invalidate();
    }

    float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Draws the data, which has at least one data set.
     */
    abstract void drawData(Canvas canvas);

    /**
     * Highlights the entry at the touched point, if any.
     */
    abstract void touchAt(float x, float y);
}
