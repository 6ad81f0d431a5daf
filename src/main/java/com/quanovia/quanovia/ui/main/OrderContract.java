/*
 * Declares the order screen's presenter and view roles: the view sets its toolbar title and
 * handles the two toolbar clicks.
 */
package com.quanovia.quanovia.ui.main;

import android.view.View;

import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.base.BaseView;

public interface OrderContract {
    interface Presenter extends BasePresenter{

    }
    interface OrderView extends BaseView<Presenter>{
        void setToolbarTitle(String title);
        public void clickPersonal(View v);
        public void clickMessage(View v);
    }
}
