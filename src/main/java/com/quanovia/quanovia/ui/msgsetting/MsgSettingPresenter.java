/*
 * Keeps the daily-push flag in the "setting" SharedPreferences and syncs each change with the
 * server. openDailyPush and closeDailyPush call setPushStatus. It shows the view's dialog and
 * sends the saved login's shop id and open id, with the type and status, through
 * Network.pushSetting on an IO thread. The reply is handled on the main thread. A reply with code
 * 200 saves the new flag; an error or any other reply leaves the saved flag alone and resets the
 * switch from it. compositeDisposable tracks the running request and is cleared on destroy.
 */
package com.quanovia.quanovia.ui.msgsetting;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.base.App;
import com.quanovia.quanovia.data.bean.BaseBean;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MsgSettingPresenter implements MsgSettingContract.Presenter {
    private static final String KEY_DAILY = "daily";
    private static final String KEY_NEW_FUNCTION = "new_function";
    private static final String KEY_NOTICE = "notice";
    private static final String KEY_SCHOOL = "school";

    /**
     * These are the codes sent to pushSetting. savePushStatus and restoreSwitchStatus act only on
     * TYPE_DAILY, so other types are neither saved nor restored.
     */
    private static final int TYPE_DAILY = 1;
    private static final int TYPE_NEW_FUNCTION = 2;
    private static final int TYPE_NOTICE = 3;
    private static final int TYPE_SCHOOL = 4;
    private static final int STATUS_OPEN = 1;
    private static final int STATUS_CLOSE = 2;

    CompositeDisposable compositeDisposable;
    LoginInfoDBHelper loginInfoDBHelper;
    MsgSettingContract.MsgSettingView view;
    SharedPreferences sp;

    public MsgSettingPresenter(MsgSettingContract.MsgSettingView view) {
        this.view = view;
        sp = App.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        loginInfoDBHelper = LoginInfoDBHelper.newInstance();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
    }

    @Override
    public boolean getDailyPushStatus() {
        // Defaults to true, so with nothing saved the switch starts on.
        return sp.getBoolean(KEY_DAILY, true);
    }

    @Override
    public void setDailyPushStatus(boolean open) {

    }

    @Override
    public void openDailyPush() {
        setPushStatus(TYPE_DAILY, STATUS_OPEN);
    }

    @Override
    public void closeDailyPush() {
        setPushStatus(TYPE_DAILY, STATUS_CLOSE);
    }

    @Override
    public void setPushStatus(final int type, final int status) {
        // Disposing an earlier request still in flight means only the latest tap's reply can
        // change the saved flag or the switch.
        compositeDisposable.clear();
        view.showDialog();

        Network.getInstance()
                .pushSetting("xiaoxishezhi", loginInfoDBHelper.getLoginInfo().getShopId(), loginInfoDBHelper.getLoginInfo().getOpenId(), status, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        view.dismissDialog();
                        // A null body or any code other than 200 counts as refused. Example:
                        // closing gets code 500, so the saved flag stays true and the switch goes
                        // back on.
                        if (baseBean == null || baseBean.getCode() != 200) {
                            restoreSwitchStatus(type);
                        } else {
                            savePushStatus(type, status);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.dismissDialog();
                        restoreSwitchStatus(type);
                        ToastUtil.showNetworkErrorToast();
                    }

                    // For a one-item stream this runs after onNext, dismissing and restoring
                    // again. It also covers a stream that ends with no item, where the switch
                    // would otherwise keep the user's unsent state.
                    @Override
                    public void onComplete() {
                        view.dismissDialog();
                        restoreSwitchStatus(type);
                    }
                });
    }

    @Override
    public void savePushStatus(int type, int status) {
        switch (type) {
            case TYPE_DAILY:
                // KEY_DAILY is the key getDailyPushStatus reads. apply updates
                // memory at once, so the restore in onComplete already sees the new value.
                sp.edit().putBoolean(KEY_DAILY, status == STATUS_OPEN).apply();
                break;
        }
    }


    @Override
    public void restoreSwitchStatus(int type) {

        // The switch is set from the saved flag, not from the requested status, so it shows what
        // was last saved or the default.
        switch (type) {
            case TYPE_DAILY:
                view.setDailySwitchStatus(getDailyPushStatus());
                break;
        }
    }
}
