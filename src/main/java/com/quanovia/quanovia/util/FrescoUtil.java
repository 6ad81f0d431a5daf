package com.quanovia.quanovia.util;

import android.net.Uri;
import android.text.TextUtils;

import com.quanovia.quanovia.base.App;

/**
 * Builds the image URIs that the app hands to Fresco.
 */
public class FrescoUtil {
    /**
     * Where the backend serves its photos.
     */
    private static final String PHOTO_URL = "http://www.store-portal.example/photo/";

    /**
     * A drawable of this app, as a res:// URI.
     */
    public static Uri getResImage(int resId) {
        return Uri.parse("res://" + App.getInstance().getPackageName() + "/" + resId);
    }

    /**
     * A message's picture, by its file name.
     */
    public static Uri getMsgPhoto(String photo) {
        return Uri.parse(PHOTO_URL + "xiaoxi/" + photo);
    }

    /**
     * The shop's logo, or its cover when the logo is null or empty.
     */
    public static Uri getShopLogoUri(String logo, String cover) {
        return Uri.parse(PHOTO_URL + "shanghu/" + (!TextUtils.isEmpty(logo) ? logo : cover));
    }
}
