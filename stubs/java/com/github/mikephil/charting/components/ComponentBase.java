/* Stand-in for MPAndroidChart's ComponentBase: a chart part that can be switched off; not the real library. */
package com.github.mikephil.charting.components;

/**
 * A part of a chart (axis, legend, description) that can be switched on and off.
 */
public class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
