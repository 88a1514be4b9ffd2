/*
 * The module is built with the screen itself, so it must be created before the component. Each
 * request for the contract's View gets that same screen object.
 */
package com.example.zy.zy.home.di.module;

import com.example.zy.zy.home.mvp.contract.ConstellationPairingResultContract;
import com.example.zy.zy.home.mvp.model.ConstellationPairingResultModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives ConstellationPairingResultPresenter its view (the screen) and its model.
 */
@Module
public class ConstellationPairingResultModule {
    private final ConstellationPairingResultContract.View view;

    public ConstellationPairingResultModule(ConstellationPairingResultContract.View view) {
        this.view = view;
    }

    @Provides
    ConstellationPairingResultContract.View provideConstellationPairingResultView() {
        return view;
    }

    @Provides
    ConstellationPairingResultContract.Model provideConstellationPairingResultModel(ConstellationPairingResultModel model) {
        return model;
    }
}
