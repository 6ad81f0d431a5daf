/*
 * Callback that builds pie-chart marker text from the entry and its highlight.
 */
package com.quanovia.quanovia.view.markview;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public interface MarkerPieFormatter {
    String format(PieEntry value, Highlight highlight);
}
