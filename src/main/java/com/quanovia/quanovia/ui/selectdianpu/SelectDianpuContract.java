/*
 * Pairs the shop picker with its presenter. The presenter loads or receives the shop list and
 * handles row taps by position. The view shows an empty state or the filled list, opens the main
 * screen, finishes, and hands out a Context.
 */
package com.quanovia.quanovia.ui.selectdianpu;

import android.content.Context;

import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.base.BaseView;
import com.quanovia.quanovia.data.bean.UserInfoItemBean;

import java.util.List;

public interface SelectDianpuContract {
    interface Presenter extends BasePresenter {

        /**
         * 加载数据
         */
        void load(boolean isRefresh);

        /**
         * 获取数据
         */
        List<UserInfoItemBean> getItems();

        /**
         * 保存数据
         */
        void setItems(List<UserInfoItemBean> items);

        /**
         * 点击
         */
        void Click(int position);

    }

    interface View extends BaseView<Presenter> {

        /**
         * 当前列表数据为空
         */
        void empty();

        /**
         * 加载完成,可以再次加载
         */
        void loadAll();

        /**
         * 开始主界面
         */
        void startMainActivity();

        void Finish();

        Context getcontext();
    }
}
