/*
 * Contract of the forecast screen: the view callbacks and the requests its presenter may make. The
 * Model signatures match ApiModel's methods, so ForecastModel meets them through inheritance
 * alone.
 */
package com.example.zy.zy.forecast.mvp.contract;

import com.example.zy.zy.api.BaseResponse;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItem;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItemItem;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemCity;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemData;
import com.example.zy.zy.splash.mvp.model.entiy.ShowAdData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import retrofit2.Call;

/**
 * The forecast tab.
 */
public interface ForecastContract {
    interface View extends IView {
        /**
         * Takes LaohuangliItemItem, while the model's laohuangli answers LaohuangliItem, so the
         * presenter must convert between the two.
         */
        void successLaohuangli(LaohuangliItemItem item);
        void successWeatherByCity(WeatherByCityItemData data);
        /** The ad setting of the position; null when the server could not be reached. */
        void successShow(ShowAdData data);
    }

    interface Model extends IModel {
        Call<ShowAdData> showad(String method, String appCode, String id, int position);
        Call<BaseResponse<LaohuangliItem>> laohuangli(String date);
        /**
         * lat and lng are strings, sent as form fields without any change.
         */
        Call<BaseResponse<WeatherByCityItemCity>> lbs(String lat, String lng);
        Call<BaseResponse<WeatherByCityItemData>> weather(String city);
    }
}
