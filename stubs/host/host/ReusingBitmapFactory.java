package host;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.InputStream;

/**
 * Host shim for the Robolectric runs (src/test/resources/robolectric.properties names it):
 * Robolectric's legacy BitmapFactory ignores BitmapFactory.Options.inBitmap, which Android honours
 * and Fresco's decoder relies on, so this one decodes into the given bitmap as Android does.
 */
@Implements(BitmapFactory.class)
public class ReusingBitmapFactory extends ShadowBitmapFactory {

    @Implementation
    protected static Bitmap decodeStream(InputStream is, Rect outPadding, BitmapFactory.Options opts) {
        Bitmap decoded = ShadowBitmapFactory.decodeStream(is, outPadding, opts);
        if (decoded == null || opts == null || opts.inBitmap == null) return decoded;
        opts.inBitmap.reconfigure(decoded.getWidth(), decoded.getHeight(), decoded.getConfig());
        opts.inBitmap.setPixels(pixels(decoded), 0, decoded.getWidth(), 0, 0, decoded.getWidth(), decoded.getHeight());
        return opts.inBitmap;
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }
}
