/*
 * Binds the seven views of the shared service row layout onto a StaffViewHolder and releases them.
 * Each view is looked up by id and assigned to the holder's matching field, and the lookup fails
 * if a view is missing or of the wrong type. unbind nulls the same fields and may be called only
 * once.
 */
package com.quanovia.quanovia.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanovia.quanovia.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class StaffAdapter$StaffViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private StaffAdapter.StaffViewHolder target;

  @UiThread
  public StaffAdapter$StaffViewHolder_ViewBinding(StaffAdapter.StaffViewHolder target,
      View source) {
    this.target = target;

    // Staff rows reuse the service row ids, so item_service must provide all seven.
    target.serviceLogo = Utils.findRequiredViewAsType(source, R.id.service_logo, "field 'serviceLogo'", SimpleDraweeView.class);
    target.serviceTitle = Utils.findRequiredViewAsType(source, R.id.service_title, "field 'serviceTitle'", TextView.class);
    target.serviceTimes = Utils.findRequiredViewAsType(source, R.id.service_times, "field 'serviceTimes'", TextView.class);
    target.servicePercent = Utils.findRequiredViewAsType(source, R.id.service_percent, "field 'servicePercent'", TextView.class);
    target.serviceMedalIc = Utils.findRequiredViewAsType(source, R.id.service_medal_ic, "field 'serviceMedalIc'", ImageView.class);
    target.serviceMedalText = Utils.findRequiredViewAsType(source, R.id.service_medal_text, "field 'serviceMedalText'", TextView.class);
    target.serviceCard = Utils.findRequiredViewAsType(source, R.id.service_card, "field 'serviceCard'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAdapter.StaffViewHolder target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row views be collected while the holder is still alive.
    target.serviceLogo = null;
    target.serviceTitle = null;
    target.serviceTimes = null;
    target.servicePercent = null;
    target.serviceMedalIc = null;
    target.serviceMedalText = null;
    target.serviceCard = null;
  }
}
