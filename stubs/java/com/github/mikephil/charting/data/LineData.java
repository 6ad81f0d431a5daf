/* Stand-in for MPAndroidChart's LineData: the lines of a line chart; not the real library. */
package com.github.mikephil.charting.data;

import java.util.Arrays;

/**
 * The lines of a line chart.
 */
public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
