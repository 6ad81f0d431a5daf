package host;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host shim for the Robolectric runs (src/test/resources/robolectric.properties names it):
 * Robolectric's legacy graphics can't open an image file with ImageDecoder, which
 * MediaStore.Images.Media.insertImage(resolver, path, …) uses, so this one reads the file with
 * BitmapFactory and inserts that bitmap.
 */
@Implements(MediaStore.Images.Media.class)
public class FileMediaStore {

    @Implementation
    protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) {
        return MediaStore.Images.Media.insertImage(cr, BitmapFactory.decodeFile(imagePath), name, description);
    }
}
