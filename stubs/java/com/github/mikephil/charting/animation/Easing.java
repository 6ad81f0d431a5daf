/* Stand-in for MPAndroidChart's Easing: names the easing curves the app asks for; not the real library. */
package com.github.mikephil.charting.animation;

/**
 * Easing curves for chart animations. The stand-in charts do not animate, so the curve is only a
 * name.
 */
public class Easing {

    /**
     * The curves the app uses.
     */
    public enum EasingOption {
        EaseInOutQuart
    }
}
