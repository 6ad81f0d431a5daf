/* Stand-in for Umeng social's UMShareAPI: WeChat sign-in answers with one fixed stand-in account; not the real library. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Platform sign-in. There is no WeChat here, so WEIXIN answers at once with one fixed stand-in
 * account's profile.
 */
public class UMShareAPI {

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    /**
     * Gives the listener the profile (openid, unionid, nickname, headimgurl) of the stand-in
     * WeChat account; other platforms fail.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (platform != SHARE_MEDIA.WEIXIN) {
            listener.onError(platform, 0, new UnsupportedOperationException("no sign-in for " + platform));
            return;
        }
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", "wx-standin-openid");
        profile.put("unionid", "wx-standin-unionid");
        profile.put("nickname", "微信用户");
        profile.put("headimgurl", "http://www.quanovia-img.example/photo/wx.png");
        listener.onComplete(platform, 0, profile);
    }

    /**
     * Nothing to do: the stand-in sign-in answers without leaving the app.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
