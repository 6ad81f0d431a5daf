/*
 * Binds MineActivity's annotated fields to views in its layout, routes clicks to its handler
 * methods, and undoes both in unbind. The constructor looks up all 20 fields by id and fails at
 * once if an id is missing or has the wrong type. It attaches debouncing click listeners to the 9
 * clickable views and keeps those 9 in its own fields. unbind clears the activity's fields first
 * and then uses the kept views to detach the listeners. unbind may run only once; a second call
 * throws.
 */
package com.quanovia.quanovia.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;
import com.facebook.drawee.view.SimpleDraweeView;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as cleared.
   */
  private MineActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those first and still needs these
   * views to remove the listeners.
   */
  private View backView;
  private View balanceView;
  private View mallView;
  private View spView;
  private View homepageView;
  private View supportView;
  private View helpView;
  private View settingView;
  private View shopView;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // Searches the window's decor view, which contains the content view, so this form works only
    // after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: it is found once, cast for the
    // field, remembered for unbind, then given a listener.
    View view;
    target.mineBg = Utils.findRequiredViewAsType(source, R.id.mine_bg, "field 'mineBg'", ImageView.class);
    target.mineToolbar = Utils.findRequiredView(source, R.id.mine_toolbar, "field 'mineToolbar'");
    target.toolbarSpace = Utils.findRequiredViewAsType(source, R.id.toolbar_space, "field 'toolbarSpace'", ToolbarSpaceView.class);
    // The description names both the field and the method, so the exception for a missing id says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.toolbar_icon_left, "field 'toolbarIconLeft' and method 'clickBack'");
    // castView throws IllegalStateException if the found view is not an ImageView, rather than a
    // later ClassCastException somewhere in the activity.
    target.toolbarIconLeft = Utils.castView(view, R.id.toolbar_icon_left, "field 'toolbarIconLeft'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks on all bound views until the main thread has
    // handled the current one, so a quick double tap calls clickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIconRight = Utils.findRequiredViewAsType(source, R.id.toolbar_icon_right, "field 'toolbarIconRight'", ImageView.class);
    target.mineAvatar = Utils.findRequiredViewAsType(source, R.id.mine_avatar, "field 'mineAvatar'", SimpleDraweeView.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.mine_shop_name = Utils.findRequiredViewAsType(source, R.id.mine_shopname, "field 'mine_shop_name'", TextView.class);
    target.mineId = Utils.findRequiredViewAsType(source, R.id.mine_id, "field 'mineId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_balance, "field 'mineBalance' and method 'clickBalance'");
    target.mineBalance = Utils.castView(view, R.id.mine_balance, "field 'mineBalance'", LinearLayout.class);
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBalance(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_mall, "field 'mineMall' and method 'clickMall'");
    target.mineMall = Utils.castView(view, R.id.mine_mall, "field 'mineMall'", LinearLayout.class);
    mallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_sp, "field 'mineSp' and method 'clickSP'");
    target.mineSp = Utils.castView(view, R.id.mine_sp, "field 'mineSp'", LinearLayout.class);
    spView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSP(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_homepage, "field 'mineHomepage' and method 'clickHomepage'");
    target.mineHomepage = Utils.castView(view, R.id.mine_homepage, "field 'mineHomepage'", LinearLayout.class);
    homepageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHomepage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_support, "field 'mineSupport' and method 'clickSupport'");
    target.mineSupport = Utils.castView(view, R.id.mine_support, "field 'mineSupport'", LinearLayout.class);
    supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSupport(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_help, "field 'mineHelp' and method 'clickHelp'");
    target.mineHelp = Utils.castView(view, R.id.mine_help, "field 'mineHelp'", LinearLayout.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHelp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'clickSetting'");
    target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSetting(p0);
      }
    });
    // The shop row gets a listener even when create hides it; a GONE view receives no taps, so
    // ClickSwitchShop runs only while the row is visible.
    view = Utils.findRequiredView(source, R.id.mine_shop, "field 'mineShop' and method 'ClickSwitchShop'");
    target.mineShop = Utils.castView(view, R.id.mine_shop, "field 'mineShop'", LinearLayout.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickSwitchShop(p0);
      }
    });
    // Plain lookups with no listener: these views are read by the activity but not clicked.
    target.mineHolder = Utils.findRequiredViewAsType(source, R.id.mine_holder, "field 'mineHolder'", ScrollView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.shop_divider, "field 'divider'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActivity target = this.target;
    // Prevents a double unbind, since the kept listener views below are already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this any use of these fields in the activity throws NullPointerException, so unbind
    // must come after the last access to them.
    target.mineBg = null;
    target.mineToolbar = null;
    target.toolbarSpace = null;
    target.toolbarIconLeft = null;
    target.toolbarTitle = null;
    target.toolbarIconRight = null;
    target.mineAvatar = null;
    target.mineName = null;
    target.mine_shop_name = null;
    target.mineId = null;
    target.mineBalance = null;
    target.mineMall = null;
    target.mineSp = null;
    target.mineHomepage = null;
    target.mineSupport = null;
    target.mineHelp = null;
    target.mineSetting = null;
    target.mineShop = null;
    target.mineHolder = null;
    target.divider = null;

    // Each anonymous listener holds target, so removing it drops the view's reference to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    mallView.setOnClickListener(null);
    mallView = null;
    spView.setOnClickListener(null);
    spView = null;
    homepageView.setOnClickListener(null);
    homepageView = null;
    supportView.setOnClickListener(null);
    supportView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    shopView.setOnClickListener(null);
    shopView = null;
  }
}
