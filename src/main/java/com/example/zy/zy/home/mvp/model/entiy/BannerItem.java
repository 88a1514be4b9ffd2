package com.example.zy.zy.home.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

/**
 * One banner: type says where it shows ("HPG" = home page), picture is the image url, url the page it opens.
 */
@NotProguard
public class BannerItem {
    private String type;
    private String title;
    private String url;
    private String picture;

    public String getType() { return type; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
    public String getPicture() { return picture; }
}
