/*
 * Connects OldIncomeFragment's fields and click methods to its layout. The constructor finds each
 * required view by id in the source view, casts it, and stores it in the fragment. It also
 * attaches click listeners that call clickPersonal, clickMessage and clickCustomTime. unbind
 * reverses this: it clears the fragment's fields and removes those listeners, and it may run only
 * once per binding.
 */
package com.quanovia.quanovia.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public class OldIncomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null by unbind, and a null value marks the binding as
   * already cleared.
   */
  private OldIncomeFragment target;

  /**
   * The three views that carry click listeners are kept so unbind can remove those listeners.
   */
  private View personalView;
  private View messageView;
  private View customTimeView;

  @UiThread
  public OldIncomeFragment_ViewBinding(OldIncomeFragment target, View source) {
    this.target = target;
    
    View view;
    // This view backs both a field and a click method. It is looked up once, stored in the field
    // and kept for unbind, and it gets the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_icon_left, "field 'toolbarIconLeft' and method 'clickPersonal'");
    target.toolbarIconLeft = Utils.castView(view, R.id.toolbar_icon_left, "field 'toolbarIconLeft'", ImageView.class);
    personalView = view;
    // The debouncing listener keeps rapid repeated taps from calling the fragment method more than
    // once for the same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPersonal(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_icon_right, "field 'toolbarIconRight' and method 'clickMessage'");
    target.toolbarIconRight = Utils.castView(view, R.id.toolbar_icon_right, "field 'toolbarIconRight'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMessage(v);
      }
    });
    target.mToolbarSpace = Utils.findRequiredViewAsType(source, R.id.toolbar_space, "field 'mToolbarSpace'", ToolbarSpaceView.class);
    target.incomeRg = Utils.findRequiredViewAsType(source, R.id.income_rg, "field 'incomeRg'", RadioGroup.class);
    target.incomeAnalyze = Utils.findRequiredViewAsType(source, R.id.income_analyze, "field 'incomeAnalyze'", LineChart.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.income_pie_chart, "field 'pieChart'", PieChart.class);
    target.textOperation = Utils.findRequiredViewAsType(source, R.id.income_operation_text, "field 'textOperation'", TextView.class);
    target.textSail = Utils.findRequiredViewAsType(source, R.id.income_sail_text, "field 'textSail'", TextView.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.income_rb1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.income_rb2, "field 'radioButton2'", RadioButton.class);
    // Each click on the third button calls clickCustomTime, even when that button is already
    // checked. That is why the month picker can open again for the same selection.
    view = Utils.findRequiredView(source, R.id.income_rb3, "field 'radioButton3' and method 'clickCustomTime'");
    target.radioButton3 = Utils.castView(view, R.id.income_rb3, "field 'radioButton3'", RadioButton.class);
    customTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCustomTime(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldIncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIconLeft = null;
    target.toolbarTitle = null;
    target.toolbarIconRight = null;
    target.mToolbarSpace = null;
    target.incomeRg = null;
    target.incomeAnalyze = null;
    target.pieChart = null;
    target.textOperation = null;
    target.textSail = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;

    personalView.setOnClickListener(null);
    personalView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    customTimeView.setOnClickListener(null);
    customTimeView = null;
  }
}
