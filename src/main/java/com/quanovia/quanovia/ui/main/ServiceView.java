/*
 * Contract through which the service presenter hands its ranked list to the screen.
 */
package com.quanovia.quanovia.ui.main;

import com.quanovia.quanovia.data.bean.ServiceItemBean;

import java.util.List;

public interface ServiceView extends BaseChartView {

    void setAnalyze(List<ServiceItemBean> list);
}
