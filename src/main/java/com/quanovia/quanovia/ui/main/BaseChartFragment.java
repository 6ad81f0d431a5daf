/*
 * Serves as the shared base for chart screens. It inflates a frame with a toolbar, a three-button
 * period selector and a content area, filled by the subclass's layout. The first two buttons ask
 * the presenter for 7-day or 30-day analysis. The third opens a month picker that asks for a
 * custom range in seconds. It also offers helpers that style line and pie charts. It listens on
 * EventBus for refresh events, registering in onCreateView and unregistering in onDestroyView.
 */
package com.quanovia.quanovia.ui.main;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.constant.Constant;
import com.quanovia.quanovia.custom.picker.MonthPicker;
import com.quanovia.quanovia.event.MainRefreshEvent;
import com.quanovia.quanovia.ui.mine.MineActivity;
import com.quanovia.quanovia.ui.msg.MsgActivity;
import com.quanovia.quanovia.util.IntentUtil;
import com.quanovia.quanovia.util.UIUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses provide the presenter, the content layout and the toolbar title; the base class
 * drives loading through the presenter's three analyze calls.
 */
public abstract class BaseChartFragment<P extends BaseChartPresenter> extends Fragment implements BaseChartView {

    static final String LOADING_DATA_TEXT = "正在加载，请稍候...";
    static final String NO_DATA_TEXT = "暂无数据";

    @BindView(R.id.base_content)
    FrameLayout baseContent;
    @BindView(R.id.base_empty)
    View baseEmpty;
    @BindView(R.id.base_rg)
    RadioGroup baseRg;
    @BindView(R.id.base_rb1)
    RadioButton baseRb1;
    @BindView(R.id.base_rb2)
    RadioButton baseRb2;
    @BindView(R.id.base_rb3)
    RadioButton baseRb3;
    @BindView(R.id.toolbar_icon_left)
    ImageView toolbarIconLeft;
    @BindView(R.id.toolbar_icon_right)
    ImageView toolbarIconRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * The last real selection, restored when the month picker is cancelled so the group never
     * stays on an unused custom button.
     */
    RadioButton lastCheckedRB;
    P presenter;
    Unbinder contentUnbinder;

    boolean flag = false;

    protected int provideLayout() {
        return R.layout.fragment_base_chart;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = UIUtil.inflate(provideLayout(), container);
        FrameLayout baseContent = view.findViewById(R.id.base_content);
        // The content area is emptied before the subclass view is added, so it holds only that one
        // child.
        baseContent.removeAllViews();
        View content = UIUtil.inflate(provideContentView(), baseContent);
        baseContent.addView(content);
        // Binding happens after the content is attached, so views from both the base layout and
        // the subclass layout can be found.
        contentUnbinder = ButterKnife.bind(this, view);
        // The presenter is created only after the views are bound, and it is released in
        // onDestroyView.
        presenter = providePresenter();
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbarTitle.setText(provideToolbarTitle());
        toolbarIconLeft.setImageResource(R.drawable.ic_toolbar_personal);
        toolbarIconRight.setImageResource(R.drawable.ic_toolbar_message);
        baseRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                changeTab(checkedId);
            }
        });
        // Set before checking, so a cancelled picker has a target. Checking the first button goes
        // through the group listener and loads the 7-day data when it was not already checked.
        lastCheckedRB = baseRb1;
        baseRb1.setChecked(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            // A label other than the default means a month was picked; hiding the fragment resets
            // it to the 7-day view.
            if (!"自定义时间".equals(baseRb3.getText().toString())) {
                baseRb1.setChecked(true);
                baseRb3.setText("自定义时间");
                presenter.get7DaysAnalyze();
            }
        }
        super.onHiddenChanged(hidden);
    }

    @OnClick(R.id.toolbar_icon_left)
    @Override
    public void clickPersonal(View v) {
        IntentUtil.startActivity(v, MineActivity.class);
    }

    @OnClick(R.id.toolbar_icon_right)
    @Override
    public void clickMessage(View v) {
        startActivity(IntentUtil.getIntent(MsgActivity.class));
    }

    @OnClick(R.id.base_rb3)
    @Override
    public void clickCustomTime(View v) {
        showMonthPicker();
    }

    /**
     * The custom button falls to the default branch, so a tap on it loads nothing here; data for
     * it comes only from the month picker.
     */
    @Override
    public void changeTab(int id) {
        switch (id) {
            case R.id.base_rb1:
                baseRb3.setText("自定义时间");
                lastCheckedRB = baseRb1;
                presenter.get7DaysAnalyze();
                break;
            case R.id.base_rb2:
                baseRb3.setText("自定义时间");
                lastCheckedRB = baseRb2;
                presenter.get30DaysAnalyze();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMonthPicker() {
        MonthPicker picker = new MonthPicker(getActivity(), new MonthPicker.OnPickListener() {
            @Override
            public void onPick(Date date) {
                lastCheckedRB = baseRb3;

                Calendar pickCalender = Calendar.getInstance(Locale.getDefault());
                pickCalender.setTime(date);
                // Calendar months count from zero, so a pick in April (MONTH 3) shows "4月".
                baseRb3.setText((pickCalender.get(Calendar.MONTH) + 1) + "月");

                Calendar startCalendar = Calendar.getInstance(Locale.getDefault());
                // The range runs from 00:00:00 on day 1 to 23:59:59 on the month's actual last
                // day, e.g. 1 to 30 for April. The values go to the presenter in seconds.
                startCalendar.set(pickCalender.get(Calendar.YEAR), pickCalender.get(Calendar.MONTH), pickCalender.getMinimum(Calendar.DAY_OF_MONTH), 0, 0, 0);
                Calendar endCalendar = Calendar.getInstance(Locale.getDefault());
                endCalendar.set(pickCalender.get(Calendar.YEAR), pickCalender.get(Calendar.MONTH), pickCalender.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59);
                presenter.getCustomAnalyze(startCalendar.getTimeInMillis() / 1000,
                        endCalendar.getTimeInMillis() / 1000);
            }

            @Override
            public void onCancel() {
                // Re-checking the previous tab runs changeTab again, which reloads that period and
                // resets the custom label.
                lastCheckedRB.setChecked(true);
            }
        });
        picker.show();
    }

    @Override
    public void onDestroyView() {
        // The null check allows for teardown when providePresenter has not run or returned null.
        if (presenter != null) {
            presenter.onDestroy();
        }
        contentUnbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void initLineChartAndData(LineChart lineChart, LineDataSet... lineDataSets) {
        //初始化chart样式
        lineChart.setNoDataText(LOADING_DATA_TEXT);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.getXAxis().setCenterAxisLabels(false);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setDrawLabels(false);
        lineChart.getAxisLeft().setDrawAxisLine(false);
        // Both axes start at zero with 5 percent headroom on top; the right axis stays hidden and
        // the left one draws no labels or line.
        lineChart.getAxisLeft().setAxisMinimum(0f);
        lineChart.getAxisRight().setAxisMinimum(0f);
        lineChart.getAxisLeft().setSpaceTop(5f);
        lineChart.getAxisRight().setSpaceTop(5f);

        Legend legend = lineChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setTextColor(UIUtil.getColor(R.color.text_content_text));
        legend.setTextSize(11f);
        // The legend is styled but then hidden, so the styling takes effect only if it is enabled
        // again.
        legend.setEnabled(false);

        LineData lineData = new LineData(lineDataSets);

        lineChart.setData(lineData);
        lineChart.animateX(1000, Easing.EasingOption.EaseInOutQuart);
        //刷新数据
        lineChart.invalidate();
    }

    /**
     * color is a resource id that gets resolved to a color value here; point values are hidden and
     * the set plots against the left axis.
     */
    public LineDataSet getLineDataSet(List<Entry> entries, String label, @ColorRes int color) {
        LineDataSet lineDataSet = new LineDataSet(entries, label);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setColor(UIUtil.getColor(color));
        lineDataSet.setCircleColor(UIUtil.getColor(color));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return lineDataSet;
    }

    public void initPieChartAndSetData(PieChart pieChart, CharSequence centerString, boolean legendEnable,
                                       PieData pieData) {
        // Slice values are hidden; with percent mode on, any values shown would be percentages of
        // the total.
        pieData.setDrawValues(false);

        //初始化chart样式
        pieChart.setNoDataText(LOADING_DATA_TEXT);
        pieChart.setDrawEntryLabels(false);
        pieChart.setRotationAngle(90f);
        pieChart.setRotationEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setUsePercentValues(true);
        pieChart.setCenterTextSize(10f);
        pieChart.setCenterTextColor(UIUtil.getColor(R.color.text_content_title));
        pieChart.setCenterText(centerString);
        pieChart.getLegend().setEnabled(false);
        // A radius of zero removes the translucent ring around the center hole.
        pieChart.setTransparentCircleRadius(0f);
        pieChart.animateX(1000, Easing.EasingOption.EaseInOutQuart);
        pieChart.animateY(1000, Easing.EasingOption.EaseInOutQuart);
        pieChart.setData(pieData);
        //刷新数据
        pieChart.invalidate();
    }

    public PieData getPieData(String pieLabel, PieEntry... pieEntries) {
        // Wraps the array in a fixed-size list and builds the same data as the list overload.
        List<PieEntry> entries = Arrays.asList(pieEntries);
        return getPieData(pieLabel, entries);
    }

    public PieData getPieData(String pieLabel, List<PieEntry> pieEntries) {
        PieDataSet pieDataSet = new PieDataSet(pieEntries, pieLabel);
        // Slices take the shared palette colors in order.
        pieDataSet.setColors(Constant.PIE_CHART_COLORS);
        return new PieData(pieDataSet);
    }

    @Override
    public void setIsContentEmpty(boolean empty) {
        // Exactly one of the content area and the empty view is visible at a time.
        baseContent.setVisibility(empty ? View.GONE : View.VISIBLE);
        baseEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshData(MainRefreshEvent event) {

            // Goes back to the 7-day view on a refresh event. The handler runs on the main thread,
            // so widgets can be changed directly.
            baseRb1.setChecked(true);
            baseRb3.setText("自定义时间");

            presenter.get7DaysAnalyze();

    }

    /**
     * Called once in each onCreateView, after view binding.
     */
    public abstract P providePresenter();
}
