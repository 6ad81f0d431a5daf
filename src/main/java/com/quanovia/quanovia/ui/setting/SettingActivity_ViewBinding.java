/*
 * Wires SettingActivity's bound fields and click handlers to views in the layout. The constructor
 * looks up each id under the source view, casts it, and assigns it into the target. For clickable
 * views it also installs a DebouncingOnClickListener that forwards to the matching handler. Both
 * switch views forward to onViewClicked, which tells them apart by id. unbind undoes this by
 * nulling the fields and detaching the listeners, and it may run only once.
 */
package com.quanovia.quanovia.ui.setting;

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

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null afterwards marks the bindings as cleared.
     */
    private SettingActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners. Each is assigned in
     * the constructor along with its listener.
     */
    private View view2131624333;
    private View view2131624130;
    private View view2131624133;
    private View view2131624126;
    private View view2131624129;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // The window's decor view is used as the search root, so any id in the activity's layout
        // is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not of the given type. The description string
        // names the field in that error.
        target.toolbarSpace = Utils.findRequiredViewAsType(source, R.id.toolbar_space, "field 'toolbarSpace'", ToolbarSpaceView.class);
        // Looked up as a plain View first, because the same view serves both as the field and as
        // the listener target, then cast into the field.
        view = Utils.findRequiredView(source, R.id.toolbar_icon_left, "field 'toolbarIconLeft' and method 'clickBack'");
        target.toolbarIconLeft = Utils.castView(view, R.id.toolbar_icon_left, "field 'toolbarIconLeft'", ImageView.class);
        view2131624333 = view;
        // The debouncing listener ignores clicks that come in quick succession, so a double tap
        // calls clickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarIconRight = Utils.findRequiredViewAsType(source, R.id.toolbar_icon_right, "field 'toolbarIconRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.setting_message, "field 'settingMessage' and method 'clickMsgSetting'");
        target.settingMessage = Utils.castView(view, R.id.setting_message, "field 'settingMessage'", LinearLayout.class);
        view2131624130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMsgSetting(p0);
            }
        });
        target.settingHelp = Utils.findRequiredViewAsType(source, R.id.setting_help, "field 'settingHelp'", LinearLayout.class);
        target.settingAbout = Utils.findRequiredViewAsType(source, R.id.setting_about, "field 'settingAbout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.setting_logout, "field 'settingLogout' and method 'clickLogout'");
        target.settingLogout = Utils.castView(view, R.id.setting_logout, "field 'settingLogout'", LinearLayout.class);
        view2131624133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLogout(p0);
            }
        });
        // The daily switch and the news switch below share one handler, onViewClicked.
        view = Utils.findRequiredView(source, R.id.msg_switch_daily, "field 'msgSwitchDaily' and method 'onViewClicked'");
        target.msgSwitchDaily = Utils.castView(view, R.id.msg_switch_daily, "field 'msgSwitchDaily'", ImageView.class);
        view2131624126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.msg_switch_news, "field 'msgSwitchNews' and method 'onViewClicked'");
        target.msgSwitchNews = Utils.castView(view, R.id.msg_switch_news, "field 'msgSwitchNews'", ImageView.class);
        view2131624129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind fails with IllegalStateException instead of nulling twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the state reads as cleared from here on.
        this.target = null;

        target.toolbarSpace = null;
        target.toolbarIconLeft = null;
        target.toolbarTitle = null;
        target.toolbarIconRight = null;
        target.settingMessage = null;
        target.settingHelp = null;
        target.settingAbout = null;
        target.settingLogout = null;
        target.msgSwitchDaily = null;
        target.msgSwitchNews = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the target activity.
        view2131624333.setOnClickListener(null);
        view2131624333 = null;
        view2131624130.setOnClickListener(null);
        view2131624130 = null;
        view2131624133.setOnClickListener(null);
        view2131624133 = null;
        view2131624126.setOnClickListener(null);
        view2131624126 = null;
        view2131624129.setOnClickListener(null);
        view2131624129 = null;
    }
}
