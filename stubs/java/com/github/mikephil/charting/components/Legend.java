/* Stand-in for MPAndroidChart's Legend: keeps whether it is on; its styling is ignored; not the real library. */
package com.github.mikephil.charting.components;

/**
 * A chart's own legend. The app shows its own legend views, so the plain drawing shows none and
 * the styling setters are ignored.
 */
public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment {
        TOP
    }

    public enum LegendHorizontalAlignment {
        RIGHT
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setDrawInside(boolean inside) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }
}
