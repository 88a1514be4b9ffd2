package com.example.zy.zy.home.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

/**
 * One placement of the ad list: type "3" is a single picture whose ad_sort names its slot, type "4" a list ad.
 */
@NotProguard
public class AdListItem {
    private String type;
    private String ad_sort;
    private String logo;
    private String title;
    private String url;

    public String getType() { return type; }
    public String getAd_sort() { return ad_sort; }
    public String getLogo() { return logo; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
