/*
 * Binds each view field of OrderFragment to its view in the inflated layout, after the base class
 * binding has bound its own fields. Utils.findRequiredViewAsType fails with an exception that
 * names the field if the id is missing or the view has the wrong type. unbind clears this class's
 * fields first and then lets the base class clear its own. Calling unbind a second time throws,
 * because target is already null.
 */
package com.quanovia.quanovia.ui.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.view.widget.LegendGrid;
import com.quanovia.quanovia.view.widget.LegendLinear;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public class OrderFragment_ViewBinding extends BaseChartFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null means the bindings are already cleared.
   */
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    // The base binding runs first, so inherited view fields are set before these.
    super(target, source);

    this.target = target;

    // The quoted field description is used only in the error message when the view cannot be
    // bound.
    target.orderAnalyze = Utils.findRequiredViewAsType(source, R.id.order_analyze, "field 'orderAnalyze'", LineChart.class);
    target.orderCard1 = Utils.findRequiredViewAsType(source, R.id.order_card1, "field 'orderCard1'", CardView.class);
    target.orderPieChartTitle = Utils.findRequiredViewAsType(source, R.id.order_pie_chart_title, "field 'orderPieChartTitle'", TextView.class);
    target.orderPieChart = Utils.findRequiredViewAsType(source, R.id.order_pie_chart, "field 'orderPieChart'", PieChart.class);
    target.orderCard2 = Utils.findRequiredViewAsType(source, R.id.order_card2, "field 'orderCard2'", CardView.class);
    target.orderCard3Title = Utils.findRequiredViewAsType(source, R.id.order_card3_title, "field 'orderCard3Title'", TextView.class);
    target.orderPieChart2 = Utils.findRequiredViewAsType(source, R.id.order_pie_chart2, "field 'orderPieChart2'", PieChart.class);
    target.orderCard3 = Utils.findRequiredViewAsType(source, R.id.order_card3, "field 'orderCard3'", CardView.class);
    target.orderCard4Title = Utils.findRequiredViewAsType(source, R.id.order_card4_title, "field 'orderCard4Title'", TextView.class);
    target.orderPieChart3 = Utils.findRequiredViewAsType(source, R.id.order_pie_chart3, "field 'orderPieChart3'", PieChart.class);
    target.orderCard4 = Utils.findRequiredViewAsType(source, R.id.order_card4, "field 'orderCard4'", CardView.class);
    target.pieLegend2 = Utils.findRequiredViewAsType(source, R.id.order_pie_grid2, "field 'pieLegend2'", LegendGrid.class);
    target.pieLegend1 = Utils.findRequiredViewAsType(source, R.id.order_pie_grid1, "field 'pieLegend1'", LegendGrid.class);
    target.pieLegend3 = Utils.findRequiredViewAsType(source, R.id.order_pie_grid3, "field 'pieLegend3'", LegendGrid.class);
    target.orderLegend = Utils.findRequiredViewAsType(source, R.id.order_legend, "field 'orderLegend'", LegendLinear.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind reaches this check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, which makes any later unbind call fail at the
    // check above.
    this.target = null;

    target.orderAnalyze = null;
    target.orderCard1 = null;
    target.orderPieChartTitle = null;
    target.orderPieChart = null;
    target.orderCard2 = null;
    target.orderCard3Title = null;
    target.orderPieChart2 = null;
    target.orderCard3 = null;
    target.orderCard4Title = null;
    target.orderPieChart3 = null;
    target.orderCard4 = null;
    target.pieLegend2 = null;
    target.pieLegend1 = null;
    target.pieLegend3 = null;
    target.orderLegend = null;

    // Base fields are cleared last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
