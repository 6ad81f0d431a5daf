package com.quanovia.quanovia.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanovia.quanovia.base.App;

/**
 * Small string values kept in the app's shared preferences.
 */
public class SharePreferenceUtil {
    private static final String NAME = "spcache";
    private static final SharePreferenceUtil INSTANCE = new SharePreferenceUtil();

    public static SharePreferenceUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The stored value, or defValue when none is stored.
     */
    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void setString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    private SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
