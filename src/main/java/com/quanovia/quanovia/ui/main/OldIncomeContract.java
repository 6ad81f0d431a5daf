package com.quanovia.quanovia.ui.main;

import android.view.View;

import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.base.BaseView;
import com.quanovia.quanovia.data.bean.IncomeAnalyzeObjBean;

/**
 * Marked deprecated. The same calls appear in BaseChartView, BaseChartPresenter and IncomeView.
 */
@Deprecated
public interface OldIncomeContract {
    interface Presenter extends BasePresenter {

        /**
         * 近7日
         */
        void get7DaysAnalyze();

        /**
         * 近30日
         */
        void get30DaysAnalyze();

        void getCustomAnalyze(long beginTimeStamp, long endTimeStamp);

        /**
         * 获取营收概览
         *
         * @param type type
         */
        void getIncomeAnalyze(int type, long beginTimeStamp, long endTimeStamp);

        String getShopId();

    }

    /**
     * Unlike BaseChartView, the title is pushed in through setToolbarTitle rather than provided by
     * the view.
     */
    interface IncomeView extends BaseView<Presenter> {

        /**
         * 点击了PickTimeView
         */
        void showMonthPicker();

        /**
         * 设置ToolbarTitle
         *
         * @param title 标题
         */
        void setToolbarTitle(String title);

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

        /**
         * Tab发生改变
         *
         * @param type 0:近7日 1：近30日 2：自定义
         */
        void changeTab(int type);

        void setIncomeChart(IncomeAnalyzeObjBean bean);
    }
}
