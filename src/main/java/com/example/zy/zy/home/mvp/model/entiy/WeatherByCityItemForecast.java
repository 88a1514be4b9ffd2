/*
 * Holds one day of a city forecast as the weather service sends it; every field is text, and
 * CalendarViewPresenter matches predictDate against today's date to choose the day.
 */
package com.example.zy.zy.home.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

/**
 * One day's forecast; predictDate is "yyyy-MM-dd", temperatures are whole degrees as text.
 */
@NotProguard
public class WeatherByCityItemForecast {
    private String predictDate;
    private String conditionDay;
    private String tempDay;
    private String tempNight;
    private String windDirDay;

    public String getPredictDate() { return predictDate; }
    public String getConditionDay() { return conditionDay; }
    public String getTempDay() { return tempDay; }
    public String getTempNight() { return tempNight; }
    public String getWindDirDay() { return windDirDay; }
}
