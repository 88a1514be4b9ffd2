/*
 * Asks the model for the blood match of the two chosen groups and hands the result to the view.
 */
package com.example.zy.zy.home.mvp.presenter;

import com.example.zy.zy.api.Api;
import com.example.zy.zy.home.mvp.contract.BloodGroupPairingResultsContract;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The blood match of the two chosen sides.
 */
public class BloodGroupPairingResultsPresenter extends BasePresenter<BloodGroupPairingResultsContract.Model, BloodGroupPairingResultsContract.View> {
    @Inject
    public BloodGroupPairingResultsPresenter(BloodGroupPairingResultsContract.Model model, BloodGroupPairingResultsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * left and right go to the model unchanged; a response without data leaves the view untouched,
     * so success is not called.
     */
    public void getmatche(String left, String right) {
        Api.enqueue(mModel.matche(left, right), mRootView, r -> {
            if (r.getData() != null) mRootView.success(r.getData());
        });
    }
}
