package com.example.zy.zy.forecast.mvp.presenter;

import android.text.TextUtils;

import com.example.zy.zy.api.Api;
import com.example.zy.zy.forecast.mvp.contract.ForecastContract;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItem;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The forecast tab's requests: ad setting, weather (by location or city) and today's almanac.
 */
public class ForecastPresenter extends BasePresenter<ForecastContract.Model, ForecastContract.View> {
    @Inject
    public ForecastPresenter(ForecastContract.Model model, ForecastContract.View rootView) {
        super(model, rootView);
    }

    /** The ad setting of position; the view gets it whatever its state (null when unreachable). */
    public void showad(String method, String appCode, String id, int position) {
        Api.enqueue(mModel.showad(method, appCode, id, position), mRootView, mRootView::successShow, mRootView::successShow);
    }

    /** The city nearest to the coordinates (whole degrees), then its weather. */
    public void getlbs(String lat, String lng) {
        Api.enqueue(mModel.lbs(lat, lng), mRootView, r -> {
            if (r.getData() != null && !TextUtils.isEmpty(r.getData().getName())) getWeatherByCity(r.getData().getName());
        });
    }

    public void getWeatherByCity(String city) {
        Api.enqueue(mModel.weather(city), mRootView, r -> {
            if (r.getData() != null) mRootView.successWeatherByCity(r.getData());
        });
    }

    /** Today's almanac. */
    public void getlaohuangli() {
        Api.enqueue(mModel.laohuangli(null), mRootView, r -> {
            LaohuangliItem d = r.getData();
            if (d != null && d.getUser() != null && !d.getUser().isEmpty()) mRootView.successLaohuangli(d.getUser().get(0));
        });
    }
}
