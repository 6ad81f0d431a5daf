/*
 * Loads income analysis for the current shop and passes it to IncomeView. The three range methods
 * all call getIncomeAnalyze with type 0, 1 or 2; only the custom range passes real timestamps.
 * Each request first clears earlier subscriptions, so a slow response for an old range cannot
 * overwrite a newer one. The network call runs on the io scheduler, and its result is delivered on
 * the main thread, where the view is updated or a network error toast is shown.
 */
package com.quanovia.quanovia.ui.main;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.data.bean.IncomeAnalyzeBean;
import com.quanovia.quanovia.util.ToastUtil;
import com.quanovia.quanovia.util.UIUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * 收入
 */

public class IncomePresenter extends BaseChartPresenter<IncomeView> {

    public IncomePresenter(IncomeView view) {
        super(view);
    }

    @Override
    public void get7DaysAnalyze() {
        // Fixed ranges send 0 for both timestamps; only the type tells them apart.
        getIncomeAnalyze(TYPE_7DAYS, 0, 0);
    }

    @Override
    public void get30DaysAnalyze() {
        getIncomeAnalyze(TYPE_30DAYS, 0, 0);
    }

    @Override
    public void getCustomAnalyze(long begin, long end) {
        getIncomeAnalyze(TYPE_CUSTOM, begin, end);
    }

    @Override
    public void start() {
    }

    public void getIncomeAnalyze(int type, long beginTimeStamp, long endTimeStamp) {
        // Clearing cancels any in-flight request, so only the latest range's response reaches the
        // view.
        compositeDisposable.clear();
        Network.getInstance()
                .incomeAnalyze("yingshou", getShopId(), type, beginTimeStamp, endTimeStamp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new Observer<IncomeAnalyzeBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adding the subscription here lets the next request or onDestroy cancel
                        // it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull IncomeAnalyzeBean incomeAnalyzeBean) {
                        Timber.d(incomeAnalyzeBean.toString());
                        // A null obj skips the chart update and marks the content empty, so the
                        // earlier charts stay in place but hidden behind the empty state.
                        if (incomeAnalyzeBean.getObj() != null) {
                            view.setIncomeChart(incomeAnalyzeBean.getObj());
                        }
                        view.setIsContentEmpty(incomeAnalyzeBean.getObj() == null);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors only show a toast; the empty state and the charts are left as
                        // they were.
                        ToastUtil.showNetworkErrorToast();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 生成饼状图中心文案
     *
     * @param num 收入总数
     * @return 处理后的文案
     */
    public SpannableString getCenterString(String num) {
        String str = num + "\n总收入";
        SpannableString sStr = new SpannableString(str);
        // For num "300", str is "300\n总收入" and indexOf('总') is 4, so the enlarged, colored span
        // covers "300\n".
        sStr.setSpan(new RelativeSizeSpan(1.5f), 0, str.indexOf("总"), 0);
        sStr.setSpan(new ForegroundColorSpan(UIUtil.getColor(R.color.main)), 0, str.indexOf("总"), 0);
        return sStr;
    }
}
