package com.quanovia.quanovia.ui.main;

import android.support.annotation.LayoutRes;
import android.view.View;

/**
 * Contract between a chart fragment and its presenter. The type passed to changeTab uses the same
 * codes as BaseChartPresenter's TYPE_ constants.
 */
public interface BaseChartView {
    /**
     * Tab发生改变
     *
     * @param type 0:近7日 1：近30日 2：自定义
     */
    void changeTab(int type);

    /**
     * 点击了PickTimeView
     */
    void showMonthPicker();

    @LayoutRes
    int provideContentView();

    /**
     * 设置页面是否为空
     *
     * @param isEmpty 为空是true
     */
    void setIsContentEmpty(boolean isEmpty);

    String provideToolbarTitle();

    /**
     * 点击了PersonalView的Btn
     *
     * @param v 控件
     */
    void clickPersonal(View v);

    /**
     * 点击了MessageView的Btn
     *
     * @param v 控件
     */
    void clickMessage(View v);

    /**
     * 点击了自定义时间Rb
     *
     * @param v 自定义时间Rb
     */
    void clickCustomTime(View v);
}
