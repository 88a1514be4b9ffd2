/*
 * Binds HomeTabActivity's five tab views. For each id it finds the required view in the root,
 * casts it to TextView into the matching activity field, and sets a click listener that forwards
 * to setOnClick. The views are also kept in fields of their own, so unbind can detach the
 * listeners after nulling the activity's fields. A second unbind throws.
 */
package com.example.zy.zy.home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zy.zy.R;

public class HomeTabActivity_ViewBinding implements Unbinder {
    private HomeTabActivity target;

    private View mainPageClick;
    private View forecastClick;
    private View dvClick;
    private View modeClick;
    private View userClick;

    @UiThread
    public HomeTabActivity_ViewBinding(HomeTabActivity target) {
        // Searches from the activity window's decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeTabActivity_ViewBinding(final HomeTabActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView then throws if the view is not
        // a TextView; the strings name the field and method in those errors.
        view = Utils.findRequiredView(source, R.id.mainPage, "field 'mainPage' and method 'setOnClick'");
        target.mainPage = Utils.castView(view, R.id.mainPage, "field 'mainPage'", TextView.class);
        mainPageClick = view;
        // The debouncing listener ignores rapid repeat taps, so one tap produces one fragment
        // transaction.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forecast, "field 'forecast' and method 'setOnClick'");
        target.forecast = Utils.castView(view, R.id.forecast, "field 'forecast'", TextView.class);
        forecastClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dv, "field 'dv' and method 'setOnClick'");
        target.dv = Utils.castView(view, R.id.dv, "field 'dv'", TextView.class);
        dvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        // The mode id is stored in crbtn_discover and the user id in crbtn_about_me; setOnClick
        // then tells the tabs apart by id, not by field.
        view = Utils.findRequiredView(source, R.id.mode, "field 'crbtn_discover' and method 'setOnClick'");
        target.crbtn_discover = Utils.castView(view, R.id.mode, "field 'crbtn_discover'", TextView.class);
        modeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user, "field 'crbtn_about_me' and method 'setOnClick'");
        target.crbtn_about_me = Utils.castView(view, R.id.user, "field 'crbtn_about_me'", TextView.class);
        userClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTabActivity target = this.target;
        // Clearing target first turns a repeated unbind into an exception instead of a second pass
        // over released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainPage = null;
        target.forecast = null;
        target.dv = null;
        target.crbtn_discover = null;
        target.crbtn_about_me = null;

        // Removing each listener releases the anonymous class that holds the activity, so views
        // that outlive it do not keep it reachable.
        mainPageClick.setOnClickListener(null);
        mainPageClick = null;
        forecastClick.setOnClickListener(null);
        forecastClick = null;
        dvClick.setOnClickListener(null);
        dvClick = null;
        modeClick.setOnClickListener(null);
        modeClick = null;
        userClick.setOnClickListener(null);
        userClick = null;
    }
}
