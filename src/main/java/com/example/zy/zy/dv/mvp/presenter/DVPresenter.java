package com.example.zy.zy.dv.mvp.presenter;

import com.example.zy.zy.api.Api;
import com.example.zy.zy.dv.mvp.contract.DVContract;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The tools tab's requests: ad setting, banners and the server's products.
 */
public class DVPresenter extends BasePresenter<DVContract.Model, DVContract.View> {
    @Inject
    public DVPresenter(DVContract.Model model, DVContract.View rootView) {
        super(model, rootView);
    }

    /** The ad setting of position; the view gets it whatever its state (null when unreachable). */
    public void showad(String method, String appCode, String id, int position) {
        Api.enqueue(mModel.showad(method, appCode, id, position), mRootView, mRootView::successShow, mRootView::successShow);
    }

    public void getBanner(String method, String appCode) {
        Api.enqueue(mModel.banner(method, appCode), mRootView, r -> mRootView.successBanear(Api.list(r.getData())));
    }

    /** The products; without an answer the view gets an empty list, so the local tools still show. */
    public void product(String method, String appCode) {
        Api.enqueue(mModel.product(method, appCode), mRootView, r -> mRootView.successLoad(Api.list(r.getData())),
                r -> mRootView.successLoad(new ArrayList<>()));
    }
}
