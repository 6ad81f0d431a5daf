/* Stand-in for MPAndroidChart's Highlight: the touched entry's x and where it was drawn; not the real library. */
package com.github.mikephil.charting.highlight;

/**
 * A touched value: its x (the entry's x on a line chart, the slice index on a pie chart) and the
 * pixel position the marker is drawn at.
 */
public class Highlight {

    private final float x;
    private final float drawX;
    private final float drawY;

    public Highlight(float x, float drawX, float drawY) {
        this.x = x;
        this.drawX = drawX;
        this.drawY = drawY;
    }

    public float getX() {
        return x;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }
}
