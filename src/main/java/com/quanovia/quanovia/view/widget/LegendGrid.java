/*
 * Vertical pie legend laid out four entries to a row. setLegends clears the old rows, then
 * inflates one row layout per group of four labels. It fills each used slot with a colour swatch
 * and the entry's label. Swatch colours come from Constant.PIE_CHART_COLORS by entry index,
 * wrapping when there are more entries than colours.
 */
package com.quanovia.quanovia.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.constant.Constant;
import com.quanovia.quanovia.util.UIUtil;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class LegendGrid extends LinearLayout{

    public LegendGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LegendGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LegendGrid(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Rows stack top to bottom, and each inflated row supplies four slots.
        setOrientation(VERTICAL);
    }


    public void setLegends(List<PieEntry> labels) {
        // Clearing first makes repeated calls replace the rows rather than append to them.
        removeAllViews();
        // Float division then ceil rounds up: 9 labels give 2.25, so 3 rows, the last holding one
        // entry. An empty list gives zero rows.
        int needRowCount = (int) Math.ceil((float)labels.size()/4);
        for(int j=0;j<needRowCount;j++) {
            View child = UIUtil.inflate(R.layout.item_legend_grid,getContext());
            // i covers this row's global indices j*4 to j*4+3 and stops early at the list's end.
            // Unused slots in the last row keep their layout defaults.
            for(int i=j*4+0;i<labels.size() && i<j*4+4;i++) {
                // i%4 picks the slot within the row; entry 6, for example, goes to the third slot
                // of row 1.
                switch (i%4) {
                    case 0:
                        FrameLayout icon1 = (FrameLayout) child.findViewById(R.id.icon1);
                        TextView text1 = (TextView) child.findViewById(R.id.text1);
                        // Using the global index with modulo wraps the palette: with n colours,
                        // entry n reuses colour 0.
                        icon1.setBackgroundColor(Constant.PIE_CHART_COLORS[i%Constant.PIE_CHART_COLORS.length]);
                        text1.setText(labels.get(i).getLabel());
                        break;
                    case 1:
                        FrameLayout icon2 = (FrameLayout) child.findViewById(R.id.icon2);
                        TextView text2 = (TextView) child.findViewById(R.id.text2);
                        icon2.setBackgroundColor(Constant.PIE_CHART_COLORS[i%Constant.PIE_CHART_COLORS.length]);
                        text2.setText(labels.get(i).getLabel());
                        break;
                    case 2:
                        FrameLayout icon3 = (FrameLayout) child.findViewById(R.id.icon3);
                        TextView text3 = (TextView) child.findViewById(R.id.text3);
                        icon3.setBackgroundColor(Constant.PIE_CHART_COLORS[i%Constant.PIE_CHART_COLORS.length]);
                        text3.setText(labels.get(i).getLabel());
                        break;
                    case 3:
                        FrameLayout icon4 = (FrameLayout) child.findViewById(R.id.icon4);
                        TextView text4 = (TextView) child.findViewById(R.id.text4);
                        icon4.setBackgroundColor(Constant.PIE_CHART_COLORS[i%Constant.PIE_CHART_COLORS.length]);
                        text4.setText(labels.get(i).getLabel());
                        break;
                }
            }
            // Each row is added only after its slots are filled.
            addView(child);
        }

    }
}
