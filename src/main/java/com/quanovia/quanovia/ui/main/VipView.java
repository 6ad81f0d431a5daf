/*
 * Receives the member statistics object for the charts.
 */
package com.quanovia.quanovia.ui.main;

import com.quanovia.quanovia.data.bean.VipObjBean;

public interface VipView extends BaseChartView {
    void setAnalyze(VipObjBean objBean);
}
