/*
 * Loads order analysis for the last 7 days, the last 30 days or a custom begin–end range through
 * Network. The request runs on the IO scheduler, and its result is delivered on the main thread to
 * view.setAnalyze and setIsContentEmpty. Each new request clears compositeDisposable first, and
 * onDestroy clears it too.
 */
package com.quanovia.quanovia.ui.main;

import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.data.bean.OrderBean;
import com.quanovia.quanovia.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderPresenter extends BaseChartPresenter<OrderView> {
    public OrderPresenter(OrderView view) {
        super(view);
    }

    /**
     * Nothing loads on start; a load begins only through one of the get*Analyze methods.
     */
    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {
        // Disposing here stops a pending request from calling back into a destroyed view.
        compositeDisposable.clear();
    }

    @Override
    void get7DaysAnalyze() {
        // Fixed ranges pass 0 for both begin and end; only getCustomAnalyze sends real bounds.
        getOrdersAnalyze(TYPE_7DAYS, 0, 0);
    }

    @Override
    void get30DaysAnalyze() {
        getOrdersAnalyze(TYPE_30DAYS, 0, 0);
    }

    @Override
    void getCustomAnalyze(long begin, long end) {
        getOrdersAnalyze(TYPE_CUSTOM, begin, end);
    }

    private void getOrdersAnalyze(int type, long begin, long end) {
        // Clearing disposes any request still running, so an older response cannot overwrite the
        // charts after the range changes.
        compositeDisposable.clear();
        Network.getInstance()
                .orderAnalyze("dingdan", getShopId(), type, begin, end)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new Observer<OrderBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Storing the Disposable is what lets clear() in getOrdersAnalyze and
                        // onDestroy cancel this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull OrderBean orderBean) {
                        // The charts are updated first, then the empty flag is set from whether
                        // obj is null.
                        view.setAnalyze(orderBean.getObj());
                        view.setIsContentEmpty(orderBean.getObj() == null);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure only a toast is shown, and the charts keep whatever they
                        // showed before.
                        ToastUtil.showNetworkErrorToast();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
