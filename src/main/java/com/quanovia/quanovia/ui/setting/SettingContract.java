package com.quanovia.quanovia.ui.setting;

import android.content.Context;
import android.view.View;

import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.base.BaseView;
import com.quanovia.quanovia.data.bean.SwitchInfoBean;

public interface SettingContract {
    interface SettingView extends BaseView<Presenter> {
        void setTitle(String title);
        void clickBack(View view);
        void clickMsgSetting(View view);

        void clickLogout(View view);

        void close();

 /**
  * Either argument may be null, and the view shows a null as on.
  */
 void setStatus(SwitchInfoBean yingyebaobiao, SwitchInfoBean guanlizixun);

        void setyingyebaobiao(String yingyebaobiao);

        void setguanlizixun(String guanlizixun);

        Context getcontext();
    }

    interface Presenter extends BasePresenter {
        void logout();
        /**
         * type picks the switch (1 or 2). status is the requested state, 1 for on and 2 for off, as
         * the view sends it.
         */
        void setPushStatus(int type,int status);
    }
}
