package com.example.zy.zy.home.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

/**
 * One almanac day: solar date with weekday (gongli), good (yi) and bad (ji) activities.
 */
@NotProguard
public class LaohuangliItemItem {
    private String gongli;
    private String yi;
    private String ji;

    public String getGongli() { return gongli; }
    public String getYi() { return yi; }
    public String getJi() { return ji; }
}
