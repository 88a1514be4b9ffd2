/*
 * Groups five ZodiacItemItem readings by period: today, tomorrow, the week, the month and the
 * year.
 */
package com.example.zy.zy.home.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

@NotProguard
public class ZodiacItem {
    /**
     * Each period is stored independently; any of them is null until its setter runs, and each
     * getter returns the stored reference as is.
     */
    private ZodiacItemItem today;
    private ZodiacItemItem tomorrow;
    private ZodiacItemItem week;
    private ZodiacItemItem month;
    private ZodiacItemItem year;

    public ZodiacItemItem getToday() {
        return today;
    }

    public void setToday(ZodiacItemItem today) {
        this.today = today;
    }

    public ZodiacItemItem getTomorrow() {
        return tomorrow;
    }

    public void setTomorrow(ZodiacItemItem tomorrow) {
        this.tomorrow = tomorrow;
    }

    public ZodiacItemItem getWeek() {
        return week;
    }

    public void setWeek(ZodiacItemItem week) {
        this.week = week;
    }

    public ZodiacItemItem getMonth() {
        return month;
    }

    public void setMonth(ZodiacItemItem month) {
        this.month = month;
    }

    public ZodiacItemItem getYear() {
        return year;
    }

    public void setYear(ZodiacItemItem year) {
        this.year = year;
    }
}
