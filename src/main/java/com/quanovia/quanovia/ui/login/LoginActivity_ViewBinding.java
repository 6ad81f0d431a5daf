/*
 * Connects LoginActivity's view fields and click handlers to the inflated layout. The constructor
 * looks up each required id, casts it to the field's type and stores it in the target. The five
 * clickable views are also kept in their own fields, each with a listener that forwards to the
 * matching activity method. unbind reverses this: it clears the target's fields, then removes and
 * drops every stored listener. It may run only once per binding.
 */
package com.quanovia.quanovia.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanovia.quanovia.R;

/**
 * Keeps a reference to the activity only until unbind, which sets it to null to mark the binding
 * as cleared.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the button_vc view so that unbind can remove its click listener. The remaining view
   * fields do the same for their own clickable views.
   */
  private View view2131624082;

  private View view2131624085;

  private View view2131624087;

  private View view2131624089;

  private View view2131624090;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the lookup starts from the activity window's decor view, so every id in
    // the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the id is absent or the view has the
    // wrong type, so a layout change causes an immediate error here.
    target.inputPhoneIcon = Utils.findRequiredViewAsType(source, R.id.input_phone_icon, "field 'inputPhoneIcon'", ImageView.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
    target.inputPhoneDivider = Utils.findRequiredView(source, R.id.input_phone_divider, "field 'inputPhoneDivider'");
    target.inputVerifyIcon = Utils.findRequiredViewAsType(source, R.id.input_verify_icon, "field 'inputVerifyIcon'", ImageView.class);
    target.inputVerify = Utils.findRequiredViewAsType(source, R.id.input_verify, "field 'inputVerify'", EditText.class);
    target.inputVerifyDivider = Utils.findRequiredView(source, R.id.input_verify_divider, "field 'inputVerifyDivider'");
    target.guidePhone = Utils.findRequiredViewAsType(source, R.id.guide_phone, "field 'guidePhone'", Guideline.class);
    // Each clickable view is looked up once and then used three ways: cast into the field, stored
    // for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.button_vc, "field 'buttonVc' and method 'getVerifyCode'");
    target.buttonVc = Utils.castView(view, R.id.button_vc, "field 'buttonVc'", Button.class);
    view2131624082 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap triggers getVerifyCode
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'login'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", Button.class);
    view2131624085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_vc_button, "field 'audioVcButton' and method 'getAudioVerifyCode'");
    target.audioVcButton = Utils.castView(view, R.id.audio_vc_button, "field 'audioVcButton'", TextView.class);
    view2131624087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAudioVerifyCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_weixin, "field 'buttonWeixin' and method 'loginByWX'");
    target.buttonWeixin = Utils.castView(view, R.id.button_weixin, "field 'buttonWeixin'", LinearLayout.class);
    view2131624089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginByWX(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_guide, "field 'buttonGuide' and method 'loginGuide'");
    target.buttonGuide = Utils.castView(view, R.id.button_guide, "field 'buttonGuide'", LinearLayout.class);
    view2131624090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginGuide(p0);
      }
    });
  }

  /**
   * Overrides must call through to this method so the fields and listeners still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhoneIcon = null;
    target.inputPhone = null;
    target.inputPhoneDivider = null;
    target.inputVerifyIcon = null;
    target.inputVerify = null;
    target.inputVerifyDivider = null;
    target.guidePhone = null;
    target.buttonVc = null;
    target.buttonLogin = null;
    target.audioVcButton = null;
    target.buttonWeixin = null;
    target.buttonGuide = null;

    // Listeners are removed before the stored views are dropped; otherwise the views would keep
    // holding the lambdas that reference the activity.
    view2131624082.setOnClickListener(null);
    view2131624082 = null;
    view2131624085.setOnClickListener(null);
    view2131624085 = null;
    view2131624087.setOnClickListener(null);
    view2131624087 = null;
    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624090.setOnClickListener(null);
    view2131624090 = null;
  }
}
