/*
 * Declares both sides of the micro-site screen: the view handles clicks and shows saving progress
 * and its result, while the presenter supplies shop text and image URLs and runs the QR save. The
 * presenter reports through its send methods, first saving and then succeed or fail.
 */
package com.quanovia.quanovia.ui.micro;

import android.content.Context;
import android.view.View;

import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.base.BaseView;

public interface MicroContract {
    interface MicroView extends BaseView<Presenter> {
        /*
        返回
         */
        void clickBack(View v);

        /*
        分享
         */
        void clickShare(View v);

        /*
        保存二维码
         */
        void clickSaveQR(View v);

        /*
        拿到上下文
         */
        Context getContext();

        /*
        显示保存的dialog
         */
        void showSavingDialog();

        /*
        关闭保存的dialog
         */
        void dismissSavingDialog();

        /*
        失败toast
         */
        void showSaveFailedToast();

        /*
        成功toast
         */
        void showSaveSucceedToast();
    }

    interface Presenter extends BasePresenter {
        /*
        获取店名
         */
        String getShopName();

        /*
        获取店简介
         */
        String getShopDesc();

        /*
        获取分享地址
         */
        String getShareUrl();

        /**
         * URL of the shop logo, or of the shop cover when no logo is set.
         */
        String getLogoOrCover();

        /**
         * URL of the shop's QR image; it also names the saved file.
         */
        String getQR();

        /**
         * These send methods post handler messages, so view updates run on the handler's thread
         * rather than on the thread that delivers the download.
         */
        void sendSavingMsg();

        void sendSucceedMsg();

        void sendFailMsg();

        void saveQRToLocal();
    }
}
