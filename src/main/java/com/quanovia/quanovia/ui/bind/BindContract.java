/*
 * Defines the two halves of the bind-phone screen. BindView shows the title, button states,
 * countdown text and login progress, and it handles clicks. Presenter validates input, requests a
 * verification code and logs in, and it reaches the screen only through BindView, including
 * getContext for starting activities.
 */
package com.quanovia.quanovia.ui.bind;

import android.content.Context;
import android.view.View;

import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.base.BaseView;
import com.quanovia.quanovia.data.bean.UserInfoItemBean;

public interface BindContract {

    interface BindView extends BaseView<BindContract.Presenter> {

        void setTitle(String title);

        void clickBack(View view);

        void clickLogin(View view);

        void clickGetVC(View view);

        void setCountDownText(String text);

        void setGetVCEnable(boolean enable);

        void setLoginButtonEnable(boolean enable);

        void showLoginProgress();

        void dismissLoginProgress();

        void loginSuccess();

        Context getContext();

        void Finish();
    }

    interface Presenter extends BasePresenter {

        boolean checkGetVCEnable(String input);

        /**
         * Returns whether login may proceed; BindPresenter also updates the login button from the
         * same result.
         */
        boolean checkLoginEnable(String phone, String verify);

        void getVC(String phone);

        void login(String phone, String verifycode, String openId, String unionId, String wxtouxiang, String wxname);

        /**
         * Called with the single account entry once a login has succeeded.
         */
        void saveLoginUserInfo(UserInfoItemBean userInfoBean);
    }
}
