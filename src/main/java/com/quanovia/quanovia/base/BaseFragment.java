package com.quanovia.quanovia.base;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanovia.quanovia.util.UIUtil;

/**
 * Base for fragments that inflate one layout, bind it with ButterKnife and create their presenter
 * with the view; the presenter is started after it and torn down with the view.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    protected P presenter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = UIUtil.inflate(provideLayout(), container);
        unbinder = ButterKnife.bind(this, view);
        presenter = getPresenter();
        if (presenter != null) {
            presenter.start();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * The layout of this fragment.
     */
    protected abstract int provideLayout();

    /**
     * Builds this fragment's presenter.
     */
    protected abstract P getPresenter();
}
