/*
 * Loads service statistics for the shop over a time range and pushes them to a ServiceView. The
 * 7-day and 30-day entry points compute a range ending now, and both funnel into getCustomAnalyze.
 * That method cancels any pending request, fetches on an IO thread and delivers the result on the
 * main thread. On success the view gets the list and an empty flag; on failure only a network
 * error toast is shown.
 */
package com.quanovia.quanovia.ui.main;

import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.data.bean.ServiceBean;
import com.quanovia.quanovia.util.CheckEmptyUtil;
import com.quanovia.quanovia.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Locale;

public class ServicePresenter extends BaseChartPresenter<ServiceView> {

    public ServicePresenter(ServiceView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    void get7DaysAnalyze() {
        Calendar calendarEnd = Calendar.getInstance(Locale.getDefault());
        Calendar calendarStart = Calendar.getInstance(Locale.getDefault());
        // Start is the same moment seven days earlier in the default-locale calendar.
        calendarStart.add(Calendar.DAY_OF_YEAR, -7);

        // Integer division turns milliseconds into whole seconds and drops the remainder:
        // 86,400,500 ms becomes 86,400.
        long startTime = calendarStart.getTimeInMillis() / 1000;
        long endTime = calendarEnd.getTimeInMillis() / 1000;

        getCustomAnalyze(startTime, endTime);
    }

    @Override
    void get30DaysAnalyze() {
        Calendar calendarEnd = Calendar.getInstance(Locale.getDefault());
        Calendar calendarStart = Calendar.getInstance(Locale.getDefault());
        calendarStart.add(Calendar.DAY_OF_YEAR, -30);

        long startTime = calendarStart.getTimeInMillis() / 1000;
        long endTime = calendarEnd.getTimeInMillis() / 1000;

        getCustomAnalyze(startTime, endTime);
    }

    @Override
    void getCustomAnalyze(long startTime, long endTime) {
        // Disposes any earlier subscription so an earlier, slower response cannot overwrite the
        // newer range's result.
        compositeDisposable.clear();
        // The request is subscribed on the IO scheduler and observed on the Android main thread,
        // so the view callbacks below run on the UI thread.
        Network.getInstance().serviceAnalyze("fuwu"
                , getShopId()
                , startTime
                , endTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new Observer<ServiceBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the disposable lets the next clear() cancel this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ServiceBean serviceBean) {
                        // The list goes to the view first, then the empty flag computed from the
                        // same list.
                        view.setAnalyze(serviceBean.getObj().getList());

                        view.setIsContentEmpty(CheckEmptyUtil.isEmpty(serviceBean.getObj().getList()));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The view's content and empty state are left as they were.
                        ToastUtil.showNetworkErrorToast();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
