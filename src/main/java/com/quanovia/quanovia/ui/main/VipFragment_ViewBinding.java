/*
 * Butter Knife binding for VipFragment. After the base chart bindings are set up, the constructor
 * looks up each chart, card, title and legend view in the layout and casts it to the field's type.
 * Unbind clears those fields in the same order and then lets the base class release its own views.
 */
package com.quanovia.quanovia.ui.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.view.widget.LegendGrid;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public class VipFragment_ViewBinding extends BaseChartFragment_ViewBinding {
  private VipFragment target;

  /**
   * Runs on the UI thread because it reads the view hierarchy. findRequiredViewAsType throws if an
   * id is missing from the layout or the view has another type, naming the field from the
   * description string.
   */
  @UiThread
  public VipFragment_ViewBinding(VipFragment target, View source) {
    super(target, source);

    this.target = target;

    target.vipChartNew = Utils.findRequiredViewAsType(source, R.id.vip_chart_new, "field 'vipChartNew'", LineChart.class);
    target.vipCardNew = Utils.findRequiredViewAsType(source, R.id.vip_card_new, "field 'vipCardNew'", CardView.class);
    target.vipChartConsume = Utils.findRequiredViewAsType(source, R.id.vip_chart_consume, "field 'vipChartConsume'", LineChart.class);
    target.vipCardConsume = Utils.findRequiredViewAsType(source, R.id.vip_card_consume, "field 'vipCardConsume'", CardView.class);
    target.vipChartStored = Utils.findRequiredViewAsType(source, R.id.vip_chart_stored, "field 'vipChartStored'", LineChart.class);
    target.vipCardStored = Utils.findRequiredViewAsType(source, R.id.vip_card_stored, "field 'vipCardStored'", CardView.class);
    target.vipChartCards = Utils.findRequiredViewAsType(source, R.id.vip_chart_cards, "field 'vipChartCards'", LineChart.class);
    target.vipCardCards = Utils.findRequiredViewAsType(source, R.id.vip_card_cards, "field 'vipCardCards'", CardView.class);
    target.vipLevelTitle = Utils.findRequiredViewAsType(source, R.id.vip_level_title, "field 'vipLevelTitle'", TextView.class);
    target.vipChartLevel = Utils.findRequiredViewAsType(source, R.id.vip_chart_level, "field 'vipChartLevel'", PieChart.class);
    target.vipCardLevel = Utils.findRequiredViewAsType(source, R.id.vip_card_level, "field 'vipCardLevel'", CardView.class);
    target.legendGrid = Utils.findRequiredViewAsType(source, R.id.vip_chart_level_legend, "field 'legendGrid'", LegendGrid.class);
  }

  @Override
  public void unbind() {
    VipFragment target = this.target;
    // Target is nulled before the fields, so a second unbind fails fast here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipChartNew = null;
    target.vipCardNew = null;
    target.vipChartConsume = null;
    target.vipCardConsume = null;
    target.vipChartStored = null;
    target.vipCardStored = null;
    target.vipChartCards = null;
    target.vipCardCards = null;
    target.vipLevelTitle = null;
    target.vipChartLevel = null;
    target.vipCardLevel = null;
    target.legendGrid = null;

    // The base class is unbound last, after this class has dropped its own references.
    super.unbind();
  }
}
