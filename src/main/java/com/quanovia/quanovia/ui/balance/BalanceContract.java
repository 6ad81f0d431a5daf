/*
 * Pairs the balance screen's view callbacks with the presenter action that loads the balance; the
 * presenter calls setBalance on success and showErrorToast otherwise.
 */
package com.quanovia.quanovia.ui.balance;

import android.view.View;

import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.base.BaseView;
import com.quanovia.quanovia.data.bean.BalanceObjBean;

public interface BalanceContract {
    interface BalanceView extends BaseView<Presenter>{
        void clickBack(View view);

        void setBalance(BalanceObjBean bean);

        void showErrorToast();
    }

    interface Presenter extends BasePresenter{
        void getBalance();
    }
}
