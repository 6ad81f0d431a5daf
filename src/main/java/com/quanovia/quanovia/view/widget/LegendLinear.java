/*
 * Two-entry legend for a pair of line data sets whose labels act as toggles. Tapping a label flips
 * its flag and greys its swatch while the flag is set, otherwise restoring the palette colour. It
 * then reports the position and new flag to the registered listener. setLineDataSet fills both
 * labels and resets the toggles.
 */
package com.quanovia.quanovia.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.constant.Constant;
import com.quanovia.quanovia.util.UIUtil;
import com.github.mikephil.charting.data.LineDataSet;

public class LegendLinear extends LinearLayout {

    FrameLayout icon1;
    FrameLayout icon2;
    TextView text1;
    TextView text2;

    /**
     * Both flags start false; true means that entry's swatch is shown grey.
     */
    boolean click1;
    boolean click2;

    /**
     * May be null; clicks still toggle the swatch without a listener.
     */
    ChoosePositionListener listener;

    public LegendLinear(Context context) {
        super(context);
        init();
    }

    public LegendLinear(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LegendLinear(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as root attaches the layout's views here, so the returned view is this and
        // the lookups search it.
        View view = inflate(getContext(), R.layout.item_legend_linear,this);
        icon1 = (FrameLayout) view.findViewById(R.id.icon1);
        icon2 = (FrameLayout) view.findViewById(R.id.icon2);
        text1 = (TextView) view.findViewById(R.id.text1);
        text2 = (TextView) view.findViewById(R.id.text2);
        text1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the colour and callback, so both see the new state.
                // Position 0 pairs with palette colour 0, as in setLineDataSet.
                click1 = !click1;
                icon1.setBackgroundColor(click1 ? UIUtil.getColor(R.color.text_content_secondary) : Constant.PIE_CHART_COLORS[0]);
                if(listener != null) {
                    listener.onChoose(0,click1);
                }
            }
        });
        text2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the second entry, using position 1 and palette colour 1.
                click2 = !click2;
                icon2.setBackgroundColor(click2 ? UIUtil.getColor(R.color.text_content_secondary) : Constant.PIE_CHART_COLORS[1]);
                if(listener != null) {
                    listener.onChoose(1,click2);
                }
            }
        });
    }

    public void setLineDataSet(LineDataSet... dataSets) {
        // Only acts on exactly two data sets; any other count leaves the legend unchanged. The
        // new data sets are shown, so both toggle flags are reset.
        if(dataSets.length == 2) {
            click1 = false;
            click2 = false;
            icon1.setBackgroundColor(Constant.PIE_CHART_COLORS[0]);
            text1.setText(dataSets[0].getLabel());
            icon2.setBackgroundColor(Constant.PIE_CHART_COLORS[1]);
            text2.setText(dataSets[1].getLabel());
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setChoosePositionListener(ChoosePositionListener listener) {
        this.listener = listener;
    }

    /**
     * position is 0 or 1 for the first or second label, and isChecked is the new flag, true when
     * greyed.
     */
    public interface ChoosePositionListener {
        void onChoose(int position,boolean isChecked);
    }
}
