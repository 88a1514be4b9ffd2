/*
 * Gives the tab host screen a presenter for the framework's view and model wiring; it adds no
 * methods and sends no requests.
 */
package com.example.zy.zy.home.mvp.presenter;

import com.example.zy.zy.home.mvp.contract.HomeTabContract;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The screen makes no requests.
 */
public class HomeTabPresenter extends BasePresenter<HomeTabContract.Model, HomeTabContract.View> {
    @Inject
    public HomeTabPresenter(HomeTabContract.Model model, HomeTabContract.View rootView) {
        super(model, rootView);
    }
}
