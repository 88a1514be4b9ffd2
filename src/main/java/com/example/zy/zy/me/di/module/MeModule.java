/*
 * Dagger module that hands out the view passed to its constructor as given and lets Dagger build
 * MeModel for the model.
 */
package com.example.zy.zy.me.di.module;

import com.example.zy.zy.me.mvp.contract.MeContract;
import com.example.zy.zy.me.mvp.model.MeModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives MePresenter its view (the screen) and its model.
 */
@Module
public class MeModule {
    private final MeContract.View view;

    public MeModule(MeContract.View view) {
        this.view = view;
    }

    @Provides
    MeContract.View provideMeView() {
        return view;
    }

    @Provides
    MeContract.Model provideMeModel(MeModel model) {
        return model;
    }
}
