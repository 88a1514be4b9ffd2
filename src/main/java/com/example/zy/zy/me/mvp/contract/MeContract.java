/*
 * Declares the user's page: the view receives the loaded profile and the customer-service menu,
 * and the model returns Retrofit calls for both, which a presenter enqueues.
 */
package com.example.zy.zy.me.mvp.contract;

import com.example.zy.zy.api.BaseResponse;
import com.example.zy.zy.me.mvp.model.entiy.LoginUserInfo;
import com.example.zy.zy.me.mvp.model.entiy.MenuItemMenu;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import retrofit2.Call;

/**
 * The user's own page.
 */
public interface MeContract {
    interface View extends IView {
        void suucess(LoginUserInfo user);
        void success(MenuItemMenu menu);
    }

    interface Model extends IModel {
        Call<BaseResponse<LoginUserInfo>> userInfo(String method, String appCode, String id);
        Call<BaseResponse<MenuItemMenu>> menu();
    }
}
