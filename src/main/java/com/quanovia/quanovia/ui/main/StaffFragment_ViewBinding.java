/*
 * Butter Knife binding for StaffFragment: after the base chart bindings, the constructor looks up
 * the required service RecyclerView, and unbind clears it before the base class clears its own
 * views.
 */
package com.quanovia.quanovia.ui.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quanovia.quanovia.R;

public class StaffFragment_ViewBinding extends BaseChartFragment_ViewBinding {
  private StaffFragment target;

  @UiThread
  public StaffFragment_ViewBinding(StaffFragment target, View source) {
    super(target, source);

    this.target = target;

    target.serviceRv = Utils.findRequiredViewAsType(source, R.id.service_rv, "field 'serviceRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaffFragment target = this.target;
    // A second unbind call fails here because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceRv = null;

    super.unbind();
  }
}
