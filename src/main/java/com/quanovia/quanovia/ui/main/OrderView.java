/*
 * Adds the callback that passes an order-analysis result to the screen.
 */
package com.quanovia.quanovia.ui.main;

import com.quanovia.quanovia.data.bean.OrderObjBean;

public interface OrderView extends BaseChartView{
    void setAnalyze(OrderObjBean bean);
}
