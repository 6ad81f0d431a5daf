/* Stand-in for Android-PickerView's CustomListener: sets up the picker's custom layout; not the real library. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called once with the inflated custom layout, to hook up its buttons and texts.
 */
public interface CustomListener {

    void customLayout(View v);
}
