/*
 * Shows member statistics as four line charts and one pie chart, fed by VipPresenter through the
 * VipView callback. Views are injected by Butter Knife and given a loading text when created. They
 * are filled in setAnalyze, which handles three parts of the response independently. The
 * new-member list drives one line chart, the consumption list drives three line charts that share
 * an x-axis formatter and a marker, and the level list drives the pie chart and its legend grid.
 * Any part that is empty clears its charts and shows a no-data text instead.
 */
package com.quanovia.quanovia.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.data.bean.VipConsumeBean;
import com.quanovia.quanovia.data.bean.VipItemBean;
import com.quanovia.quanovia.data.bean.VipLevelBean;
import com.quanovia.quanovia.data.bean.VipObjBean;
import com.quanovia.quanovia.util.CheckEmptyUtil;
import com.quanovia.quanovia.util.FloatUtil;
import com.quanovia.quanovia.util.IntegerUtil;
import com.quanovia.quanovia.view.markview.LineChartMarkView;
import com.quanovia.quanovia.view.markview.MarkerLineFormatter;
import com.quanovia.quanovia.view.markview.MarkerPieFormatter;
import com.quanovia.quanovia.view.markview.PieChartMarkView;
import com.quanovia.quanovia.view.widget.LegendGrid;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

//会员统计页面
public class VipFragment extends BaseChartFragment<VipPresenter> implements VipView {

    /**
     * Each bound field is assigned by VipFragment_ViewBinding and reset to null on unbind, so it
     * is only usable between binding and unbind.
     */
    @BindView(R.id.vip_chart_new)
    LineChart vipChartNew;
    @BindView(R.id.vip_card_new)
    CardView vipCardNew;
    @BindView(R.id.vip_chart_consume)
    LineChart vipChartConsume;
    @BindView(R.id.vip_card_consume)
    CardView vipCardConsume;
    @BindView(R.id.vip_chart_stored)
    LineChart vipChartStored;
    @BindView(R.id.vip_card_stored)
    CardView vipCardStored;
    @BindView(R.id.vip_chart_cards)
    LineChart vipChartCards;
    @BindView(R.id.vip_card_cards)
    CardView vipCardCards;
    @BindView(R.id.vip_level_title)
    TextView vipLevelTitle;
    @BindView(R.id.vip_chart_level)
    PieChart vipChartLevel;
    @BindView(R.id.vip_card_level)
    CardView vipCardLevel;
    /**
     * Custom legend for the pie chart, filled from the same PieEntry list that the chart is built
     * from.
     */
    @BindView(R.id.vip_chart_level_legend)
    LegendGrid legendGrid;

    @Override
    public String provideToolbarTitle() {
        return "会员统计";
    }

    @Override
    public int provideContentView() {
        return R.layout.fragment_vip;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Until setAnalyze supplies data, each chart shows this loading text in place of a plot.
        vipChartNew.setNoDataText("正在加载，请稍候...");
        vipChartConsume.setNoDataText("正在加载，请稍候...");
        vipChartStored.setNoDataText("正在加载，请稍候...");
        vipChartCards.setNoDataText("正在加载，请稍候...");
        vipChartLevel.setNoDataText("正在加载，请稍候...");
    }

    //presenter初始化
    @Override
    public VipPresenter providePresenter() {
        return new VipPresenter(this);
    }

    //设置图表数据
    @Override
    public void setAnalyze(final VipObjBean objBean) {
        // Each entry's x value is its position in the list, not a time. The bean is attached as
        // entry data so the marker can read its time text back.
        List<Entry> newVips = new ArrayList<>();
        if (!CheckEmptyUtil.isEmpty(objBean.getHuiyuanlist())) {
            int i = 0;
            for (VipItemBean bean : objBean.getHuiyuanlist()) {
                bean.setLabel("新增会员");
                newVips.add(new Entry(i, FloatUtil.parseFloat(bean.getHuiyuanshu()), bean));
                i++;
            }
            LineDataSet dataSet = getLineDataSet(newVips, "新增会员", R.color.main);
            initLineChartAndData(vipChartNew, dataSet);
            vipChartNew.getLegend().setEnabled(false);
            //设置点击值时显示对应类型值
            LineChartMarkView vipNewMarkView = new LineChartMarkView(getActivity(), newVips);
            // The marker casts entry data back to VipItemBean, which holds because every entry in
            // newVips was created with one.
            MarkerLineFormatter newVipFormatter = new MarkerLineFormatter() {
                @Override
                public String format(Entry e) {
                    VipItemBean bean = (VipItemBean) e.getData();
                    return "新增会员：" + e.getY() + "\n" + bean.getShijian();
                }
            };
            vipNewMarkView.setFormatter(newVipFormatter);
            vipChartNew.setMarker(vipNewMarkView);
            vipChartNew.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value < 0 || value >= objBean.getHuiyuanlist().size()) {     //异常处理，预防下标越界
                        return "?";
                    }
                    // The x value is cast to int to index the list, and the bounds check above
                    // turns ticks outside the data into '?'.
                    String result = objBean.getHuiyuanlist().get((int) value).getShijian();
                    // The first tick keeps everything after the first dash, and later ticks keep
                    // only the part after the last dash; for example, "A-B-C" gives "B-C" at x 0
                    // and "C" elsewhere.
                    if (value == 0) {
                        result = result.substring(result.indexOf("-") + 1);
                    } else {
                        result = result.substring(result.lastIndexOf("-") + 1);
                    }
                    return result;
                }
            });
        } else {
            // Clearing the data makes the chart fall back to its no-data text, which replaces the
            // loading text set in onViewCreated.
            vipChartNew.setData(null);
            vipChartNew.setNoDataText("暂无数据");
        }

        List<Entry> consumes = new ArrayList<>();
        List<Entry> stored = new ArrayList<>();
        List<Entry> cards = new ArrayList<>();
        if (!CheckEmptyUtil.isEmpty(objBean.getHuiyuanxiaofeilist())) {
            int i = 0;
            for (VipConsumeBean bean : objBean.getHuiyuanxiaofeilist()) {
                // Three clones are taken so each series gets its own label. With one shared bean,
                // the last setLabel call would win and every marker would show that label.
                VipConsumeBean consumeBean = bean.myClone();
                consumeBean.setLabel("会员消费");
                VipConsumeBean storedBean = bean.myClone();
                storedBean.setLabel("会员储值");
                VipConsumeBean cardsBean = bean.myClone();
                cardsBean.setLabel("计次卡");
                // The three series share x positions, so index i points at the same response item
                // in all three charts.
                consumes.add(new Entry(i, FloatUtil.parseFloat(bean.getHuiyuanxiaofei()), consumeBean));
                stored.add(new Entry(i, FloatUtil.parseFloat(bean.getHuiyuanchuzhi()), storedBean));
                cards.add(new Entry(i, FloatUtil.parseFloat(bean.getHuiyuanjicika()), cardsBean));
                i++;
            }
            LineDataSet consumesDataSet = getLineDataSet(consumes, "会员消费", R.color.pinkish_orange);
            initLineChartAndData(vipChartConsume, consumesDataSet);

            LineDataSet storedDataSet = getLineDataSet(stored, "会员储值", R.color.yellow_orange);
            initLineChartAndData(vipChartStored, storedDataSet);

            LineDataSet cardsDataSet = getLineDataSet(cards, "计次卡", R.color.deep_sky_blue);
            initLineChartAndData(vipChartCards, cardsDataSet);

            // One formatter instance serves all three consumption charts and indexes the
            // consumption list, so those charts must keep one entry per list item.
            IAxisValueFormatter formatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value < 0 || value >= objBean.getHuiyuanxiaofeilist().size()) {     //异常处理，预防下标越界
                        return "?";
                    }
                    String result = objBean.getHuiyuanxiaofeilist().get((int) value).getShijian();

                    if (value == 0) {
                        // When the part after the first dash has five characters, as in "Y-0M-DD",
                        // a leading '0' of the month is dropped and the remaining dash becomes
                        // 月, giving "M月DD" ("Y-MM-DD" gives "MM月DD").
                        if (result.substring(result.indexOf("-") + 1).length() == 5) {
                            result = result.substring(result.indexOf("-") + 1).replaceFirst("^0", "").replace("-", "月");
                        } else {
                            result = result.substring(result.indexOf("-") + 1);
                        }
                        return result;
                    } else {
                        result = result.substring(result.lastIndexOf("-") + 1);
                        return result;
                    }
                }
            };
            vipChartConsume.getXAxis().setValueFormatter(formatter);
            vipChartStored.getXAxis().setValueFormatter(formatter);
            vipChartCards.getXAxis().setValueFormatter(formatter);

            vipChartConsume.getLegend().setEnabled(false);
            vipChartStored.getLegend().setEnabled(false);
            vipChartCards.getLegend().setEnabled(false);

            // A single marker view, built from the consumption entries, is set on all three
            // charts. Its formatter reads the label stored in each entry's clone, so the text
            // names the series that the tapped point belongs to.
            LineChartMarkView vipMarkView = new LineChartMarkView(getActivity(), consumes);
            MarkerLineFormatter markerFormatter = new MarkerLineFormatter() {
                @Override
                public String format(Entry e) {
                    VipConsumeBean bean = (VipConsumeBean) e.getData();
                    return bean.getLabel() + "：" + e.getY() + "\n" + bean.getShijian();
                }
            };
            vipMarkView.setFormatter(markerFormatter);
            vipChartConsume.setMarker(vipMarkView);
            vipChartStored.setMarker(vipMarkView);
            vipChartCards.setMarker(vipMarkView);

        } else {
            vipChartConsume.setData(null);
            vipChartConsume.setNoDataText("暂无数据");
            vipChartStored.setData(null);
            vipChartStored.setNoDataText("暂无数据");
            vipChartCards.setData(null);
            vipChartCards.setNoDataText("暂无数据");
        }

        List<PieEntry> levels = new ArrayList<>();
        if (!CheckEmptyUtil.isEmpty(objBean.getHuiyuandengjilist())) {
            // The center total sums the counts parsed as integers, while the slice sizes use the
            // same counts parsed as floats.
            int viperNum = 0;
            for (VipLevelBean bean : objBean.getHuiyuandengjilist()) {
                levels.add(new PieEntry(FloatUtil.parseFloat(bean.getHuiyuanshu()), bean.getDengjimingcheng(), bean));
                viperNum += IntegerUtil.parseInt(bean.getHuiyuanshu());
            }
            PieData data = getPieData("会员等级", levels);
            CharSequence centerText = presenter.getPieChartCenterString("总会员人数", viperNum + "");
            initPieChartAndSetData(vipChartLevel, centerText, false, data);
            legendGrid.setLegends(levels);

            //为饼状图设置标记,以便点击区域时显示对应值
            PieChartMarkView pieChartMarkView = new PieChartMarkView(levels.size(), getActivity());
            MarkerPieFormatter pieFormatter = new MarkerPieFormatter() {
                @Override
                public String format(PieEntry e, Highlight highlight) {
                    // Each slice's data is its VipLevelBean, so the marker shows the level name,
                    // the raw count string and the share field as sent, without recomputing the
                    // percentage.
                    VipLevelBean bean = (VipLevelBean) e.getData();
                    return bean.getDengjimingcheng() + "：" + bean.getHuiyuanshu() + "\n占比：" + bean.getHuiyuandengjizhanbi();
                }
            };
            pieChartMarkView.setFormatter(pieFormatter);
            vipChartLevel.setMarker(pieChartMarkView);
        } else {
            // Without levels, only the pie chart is cleared; the legend grid keeps whatever it
            // showed before.
            vipChartLevel.setData(null);
            vipChartLevel.setNoDataText("暂无数据");
        }
    }
}
