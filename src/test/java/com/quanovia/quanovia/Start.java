/*
 * Runs the app from its launcher entry against a freshly started backend and follows the chain of
 * screens it opens until one stays put. Each round resolves the intent, builds and sets up that
 * activity, then runs the main looper in short sleeps to catch the next activity it starts. The
 * chain stops when a screen starts nothing within the polling window. The last screen's visible
 * texts are then printed depth first, and a bitmap of its window is written only under native
 * graphics. The backend is stopped on every path out, including failures.
 */
package com.quanovia.quanovia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.List;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: plays the host. It starts the backend replacement with its shipped data,
 * points the app at it with quanovia.server, launches the launcher activity as Android does,
 * follows the activities the app starts, and prints what the screen then holds (a PNG of it under
 * target/ where Robolectric draws native graphics).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The property is set before any activity is built, so the app's first request already
        // goes to this backend.
        Backend backend = Backend.start(0, Paths.get("stubs/data/shop.json"));
        System.setProperty("quanovia.server", backend.url());
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = null;
            while (launch != null) {
                List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                        .queryIntentActivities(launch, 0);
                // An explicit component in the started intent wins; otherwise the first activity
                // matching the launcher query is used, and an empty match list throws here.
                String name = launch.getComponent() != null ? launch.getComponent().getClassName()
                        : found.get(0).activityInfo.name;
                activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch)
                        .setup().get();
                launch = null;
                // Polls for at most 100 rounds of 50 ms, about five seconds, and leaves early once
                // a next screen is found or the current one is finishing.
                for (int i = 0; i < 100 && launch == null && !activity.isFinishing(); i++) {
                    Thread.sleep(50);
                    ShadowLooper.idleMainLooper();
                    launch = shadowOf(activity).getNextStartedActivity();
                }
                // Catches a screen that started another and finished during setup: then the loop
                // body never ran, and the started intent is only read here.
                if (launch == null) launch = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
                // Width and height are raised to at least 1 because a bitmap cannot be created
                // with a zero side, as happens when the window was never laid out.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                        Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("PNG: target/screen.png");
            }
        } finally {
            backend.stop();
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with its whole subtree, so only what the
        // screen shows is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
