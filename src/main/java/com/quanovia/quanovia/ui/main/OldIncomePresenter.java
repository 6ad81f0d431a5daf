/*
 * Loads income analysis for the logged-in shop and hands each result to the view. The 7-day,
 * 30-day and custom requests all go through getIncomeAnalyze with a type code; only the custom
 * type carries start and end seconds. Each new request cancels the previous one through the shared
 * CompositeDisposable, and onDestroy cancels any request still pending.
 */
package com.quanovia.quanovia.ui.main;

import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.data.bean.IncomeAnalyzeBean;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

@Deprecated
public class OldIncomePresenter implements OldIncomeContract.Presenter {
    /**
     * Type codes sent with each request. The 7-day and 30-day types pass 0 for both times.
     */
    private static final int TYPE_7DAYS = 0;
    private static final int TYPE_30DAYS = 1;
    private static final int TYPE_CUSTOM = 2;

    OldIncomeContract.IncomeView incomeView;
    LoginInfoDBHelper loginInfoDBHelper;

    /**
     * Holds the current request's subscription so it can be cancelled.
     */
    CompositeDisposable disposable;


    public OldIncomePresenter(OldIncomeContract.IncomeView incomeView) {
        this.incomeView = incomeView;
        disposable = new CompositeDisposable();
        loginInfoDBHelper = LoginInfoDBHelper.newInstance();
    }

    @Override
    public void start() {

    }


    @Override
    public void onDestroy() {
        // clear disposes the pending request without disposing the container, so a later request
        // can still add to it.
        disposable.clear();
    }

    @Override
    public String getShopId() {
        // Reads the shop id from stored login info on every request.
        return loginInfoDBHelper.getLoginInfo().getShopId();
    }

    @Override
    public void get7DaysAnalyze() {
        getIncomeAnalyze(TYPE_7DAYS, 0, 0);
    }

    @Override
    public void get30DaysAnalyze() {
        getIncomeAnalyze(TYPE_30DAYS, 0, 0);
    }

    @Override
    public void getCustomAnalyze(long startTime, long endTime) {
        getIncomeAnalyze(TYPE_CUSTOM, startTime, endTime);
    }

    @Override
    public void getIncomeAnalyze(int type, long startTime, long endTime) {
        // Cancels any earlier request first. A slow 7-day response then cannot replace a newer
        // 30-day result.
        disposable.clear();
        Network.getInstance()
                .incomeAnalyze("yingshou", getShopId(), type, startTime, endTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new Observer<IncomeAnalyzeBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adding the subscription lets clear, here or in onDestroy, cancel this
                        // request.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull IncomeAnalyzeBean incomeAnalyzeBean) {
                        Timber.d(incomeAnalyzeBean.toString());
                        incomeView.setIncomeChart(incomeAnalyzeBean.getObj());
                    }

                    // Errors only show a toast; the charts keep their previous data.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showNetworkErrorToast();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
