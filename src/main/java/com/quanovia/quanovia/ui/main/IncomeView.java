/*
 * Adds delivery of loaded income analysis to the shared chart view callbacks.
 */
package com.quanovia.quanovia.ui.main;

import com.quanovia.quanovia.data.bean.IncomeAnalyzeObjBean;

public interface IncomeView extends BaseChartView {

    void setIncomeChart(IncomeAnalyzeObjBean obj);
}
