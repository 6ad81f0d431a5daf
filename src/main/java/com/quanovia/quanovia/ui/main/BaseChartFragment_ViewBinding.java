/*
 * Binds a BaseChartFragment's toolbar icons and title, its three tab radio buttons, the radio
 * group, the content frame and the empty view to the fragment's fields. It also routes clicks on
 * the left icon, the right icon and the third radio button to clickPersonal, clickMessage and
 * clickCustomTime. The constructor looks up each view by id in the source view and fails if a view
 * is missing or has the wrong type. It keeps the three clickable views so that unbind can detach
 * their listeners. Call unbind only once: a second call throws because target has already been
 * cleared.
 */
package com.quanovia.quanovia.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanovia.quanovia.R;

public class BaseChartFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null value is how a repeated unbind is detected.
     */
    private BaseChartFragment target;

    /**
     * This reference is kept apart from target's field so that unbind can still reach the view and
     * remove its listener after the fragment's field has been nulled.
     */
    private View viewToolbarIconLeft;

    private View viewToolbarIconRight;

    private View viewBaseRb3;

    @UiThread
    public BaseChartFragment_ViewBinding(final BaseChartFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method, so a lookup failure says
        // which binding broke.
        view = Utils.findRequiredView(source, R.id.toolbar_icon_left, "field 'toolbarIconLeft' and method 'clickPersonal'");
        target.toolbarIconLeft = Utils.castView(view, R.id.toolbar_icon_left, "field 'toolbarIconLeft'", ImageView.class);
        viewToolbarIconLeft = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled, so a quick double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPersonal(p0);
            }
        });
        // The title has no click handler, so it is bound directly by type and not kept for unbind.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_icon_right, "field 'toolbarIconRight' and method 'clickMessage'");
        target.toolbarIconRight = Utils.castView(view, R.id.toolbar_icon_right, "field 'toolbarIconRight'", ImageView.class);
        viewToolbarIconRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMessage(p0);
            }
        });
        // Only the third radio button gets a click listener here; the first two are bound as plain
        // fields.
        target.baseRb1 = Utils.findRequiredViewAsType(source, R.id.base_rb1, "field 'baseRb1'", RadioButton.class);
        target.baseRb2 = Utils.findRequiredViewAsType(source, R.id.base_rb2, "field 'baseRb2'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.base_rb3, "field 'baseRb3' and method 'clickCustomTime'");
        target.baseRb3 = Utils.castView(view, R.id.base_rb3, "field 'baseRb3'", RadioButton.class);
        viewBaseRb3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCustomTime(p0);
            }
        });
        target.baseRg = Utils.findRequiredViewAsType(source, R.id.base_rg, "field 'baseRg'", RadioGroup.class);
        target.baseContent = Utils.findRequiredViewAsType(source, R.id.base_content, "field 'baseContent'", FrameLayout.class);
        // The empty view is bound as a plain View without a cast, so any view type is accepted at
        // this id.
        target.baseEmpty = Utils.findRequiredView(source, R.id.base_empty, "field 'baseEmpty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseChartFragment target = this.target;
        // Reading and clearing target first makes a second unbind fail fast instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarIconLeft = null;
        target.toolbarTitle = null;
        target.toolbarIconRight = null;
        target.baseRb1 = null;
        target.baseRb2 = null;
        target.baseRb3 = null;
        target.baseRg = null;
        target.baseContent = null;
        target.baseEmpty = null;

        // The anonymous listeners capture target, so removing them drops the views' hold on the
        // fragment.
        viewToolbarIconLeft.setOnClickListener(null);
        viewToolbarIconLeft = null;
        viewToolbarIconRight.setOnClickListener(null);
        viewToolbarIconRight = null;
        viewBaseRb3.setOnClickListener(null);
        viewBaseRb3 = null;
    }
}
