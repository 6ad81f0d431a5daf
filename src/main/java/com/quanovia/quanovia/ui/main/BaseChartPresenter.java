/*
 * Abstract base for chart presenters. It holds the view it drives and a CompositeDisposable that
 * collects subscriptions so onDestroy can cancel them together. It also offers shared helpers for
 * the pie chart's center label and the logged-in shop id. Subclasses implement loaders for the
 * 7-day, 30-day and custom ranges, identified by TYPE_ values 0, 1 and 2, which match the tab
 * types on BaseChartView.changeTab.
 */
package com.quanovia.quanovia.ui.main;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.util.UIUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 基础收入图表页面
 */

public abstract class BaseChartPresenter<V extends BaseChartView> implements BasePresenter {

    protected static final int TYPE_7DAYS = 0;
    protected static final int TYPE_30DAYS = 1;
    protected static final int TYPE_CUSTOM = 2;

    V view;

    CompositeDisposable compositeDisposable;

    public BaseChartPresenter(V view) {
        this.view = view;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 生成饼状图中心文案
     *
     * @param title 饼状图标题
     * @param num   收入总数
     * @return 处理后的文案
     */
    public CharSequence getPieChartCenterString(String title, String num) {
        String str = num + "\n" + title;
        SpannableString sStr = new SpannableString(str);
        // For title "收入" and num "120", str is "120\n收入" and indexOf('收') is 4, so the span covers
        // "120\n" and enlarges the number 1.5 times. title must be non-empty, because substring(0,
        // 1) throws otherwise.
        sStr.setSpan(new RelativeSizeSpan(1.5f), 0, str.indexOf(title.substring(0, 1)), 0);//标记字体比例
        sStr.setSpan(new ForegroundColorSpan(UIUtil.getColor(R.color.main)), 0, str.indexOf(title.substring(0, 1)), 0);
        return sStr;
    }

    protected String getShopId() {
        // Reads the stored login info on every call, so it reflects whichever shop is logged in at
        // request time.
        return LoginInfoDBHelper.newInstance().getLoginInfo().getShopId();
    }

    @Override
    public void onDestroy() {
        // clear() disposes every held subscription but leaves the container usable for later
        // additions.
        compositeDisposable.clear();
    }

    abstract void get7DaysAnalyze();

    abstract void get30DaysAnalyze();

    abstract void getCustomAnalyze(long begin, long end);
}
