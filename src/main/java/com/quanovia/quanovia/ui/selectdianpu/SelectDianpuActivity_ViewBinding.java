/*
 * Butter Knife binder for SelectDianpuActivity. The constructor looks up the toolbar views, the
 * shop list and the empty-state layout under the given root and stores them in the activity's
 * fields. It also wires the left toolbar icon to clickFinish. unbind clears those fields and the
 * listener, and may run only once.
 */
package com.quanovia.quanovia.ui.selectdianpu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;
import com.quanovia.quanovia.view.loadmore.LoadMoreRecyclerView;

public class SelectDianpuActivity_ViewBinding implements Unbinder {
    private SelectDianpuActivity target;

    private View toolbarIconLeftView;

    @UiThread
    public SelectDianpuActivity_ViewBinding(SelectDianpuActivity target) {
        // With no root given, the lookup starts at the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectDianpuActivity_ViewBinding(final SelectDianpuActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.toolbarSpace = Utils.findRequiredViewAsType(source, R.id.toolbar_space, "field 'toolbarSpace'", ToolbarSpaceView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_icon_left, "field 'toolbarIconLeft' and method 'clickFinish'");
        target.toolbarIconLeft = Utils.castView(view, R.id.toolbar_icon_left, "field 'toolbarIconLeft'", ImageView.class);
        toolbarIconLeftView = view;
        // The debouncing listener ignores clicks after the first until the main thread's next
        // turn, so a double tap finishes the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFinish(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarIconRight = Utils.findRequiredViewAsType(source, R.id.toolbar_icon_right, "field 'toolbarIconRight'", ImageView.class);
        target.shoprv = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'shoprv'", LoadMoreRecyclerView.class);
        target.msgEmpty = Utils.findRequiredViewAsType(source, R.id.msg_empty, "field 'msgEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectDianpuActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarSpace = null;
        target.toolbarIconLeft = null;
        target.toolbarTitle = null;
        target.toolbarIconRight = null;
        target.shoprv = null;
        target.msgEmpty = null;

        // The left icon's view is kept only so its listener can be removed here.
        toolbarIconLeftView.setOnClickListener(null);
        toolbarIconLeftView = null;
    }
}
