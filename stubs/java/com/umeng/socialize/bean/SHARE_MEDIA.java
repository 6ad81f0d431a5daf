/* Stand-in for Umeng social's SHARE_MEDIA: the platforms the app signs in and shares with; not the real library. */
package com.umeng.socialize.bean;

/**
 * The platforms the app uses: WeChat and WeChat Moments.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
