/*
 * Contract of the home feed. The model returns one Retrofit call for each source: ad setting,
 * banners, ad list, sign reading, almanac, location lookup, city weather and news pages. The view
 * has one callback for each result.
 */
package com.example.zy.zy.home.mvp.contract;

import com.example.zy.zy.api.BaseResponse;
import com.example.zy.zy.home.mvp.model.entiy.AdListItem;
import com.example.zy.zy.home.mvp.model.entiy.BannerItem;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItem;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItemItem;
import com.example.zy.zy.home.mvp.model.entiy.NewslistmixItem;
import com.example.zy.zy.home.mvp.model.entiy.NewslistmixItemList;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemCity;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemData;
import com.example.zy.zy.home.mvp.model.entiy.ZodiacItem;
import com.example.zy.zy.splash.mvp.model.entiy.ShowAdData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import retrofit2.Call;

/**
 * The home feed.
 */
public interface HomeContract {
    interface View extends IView {
        void successBanear(List<BannerItem> data);
        void successXingZuo(ZodiacItem data);
        /**
         * Takes one almanac entry, not the LaohuangliItem that laohuangli's call wraps, so the
         * caller picks the entry out of the response.
         */
        void successLaohuangli(LaohuangliItemItem item);
        /**
         * Takes the whole weather data as the weather call returns it, unlike the calendar
         * contract, which takes a single forecast.
         */
        void successWeatherByCity(WeatherByCityItemData data);
        /**
         * Takes the entries of one news page. The empty case goes to successLoad instead.
         */
        void successNewslistmix(List<NewslistmixItemList> list);
        /** The news page asked for is empty: no more news. */
        void successLoad();
        void successAdList(List<AdListItem> list);
        /** The ad setting of the position; null when the server could not be reached. */
        void successShow(ShowAdData data);
    }

    interface Model extends IModel {
        Call<ShowAdData> showad(String method, String appCode, String id, int position);
        /**
         * Banners come back as a list. Their type field says where each one shows.
         */
        Call<BaseResponse<List<BannerItem>>> banner(String method, String appCode);
        Call<BaseResponse<List<AdListItem>>> adList();
        Call<BaseResponse<ZodiacItem>> zodiac(String code);
        Call<BaseResponse<LaohuangliItem>> laohuangli(String date);
        /**
         * Turns coordinates given as strings into a city item, whose name can then be passed to
         * weather.
         */
        Call<BaseResponse<WeatherByCityItemCity>> lbs(String lat, String lng);
        Call<BaseResponse<WeatherByCityItemData>> weather(String city);
        /**
         * Asks for one page of mixed news of the given size, so the caller keeps track of which
         * page comes next.
         */
        Call<BaseResponse<NewslistmixItem>> news(int page, int pageSize);
    }
}
