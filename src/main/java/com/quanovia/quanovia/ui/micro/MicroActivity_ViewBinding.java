/*
 * Binds MicroActivity's annotated fields to views in its layout and wires three clickable views to
 * its click handlers, then undoes all of it in unbind. The one-argument constructor uses the
 * window's decor view as the search root and passes it to the two-argument one. Each lookup
 * throws, naming the field in its message, when the id is missing or the view has the wrong type,
 * so the layout must contain every bound id. unbind may run only once.
 */
package com.quanovia.quanovia.ui.micro;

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
import com.facebook.drawee.view.SimpleDraweeView;

public class MicroActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private MicroActivity target;

  /**
   * Each of these three fields keeps a clickable view so unbind can detach its listener: this one
   * holds toolbar_icon_left, the next toolbar_icon_right and the last micro_save.
   */
  private View view2131624333;

  private View view2131624335;

  private View view2131624104;

  @UiThread
  public MicroActivity_ViewBinding(MicroActivity target) {
    // The activity's content view must already be set, because every lookup searches the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroActivity_ViewBinding(final MicroActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredView(source, R.id.micro_toolbar, "field 'toolbar'");
    target.toolbarSpace = Utils.findRequiredViewAsType(source, R.id.toolbar_space, "field 'toolbarSpace'", ToolbarSpaceView.class);
    // The view is fetched untyped first because it serves both a field and a click method;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_icon_left, "field 'toolbarIconLeft' and method 'clickBack'");
    target.toolbarIconLeft = Utils.castView(view, R.id.toolbar_icon_left, "field 'toolbarIconLeft'", ImageView.class);
    view2131624333 = view;
    // The debouncing listener ignores any further click on a debounced view until a re-enable step
    // posted to the main thread has run, so a quick double tap on back calls clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_icon_right, "field 'toolbarIconRight' and method 'clickShare'");
    target.toolbarIconRight = Utils.castView(view, R.id.toolbar_icon_right, "field 'toolbarIconRight'", ImageView.class);
    view2131624335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare(p0);
      }
    });
    target.microLogo = Utils.findRequiredViewAsType(source, R.id.micro_logo, "field 'microLogo'", SimpleDraweeView.class);
    target.microDividerLogo = Utils.findRequiredViewAsType(source, R.id.micro_divider_logo, "field 'microDividerLogo'", ImageView.class);
    target.microQr = Utils.findRequiredViewAsType(source, R.id.micro_qr, "field 'microQr'", SimpleDraweeView.class);
    target.microTips1 = Utils.findRequiredViewAsType(source, R.id.micro_tips1, "field 'microTips1'", TextView.class);
    target.microTips2 = Utils.findRequiredViewAsType(source, R.id.micro_tips2, "field 'microTips2'", TextView.class);
    // micro_save is cast to TextView, which create relies on for its underline styling.
    view = Utils.findRequiredView(source, R.id.micro_save, "field 'microSave' and method 'clickSaveQR'");
    target.microSave = Utils.castView(view, R.id.micro_save, "field 'microSave'", TextView.class);
    view2131624104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSaveQR(p0);
      }
    });
    target.shopName = Utils.findRequiredViewAsType(source, R.id.micro_shop_name, "field 'shopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroActivity target = this.target;
    // A second unbind fails here, because the first one cleared target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding.
    target.toolbar = null;
    target.toolbarSpace = null;
    target.toolbarIconLeft = null;
    target.toolbarTitle = null;
    target.toolbarIconRight = null;
    target.microLogo = null;
    target.microDividerLogo = null;
    target.microQr = null;
    target.microTips1 = null;
    target.microTips2 = null;
    target.microSave = null;
    target.shopName = null;

    // Each anonymous listener captures target, so detaching them means the views no longer
    // reference the activity.
    view2131624333.setOnClickListener(null);
    view2131624333 = null;
    view2131624335.setOnClickListener(null);
    view2131624335 = null;
    view2131624104.setOnClickListener(null);
    view2131624104 = null;
  }
}
