/*
 * Extends the base binding with the income page's line chart, cards, pie chart, texts, spacer and
 * legend. The constructor calls super first, so the toolbar and tab bindings are in place before
 * the nine income views are looked up by id and type. unbind clears these fields and then calls
 * super.unbind, which detaches the click listeners. On a repeated call this class's own check
 * throws before super is reached.
 */
package com.quanovia.quanovia.ui.main;

import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.view.widget.LegendLinear;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public class IncomeFragment_ViewBinding extends BaseChartFragment_ViewBinding {
    /**
     * This field is kept separately with the subtype, so the income fields can be assigned without
     * casts; it is cleared independently of the base class's target.
     */
    private IncomeFragment target;

    @UiThread
    public IncomeFragment_ViewBinding(IncomeFragment target, View source) {
        super(target, source);

        this.target = target;

        target.incomeAnalyze = Utils.findRequiredViewAsType(source, R.id.income_analyze, "field 'incomeAnalyze'", LineChart.class);
        target.incomeCard1 = Utils.findRequiredViewAsType(source, R.id.income_card1, "field 'incomeCard1'", CardView.class);
        target.incomePieChartTitle = Utils.findRequiredViewAsType(source, R.id.income_pie_chart_title, "field 'incomePieChartTitle'", TextView.class);
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.income_pie_chart, "field 'pieChart'", PieChart.class);
        target.incomeOperationText = Utils.findRequiredViewAsType(source, R.id.income_operation_text, "field 'incomeOperationText'", TextView.class);
        target.incomeSpace = Utils.findRequiredViewAsType(source, R.id.income_space, "field 'incomeSpace'", Space.class);
        target.incomeSailText = Utils.findRequiredViewAsType(source, R.id.income_sail_text, "field 'incomeSailText'", TextView.class);
        target.incomeCard2 = Utils.findRequiredViewAsType(source, R.id.income_card2, "field 'incomeCard2'", CardView.class);
        target.incomeLegend = Utils.findRequiredViewAsType(source, R.id.income_legend, "field 'incomeLegend'", LegendLinear.class);
    }

    @Override
    public void unbind() {
        IncomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.incomeAnalyze = null;
        target.incomeCard1 = null;
        target.incomePieChartTitle = null;
        target.pieChart = null;
        target.incomeOperationText = null;
        target.incomeSpace = null;
        target.incomeSailText = null;
        target.incomeCard2 = null;
        target.incomeLegend = null;

        // super.unbind runs last, after this class's check and field clearing, so the base class's
        // own already-cleared check is never reached on a repeated call.
        super.unbind();
    }
}
