/* Stand-in for Umeng social's UMImage: a shared link's thumbnail, unused by the text share sheet; not the real library. */
package com.umeng.socialize.media;

import android.content.Context;

/**
 * A thumbnail from a URL or a drawable. The share sheet gets text only, so it keeps nothing.
 */
public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
