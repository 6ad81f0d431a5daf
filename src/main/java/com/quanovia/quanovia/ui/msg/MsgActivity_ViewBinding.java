/*
 * Looks up each view that MsgActivity uses by its id, stores it in the matching activity field,
 * and sends clicks on the back icon to clickBack. The constructors do this work, and unbind undoes
 * it: it nulls the same fields and removes the click listener.
 */
package com.quanovia.quanovia.ui.msg;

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
import com.quanovia.quanovia.view.loadmore.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MsgActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here means the bindings have already been released.
   */
  private MsgActivity target;

  /**
   * Holds the back icon so that unbind can detach its listener.
   */
  private View view2131624333;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarSpace = Utils.findRequiredViewAsType(source, R.id.toolbar_space, "field 'toolbarSpace'", ToolbarSpaceView.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.toolbar_icon_left, "field 'toolbarIconLeft' and method 'clickBack'");
    target.toolbarIconLeft = Utils.castView(view, R.id.toolbar_icon_left, "field 'toolbarIconLeft'", ImageView.class);
    view2131624333 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap does not call clickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIconRight = Utils.findRequiredViewAsType(source, R.id.toolbar_icon_right, "field 'toolbarIconRight'", ImageView.class);
    target.msgRv = Utils.findRequiredViewAsType(source, R.id.msg_rv, "field 'msgRv'", LoadMoreRecyclerView.class);
    // The empty view is bound as a plain View because the activity only changes its visibility.
    target.empty = Utils.findRequiredView(source, R.id.msg_empty, "field 'empty'");
    target.ptr = Utils.findRequiredViewAsType(source, R.id.msg_ptr, "field 'ptr'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    // A second call fails at once instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSpace = null;
    target.toolbarIconLeft = null;
    target.toolbarTitle = null;
    target.toolbarIconRight = null;
    target.msgRv = null;
    target.empty = null;
    target.ptr = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view2131624333.setOnClickListener(null);
    view2131624333 = null;
  }
}
