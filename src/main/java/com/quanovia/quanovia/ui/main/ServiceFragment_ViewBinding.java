/*
 * Binds the service list RecyclerView onto ServiceFragment on top of the bindings made by
 * BaseChartFragment_ViewBinding, and clears it again on unbind.
 */
package com.quanovia.quanovia.ui.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quanovia.quanovia.R;

public class ServiceFragment_ViewBinding extends BaseChartFragment_ViewBinding {
  private ServiceFragment target;

  @UiThread
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    // Base bindings run first so the base fragment's fields are set before this one.
    super(target, source);

    this.target = target;

    target.serviceRv = Utils.findRequiredViewAsType(source, R.id.service_rv, "field 'serviceRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceRv = null;

    // The base class is released last, after this class's own field and its target reference are
    // cleared.
    super.unbind();
  }
}
