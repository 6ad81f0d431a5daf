/*
 * Binds WebActivity's title, left icon, right icon, spacer and web view fields to the views with
 * matching ids under a given root view. Clicks on the two icons go to clickBack and clickRight
 * through debouncing listeners. The binder keeps the activity and both clicked views so that
 * unbind can null the fields and remove the listeners, and unbind may run only once.
 */
package com.quanovia.quanovia.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;

/**
 * Connects WebActivity's fields and its back and share clicks to the views in its layout.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * The left icon, kept so unbind can remove its click listener.
   */
  private View view2131624333;

  private View view2131624335;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // With no root view given, searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Each required lookup fails with the quoted description when the id is missing from the
    // layout, so a renamed view id breaks here at bind time.
    view = Utils.findRequiredView(source, R.id.toolbar_icon_left, "field 'toolbarIconLeft' and method 'clickBack'");
    target.toolbarIconLeft = Utils.castView(view, R.id.toolbar_icon_left, "field 'toolbarIconLeft'", ImageView.class);
    view2131624333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_icon_right, "field 'toolbarIconRight' and method 'clickRight'");
    target.toolbarIconRight = Utils.castView(view, R.id.toolbar_icon_right, "field 'toolbarIconRight'", ImageView.class);
    view2131624335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRight(p0);
      }
    });
    target.toolbarSpace = Utils.findRequiredViewAsType(source, R.id.toolbar_space, "field 'toolbarSpace'", ToolbarSpaceView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarIconLeft = null;
    target.toolbarIconRight = null;
    target.toolbarSpace = null;
    target.web = null;

    view2131624333.setOnClickListener(null);
    view2131624333 = null;
    view2131624335.setOnClickListener(null);
    view2131624335 = null;
  }
}
