/*
 * Holds the stockmixnews list of NewslistmixItemList entries; getStockmixnews returns whatever
 * setStockmixnews last stored, or null before any call.
 */
package com.example.zy.zy.home.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

import java.util.List;

@NotProguard
public class NewslistmixItem {
    private List<NewslistmixItemList> stockmixnews;

    public List<NewslistmixItemList> getStockmixnews() {
        return stockmixnews;
    }

    public void setStockmixnews(List<NewslistmixItemList> stockmixnews) {
        this.stockmixnews = stockmixnews;
    }
}
