/*
 * Callback that turns a highlighted line-chart entry into the marker's text.
 */
package com.quanovia.quanovia.view.markview;

import com.github.mikephil.charting.data.Entry;

public interface MarkerLineFormatter {
    String format(Entry value);
}
