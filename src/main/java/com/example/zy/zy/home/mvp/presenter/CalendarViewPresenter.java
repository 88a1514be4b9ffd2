/*
 * Sends the calendar screen's three requests through Api.enqueue and passes each answer to the
 * view's matching success method; the almanac and weather handlers drop a missing or empty answer
 * without calling the view.
 */
package com.example.zy.zy.home.mvp.presenter;

import com.example.zy.zy.api.Api;
import com.example.zy.zy.home.mvp.contract.CalendarViewContract;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItem;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemForecast;
import com.jess.arms.mvp.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The almanac calendar's requests: the ad list, a day's almanac and a city's weather today.
 */
public class CalendarViewPresenter extends BasePresenter<CalendarViewContract.Model, CalendarViewContract.View> {
    @Inject
    public CalendarViewPresenter(CalendarViewContract.Model model, CalendarViewContract.View rootView) {
        super(model, rootView);
    }

    public void getAdList() {
        Api.enqueue(mModel.adList(), mRootView, r -> mRootView.successAdList(Api.list(r.getData())));
    }

    /** The almanac of date "y-m-d". */
    public void getlaohuangli(String date) {
        Api.enqueue(mModel.laohuangli(date), mRootView, r -> {
            LaohuangliItem d = r.getData();
            // Only the first entry of the user list is passed on; the null and empty checks keep
            // get(0) from throwing.
            if (d != null && d.getUser() != null && !d.getUser().isEmpty()) mRootView.successLaohuangli(d.getUser().get(0));
        });
    }

    /** The forecast of city for today (the first day when today is not listed). */
    public void getCityByName(String city) {
        Api.enqueue(mModel.weather(city), mRootView, r -> {
            List<WeatherByCityItemForecast> l = r.getData() == null ? null : r.getData().getForecast();
            if (l == null || l.isEmpty()) return;
            // Today is formatted the same way as predictDate, yyyy-MM-dd, so plain string equality
            // can match it.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            WeatherByCityItemForecast f = l.get(0);
            // The loop does not stop early, so if two entries share today's date the last one
            // wins; with no match the first entry stays, e.g. a list that starts tomorrow shows
            // tomorrow.
            for (WeatherByCityItemForecast x : l) if (today.equals(x.getPredictDate())) f = x;
            mRootView.successWeatherByCity(f);
        });
    }
}
