/*
 * The module is built with the screen itself, so it must be created before the component. Each
 * request for the contract's View gets that same screen object.
 */
package com.example.zy.zy.home.di.module;

import com.example.zy.zy.home.mvp.contract.BloodGroupPairingResultsContract;
import com.example.zy.zy.home.mvp.model.BloodGroupPairingResultsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives BloodGroupPairingResultsPresenter its view (the screen) and its model.
 */
@Module
public class BloodGroupPairingResultsModule {
    private final BloodGroupPairingResultsContract.View view;

    public BloodGroupPairingResultsModule(BloodGroupPairingResultsContract.View view) {
        this.view = view;
    }

    @Provides
    BloodGroupPairingResultsContract.View provideBloodGroupPairingResultsView() {
        return view;
    }

    @Provides
    BloodGroupPairingResultsContract.Model provideBloodGroupPairingResultsModel(BloodGroupPairingResultsModel model) {
        return model;
    }
}
