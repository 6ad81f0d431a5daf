/*
 * Connects BindActivity's annotated fields to views in its layout and sends clicks on three views
 * to the activity's clickBack, clickGetVC and clickLogin. The constructor looks up each required
 * view by id and casts it where a specific type is needed. It keeps the three clickable views in
 * fields so that unbind can clear their listeners later. unbind nulls every view field on the
 * activity and works once; a second call throws.
 */
package com.quanovia.quanovia.ui.bind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;

public class BindActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private BindActivity target;

  /**
   * The three fields hold the back icon, the code button and the login button, so unbind can
   * detach their listeners without another lookup.
   */
  private View view2131624333;

  private View view2131624082;

  private View view2131624083;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  @UiThread
  public BindActivity_ViewBinding(BindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.toolbarSpace = Utils.findRequiredViewAsType(source, R.id.toolbar_space, "field 'toolbarSpace'", ToolbarSpaceView.class);
    // Clickable views are fetched untyped first, so the same View is both cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_icon_left, "field 'toolbarIconLeft' and method 'clickBack'");
    target.toolbarIconLeft = Utils.castView(view, R.id.toolbar_icon_left, "field 'toolbarIconLeft'", ImageView.class);
    view2131624333 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before clickBack is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIconRight = Utils.findRequiredViewAsType(source, R.id.toolbar_icon_right, "field 'toolbarIconRight'", ImageView.class);
    target.guideLogo = Utils.findRequiredViewAsType(source, R.id.guide_logo, "field 'guideLogo'", Guideline.class);
    target.inputPhoneIcon = Utils.findRequiredViewAsType(source, R.id.input_phone_icon, "field 'inputPhoneIcon'", ImageView.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
    // Dividers are only needed as plain Views, so no cast is made.
    target.inputPhoneDivider = Utils.findRequiredView(source, R.id.input_phone_divider, "field 'inputPhoneDivider'");
    target.guidePhone = Utils.findRequiredViewAsType(source, R.id.guide_phone, "field 'guidePhone'", Guideline.class);
    target.inputVerifyIcon = Utils.findRequiredViewAsType(source, R.id.input_verify_icon, "field 'inputVerifyIcon'", ImageView.class);
    target.inputVerify = Utils.findRequiredViewAsType(source, R.id.input_verify, "field 'inputVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_vc, "field 'buttonVc' and method 'clickGetVC'");
    target.buttonVc = Utils.castView(view, R.id.button_vc, "field 'buttonVc'", Button.class);
    view2131624082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetVC(p0);
      }
    });
    target.inputVerifyDivider = Utils.findRequiredView(source, R.id.input_verify_divider, "field 'inputVerifyDivider'");
    view = Utils.findRequiredView(source, R.id.bind_login, "field 'bindLogin' and method 'clickLogin'");
    target.bindLogin = Utils.castView(view, R.id.bind_login, "field 'bindLogin'", Button.class);
    view2131624083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin(p0);
      }
    });
  }

  /**
   * Clears all references to the activity's views so they are no longer held after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindActivity target = this.target;
    // Reading target into a local first lets the field be nulled before the views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSpace = null;
    target.toolbarIconLeft = null;
    target.toolbarTitle = null;
    target.toolbarIconRight = null;
    target.guideLogo = null;
    target.inputPhoneIcon = null;
    target.inputPhone = null;
    target.inputPhoneDivider = null;
    target.guidePhone = null;
    target.inputVerifyIcon = null;
    target.inputVerify = null;
    target.buttonVc = null;
    target.inputVerifyDivider = null;
    target.bindLogin = null;

    // Listeners are removed as well, because each one holds a reference to the activity through
    // target.
    view2131624333.setOnClickListener(null);
    view2131624333 = null;
    view2131624082.setOnClickListener(null);
    view2131624082 = null;
    view2131624083.setOnClickListener(null);
    view2131624083 = null;
  }
}
