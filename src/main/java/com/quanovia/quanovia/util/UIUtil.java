package com.quanovia.quanovia.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanovia.quanovia.base.App;

/**
 * Colours, layouts and sizes from the app's resources.
 */
public class UIUtil {
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.getInstance(), colorRes);
    }

    /**
     * Inflates a layout with the parent's context and layout params, without attaching it.
     */
    public static View inflate(int layoutRes, ViewGroup parent) {
        Context context = parent != null ? parent.getContext() : App.getInstance();
        return LayoutInflater.from(context).inflate(layoutRes, parent, false);
    }

    /**
     * Inflates a layout with no parent.
     */
    public static View inflate(int layoutRes, Context context) {
        return LayoutInflater.from(context).inflate(layoutRes, null);
    }

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth() {
        return App.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        return (int) (dp * App.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }
}
