/*
 * Supplies the shop name, description, share link and image URLs from login info read once at
 * construction, and downloads the shop's QR image through Fresco to save it as a PNG in the public
 * Pictures directory. The download callbacks may run on any thread, so progress and outcome become
 * handler messages that callback turns into view calls: saving first, then succeed or fail.
 * onDestroy closes the pending fetch and clears queued messages.
 */
package com.quanovia.quanovia.ui.micro;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.data.model.LoginInfoModel;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;

import timber.log.Timber;

public class MicroPresenter implements MicroContract.Presenter {
    MicroContract.MicroView view;
    LoginInfoModel loginInfoModel;
    CompositeDisposable compositeDisposable;
    /**
     * Built with the no-looper constructor, so it is bound to the looper of the thread that
     * creates the presenter, which must have one; callback runs on that thread.
     */
    Handler handler;
    /**
     * Holds only the latest QR fetch; each save replaces it, and onDestroy closes it.
     */
    DataSource<CloseableReference<CloseableImage>> dataSource;
    /**
     * Message codes; callback leaves any other what value unhandled.
     */
    private static final int WHAT_SAVING = 0xA01;
    private static final int WHAT_SUCCEED = 0xA02;
    private static final int WHAT_FAIL = 0xA03;

    Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning false for unknown codes lets the Handler fall back to its own
            // handleMessage.
            boolean handled = true;
            switch (msg.what) {
                case WHAT_SAVING:
                    view.showSavingDialog();
                    break;
                case WHAT_FAIL:
                    // For both outcomes the dialog is dismissed before the toast is shown.
                    view.dismissSavingDialog();
                    view.showSaveFailedToast();
                    break;
                case WHAT_SUCCEED:
                    view.dismissSavingDialog();
                    view.showSaveSucceedToast();
                    break;
                default:
                    handled = false;
                    break;
            }

            return handled;
        }
    };

    public MicroPresenter(MicroContract.MicroView view) {
        this.view = view;
        compositeDisposable = new CompositeDisposable();
        // Login info is read once, and every getter uses this snapshot, so shop changes made after
        // construction are not seen.
        loginInfoModel = LoginInfoDBHelper.newInstance().getLoginInfo();
        handler = new Handler(callback);
    }

    @Override
    public void start() {
        /*
        do nothing
         */
    }

    @Override
    public void onDestroy() {
        // Cancels a running QR fetch and drops queued messages so no dialog or toast is
        // triggered after destroy.
        if (dataSource != null) {
            dataSource.close();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public String getShopName() {
        return loginInfoModel.getShopName();
    }

    @Override
    public String getShopDesc() {
        return loginInfoModel.getShopDesc();
    }


    @Override
    public String getShareUrl() {
        // The shop id becomes the id query parameter of the share link.
        return "http://www.microsite" +
                ".example//m/mobiles/index.html#/page/main?share=yes&id=" + loginInfoModel.getShopId();
    }

    @Override
    public String getLogoOrCover() {
        // TextUtils.isEmpty treats null and "" alike, so a shop whose logo is null or "" gets its
        // cover file under the same photo path; a logo of "a.png" gives .../photo/shanghu/a.png.
        return TextUtils.isEmpty(loginInfoModel.getShopLogo()) ? "http://www.microsite" +
                ".example/photo/shanghu/" + loginInfoModel.getShopCover() : "http://www" +
                ".microsite.example/photo/shanghu/" + loginInfoModel.getShopLogo();
    }

    @Override
    public String getQR() {
        // QR images are named by shop id: id 42 gives .../erweima/42.png.
        return "http://www.microsite.example/photo/erweima/" + loginInfoModel.getShopId() + ".png";
    }

    @Override
    public void sendSavingMsg() {
        handler.sendEmptyMessage(WHAT_SAVING);
    }

    @Override
    public void sendSucceedMsg() {
        handler.sendEmptyMessage(WHAT_SUCCEED);
    }

    @Override
    public void sendFailMsg() {
        handler.sendEmptyMessage(WHAT_FAIL);
    }

    @Override
    public void saveQRToLocal() {
        Timber.i("saving");
        // Posted before the fetch starts, so the dialog appears ahead of any result message.
        sendSavingMsg();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequest imageRequest = ImageRequest.fromUri(Uri.parse(getQR()));
        // The result arrives through the subscriber below.
        dataSource = imagePipeline
                .fetchDecodedImage(imageRequest, view.getContext());
        // CallerThreadExecutor runs the callbacks on whichever thread delivers the result, which
        // can be a pipeline background thread; the file work runs there directly, while view
        // updates go through the handler.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                try {
                    Timber.i("writing");
                    String url = getQR();
                    // Takes the text after the last slash: .../erweima/42.png gives 42.png, so a
                    // repeated save for the same shop overwrites its earlier file.
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            + "/" + fileName);
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        // The bitmap is only guaranteed valid during this callback, so it is
                        // compressed here; PNG ignores the quality value of 100. A null bitmap
                        // throws here and leads to the fail message.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    // insertImage adds a copy to the media store, and the scan broadcast asks the
                    // media scanner to index the written file so galleries can show it.
                    MediaStore.Images.Media.insertImage(view.getContext().getContentResolver(),
                            file.getAbsolutePath(), fileName, null);
                    view.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse
                            ("file://" + file.getAbsolutePath())));
                    sendSucceedMsg();
                    Timber.i("succeed");
                } catch (Exception e) {
                    sendFailMsg();
                    Timber.i("fail");

                }
                Timber.i("noting");
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Network and decode failures end here, and the fail message also closes the
                // dialog.
                sendFailMsg();
            }
        }, CallerThreadExecutor.getInstance());
    }
}
