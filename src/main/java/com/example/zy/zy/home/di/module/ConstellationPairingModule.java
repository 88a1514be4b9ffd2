/*
 * The module is built with the screen itself, so it must be created before the component. Each
 * request for the contract's View gets that same screen object.
 */
package com.example.zy.zy.home.di.module;

import com.example.zy.zy.home.mvp.contract.ConstellationPairingContract;
import com.example.zy.zy.home.mvp.model.ConstellationPairingModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives ConstellationPairingPresenter its view (the screen) and its model.
 */
@Module
public class ConstellationPairingModule {
    private final ConstellationPairingContract.View view;

    public ConstellationPairingModule(ConstellationPairingContract.View view) {
        this.view = view;
    }

    @Provides
    ConstellationPairingContract.View provideConstellationPairingView() {
        return view;
    }

    @Provides
    ConstellationPairingContract.Model provideConstellationPairingModel(ConstellationPairingModel model) {
        return model;
    }
}
