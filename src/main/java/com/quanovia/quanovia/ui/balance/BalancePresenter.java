/*
 * Loads the shop's balance over the network and reports it to the view. getBalance runs the
 * request on an IO thread and delivers results on the main thread. It keeps the subscription in a
 * CompositeDisposable, which a repeated getBalance and onDestroy both clear, so a pending request
 * stops reporting to the view.
 */
package com.quanovia.quanovia.ui.balance;

import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.data.bean.BalanceBean;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BalancePresenter implements BalanceContract.Presenter {
    BalanceContract.BalanceView view;
    CompositeDisposable compositeDisposable;

    public BalancePresenter(BalanceContract.BalanceView view) {
        this.view = view;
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
    public void getBalance() {
        // Clearing first disposes any request still in flight, so only the latest call reaches the
        // view.
        compositeDisposable.clear();
        // The shop id comes from the stored login info; "zichan" is passed through unchanged as
        // the first argument.
        Network.getInstance().balance("zichan", LoginInfoDBHelper.newInstance().getLoginInfo().getShopId()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new Observer<BalanceBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BalanceBean balanceBean) {
                        //请求成功
                        if (balanceBean != null && balanceBean.getCode() == 200) {
                            view.setBalance(balanceBean.getObj());
                        }else{
                            view.showErrorToast();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showErrorToast();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
