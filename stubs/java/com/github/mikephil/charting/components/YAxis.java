/* Stand-in for MPAndroidChart's YAxis: a y axis, never drawn here; not the real library. */
package com.github.mikephil.charting.components;

/**
 * A y axis. The plain drawing scales the lines from 0 to the largest value and draws no y axis.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT
    }

    public void setSpaceTop(float percent) {
    }
}
