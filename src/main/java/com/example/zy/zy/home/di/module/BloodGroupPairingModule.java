/*
 * The module is built with the screen itself, so it must be created before the component. Each
 * request for the contract's View gets that same screen object.
 */
package com.example.zy.zy.home.di.module;

import com.example.zy.zy.home.mvp.contract.BloodGroupPairingContract;
import com.example.zy.zy.home.mvp.model.BloodGroupPairingModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives BloodGroupPairingPresenter its view (the screen) and its model.
 */
@Module
public class BloodGroupPairingModule {
    private final BloodGroupPairingContract.View view;

    public BloodGroupPairingModule(BloodGroupPairingContract.View view) {
        this.view = view;
    }

    @Provides
    BloodGroupPairingContract.View provideBloodGroupPairingView() {
        return view;
    }

    @Provides
    BloodGroupPairingContract.Model provideBloodGroupPairingModel(BloodGroupPairingModel model) {
        return model;
    }
}
