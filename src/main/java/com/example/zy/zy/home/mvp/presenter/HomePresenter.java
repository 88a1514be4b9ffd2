package com.example.zy.zy.home.mvp.presenter;

import android.text.TextUtils;

import com.example.zy.zy.api.Api;
import com.example.zy.zy.home.mvp.contract.HomeContract;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItem;
import com.example.zy.zy.home.mvp.model.entiy.NewslistmixItemList;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * The home feed's requests; each answer goes to the matching success method of the view.
 */
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    private final TreeMap<Integer, List<NewslistmixItemList>> pages = new TreeMap<>();

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /** The ad setting of position; the view gets it whatever its state (null when unreachable). */
    public void showad(String method, String appCode, String id, int position) {
        Api.enqueue(mModel.showad(method, appCode, id, position), mRootView, mRootView::successShow, mRootView::successShow);
    }

    public void getBanner(String method, String appCode) {
        Api.enqueue(mModel.banner(method, appCode), mRootView, r -> mRootView.successBanear(Api.list(r.getData())));
    }

    /** code: the sign's code, 401..412. */
    public void getzodiac(String code) {
        Api.enqueue(mModel.zodiac(code), mRootView, r -> {
            if (r.getData() != null) mRootView.successXingZuo(r.getData());
        });
    }

    public void getAdList() {
        Api.enqueue(mModel.adList(), mRootView, r -> mRootView.successAdList(Api.list(r.getData())));
    }

    public void getWeatherByCity(String city) {
        Api.enqueue(mModel.weather(city), mRootView, r -> {
            if (r.getData() != null) mRootView.successWeatherByCity(r.getData());
        });
    }

    /** The city nearest to the coordinates (whole degrees), then its weather. */
    public void getlbs(String lat, String lng) {
        Api.enqueue(mModel.lbs(lat, lng), mRootView, r -> {
            if (r.getData() != null && !TextUtils.isEmpty(r.getData().getName())) getWeatherByCity(r.getData().getName());
        });
    }

    /** Today's almanac. */
    public void getlaohuangli() {
        Api.enqueue(mModel.laohuangli(null), mRootView, r -> {
            LaohuangliItem d = r.getData();
            if (d != null && d.getUser() != null && !d.getUser().isEmpty()) mRootView.successLaohuangli(d.getUser().get(0));
        });
    }

    /**
     * News page page (1-based). The view gets all pages loaded so far in page order (asking for page 1
     * starts over, so answers may come in any order), or successLoad() when the page is empty.
     */
    public void getNews(int page, int pageSize) {
        if (page == 1) pages.clear();
        Api.enqueue(mModel.news(page, pageSize), mRootView, r -> {
            List<NewslistmixItemList> l = r.getData() == null ? null : r.getData().getStockmixnews();
            if (l == null || l.isEmpty()) {
                mRootView.successLoad();
                return;
            }
            pages.put(page, l);
            List<NewslistmixItemList> all = new ArrayList<>();
            for (List<NewslistmixItemList> p : pages.values()) all.addAll(p);
            mRootView.successNewslistmix(all);
        });
    }
}
