/*
 * Pairs the main screen's view, which sets up its child fragments, with a presenter adding nothing
 * to BasePresenter.
 */
package com.quanovia.quanovia.ui.main;

import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.base.BaseView;

public interface MainContract {

    interface View extends BaseView<Presenter> {
        /**
         * 初始化所有子Fragment
         */
        void initFragments();
    }

    interface Presenter extends BasePresenter {

    }
}
