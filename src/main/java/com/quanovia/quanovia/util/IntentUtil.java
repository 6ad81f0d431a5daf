package com.quanovia.quanovia.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quanovia.quanovia.base.App;

/**
 * Builds intents for the app's screens and starts them.
 */
public class IntentUtil {
    /**
     * An intent for the given screen of this app.
     */
    public static Intent getIntent(Class<?> cls) {
        return new Intent(App.getInstance(), cls);
    }

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Starts the screen from the context of the clicked view.
     */
    public static void startActivity(View view, Class<?> cls) {
        startActivity(view.getContext(), cls);
    }

    public static void startActivity(View view, Intent intent) {
        startActivity(view.getContext(), intent);
    }
}
