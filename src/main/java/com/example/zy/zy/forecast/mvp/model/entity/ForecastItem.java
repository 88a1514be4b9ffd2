/*
 * A row of the forecast list: the type is fixed at construction and returned by getItemType to
 * choose the layout. The data for the row is held in fields that are set afterwards.
 */
package com.example.zy.zy.forecast.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zy.zy.home.mvp.model.entiy.AdListItem;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItemItem;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemData;
import com.example.zy.zy.splash.mvp.model.entiy.ShowAdData;

/**
 * One row of the forecast tab; its type picks the layout: 3 ad, 4 weather, 5 almanac.
 */
public class ForecastItem implements MultiItemEntity {
    private final int type;
    private LaohuangliItemItem laohuangliItemItem;
    private WeatherByCityItemData weatherByCityItemData;
    /**
     * Holds only the inner Data of the ad answer, not the whole ShowAdData.
     */
    private ShowAdData.Data showAdResponse;
    private AdListItem adtype3;

    public ForecastItem(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public LaohuangliItemItem getLaohuangliItemItem() { return laohuangliItemItem; }
    public void setLaohuangliItemItem(LaohuangliItemItem item) { this.laohuangliItemItem = item; }
    public WeatherByCityItemData getWeatherByCityItemData() { return weatherByCityItemData; }
    public void setWeatherByCityItemData(WeatherByCityItemData data) { this.weatherByCityItemData = data; }
    public ShowAdData.Data getShowAdResponse() { return showAdResponse; }
    public void setShowAdResponse(ShowAdData.Data showAdResponse) { this.showAdResponse = showAdResponse; }
    /**
     * Returns the field as it stands; null until something assigns it.
     */
    public AdListItem getAdtype3() { return adtype3; }
}
