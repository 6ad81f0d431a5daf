/*
 * Sets out the two sides of the login screen. View holds what the presenter can ask of the screen:
 * button state, countdown text, progress, dialogs, navigation and closing. Presenter holds the
 * checks and login actions that the screen calls from its watchers and click handlers.
 */
package com.quanovia.quanovia.ui.login;

import android.content.Context;

import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.base.BaseView;
import com.quanovia.quanovia.data.bean.UserInfoItemBean;

public interface LoginContract {

    interface View extends BaseView<Presenter> {

        void initView();

        /**
         * Click entry points take the clicked view so that the binding's listeners can call them
         * directly.
         */
        void getVerifyCode(android.view.View view);

        void getAudioVerifyCode(android.view.View v);

        void login(android.view.View view);

        void loginByWX(android.view.View view);

        void loginGuide(android.view.View view);

        void setButtonVCEnable(boolean enable);

        void setButtonCountdown(String text);

        void setButtonLoginEnable(boolean enable);

        void setButtonAudioVisible(boolean enable);

        void setButtonAudioEnable(boolean enable);

        /**
         * Gives the presenter a Context from the view without using Activity's own method names.
         */
        Context getcontext();

        void showLoginProgress();

        void dismissLoginProgress();

        void startMainActivity();

        void startBindActivity(String openid, String unionid, String image, String userName);

        /**
         * Capitalised so it stays separate from Activity.finish, which the implementation calls.
         */
        void Finish();

        void showAudioVCDialog();
    }

    interface Presenter extends BasePresenter {

        /**
         * Returns whether a code may be requested; the view uses the result as the gate for its
         * code requests.
         */
        boolean checkGetVCButtonEnable();

        boolean checkLoginButtonEnable();

        /**
         * The view passes type 1 from the normal code button and type 2 from the audio button.
         */
        void getVerifyCode(String inputPhone,int type);

        void loginGuide();

        void loginByPhone(String phone, String code);

        void loginByWX();

        void login(String phone, String sms, String wxOpenId, String unionId, String wxtouxiang, String wxname, String cid);

        void saveLoginUserInfo(UserInfoItemBean itembean);
    }
}
