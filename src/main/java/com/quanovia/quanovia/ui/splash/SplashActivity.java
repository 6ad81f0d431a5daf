package com.quanovia.quanovia.ui.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.base.BaseTranslateActivity;
import com.quanovia.quanovia.ui.login.LoginActivity;
import com.quanovia.quanovia.ui.main.MainActivity;
import com.quanovia.quanovia.util.IntentUtil;

/**
 * The launcher. Its presenter collects the phone info, then this screen hands over to the main
 * screen or the login screen and finishes.
 */
public class SplashActivity extends BaseTranslateActivity<SplashPresenter> implements SplashContract.SplashView {

    @Override
    public int provideContentView() {
        return R.layout.activity_splash;
    }

    /**
     * Nothing to set up: the presenter's start does the work.
     */
    @Override
    public void create(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public SplashPresenter getPresenter() {
        return new SplashPresenter(this);
    }

    /**
     * Left empty. This screen's presenter comes from getPresenter.
     */
    @Override
    public void setPresenter(SplashContract.Presenter presenter) {

    }

    @Override
    public void startMainActivity() {
        IntentUtil.startActivity(this, MainActivity.class);
        finish();
    }

    @Override
    public void startLoginActivity() {
        IntentUtil.startActivity(this, LoginActivity.class);
        finish();
    }
}
