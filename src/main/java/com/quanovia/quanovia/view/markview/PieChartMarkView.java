/*
 * Marker for pie charts whose text comes from the raw value or a MarkerPieFormatter. The
 * overridden draw moves the canvas to one of four fixed spots, chosen by the touch point's
 * quadrant. The quadrants split the screen width and a 200 dp height in half. size is a count
 * passed in by the caller and compared against the highlighted x index.
 */
package com.quanovia.quanovia.view.markview;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.util.UIUtil;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class PieChartMarkView extends MarkerView {

    TextView textView;
    MarkerPieFormatter formatter;
    float xOffset = 1;
    MPPointF mOffset2 = new MPPointF();
    int size;

    public PieChartMarkView(int size,Context context) {
        super(context, R.layout.mark_line);
        textView = (TextView) findViewById(R.id.mark_text);
        this.size = size;
    }

    private PieChartMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if(formatter == null) {
            textView.setText(e.getY() + "");
        }else {
            // Entries reaching this marker must be PieEntry instances, or the cast throws
            // ClassCastException.
            textView.setText(formatter.format((PieEntry) e,highlight));
        }
        int screenwidth = UIUtil.getScreenWidth();
        float x= highlight.getDrawX();
        // && binds tighter than ||, so this reads: left half of the screen, or right half with an
        // index below size/3. Both halves use integer division, so size 7 gives 2, and x exactly
        // at the midpoint falls to the else branch.
        if(x < screenwidth/2 || x > screenwidth/2 && highlight.getX() < size/3) {
            xOffset = 0.95f;
        }else {
            xOffset = 2.4f;
        }
        super.refreshContent(e, highlight);
    }

    public void setFormatter(MarkerPieFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public void draw(final Canvas canvas, final float posX, final float posY) {
        final float w = UIUtil.getScreenWidth();
        final float h = UIUtil.dp2px(200);

        float fx;
        float fy;

        // w/2 and h/2 are float halves, so with h = 200 dp a touch below 100 dp counts as top. A
        // touch at 0.3w, 0.7h is left bottom and draws at (0, 50) pixels.
        if (posX < w / 2 && posY < h / 2) {   //left top
            fx = 0;
            fy = h / 2;
        } else if (posX < w / 2 && posY >= h / 2) {  //left bottom
            fx = 0;
            fy = 50;
        } else if (posX >= w / 2 && posY < h / 2) {  //right top
            fx = 0;
            fy = 0;
        } else {  // right bottom
            // Right bottom is the only case with a horizontal shift, half the screen width.
            fx = w / 2;
            fy = h / 2;
        }

        // Saving and restoring around the translate keeps the shift out of whatever the chart
        // draws afterwards.
        final int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(fx, fy);
        // This is the View's own draw, so the marker's top-left lands at (fx, fy) on the chart
        // canvas.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
