package com.quanovia.quanovia.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for the screens: the status bar is translucent (each layout's ToolbarSpaceView fills its
 * height), views are bound with ButterKnife, and the presenter is created before create and
 * started after it. A null presenter is allowed.
 */
public abstract class BaseTranslateActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P presenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(provideContentView());
        unbinder = ButterKnife.bind(this);
        presenter = getPresenter();
        create(savedInstanceState);
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * The layout of this screen.
     */
    public abstract int provideContentView();

    /**
     * Called once the views are bound and the presenter is set.
     */
    public abstract void create(@Nullable Bundle savedInstanceState);

    /**
     * Builds this screen's presenter, or returns null when it has none.
     */
    public abstract P getPresenter();
}
