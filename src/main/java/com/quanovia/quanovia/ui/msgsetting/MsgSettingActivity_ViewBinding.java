/*
 * Butter Knife binder for MsgSettingActivity. The constructor finds each annotated view by id
 * under the given root, stores it in the activity's field, and wires the two clickable views to
 * clickBack and clickDaily; unbind undoes all of this. It keeps the target and the clickable views
 * so unbind can clear fields and listeners, and a binding can be unbound only once.
 */
package com.quanovia.quanovia.ui.msgsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;

public class MsgSettingActivity_ViewBinding implements Unbinder {
    private MsgSettingActivity target;

    private View toolbarIconLeftView;

    private View msgSwitchDailyView;

    @UiThread
    public MsgSettingActivity_ViewBinding(MsgSettingActivity target) {
        // With no root given, the search starts from the window's decor view, so the content view
        // must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgSettingActivity_ViewBinding(final MsgSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view has another type, and the
        // quoted text names the field or method in that error.
        target.toolbarSpace = Utils.findRequiredViewAsType(source, R.id.toolbar_space, "field 'toolbarSpace'", ToolbarSpaceView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_icon_left, "field 'toolbarIconLeft' and method 'clickBack'");
        target.toolbarIconLeft = Utils.castView(view, R.id.toolbar_icon_left, "field 'toolbarIconLeft'", ImageView.class);
        toolbarIconLeftView = view;
        // The debouncing listener drops clicks after the first until the main thread's next turn,
        // so a quick double tap calls clickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarIconRight = Utils.findRequiredViewAsType(source, R.id.toolbar_icon_right, "field 'toolbarIconRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.msg_switch_daily, "field 'msgSwitchDaily' and method 'clickDaily'");
        target.msgSwitchDaily = Utils.castView(view, R.id.msg_switch_daily, "field 'msgSwitchDaily'", SwitchCompat.class);
        msgSwitchDailyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDaily(p0);
            }
        });
        target.msgDaily = Utils.findRequiredViewAsType(source, R.id.msg_daily, "field 'msgDaily'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgSettingActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarSpace = null;
        target.toolbarIconLeft = null;
        target.toolbarTitle = null;
        target.toolbarIconRight = null;
        target.msgSwitchDaily = null;
        target.msgDaily = null;

        // Removing the listeners stops the views from holding the anonymous classes that point
        // back at the activity.
        toolbarIconLeftView.setOnClickListener(null);
        toolbarIconLeftView = null;
        msgSwitchDailyView.setOnClickListener(null);
        msgSwitchDailyView = null;
    }
}
