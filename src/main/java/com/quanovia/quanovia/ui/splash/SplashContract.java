/*
 * Defines the contract between the splash screen's presenter and view: the presenter decides where
 * to go next and gathers device details, and the view opens either the main or the login screen.
 */
package com.quanovia.quanovia.ui.splash;

import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.base.BaseView;

/**
 * Description:契约
 * <p/>
 */
public interface SplashContract {
    interface Presenter extends BasePresenter {
        void jump();

        void getPhoneInfo();

        String getMAC();
    }

    interface SplashView extends BaseView<SplashContract.Presenter> {
        void startMainActivity();

        void startLoginActivity();
    }
}
