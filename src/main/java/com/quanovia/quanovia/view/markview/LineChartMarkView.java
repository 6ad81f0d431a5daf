/*
 * Marker for line charts that writes an entry's text and shifts itself sideways near the right
 * end. refreshContent shows the raw y value, or the formatter's output when one is set. It then
 * picks a divisor from the entry's x position relative to the entry count given at construction.
 * getOffset divides the marker width by that divisor.
 */
package com.quanovia.quanovia.view.markview;

import android.content.Context;
import android.widget.TextView;

import com.quanovia.quanovia.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class LineChartMarkView extends MarkerView {

    TextView textView;
    MarkerLineFormatter formatter;
    float xOffset;
    int size;

    public LineChartMarkView(Context context, List<Entry> values) {
        super(context, R.layout.mark_line);
        textView = (TextView) findViewById(R.id.mark_text);
        size = values.size();
    }

    private LineChartMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if(formatter == null) {
            textView.setText(e.getY() + "");
        }else {
            textView.setText(formatter.format(e));
        }
        // With 9 entries, x = 7 gives 7/9 ≈ 0.78 > 0.667, so the divisor is 1 and the marker ends
        // at the point. x = 3 gives 0.33, so the divisor is 2 and the marker is centered.
        if(e.getX()/size > 2f/3f) {
            xOffset = 1f;
        }else {
            xOffset = 2;
        }
        // The text is set before the superclass refresh, which measures and lays out the marker
        // with the new content.
        super.refreshContent(e, highlight);
    }
    @Override
    public MPPointF getOffset() {
        // The negative height lifts the marker so its bottom edge rests on the highlighted point.
        return new MPPointF(-(getWidth()/xOffset), -getHeight());
    }

    public void setFormatter(MarkerLineFormatter formatter) {
        this.formatter = formatter;
    }
}
