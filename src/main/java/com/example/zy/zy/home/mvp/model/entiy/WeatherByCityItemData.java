/*
 * Holds one city weather result: the city, whose name ForecastFragment reads for its picker, and a
 * list of forecast entries. Both stay null until they are set.
 */
package com.example.zy.zy.home.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

import java.util.List;

@NotProguard
public class WeatherByCityItemData {
    private WeatherByCityItemCity city;
    private List<WeatherByCityItemForecast> forecast;
    
    public void setCity(WeatherByCityItemCity city) {
        this.city = city;
    }
    public WeatherByCityItemCity getCity() {
        return city;
    }

    public void setForecast(List<WeatherByCityItemForecast> forecast) {
        this.forecast = forecast;
    }
    public List<WeatherByCityItemForecast> getForecast() {
        return forecast;
    }

}
