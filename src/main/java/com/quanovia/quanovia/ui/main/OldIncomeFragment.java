/*
 * Shows a shop's income for a chosen range as a two-series line chart, a two-slice pie chart and
 * two summary texts. Checking a radio button, or picking a month after tapping the third button,
 * asks the presenter to load that range. The presenter later passes the result to setIncomeChart,
 * which redraws all of these views. lastRadioButton holds the button whose range was last
 * requested, so cancelling the month picker can check that button again.
 */
package com.quanovia.quanovia.ui.main;

import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.base.BaseFragment;
import com.quanovia.quanovia.custom.picker.MonthPicker;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;
import com.quanovia.quanovia.data.bean.IncomeAnalyzeItemBean;
import com.quanovia.quanovia.data.bean.IncomeAnalyzeObjBean;
import com.quanovia.quanovia.util.FloatUtil;
import com.quanovia.quanovia.util.UIUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

@Deprecated
public class OldIncomeFragment extends BaseFragment<OldIncomePresenter> implements OldIncomeContract.IncomeView {
    @BindView(R.id.toolbar_icon_left)
    ImageView toolbarIconLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_icon_right)
    ImageView toolbarIconRight;
    @BindView(R.id.toolbar_space)
    ToolbarSpaceView mToolbarSpace;
    @BindView(R.id.income_rg)
    RadioGroup incomeRg;

    @BindView(R.id.income_analyze)
    LineChart incomeAnalyze;

    @BindView(R.id.income_pie_chart)
    PieChart pieChart;

    @BindView(R.id.income_operation_text)
    TextView textOperation;
    @BindView(R.id.income_sail_text)
    TextView textSail;

    @BindView(R.id.income_rb1)
    RadioButton radioButton1;
    @BindView(R.id.income_rb2)
    RadioButton radioButton2;
    @BindView(R.id.income_rb3)
    RadioButton radioButton3;
    /**
     * Button of the range last requested. Each path that starts a load sets it before the request,
     * and the picker's onCancel checks it again.
     */
    RadioButton lastRadioButton;

    /**
     * Forwards each checked change to changeTab. The third button's id reaches the default branch
     * there, so that button loads only through its click handler and the month picker.
     */
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            changeTab(checkedId);
        }
    };

    @Override
    protected int provideLayout() {
        return R.layout.old_fragment_income;
    }

    @Override
    protected OldIncomePresenter getPresenter() {
        return new OldIncomePresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle("营收概览");
        toolbarIconLeft.setImageResource(R.drawable.ic_toolbar_personal);
        toolbarIconRight.setImageResource(R.drawable.ic_toolbar_message);

        incomeRg.setOnCheckedChangeListener(onCheckedChangeListener);

        lastRadioButton = radioButton1;
        lastRadioButton.setChecked(true);
    }

    @Override
    public void setPresenter(OldIncomeContract.Presenter presenter) {

    }

    @Override
    public void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    @OnClick(R.id.toolbar_icon_left)
    @Override
    public void clickPersonal(View v) {

    }

    @OnClick(R.id.toolbar_icon_right)
    @Override
    public void clickMessage(View v) {

    }


    @OnClick(R.id.income_rb3)
    @Override
    public void clickCustomTime(View v) {
        showMonthPicker();
    }

    @Override
    public void changeTab(int id) {
        Timber.d("checkid" + id);
        switch (id) {
            case R.id.income_rb1:
                lastRadioButton = radioButton1;
                presenter.get7DaysAnalyze();

                break;
            case R.id.income_rb2:
                lastRadioButton = radioButton2;
                presenter.get30DaysAnalyze();
                break;
            default:
        }
    }

    @Override
    public void setIncomeChart(IncomeAnalyzeObjBean bean) {
        // Final because the x-axis formatter below keeps this list and looks up each label by
        // index.
        final List<IncomeAnalyzeItemBean> items = bean.getList();


        List<Entry> incomeEntries = new ArrayList<>();
        List<Entry> sailEntries = new ArrayList<>();

        // Both series add one entry per item at the same index, so the two lines always have equal
        // length and share x positions.
        for (IncomeAnalyzeItemBean item : items) {
            // The x value is the item's position, so a range across a month end stays in order.
            // The axis formatter below labels it with its day.
            Entry entry = new Entry(incomeEntries.size(), FloatUtil.parseFloat(item.getYingye()));
            Entry sailEntry = new Entry(sailEntries.size(), FloatUtil.parseFloat(item.getXiaofei()));

            incomeEntries.add(entry);
            sailEntries.add(sailEntry);
        }

        LineDataSet lineDataSet = new LineDataSet(incomeEntries, "营业收入");
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setColor(UIUtil.getColor(R.color.main));
        lineDataSet.setCircleColor(UIUtil.getColor(R.color.main));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawValues(false);
        LineDataSet sailDataSet = new LineDataSet(sailEntries, "销售收入");
        sailDataSet.setDrawCircleHole(false);
        sailDataSet.setHighlightEnabled(true);
        sailDataSet.setColor(UIUtil.getColor(R.color.pinkish_orange));
        sailDataSet.setCircleColor(UIUtil.getColor(R.color.pinkish_orange));
        sailDataSet.setLineWidth(1f);
        sailDataSet.setDrawValues(false);
        // The series are passed in this order, and the legend lists them in the same order.
        LineData lineData = new LineData(lineDataSet, sailDataSet);

        Legend legend = incomeAnalyze.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setTextColor(UIUtil.getColor(R.color.text_content_text));
        legend.setTextSize(11);

        // Dragging and scaling are off, so the whole range always fits in the chart's width.
        incomeAnalyze.setDragEnabled(false);
        incomeAnalyze.setScaleEnabled(false);
        incomeAnalyze.getDescription().setEnabled(false);
        incomeAnalyze.getXAxis().setCenterAxisLabels(true);
        incomeAnalyze.getXAxis().setDrawGridLines(false);
        incomeAnalyze.getXAxis().setAvoidFirstLastClipping(false);
        incomeAnalyze.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        incomeAnalyze.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The text after the last '-', so "2018-09-07" shows "07"; values outside the
                // list show "?".
                if (value < 0 || value >= items.size()) {
                    return "?";
                }
                // The float is truncated, so a value of 2.7 reads item 2.
                String shijian = items.get((int) value).getShijian();
                // If the string has no '-', lastIndexOf returns -1, substring(0) runs, and the
                // whole string is shown.
                return shijian.substring(shijian.lastIndexOf("-") + 1);
            }
        });
        incomeAnalyze.getAxisRight().setEnabled(false);
        incomeAnalyze.getAxisLeft().setDrawLabels(false);
        incomeAnalyze.getAxisLeft().setDrawAxisLine(false);
        // setData only stores the data, and invalidate is needed to redraw the chart.
        incomeAnalyze.setData(lineData);

        incomeAnalyze.invalidate();

        // The slice order matches the color order set below. The first slice takes the same color
        // as the first line series and the second slice the same as the second series.
        PieEntry pieEntry1 = new PieEntry(FloatUtil.parseFloat(bean.getYingyeshouru()));
        PieEntry pieEntry2 = new PieEntry(FloatUtil.parseFloat(bean.getXiaofeishouru()));

        List<PieEntry> pieEntries = new ArrayList<>();
        pieEntries.add(pieEntry1);
        pieEntries.add(pieEntry2);

        PieDataSet pieDataSet = new PieDataSet(pieEntries, "fds");
        pieDataSet.setColors(new int[]{UIUtil.getColor(R.color.main), UIUtil.getColor(R.color.pinkish_orange)});

        PieData pieData = new PieData();
        pieData.addDataSet(pieDataSet);

        pieChart.setRotationAngle(90f);
        pieChart.setRotationEnabled(false);
        pieChart.getDescription().setEnabled(false);
        // Slices show shares of the sum rather than raw values. For example, 300 and 100 show as
        // 75% and 25%.
        pieChart.setUsePercentValues(true);
        pieChart.setCenterTextSize(10);
        pieChart.setCenterTextColor(UIUtil.getColor(R.color.text_content_title));
        pieChart.setCenterText(getCenterString(bean.getZongshouru()));
        pieChart.getLegend().setEnabled(false);
        pieChart.setData(pieData);
        pieChart.invalidate();

        // Each text puts the amount on the first line and the label with its share in parentheses
        // on the second.
        textOperation.setText(bean.getYingyeshouru() + "\n营业收入(" + bean.getYingyezhanbi() + ")");
        textSail.setText(bean.getXiaofeishouru() + "\n销售收入(" + bean.getXiaofeizhanbi() + ")");
    }

    @Override
    public void showMonthPicker() {
        MonthPicker picker = new MonthPicker(getActivity(), new MonthPicker.OnPickListener() {
            @Override
            public void onPick(Date date) {
                // Set before the request, so a later cancel checks the third button again and
                // leaves the picked month's data showing.
                lastRadioButton = radioButton3;
                Calendar pickCalender = Calendar.getInstance(Locale.getDefault());
                pickCalender.setTime(date);

                Calendar startCalendar = Calendar.getInstance(Locale.getDefault());
                // The range starts at 00:00:00 on day 1 and ends at 23:59:59 on the last day.
                startCalendar.set(pickCalender.get(Calendar.YEAR), pickCalender.get(Calendar.MONTH), pickCalender.getMinimum(Calendar.DATE), 0, 0, 0);

                // last day of the picked month
                Calendar endCalendar = Calendar.getInstance(Locale.getDefault());
                // getActualMaximum uses the picked month's real length. February 2020 ends on the
                // 29th, and April ends on the 30th.
                endCalendar.set(pickCalender.get(Calendar.YEAR), pickCalender.get(Calendar.MONTH), pickCalender.getActualMaximum(Calendar.DATE), 23, 59, 59);

                // Both bounds are sent as whole seconds since the epoch.
                presenter.getCustomAnalyze(startCalendar.getTimeInMillis() / 1000, endCalendar.getTimeInMillis() / 1000);
            }

            @Override
            public void onCancel() {
                // Clicking the third button has already checked it. Checking the last button again
                // moves the group back and, if that button differs, fires changeTab, which reloads
                // its range.
                lastRadioButton.setChecked(true);
                Timber.d((Looper.getMainLooper() == Looper.myLooper()) + "");
            }
        });

        picker.show();
    }

    /**
     * Builds the pie chart's center text from the total and a fixed label on the next line. The
     * part before the label's first character is enlarged 1.5 times and colored. For example, with
     * "1200" the styled span covers index 0 to 4, which is "1200" and the newline.
     */
    public SpannableString getCenterString(String total) {
        String totalString = total + "\n总收入";
        SpannableString ss = new SpannableString(totalString);
        ss.setSpan(new RelativeSizeSpan(1.5f), 0, totalString.indexOf("总"), 0);
        ss.setSpan(new ForegroundColorSpan(UIUtil.getColor(R.color.main)), 0, totalString.indexOf("总"), 0);
        return ss;
    }
}
