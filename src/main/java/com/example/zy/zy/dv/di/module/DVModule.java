/*
 * The fragment passes itself into the constructor; provideDVModel has Dagger build DVModel through
 * its @Inject constructor and hand it out as the contract type.
 */
package com.example.zy.zy.dv.di.module;

import com.example.zy.zy.dv.mvp.contract.DVContract;
import com.example.zy.zy.dv.mvp.model.DVModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives DVPresenter its view (the screen) and its model.
 */
@Module
public class DVModule {
    private final DVContract.View view;

    public DVModule(DVContract.View view) {
        this.view = view;
    }

    @Provides
    DVContract.View provideDVView() {
        return view;
    }

    @Provides
    DVContract.Model provideDVModel(DVModel model) {
        return model;
    }
}
