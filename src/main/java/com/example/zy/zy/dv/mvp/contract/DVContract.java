package com.example.zy.zy.dv.mvp.contract;

import com.example.zy.zy.api.BaseResponse;
import com.example.zy.zy.dv.mvp.model.entiy.LoanListItem;
import com.example.zy.zy.home.mvp.model.entiy.BannerItem;
import com.example.zy.zy.splash.mvp.model.entiy.ShowAdData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import retrofit2.Call;

/**
 * The tools tab.
 */
public interface DVContract {
    interface View extends IView {
        void successBanear(List<BannerItem> data);
        /** The server's products (empty when none could be had). */
        void successLoad(List<LoanListItem> list);
        /** The ad setting of the position; null when the server could not be reached. */
        void successShow(ShowAdData data);
    }

    interface Model extends IModel {
        Call<ShowAdData> showad(String method, String appCode, String id, int position);
        Call<BaseResponse<List<BannerItem>>> banner(String method, String appCode);
        Call<BaseResponse<List<LoanListItem>>> product(String method, String appCode);
    }
}
