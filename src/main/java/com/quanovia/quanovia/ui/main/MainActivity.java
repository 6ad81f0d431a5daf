package com.quanovia.quanovia.ui.main;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.widget.RadioGroup;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.base.BaseTranslateActivity;

/**
 * The main screen: the five chart screens in one container, one shown at a time, switched by the
 * bottom bar. Each chart screen brings its own title bar, whose icons open the account and message
 * screens, and reloads itself on a MainRefreshEvent.
 */
public class MainActivity extends BaseTranslateActivity<MainContract.Presenter> implements MainContract.View {

    /**
     * In the order of the bottom bar's buttons.
     */
    Fragment[] fragments;
    Fragment current;

    @Override
    public int provideContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void create(@Nullable Bundle savedInstanceState) {
        initFragments();
        RadioGroup mainRg = (RadioGroup) findViewById(R.id.main_rg);
        mainRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                showFragment(fragments[group.indexOfChild(group.findViewById(checkedId))]);
            }
        });
    }

    /**
     * This screen has no presenter.
     */
    @Override
    public MainContract.Presenter getPresenter() {
        return null;
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {

    }

    /**
     * Adds all five chart screens and hides all but the first.
     */
    @Override
    public void initFragments() {
        fragments = new Fragment[]{new IncomeFragment(), new OrderFragment(), new VipFragment(),
                new ServiceFragment(), new StaffFragment()};
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.main_content, fragment);
            if (fragment != fragments[0]) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        current = fragments[0];
    }

    /**
     * Hides the shown chart screen and shows the given one; hiding resets a picked month.
     */
    void showFragment(Fragment fragment) {
        if (fragment != current) {
            getFragmentManager().beginTransaction().hide(current).show(fragment).commit();
            current = fragment;
        }
    }
}
