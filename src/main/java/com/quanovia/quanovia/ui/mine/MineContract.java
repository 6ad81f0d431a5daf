/*
 * Pairs the profile screen's presenter, which supplies the avatar address, with the view's click
 * callbacks. The shop-switch handler is not part of this contract.
 */
package com.quanovia.quanovia.ui.mine;

import android.view.View;

import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.base.BaseView;

public interface MineContract {
    interface Presenter extends BasePresenter {
        String getLogoOrCover();
    }

    interface MineView extends BaseView<Presenter> {
        void clickBack(View view);

        void clickBalance(View view);

        void clickMall(View view);

        void clickSP(View view);

        void clickHomepage(View view);

        void clickSupport(View view);

        void clickHelp(View view);

        void clickSetting(View view);
    }
}
