/* Stand-in for MPAndroidChart's PieDataSet: a pie's slices and colours; not the real library. */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The slices of one pie, coloured in turn by the set's colours.
 */
public class PieDataSet extends DataSet<PieEntry> {

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }
}
