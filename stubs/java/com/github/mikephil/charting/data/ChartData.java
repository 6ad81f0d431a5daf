/* Stand-in for MPAndroidChart's ChartData: the data sets a chart shows; not the real library. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets of one chart, kept in a live list that callers may change.
 */
public class ChartData<T extends DataSet<?>> {

    private final List<T> dataSets;

    ChartData(List<T> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    /**
     * Values are never written on the plain drawing, so this is ignored.
     */
    public void setDrawValues(boolean enabled) {
    }
}
