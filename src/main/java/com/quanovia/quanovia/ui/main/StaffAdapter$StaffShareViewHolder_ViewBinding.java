/*
 * Binds the share button of a staff share row and routes its clicks to StaffShareViewHolder.share.
 * The constructor assigns the button field and installs a debouncing listener. unbind clears the
 * field, removes the listener and may only run once.
 */
package com.quanovia.quanovia.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanovia.quanovia.R;

public class StaffAdapter$StaffShareViewHolder_ViewBinding implements Unbinder {
  private StaffAdapter.StaffShareViewHolder target;

  /**
   * Kept separately so unbind can detach the click listener even after target is cleared.
   */
  private View shareView;

  @UiThread
  public StaffAdapter$StaffShareViewHolder_ViewBinding(final StaffAdapter.StaffShareViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.staff_share, "field 'share' and method 'share'");
    target.share = Utils.castView(view, R.id.staff_share, "field 'share'", Button.class);
    shareView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap opens one
    // share dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAdapter.StaffShareViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;

    // Removing the listener drops its reference to the holder.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
