/*
 * The module is built with the activity, so it must be created before the component. Each request
 * for the View gets that same activity.
 */
package com.example.zy.zy.home.di.module;

import com.example.zy.zy.home.mvp.contract.HomeTabContract;
import com.example.zy.zy.home.mvp.model.HomeTabModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives HomeTabPresenter its view (the screen) and its model.
 */
@Module
public class HomeTabModule {
    private final HomeTabContract.View view;

    public HomeTabModule(HomeTabContract.View view) {
        this.view = view;
    }

    @Provides
    HomeTabContract.View provideHomeTabView() {
        return view;
    }

    @Provides
    HomeTabContract.Model provideHomeTabModel(HomeTabModel model) {
        return model;
    }
}
