/*
 * Loads staff analysis data for a shop over a time window and hands it to a StaffView. The 7-day
 * and 30-day entry points turn the current time, and a time that many days earlier, into Unix
 * seconds and delegate to getCustomAnalyze. That method runs the request on an IO thread, delivers
 * the result on the main thread, and tracks the subscription in the shared compositeDisposable.
 */
package com.quanovia.quanovia.ui.main;

import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.data.bean.StaffBean;
import com.quanovia.quanovia.data.bean.StaffItemBean;
import com.quanovia.quanovia.util.CheckEmptyUtil;
import com.quanovia.quanovia.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class StaffPresenter extends BaseChartPresenter<StaffView> {
    public StaffPresenter(StaffView staffView) {
        super(staffView);
    }

    @Override
    public void start() {

    }

    @Override
    void get7DaysAnalyze() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Calendar preCalendar = Calendar.getInstance(Locale.getDefault());
        preCalendar.add(Calendar.DAY_OF_YEAR, -7);

        // Millisecond clock values are divided by 1000, so start and end are in seconds; the 8-day
        // check in onNext depends on this unit.
        long start = preCalendar.getTimeInMillis() / 1000;
        long end = calendar.getTimeInMillis() / 1000;
        getCustomAnalyze(start, end);
    }

    @Override
    void get30DaysAnalyze() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Calendar preCalendar = Calendar.getInstance(Locale.getDefault());
        preCalendar.add(Calendar.DAY_OF_YEAR, -30);

        long start = preCalendar.getTimeInMillis() / 1000;
        long end = calendar.getTimeInMillis() / 1000;
        getCustomAnalyze(start, end);
    }

    @Override
    void getCustomAnalyze(final long start, final long end) {
        // Disposes any request still running from an earlier call, so only the latest range can
        // update the view.
        compositeDisposable.clear();
        System.out.println(getShopId() + "---" + start + "---" + end);
        Network.getInstance()
                .staffAnalyze("yuangong", getShopId(), start, end)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new Observer<StaffBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull StaffBean staffBean) {
                        List<StaffItemBean> list = staffBean.getObj().getList();

                        if (!CheckEmptyUtil.isEmpty(list)) {
                            StaffItemBean staffItemBean = new StaffItemBean();
                            // ranges shorter than 8 days get an extra item of view type 1
                            if ((end - start) < 8 * 24 * 3600) {
                                staffItemBean.setViewType(StaffAdapter.VIEW_TYPE_WEEK);
                                list.add(staffItemBean);
                            }
                        }

                        view.setAnalyze(staffBean.getObj().getList(), start, end);
                        // Emptiness is checked after the possible append, but the extra item is
                        // only added to a non-empty list, so the result still reflects the
                        // server's data.
                        view.setIsContentEmpty(CheckEmptyUtil.isEmpty(list));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure only a toast is shown, and the view keeps whatever it
                        // displayed before.
                        ToastUtil.showNetworkErrorToast();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
