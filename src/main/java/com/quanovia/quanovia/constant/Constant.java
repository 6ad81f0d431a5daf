package com.quanovia.quanovia.constant;

/**
 * App-wide constants.
 */
public class Constant {
    /**
     * Colours of the chart lines, pie slices and legends, in order; the first two equal
     * R.color.main and R.color.pinkish_orange.
     */
    public static final int[] PIE_CHART_COLORS = {
            0xFF2196F3, 0xFFFF7043, 0xFFFFB300, 0xFF4CAF50,
            0xFF9C27B0, 0xFF00BCD4, 0xFFE91E63, 0xFF795548
    };
}
