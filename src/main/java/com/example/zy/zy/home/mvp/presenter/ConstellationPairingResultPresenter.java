/*
 * Requests the sign match of the two chosen signs and passes any returned data to the view's
 * success method.
 */
package com.example.zy.zy.home.mvp.presenter;

import com.example.zy.zy.api.Api;
import com.example.zy.zy.home.mvp.contract.ConstellationPairingResultContract;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The sign match of the two chosen sides.
 */
public class ConstellationPairingResultPresenter extends BasePresenter<ConstellationPairingResultContract.Model, ConstellationPairingResultContract.View> {
    @Inject
    public ConstellationPairingResultPresenter(ConstellationPairingResultContract.Model model, ConstellationPairingResultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only a response carrying data reaches the view; otherwise nothing is called, so the screen
     * keeps whatever it already showed.
     */
    public void getmatche(String left, String right) {
        Api.enqueue(mModel.matche(left, right), mRootView, r -> {
            if (r.getData() != null) mRootView.success(r.getData());
        });
    }
}
