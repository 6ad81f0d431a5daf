/*
 * Presenter for the settings screen. start fetches the two push switch states and hands them to
 * the view's setStatus, with nulls when the fetch fails. setPushStatus sends a requested state
 * and, on success, reports the new "1" or "2" string back to the view. logout unbinds the push
 * alias, fires a logout request, drops and recreates all database tables, and closes the view.
 * Both status requests run on the io scheduler, deliver on the main thread and share
 * compositeDisposable, and each clears it first, so starting one disposes the other if it is still
 * running.
 */
package com.quanovia.quanovia.ui.setting;

import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.data.bean.BaseBean;
import com.quanovia.quanovia.data.bean.PushInfoBean;
import com.quanovia.quanovia.data.db.DBManager;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.data.model.DaoMaster;
import com.quanovia.quanovia.data.model.LoginInfoModel;
import com.quanovia.quanovia.util.ToastUtil;
import com.igexin.sdk.PushManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingPresenter implements SettingContract.Presenter {

    SettingContract.SettingView settingView;
    /**
     * Holds at most the subscription of the latest status request; onDestroy disposes it.
     */
    CompositeDisposable compositeDisposable;

    public SettingPresenter(SettingContract.SettingView settingView) {
        this.settingView = settingView;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {
      GetPushStatus();



    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
    }

    public void GetPushStatus() {
        compositeDisposable.clear();
        // Shop id and open id come from the stored login info.
        Network.getInstance().GetpushSetting("xiaoxishezhiliebiao", LoginInfoDBHelper.newInstance()
                .getLoginInfo().getShopId(), LoginInfoDBHelper.newInstance().getLoginInfo().getOpenId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<PushInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull PushInfoBean baseBean) {
                        // A null bean or a non-200 code becomes setStatus(null, null), which the
                        // view shows as both switches on.
                        if (baseBean != null && baseBean.getCode() == 200) {
                            settingView.setStatus(baseBean.getObj().getYingyebaobiao(),baseBean.getObj().getGuanlizixun());

                        }
                        else settingView.setStatus(null,null);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
settingView.setStatus(null,null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setPushStatus(final int type, final int status) {

        // Also disposes a GetPushStatus request that has not yet answered.
        compositeDisposable.clear();
        // The request takes status before type, the reverse of this method's parameters.
        Network.getInstance().pushSetting("xiaoxishezhi", LoginInfoDBHelper.newInstance()
                .getLoginInfo().getShopId(), LoginInfoDBHelper.newInstance()
                .getLoginInfo().getOpenId(), status,type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        if (baseBean != null && baseBean.getCode() == 200) {
                           // Maps the request back to the view. Type 1 updates yingyebaobiao, any
                           // other type updates guanlizixun; status 1 sends "1" and anything else
                           // "2". Example: setPushStatus(2, 2) succeeds, so setguanlizixun("2")
                           // runs and the news icon turns off.
                           if(type==1){
                               if(status==1)
                               settingView.setyingyebaobiao("1");
                               else
                               settingView.setyingyebaobiao("2");
                           }else
                               if(status==1)
                               settingView.setguanlizixun("1");
                               else
                               settingView.setguanlizixun("2");

                        }
                        else  ToastUtil.showShortToast("提交失败，请稍候重试");

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The view is not told of the failure, so its stored state and icon stay
                        // as they were.
                        ToastUtil.showShortToast("提交失败，请稍候重试");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void logout() {
        LoginInfoDBHelper helper = LoginInfoDBHelper.newInstance();
        LoginInfoModel loginInfoModel = helper.getLoginInfo();
        // The open id and shop id are read here, before the tables are dropped below.
        PushManager.getInstance().unBindAlias(settingView.getcontext(),loginInfoModel.getOpenId(),true);

        // The result and any error are ignored. The request is not added to compositeDisposable,
        // so onDestroy does not cancel it.
        Network.getInstance().logout("tuichu", loginInfoModel.getOpenId(), loginInfoModel.getShopId())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(bean -> { }, throwable -> { });

        //删除数据库
        DaoMaster.dropAllTables(DBManager.getInstance().getDaoMaster().getDatabase(),true);

        // Recreates the tables empty so later database access still finds the schema.
        DaoMaster.createAllTables(DBManager.getInstance().getDaoMaster().getDatabase(),true);


        // close starts the login screen in a cleared task and finishes this activity.
        settingView.close();
    }
}
