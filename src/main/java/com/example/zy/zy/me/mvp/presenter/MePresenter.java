/*
 * Fetches the user's profile and the customer-service menu through the model and passes non-null
 * results to the view. A loaded profile is stored as the cached user in AppPreference before the
 * view gets it, so the rest of the app sees the same data.
 */
package com.example.zy.zy.me.mvp.presenter;

import com.example.zy.zy.api.Api;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.me.mvp.contract.MeContract;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The user's page: the profile (also kept as the cached user) and the customer-service page.
 */
public class MePresenter extends BasePresenter<MeContract.Model, MeContract.View> {
    @Inject
    public MePresenter(MeContract.Model model, MeContract.View rootView) {
        super(model, rootView);
    }

    public void getUserInfo2(String method, String appCode, String id) {
        Api.enqueue(mModel.userInfo(method, appCode, id), mRootView, r -> {
            // An answer without data leaves both the cache and the view untouched.
            if (r.getData() == null) return;
            AppPreference.getInstance().setUserInfo(r.getData());
            mRootView.suucess(r.getData());
        });
    }

    public void getMenu() {
        Api.enqueue(mModel.menu(), mRootView, r -> {
            if (r.getData() != null) mRootView.success(r.getData());
        });
    }
}
