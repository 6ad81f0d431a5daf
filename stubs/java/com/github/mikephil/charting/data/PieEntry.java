/* Stand-in for MPAndroidChart's PieEntry: one slice's value, label and attached data; not the real library. */
package com.github.mikephil.charting.data;

/**
 * One pie slice. Its value is the entry's y.
 */
public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value) {
        this(value, null, null);
    }

    public PieEntry(float value, Object data) {
        this(value, null, data);
    }

    public PieEntry(float value, String label, Object data) {
        super(0, value, data);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
