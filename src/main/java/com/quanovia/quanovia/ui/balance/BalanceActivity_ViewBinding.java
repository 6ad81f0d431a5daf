/*
 * Binds BalanceActivity's view fields to views found in its layout and wires the left toolbar icon
 * to clickBack. The constructor looks each required view up by id and assigns it straight into the
 * activity's fields. unbind() reverses this by nulling those fields and removing the click
 * listener, and it may run only once.
 */
package com.quanovia.quanovia.ui.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View view2131624333;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has the wrong type,
    // naming the field in the message.
    target.toolbarSpace = Utils.findRequiredViewAsType(source, R.id.toolbar_space, "field 'toolbarSpace'", ToolbarSpaceView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_icon_left, "field 'toolbarIconLeft' and method 'clickBack'");
    target.toolbarIconLeft = Utils.castView(view, R.id.toolbar_icon_left, "field 'toolbarIconLeft'", ImageView.class);
    // The icon view is kept so unbind() can detach its listener later.
    view2131624333 = view;
    // The debouncing listener ignores further clicks arriving right after one it has handled, so
    // back cannot fire twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIconRight = Utils.findRequiredViewAsType(source, R.id.toolbar_icon_right, "field 'toolbarIconRight'", ImageView.class);
    target.balanceSms = Utils.findRequiredViewAsType(source, R.id.balance_sms, "field 'balanceSms'", TextView.class);
    target.balanceCards = Utils.findRequiredViewAsType(source, R.id.balance_cards, "field 'balanceCards'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // A second unbind() fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSpace = null;
    target.toolbarIconLeft = null;
    target.toolbarTitle = null;
    target.toolbarIconRight = null;
    target.balanceSms = null;
    target.balanceCards = null;

    view2131624333.setOnClickListener(null);
    view2131624333 = null;
  }
}
