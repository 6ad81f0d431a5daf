/*
 * Shows an order analysis as one line chart and three pie charts, all filled by a single
 * OrderObjBean. OrderPresenter fetches the data and calls setAnalyze, which handles four sections
 * independently: the dingdanlist line chart, then the kehujiegou, laiyuanlist and zhifulist pie
 * charts. Each non-empty section gets entries, a marker formatter and a legend; an empty section
 * clears its chart and shows a no-data text. The views are bound before onViewCreated runs, and
 * onViewCreated registers the line legend listener. After that, taps on the line legend reach
 * onChoose, which hides or restores one line series.
 */
package com.quanovia.quanovia.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.constant.Constant;
import com.quanovia.quanovia.data.bean.OrderConstructionBean;
import com.quanovia.quanovia.data.bean.OrderFromBean;
import com.quanovia.quanovia.data.bean.OrderItemBean;
import com.quanovia.quanovia.data.bean.OrderObjBean;
import com.quanovia.quanovia.data.bean.OrderPayBean;
import com.quanovia.quanovia.util.CheckEmptyUtil;
import com.quanovia.quanovia.util.FloatUtil;
import com.quanovia.quanovia.util.IntegerUtil;
import com.quanovia.quanovia.util.UIUtil;
import com.quanovia.quanovia.view.markview.LineChartMarkView;
import com.quanovia.quanovia.view.markview.MarkerLineFormatter;
import com.quanovia.quanovia.view.markview.MarkerPieFormatter;
import com.quanovia.quanovia.view.markview.PieChartMarkView;
import com.quanovia.quanovia.view.widget.LegendGrid;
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

/**
 * Implements OrderView so the presenter can push results here, and
 * LegendLinear.ChoosePositionListener so the line legend can report taps through onChoose.
 */
public class OrderFragment extends BaseChartFragment<OrderPresenter> implements OrderView, LegendLinear.ChoosePositionListener {
    @BindView(R.id.order_card1)
    CardView orderCard1;
    @BindView(R.id.order_card2)
    CardView orderCard2;
    @BindView(R.id.order_card3_title)
    TextView orderCard3Title;
    @BindView(R.id.order_card3)
    CardView orderCard3;
    @BindView(R.id.order_card4_title)
    TextView orderCard4Title;
    @BindView(R.id.order_card4)
    CardView orderCard4;
    @BindView(R.id.order_analyze)
    LineChart orderAnalyze;
    @BindView(R.id.order_pie_chart)
    PieChart orderPieChart;
    @BindView(R.id.order_legend)
    LegendLinear orderLegend;
    @BindView(R.id.order_pie_grid2)
    LegendGrid pieLegend2;
    @BindView(R.id.order_pie_grid1)
    LegendGrid pieLegend1;
    @BindView(R.id.order_pie_grid3)
    LegendGrid pieLegend3;
    @BindView(R.id.order_pie_chart_title)
    TextView orderPieChartTitle;
    @BindView(R.id.order_pie_chart2)
    PieChart orderPieChart2;
    @BindView(R.id.order_pie_chart3)
    PieChart orderPieChart3;

    @Override
    public String provideToolbarTitle() {
        return "订单分析";
    }

    @Override
    public int provideContentView() {
        return R.layout.fragment_order;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each chart shows this placeholder until setAnalyze gives it data; setAnalyze swaps it
        // for a no-data text when that chart's list is empty.
        orderAnalyze.setNoDataText("正在加载，请稍候...");
        orderPieChart.setNoDataText("正在加载，请稍候...");
        orderPieChart2.setNoDataText("正在加载，请稍候...");
        orderPieChart3.setNoDataText("正在加载，请稍候...");
        // Without this registration, legend taps would never reach onChoose and the series could
        // not be toggled.
        orderLegend.setChoosePositionListener(this);
    }

    @Override
    public OrderPresenter providePresenter() {
        // The presenter keeps this fragment as its OrderView, and its setAnalyze results come back
        // into the method below.
        return new OrderPresenter(this);
    }

    /**
     * Each of the four sections checks its own list, so one empty list clears only its chart.
     * Calling this again with new data replaces the previous charts, and setData(null) removes old
     * results that are now empty.
     */
    @Override
    public void setAnalyze(OrderObjBean bean) {
        //折线图总分析
        final List<OrderItemBean> orders = bean.getDingdanlist();
        // Both lists share the same x index for each order, and every Entry carries its
        // OrderItemBean, so the marker and axis can read the raw strings back.
        List<Entry> yuyues = new ArrayList<>();
        List<Entry> zhifus = new ArrayList<>();
        if (!CheckEmptyUtil.isEmpty(orders)) {
            orderLegend.setVisibility(View.VISIBLE);
            for (int i = 0; i < orders.size(); i++) {
                OrderItemBean order = orders.get(i);
                // x is the list position, not a time value; the axis formatter below turns the
                // position back into that item's shijian.
                Entry entry = new Entry(i, FloatUtil.parseFloat(order.getYuyue()), order);
                yuyues.add(entry);
                entry = new Entry(i, FloatUtil.parseFloat(order.getZhifu()), order);
                zhifus.add(entry);
            }
            LineDataSet yuyueDataSet = getLineDataSet(yuyues, "预约订单", R.color.main);
            LineDataSet zhifuDataSet = getLineDataSet(zhifus, "支付订单", R.color.pinkish_orange);
            initLineChartAndData(orderAnalyze, yuyueDataSet, zhifuDataSet);
            // The formatter captures the final orders list, so labels always match the data the
            // chart was built from.
            orderAnalyze.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    String time;
                    // The axis can ask for values outside the data range, and those get "?"
                    // instead of an index error.
                    if (value < 0 || value >= orders.size()) {
                        time = "?";
                    } else {
                        time = orders.get((int) value).getShijian();
                        String resultTime;
                        // Only the first label keeps the part before the last dash. A later
                        // shijian of the form A-B-C shows just C, so the labels stay short.
                        if (value == 0) {
                            //2018-09-18
                            String tempTime = time.substring(time.indexOf("-") + 1);
                            int length = tempTime.length();
                            // Length 5 means two digits each for month and day after the first
                            // dash, as in "09-18", whose month loses a leading '0'; any other
                            // length shows the text after the first dash unchanged.
                            if (length == 5) {
                                // replaceFirst removes a single leading zero, then every remaining
                                // dash becomes 月, so "09-18" becomes "9月18".
                                resultTime = tempTime.replaceFirst("^0", "").replace("-", "月");
                            } else {
                                // Same text as tempTime, shown as it is when the length is not 5.
                                resultTime = time.substring(time.indexOf("-") + 1);
                            }
                        } else {
                            resultTime = time.substring(time.lastIndexOf("-") + 1);
                        }
                        time = resultTime;
                    }
                    return time;
                }
            });
            LineChartMarkView markView = new LineChartMarkView(getActivity(), yuyues);
            MarkerLineFormatter formatter = new MarkerLineFormatter() {
                @Override
                public String format(Entry data) {
                    StringBuilder builder = new StringBuilder();
                    // The cast holds because every entry in both series was built with an
                    // OrderItemBean. Whichever line is highlighted, the marker shows both counts
                    // and the shijian.
                    OrderItemBean bean = (OrderItemBean) data.getData();
                    builder
                            .append("预约订单：")
                            .append(bean.getYuyue())
                            .append("\n支付订单：")
                            .append(bean.getZhifu())
                            .append("\n")
                            .append(bean.getShijian());
                    return builder.toString();
                }
            };
            markView.setFormatter(formatter);
            orderAnalyze.setMarker(markView);
            // onChoose uses the legend position as an index into the chart's data sets, so keep
            // these two sets in the same order as they are passed to initLineChartAndData.
            orderLegend.setLineDataSet(yuyueDataSet, zhifuDataSet);
        } else {
            // The legend is hidden along with the data so a stale series cannot be toggled.
            orderLegend.setVisibility(View.GONE);
            orderAnalyze.setData(null);
            orderAnalyze.setNoDataText("暂无数据");
        }

        //客户结构分析
        if (!CheckEmptyUtil.isEmpty(bean.getKehujiegou())) {
            List<PieEntry> pieEntries1 = new ArrayList<>();
            for (OrderConstructionBean tempBean : bean.getKehujiegou()) {
                // The slice size is parsed from dengjidingdanshu and labelled with
                // dengjimingcheng. The bean is kept so the marker can show the count and zhanbi
                // strings exactly as received.
                PieEntry pieEntry = new PieEntry(FloatUtil.parseFloat(tempBean.getDengjidingdanshu()), tempBean.getDengjimingcheng(), tempBean);
                pieEntries1.add(pieEntry);
            }
            PieData pieData1 = getPieData("客户结构", pieEntries1);
            // The center total comes from the bean's dingdanshu, not from a sum of the slices.
            CharSequence centerText = presenter.getPieChartCenterString("总订单", bean.getDingdanshu());
            initPieChartAndSetData(orderPieChart, centerText, false, pieData1);
            //饼图的说明布局
            PieChartMarkView pieChartMarkView = new PieChartMarkView(pieEntries1.size(), getActivity());
            MarkerPieFormatter pieFormatter = new MarkerPieFormatter() {
                @Override
                public String format(PieEntry entry, Highlight highlight) {
                    OrderConstructionBean bean = (OrderConstructionBean) entry.getData();
                    StringBuilder builder = new StringBuilder();
                    builder
                            .append(entry.getLabel())
                            .append("：")
                            .append(bean.getDengjidingdanshu())
                            .append("\n占比：")
                            .append(bean.getDengjidingdanzhanbi());
                    return builder.toString();
                }
            };
            pieChartMarkView.setFormatter(pieFormatter);
            orderPieChart.setMarker(pieChartMarkView);
            // The legend is built from the same entry list, so its items line up with the slices.
            pieLegend1.setLegends(pieEntries1);
        } else {
            orderPieChart.setData(null);
            orderPieChart.setNoDataText("暂无数据");
        }

        //客户来源
        List<PieEntry> pieEntries2 = new ArrayList<>();
        if (!CheckEmptyUtil.isEmpty(bean.getLaiyuanlist())) {
            for (OrderFromBean tempBean : bean.getLaiyuanlist()) {
                // A row whose laiyuan equals this chart's own title string is left out. If every
                // row is left out, the empty entry list still goes to the chart and the legend.
                if ("客户来源".equals(tempBean.getLaiyuan())) {
                    continue;
                }
                PieEntry pieEntry = new PieEntry(FloatUtil.parseFloat(tempBean.getLaiyuanshu()), tempBean.getLaiyuan(), tempBean);
                pieEntries2.add(pieEntry);
            }
            PieData pieData2 = getPieData("客户来源", pieEntries2);
            CharSequence centerText = presenter.getPieChartCenterString("总客户人数", bean.getDingdanshu());
            // This is the only pie chart given true as the third argument.
            initPieChartAndSetData(orderPieChart2, centerText, true, pieData2);
            pieLegend2.setLegends(pieEntries2);

            PieChartMarkView pieChartMarkView2 = new PieChartMarkView(pieEntries2.size(), getActivity());
            MarkerPieFormatter pieFormatter2 = new MarkerPieFormatter() {
                @Override
                public String format(PieEntry entry, Highlight highlight) {
                    OrderFromBean bean = (OrderFromBean) entry.getData();
                    StringBuilder builder = new StringBuilder();
                    builder
                            .append(entry.getLabel())
                            .append("：")
                            .append(bean.getLaiyuanshu())
                            .append("\n占比：")
                            .append(bean.getLaiyuanzhanbi());
                    return builder.toString();
                }
            };
            pieChartMarkView2.setFormatter(pieFormatter2);
            orderPieChart2.setMarker(pieChartMarkView2);
        } else {
            orderPieChart2.setData(null);
            orderPieChart2.setNoDataText("暂无数据");
        }

        //支付方式
        List<PieEntry> pieEntries3 = new ArrayList<>();
        if (!CheckEmptyUtil.isEmpty(bean.getZhifulist())) {
            // Unlike the other two pies, the center total is summed from the rows: zhifushu values
            // "3" and "5" give a center of 8.
            int total = 0;
            for (OrderPayBean tempBean : bean.getZhifulist()) {
                PieEntry pieEntry = new PieEntry(FloatUtil.parseFloat(tempBean.getZhifushu()), tempBean.getZhifufangshi(), tempBean);
                total += IntegerUtil.parseInt(tempBean.getZhifushu());
                pieEntries3.add(pieEntry);
            }
            PieData pieData3 = getPieData("支付方式", pieEntries3);
            // The int total is turned into a String to match getPieChartCenterString's argument.
            CharSequence centerText = presenter.getPieChartCenterString("总订单", total + "");
            initPieChartAndSetData(orderPieChart3, centerText, false, pieData3);
            PieChartMarkView pieChartMarkView3 = new PieChartMarkView(pieEntries3.size(), getActivity());
            MarkerPieFormatter pieFormatter3 = new MarkerPieFormatter() {
                @Override
                public String format(PieEntry entry, Highlight highlight) {
                    OrderPayBean bean = (OrderPayBean) entry.getData();
                    StringBuilder builder = new StringBuilder();
                    builder
                            .append(entry.getLabel())
                            .append("：")
                            .append(bean.getZhifushu())
                            .append("\n占比：")
                            .append(bean.getZhifuzhanbi());
                    return builder.toString();
                }
            };
            pieChartMarkView3.setFormatter(pieFormatter3);
            orderPieChart3.setMarker(pieChartMarkView3);
            pieLegend3.setLegends(pieEntries3);
        } else {
            orderPieChart3.setData(null);
            orderPieChart3.setNoDataText("暂无数据");
        }

    }

    /**
     * A check of true paints the series' line and circles with R.color.translate and stops drawing
     * circles, which hides it. A check of false restores Constant.PIE_CHART_COLORS[position] and
     * turns the circles back on.
     */
    @Override
    public void onChoose(int position, boolean check) {
        LineData lineData = orderAnalyze.getData();
        // The legend position is used directly as the data set index.
        LineDataSet dataSet = (LineDataSet) lineData.getDataSets().get(position);
        dataSet.setColor(check ? UIUtil.getColor(R.color.translate) : Constant.PIE_CHART_COLORS[position]);
        dataSet.setDrawCircles(!check);
        dataSet.setCircleColor(check ? UIUtil.getColor(R.color.translate) : Constant.PIE_CHART_COLORS[position]);
        lineData.getDataSets().set(position, dataSet);
        // notifyDataSetChanged makes the chart recompute from the changed set, and invalidate then
        // redraws it; without both calls the toggle would not show.
        orderAnalyze.notifyDataSetChanged();
        orderAnalyze.invalidate();
    }
}
