/* Stand-in for MPAndroidChart's PieData: the slices of a pie chart; not the real library. */
package com.github.mikephil.charting.data;

import java.util.Arrays;

/**
 * The data of a pie chart; its first data set is the one drawn.
 */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
