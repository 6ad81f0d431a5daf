/*
 * Fills a message row holder's view fields from its item view and sends clicks on the row
 * container to the holder's click method. unbind reverses this by nulling those fields and
 * detaching the listener.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class MsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgAdapter.ViewHolder target;

  private View view2131624274;

  @UiThread
  public MsgAdapter$ViewHolder_ViewBinding(final MsgAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.msgImage = Utils.findRequiredViewAsType(source, R.id.msg_image, "field 'msgImage'", SimpleDraweeView.class);
    target.msgTitle = Utils.findRequiredViewAsType(source, R.id.msg_title, "field 'msgTitle'", TextView.class);
    target.msgDesc = Utils.findRequiredViewAsType(source, R.id.msg_desc, "field 'msgDesc'", TextView.class);
    target.msgTime = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msgTime'", TextView.class);
    target.msgMark = Utils.findRequiredViewAsType(source, R.id.msg_mark, "field 'msgMark'", ImageView.class);
    target.msgSchoolCover = Utils.findRequiredViewAsType(source, R.id.msg_image_school_cover, "field 'msgSchoolCover'", SimpleDraweeView.class);
    // The row container is not stored on the holder. It is kept only in this binding, so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.msg_holder, "method 'click'");
    view2131624274 = view;
    // Debouncing drops repeat taps that arrive before it re-enables, so a quick double tap does
    // not open the detail page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAdapter.ViewHolder target = this.target;
    // Throws on a second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgImage = null;
    target.msgTitle = null;
    target.msgDesc = null;
    target.msgTime = null;
    target.msgMark = null;
    target.msgSchoolCover = null;

    // Detaching the listener drops the listener's hold on the holder.
    view2131624274.setOnClickListener(null);
    view2131624274 = null;
  }
}
