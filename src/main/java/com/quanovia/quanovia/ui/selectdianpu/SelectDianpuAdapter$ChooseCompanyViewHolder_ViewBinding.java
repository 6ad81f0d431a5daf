/*
 * Butter Knife binder for one shop row. It stores the avatar, name, location and state views in
 * the holder's fields and routes taps on the whole row to the holder's click. unbind clears the
 * fields and the row's listener and throws if run twice.
 */
package com.quanovia.quanovia.ui.selectdianpu;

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

public class SelectDianpuAdapter$ChooseCompanyViewHolder_ViewBinding implements Unbinder {
    private SelectDianpuAdapter.ChooseCompanyViewHolder target;

    private View chooseCompanyHolderView;

    /**
     * Only the root-taking form exists, since a holder has no window to search from.
     */
    @UiThread
    public SelectDianpuAdapter$ChooseCompanyViewHolder_ViewBinding(final SelectDianpuAdapter.ChooseCompanyViewHolder target, View source) {
        this.target = target;

        View view;
        target.avatar = Utils.findRequiredViewAsType(source, R.id.choose_company_avatar, "field 'avatar'", SimpleDraweeView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.choose_company_name, "field 'name'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.choose_company_location, "field 'location'", TextView.class);
        target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
        // The row container has a click handler but no field, so its view is held only in
        // chooseCompanyHolderView, for unbind to clear the listener.
        view = Utils.findRequiredView(source, R.id.choose_company_holder, "method 'click'");
        chooseCompanyHolderView = view;
        // Debouncing ignores clicks after the first until the main thread's next turn, so a quick
        // double tap sends one position to the presenter.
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
        SelectDianpuAdapter.ChooseCompanyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.name = null;
        target.location = null;
        target.iv_state = null;

        chooseCompanyHolderView.setOnClickListener(null);
        chooseCompanyHolderView = null;
    }
}
