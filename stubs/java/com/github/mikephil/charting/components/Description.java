/* Stand-in for MPAndroidChart's Description: the chart's description, never drawn here; not the real library. */
package com.github.mikephil.charting.components;

/**
 * A chart's description text. The plain drawing shows none.
 */
public class Description extends ComponentBase {
}
