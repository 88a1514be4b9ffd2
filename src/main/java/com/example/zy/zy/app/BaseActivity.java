/*
 * onCreate runs a fixed order: inject through the subclass's setupActivityComponent with the
 * application's AppComponent, inflate and bind the layout, register on the event bus, then
 * initData. onDestroy unbinds the views, unregisters and destroys the presenter. Subclasses supply
 * only the four hooks.
 */
package com.example.zy.zy.app;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP base of the app's activities: injects mPresenter, binds the views, registers on the event bus.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    @Inject
    @Nullable
    protected P mPresenter;
    private Unbinder mUnbinder;

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the layout id, or 0 when the activity sets its content itself. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initView and initData, so mPresenter is already set in both. The
        // cast fails unless the Application extends the arms App.
        setupActivityComponent(((App) getApplication()).getAppComponent());
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            // Views are bound only with a layout; a screen that sets its own content has no bound
            // fields.
            mUnbinder = ButterKnife.bind(this);
        }
        // Registered before initData, so events posted from initData already reach this activity.
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife may return Unbinder.EMPTY when there is nothing to bind; that one is not
        // unbound.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        mUnbinder = null;
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }
}
