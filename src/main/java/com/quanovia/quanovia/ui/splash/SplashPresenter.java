package com.quanovia.quanovia.ui.splash;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.base.App;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.data.db.PhoneInfoDBHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Stores this device's IP and MAC address, then sends the user on: to the main screen when a login
 * is saved, to the login screen when not.
 */
public class SplashPresenter implements SplashContract.Presenter {
    SplashContract.SplashView view;
    CompositeDisposable compositeDisposable;

    public SplashPresenter(SplashContract.SplashView view) {
        this.view = view;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {
        getPhoneInfo();
    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
    }

    @Override
    public void jump() {
        if (LoginInfoDBHelper.newInstance().getLoginInfo() != null) {
            view.startMainActivity();
        } else {
            view.startLoginActivity();
        }
    }

    /**
     * Asks the IP look-up for this device's address and stores it with the MAC. The answer is a
     * script line such as {@code var returnCitySN = {"cip": "1.2.3.4", ...};}, whose cip is the
     * address. The splash jumps on once the answer or its error has come, so it never waits on a
     * missing network.
     */
    @Override
    public void getPhoneInfo() {
        Network.getOtherApi().networkInfo()
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(@NonNull ResponseBody body) throws Exception {
                        String text = body.string();
                        String json = text.substring(text.indexOf('{'), text.lastIndexOf('}') + 1);
                        return new Gson().fromJson(json, JsonObject.class).get("cip").getAsString();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull String ip) {
                        PhoneInfoDBHelper.savePhoneInfo(ip, getMAC());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        jump();
                    }

                    @Override
                    public void onComplete() {
                        jump();
                    }
                });
    }

    /**
     * The MAC address of the Wi-Fi connection. Since Android 6 the platform answers
     * "02:00:00:00:00:00" to apps.
     */
    @Override
    public String getMAC() {
        WifiManager wifiManager = (WifiManager) App.getInstance().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        return info == null ? "" : info.getMacAddress();
    }
}
