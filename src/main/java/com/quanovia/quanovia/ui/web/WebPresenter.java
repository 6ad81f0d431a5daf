/*
 * Presenter for the web screen, whose start and onDestroy lifecycle hooks both do nothing.
 */
package com.quanovia.quanovia.ui.web;

import com.quanovia.quanovia.base.BasePresenter;

public class WebPresenter implements BasePresenter {


    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {

    }
}
