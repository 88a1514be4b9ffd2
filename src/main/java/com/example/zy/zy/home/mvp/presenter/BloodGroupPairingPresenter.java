package com.example.zy.zy.home.mvp.presenter;

import com.example.zy.zy.api.Api;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.home.mvp.contract.BloodGroupPairingContract;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The blood pairing screen's requests: its ad setting (position 1) and counting a shown reward ad.
 */
public class BloodGroupPairingPresenter extends BasePresenter<BloodGroupPairingContract.Model, BloodGroupPairingContract.View> {
    @Inject
    public BloodGroupPairingPresenter(BloodGroupPairingContract.Model model, BloodGroupPairingContract.View rootView) {
        super(model, rootView);
    }

    /** The view gets the answer whatever its state (null when unreachable). */
    public void showad() {
        Api.enqueue(mModel.showad("suanming.xingzuo.showad", Api.APP_CODE, AppPreference.getInstance().getId(), 1),
                mRootView, mRootView::successShow, mRootView::successShow);
    }

    /** Counts one impression of ad code adcode; nothing is shown either way. */
    public void addtimes(String adcode) {
        Api.enqueue(mModel.addtimes(adcode), null, r -> {
        });
    }
}
