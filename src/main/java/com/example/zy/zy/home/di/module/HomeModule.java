/*
 * The module is built with the fragment, so it must be created before the component. Each request
 * for the View gets that same fragment.
 */
package com.example.zy.zy.home.di.module;

import com.example.zy.zy.home.mvp.contract.HomeContract;
import com.example.zy.zy.home.mvp.model.HomeModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives HomePresenter its view (the screen) and its model.
 */
@Module
public class HomeModule {
    private final HomeContract.View view;

    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @Provides
    HomeContract.View provideHomeView() {
        return view;
    }

    @Provides
    HomeContract.Model provideHomeModel(HomeModel model) {
        return model;
    }
}
