/*
 * Pairs the login screen's callback with the model's single request; the model returns a Retrofit
 * Call, which LoginPresenter enqueues, and its data reaches success.
 */
package com.example.zy.zy.login.mvp.contract;

import com.example.zy.zy.api.BaseResponse;
import com.example.zy.zy.me.mvp.model.entiy.LoginUserInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import retrofit2.Call;

/**
 * Login with a phone number.
 */
public interface LoginContract {
    interface View extends IView {
        /** Logged in as user. */
        void success(LoginUserInfo user);
    }

    interface Model extends IModel {
        Call<BaseResponse<LoginUserInfo>> login(String phone);
    }
}
