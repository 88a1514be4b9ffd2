package com.example.zy.zy.login.mvp.presenter;

import com.example.zy.zy.api.Api;
import com.example.zy.zy.login.mvp.contract.LoginContract;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Logs in with a phone number; the server answers the user (new numbers get a new user).
 */
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    public void login(String phone) {
        mRootView.showLoading();
        Api.enqueue(mModel.login(phone), mRootView, r -> {
            mRootView.hideLoading();
            if (r.getData() != null) mRootView.success(r.getData());
        }, r -> mRootView.hideLoading());
    }
}
