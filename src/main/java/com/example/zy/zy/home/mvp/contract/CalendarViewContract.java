/*
 * Contract of the calendar screen. The model returns Retrofit calls for the ad list, the almanac
 * of a date and a city's weather. The view receives the almanac entry, today's forecast and the
 * ads.
 */
package com.example.zy.zy.home.mvp.contract;

import com.example.zy.zy.api.BaseResponse;
import com.example.zy.zy.home.mvp.model.entiy.AdListItem;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItem;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItemItem;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemData;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemForecast;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import retrofit2.Call;

/**
 * The almanac calendar.
 */
public interface CalendarViewContract {
    interface View extends IView {
        /**
         * Takes a single entry, not the LaohuangliItem that the model's call wraps, so the caller
         * picks that entry out of the response.
         */
        void successLaohuangli(LaohuangliItemItem item);
        /** Today's forecast of the city asked for. */
        void successWeatherByCity(WeatherByCityItemForecast forecast);
        void successAdList(List<AdListItem> list);
    }

    interface Model extends IModel {
        Call<BaseResponse<List<AdListItem>>> adList();
        Call<BaseResponse<LaohuangliItem>> laohuangli(String date);
        Call<BaseResponse<WeatherByCityItemData>> weather(String city);
    }
}
