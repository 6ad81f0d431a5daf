/*
 * Connects the share dialog's three buttons to its wx, moments and close handlers, and later
 * disconnects them. Construction looks up each view in the given root, or in the dialog window's
 * decor view, and keeps it. unbind clears the listeners and references and may run only once per
 * binding.
 */
package com.quanovia.quanovia.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanovia.quanovia.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View shareWxView;
  private View shareMomentsView;
  private View shareCloseView;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.share_wx, "method 'wx'");
    shareWxView = view;
    // The debouncing listener drops clicks that arrive right after another, so a quick double tap
    // calls wx once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_moments, "method 'moments'");
    shareMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moments(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_close, "method 'close'");
    shareCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which hold the
    // dialog.
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareMomentsView.setOnClickListener(null);
    shareMomentsView = null;
    shareCloseView.setOnClickListener(null);
    shareCloseView = null;
  }
}
