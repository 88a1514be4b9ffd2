/*
 * The model's matche sends the two chosen signs as left and right and returns a Retrofit call that
 * wraps one MatcheItem. The view receives that item.
 */
package com.example.zy.zy.home.mvp.contract;

import com.example.zy.zy.api.BaseResponse;
import com.example.zy.zy.home.mvp.model.entiy.MatcheItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import retrofit2.Call;

/**
 * The sign match.
 */
public interface ConstellationPairingResultContract {
    interface View extends IView {
        void success(MatcheItem item);
    }

    interface Model extends IModel {
        Call<BaseResponse<MatcheItem>> matche(String left, String right);
    }
}
