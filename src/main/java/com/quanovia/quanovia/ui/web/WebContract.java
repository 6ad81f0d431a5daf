/*
 * Declares what the web screen's view must handle: clicks on the toolbar's back icon and
 * right-hand icon, with a presenter that adds nothing of its own.
 */
package com.quanovia.quanovia.ui.web;

import android.view.View;

import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.base.BaseView;

public interface WebContract {
    interface Presenter extends BasePresenter {


    }

    interface WebView extends BaseView<Presenter> {

        void clickBack(View view);

        void clickRight(View view);

    }
}
