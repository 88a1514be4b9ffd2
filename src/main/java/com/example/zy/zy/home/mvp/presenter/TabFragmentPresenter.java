/*
 * Only passes the injected model and view to BasePresenter; the tab fragment gets a presenter for
 * the framework but no requests or logic.
 */
package com.example.zy.zy.home.mvp.presenter;

import com.example.zy.zy.home.mvp.contract.TabFragmentContract;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The screen makes no requests.
 */
public class TabFragmentPresenter extends BasePresenter<TabFragmentContract.Model, TabFragmentContract.View> {
    @Inject
    public TabFragmentPresenter(TabFragmentContract.Model model, TabFragmentContract.View rootView) {
        super(model, rootView);
    }
}
