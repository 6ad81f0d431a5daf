/* Stand-in for MPAndroidChart's DataSet: entries, label and colours of one series; not the real library. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One series of entries with its label and colours.
 */
public class DataSet<E extends Entry> {

    private final List<E> values;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();

    DataSet(List<E> values, String label) {
        this.values = values;
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public List<E> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Uses one colour for the whole series.
     */
    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    /**
     * Uses these colours in turn, e.g. one per pie slice.
     */
    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    public int getColor() {
        return colors.get(0);
    }

    /**
     * The colour of the entry at index, cycling through the colours.
     */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    /**
     * Values are never written on the plain drawing, so this is ignored.
     */
    public void setDrawValues(boolean enabled) {
    }

    /**
     * Ignored: every stand-in series can be touched.
     */
    public void setHighlightEnabled(boolean enabled) {
    }
}
