/*
 * Pairs the message-setting screen with its presenter. The view shows the daily-push switch and a
 * progress dialog, and the presenter reads, sends and saves the push flag.
 */
package com.quanovia.quanovia.ui.msgsetting;

import android.view.View;

import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.base.BaseView;

public interface MsgSettingContract {
    interface MsgSettingView extends BaseView<MsgSettingContract.Presenter> {

        void clickBack(View view);

        void setToolbarTitle(String title);

        void setDailySwitchStatus(boolean status);

        void showDialog();

        void dismissDialog();
    }


    interface Presenter extends BasePresenter {

        boolean getDailyPushStatus();

        void setDailyPushStatus(boolean open);

        void openDailyPush();

        void closeDailyPush();

        /**
         * type and status are the codes sent to the server; MsgSettingPresenter uses type 1 for
         * daily and status 1 for open, 2 for closed.
         */
        void setPushStatus(int type, int status);

        void savePushStatus(int type, int status);

        void restoreSwitchStatus(int type);
    }
}
