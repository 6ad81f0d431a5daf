/*
 * Exercises the main screen's five chart tabs with the first shop of the guest login saved before
 * each MainActivity is built. Expected figures are not written into the tests; each test reissues
 * the screen's own query through Network.getInstance() and compares the charts with that answer.
 * Where a query depends on the time range, the range is read back from the latest matching request
 * in the backend's log, so both queries use identical seconds. Request counts are taken relative
 * to a baseline captured just before the action under test. The helpers at the end switch tabs,
 * drive the month dialog, read axis and pie labels, and lay lists out.
 */
package com.quanovia.quanovia.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.quanovia.quanovia.R;
import com.quanovia.quanovia.TestHost;
import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.constant.Constant;
import com.quanovia.quanovia.data.bean.IncomeAnalyzeItemBean;
import com.quanovia.quanovia.data.bean.IncomeAnalyzeObjBean;
import com.quanovia.quanovia.data.bean.OrderObjBean;
import com.quanovia.quanovia.data.bean.ServiceItemBean;
import com.quanovia.quanovia.data.bean.StaffItemBean;
import com.quanovia.quanovia.data.bean.VipObjBean;
import com.quanovia.quanovia.ui.mine.MineActivity;
import com.quanovia.quanovia.ui.msg.MsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen and its five chart screens, driven through MainActivity
 * against the backend replacement with the guest's shop 1001 saved as the login.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartJobsTest {

    /**
     * Must match the shop at index 0 that setUp saves, since the direct queries below ask for this
     * shop's data.
     */
    private static final String SHOP = "1001";
    private MainActivity main;

    @Before
    public void setUp() {
        // The login has to be saved before MainActivity is built, because its chart screens read
        // the saved shop when they load.
        TestHost.login("13800000000", "6879", 0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs what the last click posted, so ButterKnife's clicks are enabled again for the next test. */
    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mainScreenSwitchesChartScreensAndOpensMineAndMsg() {
        // At start only the first screen, income, is shown and the other four are hidden.
        assertEquals(5, main.fragments.length);
        assertFalse(main.fragments[0].isHidden());
        for (int i = 1; i < 5; i++) assertTrue(main.fragments[i].isHidden());

        ServiceFragment service = (ServiceFragment) show(R.id.main_rb4, 3);
        assertTrue(main.fragments[0].isHidden());
        assertEquals(View.VISIBLE, service.getView().getVisibility());
        assertEquals("项目热度", service.toolbarTitle.getText().toString());

        service.toolbarIconLeft.performClick();
        assertEquals(MineActivity.class.getName(), TestHost.next(main).getComponent().getClassName());
        // Running the looper between the two taps lets the first click's posted work finish, so
        // the second tap is not ignored.
        ShadowLooper.idleMainLooper();
        service.toolbarIconRight.performClick();
        assertEquals(MsgActivity.class.getName(), TestHost.next(main).getComponent().getClassName());
    }

    @Test
    public void incomeShowsBackendFiguresAndLegendTogglesLines() {
        IncomeFragment f = (IncomeFragment) main.fragments[0];
        // Type 0 with both times 0 repeats the default seven-day query the screen sent, which is
        // why seven points are expected.
        TestHost.await(() -> f.incomeAnalyze.getData() != null);
        IncomeAnalyzeObjBean want = Network.getInstance().incomeAnalyze("yingshou", SHOP, 0, 0, 0).blockingFirst().getObj();
        assertEquals(7, want.getList().size());
        assertLine(f.incomeAnalyze, 0, want.getList(), IncomeAnalyzeItemBean::getYingye);
        assertLine(f.incomeAnalyze, 1, want.getList(), IncomeAnalyzeItemBean::getXiaofei);
        List<PieEntry> slices = f.pieChart.getData().getDataSets().get(0).getValues();
        // Slice 0 holds operating income and slice 1 sales income, matching line sets 0 and 1
        // above.
        assertEquals(Float.parseFloat(want.getYingyeshouru()), slices.get(0).getY(), 0.001f);
        assertEquals(Float.parseFloat(want.getXiaofeishouru()), slices.get(1).getY(), 0.001f);
        assertEquals(want.getZongshouru() + "\n总收入", f.pieChart.getCenterText().toString());
        assertEquals(want.getYingyeshouru() + "\n营业收入(" + want.getYingyezhanbi() + ")", f.incomeOperationText.getText().toString());
        assertEquals(want.getXiaofeishouru() + "\n销售收入(" + want.getXiaofeizhanbi() + ")", f.incomeSailText.getText().toString());

        LineDataSet sales = f.incomeAnalyze.getData().getDataSets().get(1);
        View salesLegend = f.incomeLegend.findViewById(R.id.text2);
        assertEquals("销售收入", ((TextView) salesLegend).getText().toString());
        // A first legend tap hides the sales line by setting its colour to 0, and a second tap
        // restores the palette colour at index 1.
        salesLegend.performClick();
        assertEquals(0, sales.getColor());
        salesLegend.performClick();
        assertEquals(Constant.PIE_CHART_COLORS[1], sales.getColor());

        // Counting from here, only requests sent after the 30-day tab is tapped are seen, so
        // exactly one with leixing=1 is expected.
        int from = TestHost.backend().requests().size();
        f.baseRb2.performClick();
        TestHost.await(() -> f.incomeAnalyze.getData().getDataSets().get(0).getValues().size() == 30);
        assertEquals(1, TestHost.requestsSince(from, "leixing=1"));
    }

    @Test
    public void orderShowsBookedAndPaidLinesAndThreePies() {
        OrderFragment f = (OrderFragment) show(R.id.main_rb2, 1);
        // Both the line chart and the third pie are awaited, so every chart checked below already
        // has data.
        TestHost.await(() -> f.orderAnalyze.getData() != null && f.orderPieChart3.getData() != null);
        OrderObjBean want = Network.getInstance().orderAnalyze("dingdan", SHOP, 0, 0, 0).blockingFirst().getObj();
        assertEquals("预约订单", f.orderAnalyze.getData().getDataSets().get(0).getLabel());
        assertLine(f.orderAnalyze, 0, want.getDingdanlist(), b -> b.getYuyue());
        assertLine(f.orderAnalyze, 1, want.getDingdanlist(), b -> b.getZhifu());

        assertEquals(want.getKehujiegou().stream().map(b -> b.getDengjimingcheng()).collect(Collectors.toList()), labels(f.orderPieChart));
        assertEquals(want.getDingdanshu() + "\n总订单", f.orderPieChart.getCenterText().toString());
        assertEquals(want.getLaiyuanlist().stream().map(b -> b.getLaiyuan()).collect(Collectors.toList()), labels(f.orderPieChart2));
        assertEquals(want.getDingdanshu() + "\n总客户人数", f.orderPieChart2.getCenterText().toString());
        assertEquals(want.getZhifulist().stream().map(b -> b.getZhifufangshi()).collect(Collectors.toList()), labels(f.orderPieChart3));
        // The third pie's centre is the sum of the per-method payment counts, unlike the first two
        // pies, which show dingdanshu.
        int paid = want.getZhifulist().stream().mapToInt(b -> Integer.parseInt(b.getZhifushu())).sum();
        assertEquals(paid + "\n总订单", f.orderPieChart3.getCenterText().toString());
        TextView firstLegend = f.pieLegend3.getChildAt(0).findViewById(R.id.text1);
        assertEquals(want.getZhifulist().get(0).getZhifufangshi(), firstLegend.getText().toString());

        // After picking November 2017, the first axis label becomes month plus two-digit day,
        // "11月01".
        pickMonth(f.baseRb3, 2017, 11);
        TestHost.await(() -> "11月01".equals(label(f.orderAnalyze, 0)));
    }

    /** The order screen closed before its answer arrives: the answer is dropped, nothing crashes. */
    @Test
    public void orderClosedBeforeTheAnswerDropsIt() throws Exception {
        // answerAfterClose collects what the late answers threw; an empty list means the closed
        // screen dropped the answer without crashing.
        assertEquals(List.of(), TestHost.answerAfterClose(() -> {
            ActivityController<MainActivity> closing = Robolectric.buildActivity(MainActivity.class).setup();
            // Tapping the order tab sends the bs=dingdan request, which the holding server keeps
            // until the screen has been destroyed.
            closing.get().findViewById(R.id.main_rb2).performClick();
            return closing;
        }, "bs=dingdan"));
    }

    @Test
    public void vipShowsMemberLinesAndLevelPie() {
        VipFragment f = (VipFragment) show(R.id.main_rb3, 2);
        // The wait covers the level pie and the cards line, so all four lines and the pie are
        // filled before checking.
        TestHost.await(() -> f.vipChartLevel.getData() != null && f.vipChartCards.getData() != null);
        VipObjBean want = Network.getInstance().vipAnalyze("huiyuan", SHOP, 0, 0, 0).blockingFirst().getObj();
        assertLine(f.vipChartNew, 0, want.getHuiyuanlist(), b -> b.getHuiyuanshu());
        assertLine(f.vipChartConsume, 0, want.getHuiyuanxiaofeilist(), b -> b.getHuiyuanxiaofei());
        // The consume, stored-value and cards lines all read the same list, each taking a
        // different field.
        assertLine(f.vipChartStored, 0, want.getHuiyuanxiaofeilist(), b -> b.getHuiyuanchuzhi());
        assertLine(f.vipChartCards, 0, want.getHuiyuanxiaofeilist(), b -> b.getHuiyuanjicika());
        assertEquals(want.getHuiyuandengjilist().stream().map(b -> b.getDengjimingcheng()).collect(Collectors.toList()), labels(f.vipChartLevel));
        assertEquals(want.getHuiyuanshu() + "\n总会员人数", f.vipChartLevel.getCenterText().toString());

        pickMonth(f.baseRb3, 2017, 11);
        TestHost.await(() -> "11月01".equals(label(f.vipChartConsume, 0)));
    }

    @Test
    public void serviceRanksWithMedalsAndHighlightsTheTop() {
        ServiceFragment f = (ServiceFragment) show(R.id.main_rb4, 3);
        TestHost.await(() -> f.serviceAdapter.getItemCount() > 0);
        // The range is taken from the screen's own bs=fuwu request, so the direct query returns
        // the same ranking.
        long[] range = range("bs=fuwu");
        List<ServiceItemBean> want = Network.getInstance().serviceAnalyze("fuwu", SHOP, range[0], range[1]).blockingFirst().getObj().getList();
        assertEquals(want.size(), f.serviceAdapter.getItemCount());
        // A RecyclerView has no holder for a row it has not laid out, so the list is made tall
        // enough for every position to have one.
        layOut(f.serviceRv);
        int[] medals = {R.drawable.ic_service_gold, R.drawable.ic_service_silver, R.drawable.ic_service_copper};
        for (int i = 0; i < want.size(); i++) {
            ServiceAdapter.ServiceViewHolder h = (ServiceAdapter.ServiceViewHolder) f.serviceRv.findViewHolderForAdapterPosition(i);
            assertEquals(want.get(i).getFuwumingcheng(), h.serviceTitle.getText().toString());
            assertEquals("服务次数：" + want.get(i).getFuwushu() + "次", h.serviceTimes.getText().toString());
            // Only the top row gets white text on the highlighted card; every other row has dark
            // text on the white card.
            assertEquals(i == 0 ? 0xFFFFFFFF : 0xFF212121, h.serviceTitle.getCurrentTextColor());
            assertEquals(i == 0 ? R.drawable.bg_service_top : R.drawable.bg_service_white,
                    shadowOf(h.serviceCard.getBackground()).getCreatedFromResId());
            // The first three rows show a gold, silver or copper medal image with the rank text
            // hidden; from row 3 on, the text is shown.
            assertEquals(i < 3 ? View.GONE : View.VISIBLE, h.serviceMedalText.getVisibility());
            if (i < 3) assertEquals(medals[i], shadowOf(h.serviceMedalIc.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void staffRanksAndSharesTheWeeksRanking() {
        StaffFragment f = (StaffFragment) show(R.id.main_rb5, 4);
        TestHost.await(() -> f.staffAdapter.getItemCount() > 0);
        long[] range = range("bs=yuangong");
        List<StaffItemBean> want = Network.getInstance().staffAnalyze("yuangong", SHOP, range[0], range[1]).blockingFirst().getObj().getList();
        // One row beyond the staff list is the share row, placed at position want.size() after the
        // last staff row.
        assertEquals(want.size() + 1, f.staffAdapter.getItemCount());
        layOut(f.serviceRv);
        for (int i = 0; i < want.size(); i++) {
            StaffAdapter.StaffViewHolder h = (StaffAdapter.StaffViewHolder) f.serviceRv.findViewHolderForAdapterPosition(i);
            assertEquals(want.get(i).getShanghunicheng(), h.serviceTitle.getText().toString());
            assertEquals("服务：" + want.get(i).getFuwushu() + "次  " + want.get(i).getYingyejine() + "元", h.serviceTimes.getText().toString());
        }
        StaffAdapter.StaffShareViewHolder share = (StaffAdapter.StaffShareViewHolder) f.serviceRv.findViewHolderForAdapterPosition(want.size());
        assertEquals("分享本周排行", share.share.getText().toString());
        share.share.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The looper runs before the dialog button is tapped, so the share tap's posted work does
        // not swallow the next click.
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.share_wx).performClick();
        // The started intent is the chooser; its inner send intent carries the text, which must
        // end with the ranking link using the same range as the screen's request.
        Intent sent = TestHost.next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("clerkshare.html?shanghuid=" + SHOP
                + "&kaishishijian=" + range[0] + "&jieshushijian=" + range[1]));
    }

    @Test
    public void monthPickerLoadsThatMonthsFirstToLastDay() {
        IncomeFragment f = (IncomeFragment) main.fragments[0];
        TestHost.await(() -> f.incomeAnalyze.getData() != null);
        int from = TestHost.backend().requests().size();
        pickMonth(f.baseRb3, 2017, 11);
        // November has 30 days, so 30 points mean the whole month was loaded.
        TestHost.await(() -> f.incomeAnalyze.getData().getDataSets().get(0).getValues().size() == 30);
        assertEquals("11月", f.baseRb3.getText().toString());
        assertEquals("11月01", label(f.incomeAnalyze, 0));
        assertEquals(1, TestHost.requestsSince(from, "leixing=2"));
        long[] range = range("bs=yingshou");
        assertNovember2017(range);
        // Type 2 with the captured range repeats the month query, so the line and the summary text
        // are compared against it.
        IncomeAnalyzeObjBean want = Network.getInstance().incomeAnalyze("yingshou", SHOP, 2, range[0], range[1]).blockingFirst().getObj();
        assertLine(f.incomeAnalyze, 0, want.getList(), IncomeAnalyzeItemBean::getYingye);
        assertEquals(want.getYingyeshouru() + "\n营业收入(" + want.getYingyezhanbi() + ")", f.incomeOperationText.getText().toString());
    }

    @Test
    public void monthPickerCancelRestoresTabAndHidingResetsToSevenDays() {
        IncomeFragment f = (IncomeFragment) main.fragments[0];
        f.baseRb2.performClick();
        TestHost.await(() -> f.incomeAnalyze.getData() != null && f.incomeAnalyze.getData().getDataSets().get(0).getValues().size() == 30);
        int from = TestHost.backend().requests().size();
        f.baseRb3.performClick();
        // Cancelling the month dialog checks the 30-day tab again, resets the month button's
        // label, and reloads the 30-day data, counted below as one leixing=1 request.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(f.baseRb2.isChecked());
        assertEquals("自定义时间", f.baseRb3.getText().toString());
        TestHost.await(() -> TestHost.requestsSince(from, "leixing=1") == 1);

        // February 2017 has 28 days, so 28 points show the picked month's length is used.
        pickMonth(f.baseRb3, 2017, 2);
        TestHost.await(() -> f.incomeAnalyze.getData().getDataSets().get(0).getValues().size() == 28);
        // Hiding the income screen by switching tabs resets it to the first tab and the default
        // label, and it reloads seven days.
        show(R.id.main_rb2, 1);
        assertTrue(f.baseRb1.isChecked());
        assertEquals("自定义时间", f.baseRb3.getText().toString());
        TestHost.await(() -> f.incomeAnalyze.getData().getDataSets().get(0).getValues().size() == 7);
    }

    @Test
    public void monthBeforeTheDataShowsNoDataOnEmptyParts() {
        OrderFragment order = (OrderFragment) show(R.id.main_rb2, 1);
        TestHost.await(() -> order.orderPieChart.getData() != null);
        pickMonth(order.baseRb3, 2017, 2);
        // Waiting for the pie's data to become null shows the February answer left it empty; each
        // pie then shows the no-data text instead of a chart.
        TestHost.await(() -> order.orderPieChart.getData() == null);
        for (PieChart pie : new PieChart[]{order.orderPieChart, order.orderPieChart2, order.orderPieChart3}) {
            assertEquals(null, pie.getData());
            assertEquals("暂无数据", pie.getNoDataText());
        }

        VipFragment vip = (VipFragment) show(R.id.main_rb3, 2);
        TestHost.await(() -> vip.vipChartLevel.getData() != null);
        pickMonth(vip.baseRb3, 2017, 2);
        TestHost.await(() -> vip.vipChartLevel.getData() == null);
        assertEquals("暂无数据", vip.vipChartLevel.getNoDataText());

        ServiceFragment service = (ServiceFragment) show(R.id.main_rb4, 3);
        TestHost.await(() -> service.serviceAdapter.getItemCount() > 0);
        pickMonth(service.baseRb3, 2017, 2);
        // For the service ranking, an empty answer swaps the content for the empty view rather
        // than drawing an empty list.
        TestHost.await(() -> service.baseEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, service.baseContent.getVisibility());
        assertEquals("暂无数据", ((TextView) service.baseEmpty).getText().toString());
    }

    @Test
    public void staffThirtyDaysHasNoShareRow() {
        StaffFragment f = (StaffFragment) show(R.id.main_rb5, 4);
        TestHost.await(() -> f.staffAdapter.getItemCount() > 0);
        f.baseRb2.performClick();
        // After the 30-day tab, every item is a normal row, so the share row exists only for the
        // seven-day ranking.
        TestHost.await(() -> f.staffAdapter.items.stream().allMatch(i -> i.getViewType() == StaffAdapter.VIEW_TYPE_NORMAL));
        long[] range = range("bs=yuangong");
        // The range spans 30 days, allowing one hour either way.
        assertEquals(30 * 24 * 3600, range[1] - range[0], 3600);
        assertEquals(Network.getInstance().staffAnalyze("yuangong", SHOP, range[0], range[1]).blockingFirst().getObj().getList().size(),
                f.staffAdapter.getItemCount());
    }

    /** The old income screen attaches and loads 30 days in order, a picked month, and a failure toast. */
    @Test
    @SuppressWarnings("deprecation")
    public void oldIncomeScreenLoadsItsRanges() {
        OldIncomeFragment old = new OldIncomeFragment();
        // commitNow attaches the fragment at once, so its views and bound fields can be read on
        // the next line.
        main.getFragmentManager().beginTransaction().add(R.id.main_content, old).commitNow();
        assertEquals("营收概览", old.toolbarTitle.getText().toString());
        assertTrue(old.radioButton1.isChecked());

        // 30 days run across a month end: the points stay in date order, each labelled with its day.
        old.radioButton2.performClick();
        TestHost.await(() -> old.incomeAnalyze.getData() != null
                && old.incomeAnalyze.getData().getDataSets().get(0).getValues().size() == 30);
        List<IncomeAnalyzeItemBean> want = Network.getInstance().incomeAnalyze("yingshou", SHOP, 1, 0, 0).blockingFirst().getObj().getList();
        List<Entry> got = old.incomeAnalyze.getData().getDataSets().get(0).getValues();
        for (int i = 0; i < want.size(); i++) {
            String day = want.get(i).getShijian();
            // Each point's label is the part of its date after the last dash; for example
            // "2017-11-05" gives "05". The x values must strictly increase across the month end.
            assertEquals(day.substring(day.lastIndexOf("-") + 1), label(old.incomeAnalyze, got.get(i).getX()));
            if (i > 0) assertTrue(got.get(i).getX() > got.get(i - 1).getX());
        }

        int from = TestHost.backend().requests().size();
        pickMonth(old.radioButton3, 2017, 11);
        TestHost.await(() -> TestHost.requestsSince(from, "leixing=2") == 1);
        // The old screen sends the same month bounds as the current chart screens.
        assertNovember2017(range("bs=yingshou"));

        // Without the server the screen says so.
        System.setProperty("quanovia.server", TestHost.closedServer());
        // The server property now points at a port where nothing listens, so this tab's request
        // fails and the screen shows the network error toast.
        old.radioButton1.performClick();
        TestHost.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the bottom bar button and returns the chart screen it shows. */
    private BaseChartFragment<?> show(int button, int index) {
        main.findViewById(button).performClick();
        // Runs the tab switch's pending fragment transaction, so the hidden states are current
        // before they are checked.
        main.getFragmentManager().executePendingTransactions();
        assertFalse(main.fragments[index].isHidden());
        return (BaseChartFragment<?>) main.fragments[index];
    }

    /** Opens a screen's month picker with its button, turns the wheels to year and month and confirms. */
    private static void pickMonth(View button, int year, int month) {
        // Settles any earlier click first, so this tap on the month button is not ignored.
        ShadowLooper.idleMainLooper();
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup wheels = dialog.findViewById(R.id.timepicker);
        NumberPicker years = (NumberPicker) wheels.getChildAt(0);
        NumberPicker months = (NumberPicker) wheels.getChildAt(1);
        int old = years.getValue();
        years.setValue(year);
        // Setting a NumberPicker value in code does not call its change listener, so the listener
        // is called by hand to let the dialog react to the new year before the month is set.
        shadowOf(years).getOnValueChangeListener().onValueChange(years, old, year);
        months.setValue(month);
        dialog.findViewById(R.id.done).performClick();
        // Confirming with done must close the dialog.
        assertFalse(dialog.isShowing());
    }

    private static <T> void assertLine(LineChart chart, int set, List<T> want, Function<T, String> value) {
        List<Entry> got = chart.getData().getDataSets().get(set).getValues();
        assertEquals(want.size(), got.size());
        for (int i = 0; i < want.size(); i++) {
            // Backend values are strings; each is parsed and compared to the point's y with a
            // tolerance of 0.001.
            assertEquals(Float.parseFloat(value.apply(want.get(i))), got.get(i).getY(), 0.001f);
        }
    }

    /** The x axis label the chart shows at x. */
    private static String label(LineChart chart, float x) {
        // Uses the chart's own axis formatter, so the check sees exactly the text the axis would
        // draw at x.
        return chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis());
    }

    private static List<String> labels(PieChart pie) {
        return pie.getData().getDataSets().get(0).getValues().stream().map(PieEntry::getLabel).collect(Collectors.toList());
    }

    /** kaishishijian and jieshushijian of the latest request containing part. */
    private static long[] range(String part) {
        List<String> all = TestHost.backend().requests();
        // The reduce keeps the last match, the most recent request; if none matches, get throws.
        String last = all.stream().filter(r -> r.contains(part)).reduce((a, b) -> b).get();
        Matcher m = Pattern.compile("kaishishijian=(\\d+)&jieshushijian=(\\d+)").matcher(last);
        assertTrue(m.find());
        return new long[]{Long.parseLong(m.group(1)), Long.parseLong(m.group(2))};
    }

    /** The range runs from the first second of 2017-11-01 to the last of 2017-11-30. */
    private static void assertNovember2017(long[] range) {
        // Both bounds are computed in the JVM's default zone: the first second of 1 November and
        // 23:59:59 on 30 November.
        assertEquals(LocalDate.of(2017, 11, 1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), range[0]);
        assertEquals(LocalDate.of(2017, 11, 30).atTime(23, 59, 59).atZone(ZoneId.systemDefault()).toEpochSecond(), range[1]);
    }

    /** Lays the list out tall enough to hold every row. */
    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        // 10000 pixels of height is enough for every row of these lists to be bound to a holder.
        rv.layout(0, 0, 1080, 10000);
    }
}
