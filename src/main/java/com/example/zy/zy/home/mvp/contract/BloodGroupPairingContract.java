package com.example.zy.zy.home.mvp.contract;

import com.example.zy.zy.api.BaseResponse;
import com.example.zy.zy.home.mvp.model.entiy.BDAdResponse;
import com.example.zy.zy.splash.mvp.model.entiy.ShowAdData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import retrofit2.Call;

/**
 * Choosing two blood groups.
 */
public interface BloodGroupPairingContract {
    interface View extends IView {
        void success(BDAdResponse data);
        /** The ad setting of position 1 (any state); null when the server could not be reached. */
        void successShow(ShowAdData data);
    }

    interface Model extends IModel {
        Call<ShowAdData> showad(String method, String appCode, String id, int position);
        Call<BaseResponse<Object>> addtimes(String adcode);
    }
}
