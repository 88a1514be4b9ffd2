package com.example.zy.zy.home.mvp.presenter;

import com.example.zy.zy.api.Api;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.home.mvp.contract.ConstellationPairingContract;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The sign pairing screen's requests: its ad setting (position 2) and counting a shown reward ad.
 */
public class ConstellationPairingPresenter extends BasePresenter<ConstellationPairingContract.Model, ConstellationPairingContract.View> {
    @Inject
    public ConstellationPairingPresenter(ConstellationPairingContract.Model model, ConstellationPairingContract.View rootView) {
        super(model, rootView);
    }

    /** The view gets the answer whatever its state (null when unreachable). */
    public void showad() {
        Api.enqueue(mModel.showad("suanming.xingzuo.showad", Api.APP_CODE, AppPreference.getInstance().getId(), 2),
                mRootView, mRootView::successShow, mRootView::successShow);
    }

    /** Counts one impression of ad code adcode; nothing is shown either way. */
    public void addtimes(String adcode) {
        Api.enqueue(mModel.addtimes(adcode), null, r -> {
        });
    }
}
