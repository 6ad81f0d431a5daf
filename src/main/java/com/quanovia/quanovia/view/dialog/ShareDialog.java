package com.quanovia.quanovia.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.quanovia.quanovia.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Share panel for one web link: WeChat, Moments or cancel. The link goes out with its title,
 * description and thumbnail through the share service.
 */
public class ShareDialog extends Dialog {

    private final String title;
    private final String desc;
    private final String url;
    private final UMImage thumb;

    private ShareDialog(Context context, String title, String desc, String url, UMImage thumb) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.url = url;
        this.thumb = thumb;
    }

    /**
     * Shows the panel for a link whose thumbnail is the image at imageUrl.
     */
    public static void Show(Context context, String title, String desc, String url, String imageUrl) {
        new ShareDialog(context, title, desc, url, new UMImage(context, imageUrl)).show();
    }

    /**
     * Shows the panel for a link whose thumbnail is the app's drawable imageId.
     */
    public static void Show(Context context, String title, String desc, String url, int imageId) {
        new ShareDialog(context, title, desc, url, new UMImage(context, imageId)).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);
        new ShareDialog_ViewBinding(this);
    }

    void wx(View v) {
        share(SHARE_MEDIA.WEIXIN);
    }

    void moments(View v) {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    void close(View v) {
        dismissAfterClick();
    }

    private void share(SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(thumb);
        new ShareAction(getActivity()).setPlatform(platform).withMedia(web).share();
        dismissAfterClick();
    }

    /**
     * Dismisses on the next pass of the main loop. The bound clicks post a runnable that
     * re-enables every bound click; a dismiss inside the click drops it, so no bound click in the
     * app would work after sharing.
     */
    private void dismissAfterClick() {
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    /**
     * The activity behind the dialog's context; a view's context may wrap it.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
