/* Stand-in for MPAndroidChart's XAxis: the x axis, labelled along the bottom; not the real library. */
package com.github.mikephil.charting.components;

/**
 * The x axis. Its labels are always drawn along the bottom; the placement settings are ignored.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setCenterAxisLabels(boolean enabled) {
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }

    public void setXOffset(float offset) {
    }
}
