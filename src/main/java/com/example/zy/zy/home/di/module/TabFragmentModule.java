/*
 * The module is built with the fragment, so it must be created before the component. Each request
 * for the View gets that same fragment.
 */
package com.example.zy.zy.home.di.module;

import com.example.zy.zy.home.mvp.contract.TabFragmentContract;
import com.example.zy.zy.home.mvp.model.TabFragmentModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives TabFragmentPresenter its view (the screen) and its model.
 */
@Module
public class TabFragmentModule {
    private final TabFragmentContract.View view;

    public TabFragmentModule(TabFragmentContract.View view) {
        this.view = view;
    }

    @Provides
    TabFragmentContract.View provideTabFragmentView() {
        return view;
    }

    @Provides
    TabFragmentContract.Model provideTabFragmentModel(TabFragmentModel model) {
        return model;
    }
}
