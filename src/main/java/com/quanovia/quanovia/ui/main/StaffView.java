/*
 * Receives staff analysis rows plus the queried start and end seconds.
 */
package com.quanovia.quanovia.ui.main;

import com.quanovia.quanovia.data.bean.StaffItemBean;

import java.util.List;

public interface StaffView extends BaseChartView {
    void setAnalyze(List<StaffItemBean> staffItemBeanList, long start, long end);
}
