/*
 * Shows the income analysis page. It draws a two-line chart of per-item operating and sales
 * income, a two-slice pie chart of their totals with text summaries, and a legend that hides or
 * shows each line. IncomePresenter, created in providePresenter, delivers data through
 * setIncomeChart. The line chart is rebuilt only when the item list is non-empty, while the pie
 * chart and summary texts are refreshed from the bean's totals on every call. onChoose recolors an
 * existing line data set, so it needs line data that setIncomeChart has already installed.
 */
package com.quanovia.quanovia.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.constant.Constant;
import com.quanovia.quanovia.data.bean.IncomeAnalyzeItemBean;
import com.quanovia.quanovia.data.bean.IncomeAnalyzeObjBean;
import com.quanovia.quanovia.util.CheckEmptyUtil;
import com.quanovia.quanovia.util.FloatUtil;
import com.quanovia.quanovia.util.UIUtil;
import com.quanovia.quanovia.view.markview.LineChartMarkView;
import com.quanovia.quanovia.view.markview.MarkerLineFormatter;
import com.quanovia.quanovia.view.markview.MarkerPieFormatter;
import com.quanovia.quanovia.view.markview.PieChartMarkView;
import com.quanovia.quanovia.view.widget.LegendLinear;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragment extends BaseChartFragment<IncomePresenter> implements IncomeView, LegendLinear.ChoosePositionListener {

    @BindView(R.id.income_analyze)
    LineChart incomeAnalyze;
    @BindView(R.id.income_card1)
    CardView incomeCard1;
    @BindView(R.id.income_pie_chart_title)
    TextView incomePieChartTitle;
    @BindView(R.id.income_pie_chart)
    PieChart pieChart;
    @BindView(R.id.income_operation_text)
    TextView incomeOperationText;
    @BindView(R.id.income_space)
    Space incomeSpace;
    @BindView(R.id.income_sail_text)
    TextView incomeSailText;
    @BindView(R.id.income_card2)
    CardView incomeCard2;
    @BindView(R.id.income_legend)
    LegendLinear incomeLegend;

    @Override
    public String provideToolbarTitle() {
        return "营收概览";
    }

    @Override
    public int provideContentView() {
        return R.layout.fragment_income;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This placeholder shows until the first result arrives; an empty result replaces it with
        // "暂无数据".
        incomeAnalyze.setNoDataText("正在加载，请稍候...");
        pieChart.setNoDataText("正在加载，请稍候...");
        // Legend taps come back through onChoose with the tapped line's position.
        incomeLegend.setChoosePositionListener(this);
    }

    @Override
    public void setIncomeChart(final IncomeAnalyzeObjBean bean) {
        final List<IncomeAnalyzeItemBean> items = bean.getList();
        List<Entry> incomeEntries = new ArrayList<>();
        List<Entry> sailEntries = new ArrayList<>();
        // The running index is the x value, so point i on either line matches items.get(i) in the
        // axis formatter below.
        int index = 0;
        if (!CheckEmptyUtil.isEmpty(items)) {
            incomeLegend.setVisibility(View.VISIBLE);
            for (IncomeAnalyzeItemBean item : items) {
                String date = item.getShijian().substring(item.getShijian().lastIndexOf("-") + 1);
                // Each entry carries its item as data, so the marker can show both amounts and the
                // time for the touched point.
                Entry incomeEntry = new Entry(index, FloatUtil.parseFloat(item.getYingye()), item);
                Entry sailEntry = new Entry(index, FloatUtil.parseFloat(item.getXiaofei()), item);
                incomeEntries.add(incomeEntry);
                sailEntries.add(sailEntry);
                index++;
            }
            LineDataSet incomeDataSet = getLineDataSet(incomeEntries, "营业收入", R.color.main);
            LineDataSet sailDataSet = getLineDataSet(sailEntries, "销售收入", R.color.pinkish_orange);
            incomeAnalyze.getXAxis().setValueFormatter(new IAxisValueFormatter() {

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    String string;
                    // x values are item indices; a fractional value such as 1.5 is truncated by
                    // the cast to item 1.
                    if (value >= 0 && value < items.size()) {
                        string = items.get((int) value).getShijian();
                        // 第一个点显示月份和日期，其余只显示日期
                        if (value == 0) {
                            // If the part after the first '-' has five characters, a leading '0'
                            // of the month is dropped and '-' becomes '月' ("yyyy-0m-dd" becomes
                            // "m月dd", "yyyy-mm-dd" "mm月dd"). Otherwise that part is shown as is.
                            string = string.substring(string.indexOf("-") + 1).length() == 5 ?
                                    string.substring(string.indexOf("-") + 1).replaceFirst("^0", "").replace("-", "月") :
                                    string.substring(string.indexOf("-") + 1);
                        } else {
                            // Every point after the first shows only the part after the last '-',
                            // so "yyyy-mm-dd" becomes "dd".
                            string = string.substring(string.lastIndexOf("-") + 1);
                        }
                    } else {
                        // Any x outside the item indices is labelled "?".
                        string = "?";
                    }
                    return string;
                }
            });
            incomeAnalyze.getXAxis().setXOffset(20);
            LineChartMarkView lineChartMarkView = new LineChartMarkView(getActivity(), incomeEntries);
            lineChartMarkView.setFormatter(new MarkerLineFormatter() {
                @Override
                public String format(Entry e) {
                    // This cast holds because every line entry was created with its
                    // IncomeAnalyzeItemBean as data.
                    IncomeAnalyzeItemBean bean = (IncomeAnalyzeItemBean) e.getData();
                    return "营业收入：" + bean.getYingye() + "\n" +
                            "销售收入：" + bean.getXiaofei() + "\n" + bean.getShijian();
                }
            });
            incomeAnalyze.setMarker(lineChartMarkView);
            // The chart and the legend both receive the income set first and the sales set second,
            // and onChoose uses the legend's position as an index into the chart's data sets, so
            // the two orders must stay the same.
            initLineChartAndData(incomeAnalyze, incomeDataSet, sailDataSet);
            incomeLegend.setLineDataSet(incomeDataSet, sailDataSet);
        } else {
            // Clearing the data removes the lines from a previous range so that the no-data text
            // is shown.
            incomeLegend.setVisibility(View.GONE);
            incomeAnalyze.setData(null);
            incomeAnalyze.setNoDataText("暂无数据");
        }

        // The entries go in the order operating then sales, which is why the marker below treats
        // highlight x 0 as operating income.
        PieEntry pieEntry1 = new PieEntry(FloatUtil.parseFloat(bean.getYingyeshouru()), bean);
        PieEntry pieEntry2 = new PieEntry(FloatUtil.parseFloat(bean.getXiaofeishouru()), bean);
        PieData pieData = getPieData("收入统计", pieEntry1, pieEntry2);
        // The center label is the total income styled by the presenter's getCenterString.
        initPieChartAndSetData(pieChart, presenter.getCenterString(bean.getZongshouru()), false, pieData);
        PieChartMarkView pieMarkView = new PieChartMarkView(2, getActivity());
        pieMarkView.setFormatter(new MarkerPieFormatter() {
            @Override
            public String format(PieEntry e, Highlight highlight) {
                StringBuilder result = new StringBuilder();
                // For a pie chart the highlight's x is the slice index: 0 selects the first entry,
                // operating income, and any other value selects sales income.
                if (highlight.getX() == 0) {
                    result.append("营业收入：").append(bean.getYingyeshouru()).append("\n").append("占比：" + bean.getYingyezhanbi());
                } else {
                    result.append("销售收入：").append(bean.getXiaofeishouru()).append("\n").append("占比：" + bean.getXiaofeizhanbi());
                }
                return result.toString();
            }
        });
        pieChart.setMarker(pieMarkView);
        // With amount A and share S, this shows A on the first line and "营业收入(S)" on the second.
        incomeOperationText.setText(bean.getYingyeshouru() + "\n营业收入(" + bean.getYingyezhanbi() + ")");
        incomeSailText.setText(bean.getXiaofeishouru() + "\n销售收入(" + bean.getXiaofeizhanbi() + ")");
    }

    @Override
    public IncomePresenter providePresenter() {
        return new IncomePresenter(this);
    }

    @Override
    public void onChoose(int position, boolean check) {
        LineData lineData = incomeAnalyze.getData();
        LineDataSet lineDataSet = (LineDataSet) lineData.getDataSets().get(position);
        lineDataSet.setColor(check ? UIUtil.getColor(R.color.translate) : Constant.PIE_CHART_COLORS[position]);
        lineDataSet.setDrawCircles(!check);
        lineDataSet.setCircleColor(check ? UIUtil.getColor(R.color.translate) : Constant.PIE_CHART_COLORS[position]);
        lineData.getDataSets().set(position, lineDataSet);
        // notifyDataSetChanged makes the chart recompute from the changed set, and invalidate then
        // redraws it.
        incomeAnalyze.notifyDataSetChanged();
        incomeAnalyze.invalidate();
    }

}
