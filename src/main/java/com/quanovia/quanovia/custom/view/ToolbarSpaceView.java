package com.quanovia.quanovia.custom.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/**
 * Fills the space under the translucent status bar, so the toolbar below it is not covered. It is
 * as tall as the status bar where the bar is translucent (API 19 and up), else empty.
 */
public class ToolbarSpaceView extends View {

    public ToolbarSpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                height = getResources().getDimensionPixelSize(id);
            }
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
