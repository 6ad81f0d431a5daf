/*
 * Fetches member statistics for the current shop and passes the result to a VipView. The three
 * range entry points differ only in the type constant they send: the fixed ranges pass 0 for start
 * and end, and only the custom range forwards the caller's timestamps.
 */
package com.quanovia.quanovia.ui.main;

import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.data.bean.VipBean;
import com.quanovia.quanovia.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VipPresenter extends BaseChartPresenter<VipView> {
    public VipPresenter(VipView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    void get7DaysAnalyze() {
        getAnalyze(TYPE_7DAYS, 0, 0);
    }

    @Override
    void get30DaysAnalyze() {
        getAnalyze(TYPE_30DAYS, 0, 0);
    }

    @Override
    void getCustomAnalyze(long start, long end) {
        getAnalyze(TYPE_CUSTOM, start, end);
    }

    private void getAnalyze(final int type, final long start, final long end) {
        // Clearing disposes any earlier request, so a slow response for a previous range cannot
        // overwrite the current one.
        compositeDisposable.clear();
        Network.getInstance()
                .vipAnalyze("huiyuan", getShopId(), type, start, end)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new Observer<VipBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull VipBean vipBean) {
                        view.setAnalyze(vipBean.getObj());
                        // Empty is decided solely by a null obj; a non-null obj with empty lists
                        // still counts as content, and setAnalyze shows its no-data texts.
                        view.setIsContentEmpty(vipBean.getObj() == null);
                    }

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
