/* Stand-in for MPAndroidChart's MPPointF: a plain x/y pair; not the real library. */
package com.github.mikephil.charting.utils;

/**
 * A point in pixels, used as a marker's offset.
 */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
